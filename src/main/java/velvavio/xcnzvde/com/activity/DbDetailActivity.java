/*
 * Shows the HTML content of a DataModel in a WebView, with the model's title on the top bar.
 * launch is the entry point that puts the model under "model", and initViews reads it back.
 * loadContent then rewrites the HTML on a worker thread, making images full width and removing
 * link targets, before posting it to the main thread.
 */
package velvavio.xcnzvde.com.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.entity.DataModel;
import velvavio.xcnzvde.com.view.ProgressWebView;

import dskuwq.xin.aeoijk.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DbDetailActivity extends AdActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_db;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        // There is no null check, so the activity must be started with a "model" extra, such as
        // the one launch adds.
        DataModel data = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(data.title);
        loadContent(data.content);
    }

    private void loadContent(final String html) {
        showLoading("加载中...");
        // Jsoup parsing runs off the main thread so that large content does not block the UI while
        // the loading dialog shows.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    for (Element element : document.getElementsByTag("img")) { // 遍历每一个img标签
                        element.removeAttr("style");
                        // The inline style is removed first so that it cannot override these width
                        // and height attributes.
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    for (Element element : document.getElementsByTag("a")) {
                        element.removeAttr("href");
                    }
                    String result = document.toString();

                    // WebView and loading-dialog calls must run on the main thread, so they are
                    // posted through the top bar.
                    topBar.post(() -> {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                } catch (Exception e) {
                    // A parse error is only printed, and the WebView receives nothing.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void launch(Context c, DataModel data) {
        Intent intent = new Intent(c, DbDetailActivity.class);
        // The key must be "model", the same one initViews reads.
        intent.putExtra("model", data);
        c.startActivity(intent);
    }
}
