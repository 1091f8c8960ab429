/*
 * Displays HTML article content in a WebView. The content comes either from a serialized DataModel
 * under "model" or from a file named by an ArticleModel under "articleModel". loadContent rewrites
 * the HTML on a worker thread so that images fit the page width and links lose their targets. It
 * then posts the result to the main thread to load into the WebView.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.entity.ArticleModel;
import velvavio.xcnzvde.com.entity.DataModel;
import velvavio.xcnzvde.com.util.FileUtil;
import velvavio.xcnzvde.com.view.ProgressWebView;

import dskuwq.xin.aeoijk.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private DataModel data;
    private ArticleModel article;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        data = (DataModel) getIntent().getSerializableExtra("model");
        if (data != null) {
            topBar.setTitle(data.title);
            loadContent(data.content);
        }

        // This extra is checked independently of "model"; if both are present, the article's title
        // is set last and two loads start.
        article = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (article != null) {
            topBar.setTitle(article.title);
            loadContent(FileUtil.readFile(article.filePath));
        }
    }

    private void loadContent(final String html) {
        showLoading("加载中...");
        // Parsing runs off the main thread; the loading indicator shown just before is hidden only
        // in the posted callback.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    for (Element element : document.getElementsByTag("img")) { // 遍历每一个img标签
                        element.removeAttr("style");
                        // Removing the inline style first stops it from overriding these
                        // attributes, so every image scales to the WebView width, and a picture
                        // wider than the screen shrinks to fit.
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    for (Element element : document.getElementsByTag("a")) {
                        // Without href, tapping a link in the WebView navigates nowhere.
                        element.removeAttr("href");
                    }
                    String result = document.toString();

                    // Posting through a view moves the UI work back onto the main thread, because
                    // the WebView and loading dialog must not be touched from this worker thread.
                    topBar.post(() -> {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                } catch (Exception e) {
                    // If parsing fails, the stack trace is printed and nothing is posted to the
                    // WebView.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

}
