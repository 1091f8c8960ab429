/*
 * Loads each picture into the row's ImageView by parsing its stored path as a Uri; setImageURI
 * decodes the image on the UI thread while the row binds.
 */
package velvavio.xcnzvde.com.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import velvavio.xcnzvde.com.entity.PictureModel;

import dskuwq.xin.aeoijk.R;

/**
 * Each picture shown from its path.
 */
public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureModel item) {
        holder.<ImageView>getView(R.id.iv).setImageURI(Uri.parse(item.getPicPath()));
    }
}
