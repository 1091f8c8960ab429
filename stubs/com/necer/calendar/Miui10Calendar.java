// Stand-in for NCalendar's Miui10Calendar (not served by any registry).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
  public Miui10Calendar(Context c, AttributeSet s) { super(c, s); }
}
