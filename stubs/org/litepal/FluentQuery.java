// Stand-in for LitePal's FluentQuery (not served by any registry): where/order/find builder.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
  private String selection, orderBy;
  private String[] selectionArgs;

  public FluentQuery where(String... conditions) {
    selection = conditions[0];
    selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
    return this;
  }

  public FluentQuery order(String orderBy) { this.orderBy = orderBy; return this; }

  public <T> List<T> find(Class<T> modelClass) { return LitePal.find(modelClass, selection, selectionArgs, orderBy); }
}
