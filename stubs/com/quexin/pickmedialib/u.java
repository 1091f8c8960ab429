// Stand-in for pickmedialib's picked item (not served by any registry).
package com.quexin.pickmedialib;

public class u {
  private final String p;

  u(String p) { this.p = p; }

  public String c() { return p; }
}
