/*
 * Shows saved photos in a three-column grid under a fixed folder title, and lets the user add more
 * through a media picker. Picker results arrive in savePictures, which stores one PictureModel row
 * per picked item and then calls refreshList. refreshList is the one place that reloads rows from
 * LitePal into the adapter and the count label, and it also runs on every onResume. Tapping a cell
 * opens a full-screen preview of that row's picture path.
 */
package velvavio.xcnzvde.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.u;
import com.quexin.pickmedialib.w;
import com.quexin.pickmedialib.x;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.adapter.PictureAdapter;
import velvavio.xcnzvde.com.decoration.GridSpaceItemDecoration;
import velvavio.xcnzvde.com.entity.PictureModel;

import dskuwq.xin.aeoijk.R;

import java.util.List;

import org.litepal.LitePal;

public class AlbumPhotoActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private String folderName;
    private PictureAdapter adapter;

    private ActivityResultLauncher<w> pickerLauncher;

    private List<PictureModel> pictures;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void initViews() {
        // The fixed name serves as both the title and the folder name written to each saved
        // PictureModel.
        folderName = "恋爱相册";

        topBar.setTitle(folderName);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Span count 3 matches the GridLayoutManager above; both spacing arguments are 5dp
        // converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 5), QMUIDisplayHelper.dp2px(context, 5)));
        adapter = new PictureAdapter();
        rv.setAdapter(adapter);
        adapter.setList(pictures);

        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClicked);

        // The launcher is registered here in initViews, so it exists before openPicker can be
        // clicked; its results go to savePictures.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), this::savePictures);
        qibAdd.setOnClickListener(this::openPicker);
        adapter.setOnItemClickListener(this::previewPicture);
        adapter.setEmptyView(R.layout.empty_view);
        refreshList();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Nothing is saved unless result.c() is true; otherwise the list stays as it was.
     */
    private void savePictures(x result) {
        if (result.c()) {
            for (u s : result.b()) {
                PictureModel p = new PictureModel();
                p.setFolderName(folderName);
                // Each row stores the path from c() of the picked item, which previewPicture later
                // reads back through getPicPath.
                p.setPicPath(s.c());
                p.save();
            }
            refreshList();
        }
    }

    private void refreshList() {
        // Loads every PictureModel row whatever its folder name, highest id first, so the most
        // recently saved pictures appear at the top.
        pictures = LitePal.order("id desc").find(PictureModel.class);
        adapter.setList(pictures);
        // Both branches give the size as text: 3 rows give "3" and an empty table gives "0".
        tvNum.setText(pictures.size() > 0 ? "" + pictures.size() : "0");
    }

    private void openPicker(View view) {
        w parameter = new w();
        parameter.g();
        parameter.f(20);
        parameter.h(1);
        pickerLauncher.launch(parameter);
    }

    private void previewPicture(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview imagePreview = ImagePreview.getInstance();
        imagePreview.K(activity);
        // Reads from the activity's adapter field rather than the listener parameter of the same
        // name; position indexes the list last set by refreshList.
        imagePreview.L(this.adapter.getItem(position).getPicPath());
        imagePreview.M(true);
        imagePreview.N(false);
        imagePreview.O();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so that rows saved while the activity was in the background appear.
        refreshList();
    }
}
