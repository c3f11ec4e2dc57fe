/*
 * A bottom-sheet dialog that lists the users muted in one room, loads them page by page and lets
 * each be unmuted. The Builder inflates the layout and wires the views in initUI, and create then
 * starts the first fetch through LiveShutUpPresenter. The presenter reports back through
 * showShutUpListInfo, showError, removeShutUpSuccess and removeShutUpError. The page counter is
 * shared by the first fetch, the retry on the empty view and the load-more runnable, and it moves
 * forward only when a page returns rows. The up-down window animation is set in show, swapped out
 * after a short delay, and set again by dismissIntercept just before closing.
 */
package com.dralabex.livemodule.livekit.common.popview.set.banned;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpBean;
import com.dralabex.livemodule.livekit.common.popview.set.banned.adapter.LiveShutUpAdapter;
import com.dralabex.livemodule.livekit.common.popview.set.banned.presenter.LiveShutUpContract;
import com.dralabex.livemodule.livekit.common.popview.set.banned.presenter.LiveShutUpPresenter;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetEmptyView;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetRecycleViewDivider;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetTitleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveShutUpDialog extends Dialog{

    /**
     * Only the two-argument constructor sets this, and it casts the context to Activity, so that
     * context must be an Activity; with the one-argument constructor it stays null and dismiss
     * skips the finishing check.
     */
    private Activity activity;
    
    public LiveShutUpDialog(Context context) {
        super(context);
    }
    
    public LiveShutUpDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity)context;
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
        // The height is the screen height minus the status bar height, so the sheet fills the
        // screen below the status bar; for example, 1920 minus 60 gives 1860.
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        // After 152ms the window animation changes to dialog_no_up_down_style, so the up-down
        // style applies only on entry and again when dismissIntercept restores it; the null check
        // covers a window that is gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getWindow() != null){
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        },152);
    }

    /**
     * Puts the up-down animation back and dismisses 100ms later, so closing from the title bar
     * uses it; nothing happens when the window is null.
     */
    public void dismissIntercept(){
        if(getWindow() != null){
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            },100);
        }
    }

    @Override
    public void dismiss(){
        // Skips dismissing while the owning activity is finishing.
        if(activity != null && activity.isFinishing()){
            return;
        }
        super.dismiss();
    }

    public static class Builder implements LiveShutUpContract.View, BaseQuickAdapter.RequestLoadMoreListener {

        private LiveShutUpDialog dialog;
        private Context context;
        private View dialogView;

        private List<LiveShutUpBean> liveShutUpBeanList = new ArrayList<>();
        /**
         * The next page to request, starting at 1; in the callbacks, page == 1 means no rows have
         * been loaded yet.
         */
        private int page = 1;
        private String roomId;

        private LiveSetEmptyView mEmptyView;
        private ProgressBar mProgressBar;
        private LiveSetTitleView mTitleView;
        private RecyclerView mRecyclerView;
        private LiveShutUpAdapter mLiveBannedAdapter;
        private LiveShutUpPresenter mLiveBannedPresenter;

        /**
         * Created once and posted for every load-more request; it holds this Builder only weakly.
         */
        private final LoadRunnable mLoadRunnable = new LoadRunnable(this);


        public Builder(Context context) {
            this.context = context;
            // The two-argument constructor is used here, so activity is set and context must be an
            // Activity.
            dialog = new LiveShutUpDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化自定义的布局文件
            dialogView = inflater.inflate(R.layout.dialog_live_shutup, null);
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * initUI must run before request, because the presenter callbacks use the views and the
         * adapter that initUI creates.
         */
        public LiveShutUpDialog create() {
            initUI();
            request();

            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            // 返回创建的Dialog
            return dialog;
        }

        private void initUI(){
            mEmptyView = (LiveSetEmptyView)dialogView.findViewById(R.id.live_shut_up_empty);
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an error state retries; the retry uses the current page, which is still
                    // 1 when the first fetch failed.
                    if(mEmptyView.isError()){
                        mProgressBar.setVisibility(View.VISIBLE);
                        mLiveBannedPresenter.fetchShutUpList(page, roomId);
                    }
                }
            });
            mProgressBar = (ProgressBar)dialogView.findViewById(R.id.live_shut_up_progress);
            mTitleView = (LiveSetTitleView)dialogView.findViewById(R.id.live_shut_up_title);
            mTitleView.showTitle("禁言名单");
            mTitleView.setLiveSetTitleViewListener(new LiveSetTitleView.LiveSetTitleViewListener() {
                @Override
                public void onSetClose() {
                    if(dialog != null){
                        dialog.dismissIntercept();
                    }
                }
            });

            mRecyclerView = (RecyclerView)dialogView.findViewById(R.id.live_shut_up_recycle);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.addItemDecoration(new LiveSetRecycleViewDivider(context, 0, ScreenUtils.dp2px(68), 1, context.getResources().getColor(R.color.gray_line)));
            mLiveBannedAdapter = new LiveShutUpAdapter(R.layout.item_live_shutup, liveShutUpBeanList);
            mRecyclerView.setAdapter(mLiveBannedAdapter);
            mLiveBannedAdapter.openLoadAnimation();
            // The adapter calls onLoadMoreRequested on this Builder when the list scrolls to its
            // end.
            mLiveBannedAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mLiveBannedAdapter.setLiveBannedAdapterListener(new LiveShutUpAdapter.LiveBannedAdapterListener() {
                @Override
                public void onSelectedShutUp(LiveShutUpBean liveShutUpBean) {
                    // Both removeShutUpSuccess and removeShutUpError hide this HUD again.
                    showHudLoading("解禁中...");
                    mLiveBannedPresenter.removeShutUp(liveShutUpBean, roomId);
                }
            });
        }

        private void request(){
            mLiveBannedPresenter = new LiveShutUpPresenter();
            mLiveBannedPresenter.setVM(this);
            mLiveBannedPresenter.fetchShutUpList(page, roomId);
        }

        @Override
        public void showShutUpListInfo(List<LiveShutUpBean> liveShutUpBeanLists) {
            mEmptyView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            // A non-empty page is appended and moves page forward; an empty first page shows the
            // empty text instead. For example, 10 rows on page 1 set page to 2, while 0 rows on
            // page 1 show the empty view and leave page at 1.
            if(liveShutUpBeanLists.size() > 0){
                page += 1;
                mLiveBannedAdapter.addData(liveShutUpBeanLists);
            } else if(page == 1) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("暂无禁言用户", false);
            }

            // 10 works as the page size here: a shorter page ends load-more, while a full page
            // keeps it open. For example, 4 rows on page 2 are appended and then load-more ends.
            if (liveShutUpBeanLists.size() < 10) {
                mLiveBannedAdapter.loadMoreEnd();
            } else {
                mLiveBannedAdapter.loadMoreComplete();
            }
        }

        @Override
        public void showError() {
            mProgressBar.setVisibility(View.GONE);
            mLiveBannedAdapter.loadMoreFail();
            // On later pages only load-more is marked as failed; page does not change, so the next
            // attempt asks for the same page.
            if(page == 1){
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("网络异常,点击重试", true);
            }
        }

        @Override
        public void removeShutUpSuccess(LiveShutUpBean liveShutUpBean) {
            hiddenHudLoading();
            // The bean is removed from the list by equality and the whole list is redrawn; when
            // the last row goes, the empty text comes back.
            mLiveBannedAdapter.getData().remove(liveShutUpBean);
            mLiveBannedAdapter.notifyDataSetChanged();
            if(mLiveBannedAdapter.getData().size() <= 0){
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("暂无禁言用户", false);
            }
        }

        @Override
        public void removeShutUpError() {
            hiddenHudLoading();
        }

        @Override
        public void onLoadMoreRequested() {
            // The fetch runs 100ms later through the shared LoadRunnable, which reads page and
            // roomId only when it runs.
            new Handler().postDelayed(mLoadRunnable , 100);
        }

        public void showHudLoading(String msg){
            // The HUD is shown only when the context is an IBaseActivity; any other context shows
            // nothing.
            if(context != null && context instanceof IBaseActivity){
                ((IBaseActivity)context).showHudLoading(msg);
            }
        }

        public void hiddenHudLoading(){
            if(context != null && context instanceof IBaseActivity){
                ((IBaseActivity)context).hideHudLoading();
            }
        }

        /**
         * Holds the Builder through a weak reference, so a pending post does not keep it alive;
         * once the Builder has been collected, run does nothing.
         */
        private static class LoadRunnable implements Runnable {
            WeakReference<Builder> mBuilder;

            public LoadRunnable(Builder builder) {
                mBuilder = new WeakReference<Builder>(builder);
            }

            @Override
            public void run() {
                if(mBuilder != null && mBuilder.get() != null){
                    mBuilder.get().mLiveBannedPresenter.fetchShutUpList(mBuilder.get().page, mBuilder.get().roomId);
                }
            }
        }
    }
}
