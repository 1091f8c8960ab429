/*
 * Lets the user create a record or change an existing one through five text fields, then stores it
 * with LitePal. initViews reads the launch intent. A serialized RecordModel switches the screen to
 * edit mode and fills the fields; otherwise date and dateLunar come from the startWithDate extras.
 * Saving first rejects sensitive words in the title or content. It then requires place, time,
 * weight and content in that order, and only when all of them pass does it update the row by id or
 * insert a new one and close the screen.
 */
package velvavio.xcnzvde.com.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.util.FileUtil;
import velvavio.xcnzvde.com.entity.RecordModel;

import dskuwq.xin.aeoijk.R;

import org.litepal.LitePal;

public class MemoEditActivity extends AdActivity {
  /**
   * The dates are never edited on screen; they are carried from the intent or the record into
   * every save.
   */
  private String dateLunar;
  private String date;
  private RecordModel record;

  /**
   * These hold snapshots of the field texts, refreshed on each save; weight holds the etMan text.
   */
  private String title, place, time, weight, content;

  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;

  @BindView(R.id.et_title)
  EditText etTitle;

  @BindView(R.id.et_place)
  EditText etPlace;

  @BindView(R.id.et_time)
  EditText etTime;

  @BindView(R.id.et_man)
  EditText etMan;

  @BindView(R.id.et_content)
  EditText etContent;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_memo_edit;
  }

  @Override
  protected void initViews() {
    topBar.setTitle("开始记录");
    topBar
        .addLeftBackImageButton()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                onBackClick(view);
              }
            });
    topBar
        .addRightTextButton("保存", R.id.top_bar_left_image)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                onSaveClick(view);
              }
            });

    // startWithDate supplies date and dateLunar; when editing they are kept from the record.
    dateLunar = getIntent().getStringExtra("dateLunar");
    date = getIntent().getStringExtra("date");
    // This is null when the screen is launched through startWithDate, which selects create mode
    // for the life of the screen, since record is assigned nowhere else.
    record = (RecordModel) getIntent().getSerializableExtra("model");
    if (record != null) {
      topBar.setTitle("笔记修改");
      etTitle.setText(record.getTitle());
      etMan.setText(record.getMan());
      etPlace.setText(record.getPlace());
      etTime.setText(record.getTime());
      etContent.setText(record.getContent());
      date = record.getDate();
      dateLunar = record.getDateLunar();
    }
  }

  private void onBackClick(View view) {
    finish();
  }

  private void onSaveClick(View view) {
    save();
  }

  private void save() {
    title = etTitle.getText().toString();
    place = etPlace.getText().toString();
    time = etTime.getText().toString();
    weight = etMan.getText().toString();
    content = etContent.getText().toString();
    if (FileUtil.containsSensitiveWord(title) || FileUtil.containsSensitiveWord(content)) {
      showErrorTip(topBar, "输入有误,敏感词汇");
      return;
    }
    // key stays null only when every required field still has text after trimming; the title is
    // not required. Any failed check skips both the update and the insert below.
    String key = null;
    if (place.trim().isEmpty()) {
      key = "未输入来了时间";
    } else if (time.trim().isEmpty()) {
      key = "未输入走了时间";
    } else if (weight.trim().isEmpty()) {
      key = "未输入体重";
    } else if (content.trim().isEmpty()) {
      key = "记录内容为空";
    } else if (record != null) {
      ContentValues values = new ContentValues();
      values.put("title", title);
      values.put("place", place);
      values.put("time", time);
      values.put("man", weight);
      values.put("content", content);
      values.put("dateLunar", dateLunar);
      // timeToday is restamped with the current hour and minute on every save, so an edit
      // overwrites the time stored earlier.
      values.put("timeToday", FileUtil.getCurrentTime("HH:mm"));
      values.put("date", date);
      // Only the row whose id matches the record passed in is changed; the weight text goes into
      // the man column.
      LitePal.update(RecordModel.class, values, record.getId());
    } else {
      RecordModel model = new RecordModel();
      model.setTitle(title);
      model.setPlace(place);
      model.setTime(time);
      model.setMan(weight);
      model.setDateLunar(dateLunar);
      model.setTimeToday(FileUtil.getCurrentTime("HH:mm"));
      model.setDate(date);
      model.setContent(content);
      model.save();
    }
    // On a validation failure the screen stays open with the tip so the input can be corrected;
    // success falls through to finish.
    if (key != null) {
      showNormalTip(key);
      return;
    }
    finish();
  }

  /**
   * The model travels as a Serializable extra, and its own date and dateLunar are reused when it
   * is saved.
   */
  public static void startEdit(Context context, RecordModel model) {
    Intent intent = new Intent(context, MemoEditActivity.class);
    intent.putExtra("model", model);
    context.startActivity(intent);
  }

  public static void startWithDate(Context context, String date, String dateLunar) {
    Intent intent = new Intent(context, MemoEditActivity.class);
    intent.putExtra("date", date);
    intent.putExtra("dateLunar", dateLunar);
    context.startActivity(intent);
  }
}
