/*
 * Binds each RecordModel into the shared three-text row: its title, its content and the text
 * getTimeToday returns, with the list starting empty until data is supplied.
 */
package velvavio.xcnzvde.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import velvavio.xcnzvde.com.entity.RecordModel;

import dskuwq.xin.aeoijk.R;

/**
 * A record row: title, content and the time it was written.
 */
public class LogAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {
    public LogAdapter() {
        super(R.layout.item_row);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordModel item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getTimeToday());
    }
}
