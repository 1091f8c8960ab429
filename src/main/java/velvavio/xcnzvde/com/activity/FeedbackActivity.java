/*
 * A feedback form with a description field and a contact field. Submitting only checks that at
 * least one of them holds non-blank text, then shows a toast and either stays or closes.
 */
package velvavio.xcnzvde.com.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;

import dskuwq.xin.aeoijk.R;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.editDes)
    EditText editDes;
    @BindView(R.id.editPhone)
    EditText editPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        // The left button uses the black back icon, matching the black title text.
        topBar.addLeftImageButton(R.mipmap.back_black, R.id.top_bar_right_image).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // Blank means empty after trim, so spaces only in both fields show the warning;
                // text in either field alone is enough to pass.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(activity, "未输入评价及联系方式",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "已提交",
                            Toast.LENGTH_SHORT).show();
                    // Closing right after the confirmation toast returns the user to the previous
                    // screen.
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
