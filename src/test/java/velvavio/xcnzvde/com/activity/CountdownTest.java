/*
 * Drives the countdown list and the cycle calculator through Robolectric as a user would, using Ui
 * to tap views, find text and open started activities. The first test adds matters through the
 * form and checks their order and row labels. The second test picks a last period date and
 * compares the cell colours across two months. The third test checks the day rule as one code per
 * day.
 */
package velvavio.xcnzvde.com.activity;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import velvavio.xcnzvde.com.Ui;
import velvavio.xcnzvde.com.adapter.MatterGridAdapter;

import dskuwq.xin.aeoijk.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /**
     * Opens the form from the list, fills it in and taps save; Joda months run 1 to 12 and
     * DatePicker months 0 to 11, hence the minus one.
     */
    private static MatterAddActivity add(CountdownDayActivity list, String name, LocalDate date) {
        Ui.click(list.findViewById(R.id.qib_add));
        MatterAddActivity form = Ui.next(list, MatterAddActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText(name);
        ((DatePicker) form.findViewById(R.id.datePicker)).updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        Ui.click(form.findViewById(R.id.top_bar_right_image));
        return form;
    }

    @Test
    public void countdownAddsMattersAndListsThemNearestFirst() {
        ActivityController<CountdownDayActivity> list = Robolectric.buildActivity(CountdownDayActivity.class).setup();
        LocalDate today = new LocalDate();
        // A blank name keeps the form open and shows the prompt dialog.
        assertFalse(add(list.get(), " ", today).isFinishing());
        assertNotNull(Ui.find(Ui.dialog(), "请输入事项名称"));
        add(list.get(), "体检", today.plusDays(74));
        add(list.get(), "复诊", today.plusDays(34));
        add(list.get(), "生日", today.minusDays(3));
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        MatterGridAdapter adapter = (MatterGridAdapter) rv.getAdapter();
        // Upcoming matters come nearest first (34, then 74 days ahead), and the one 3 days past
        // comes last.
        assertEquals("复诊", adapter.getData().get(0).getName());
        assertEquals("体检", adapter.getData().get(1).getName());
        assertEquals("生日", adapter.getData().get(2).getName());
        // A RecyclerView has no rows to search until it is measured and laid out.
        Ui.layout(rv);
        assertNotNull(Ui.find(rv, "还有34天"));
        assertNotNull(Ui.find(rv, "已过3天"));
    }

    private static int color(MenstrualActivity calculator, String date) {
        return ((ColorDrawable) calculator.flipper.findViewWithTag(date).getBackground()).getColor();
    }

    @Test
    public void calculatorShowsTheMarkedMonthAndTurnsPages() {
        MenstrualActivity calculator = Robolectric.buildActivity(MenstrualActivity.class).setup().get();
        Ui.click(calculator.findViewById(R.id.smalltool_but));
        assertNotNull(Ui.find(Ui.dialog(), "请选择最后一次月经的日期"));
        assertEquals(View.GONE, calculator.jisuan_after.getVisibility());

        Ui.click(calculator.last_day);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so this picks 2026-12-01.
        picker.updateDate(2026, 11, 1);
        Ui.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.click(calculator.findViewById(R.id.smalltool_but));
        assertEquals(View.VISIBLE, calculator.jisuan_after.getVisibility());
        assertEquals("2026年12月", Ui.text(calculator.smalltool_pailuanqi_text));
        int period = color(calculator, "2026-12-01");
        int ovulation = color(calculator, "2026-12-15");
        // With a 28-day cycle the next period starts on 12-01 plus 28 days, 12-29, so that cell
        // has the same colour.
        assertEquals(period, color(calculator, "2026-12-29"));

        Ui.click(calculator.smalltool_pailuanqi_right);
        assertEquals("2027年01月", Ui.text(calculator.smalltool_pailuanqi_text));
        // Turning the page adds 28 days to each mark: 12-15 gives 2027-01-12, and 12-29 gives
        // 2027-01-26.
        assertEquals(ovulation, color(calculator, "2027-01-12"));
        assertEquals(period, color(calculator, "2027-01-26"));
        Ui.click(calculator.findViewById(R.id.smalltool_but2));
        assertEquals(View.VISIBLE, calculator.jisuan_before.getVisibility());
    }

    /**
     * Codes each day of the month with dayType, for a last period on 2026-12-01, a 28-day cycle
     * and 5 period days.
     */
    private static String month(int year, int month) {
        StringBuilder types = new StringBuilder();
        LocalDate first = new LocalDate(year, month, 1);
        for (LocalDate day = first; day.getMonthOfYear() == month; day = day.plusDays(1)) {
            types.append(MenstrualActivity.dayType(new LocalDate(2026, 12, 1), 28, 5, day));
        }
        return types.toString();
    }

    @Test
    public void dayRuleMarksPeriodFertileWindowAndOvulation() {
        // Days 1-5 are period (1), 10-14 and 16-19 fertile (2), 15 ovulation (3), 29-31 the next
        // period, and the rest 0.
        assertEquals("1111100002222232222000000000111", month(2026, 12));
        assertEquals("1100002222232222000000000111110", month(2027, 1));
        // The rule also runs backwards, so the period 28 days before Dec 1 starts on Nov 3.
        assertEquals("0011111", month(2026, 11).substring(0, 7));
    }
}
