// Stand-in for pickmedialib's picked item (not served by any registry).
package com.quexin.pickmedialib;

public class u {
  private final String path;

  u(String path) { this.path = path; }

  public String c() { return path; }
}
