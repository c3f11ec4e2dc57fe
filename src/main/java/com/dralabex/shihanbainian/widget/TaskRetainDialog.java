/*
 * Shows a dialog at the top of the screen that sizes to its content, with a heading and a
 * RecyclerView list of reward items, and reports the user's choice through OnChooseListener.
 * onCreate inflates the layout, binds the views and creates the adapter. setData then fills the
 * heading and the adapter, so it must run after onCreate (that is, after show()); before that,
 * tvDes and the adapter are still null. The close and complete buttons both dismiss the dialog and
 * call confirm, while the leave button dismisses it and calls cancel.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.TaskRetainBean;
import com.dralabex.shihanbainian.modules.goods.adapter.TaskRetainRecyclerAdapter;

public class TaskRetainDialog extends Dialog {
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    private TaskRetainRecyclerAdapter taskRetainRecyclerAdapter;
    private OnChooseListener onChooseListener;
    /**
     * Kept so onCreate can build the LinearLayoutManager from the context given to the
     * constructor.
     */
    private Context context;

    public TaskRetainDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Replaces any listener set earlier and reads bean.data directly, so a bean whose data is null
     * throws a NullPointerException here.
     */
    public void setData(TaskRetainBean bean, OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
        tvDes.setText(bean.data.noticeTopText);
        taskRetainRecyclerAdapter.setNewData(bean.data.rewardItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_retain);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, setNewData swaps the rows without change animations.
        recyclerView.setItemAnimator(null);
        taskRetainRecyclerAdapter = new TaskRetainRecyclerAdapter();
        recyclerView.setAdapter(taskRetainRecyclerAdapter);
        taskRetainRecyclerAdapter.bindToRecyclerView(recyclerView);
        //点击外部可以取消弹窗
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, after onCreate, so these window settings are applied again
        // each time the dialog appears.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.TOP);
        // A transparent background lets the layout's own shape show in place of the default dialog
        // frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
    }

    @OnClick({R.id.iv_close, R.id.tv_complete, R.id.tv_leave})
    public void onViewClicked(View view) {
        // Back press or an outside touch cancels the dialog without calling either listener
        // method; only these three buttons reach the listener.
        switch (view.getId()) {
            case R.id.tv_complete:
            case R.id.iv_close:
                // dismiss runs before the callback, so the dialog is already closing when confirm
                // runs.
                dismiss();
                if (onChooseListener != null) {
                    onChooseListener.confirm();
                }
                break;
            case R.id.tv_leave:
                dismiss();
                if (onChooseListener != null) {
                    onChooseListener.cancel();
                }
                break;
        }
    }

    /**
     * Sets only the listener and touches no views, so unlike setData it can be called before show.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public interface OnChooseListener {
        void cancel();

        void confirm();
    }
}
