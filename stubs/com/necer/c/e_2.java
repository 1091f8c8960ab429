// Stand-in for NCalendar's DateChangeBehavior (not served by any registry).
package com.necer.c;

public enum e_2 { INITIALIZE, CLICK, PAGE }
