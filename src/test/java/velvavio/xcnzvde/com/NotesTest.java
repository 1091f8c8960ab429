/*
 * Tests the note list on the main activity's opening page through NoteEditActivity. It covers
 * adding, editing and refusing blank text, then filtering by done state, completing and deleting.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import memo.planner.com.adapter.NoteAdapter;
import memo.planner.com.entity.LogModel;
import velvavio.xcnzvde.com.activity.MainActivity;
import velvavio.xcnzvde.com.activity.NoteEditActivity;

import dskuwq.xin.aeoijk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * JUnit makes a new test instance for each test, so each test drives its own main activity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    private void addNote(String text) {
        Ui.click(main.get().findViewById(R.id.qib_add));
        write(Ui.next(main.get(), NoteEditActivity.class), text);
    }

    private void write(NoteEditActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        Ui.click(editor.findViewById(R.id.top_bar_right_image));
        // The editor closes only when the text holds more than spaces.
        assertEquals(!text.trim().isEmpty(), editor.isFinishing());
        // Pause and resume so the list reloads with the saved note.
        main.pause().resume();
    }

    private List<String> notes() {
        List<String> texts = new ArrayList<>();
        for (LogModel note : ((NoteAdapter) ((RecyclerView) main.get().findViewById(R.id.rv)).getAdapter()).getData()) {
            texts.add(note.getContent());
        }
        return texts;
    }

    @Test
    public void editorWritesOpenNotesEditsThemAndRefusesBlankText() {
        addNote("买菜");
        addNote("读书");
        addNote("  ");
        assertNotNull(Ui.find(Ui.dialog(), "请输入内容"));
        // The refused blank note left nothing behind, and the list shows newest first.
        assertEquals(Arrays.asList("读书", "买菜"), notes());
        // A new note is stored with type 0.
        assertEquals(0, LitePal.findAll(LogModel.class).get(0).getType());

        // Reopening the first stored note and saving it replaces its text in place.
        NoteEditActivity.start(main.get(), LitePal.findAll(LogModel.class).get(0));
        write(Ui.next(main.get(), NoteEditActivity.class), "买水果");
        assertEquals(Arrays.asList("读书", "买水果"), notes());
    }

    @Test
    public void filterCompleteAndDelete() {
        addNote("买菜");
        addNote("读书");
        View chips = main.get().findViewById(R.id.funList);
        RecyclerView grid = main.get().findViewById(R.id.rv);
        Ui.clickText(chips, "未完成");
        // The 未完成 filter lists oldest first, unlike the unfiltered list.
        assertEquals(Arrays.asList("买菜", "读书"), notes());

        // Row 1 is 读书; completing it moves it from 未完成 to 已完成.
        Ui.clickRow(grid, 1);
        Ui.clickText(Ui.dialog(), "完成");
        assertEquals(Arrays.asList("买菜"), notes());
        Ui.clickText(chips, "已完成");
        assertEquals(Arrays.asList("读书"), notes());

        Ui.clickRow(grid, 0);
        Ui.clickText(Ui.dialog(), "完成");
        // Completing a note that is already done is refused with a toast.
        assertEquals("该事件已经完成", ShadowToast.getTextOfLatestToast());

        Ui.clickRow(grid, 0);
        Ui.clickText(Ui.dialog(), "删除");
        assertNotNull(Ui.find(Ui.dialog(), "是否删除该事件？"));
        Ui.clickText(Ui.dialog(), "是");
        assertEquals(0, notes().size());
        // After the confirmed delete, the 已完成 list is empty and only 买菜 is left stored.
        assertEquals(1, LitePal.findAll(LogModel.class).size());
    }
}
