/*
 * Collects a matter's name and date, stores it through the Matter's save and passes the stored
 * matter to onMatterSaved before closing; subclasses override that hook to act on it. A blank or
 * whitespace-only name shows a tip and keeps the screen open.
 */
package velvavio.xcnzvde.com.activity;

import android.widget.DatePicker;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.joda.time.LocalDate;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.entity.Matter;

import dskuwq.xin.aeoijk.R;

/**
 * Form for a new matter: a name and a date. Saving a blank name is refused.
 */
public class MatterEditActivity extends AdActivity {
    /**
     * Not looked up in this class; initViews uses it, so it must already be set when initViews
     * runs.
     */
    QMUITopBarLayout topBar;
    private EditText etContent;
    private DatePicker datePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        etContent = findViewById(R.id.et_content);
        datePicker = findViewById(R.id.datePicker);
        topBar.setTitle("添加事项");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> save());
    }

    private void save() {
        String name = etContent.getText().toString().trim();
        if (name.isEmpty()) {
            showNormalTip("请输入事项名称");
            return;
        }
        Matter matter = new Matter();
        matter.setName(name);
        // DatePicker months run 0 to 11, so 1 is added; LocalDate.toString gives yyyy-MM-dd text,
        // so picker month 2, day 5 is stored ending in -03-05.
        matter.setDate(new LocalDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()).toString());
        matter.save();
        onMatterSaved(matter);
        finish();
    }

    /**
     * Called with the saved matter before the screen closes.
     */
    protected void onMatterSaved(Matter matter) {
    }
}
