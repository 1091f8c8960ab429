// Stand-in for NCalendar's BaseCalendar (not served by any registry): a simple month grid view.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.necer.c.d_2;
import com.necer.c.e_2;
import com.necer.f.a;
import org.joda.time.LocalDate;

/**
 * A fixed 42-cell grid with arrow buttons, unlike NCalendar, whose BaseCalendar is a ViewPager
 * that pages through months.
 */
public abstract class BaseCalendar extends LinearLayout {
  private final TextView[] cells = new TextView[42];
  private final a painter = new com.necer.f.d_2(this);
  private final TextView title;
  private d_2 mode = d_2.SINGLE_DEFAULT_CHECKED;
  private com.necer.e.a listener;
  private LocalDate month = new LocalDate().withDayOfMonth(1), selected;

  public BaseCalendar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LinearLayout line = row();
    cell(line, "‹").setTag("prev");
    title = cell(line, "");
    cell(line, "›").setTag("next");
    line.getChildAt(0).setOnClickListener(v -> select(selected == null ? month.plusMonths(-1) : selected.plusMonths(-1), e_2.PAGE));
    line.getChildAt(2).setOnClickListener(v -> select(selected == null ? month.plusMonths(1) : selected.plusMonths(1), e_2.PAGE));
    line = row();
    for (char weekday : "日一二三四五六".toCharArray()) cell(line, "" + weekday);
    for (int i = 0; i < 42; i++) {
      if (i % 7 == 0) line = row();
      cells[i] = cell(line, "");
      cells[i].setOnClickListener(v -> { if (v.getTag() != null) select(LocalDate.parse((String) v.getTag()), e_2.CLICK); });
    }
    redraw();
    post(() -> { if (mode == d_2.SINGLE_DEFAULT_CHECKED) select(new LocalDate(), e_2.INITIALIZE); });
  }

  public void setCheckMode(d_2 mode) { this.mode = mode; }

  public a getCalendarPainter() { return painter; }

  public void setOnCalendarChangedListener(com.necer.e.a listener) { this.listener = listener; }

  // Redraws the month; called by the painter.
  public void redraw() {
    title.setText(month.toString("yyyy年MM月"));
    LocalDate day = month.minusDays(month.getDayOfWeek() % 7);
    for (TextView cell : cells) {
      boolean inMonth = day.getMonthOfYear() == month.getMonthOfYear();
      cell.setTag(inMonth ? day.toString() : null);
      cell.setText(inMonth ? painter.dayText(day) : "");
      cell.setBackgroundColor(inMonth && day.equals(selected) ? 0x553F7EF6 : 0);
      day = day.plusDays(1);
    }
  }

  private void select(LocalDate date, e_2 behaviour) {
    selected = date;
    month = date.withDayOfMonth(1);
    redraw();
    if (listener != null) listener.a(this, date.getYear(), date.getMonthOfYear(), date, behaviour);
  }

  private LinearLayout row() {
    LinearLayout line = new LinearLayout(getContext());
    addView(line, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    return line;
  }

  private TextView cell(LinearLayout parent, String text) {
    TextView view = new TextView(getContext());
    view.setText(text);
    view.setGravity(Gravity.CENTER);
    view.setPadding(0, 8, 0, 8);
    parent.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return view;
  }
}
