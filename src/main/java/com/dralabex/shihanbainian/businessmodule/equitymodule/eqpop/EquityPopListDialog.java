/*
 * Presents a full-height bottom sheet that lists the items of one gift package, with a title, a
 * purchase time and an optional expiry notice. The dialog animates in and then clears its window
 * animation, and it restores the animation only in dismissIntercept. As a result, closing through
 * the background or the close button slides the sheet out, while a plain dismiss after an item tap
 * does not. The Builder reads all of its values in create(), so the setters must be called before
 * it.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop;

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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.view.EquityPopTitleView;

import java.util.ArrayList;
import java.util.List;

public class EquityPopListDialog extends Dialog {
    private Activity activity;

    public EquityPopListDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor records the activity used by the finishing check in dismiss. The
     * Builder always uses it.
     */
    public EquityPopListDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus the status bar, anchored to the bottom, so the
        // sheet fills the area below the status bar.
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        Handler handler = new Handler(Looper.getMainLooper());
        // After 152 ms the entry animation is swapped for the no-animation style, so a later plain
        // dismiss closes without sliding.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152);
    }

    /**
     * Restores the slide style first and waits 100 ms before dismissing, so the window picks up
     * the exit animation. If there is no window, nothing happens.
     */
    public void dismissIntercept() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);
        }
    }

    @Override
    public void dismiss() {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private Context mContext;
        private EquityPopListDialog dialog;
        private View layout;
        private String title;
        private String time;
        private String exTime;
        private RelativeLayout mBgView;
        private EquityPopTitleView mTitleView;
        private RecyclerView mRecyclerView;
        private EquityPopListAdapter mAdapter;
        private List<EquityPopItemBean> list = new ArrayList<>();
        private EquityPopListDialogListener iEquityPopListDialogListener;

        public Builder(Context context) {
            mContext = context;
            dialog = new EquityPopListDialog(context, R.style.MyDialog);
            // The constructor makes the dialog non-cancelable, but create() later turns cancelable
            // and outside-touch cancelling back on.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_eq_list, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setListener(EquityPopListDialogListener l) {
            iEquityPopListDialogListener = l;
            return this;
        }

        /**
         * The list is handed to the adapter as-is in create(), so later changes to it are seen
         * only if the adapter is notified.
         */
        public Builder setList(List<EquityPopItemBean> l) {
            list = l;
            return this;
        }

        public Builder setTitle(String t) {
            title = t;
            return this;
        }

        public Builder setTime(String t) {
            time = t;
            return this;
        }

        public Builder setExTime(String t) {
            exTime = t;
            return this;
        }

        /**
         * Every setter value is read inside initUI, which runs here. Values set after create() do
         * not reach the views.
         */
        public EquityPopListDialog create() {
            initUI();
            dialog.setContentView(layout);
            // Back or an outside touch cancels through the default path, which does not go through
            // dismissIntercept and so does not restore the slide animation.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        private void initUI() {
            mBgView = layout.findViewById(R.id.eq_pop_bg);
            mBgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the background closes the sheet through dismissIntercept so that
                    // the exit animation plays.
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                }
            });
            mTitleView = layout.findViewById(R.id.eq_pop_title);
            mTitleView.setTitle(title);
            // The label is joined to time by string concatenation, so a time that was never set is
            // shown as the text "null".
            mTitleView.setTime("购买时间: " + time);
            mTitleView.setEquityPopTitleViewListener(new EquityPopTitleView.EquityPopTitleViewListener() {
                @Override
                public void onClickClose() {
                    dialog.dismissIntercept();
                }
            });
            mRecyclerView = layout.findViewById(R.id.eq_pop_recycle);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new EquityPopListAdapter(R.layout.item_eq_pop_list, list);
            mAdapter.setEquityPopListAdapterListener(new EquityPopListAdapter.EquityPopListAdapterListener() {
                @Override
                public void onClickItem(EquityPopItemBean itemBean) {
                    // Only statuses "1" and "3" react to a tap: they close the sheet without
                    // animation and then pass the item on. Taps on "2" and "4" items do nothing.
                    if(itemBean.getButton_status().equals("1") || itemBean.getButton_status().equals("3")){
                        dialog.dismiss();
                        if (iEquityPopListDialogListener != null) {
                            iEquityPopListDialogListener.onClickItem(itemBean);
                        }
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // The expiry row is made visible only for a non-null, non-empty exTime. Otherwise it
            // keeps the visibility defined in the layout.
            if (exTime != null && exTime.length() > 0) {
                RelativeLayout tipRL = layout.findViewById(R.id.eq_pop_b);
                TextView tipTV = layout.findViewById(R.id.eq_pop_b_tip);
                tipRL.setVisibility(View.VISIBLE);
                tipTV.setText("过期时间：" + exTime);
            }
        }

        /**
         * Has an effect only when the builder's context is an IBaseActivity. Any other context, or
         * null, makes this call do nothing, and the same holds for hiddenHudLoading.
         */
        public void showHudLoading(String msg) {
            if (mContext != null) {
                if (mContext instanceof IBaseActivity) {
                    ((IBaseActivity) mContext).showHudLoading(msg);
                }
            }
        }

        public void hiddenHudLoading() {
            if (mContext != null) {
                if (mContext instanceof IBaseActivity) {
                    ((IBaseActivity) mContext).hideHudLoading();
                }
            }
        }
    }

    public interface EquityPopListDialogListener {
        void onClickItem(EquityPopItemBean itemBean);
    }
}
