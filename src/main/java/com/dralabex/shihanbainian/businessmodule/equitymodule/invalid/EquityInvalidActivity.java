/*
 * Shows the paged list of expired equity packages, wiring a RecyclerView, pull-to-refresh and
 * load-more to EquityInvaildPresenter, which owns the list and the page counter. The adapter is
 * built on the presenter's own list object, so the presenter fills that list and then calls back
 * onRefreshMoreListData or onListError to settle the refresh and load-more indicators. Tapping a
 * reward in a row asks the presenter for detail items. onShowPopList shows them in a dialog whose
 * entries open a goods page or an order page, depending on their button status.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.invalid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.equitymodule.adapter.EquityListAdapter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.EquityPopListDialog;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.presenter.EquityInvaildPresenter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.presenter.IEquityInvaildView;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;

import java.util.List;

/**
 * 已失效的权益包
 */
@Route(path = "/equity/invalid")
public class EquityInvalidActivity extends GZGBusinessActivity<EquityInvaildPresenter> implements IEquityInvaildView, EquityListAdapter.EquityListAdapterListener{


    /**
     * Assigned by the generated binding class before requireInitUIAndData uses it.
     */
    @BindView(R.id.eq_invailed_recycler)
    RecyclerView mRecyclerView;

    private EquityListAdapter mAdapter;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setTitle("已过期权益包");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_equity_invalid;
    }

    @Override
    protected void requireInitUIAndData(Bundle bundle) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Passes the presenter's list instance itself, so notifyDataSetChanged reflects whatever
        // the presenter has added or cleared.
        mAdapter=new EquityListAdapter(R.layout.item_equity_list,mPresenter.getItemBeanList(),0);
        mAdapter.setEquityListAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh passes true, which makes the presenter restart at page 1 and replace the
        // list on success.
        baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestIndexData(true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more passes false, so the presenter requests its current page, which it has
                // already moved past the last loaded one.
                mPresenter.requestIndexData(false);
            }
        },mRecyclerView);

        mAdapter.setEnableLoadMore(true);

        // A blank 12dp header adds space above the first row; as a header it is not part of the
        // data list.
        View headerView=new View(context());
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12)));
        mAdapter.addHeaderView(headerView);

        //请求数据
        mPresenter.requestIndexData(false);
    }

    @Override
    public void onClickReward(EquityItemBean bean, EquityItemBean.EquityItemDetailBean item) {
        // Both the package and its cycle entry are passed through, so the dialog can show the
        // package title and dates once the data returns.
        mPresenter.requestShowPopList(bean.getPackage_id(),item.getCycle_num(),bean,item);
    }

    @Override
    public void onRefreshMoreListData() {
        // Stops the pull-to-refresh spinner if this update came from a refresh.
        if(baseRefreshLayout()!=null&&baseRefreshLayout().isRefreshing()){
            baseRefreshLayout().setRefreshing(false);
        }
        mAdapter.notifyDataSetChanged();
        // hasMore from the latest response decides whether load-more stays armed or shows its end
        // state.
        if(mPresenter.isHasMore()){
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onListError() {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // A page above 1 means at least one page has already loaded, so the failure belongs to a
        // load-more and the footer shows its failed state. A failure on the first page is handled
        // by the presenter's error page instead.
        if(mPresenter.getPage()>1){
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        // Retrying from the error page passes false, as the first load does, so the loading page
        // shows again while the list is empty.
        mPresenter.requestIndexData(false);
    }

    @Override
    public void onShowPopList(List<EquityPopItemBean> list, final EquityItemBean bean, final EquityItemBean.EquityItemDetailBean subItem) {

        EquityPopListDialog dialog=new EquityPopListDialog.Builder(context())
                .setList(list)
                .setTitle(bean.getTitle())
                .setTime(bean.getBuy_at())
                .setExTime(bean.getExpire_at())
                .setListener(new EquityPopListDialog.EquityPopListDialogListener() {
                    @Override
                    public void onClickItem(EquityPopItemBean item) {
                        // Status "1" opens the goods detail with the product and package ids, and
                        // "3" opens the order detail by order number. Any other status does
                        // nothing.
                        if(item.getButton_status().equals("1")){
                            //页面跳转商品详情页
                            ARouter.getInstance().build("/goods/CommodityDetailActivity")
                                    .withString("id", item.getProduct_id())
                                    .withString("packageId", item.getPackage_id())
                                    .navigation();
                        }else if(item.getButton_status().equals("3")){
                            //跳转订单详情页
                            Intent intent = new Intent(EquityInvalidActivity.this, OrderDetailActivity.class);
                            intent.putExtra("order_no", item.getOrder_no());
                            startActivity(intent);
                        }
                    }
                })
                .create();
        dialog.show();
    }


    @Override
    protected boolean useRefreshLayout() {
        // Tells the base activity to use a refresh layout, which this screen relies on through
        // baseRefreshLayout() for pull-to-refresh.
        return true;
    }

}
