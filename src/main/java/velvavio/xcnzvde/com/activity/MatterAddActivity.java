package velvavio.xcnzvde.com.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import velvavio.xcnzvde.com.entity.Matter;

/**
 * Adds the saved matter to the list passed to launch, which the caller shows.
 */
public class MatterAddActivity extends MatterEditActivity {
    private static List<Matter> matters;

    public static void launch(Activity activity, List<Matter> matters) {
        MatterAddActivity.matters = matters;
        activity.startActivity(new Intent(activity, MatterAddActivity.class));
    }

    @Override
    protected void onMatterSaved(Matter matter) {
        matters.add(matter);
    }
}
