// Stand-in for Anko's startActivity helper (not served by any registry).
package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.Serializable;
import kotlin.Pair;

public class a {
  public static void c(Context x, Class<? extends Activity> c, Pair<String, ?>[] p) {
    Intent i = new Intent(x, c);
    for (Pair<String, ?> e : p) i.putExtra(e.getFirst(), (Serializable) e.getSecond());
    x.startActivity(i);
  }
}
