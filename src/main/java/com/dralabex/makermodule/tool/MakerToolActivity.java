/*
 * Hosts the maker tools list. The presenter owns the data list and the current tab state, the
 * adapter renders that list, and the top tab view mirrors the presenter's MakerToolBean. Data
 * arrives through requestData and ends in onSuccess or onError. A tab tap goes to the presenter,
 * while user scrolling asks the presenter to sync the tab from the first visible row. isTouchTab,
 * mShouldScroll and mToPosition are shared between the scroll listener and smoothMoveToPosition,
 * so scrolls made by the code do not feed back into tab selection.
 */
package com.dralabex.makermodule.tool;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.adapter.MakerToolAdapter;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;
import com.dralabex.makermodule.tool.presenter.IMakerToolView;
import com.dralabex.makermodule.tool.presenter.MakerToolPresenter;
import com.dralabex.makermodule.tool.topview.MakerToolTopView;

@Route(path = "/maker/tool")
public class MakerToolActivity extends MakerBaseActivity<MakerToolPresenter> implements IMakerToolView, MakerToolTopView.MakerToolTopViewClickListener, IMakerToolAdapterListener {
    public static final String TAG = "MakerToolFragment";
    public static final String SHOW_GUIDE_MAKER = "show_guide_maker";
    private RecyclerView mRecyclerView;
    private MakerToolAdapter mAdapter;
    private MakerToolTopView mTopView;
    private SwipeRefreshLayout mRefreshView;
    private FrameLayout mBackView;
    /**
     * Set when the target row lay below the visible rows. The first smoothScrollToPosition only
     * brings that row on screen, and the idle callback then makes a second move to mToPosition to
     * align it with the top.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    //标记 RecyclerView 滚动状态
    private boolean isTouchTab = false;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_maker_func;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavgationBar) {
        StatusBarUtil.transparencyBar(this);
        customNavgationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mTopView = mRootView.findViewById(R.id.mt_tool_top);
        // Kept invisible until the first successful load, because onSuccess is where it receives
        // data and is shown.
        mTopView.setVisibility(View.INVISIBLE);
        mTopView.setMakerToolTopViewClickListener(this);
        mBackView = findViewById(R.id.mg_back);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView = mRootView.findViewById(R.id.mt_tool_recycler);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is created once over the presenter's data list. Later loads and fans-list
        // changes only call notifyDataSetChanged on it.
        mAdapter = new MakerToolAdapter(mPresenter.getDataList(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a tab-driven scroll runs, the list's own scroll events must not change the
                // tab, or the tab would step through every section the list passes.
                if(isTouchTab){
                    return;
                }
                int position = manager.findFirstVisibleItemPosition();
                // The presenter maps the first visible row to a tab and returns true when it
                // changed something, and only then is the top view redrawn. The post runs the
                // redraw after the current scroll callback has returned.
                boolean isTouchTemp = mPresenter.setCurrentTabAndDataByPosition(position);
                if(isTouchTemp){
                    mTopView.post(new Runnable() {
                        @Override
                        public void run() {
                            mTopView.refreshData(mPresenter.getMakerToolBean());
                        }
                    });
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE. When a scroll finishes with no second move
                // pending, tab control goes back to user scrolling.
                if(newState == 0&&!mShouldScroll){
                    isTouchTab = false;
                }
                // Second half of a move to an off-screen row. The first scroll has stopped with
                // the target now visible, so this call takes the in-view branch and aligns the row
                // with the top, with isTouchTab held true throughout.
                if (mShouldScroll && newState == 0) {
                    mShouldScroll = false;
                    isTouchTab = true;
                    smoothMoveToPosition(mRecyclerView, mToPosition);
                }
            }
        });
        mRefreshView = mRootView.findViewById(R.id.mt_tool_refresh);
        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestData();
            }
        });
        // Loads once on creation. Pull-to-refresh and the error view's retry call the same
        // request.
        mPresenter.requestData();
    }

    /**
     * 滑动到指定位置，如果待滑动的位置当前页面中看不到的话，则会先滑动到当前页面中，将mShouldScroll置为true，
     * 这样onScrollStateChanged中就可以判断到IDLE状态了，接着滑到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        isTouchTab  = true;
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example: rows 3 to 7 are visible. A target of 1 scrolls straight there. A target of 5
        // scrolls by the top offset of child 2. A target of 10 scrolls until the row is visible,
        // then finishes in onScrollStateChanged.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // A zero offset means nothing moves, so isTouchTab is cleared here directly rather
                // than waiting for a scroll to end.
                if (top == 0) {
                    isTouchTab = false;
                }
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
            isTouchTab = true;
        }
    }

    @Override
    public void onClickTab(int position) {
        // Only the presenter is told here. The list scroll happens in onChangeTab.
        mPresenter.selectedTopTab(position);
    }

    @Override
    public void onClickMainAds(BannerNewItemBean entity) {
        // All three banner callbacks forward the same banner fields to goNewAnyWhere and pass no
        // extras.
        MakerModuleService.getInstance().goNewAnyWhere(
                this,
                entity.getTarget_platform(),
                entity.getTarget_message(),
                entity.getTarget(),
                entity.getTarget_id(),
                entity.getImage(),
                entity.getS_ad_name(),
                entity.getS_ad_id());
    }

    @Override
    public void onClickSubAds(BannerNewItemBean entity) {
        MakerModuleService.getInstance().goNewAnyWhere(
                this,
                entity.getTarget_platform(),
                entity.getTarget_message(),
                entity.getTarget(),
                entity.getTarget_id(),
                entity.getImage(),
                entity.getS_ad_name(),
                entity.getS_ad_id());
    }

    @Override
    public void onClickPresentation(BannerNewItemBean entity) {
        MakerModuleService.getInstance().goNewAnyWhere(
                this,
                entity.getTarget_platform(),
                entity.getTarget_message(),
                entity.getTarget(),
                entity.getTarget_id(),
                entity.getImage(),
                entity.getS_ad_name(),
                entity.getS_ad_id());
    }

    @Override
    public void onClickChangeFansList() {
        mPresenter.changeFansList();
    }

    @Override
    public void onClickOperating(MakerToolBean.MakerOpFansList data) {
        // Only data.target is meaningful here. Keywords, type, url and tag_name are empty strings,
        // and no ad id is given.
        MakerModuleService.getInstance().goAnyWhere(this, data.target, "", "", "", "");
    }

    @Override
    public void onSuccess() {
        // The spinner is stopped only when pull-to-refresh started this load. The first load never
        // turned it on.
        if(mRefreshView.isRefreshing()){
            mRefreshView.setRefreshing(false);
        }
        mTopView.setVisibility(View.VISIBLE);
        mTopView.refreshData(mPresenter.getMakerToolBean());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeTab(int position) {
        mTopView.refreshData(mPresenter.getMakerToolBean());
        // Set before the scroll starts so the onScrolled events it causes do not push a tab back
        // to the presenter.
        isTouchTab = true;
        smoothMoveToPosition(mRecyclerView,position);
    }

    @Override
    public void onChangeFansList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        // On failure only the spinner is stopped. The top view and the list keep whatever they
        // showed before.
        if(mRefreshView.isRefreshing()){
            mRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error view reruns the same request as the first load.
        mPresenter.requestData();
    }
}
