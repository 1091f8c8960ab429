// Stand-in for NCalendar's CalendarPainter (not served by any registry): gives a day cell's text.
package com.necer.f;

import org.joda.time.LocalDate;

public interface a {
  CharSequence dayText(LocalDate date);
}
