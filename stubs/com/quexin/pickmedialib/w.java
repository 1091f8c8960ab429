// Stand-in for pickmedialib's request (not served by any registry).
package com.quexin.pickmedialib;

public class w {
  boolean imagesOnly;
  int maxCount = 1, columns;

  public void g() { imagesOnly = true; }

  public void f(int maxCount) { this.maxCount = maxCount; }

  public void h(int columns) { this.columns = columns; }
}
