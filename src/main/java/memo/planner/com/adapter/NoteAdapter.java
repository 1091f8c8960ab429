package memo.planner.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import memo.planner.com.entity.LogModel;

import diary.xin.app.R;

/**
 * A note card: whether it is done, its text and the time it was written.
 */
public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_row);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        holder.setText(R.id.tv_title, item.getType() == 1 ? "已完成" : "未完成")
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getTime());
    }
}
