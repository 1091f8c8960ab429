/*
 * Hosts five tab pages in one container and a row of buttons that start other screens. initViews
 * first hooks fragment lifecycle callbacks, so the two life pages join the event bus while their
 * views exist and get a fresh figure each time. It then builds the buttons and the tab labels and
 * shows the first tab. The tab fragments are made once per activity and reused across switches;
 * showTab swaps them in and recolours the labels.
 */
package velvavio.xcnzvde.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import memo.planner.com.fragment.CalenderFragment;
import memo.planner.com.fragment.HomeFragment;
import memo.planner.com.fragment.HomeTab1Fragment;
import memo.planner.com.fragment.HomeTab2Fragment;
import memo.planner.com.fragment.MineFragment;
import velvavio.xcnzvde.com.ad.AdActivity;

import dskuwq.xin.aeoijk.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher: bottom tabs with the app's pages, and a row of buttons opening its other screens.
 */
public class MainActivity extends AdActivity {
    /**
     * tabNames pairs with tabs by index, and screenNames with screens; each pair must keep equal
     * lengths, because the loops index the name arrays by the class arrays' bounds.
     */
    private final String[] tabNames = {"备忘录", "日历", "已过人生", "剩余人生", "我的"};
    private final Fragment[] tabs = {new HomeFragment(), new CalenderFragment(), new HomeTab1Fragment(),
            new HomeTab2Fragment(), new MineFragment()};
    private final String[] screenNames = {"日记本", "经期倒计时", "排卵期计算", "恋爱相册", "注意事项", "意见反馈"};
    private final Class<?>[] screens = {CalenderActivity.class, CountdownDayActivity.class, MenstrualActivity.class,
            AlbumPhotoActivity.class, MoreActivity.class, FeedbackActivity.class};
    private LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // The life pages take RefreshMyLife events while their views exist, and show the kept
        // figures again each time their views are made.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Registering when the view is made and unregistering when it is destroyed pairs
                // with replace, which destroys the old tab's view on each switch.
                if (f instanceof HomeTab1Fragment || f instanceof HomeTab2Fragment) {
                    EventBus.getDefault().register(f);
                    // This runs after register, so the page just registered receives the post;
                    // nothing is posted while no birth date is kept.
                    SetDateActivity.postRefresh();
                }
            }

            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                // Every fragment passes through here, so only the ones registered above are
                // unregistered.
                if (EventBus.getDefault().isRegistered(f)) {
                    EventBus.getDefault().unregister(f);
                }
            }
        }, false);
        LinearLayout buttons = findViewById(R.id.buttons);
        for (int i = 0; i < screens.length; i++) {
            Button button = new Button(this);
            button.setText(screenNames[i]);
            Class<?> screen = screens[i];
            button.setOnClickListener(v -> openScreen(screen));
            buttons.addView(button);
        }
        tabBar = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(tabNames[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 30, 0, 30);
            // Copied to a local so each lambda keeps its own tab index.
            int index = i;
            tab.setOnClickListener(v -> showTab(index));
            // Zero width with weight 1 splits the bar evenly among the tabs.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        showTab(0);
    }

    private void openScreen(Class<?> screen) {
        // MoreActivity opens through its own start2 with 1 instead of a plain intent.
        if (screen == MoreActivity.class) {
            MoreActivity.start2(this, 1);
        } else {
            startActivity(new Intent(this, screen));
        }
    }

    private void showTab(int index) {
        // commitNow applies the swap at once, before the labels are recoloured.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tabs[index]).commitNow();
        // Relies on the tab bar's children being exactly the labels added in initViews, in tab
        // order.
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.rgb(63, 126, 246) : Color.GRAY);
        }
    }
}
