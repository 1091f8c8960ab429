/*
 * Finds the required top bar in the source view and stores it in the target activity's topBar
 * field; unbind releases nothing.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dskuwq.xin.aeoijk.R;

public class MatterEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public MatterEditActivity_ViewBinding(MatterEditActivity target, View source) {
    // Binding fails immediately if the layout lacks a topBar view or that view is not a
    // QMUITopBarLayout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {}
}
