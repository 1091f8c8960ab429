/*
 * Renders string labels as chips and sets apart the one at checkedPosition; setCheckedPosition
 * moves the mark and redraws every row.
 */
package memo.planner.com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import diary.xin.app.R;

import java.util.List;

/**
 * Filter chips; the checked one is set apart.
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first chip shows as checked until setCheckedPosition is called.
     */
    private int checkedPosition;

    public CheckAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The position comes from looking the label up in the data, so duplicate labels all match
        // the first one's index.
        boolean checked = getItemPosition(item) == checkedPosition;
        holder.setText(R.id.tv_title, item)
                .setTextColor(R.id.tv_title, checked ? Color.WHITE : Color.DKGRAY)
                .setBackgroundColor(R.id.tv_title, checked ? 0xFF3F7EF6 : 0xFFE8ECF3);
    }
}
