/*
 * Wires a MineFragment's views: it looks up four views by id into its fields and sends taps on
 * seven ids to viewClick through a debouncing listener. unbind holds nothing to release.
 */
package memo.planner.com.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diary.xin.app.R;

public class MineFragment_ViewBinding implements Unbinder {
    @UiThread
    public MineFragment_ViewBinding(final MineFragment t, View source) {
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        t.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        t.clAdvice = Utils.findRequiredViewAsType(source, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        t.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        t.qib_user_notice = Utils.findRequiredViewAsType(source, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Every id of viewClick's @OnClick sends its taps there.
        for (int id : new int[]{R.id.tv_icp, R.id.qib_private, R.id.qib_user, R.id.qib_user_notice, R.id.qib_advice, R.id.qib_close, R.id.qib_submit}) {
            // The debouncing listener drops a tap that follows another too closely, so a double
            // tap runs viewClick once.
            Utils.findRequiredView(source, id, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    t.viewClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
    }
}
