// Stand-in for NCalendar's lunar painter (not served by any registry): day number, dot, text or lunar day.
package com.necer.f;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.necer.calendar.BaseCalendar;
import com.necer.g.c_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.joda.time.LocalDate;

public class d_2 implements a {
  private final BaseCalendar c;
  private List<String> p = new ArrayList<>();
  private Map<String, Integer> col = new HashMap<>();
  private Map<String, String> txt = new HashMap<>();

  public d_2(BaseCalendar c) { this.c = c; }

  public void m(List<String> l) { p = l; c.r(); }

  public void n(Map<String, Integer> m) { col = m; c.r(); }

  public void o(Map<String, String> m) { txt = m; c.r(); }

  @Override
  public CharSequence t(LocalDate d) {
    String k = d.toString(), s = txt.get(k);
    Integer k2 = col.get(k);
    SpannableStringBuilder b = new SpannableStringBuilder(d.getDayOfMonth() + (p.contains(k) ? "•\n" : "\n"));
    if (s == null) b.append(c_2.a(d).b.f);
    else if (k2 == null) b.append(s);
    else b.append(s, new ForegroundColorSpan(k2), 33);
    return b;
  }
}
