/*
 * Shows each matter's name, its stored date and a day count from today, computed with
 * MatterComparator.days each time a row binds.
 */
package velvavio.xcnzvde.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import velvavio.xcnzvde.com.comparator.MatterComparator;
import velvavio.xcnzvde.com.entity.Matter;

import dskuwq.xin.aeoijk.R;

public class MatterGridAdapter extends BaseQuickAdapter<Matter, BaseViewHolder> {
    public MatterGridAdapter(List<Matter> data) {
        super(R.layout.item_row, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Matter item) {
        // Negative means the date has passed: -3 shows the passed label with 3, while 0 and above
        // show the days remaining.
        int days = MatterComparator.days(item);
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getDate())
                .setText(R.id.tv_time, days < 0 ? "已过" + -days + "天" : "还有" + days + "天");
    }
}
