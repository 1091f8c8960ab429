/*
 * Tests the settings tab: the personalised-ads switch and its icon, and the three documents, each
 * opened with a DataModel. It also covers the advice panel's length check and that feedback needs
 * at least one field filled.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import memo.planner.com.ad.AdPrefs;
import velvavio.xcnzvde.com.activity.FeedbackActivity;
import velvavio.xcnzvde.com.activity.IcpActivity;
import velvavio.xcnzvde.com.activity.MainActivity;
import velvavio.xcnzvde.com.activity.PrivacyActivity;
import velvavio.xcnzvde.com.entity.DataModel;

import dskuwq.xin.aeoijk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static int icon(MainActivity main) {
        // The resource id the icon's drawable was created from, used to tell the open icon from
        // the close icon.
        return shadowOf(((ImageView) main.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsPageSwitchesAdsOpensDocumentsAndTakesAdvice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.tabs);
        Ui.click(tabs.getChildAt(4));
        // Personalised ads start on, shown by the open icon; one tap turns them off.
        assertEquals(R.mipmap.icon_set_notice_open, icon(main));
        Ui.click(main.findViewById(R.id.qib_user_notice));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(AdPrefs.isPersonalAdEnabled());
        Ui.click(tabs.getChildAt(0));
        // Leaving and reopening the tab shows the icon for the new setting.
        Ui.click(tabs.getChildAt(4));
        assertEquals(R.mipmap.icon_set_notice_close, icon(main));

        // Each pair is the expected title and the view id as text, parsed back to click it; ICP
        // goes to its own screen.
        String[][] documents = {{"隐私政策", "" + R.id.qib_private}, {"用户协议", "" + R.id.qib_user}, {"ICP备案信息", "" + R.id.tv_icp}};
        for (String[] document : documents) {
            Ui.click(main.findViewById(Integer.parseInt(document[1])));
            Class<? extends android.app.Activity> screen = document[0].startsWith("ICP") ? IcpActivity.class : PrivacyActivity.class;
            DataModel shown = (DataModel) Ui.next(main, screen).getIntent().getSerializableExtra("model");
            assertEquals(document[0], shown.title);
            // The content carries the title as an h3 heading.
            assertTrue(shown.content.contains("<h3>" + document[0] + "</h3>"));
        }

        View panel = main.findViewById(R.id.cl_advice);
        Ui.click(main.findViewById(R.id.qib_advice));
        assertEquals(View.VISIBLE, panel.getVisibility());
        Ui.click(main.findViewById(R.id.qib_submit));
        // Empty advice is refused with a prompt, and the panel stays open.
        assertNotNull(Ui.find(Ui.dialog(), "请多写几个字呗~"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText advice = main.findViewById(R.id.et_des);
        advice.setText("很好用");
        Ui.click(main.findViewById(R.id.qib_submit));
        Ui.clickText(Ui.dialog(), "确定");
        // Confirming hides the panel and clears the text.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("", advice.getText().toString());
    }

    @Test
    public void feedbackNeedsOneField() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Ui.click(feedback.findViewById(R.id.btnSubmit));
        // With neither the rating nor the contact filled, the screen refuses and stays open.
        assertEquals("未输入评价及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.editPhone)).setText("13800000000");
        Ui.click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        // A phone number alone is enough to submit and close.
        assertTrue(feedback.isFinishing());
    }
}
