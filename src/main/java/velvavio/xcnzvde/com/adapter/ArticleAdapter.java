/*
 * Shows each DataModel as a row with only its title, in the shared text item layout; the list
 * starts empty until data is supplied.
 */
package velvavio.xcnzvde.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import velvavio.xcnzvde.com.entity.DataModel;

import dskuwq.xin.aeoijk.R;

/**
 * A title row.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
