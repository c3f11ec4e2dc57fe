/*
 * Shows a room's blacklist as a bottom sheet with paged loading, an empty/retry view and removal
 * of single rows. Builder creates the dialog and inflates its layout, wires the views in initUI,
 * then starts page 1 through LiveBlackPresenter. It is also the presenter's view and the adapter's
 * load-more listener, so every callback lands on it. setRoomId must be called before create,
 * because create fires the first request with roomId. The page field is the shared cursor: it
 * advances only when a page returns rows, and every fetch (first load, retry and load-more) reads
 * it.
 */
package com.dralabex.livemodule.livekit.common.popview.set.black;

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
import com.dralabex.livemodule.livekit.common.popview.set.black.adapter.LiveBlackAdapter;
import com.dralabex.livemodule.livekit.common.popview.set.black.presenter.LiveBlackContract;
import com.dralabex.livemodule.livekit.common.popview.set.black.presenter.LiveBlackPresenter;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetEmptyView;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetRecycleViewDivider;
import com.dralabex.livemodule.livekit.common.popview.set.commonview.LiveSetTitleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveBlackDialog extends Dialog {

    /**
     * Only the themed constructor sets this; while it is null, dismiss never checks whether the
     * activity is finishing.
     */
    private Activity activity;

    public LiveBlackDialog(Context context) {
        super(context);
    }

    public LiveBlackDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast assumes the context is an Activity; any other context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // The window params are changed only after super.show(), once the window exists.
        super.show();
        // Height is the screen height minus the status bar. For example, a 1920 px screen with a
        // 60 px status bar gives an 1860 px sheet anchored to the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度去掉状态栏
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        //设置出来进去动画
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        //去掉内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        //动画结束后去掉上下动画
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 152 ms the slide style is swapped for the no-animation one, so the enter
                // slide plays once. The null check covers a window that is gone before the delay
                // runs.
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152L);
    }

    /**
     * 带动画关闭
     */
    public void dismissIntercept() {
        // show() swapped the slide style out, so it is put back first. The dialog is then
        // dismissed 100 ms later so the exit slide is used.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100L);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing is skipped while the owning activity is finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder implements LiveBlackContract.View, BaseQuickAdapter.RequestLoadMoreListener {

        private LiveBlackDialog dialog;
        private Context mContext;
        private View contentView;
        private String roomId;

        private LiveBlackPresenter mLiveBlackPresenter;
        private List<LiveShutUpBean> liveBlackBeanList = new ArrayList<>();
        private LiveBlackAdapter mLiveBlackAdapter;

        private RecyclerView mRecyclerView;
        private ProgressBar mProgressBar;
        private LiveSetEmptyView mEmptyView;
        private LiveSetTitleView mTitleView;

        /**
         * Next page to request. It starts at 1, and comparing it with 1 tells a first-page result
         * from a load-more result.
         */
        private int page = 1;

        public Builder(Context context) {
            mContext = context;
            dialog = new LiveBlackDialog(context, R.style.MyDialog);
            // The back key can't close the dialog; create sets this again next to
            // cancel-on-outside-touch.
            dialog.setCancelable(false);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = layoutInflater.inflate(R.layout.dialog_live_black, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * initUI must run before request, because the presenter callbacks use the views and
         * adapter that initUI assigns.
         */
        public LiveBlackDialog create() {
            initUI();
            request();
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);//是否启用返回键
            return dialog;
        }

        private void initUI() {
            //空
            mEmptyView = contentView.findViewById(R.id.live_black_empty);
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the error state retries; the "no blacklisted users" state passes false
                    // and ignores taps. The retry asks for the current page, which a failed
                    // request never advances.
                    if (mEmptyView.isError()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mLiveBlackPresenter.fetchBlackList(page, roomId);
                    }
                }
            });
            //加载中
            mProgressBar = contentView.findViewById(R.id.live_black_progress);
            //title
            mTitleView = contentView.findViewById(R.id.live_black_title);
            mTitleView.showTitle("黑名单");
            mTitleView.setLiveSetTitleViewListener(new LiveSetTitleView.LiveSetTitleViewListener() {
                @Override
                public void onSetClose() {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                }
            });

            //recycle
            mRecyclerView = contentView.findViewById(R.id.live_black_recycle);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new LiveSetRecycleViewDivider(mContext, 0, ScreenUtils.dp2px(68.0F), 1, mContext.getResources().getColor(R.color.gray_line)));
            mLiveBlackAdapter = new LiveBlackAdapter(R.layout.item_live_black, liveBlackBeanList);
            mRecyclerView.setAdapter(mLiveBlackAdapter);
            mLiveBlackAdapter.openLoadAnimation();
            // Load-more callbacks go to this Builder's onLoadMoreRequested.
            mLiveBlackAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mLiveBlackAdapter.setLiveBlackAdapterListener(new LiveBlackAdapter.LiveBlackAdapterListener() {
                @Override
                public void onSelectedBlack(LiveShutUpBean bean) {
                    // Shows the host activity's loading HUD, which removeBlackSuccess or
                    // removeBlackError hides.
                    showHudLoading("移除中...");
                    mLiveBlackPresenter.removeBlack(bean, roomId);
                }
            });
        }

        /**
         * 数据请求
         */
        private void request() {
            mLiveBlackPresenter = new LiveBlackPresenter();
            // The view is attached before fetching so the reply has somewhere to go.
            mLiveBlackPresenter.setVM(this);
            mLiveBlackPresenter.fetchBlackList(page, roomId);
        }

        @Override
        public void showBlackListInfo(List<LiveShutUpBean> list) {
            mEmptyView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            // Trace: page 1 returns 10 rows, so page becomes 2 and load-more stays open. Page 2
            // then returns 4 rows, so page becomes 3 and load-more ends. An empty reply leaves
            // page as it is: on page 1 it shows the empty text, and later it only ends load-more.
            if (list.size() > 0) {
                page++;
                mLiveBlackAdapter.addData(list);
            } else if (page == 1) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("暂无拉黑用户", false);
            }
            //本页不满一页时结束加载更多
            if (list.size() < 10) {
                mLiveBlackAdapter.loadMoreEnd();
            } else {
                mLiveBlackAdapter.loadMoreComplete();
            }
        }

        @Override
        public void showError() {
            mProgressBar.setVisibility(View.GONE);
            // Marks a pending load-more as failed. page did not advance, so the next try fetches
            // the same page again.
            mLiveBlackAdapter.loadMoreFail();
            // Only a failure with nothing loaded takes over the screen with the retry view.
            if (page == 1) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("网络异常,点击重试", true);
            }
        }

        @Override
        public void removeBlackSuccess(LiveShutUpBean bean) {
            hiddenHudLoading();
            // Removes the bean from the adapter's data by equals, then redraws the whole list.
            mLiveBlackAdapter.getData().remove(bean);
            mLiveBlackAdapter.notifyDataSetChanged();
            // Removing the last row shows the empty text with retry turned off.
            if (mLiveBlackAdapter.getData().size() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showErrorText("暂无拉黑用户", false);
            }
        }

        @Override
        public void removeBlackError() {
            hiddenHudLoading();
        }

        /**
         * One runnable is reused; each time it runs, it requests whatever page is current then.
         */
        private final LoadRunnable mLoadRunnable = new LoadRunnable(this);

        /**
         * new Handler() binds to the calling thread's looper, so this must be called on a thread
         * that has one.
         */
        @Override
        public void onLoadMoreRequested() {
            //延后100毫秒 加载更多
            new Handler().postDelayed(mLoadRunnable, 100);
        }

        private static class LoadRunnable implements Runnable {
            /**
             * A weak reference, so a pending post doesn't keep the Builder and its views alive.
             */
            WeakReference<LiveBlackDialog.Builder> mBuilder;

            public LoadRunnable(LiveBlackDialog.Builder builder) {
                mBuilder = new WeakReference<LiveBlackDialog.Builder>(builder);
            }

            @Override
            public void run() {
                if (mBuilder != null && mBuilder.get() != null) {
                    // Reads page and roomId when it runs, not when it was posted.
                    mBuilder.get().mLiveBlackPresenter.fetchBlackList(mBuilder.get().page, mBuilder.get().roomId);
                }
            }
        }

        public void showHudLoading(String content) {
            // The HUD shows only when the context is an IBaseActivity; otherwise both HUD methods
            // do nothing.
            if (mContext != null && mContext instanceof IBaseActivity) {
                ((IBaseActivity) mContext).showHudLoading(content);
            }
        }

        public void hiddenHudLoading() {
            if (mContext != null && mContext instanceof IBaseActivity) {
                ((IBaseActivity) mContext).hideHudLoading();
            }
        }

    }

}
