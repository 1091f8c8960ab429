// Stand-in for pickmedialib's request (not served by any registry).
package com.quexin.pickmedialib;

public class w {
  boolean img;
  int max = 1, cols;

  public void g() { img = true; }

  public void f(int m) { max = m; }

  public void h(int c) { cols = c; }
}
