/*
 * Shows life statistics carried by RefreshMyLife events, and offers a button that opens
 * SetDateActivity after an ad. doRefresh writes the model's age and its life year, month, week,
 * day, hour and minute into seven text views on the main thread. Views are found through
 * findCachedView, which remembers lookups by id until onDestroyView clears the cache. The set-date
 * button only calls showAd; onAdClosed then posts openSetDate, which passes SetDateActivity and
 * the pair flag to 1 to a.c.
 */
package memo.planner.com.fragment;

import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.TuplesKt;

import velvavio.xcnzvde.com.activity.SetDateActivity;
import memo.planner.com.ad.AdFragment;
import memo.planner.com.entity.RefreshMyLife;

import diary.xin.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.b.a;

public final class HomeTab1Fragment extends AdFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private static final void onSetDateClick(HomeTab1Fragment fragment, View it) {
        fragment.showAd();
    }

    /**
     * Each cast result is used directly, so all seven ids must exist in the layout and the view
     * must already be created when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void doRefresh(RefreshMyLife event) {
        ((TextView) findCachedView(R.id.tvMainValue)).setText(String.valueOf(event.getModel().getAge()));
        ((TextView) findCachedView(R.id.tvYear)).setText(String.valueOf(event.getModel().getLifeYear()));
        ((TextView) findCachedView(R.id.tvMonth)).setText(String.valueOf(event.getModel().getLifeMonth()));
        ((TextView) findCachedView(R.id.tvWeek)).setText(String.valueOf(event.getModel().getLifeWeek()));
        ((TextView) findCachedView(R.id.tvDay)).setText(String.valueOf(event.getModel().getLifeDay()));
        ((TextView) findCachedView(R.id.tvHour)).setText(String.valueOf(event.getModel().getLifeHour()));
        ((TextView) findCachedView(R.id.tvMinute)).setText(String.valueOf(event.getModel().getLifeMinute()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tab1;
    }

    @Override
    protected void init() {
        ((QMUIAlphaImageButton) findCachedView(R.id.qibSetDate)).setOnClickListener(view -> onSetDateClick(this, view));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((QMUIAlphaImageButton) findCachedView(R.id.qibSetDate)).post(() -> openSetDate(this));
    }

    private static final void openSetDate(HomeTab1Fragment fragment) {
        // The single pair maps the key flag to 1.
        final kotlin.Pair[] pairs = {TuplesKt.to("flag", 1)};
        a.c(fragment.requireActivity(), SetDateActivity.class, pairs);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache once the view is destroyed keeps a recreated layout from being served
        // views from the old one.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns the cached view for id i, or else looks it up under getView() and caches it. A
     * missing root or id returns null without caching, so a later call tries again.
     */
    public View findCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View involved = map.get(Integer.valueOf(i));
        if (involved == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i);
            }
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
            return view;
        }
        return involved;
    }
}
