/*
 * A diary calendar: a Miui10Calendar picks a single day, and the list below shows RecordModel rows
 * whose date column equals that day in yyyy-MM-dd form. Picking a day updates selectedDate and
 * selectedDateKey, which are later handed to MemoEditActivity, and every date with a record gets a
 * red mark. Tapping add or an item only stores a pending choice and calls showAd. openMemoEditor,
 * posted from onActivityPostCreate, acts on that choice and then clears it.
 */
package velvavio.xcnzvde.com.activity;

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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import velvavio.xcnzvde.com.ad.AdActivity;
import velvavio.xcnzvde.com.adapter.LogAdapter;
import velvavio.xcnzvde.com.entity.RecordModel;

import dskuwq.xin.aeoijk.R;

import org.joda.time.LocalDate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class CalenderActivity extends AdActivity {
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private LogAdapter adapter;

    private String selectedDateKey;
    private String selectedDate;

    private RecordModel selectedRecord;
    private int pendingAction = -1; // -1, none; 1, addRecord;
    private static final int ADD_RECORD = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calender;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("日记本");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        // These fixed date strings are passed to the calendar painter's m() exactly as written.
        List<String> pointEnableDateList = Arrays.asList(
                "2018-10-01", "2018-11-19", "2018-11-20",
                "2018-05-23", "2019-01-01", "2018-12-23");

        miui10Calendar.setCheckMode(com.necer.c.d_2.SINGLE_DEFAULT_CHECKED);
        ((d_2) miui10Calendar.getCalendarPainter()).m(pointEnableDateList);

        b_2 date = c_2.a(new LocalDate()).b;
        // The initial value is built from today's date. Like a picked day, it is a
        // yyyy-MM-dd string such as 2019-01-01, which is the form loadRecords matches.
        selectedDateKey = date.g + date.f;
        // Only selectedDate has the yyyy-MM-dd form that loadRecords matches against the date
        // column; selectedDateKey is the concatenation of fields g and f.
        selectedDate = new LocalDate().toString("yyyy-MM-dd");

        miui10Calendar.setOnCalendarChangedListener(new a() {
            @Override
            public void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e_2 dateChangeBehavior) {
                // A null day clears the header text and leaves the previous selection and list
                // unchanged.
                if (localDate != null) {
                    b_2 date = c_2.a(localDate).b;
                    selectedDateKey = date.g + date.f;
                    // The header shows the day in Chinese year-month-day form, while selectedDate
                    // keeps the hyphenated form used for queries.
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    selectedDate = localDate.toString("yyyy-MM-dd");
                    loadRecords();
                } else {
                    tvDate.setText("");
                }
            }
        });

        qibAdd.setOnClickListener(this::onAddClicked);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LogAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.setEmptyView(R.layout.empty_layout);
        loadRecords();
        markRecordDates();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onAddClicked(View view) {
        // Marks an add request and leaves selectedRecord as it is; openMemoEditor checks the add
        // branch first, so it wins over any selected record.
        pendingAction = ADD_RECORD;
        showAd();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the adapter field, not the parameter that shadows it.
        selectedRecord = this.adapter.getItem(position);
        showAd();
    }

    private void loadRecords() {
        // Returns the newest id first, and only rows whose date string equals selectedDate
        // character for character.
        List<RecordModel> records = LitePal.order("id desc").where("date=?", selectedDate)
                .find(RecordModel.class);
        adapter.setList(records);
    }

    // 将有日记的日期添加标记
    private void markRecordDates() {
        // Marking runs once, from initViews, over all records; an empty table leaves the painter's
        // maps untouched.
        List<RecordModel> records = LitePal.findAll(RecordModel.class);
        if (records.size() > 0) {
            Map<String, String> pointsMap = new HashMap<>();
            Map<String, Integer> colorsMap = new HashMap<>();
            for (RecordModel r : records) {
                d_2 painter = (d_2) miui10Calendar.getCalendarPainter();
                pointsMap.put(r.getDate(), "备忘录");
                painter.o(pointsMap);
                // Both maps are keyed by date string, so several records on one day produce a
                // single entry, and the whole accumulated map is handed to the painter on each
                // pass.
                colorsMap.put(r.getDate(), Color.RED);
                painter.n(colorsMap);
            }
        }
    }


    @Override
    protected void onActivityPostCreate() {
        super.onActivityPostCreate();
        // Posting to the top bar defers openMemoEditor until after the current message, which
        // includes the base class's post-create work.
        topBar.post(this::openMemoEditor);
    }

    private void openMemoEditor() {
        if (pendingAction == ADD_RECORD) {
            MemoEditActivity.startWithDate(context, selectedDate, selectedDateKey);
        } else {
            if (selectedRecord != null) {
                MemoEditActivity.startEdit(context, selectedRecord);
            }
        }

        // Resetting both fields means a later run does nothing until another add or item tap sets
        // them again.
        selectedRecord = null;
        pendingAction = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current day's list on return, so changes made while away show up.
        loadRecords();
    }
}
