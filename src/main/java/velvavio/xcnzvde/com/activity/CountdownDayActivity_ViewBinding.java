/*
 * Binds CountdownDayActivity's list, top bar and add button fields to views found by id in the
 * given root view.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dskuwq.xin.aeoijk.R;

public class CountdownDayActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws, naming the quoted field, if its id is missing from the layout or belongs
     * to another view type.
     */
    @UiThread
    public CountdownDayActivity_ViewBinding(CountdownDayActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
