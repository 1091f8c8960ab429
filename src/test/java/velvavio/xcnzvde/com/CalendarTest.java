/*
 * Robolectric tests for adding and editing calendar records. The main activity's calendar tab and
 * the diary screen each open the editor for the picked day, list that day's records newest first
 * and mark the day's cell. The editor refuses sensitive words and blank fields, and it edits an
 * existing record in place.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velvavio.xcnzvde.com.activity.CalenderActivity;
import velvavio.xcnzvde.com.activity.MainActivity;
import velvavio.xcnzvde.com.activity.MemoEditActivity;
import velvavio.xcnzvde.com.adapter.LogAdapter;
import velvavio.xcnzvde.com.entity.RecordModel;

import dskuwq.xin.aeoijk.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * yyyy-MM-dd, the form used by record dates, calendar cell tags and the editor's date extra.
     */
    private final String today = new LocalDate().toString();

    /** Fills the editor; field order: title, 来了时间, 走了时间, 体重, content. */
    private static MemoEditActivity save(MemoEditActivity editor, String... fields) {
        // The ids are in the same order as the fields, so callers must pass five values; the left
        // top-bar image saves.
        int[] ids = {R.id.et_title, R.id.et_place, R.id.et_time, R.id.et_man, R.id.et_content};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) editor.findViewById(ids[i])).setText(fields[i]);
        }
        Ui.click(editor.findViewById(R.id.top_bar_left_image));
        return editor;
    }

    private static String firstContent(Activity page) {
        LogAdapter records = (LogAdapter) ((RecyclerView) page.findViewById(R.id.rv)).getAdapter();
        return records.getData().isEmpty() ? null : records.getData().get(0).getContent();
    }

    /**
     * Each calendar cell is tagged with its yyyy-MM-dd date.
     */
    private static CharSequence cell(Activity page, String date) {
        return ((TextView) page.findViewById(R.id.miui10Calendar).findViewWithTag(date)).getText();
    }

    /** Adds a record for the picked day through the page's add button. */
    private void addRecord(ActivityController<? extends Activity> page, String content) {
        // The page starts on today, shown as yyyy年MM月dd日.
        assertEquals(new LocalDate().toString("yyyy年MM月dd日"), Ui.text(page.get().findViewById(R.id.tv_date)));
        Ui.click(page.get().findViewById(R.id.qib_add));
        MemoEditActivity editor = Ui.next(page.get(), MemoEditActivity.class);
        assertEquals(today, editor.getIntent().getStringExtra("date"));
        assertTrue(save(editor, "周一", "8点", "9点", "50", content).isFinishing());
        // Pause and resume so the page reruns its resume path and shows the saved record.
        page.pause().resume();
    }

    @Test
    public void calendarPageListsTheDaysRecordsAndMarksTheDay() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout tabs = main.get().findViewById(R.id.tabs);
        // Tab 1 is the calendar.
        Ui.click(tabs.getChildAt(1));
        addRecord(main, "第一条");
        addRecord(main, "第二条");
        // The second record comes first, so the list runs newest first.
        assertEquals("第二条", firstContent(main.get()));
        // Picks day 1 of this month, or day 2 when today is the 1st, so the picked day is never
        // today and has no records.
        Ui.click(main.get().findViewById(R.id.miui10Calendar).findViewWithTag(new LocalDate().withDayOfMonth(today.endsWith("01") ? 2 : 1).toString()));
        assertEquals(null, firstContent(main.get()));

        Ui.click(tabs.getChildAt(0));
        tabs.getChildAt(1).performClick();
        // Leaving the tab and coming back still shows today's records.
        assertEquals("第二条", firstContent(main.get()));
        Spanned mark = (Spanned) cell(main.get(), today);
        assertTrue(mark.toString().endsWith("记录"));
        // The first colour span on today's cell is opaque red.
        assertEquals(0xFFFF0000, mark.getSpans(0, mark.length(), ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void diaryScreenListsTheDaysRecordsAndMarksThem() {
        ActivityController<CalenderActivity> diary = Robolectric.buildActivity(CalenderActivity.class).setup();
        addRecord(diary, "日记");
        assertEquals("日记", firstContent(diary.get()));
        // A new screen that is only created, never resumed, already lists the record, and the
        // record outlives the first screen.
        assertEquals("日记", firstContent(Robolectric.buildActivity(CalenderActivity.class).create().get()));
        Activity again = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        // The diary screen marks days with 备忘录 rather than 记录.
        assertTrue(cell(again, today).toString().endsWith("备忘录"));
    }

    @Test
    public void editorChecksWordsAndEmptyFieldsAndEditsInPlace() {
        Intent add = new Intent(App.instance, MemoEditActivity.class).putExtra("date", today).putExtra("dateLunar", "冬月初八");
        // 赌博 trips the sensitive-word check, and a single space in the second field counts as
        // empty; nothing is stored until every check passes.
        MemoEditActivity editor = save(Robolectric.buildActivity(MemoEditActivity.class, add).setup().get(), "赌博", "8点", "9点", "50", "内容");
        assertNotNull(Ui.find(Ui.dialog(), "输入有误,敏感词汇"));
        save(editor, "标题", " ", "", "", "");
        assertNotNull(Ui.find(Ui.dialog(), "未输入来了时间"));
        assertFalse(editor.isFinishing());
        assertEquals(0, LitePal.findAll(RecordModel.class).size());
        assertTrue(save(editor, "标题", "8点", "9点", "50", "内容").isFinishing());

        // Editing the stored record updates it in place: its content changes, and the dateLunar
        // from the first save stays.
        MemoEditActivity.startEdit(editor, LitePal.findAll(RecordModel.class).get(0));
        assertTrue(save(Ui.next(editor, MemoEditActivity.class), "标题", "8点", "9点", "50", "新内容").isFinishing());
        RecordModel edited = LitePal.where("date=?", today).find(RecordModel.class).get(0);
        assertEquals("新内容", edited.getContent());
        assertEquals("冬月初八", edited.getDateLunar());
    }
}
