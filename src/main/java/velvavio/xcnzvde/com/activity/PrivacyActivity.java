package velvavio.xcnzvde.com.activity;

import android.content.Context;
import android.content.Intent;

import velvavio.xcnzvde.com.entity.DataModel;
import velvavio.xcnzvde.com.util.FileUtil;

/**
 * The privacy policy (type 0) or the user agreement (type 1), shown as an article.
 */
public class PrivacyActivity extends ArticleDetailActivity {

    public static void start(Context context, int type) {
        DataModel model = type == 0
                ? new DataModel("隐私政策", FileUtil.readAsset("privacy.html"))
                : new DataModel("用户协议", FileUtil.readAsset("agreement.html"));
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("model", model));
    }
}
