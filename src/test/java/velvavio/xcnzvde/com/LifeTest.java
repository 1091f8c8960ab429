/*
 * Tests the life arithmetic of MyLifeModel against a fixed now. It also checks that a birth date
 * set through SetDateActivity fills the age and day counts on two tabs and survives a restart.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.*;

import android.widget.DatePicker;
import android.widget.LinearLayout;

import memo.planner.com.entity.MyLifeModel;
import velvavio.xcnzvde.com.activity.MainActivity;
import velvavio.xcnzvde.com.activity.SetDateActivity;

import dskuwq.xin.aeoijk.R;

import java.time.Period;
import java.time.temporal.ChronoUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifeTest {

    @Test
    public void modelCountsWholeUnitsLivedAndLeft() {
        // Worked case: 438 months = 36×12 + 6, and 1904 weeks = 13334 days ÷ 7 rounded down.
        // 320028 hours = 13334×24 + 12 from noon, and minutes are hours × 60. The remaining counts
        // run to the 80th birthday: 43 years and 5 months give 521 months.
        MyLifeModel m = new MyLifeModel(new LocalDate(1990, 6, 15), new DateTime(2026, 12, 17, 12, 0, DateTimeZone.UTC));
        assertArrayEquals(new int[]{36, 36, 438, 1904, 13334, 320028, 19201680}, new int[]{m.getAge(), m.getLifeYear(),
                m.getLifeMonth(), m.getLifeWeek(), m.getLifeDay(), m.getLifeHour(), m.getLifeMinute()});
        assertArrayEquals(new int[]{43, 521, 2269, 15885, 381252, 22875120}, new int[]{m.getSurplusYear(),
                m.getSurplusMonth(), m.getSurplusWeek(), m.getSurplusDay(), m.getSurplusHour(), m.getSurplusMinute()});
    }

    @Test
    public void birthDateFillsBothLifePagesAgainAfterRestart() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.click(((LinearLayout) main.get().findViewById(R.id.tabs)).getChildAt(2));
        Ui.click(main.get().findViewById(R.id.qibSetDate));
        SetDateActivity setDate = Ui.next(main.get(), SetDateActivity.class);
        assertEquals(1, setDate.getIntent().getIntExtra("flag", 0));
        ((DatePicker) setDate.findViewById(R.id.datePicker)).updateDate(1990, 5, 15);
        // DatePicker months start at 0, so (1990, 5, 15) above is June 15; the right top-bar image
        // confirms it.
        Ui.click(setDate.findViewById(R.id.top_bar_right_image));

        java.time.LocalDate birth = java.time.LocalDate.of(1990, 6, 15);
        java.time.LocalDate today = java.time.LocalDate.now();
        String age = "" + Period.between(birth, today).getYears();
        assertEquals(age, Ui.text(main.get().findViewById(R.id.tvMainValue)));
        assertEquals("" + ChronoUnit.DAYS.between(birth, today), Ui.text(main.get().findViewById(R.id.tvDay)));

        // The destroyed activity leaves nothing in memory, so the new one must read the birth date
        // back from storage.
        main.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = again.findViewById(R.id.tabs);
        Ui.click(tabs.getChildAt(3));
        // Tab 3 shows the days left until the 80th birthday, one fewer than the plain day
        // difference.
        assertEquals("" + (ChronoUnit.DAYS.between(today, birth.plusYears(80)) - 1), Ui.text(again.findViewById(R.id.tvDay)));
        Ui.click(tabs.getChildAt(2));
        assertEquals(age, Ui.text(again.findViewById(R.id.tvMainValue)));
    }
}
