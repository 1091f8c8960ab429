// Stand-in for LitePal's FluentQuery (not served by any registry): where/order/find builder.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
  private String w, o;
  private String[] a;

  public FluentQuery where(String... c) { w = c[0]; a = Arrays.copyOfRange(c, 1, c.length); return this; }

  public FluentQuery order(String o) { this.o = o; return this; }

  public <T> List<T> find(Class<T> c) { return LitePal.find(c, w, a, o); }
}
