// Stand-in for pickmedialib's result (not served by any registry).
package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

public class x {
  final List<u> items = new ArrayList<>();

  public boolean c() { return !items.isEmpty(); }

  public List<u> b() { return items; }
}
