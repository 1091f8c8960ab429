package velvavio.xcnzvde.com.activity;

import velvavio.xcnzvde.com.entity.DataModel;
import velvavio.xcnzvde.com.util.FileUtil;

/**
 * The app's filing (ICP) information, shown as an article.
 */
public class IcpActivity extends ArticleDetailActivity {

    @Override
    protected void initViews() {
        getIntent().putExtra("model", new DataModel("ICP备案信息", FileUtil.readAsset("icp.html")));
        super.initViews();
    }
}
