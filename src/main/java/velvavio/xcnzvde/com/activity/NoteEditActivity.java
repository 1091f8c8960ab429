/*
 * Reuses the edit layout with the date picker hidden to write or change a note's text. With no
 * "note" extra, saving inserts a new note stamped with the current time; with one, only the
 * content column of the stored row with that id is updated, and its time and type stay as they
 * were. Either way the screen then closes.
 */
package velvavio.xcnzvde.com.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import memo.planner.com.entity.LogModel;
import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.util.FileUtil;

import dskuwq.xin.aeoijk.R;

import org.litepal.LitePal;

/**
 * Writes a new open note, or edits the one passed as the "note" extra. Blank text is refused.
 */
public class NoteEditActivity extends AdActivity {
    private LogModel note;
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.datePicker).setVisibility(View.GONE);
        // An absent extra reads as null, which selects the new-note path in save.
        note = (LogModel) getIntent().getSerializableExtra("note");
        topBar.setTitle(note == null ? "新建备忘" : "修改备忘");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> save());
        if (note != null) {
            etContent.setText(note.getContent());
        }
    }

    private void save() {
        String content = etContent.getText().toString();
        // Whitespace-only text counts as blank, but text that passes is stored untrimmed.
        if (content.trim().isEmpty()) {
            showNormalTip("请输入内容");
            return;
        }
        if (note == null) {
            LogModel model = new LogModel();
            model.setContent(content);
            model.setTime(FileUtil.getCurrentTime("yyyy-MM-dd HH:mm"));
            model.save();
        } else {
            ContentValues values = new ContentValues();
            values.put("content", content);
            // Updates only the content column of the row whose id matches the passed note.
            LitePal.update(LogModel.class, values, note.getId());
        }
        finish();
    }

    public static void start(Context context, LogModel note) {
        // A null note still goes into the intent, reads back as null and opens the new-note form.
        context.startActivity(new Intent(context, NoteEditActivity.class).putExtra("note", note));
    }
}
