/*
 * Lists Matter rows from LitePal in a linear list, kept in MatterComparator order. refreshMatters
 * sorts the adapter's list in place and notifies the adapter, both right after setup and on each
 * onResume. The add button only calls showAd. MatterAddActivity is opened by openAddMatter, which
 * is posted from onActivityPostCreate and passes the current matters list.
 */
package velvavio.xcnzvde.com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.adapter.MatterGridAdapter;
import velvavio.xcnzvde.com.comparator.MatterComparator;
import velvavio.xcnzvde.com.entity.Matter;

import dskuwq.xin.aeoijk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class CountdownDayActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    private List<Matter> matters = new ArrayList<>();
    private MatterGridAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_countdown_day;
    }

    @Override
    protected void initViews() {
        // Calling getDatabase first makes LitePal open or create the database before the findAll
        // below.
        LitePal.getDatabase();
        topBar.setTitle("经期倒计时");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        matters = LitePal.findAll(Matter.class);

        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from the list just loaded; refreshMatters then sorts whatever list
        // the adapter returns from getData.
        adapter = new MatterGridAdapter(matters);
        rv.setAdapter(adapter);
        refreshMatters(adapter);
        qibAdd.setOnClickListener(this::onAddClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onAddClicked(View view) {
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void refreshMatters(MatterGridAdapter adapter) {
        // An empty list skips sorting but still notifies the adapter.
        if (!matters.isEmpty()) { // 如果matters不是空，此条件满足
            // Collections.sort reorders the passed list in place, so matters ends up referring to
            // the same sorted list that getData returned.
            matters = this.sortMatters(adapter.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityPostCreate() {
        super.onActivityPostCreate();
        topBar.post(this::openAddMatter);
    }

    private void openAddMatter() {
        // Passes the matters field, which after refreshMatters is the adapter's sorted list.
        MatterAddActivity.launch(activity, matters);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only re-sorts and redraws the list already held; it does not query LitePal again.
        refreshMatters(adapter);  // 创建后编辑完成返回刷新数据
    }

    // Sort MatterList
    private List<Matter> sortMatters(List<Matter> list) {
        Collections.sort(list, new MatterComparator());
        return list;
    }
}
