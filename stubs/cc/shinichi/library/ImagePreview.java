// Stand-in for ImagePreview (not served by any registry): opens the image in the system viewer.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ImagePreview {
  private static final ImagePreview I = new ImagePreview();
  private Context c;
  private String p;
  private boolean m, n;

  public static ImagePreview getInstance() { return I; }

  public ImagePreview K(Context c) { this.c = c; return this; }

  public ImagePreview L(String p) { this.p = p; return this; }

  public ImagePreview M(boolean m) { this.m = m; return this; }

  public ImagePreview N(boolean n) { this.n = n; return this; }

  public void O() {
    Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(p), "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    c.startActivity(i);
  }
}
