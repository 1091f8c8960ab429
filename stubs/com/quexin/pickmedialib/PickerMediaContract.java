// Stand-in for pickmedialib's contract (not served by any registry): hands on to the system picker.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public class PickerMediaContract extends ActivityResultContract<w, x> {
  @Override
  public Intent createIntent(Context c, w r) {
    return new Intent(Intent.ACTION_GET_CONTENT).setType(r.img ? "image/*" : "*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, r.max > 1);
  }

  @Override
  public x parseResult(int code, Intent d) {
    x r = new x();
    if (code != Activity.RESULT_OK || d == null) return r;
    ClipData c = d.getClipData();
    if (c != null) for (int i = 0; i < c.getItemCount(); i++) r.l.add(new u(c.getItemAt(i).getUri().toString()));
    else if (d.getData() != null) r.l.add(new u(d.getData().toString()));
    return r;
  }
}
