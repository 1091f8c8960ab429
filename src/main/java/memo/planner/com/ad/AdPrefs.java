package memo.planner.com.ad;

import velvavio.xcnzvde.com.App;

/**
 * The stored personal-ad choice; personal ads are on until the user turns them off.
 */
public class AdPrefs {
    public static boolean isPersonalAdEnabled() {
        return App.prefs.getBoolean("personal_ad", true);
    }

    public static void setPersonalAdEnabled(boolean enabled) {
        App.prefs.edit().putBoolean("personal_ad", enabled).apply();
    }
}
