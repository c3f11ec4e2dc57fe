/*
 * Shows the winner list for a live room as a bottom sheet whose height is the screen minus the
 * status bar. The nested Builder inflates the layout, wires the list, title and empty view, then
 * asks LiveWinActiveListPresenter for data; it also serves as the presenter's view, so results
 * come back into showWinListInfo or showError. The dialog switches its window animation style
 * around show and dismiss so the up/down style applies on entry and on a close through
 * dismissIntercept. Room id and live status must be set before create(), because create() sends
 * the first request at once.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.winlist.LiveWinActiveItemBean;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetRecycleViewDivider;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetTitleView;
import com.dralabex.livemodule.livekit.common.popview.winlist.adapter.LiveWinActiveListAdapter;
import com.dralabex.livemodule.livekit.common.popview.winlist.presenter.LiveWinActiveListContract;
import com.dralabex.livemodule.livekit.common.popview.winlist.presenter.LiveWinActiveListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 中奖列表
 */
public class LiveWinActiveListDialog extends Dialog {
    /**
     * Stays null with the one-argument constructor, in which case dismiss() never checks whether
     * an activity is finishing.
     */
    private Activity activity;
    public LiveWinActiveListDialog(Context context) {
        super(context);
    }
    public LiveWinActiveListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast throws if the context is not an Activity, so this constructor needs an activity
        // context.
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
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 2340 px screen with a 90 px status bar gives a 2250 px tall window
        // anchored to the bottom.
        params.height = ScreenUtils.getScreenHeight()- ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        // After 152 ms the style is swapped for dialog_no_up_down_style, so a plain dismiss (back
        // press or outside touch) does not reuse the up/down style; dismissIntercept puts it back
        // when needed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152);
    }

    /**
     * Re-applies the up/down style, then dismisses 100 ms later on the main thread; when the
     * window is gone nothing happens.
     */
    public void dismissIntercept(){
        if(getWindow()!=null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LiveWinActiveListDialog.this.dismiss();
                }
            }, 100);
        }
    }
    @Override
    public void dismiss() {
        // Skips dismissing while the owning activity is finishing; with no activity recorded,
        // dismissing always proceeds.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }
    /**
     * Builds and owns one dialog and doubles as the presenter's view; its setters return this for
     * chaining and must run before create().
     */
    public static class Builder implements LiveWinActiveListContract.View  {
        private LiveWinActiveListDialog dialog;
        private Context mContext;
        private View contentView;
        private RelativeLayout mBgView;
        private LiveWinActiveListPresenter mLiveWinActiveListPresenter;
        private LiveSetTitleView mTitleView;
        private RecyclerView mRecyclerView;
        private LiveWinActiveEmptyView mEmptyView;
        private ProgressBar mProgressBar;
        private LiveWinActiveListAdapter mLiveWinActiveListAdapter;
        private List<LiveWinActiveItemBean> LiveWinActiveItemBeanList = new ArrayList<>();

        private String rewardListUrl;
        private String liveStatus;
        private String roomId;
        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }
        public Builder setRewardListUrl(String url) {
            this.rewardListUrl = url;
            return this;
        }
        public Builder setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
            return this;
        }
        public Builder(Context context) {
            mContext = context;

            dialog = new LiveWinActiveListDialog(context,R.style.MyDialog);
            // Not cancelable while being built; create() turns cancel and outside-touch cancel
            // back on.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_live_win_active, null);
            // The same layout is set again as the content view in create().
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        /**
         * Views must be bound before request(), because the presenter reports back into
         * showWinListInfo or showError, which use them.
         */
        public LiveWinActiveListDialog create() {
            initUI();
            request();
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        private void initUI() {
            mBgView = contentView.findViewById(R.id.live_win_active_bg);
            mBgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dialog!=null) {
                        dialog.dismissIntercept();
                    }
                }
            });
            mEmptyView = contentView.findViewById(R.id.live_black_empty);
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap retries only when the empty view was last shown for a network failure;
                    // the no-winners message sets the flag false, so taps then do nothing.
                    if(mEmptyView.isError()){
                        mProgressBar.setVisibility(View.VISIBLE);
                        mLiveWinActiveListPresenter.fetchWinList(roomId,liveStatus);
                    }
                }
            });
            mProgressBar = contentView.findViewById(R.id.live_black_progress);
            mTitleView = contentView.findViewById(R.id.live_black_title);
            mTitleView.showTitle("查看中奖名单");
            mTitleView.setLiveSetTitleViewListener(new LiveSetTitleView.LiveSetTitleViewListener() {
                @Override
                public void onSetClose() {
                    if(dialog!=null) {
                        dialog.dismissIntercept();
                    }
                }
            });
            mRecyclerView = contentView.findViewById(R.id.live_black_recycle);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new LiveSetRecycleViewDivider(mContext, 0, ScreenUtils.dp2px(0.0F),
                    1, mContext.getResources().getColor(R.color.gray_line)));
            mLiveWinActiveListAdapter = new LiveWinActiveListAdapter(R.layout.item_live_win,LiveWinActiveItemBeanList);
            mRecyclerView.setAdapter(mLiveWinActiveListAdapter);
            mLiveWinActiveListAdapter.openLoadAnimation();
        }

        private void request(){
            mLiveWinActiveListPresenter = new LiveWinActiveListPresenter();
            // Binds this builder to the presenter before the first fetch, so callbacks have a
            // target.
            mLiveWinActiveListPresenter.setVM(this);
            mLiveWinActiveListPresenter.fetchWinList(roomId,liveStatus);
        }

        @Override
        public void showWinListInfo(List<LiveWinActiveItemBean> list) {
            // Both the empty view and the spinner are hidden first; the empty view comes back only
            // when the list is empty.
            mEmptyView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            if(list.size()>0){
                mLiveWinActiveListAdapter.addData(list);
            }else{
                //当前无中奖名单
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("主播还没有开奖哦！",false);
            }
            // Page size is 10: fewer than 10 items, including none, ends loading more, e.g. 7
            // items calls loadMoreEnd while 10 calls loadMoreComplete.
            if(list.size()<10){//分页设置10
                mLiveWinActiveListAdapter.loadMoreEnd();
            }else{
                mLiveWinActiveListAdapter.loadMoreComplete();
            }
        }

        @Override
        public void showError() {
            mProgressBar.setVisibility(View.GONE);
            // Marks the pending page as failed and shows a retry message with the error flag set,
            // so a tap on the empty view fetches again.
            mLiveWinActiveListAdapter.loadMoreFail();
            //显示网络异常
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.showErrorText("网络异常,点击重试",true);
        }

        /**
         * Both HUD methods act only when the context is an IBaseActivity; otherwise the call is
         * ignored.
         */
        public void showHudLoading(String msg){
            if(mContext!=null&&mContext instanceof IBaseActivity){
                ((IBaseActivity) mContext).showHudLoading(msg);
            }
        }
        public void hiddenHudLoading(){
            if(mContext!=null&&mContext instanceof IBaseActivity){
                ((IBaseActivity) mContext).hideHudLoading();
            }
        }
    }
}
