// Stand-in for Anko's startActivity helper (not served by any registry).
package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.Serializable;
import kotlin.Pair;

public class a {
  public static void c(Context context, Class<? extends Activity> activity, Pair<String, ?>[] extras) {
    Intent intent = new Intent(context, activity);
    // Every extra must be Serializable here, unlike in Anko.
    for (Pair<String, ?> extra : extras) intent.putExtra(extra.getFirst(), (Serializable) extra.getSecond());
    context.startActivity(intent);
  }
}
