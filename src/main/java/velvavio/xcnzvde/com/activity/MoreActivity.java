/*
 * Shows a list of articles for the type passed to start2 and opens the tapped article's detail
 * screen. Loading takes three hops: a post on the RecyclerView, a new background thread that
 * fetches the list, and runOnUiThread to hand it to the adapter. The items field is written on the
 * worker thread and is read on the UI thread only after that hand-off.
 */
package velvavio.xcnzvde.com.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.adapter.ArticleAdapter;
import velvavio.xcnzvde.com.util.DataRepository;
import velvavio.xcnzvde.com.entity.DataModel;

import dskuwq.xin.aeoijk.R;

import java.util.List;

/** 更多 */
public class MoreActivity extends AdActivity {
  @BindView(R.id.rv)
  RecyclerView rv;

  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;

  private List<DataModel> items;
  /**
   * This defaults to 0 when the intent has no "type" extra; only 1 selects a list in loadData.
   */
  private int type; // 类型

  private ArticleAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_more;
  }

  @Override
  protected void initViews() {
    topBar.setTitle("注意事项");
    topBar
        .addLeftBackImageButton()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                onBackClick(view);
              }
            });

    rv.setLayoutManager(new LinearLayoutManager(activity));

    type = getIntent().getIntExtra("type", 0);

    adapter = new ArticleAdapter();
    rv.setAdapter(adapter);
    adapter.setOnItemClickListener((baseAdapter, view, i) -> onItemClick(baseAdapter, view, i));

    loadDataDelayed();
  }

  private void onBackClick(View view) {
    finish();
  }

  private void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
    // i is the clicked adapter position, so the model comes from the list most recently set by
    // updateAdapter.
    DataModel model = adapter.getItem(i);
    DbDetailActivity.launch(context, model);
  }

  private void updateAdapter() {
    adapter.setList(items);
  }

  private void loadData() {
    // For any other type, items keeps its previous value, which starts as null, yet the adapter is
    // still updated with it.
    if (type == 1) {
      items = DataRepository.getNoticeList();
    }
    activity.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            updateAdapter();
          }
        });
  }

  private void loadDataInBackground() {
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                loadData();
              }
            })
        .start();
  }

  private void loadDataDelayed() {
    // The post delays starting the worker until the current UI work, including the rest of
    // initViews, has finished.
    rv.post(
        new Runnable() {
          @Override
          public void run() {
            loadDataInBackground();
          }
        });
  }

  public static void start2(Context context, int type) {
    Intent intent = new Intent(context, MoreActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }
}
