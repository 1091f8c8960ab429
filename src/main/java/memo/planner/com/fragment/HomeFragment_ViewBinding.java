package memo.planner.com.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import diary.xin.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment t, View source) {
        t.funList = c_2.c(source, R.id.funList, "field 'funList'", RecyclerView.class);
        t.qibAdd = c_2.c(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaTextView.class);
        t.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
