/*
 * Robolectric tests for the album, the notice list and the article page. They drive the real
 * activities and answer the album's content picker with a hand-made result. They then read back
 * what each page's WebView was given and what its top bar shows.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.activity.AlbumPhotoActivity;
import velvavio.xcnzvde.com.activity.ArticleDetailActivity;
import velvavio.xcnzvde.com.activity.DbDetailActivity;
import velvavio.xcnzvde.com.activity.MoreActivity;
import velvavio.xcnzvde.com.adapter.PictureAdapter;
import velvavio.xcnzvde.com.entity.ArticleModel;
import velvavio.xcnzvde.com.entity.DataModel;

import dskuwq.xin.aeoijk.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void albumSavesPickedPicturesNewestFirstAndPreviewsThem() {
        AlbumPhotoActivity album = Robolectric.buildActivity(AlbumPhotoActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv);
        // A fresh album counts 0 and shows the empty-state text in its grid.
        assertEquals("0", Ui.text(album.findViewById(R.id.tv_num)));
        assertNotNull(Ui.find(Ui.layout(grid), "暂无记录"));

        Ui.click(album.findViewById(R.id.qib_add));
        // The add button must start a GET_CONTENT request for a result; the test then plays the
        // picker's reply itself.
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Two URIs in one ClipData, as a multi-select picker returns them; the label is not used.
        ClipData picked = ClipData.newRawUri("", Uri.parse("content://picker/1"));
        picked.addItem(new ClipData.Item(Uri.parse("content://picker/2")));
        for (int i = 0; i < 2; i++) {
            // Registers an empty stream for each URI so the content resolver can open every picked
            // picture.
            shadowOf(album.getContentResolver()).registerInputStreamSupplier(picked.getItemAt(i).getUri(), () -> new ByteArrayInputStream(new byte[0]));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, result);
        Ui.idle();
        assertEquals("2", Ui.text(album.findViewById(R.id.tv_num)));
        // picker/2 was picked last but sits at index 0, so the saved list runs newest first.
        assertEquals("content://picker/2", ((PictureAdapter) grid.getAdapter()).getData().get(0).getPicPath());

        // Tapping that first cell must hand the same URI to an ACTION_VIEW intent.
        Ui.clickRow(grid, 0);
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("content://picker/2", preview.getDataString());
    }

    /** The page's title and the HTML its web view was given. */
    private static String[] shown(Activity page, int topBarId) throws InterruptedException {
        WebView web = page.findViewById(R.id.webView);
        Ui.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        QMUITopBarLayout topBar = page.findViewById(topBarId);
        return new String[]{topBar.getTitleView().getText().toString(), shadowOf(web).getLastLoadDataWithBaseURL().data};
    }

    @Test
    public void noticesOpenWithInertLinks() throws Exception {
        // type 1 makes the screen list notices, and exactly three are expected.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = more.findViewById(R.id.rv);
        // The list can fill after setup returns, so the test waits before counting.
        Ui.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        Ui.clickRow(list, 1);
        String[] page = shown(Ui.next(more, DbDetailActivity.class), R.id.topBar);
        assertEquals("经期运动注意事项", page[0]);
        assertTrue(page[1].contains("就医指南"));
        // No href anywhere means the page strips links from the notice.
        assertFalse(page[1].contains("href"));
    }

    @Test
    public void articleShowsTheFileOfItsArticleOrItsModel() throws Exception {
        File file = File.createTempFile("article", ".html");
        try (FileWriter writer = new FileWriter(file)) {
            // An image with an inline style and a link, to check how the page rewrites both.
            writer.write("<p><img src=\"a.png\" style=\"width:10px\"><a href=\"https://example.com\">链接</a></p>");
        }
        ArticleModel article = new ArticleModel();
        article.title = "文章";
        article.filePath = file.getPath();
        Intent intent = new Intent().putExtra("articleModel", article);
        String[] page = shown(Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get(), R.id.topbar);
        assertEquals("文章", page[0]);
        // The inline style is replaced by full-width, auto-height sizing, and the link's href is
        // gone.
        assertTrue(page[1].contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(page[1].contains("href"));

        // Given a DataModel under model instead, the page shows that model's title and content.
        intent = new Intent().putExtra("model", new DataModel("说明", "<p>内容</p>"));
        page = shown(Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get(), R.id.topbar);
        assertEquals("说明", page[0]);
        assertTrue(page[1].contains("<p>内容</p>"));
    }
}
