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

public abstract class BaseCalendar extends LinearLayout {
  private final TextView[] cells = new TextView[42];
  private final a painter = new com.necer.f.d_2(this);
  private final TextView title;
  private d_2 mode = d_2.SINGLE_DEFAULT_CHECKED;
  private com.necer.e.a lis;
  private LocalDate month = new LocalDate().withDayOfMonth(1), sel;

  public BaseCalendar(Context c, AttributeSet s) {
    super(c, s);
    setOrientation(VERTICAL);
    LinearLayout r = row();
    tv(r, "‹").setTag("prev");
    title = tv(r, "");
    tv(r, "›").setTag("next");
    r.getChildAt(0).setOnClickListener(v -> select(sel == null ? month.plusMonths(-1) : sel.plusMonths(-1), e_2.PAGE));
    r.getChildAt(2).setOnClickListener(v -> select(sel == null ? month.plusMonths(1) : sel.plusMonths(1), e_2.PAGE));
    r = row();
    for (char d : "日一二三四五六".toCharArray()) tv(r, "" + d);
    for (int i = 0; i < 42; i++) {
      if (i % 7 == 0) r = row();
      cells[i] = tv(r, "");
      cells[i].setOnClickListener(v -> { if (v.getTag() != null) select(LocalDate.parse((String) v.getTag()), e_2.CLICK); });
    }
    r();
    post(() -> { if (mode == d_2.SINGLE_DEFAULT_CHECKED) select(new LocalDate(), e_2.INITIALIZE); });
  }

  public void setCheckMode(d_2 m) { mode = m; }

  public a getCalendarPainter() { return painter; }

  public void setOnCalendarChangedListener(com.necer.e.a l) { lis = l; }

  // Redraws the month; called by the painter.
  public void r() {
    title.setText(month.toString("yyyy年MM月"));
    LocalDate d = month.minusDays(month.getDayOfWeek() % 7);
    for (TextView t : cells) {
      boolean in = d.getMonthOfYear() == month.getMonthOfYear();
      t.setTag(in ? d.toString() : null);
      t.setText(in ? painter.t(d) : "");
      t.setBackgroundColor(in && d.equals(sel) ? 0x553F7EF6 : 0);
      d = d.plusDays(1);
    }
  }

  private void select(LocalDate d, e_2 b) {
    sel = d;
    month = d.withDayOfMonth(1);
    r();
    if (lis != null) lis.a(this, d.getYear(), d.getMonthOfYear(), d, b);
  }

  private LinearLayout row() {
    LinearLayout l = new LinearLayout(getContext());
    addView(l, -1, -2);
    return l;
  }

  private TextView tv(LinearLayout p, String s) {
    TextView t = new TextView(getContext());
    t.setText(s);
    t.setGravity(Gravity.CENTER);
    t.setPadding(0, 8, 0, 8);
    p.addView(t, new LayoutParams(0, -2, 1));
    return t;
  }
}
