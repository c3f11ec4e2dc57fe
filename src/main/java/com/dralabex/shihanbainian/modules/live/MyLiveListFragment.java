/*
 * Shows a paged list of live rooms fetched through the presenter, 20 rows per request, with
 * pull-to-refresh, load-more, closing a preview and entering a room. initOnlyOnce sets up the
 * refresh header, the adapter with its close and play callbacks, and the empty and footer views.
 * onResume, pull-to-refresh and a successful close all reset page to 1 and ask for the first page,
 * while load-more moves page forward by one. Results come back through showMyLiveList or
 * showMyLiveListFailed, which read the shared page and hasMore fields to decide whether rows are
 * replaced or appended and whether the empty view or the end footer shows. Closing asks for
 * confirmation before calling the presenter, and entering a room goes through LiveKitManager,
 * which opens LoginActivity on a login error.
 */
package com.dralabex.shihanbainian.modules.live;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.live.adapter.MyLiveListAdapter;
import com.dralabex.shihanbainian.modules.live.bean.MyLiveListBean;
import com.dralabex.shihanbainian.modules.live.contract.MyLiveListContract;
import com.dralabex.shihanbainian.modules.live.contract.MyLiveListPresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sobot.chat.utils.LogUtils;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的直播列表
 */
@Route(path = "/index/live/MyLiveListFragment")
public class MyLiveListFragment extends BaseFragment<MyLiveListPresenter> implements MyLiveListContract.View {
    @BindView(com.dralabex.shihanbainian.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number of the most recent request, starting at 1 and sent as a string. showMyLiveList
     * reads it to choose between replacing and appending, so it must be set before each request is
     * made.
     */
    private int page = 1;
    /**
     * True when the last response held at least one row. Load-more asks for the next page only
     * while this is set.
     */
    private boolean hasMore;
    private MyLiveListAdapter liveListAdapter;
    private View emptyView, footView;
    /**
     * Rows gathered across pages. The same list instance is passed to the adapter on every
     * response.
     */
    private List<MyLiveListBean.MyLiveListDataBean.MyLiveListItemBean> list = new ArrayList<>();
    public static MyLiveListFragment newInstance() {
        return new MyLiveListFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not applied against a
        // container here.
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_my_live_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Pull-to-refresh always starts again from the first page, so its response clears the
        // current rows.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.getMyLiveList("" + page, "20");
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reports taps by room id. Closing first asks for confirmation, and playing
        // passes the id to the live kit.
        liveListAdapter = new MyLiveListAdapter(new MyLiveListAdapter.OnClickLiveItemListener() {

            @Override
            public void clickCloseItem(String liveId) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "确定关闭该直播预告吗？", "取消", "确定");
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        // The result is expected through closeLiveSuccess, which reloads page 1,
                        // or through closeLiveFail, which shows a toast.
                        mPresenter.closeLive(liveId);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }

            @Override
            public void clickPlayItem(String liveId) {
                LiveKitManager.createLiveKitManager().jumpToLive(liveId, getActivity(), new LiveKitManagerCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i("成功进入");
                    }

                    @Override
                    public void onError(LiveKitErrorEnum lkee, String errMsg) {
                        // Only a login error leads to something the user sees, the login screen.
                        // Any other error is only logged.
                        if (lkee == LiveKitErrorEnum.LOGIN_ERROR) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            LogUtils.e("权限失败");
                        }
                    }
                });
            }
        });
        recyclerView.setAdapter(liveListAdapter);
        liveListAdapter.bindToRecyclerView(recyclerView);

        // The empty view and the end footer both start hidden, and showMyLiveList decides when
        // each one appears.
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_cash, null);
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        TextView tvTip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        tvTip.setText("暂无数据");
        View viewFoot = footView.findViewById(com.dralabex.shihanbainian.R.id.view_footer);
        // The colour string has alpha 00, so the footer's divider is drawn fully transparent.
        viewFoot.setBackgroundColor(Color.parseColor("#00000000"));
        liveListAdapter.setEmptyView(emptyView);
        liveListAdapter.setFooterView(footView);
        // While hasMore is false this callback does nothing and page stays where it is.
        liveListAdapter.setOnLoadMoreListener(() -> {
            //加载更多
            if (hasMore) {
                page++;
                mPresenter.getMyLiveList("" + page, "20");
            }
        }, recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, including the first one after initOnlyOnce, so returning
        // from a live room or from login shows fresh rows.
        page = 1;
        mPresenter.getMyLiveList("" + page, "20");
    }

    @OnClick(R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    @Override
    public void showMyLiveList(MyLiveListBean item) {
        // Clearing the bindings sets refreshLayout to null, so a response that arrives after that
        // skips the refresh call.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Example: page 3 returns 0 rows, so hasMore becomes false and the 40 rows already held
        // stay. Load-more is then turned off, and the footer shows because page is not 1.
        hasMore = item.data.items.size() > 0;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the rows, and any later page adds to them.
        if (page == 1) {
            list.clear();
        }

        list.addAll(item.data.items);
        liveListAdapter.setNewData(list);
        // If no rows are held, for example when page 1 returns nothing, the empty view is shown
        // and the else branch below hides the footer.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // This branch is reached once a later page comes back empty while rows are already held.
        if (list.size() > 0 && !hasMore) {
            liveListAdapter.setEnableLoadMore(false);
            footView.setVisibility(page != 1 ? View.VISIBLE : View.GONE);
        } else {
            footView.setVisibility(View.GONE);
        }
        liveListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMyLiveListFailed(String msg) {
        if (refreshLayout != null) {
            // The refresh is marked as failed. The current rows stay as they were, and a failed
            // later page goes back so the next load-more asks for it again.
            refreshLayout.finishRefresh(false);
        }
        // loadMoreFail puts the adapter's load-more row into its failed state.
        if (page > 1) {
            page--;
            liveListAdapter.loadMoreFail();
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void closeLiveSuccess() {
        // Starting again from page 1 replaces the whole list, so the closed preview's new state is
        // read back through the presenter.
        page = 1;
        mPresenter.getMyLiveList("" + page, "20");
    }

    @Override
    public void closeLiveFail(String msg) {
        ToastUtil.showToast(msg);
    }
}
