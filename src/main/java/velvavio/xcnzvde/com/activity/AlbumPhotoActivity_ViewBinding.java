/*
 * Binds AlbumPhotoActivity's four annotated view fields to views found by id in the given root
 * view, with one findRequiredViewAsType call per field.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dskuwq.xin.aeoijk.R;

public class AlbumPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup must find a view of the stated type; if the id is absent or the type differs,
     * ButterKnife throws, naming the quoted field.
     */
    @UiThread
    public AlbumPhotoActivity_ViewBinding(AlbumPhotoActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
