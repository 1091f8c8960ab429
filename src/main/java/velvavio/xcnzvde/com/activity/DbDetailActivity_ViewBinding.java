/*
 * Binds DbDetailActivity's top bar, web view and banner container to views found by id in the
 * given root view.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.view.ProgressWebView;

import dskuwq.xin.aeoijk.R;

public class DbDetailActivity_ViewBinding implements Unbinder {
    /**
     * Here the top bar id is the camel-case topBar, unlike ArticleDetailActivity's; a missing or
     * wrongly typed view throws, naming the quoted field.
     */
    @UiThread
    public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
