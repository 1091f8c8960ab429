package velvavio.xcnzvde.com;

import android.app.Application;
import android.content.SharedPreferences;

import org.litepal.LitePal;

/**
 * Sets up the database layer and the stored preferences before any screen opens.
 */
public class App extends Application {
    public static App instance;
    public static SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        prefs = getSharedPreferences("app", MODE_PRIVATE);
    }
}
