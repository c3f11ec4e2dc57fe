/*
 * Shows one tab's list of item beans in a vertical RecyclerView, backed by VipTodaySubPresenter,
 * which holds the tab, page, hasMore flag and the list the adapter displays. The fragment is built
 * through getInstance with the tab in its arguments. requireInitUIAndData reads the tab, wires
 * pull-to-refresh and load-more, then loads lazily once the fragment is both initialized and
 * visible. On each visible load, the host listener's cached list and flag for the tab are offered
 * to the presenter before any request. The presenter reports back through onRefreshData or
 * onError.
 */
package com.dralabex.makermodule.work.nadd.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewItemBean;
import com.dralabex.makermodule.work.nadd.fragment.adapter.VipTodayListAdapter;
import com.dralabex.makermodule.work.nadd.fragment.presenter.IVipTodaySubView;
import com.dralabex.makermodule.work.nadd.fragment.presenter.VipTodaySubPresenter;

import java.util.List;

public class VipTodayNewAddFragment extends GZGBaseFragment<VipTodaySubPresenter> implements IVipTodaySubView {
    private RecyclerView mRecyclerView;
    private VipTodayListAdapter mAdapter;
    private VipTodayNewAddFragmentListener iVipTodayNewAddFragmentListener;

    public void setVipTodayNewAddFragmentListener(VipTodayNewAddFragmentListener iVipTodayNewAddFragmentListener)
    {
        this.iVipTodayNewAddFragmentListener=iVipTodayNewAddFragmentListener;
    }

    /**
     * The tab is stored as a Serializable under "tab", and requireInitUIAndData reads it back with
     * getSerializable under the same key.
     */
    public static VipTodayNewAddFragment getInstance(String tab)
    {
        VipTodayNewAddFragment fragment=new VipTodayNewAddFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("tab",tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_vip_today_add;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    /**
     * isInit marks that views exist, and isLoad that a lazy load ran. Both are cleared in
     * onDestroyView, so a recreated view loads again.
     */
    protected boolean isInit=false;
    protected boolean isLoad=false;

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        isInit=true;
        // The fragment must come from getInstance; otherwise getArguments() is null here.
        mPresenter.tab=(String)getArguments().getSerializable("tab");

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.vta_list_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the presenter's dataList directly. onRefreshData only notifies it, so
        // new data must arrive by changing that list.
        mAdapter = new VipTodayListAdapter(R.layout.item_vip_today_add, mPresenter.dataList);
        mAdapter.setTab(mPresenter.tab);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // agent entries have no detail page
                if(!mPresenter.tab.equals("agent"))
                {
                    ARouter.getInstance().
                            build("/vip_team/VipTeamDetailsActivity").withString("id",mAdapter.getData().get(position).getCustomer_id()).navigation();
                }
            }
        });

        baseRefreshLayout().setOnRefreshListener(() -> {
                // Refresh restarts at page 1 and passes true, while load-more passes false.
                mPresenter.page=1;
                mPresenter.requestListData(true);
        });


        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When hasMore is false nothing is requested, and the loader stays in the end
                // state set by onRefreshData.
                if(mPresenter.hasMore)
                    mPresenter.requestListData(false);
            }
        },mRecyclerView);
        // Handles the case where the fragment is already visible once its views exist. A
        // visibility hint that arrives earlier returns early because isInit is still false.
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    private void isCanLoadData()
    {
        if (!isInit) {
            return;
        }

        // lazyLoad runs on every visible call; isLoad does not prevent repeats.
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        isInit=false;
        isLoad=false;
    }

    /**
     * 要实现懒加载，这是关键
     */
    private void lazyLoad() {
        // The listener must be set before the fragment becomes visible, since it is dereferenced
        // here. A request is made only when preProgressData returns false.
        if(
            !mPresenter.preProgressData(
                iVipTodayNewAddFragmentListener.getCurrentItemList(mPresenter.tab),
                    iVipTodayNewAddFragmentListener.getCurrentHasMore(mPresenter.tab)
            )
        )
            mPresenter.requestListData(false);

    }


    private void stopLoad() {

    }

    @Override
    public void onRefreshData() {
        // The refresh layout can be null, so it is checked before the spinner is stopped.
        if (baseRefreshLayout() != null)
            baseRefreshLayout().setRefreshing(false);
        mAdapter.notifyDataSetChanged();
        // hasMore picks between re-arming the load-more footer and marking the list finished.
        if(mPresenter.hasMore)
            mAdapter.loadMoreComplete();
        else
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onError() {
        if (baseRefreshLayout() != null)
            baseRefreshLayout().setRefreshing(false);
        // A failed first page (page 1) only stops the spinner, while a failure on a later page
        // marks the footer as failed.
        if(mPresenter.page>1)
            mAdapter.loadMoreFail();
    }


    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    /**
     * The host supplies, per tab, the cached entries and more-pages flag that lazyLoad hands to
     * the presenter.
     */
    public interface VipTodayNewAddFragmentListener
    {
        List<VipTodayNewItemBean> getCurrentItemList(String tab);
        boolean getCurrentHasMore(String tab);
    }
}
