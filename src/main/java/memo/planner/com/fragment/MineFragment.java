/*
 * Builds the settings page: links to the ICP and privacy pages, a switch for personalised ads kept
 * in AdPrefs, and a panel that slides up for typing feedback. init sets the title and picks the
 * switch icon from the stored preference, and viewClick handles all seven bound ids. The advice
 * button slides the panel in. The close button slides it out and clears its text, and so does
 * confirming the acknowledgement of a non-blank submission.
 */
package memo.planner.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import velvavio.xcnzvde.com.activity.IcpActivity;
import velvavio.xcnzvde.com.activity.PrivacyActivity;
import memo.planner.com.ad.AdFragment;
import memo.planner.com.ad.AdPrefs;

import diary.xin.app.R;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;

    @BindView(R.id.et_des)
    EditText etDes;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);

        // The icon is chosen from the stored value each time the view is built, so it reflects the
        // preference rather than a fixed default.
        if (AdPrefs.isPersonalAdEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick({R.id.tv_icp, R.id.qib_private, R.id.qib_user, R.id.qib_user_notice, R.id.qib_advice, R.id.qib_close, R.id.qib_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
            case R.id.qib_private:
                // PrivacyActivity receives 0 here and 1 for the user button; one activity handles
                // both buttons, told apart by the int.
                PrivacyActivity.start(activity, 0);
                break;

            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;


            case R.id.qib_advice:
                slideInView(clAdvice);
                break;

            case R.id.qib_close:
                etDes.setText("");
                slideOutView(clAdvice);
                break;

            case R.id.qib_submit:
                // Input that is empty after trimming only gets a prompt and leaves the panel open.
                // Anything else gets an acknowledgement whose button closes the panel. The typed
                // text is not read beyond this check.
                if (etDes.getText().toString().trim().isEmpty()) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    builder.addAction("确定", (v, which) -> v.dismiss());
                    builder.show();
                } else {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    builder.addAction("确定", (v, which) -> onAdviceConfirmed(v, which));
                    builder.show();
                }
                break;

            case R.id.qib_user_notice:

                // Reads the current value, writes its opposite, and swaps the icon and toast to
                // match, so each tap flips the setting exactly once.
                if (AdPrefs.isPersonalAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPrefs.setPersonalAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);

                    AdPrefs.setPersonalAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Slides the panel out and clears the text before dismissing the dialog, so the next open
     * starts empty.
     */
    private void onAdviceConfirmed(QMUIDialog dialog, int which) {
        slideOutView(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    /**
     * Slides in from the bottom over 500 ms and sets the view VISIBLE when the animation ends.
     */
    private void slideInView(View view) {
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }


    /**
     * Slides out toward the bottom over 200 ms; the listener here sets nothing on the view.
     */
    private void slideOutView(View view) {
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }
}
