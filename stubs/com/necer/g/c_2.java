// Stand-in for NCalendar's CalendarDate/LunarUtil (not served by any registry): lunar date via ICU.
package com.necer.g;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import com.necer.b.b_2;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class c_2 {
  private static final String[] MONTHS = "正,二,三,四,五,六,七,八,九,十,十一,腊".split(",");
  public b_2 b = new b_2();

  public static c_2 a(LocalDate date) {
    ChineseCalendar chinese = new ChineseCalendar();
    chinese.setTimeInMillis(date.toDate().getTime() + DateTimeConstants.MILLIS_PER_DAY / 2);
    int dayIndex = chinese.get(Calendar.DAY_OF_MONTH) - 1;
    c_2 calendarDate = new c_2();
    calendarDate.b.g = (chinese.get(Calendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[chinese.get(Calendar.MONTH)] + "月";
    calendarDate.b.f = dayIndex == 19 ? "二十" : dayIndex == 29 ? "三十"
        : "初十廿".charAt(dayIndex / 10) + "" + "一二三四五六七八九十".charAt(dayIndex % 10);
    return calendarDate;
  }
}
