package velvavio.xcnzvde.com.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views and runs initViews. showAd() is a plain
 * stand-in for the ad service: no ad is shown, it closes at once and calls onActivityPostCreate().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = activity = this;
        initViews();
    }

    protected void showAd() {
        onActivityPostCreate();
    }

    /**
     * Called when the ad closes.
     */
    protected void onActivityPostCreate() {
    }

    protected void showLoading(String msg) {
        loading = showTip(QMUITipDialog.Builder.ICON_TYPE_LOADING, msg);
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void showErrorTip(View view, String msg) {
        view.postDelayed(showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, msg)::dismiss, 1500);
    }

    protected void showNormalTip(String msg) {
        getWindow().getDecorView().postDelayed(showTip(QMUITipDialog.Builder.ICON_TYPE_INFO, msg)::dismiss, 1500);
    }

    private QMUITipDialog showTip(int type, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(type).setTipWord(msg).create();
        dialog.show();
        return dialog;
    }
}
