/*
 * A "more" menu dialog that shows a list of option items placed horizontally relative to an anchor
 * and reports the chosen item's type code. The Builder collects the data type, anchor bounds and
 * the team-data and mirror flags; create() then reads them, so the setters must be called first.
 * In create(), a tap on the outer area dismisses the dialog, and a tap on an item dismisses it and
 * then calls onSelected with the item's type. setRecyclerData fills the list from
 * LiveMoreDialogData and sets its left margin. onDismiss reaches the listener once, after which
 * the listener is cleared.
 */
package com.dralabex.livemodule.livekit.common.popview.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.more.bean.LiveMoreItemBean;
import com.dralabex.livemodule.livekit.common.popview.more.data.LiveMoreDialogData;
import com.dralabex.livemodule.livekit.common.popview.more.view.LiveMoreDialogRecycleView;

/**
 * <p>描述：直播更多弹窗</p>
 */
public class LiveMoreDialog extends Dialog {
    /**
     * Set only by the two-argument constructor; otherwise null, and dismiss() then always
     * proceeds.
     */
    private Activity activity;

    public LiveMoreDialog(Context context) {
        super(context);
    }

    public LiveMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // NO_GRAVITY with full width leaves placement to the margins set on the list inside the
        // content layout.
        params.gravity = Gravity.NO_GRAVITY;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // While the activity is finishing, the dismissal is skipped, so the dismiss listener does
        // not run.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }


    /**
     * onSelected receives the selected item's type code; onDismiss follows any dismissal,
     * including the one after a selection.
     */
    public interface LiveMoreDialogListener {
        void onSelected(int code);

        void onDismiss();
    }

    public static class Builder {
        private Context mContext;

        private View contentView;

        private LiveMoreDialog dialog;

        private RelativeLayout mWinPageView;

        private LiveMoreDialogRecycleView mRecycleView;

        /**
         * Passed to LiveMoreDialogData; a value of 2 also adds a bottom margin to the list.
         */
        private int dataType;

        private boolean isShowTeamData;
        private boolean isMirror;

        /**
         * x and width are the anchor values read when the list is positioned in setRecyclerData.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        public Builder(Context context) {
            mContext = context;
            dialog = new LiveMoreDialog(context, R.style.MyDialog3);
            // Cancel is disabled only until create(), which enables it together with outside-touch
            // cancel.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_live_more, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private LiveMoreDialogListener iLiveMoreDialogListener;

        public Builder setLiveMoreDialogListener(LiveMoreDialogListener listener) {
            iLiveMoreDialogListener = listener;
            return this;
        }

        /**
         * Stored values are read only in create(), so a call after create() changes nothing on
         * screen.
         */
        public Builder setData(int dataType, int x, int y, int width, int height) {
            this.dataType = dataType;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setShowTeamData(boolean showTeamData) {
            isShowTeamData = showTeamData;
            return this;
        }

        public Builder setMirror(boolean mirror) {
            isMirror = mirror;
            return this;
        }

        public LiveMoreDialog create() {
            RelativeLayout outsideView = contentView.findViewById(R.id.live_md_outside);
            outsideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            mWinPageView = contentView.findViewById(R.id.live_more_dialog_win);
            mRecycleView = contentView.findViewById(R.id.live_more_dialog_recycle);
            // For type 2 the list gets a bottom margin of 127 dp, converted to pixels.
            if (dataType == 2) {
                RelativeLayout.LayoutParams mRecycleLp = (RelativeLayout.LayoutParams) mRecycleView.getLayoutParams();
                mRecycleLp.bottomMargin = ScreenUtils.dp2px(127);
                mRecycleView.setLayoutParams(mRecycleLp);
            }
            // The win page view is hidden on every create().
            mWinPageView.setVisibility(View.GONE);
            //主要注册事件
            mRecycleView.setLiveMoreDialogRecycleViewListener(new LiveMoreDialogRecycleView.LiveMoreDialogRecycleViewListener() {
                @Override
                public void onSelectedItem(LiveMoreItemBean itemBean) {
                    // onSelected is still called when dismiss() returns early because the activity
                    // is finishing.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (iLiveMoreDialogListener != null) {
                        iLiveMoreDialogListener.onSelected(itemBean.getType());
                    }
                }
            });
            setRecyclerData();

            dialog.setContentView(contentView);
            // Back press and touches outside the window now close the dialog as well.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the reference means onDismiss is reported only once; an item picked
                    // afterwards no longer reaches the listener.
                    if (iLiveMoreDialogListener != null) {
                        iLiveMoreDialogListener.onDismiss();
                        iLiveMoreDialogListener = null;
                    }
                }
            });
            return dialog;
        }

        private void setRecyclerData() {
            LiveMoreDialogData liveMoreDialogData = new LiveMoreDialogData();
            // The list contents depend on the data type and the team-data and mirror flags.
            liveMoreDialogData.makeData(dataType, isShowTeamData, isMirror);
            mRecycleView.showData(liveMoreDialogData.getLiveMoreItemBeanList());

            RelativeLayout.LayoutParams mRecycleLp = (RelativeLayout.LayoutParams) mRecycleView.getLayoutParams();
            // Centres a 100 dp wide list under the anchor. For example, x=500, width=120 and
            // dp2px(100)=300 give 500 + 60 - 150 = 410 px.
            mRecycleLp.leftMargin = x + width / 2 - ScreenUtils.dp2px(100) / 2;
            mRecycleView.setLayoutParams(mRecycleLp);
        }
    }
}
