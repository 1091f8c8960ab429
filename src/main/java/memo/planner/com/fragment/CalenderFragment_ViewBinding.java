/*
 * Binds the four view fields of CalenderFragment by looking up each id under the given root view
 * and checking its type; the lookup fails at once if a view is missing or has another type.
 */
package memo.planner.com.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import diary.xin.app.R;

public class CalenderFragment_ViewBinding implements Unbinder {
    @UiThread
    public CalenderFragment_ViewBinding(CalenderFragment t, View source) {
        t.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
        t.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        t.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaTextView.class);
        t.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Leaves the fragment's fields set; nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
