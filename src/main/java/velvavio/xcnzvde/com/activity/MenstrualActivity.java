/*
 * Takes the start date of the last period from a date dialog, and the cycle and period lengths
 * from two spinners, then shows a month grid with each day coloured by dayType. The calculate tap
 * stores those inputs in fields that showMonth and the left and right arrows reuse, so the arrows
 * depend on a calculation having run. The before and after panels swap visibility to move between
 * input and result.
 */
package velvavio.xcnzvde.com.activity;

import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.view.menstrual.BetterSpinner;

import dskuwq.xin.aeoijk.R;

/**
 * Ovulation calculator: marks period days, fertile window and ovulation day on a month calendar.
 */
public class MenstrualActivity extends AdActivity {
    /**
     * Indexed by dayType's result; entry 0 is a fully transparent colour, so normal days get no
     * visible background.
     */
    private static final int[] COLORS = {0, 0xFFFF8A80, 0xFFA5D6A7, 0xFFCE93D8};
    BetterSpinner betterSpinner;
    BetterSpinner betterSpinner2;
    TextView last_day;
    LinearLayout jisuan_before;
    LinearLayout jisuan_after;
    ViewFlipper flipper;
    LinearLayout smalltool_pailuanqi_canlendar_text;
    ImageView smalltool_pailuanqi_tag;
    ImageView smalltool_pailuanqi_left;
    ImageView smalltool_pailuanqi_right;
    TextView smalltool_pailuanqi_text;
    QMUITopBarLayout topBar;
    private LocalDate lastPeriod;
    private LocalDate month;
    /**
     * cycle and period hold the values read at the last calculation, which later month changes
     * reuse.
     */
    private int cycle;
    private int period;
    /**
     * Side of one day cell in pixels, a seventh of the screen width, shared by the header labels
     * and the grid.
     */
    private int cell;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menstrual;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("排卵期计算");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Cycle lengths offered are 21 to 40 days with 28 preset; period lengths are 3 to 10 with
        // 5 preset.
        setChoices(betterSpinner, 21, 40, 28);
        setChoices(betterSpinner2, 3, 10, 5);
        cell = getResources().getDisplayMetrics().widthPixels / 7;
        // Seven weekday labels, Sunday first, matching the column order showMonth lays out.
        for (char c : "日一二三四五六".toCharArray()) {
            smalltool_pailuanqi_canlendar_text.addView(cell(String.valueOf(c)), cell, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setChoices(BetterSpinner spinner, int from, int to, int value) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.valueOf(i));
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, items));
        spinner.setText(String.valueOf(value));
    }

    private TextView cell(String text) {
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.spinner3:
                LocalDate today = LocalDate.now();
                // The dialog's month is 0-based; the date is written as yyyy-MM-dd text, which the
                // calculate branch parses back.
                new DatePickerDialog(this, (picker, year, monthIndex, day) -> last_day.setText(new LocalDate(year, monthIndex + 1, day).toString()),
                        today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth()).show();
                break;
            case R.id.smalltool_but:
                // An empty date label means no day has been picked yet.
                if (last_day.getText().length() == 0) {
                    showNormalTip("请选择最后一次月经的日期");
                    return;
                }
                lastPeriod = LocalDate.parse(last_day.getText().toString());
                cycle = Integer.parseInt(betterSpinner.getText().toString());
                period = Integer.parseInt(betterSpinner2.getText().toString());
                jisuan_before.setVisibility(View.GONE);
                jisuan_after.setVisibility(View.VISIBLE);
                // The grid opens on the month that contains the last period's start.
                showMonth(lastPeriod.withDayOfMonth(1));
                break;
            case R.id.smalltool_but2:
                jisuan_after.setVisibility(View.GONE);
                jisuan_before.setVisibility(View.VISIBLE);
                break;
            case R.id.smalltool_pailuanqi_left:
                showMonth(month.minusMonths(1));
                break;
            case R.id.smalltool_pailuanqi_right:
                showMonth(month.plusMonths(1));
                break;
        }
    }

    /** Day cells Sunday first, each tagged yyyy-MM-dd. */
    private void showMonth(LocalDate first) {
        month = first;
        smalltool_pailuanqi_text.setText(first.toString("yyyy年MM月"));
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(7);
        int days = first.dayOfMonth().getMaximumValue();
        // Starts negative to pad with blank cells: Joda numbers Monday 1 to Sunday 7, so the
        // modulo maps Sunday to 0, and a month starting on a Wednesday (3) gets three blanks
        // before day 1.
        for (int i = -(first.getDayOfWeek() % 7); i < days; i++) {
            TextView view = cell(null);
            if (i >= 0) {
                LocalDate day = first.plusDays(i);
                view.setText(String.valueOf(i + 1));
                view.setTag(day.toString());
                view.setBackgroundColor(COLORS[dayType(lastPeriod, cycle, period, day)]);
            }
            // Blank cells are added too, so day 1 lands in its weekday column.
            grid.addView(view, cell, cell);
        }
        // Each call replaces the flipper's single child with a newly built grid.
        flipper.removeAllViews();
        flipper.addView(grid);
    }

    /**
     * 0 normal, 1 period day, 2 fertile window (5 days before ovulation, 4 after), 3 ovulation day
     * (14 days before the next start). Periods start every cycle days from lastPeriod, both ways.
     */
    static int dayType(LocalDate lastPeriod, int cycle, int period, LocalDate day) {
        // floorMod keeps the offset in 0 to cycle-1 even for days before lastPeriod; with cycle
        // 28, a day 3 days earlier gives -3 mod 28 = 25.
        int offset = Math.floorMod(Days.daysBetween(lastPeriod, day).getDays(), cycle);
        int ovulation = cycle - 14;
        // With cycle 28 and period 5, offsets 0 to 4 are period days, 14 is ovulation and 9 to 18
        // fertile; the period test runs first, so with cycle 21 the fertile range 2 to 11 loses
        // offsets 2 to 4 to the period.
        if (offset < period) {
            return 1;
        }
        if (offset == ovulation) {
            return 3;
        }
        return offset >= ovulation - 5 && offset <= ovulation + 4 ? 2 : 0;
    }
}
