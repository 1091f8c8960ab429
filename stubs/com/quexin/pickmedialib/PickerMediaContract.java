// Stand-in for pickmedialib's contract (not served by any registry): hands on to the system picker.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public class PickerMediaContract extends ActivityResultContract<w, x> {
  @Override
  public Intent createIntent(Context context, w request) {
    return new Intent(Intent.ACTION_GET_CONTENT).setType(request.imagesOnly ? "image/*" : "*/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.maxCount > 1);
  }

  @Override
  public x parseResult(int resultCode, Intent data) {
    x result = new x();
    if (resultCode != Activity.RESULT_OK || data == null) return result;
    ClipData clip = data.getClipData();
    if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) result.items.add(new u(clip.getItemAt(i).getUri().toString()));
    else if (data.getData() != null) result.items.add(new u(data.getData().toString()));
    return result;
  }
}
