/*
 * Shows saved notes in a three-column grid, filtered by a horizontal row of three labels, and lets
 * the user add, complete or delete notes. The chosen filter position becomes type, which loadLogs
 * turns into a LitePal query before it replaces the grid's data. Tapping a note opens a menu that
 * updates or deletes its row. Tapping add stores isNew and calls showAd, and onAdClosed posts
 * openNoteEditor, which starts NoteEditActivity and resets the pending state.
 */
package memo.planner.com.fragment;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import velvavio.xcnzvde.com.activity.NoteEditActivity;
import memo.planner.com.ad.AdFragment;
import memo.planner.com.adapter.CheckAdapter;
import memo.planner.com.adapter.NoteAdapter;
import velvavio.xcnzvde.com.decoration.GridSpaceItemDecoration;
import memo.planner.com.entity.LogModel;

import diary.xin.app.R;

import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class HomeFragment extends AdFragment {

    @BindView(R.id.funList)
    RecyclerView funList;

    @BindView(R.id.qib_add)
    QMUIAlphaTextView qibAdd;

    @BindView(R.id.rv)
    RecyclerView rv;

    private NoteAdapter noteAdapter;

    private CheckAdapter filterAdapter;

    /**
     * 是否创建新的，而不是查看历史
     * 0 创建新记录 -1 查看已有记录
     */
    private int isNew = -1;

    /**
     * Label order matters: positions 0, 1 and 2 become type and pick the query branch in loadLogs.
     */
    private String[] filterData = {"全部", "已完成", "未完成"};

    /**
     * 默认显示全部
     */
    private int type = 0;

    private List<LogModel> logs;

    private LogModel selectedLog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {

        funList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        filterAdapter = new CheckAdapter(Arrays.asList(filterData));

        funList.setAdapter(filterAdapter);

        filterAdapter.setOnItemClickListener(this::onFilterSelected);

        rv.setLayoutManager(new GridLayoutManager(activity, 3));

        // Spacing is 10dp converted to pixels in both directions, across three columns.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));

        // A plain tap on a note goes to onNoteLongClick, which opens the complete/delete menu.
        noteAdapter = new NoteAdapter();

        rv.setAdapter(noteAdapter);

        //点击事件
        noteAdapter.setOnItemClickListener(this::onNoteLongClick);


        noteAdapter.setEmptyView(R.layout.empty_view);

        qibAdd.setOnClickListener(this::onAddClick);


        //查询数据库 备忘录数据
        loadLogs();
    }

    @Override
    protected void onAdClosed() {
        qibAdd.post(this::openNoteEditor);

    }

    private void onAddClick(View v) {
        isNew = 0;
        showAd();
    }

    /**
     * 加载数据
     */
    private void loadLogs() {
        // Position 0 lists every note newest first. Position 1 lists rows whose type column is
        // "1", and position 2 lists rows with "0", both in the database's default order. The menu
        // sets type to 1 to mark a note done, so 1 matches the 已完成 label. A type outside 0 to 2
        // leaves logs as it was.
        switch (type) {
            case 0:
                logs = LitePal.order("id desc").find(LogModel.class);
                break;
            case 1:
                logs = LitePal.where("type=?", "1").find(LogModel.class);
                break;

            case 2:
                logs = LitePal.where("type=?", "0").find(LogModel.class);
                break;
        }
        noteAdapter.setList(logs);
    }

    private void openNoteEditor() {
        // Any isNew other than -1 starts a blank note. Otherwise, the last note whose menu was
        // opened is edited. Both fields are cleared afterwards.
        if (isNew != -1) {
            NoteEditActivity.start(context, null);
        } else if (selectedLog != null) {
            NoteEditActivity.start(context, selectedLog);
        }
        selectedLog = null;
        isNew = -1;
    }

    /**
     * 选择过滤数据
     */
    private void onFilterSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        type = position;
        filterAdapter.setCheckedPosition(position);
        loadLogs();
    }

    private void onNoteLongClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedLog stays set after the menu closes and is only cleared by openNoteEditor.
        selectedLog = noteAdapter.getItem(position);
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
        builder.addItems(new String[]{"完成", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Only an unfinished note (type 0) is updated to 1 by id. The list is
                        // reloaded either way, which drops the note from view under the 未完成
                        // filter.
                        if (selectedLog.getType() == 0) {
                            ContentValues values = new ContentValues();
                            values.put("type", 1);
                            LitePal.update(LogModel.class, values, selectedLog.getId());
                        } else {
                            Toast.makeText(activity, "该事件已经完成", Toast.LENGTH_SHORT).show();
                        }
                        loadLogs();
                        break;

                    case 1:
                        QMUIDialog.MessageDialogBuilder dialog1 = new QMUIDialog.MessageDialogBuilder(activity);
                        dialog1.setMessage("是否删除该事件？");
                        dialog1.addAction("否", (xdialog,
                                                       which1) -> xdialog.dismiss());
                        // The confirm action reads selectedLog at the moment it is pressed,
                        // deletes that row by id and removes the item at the menu's position from
                        // the adapter without querying again.
                        dialog1.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (xdialog, which1) -> {
                            LitePal.delete(LogModel.class, selectedLog.getId());
                            noteAdapter.removeAt(position);
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                            xdialog.dismiss();
                        });
                        dialog1.show();
                        break;
                }
                // Runs for both items, so the menu closes even while the delete confirmation stays
                // open.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filter so that notes saved in NoteEditActivity appear.
        loadLogs();
    }
}
