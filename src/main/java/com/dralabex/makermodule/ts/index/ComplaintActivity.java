/*
 * Shows the user's complaint records as a paged list under a header card, driving
 * ComplaintIndexPresenter and rendering its shared dataList and cardBean. Pull-to-refresh and
 * ComplaintRefreshEvent reset the page to 1 before reloading, and reaching the list end loads the
 * next page. The presenter answers through onRefreshHeadData, onRefreshData, onRefreshEmptyData
 * and onError, which stop the refresh spinner and set the adapter's load-more state.
 */
package com.dralabex.makermodule.ts.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.ts.index.adapter.ComplaintIndexAdapter;
import com.dralabex.makermodule.ts.index.bean.ComplaintItemBean;
import com.dralabex.makermodule.ts.index.presenter.ComplaintIndexPresenter;
import com.dralabex.makermodule.ts.index.presenter.IComplaintIndexView;
import com.dralabex.makermodule.ts.index.view.ComplaintHeadView;
import com.dralabex.makermodule.ts.index.view.IComplaintHeadListener;
import com.dralabex.makermodule.ts.send.ComplaintSendActivity;
import com.dralabex.middlelib.eventbus.event.ComplaintRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投诉记录
 */
@Route(path = "/maker/complaint/index")
public class ComplaintActivity extends MakerBaseActivity<ComplaintIndexPresenter> implements IComplaintIndexView {

    private RecyclerView mRecyclerView;
    private ComplaintIndexAdapter mAdapter;
    private ComplaintHeadView mHeadView;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setTitle("投诉与求助").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        mRecyclerView = (RecyclerView) this.findViewById(R.id.com_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter is built on the presenter's own list, and the presenter only clears and
        // appends to it, so notifyDataSetChanged is enough to show new data.
        mAdapter = new ComplaintIndexAdapter(mPresenter.dataList);
        mRecyclerView.setAdapter(mAdapter);
        // Page must be reset to 1 first: the presenter replaces the card and clears the list only
        // on page 1, so without it a refresh would append the next page instead.
        baseRefreshLayout().setOnRefreshListener(() -> {
            mPresenter.page = 1;
            mPresenter.requestListData(true);
        });
        // Load-more keeps the current page number, which the presenter already advanced after the
        // last non-empty page.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.requestListData(false), mRecyclerView);
        mAdapter.setComplaintIndexAdapterListener(new ComplaintIndexAdapter.ComplaintIndexAdapterListener() {
            @Override
            public void onClickItem(ComplaintItemBean complaintItemBean) {
            }
        });

        mHeadView = new ComplaintHeadView(this);
        mHeadView.setIComplaintHeadListener(new IComplaintHeadListener() {
            @Override
            public void onClickSendComplaint() {
                startActivitryForResult(ComplaintSendActivity.class, (String[][]) null);
            }

            @Override
            public void onClickSendService(String routeUrl) {
                if (routeUrl.length() > 0){
                    ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl",routeUrl).navigation();
                }else{
                    ToastUtil.showToast("暂无数据");
                }
            }

        });
        mAdapter.addHeaderView(mHeadView);


        // This listener replaces the one set above, so item taps open the detail screen with the
        // item's issue ID.
        mAdapter.setComplaintIndexAdapterListener(new ComplaintIndexAdapter.ComplaintIndexAdapterListener() {
            @Override
            public void onClickItem(ComplaintItemBean complaintItemBean) {
                ARouter.getInstance().build("/maker/complaint/detail").withString("issue_id",complaintItemBean.getIssue_id()).navigation();
            }
        });


        // The initial load passes false so that, with the list still empty, the presenter shows
        // its full-page loading state.
        mPresenter.requestListData(false);

    }
    @Override
    public void onRefreshHeadData() {
        mHeadView.refreshData(mPresenter.cardBean);
    }


    @Override
    public void onRefreshData() {
        if(baseRefreshLayout() != null){baseRefreshLayout().setRefreshing(false);}
        mAdapter.notifyDataSetChanged();
        // With more pages, load-more is re-armed; otherwise the end-of-list state is shown with
        // its footer kept visible.
        if (mPresenter.hasMore){
            mAdapter.loadMoreComplete();
        }else{
            mAdapter.loadMoreEnd(false);
        }
    }
    @Override
    public void onRefreshEmptyData() {
        if(baseRefreshLayout() != null){baseRefreshLayout().setRefreshing(false);}
        mHeadView.hiddenTitle(true);
        mAdapter.notifyDataSetChanged();
        // Passing true hides the end footer, so an empty list shows only the header.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries without resetting page; the error view only appears while the list is empty, so
        // the presenter shows page loading again.
        mPresenter.requestListData(false);
    }

    @Override
    public void onError() {
        if(baseRefreshLayout() != null){baseRefreshLayout().setRefreshing(false);}
    }


    /**
     * Runs on the main thread because the reload ends in adapter updates; it reloads from page 1
     * just like pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataRefresh(ComplaintRefreshEvent event) {
        if (mPresenter != null){
            mPresenter.page = 1;
            mPresenter.requestListData(true);
        }
    }
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }
}
