// Stand-in for ImagePreview (not served by any registry): opens the image in the system viewer.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ImagePreview {
  private static final ImagePreview INSTANCE = new ImagePreview();
  private Context context;
  private String path;

  public static ImagePreview getInstance() { return INSTANCE; }

  public ImagePreview K(Context context) { this.context = context; return this; }

  public ImagePreview L(String path) { this.path = path; return this; }

  // Viewer options the system viewer has no use for.
  public ImagePreview M(boolean option) { return this; }

  public ImagePreview N(boolean option) { return this; }

  public void O() {
    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
