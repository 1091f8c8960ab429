// Stand-in for LitePal's LitePalSupport (not served by any registry): model base class.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
  public boolean save() { return LitePal.save(this); }
}
