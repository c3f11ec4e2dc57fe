/*
 * Builds a bottom sheet of settings rows for the host and reports which row was tapped. The
 * Builder inflates the layout into a LiveMasterSetDialog. create() then wires the title close
 * button and the RecyclerView and fills the row list, so it must run before show(). show() slides
 * the window up to fill the screen below the status bar. dismissIntercept() restores the slide
 * animation before a delayed dismiss, so closing animates too. The choice reaches the caller only
 * through LiveMasterSetDialogListener.
 */
package com.dralabex.livemodule.livekit.common.popview.set.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetRecycleViewDivider;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetTitleView;
import com.dralabex.livemodule.livekit.common.popview.set.index.adapter.LiveSetAdapter;
import com.dralabex.livemodule.livekit.common.popview.set.index.data.LiveSetIndexData;
import com.dralabex.livemodule.livekit.common.popview.set.index.data.LiveSetIndexData.LiveSetIndexDataType;

import java.util.ArrayList;
import java.util.List;

public class LiveMasterSetDialog extends Dialog {

    /**
     * Set only by the themed constructor; when it is null, dismiss() skips its finishing-activity
     * check.
     */
    private Activity activity;

    public LiveMasterSetDialog(Context context) {
        super(context);
    }

    public LiveMasterSetDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast throws ClassCastException unless the context is an Activity, so the Builder
        // must be given an Activity context.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // The attributes are read after super.show() so the window is set up; the changes take
        // effect only through setAttributes below.
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        // Full screen height minus the status bar: a 1920 px screen with a 72 px status bar gives
        // a 1848 px tall sheet.
        layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        // Drop the enter animation once it has played so later window changes don't animate
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        },152);


    }

    /**
     * show() switched to the no-animation style, so this restores the slide style first and
     * dismisses 100 ms later on the main thread. Listeners called right after this run before the
     * sheet is actually gone. It does nothing when there is no window.
     */
    public void dismissIntercept() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100
            );
        }
    }

    @Override
    public void dismiss() {
        // Skips dismissing while the host Activity is finishing and leaves teardown to the
        // Activity.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Assembles the dialog in a fixed order: the constructor inflates the layout, the setters
     * store values, and create() wires the views and rows.
     */
    public static class Builder {

        private Context mContext;
        private View contentView;

        private RecyclerView mRecyclerView;
        private LiveSetAdapter mLiveSetAdapter;
        private LiveSetTitleView mTitleView;

        private LiveMasterSetDialog dialog;


        private String roomId;


        public Builder(Context context) {
            mContext = context;
            // Kept non-cancelable from the start; the themed constructor also records the Activity
            // used by dismiss().
            dialog = new LiveMasterSetDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_live_set_card, null);
            // create() later calls setContentView with this same view, which replaces this
            // content.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public Builder setLiveMasterSetDialogListener(LiveMasterSetDialogListener iLiveMasterSetDialogListener) {
            this.iLiveMasterSetDialogListener = iLiveMasterSetDialogListener;
            return this;
        }

        public Builder setRoomId(String roomId){
            this.roomId = roomId;
            return this;
        }

        /**
         * The views are wired before the rows are added. Because setCancelable(false) comes last,
         * neither the back key nor an outside touch cancels the sheet. It closes only through the
         * title close button or a row tap.
         */
        public LiveMasterSetDialog create() {
            initUI();
            initData();
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            return dialog;
        }

        private void initUI() {
            mTitleView = contentView.findViewById(R.id.live_set_index_title);
            mTitleView.setLiveSetTitleViewListener(new LiveSetTitleView.LiveSetTitleViewListener() {
                @Override
                public void onSetClose() {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }

                }
            });

            mRecyclerView = contentView.findViewById(R.id.live_set_recycle);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new LiveSetRecycleViewDivider(
                    mContext, LinearLayoutManager.HORIZONTAL, ScreenUtils.dp2px(16), 1,
                    mContext.getResources().getColor(R.color.gray_line)));

            // The adapter gets the same list object that initData fills afterwards, which is how
            // the two rows reach it.
            mLiveSetAdapter = new LiveSetAdapter(R.layout.item_live_set, indexData);
            mRecyclerView.setAdapter(mLiveSetAdapter);
            mLiveSetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The sheet starts closing first, then the tapped row's type is passed on. For
                    // example, tapping the first row reports LiveSetIndexDataTypeBanned.
                    if (mLiveSetAdapter != null) {
                        if (dialog != null) {
                            dialog.dismissIntercept();
                        }

                        LiveSetIndexData item = mLiveSetAdapter.getItem(position);
                        if (iLiveMasterSetDialogListener != null) {
                            iLiveMasterSetDialogListener.onSetSelected(item.getType());
                        }
                    }
                }
            });
        }


        private LiveMasterSetDialogListener iLiveMasterSetDialogListener;
        private List<LiveSetIndexData> indexData = new ArrayList<>();

        private void initData() {
            // Cleared first so that calling create() again does not duplicate rows. The add order
            // sets the row order: Banned shows first even though its enum value (1) is higher than
            // Black's (0).
            indexData.clear();
            indexData.add(new LiveSetIndexData(LiveSetIndexDataType.LiveSetIndexDataTypeBanned, "禁言名单"));
            indexData.add(new LiveSetIndexData(LiveSetIndexDataType.LiveSetIndexDataTypeBlack, "黑名单"));
        }

    }


    /**
     * Implemented by the caller, which receives the enum of the tapped row.
     */
    public interface LiveMasterSetDialogListener {
        void onSetSelected(LiveSetIndexData.LiveSetIndexDataType type);
    }
}
