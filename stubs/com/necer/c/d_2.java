// Stand-in for NCalendar's CheckModel (not served by any registry).
package com.necer.c;

public enum d_2 { SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED }
