// Stand-in for NCalendar's CalendarDate/LunarUtil (not served by any registry): lunar date via ICU.
package com.necer.g;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import com.necer.b.b_2;
import org.joda.time.LocalDate;

public class c_2 {
  private static final String[] M = "正,二,三,四,五,六,七,八,九,十,十一,腊".split(",");
  public b_2 b = new b_2();

  public static c_2 a(LocalDate d) {
    ChineseCalendar k = new ChineseCalendar();
    k.setTimeInMillis(d.toDate().getTime() + 43200000L);
    int n = k.get(Calendar.DAY_OF_MONTH) - 1;
    c_2 r = new c_2();
    r.b.g = (k.get(Calendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + M[k.get(Calendar.MONTH)] + "月";
    r.b.f = n == 19 ? "二十" : n == 29 ? "三十" : "初十廿".charAt(n / 10) + "" + "一二三四五六七八九十".charAt(n % 10);
    return r;
  }
}
