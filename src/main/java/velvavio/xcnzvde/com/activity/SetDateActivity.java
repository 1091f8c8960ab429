/*
 * Lets the user pick a birth date, keeps it in the app preferences as yyyy-MM-dd text under
 * "birth", and posts a RefreshMyLife event so listening life pages update. postRefresh is static
 * so other screens can post again from the kept date; each call measures the model against the
 * current moment.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.widget.DatePicker;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import memo.planner.com.entity.MyLifeModel;
import memo.planner.com.entity.RefreshMyLife;
import velvavio.xcnzvde.com.App;
import velvavio.xcnzvde.com.ad.AdActivity;

import dskuwq.xin.aeoijk.R;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Picks the birth date (no future one), keeps it and refreshes the life pages.
 */
public class SetDateActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        findViewById(R.id.et_content).setVisibility(View.GONE);
        DatePicker picker = findViewById(R.id.datePicker);
        // The latest selectable day is today, so no future birth date can be picked.
        picker.setMaxDate(System.currentTimeMillis());
        topBar.setTitle("设置生日");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> {
            LocalDate birth = new LocalDate(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so postRefresh below already reads the new value.
            App.prefs.edit().putString("birth", birth.toString()).apply();
            postRefresh();
            finish();
        });
    }

    /**
     * Fills the life pages from the kept birth date, when one is kept.
     */
    public static void postRefresh() {
        String birth = App.prefs.getString("birth", null);
        // Until a birth date is saved nothing is posted, and the pages keep what they show.
        if (birth != null) {
            EventBus.getDefault().post(new RefreshMyLife(new MyLifeModel(LocalDate.parse(birth), DateTime.now())));
        }
    }
}
