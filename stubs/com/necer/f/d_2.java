// Stand-in for NCalendar's lunar painter (not served by any registry): day number, dot, text or lunar day.
package com.necer.f;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.necer.calendar.BaseCalendar;
import com.necer.g.c_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

public class d_2 implements a {
  private final BaseCalendar calendar;
  private List<String> points = new ArrayList<>();
  private Map<String, Integer> colors = new HashMap<>();
  private Map<String, String> texts = new HashMap<>();

  public d_2(BaseCalendar calendar) { this.calendar = calendar; }

  public void m(List<String> points) { this.points = points; calendar.redraw(); }

  public void n(Map<String, Integer> colors) { this.colors = colors; calendar.redraw(); }

  public void o(Map<String, String> texts) { this.texts = texts; calendar.redraw(); }

  @Override
  public CharSequence dayText(LocalDate date) {
    String key = date.toString(), text = texts.get(key);
    Integer color = colors.get(key);
    SpannableStringBuilder cellText = new SpannableStringBuilder(date.getDayOfMonth() + (points.contains(key) ? "•\n" : "\n"));
    if (text == null) cellText.append(c_2.a(date).b.f);
    else if (color == null) cellText.append(text);
    else cellText.append(text, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return cellText;
  }
}
