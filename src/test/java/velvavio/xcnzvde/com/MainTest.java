/*
 * Launches the app as the launcher would. It checks that each of the five tabs puts its fragment
 * in the container and that each of the six buttons opens its screen.
 */
package velvavio.xcnzvde.com;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import memo.planner.com.fragment.CalenderFragment;
import memo.planner.com.fragment.HomeFragment;
import memo.planner.com.fragment.HomeTab1Fragment;
import memo.planner.com.fragment.HomeTab2Fragment;
import memo.planner.com.fragment.MineFragment;
import velvavio.xcnzvde.com.activity.AlbumPhotoActivity;
import velvavio.xcnzvde.com.activity.CalenderActivity;
import velvavio.xcnzvde.com.activity.CountdownDayActivity;
import velvavio.xcnzvde.com.activity.FeedbackActivity;
import velvavio.xcnzvde.com.activity.MainActivity;
import velvavio.xcnzvde.com.activity.MenstrualActivity;
import velvavio.xcnzvde.com.activity.MoreActivity;

import androidx.appcompat.app.AppCompatActivity;

import dskuwq.xin.aeoijk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void launcherShowsEachTabAndOpensEachScreen() throws Exception {
        Activity main = StartApp.launch();
        assertEquals(MainActivity.class, main.getClass());
        // Listed in the order of the tab bar's children.
        Class<?>[] pages = {HomeFragment.class, CalenderFragment.class, HomeTab1Fragment.class, HomeTab2Fragment.class, MineFragment.class};
        LinearLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < pages.length; i++) {
            Ui.click(tabs.getChildAt(i));
            // findFragmentById returns the fragment the container view currently holds.
            assertEquals(pages[i], ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
        // The button children are in this order; the array is raw because generic arrays cannot be
        // created.
        Class<? extends Activity>[] screens = new Class[]{CalenderActivity.class, CountdownDayActivity.class, MenstrualActivity.class,
                AlbumPhotoActivity.class, MoreActivity.class, FeedbackActivity.class};
        LinearLayout buttons = main.findViewById(R.id.buttons);
        for (int i = 0; i < screens.length; i++) {
            Ui.click(buttons.getChildAt(i));
            Activity screen = Ui.next(main, screens[i]);
            // Only the more screen receives type 1; every other screen has no type extra, or 0.
            assertEquals(screens[i] == MoreActivity.class ? 1 : 0, screen.getIntent().getIntExtra("type", 0));
        }
    }
}
