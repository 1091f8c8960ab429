/*
 * Shows a month calendar with a list of the memo records saved for the picked day, and routes taps
 * through an ad before it opens the memo editor. init wires up the calendar, the list and the add
 * button, then loads the day's records and marks every date that has records. Picking a day
 * updates selectedDate and lunarDate and reloads the list. Add and item taps store a pending
 * action and call showAd, and onAdClosed later runs that action and resets it.
 */
package memo.planner.com.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.b.b_2;
import com.necer.c.e_2;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.e.a;
import com.necer.f.d_2;
import com.necer.g.c_2;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import velvavio.xcnzvde.com.activity.MemoEditActivity;
import memo.planner.com.ad.AdFragment;
import velvavio.xcnzvde.com.adapter.LogAdapter;
import velvavio.xcnzvde.com.entity.RecordModel;

import diary.xin.app.R;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class CalenderFragment extends AdFragment {

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.qib_add)
    QMUIAlphaTextView qibAdd;

    @BindView(R.id.rv)
    RecyclerView rv;

    private LogAdapter logAdapter;

    /**
     * 是否创建新的，而不是查看历史
     * -1 查看 1 创建
     */
    private int isNew = -1;

    /**
     * 选择的日期，格式 yyyy-MM-dd
     */
    private String selectedDate;

    /**
     * Record tapped in the list; it is kept until handlePendingAction opens it for editing and
     * clears it.
     */
    private RecordModel selectedRecord;

    /**
     * Set for today in init and for the picked day by the date-change listener.
     */
    private String lunarDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected void init() {
        // A fixed list of six date strings that is handed to the calendar painter through m; it is
        // not read from the database.
        List<String> strings = Arrays.asList(
                "2018-10-01",
                "2018-11-19",
                "2018-11-20",
                "2018-05-23",
                "2019-01-01",
                "2018-12-23");

        miui10Calendar.setCheckMode(com.necer.c.d_2.SINGLE_DEFAULT_CHECKED);

        d_2 calendarPainter = (d_2) miui10Calendar.getCalendarPainter();
        calendarPainter.m(strings);

        // lunarDate joins two fields of the object built for today. selectedDate starts as today
        // in yyyy-MM-dd form, the same form that loadRecords compares with the date column.
        b_2 nLunarCalendar = c_2.a(new LocalDate()).b;

        lunarDate = nLunarCalendar.g + nLunarCalendar.f;
        selectedDate = new LocalDate().toString("yyyy-MM-dd");

        // 日期切换监听，用来设置农历日期
        miui10Calendar.setOnCalendarChangedListener(new a() {
            @Override
            public void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e_2 dateChangeBehavior) {
                // A null date clears the header but leaves selectedDate, lunarDate and the list as
                // they were.
                if (localDate != null) {
                    b_2 nLunarCalendar = c_2.a(localDate).b;
                    lunarDate = nLunarCalendar.g + nLunarCalendar.f;
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    selectedDate = localDate.toString("yyyy-MM-dd");
                    loadRecords();
                } else {
                    tvDate.setText("");
                }
            }
        });

        // Neither the add button nor a list tap opens the editor directly; each only records what
        // to open and calls showAd.
        qibAdd.setOnClickListener(this::onAddClick);

        rv.setLayoutManager(new LinearLayoutManager(context));

        logAdapter = new LogAdapter();

        rv.setAdapter(logAdapter);

        //点击事件
        logAdapter.setOnItemClickListener(this::onItemClick);

        logAdapter.setEmptyView(R.layout.empty_layout);


        // selectedDate is already set above, so this first query lists today's records.
        loadRecords();

        loadRecordMarks();
    }

    /**
     * 加载有记录的标记
     */
    private void loadRecordMarks() {

        // The same two maps grow across the loop and are passed to the painter again on each pass,
        // so the last call carries every date. Records that share a date collapse into one key,
        // and with no records the painter is never called.
        List<RecordModel> all = LitePal.findAll(RecordModel.class);

        if (all.size() > 0) {
            Map<String, String> annotationContent = new HashMap<>();
            Map<String, Integer> annotationColor = new HashMap<>();
            for (RecordModel model : all) {
                d_2 calendarPainter = (d_2) miui10Calendar.getCalendarPainter();
                annotationContent.put(model.getDate(), "记录");
                calendarPainter.o(annotationContent);
                annotationColor.put(model.getDate(), Color.RED);
                calendarPainter.n(annotationColor);
            }
        }

    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Defers handlePendingAction to a later pass of the main thread's queue instead of
        // starting the activity inside the ad-closed callback.
        rv.post(this::handlePendingAction);
    }

    /**
     * Opens a new memo for the selected day when isNew is 1, and otherwise edits the tapped record
     * if one is set. Both fields are reset afterwards, so a later ad close with nothing pending
     * opens nothing.
     */
    private void handlePendingAction() {
        if (isNew == 1) {
            MemoEditActivity.startWithDate(context, selectedDate, lunarDate);
        } else if (selectedRecord != null) {//查询具体记录
            MemoEditActivity.startEdit(context, selectedRecord);
        }

        selectedRecord = null;
        isNew = -1;
    }

    private void onAddClick(View v) {
        isNew = 1;
        showAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedRecord = logAdapter.getItem(position);
        showAd();
    }


    /**
     * 加载备忘录记录
     */
    private void loadRecords() {
        // Matches records whose date equals selectedDate exactly, newest id first, so stored dates
        // must use the same yyyy-MM-dd form. The adapter's list is replaced, not appended to.
        List<RecordModel> all = LitePal.order("id desc").where("date=?", selectedDate).find(RecordModel.class);
        logAdapter.setList(all);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that records added or edited in MemoEditActivity appear on return.
        loadRecords();
    }
}
