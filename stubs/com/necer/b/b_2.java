// Stand-in for NCalendar's Lunar (not served by any registry): g = lunar month, f = lunar day.
package com.necer.b;

public class b_2 {
  public String g, f;
}
