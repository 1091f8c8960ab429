/*
 * Wires the calculator screen's views into MenstrualActivity: two spinners, a text view, two
 * layouts, a flipper, image and text views and the top bar become fields of the target. Five views
 * get a debouncing click listener that forwards to the single target.onClick, and three of those
 * views are also kept as fields. That handler therefore receives all five clicks, and only the
 * view passed in tells them apart. Every lookup is required, so a layout missing any of these ids
 * fails at bind time.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.view.menstrual.BetterSpinner;

import dskuwq.xin.aeoijk.R;

public class MenstrualActivity_ViewBinding implements Unbinder {
  @UiThread
  public MenstrualActivity_ViewBinding(final MenstrualActivity target, View source) {
    View view;
    target.betterSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'betterSpinner'", BetterSpinner.class);
    target.betterSpinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'betterSpinner2'", BetterSpinner.class);
    // Splitting the step into findRequiredView and then castView lets the same untyped view be
    // cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.spinner3, "field 'last_day' and method 'onClick'");
    target.last_day = Utils.castView(view, R.id.spinner3, "field 'last_day'", TextView.class);
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jisuan_before = Utils.findRequiredViewAsType(source, R.id.jisuan_before, "field 'jisuan_before'", LinearLayout.class);
    target.jisuan_after = Utils.findRequiredViewAsType(source, R.id.jisuan_after, "field 'jisuan_after'", LinearLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.smalltool_pailuanqi_canlendar_text = Utils.findRequiredViewAsType(source, R.id.smalltool_pailuanqi_canlendar_text, "field 'smalltool_pailuanqi_canlendar_text'", LinearLayout.class);
    target.smalltool_pailuanqi_tag = Utils.findRequiredViewAsType(source, R.id.smalltool_pailuanqi_tag, "field 'smalltool_pailuanqi_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.smalltool_pailuanqi_left, "field 'smalltool_pailuanqi_left' and method 'onClick'");
    target.smalltool_pailuanqi_left = Utils.castView(view, R.id.smalltool_pailuanqi_left, "field 'smalltool_pailuanqi_left'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smalltool_pailuanqi_right, "field 'smalltool_pailuanqi_right' and method 'onClick'");
    target.smalltool_pailuanqi_right = Utils.castView(view, R.id.smalltool_pailuanqi_right, "field 'smalltool_pailuanqi_right'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smalltool_pailuanqi_text = Utils.findRequiredViewAsType(source, R.id.smalltool_pailuanqi_text, "field 'smalltool_pailuanqi_text'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // These two buttons are looked up only to attach the click handler; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.smalltool_but, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smalltool_but2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {}
}
