/*
 * Shows an agent purchase order list that pages and refreshes on a pull. initView sets up the list
 * and asks the presenter for the first data. The presenter returns rows through initRecycler,
 * calls noMore to stop loading more, and calls hideLoadingView when a load ends. Swipe refresh and
 * refreshList both call refreshCount, enable load more again, and fetch. Tapping a row opens
 * PurchaseOrderDetailActivity with that order's trade number. Among the adapter callbacks, only
 * setPaid reaches the presenter.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPurchaseOrderAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.shihanbainian.modules.agent.contract.PurchaseOrderContract;
import com.dralabex.shihanbainian.modules.agent.contract.PurchaseOrderPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class PurchaseOrderActivity extends BaseActivity<PurchaseOrderPresenter> implements PurchaseOrderContract.View {
    @BindView(com.dralabex.shihanbainian.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MyPurchaseOrderAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_purchase_order);
        ButterKnife.bind(this);
        initView();
        initListening();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar,this)
                .setTitle("代理商进货单")
                .setTitleColor(getResources().getColor(com.dralabex.shihanbainian.R.color.text_222))
                .setBackIcon(com.dralabex.shihanbainian.R.mipmap.back_header_icon,view->{
                    finish();
                }).build();

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The 8 dp gap is converted to pixels with dpToPx before it is given to the decoration.
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(getActivity(), 8), false, true));
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);
        TextView tv_tip =emptyView.findViewById(R.id.tv_tip);
        TextView tv_order =emptyView.findViewById(R.id.tv_order);
        tv_tip.setText("暂无代理商进货哦！快去联系他们吧~");
        // The second line of the shared empty layout is hidden, so only the tip text shows.
        tv_order.setVisibility(View.GONE);
        adapter = new MyPurchaseOrderAdapter(new MyPurchaseOrderAdapter.OrderCallBack() {
            @Override
            public void cancleCall(String orderNo) {

            }

            @Override
            public void payCall(String orderNo) {

            }

            @Override
            public void setPaid(String orderNo) {
                mPresenter.setPaid(orderNo);
            }
        }, true);
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        // Each load-more event calls the same getData; once noMore disables load more, no more
        // calls arrive until a refresh enables it again.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData(), recycler_view);
        recycler_view.setAdapter(adapter);
        // The first fetch starts here, before initListening attaches the refresh listener.
        mPresenter.getData();
    }

    private void initListening() {
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.refreshCount();
            adapter.setEnableLoadMore(true);
            mPresenter.getData();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, and the row is cast to
                // ShItemsBean to read its trade number for the detail screen.
                goTo(PurchaseOrderDetailActivity.class,((TradeListBean.ShItemsBean)baseQuickAdapter.getData().get(i)).getSh_trade_no(),1);
            }
        });
    }

    @OnClick(com.dralabex.shihanbainian.R.id.top_iv)
    public void topClick(){
        recycler_view.smoothScrollToPosition(0);
    }

    @Override
    public void initRecycler(List<TradeListBean.ShItemsBean> shItemsBeans) {
        // The adapter's whole list is replaced on every call, so the screen shows exactly the list
        // passed in here, after a load more as well.
        adapter.setNewData(shItemsBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMore() {
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void hideLoadingView() {
        // Guarded, so the end of a load that was not a pull refresh leaves the spinner alone.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshList(){
        // The spinner is shown by code here because no swipe started this refresh; hideLoadingView
        // turns it off when the load ends.
        swipeLayout.setRefreshing(true);
        mPresenter.refreshCount();
        adapter.setEnableLoadMore(true);
        mPresenter.getData();
    }
}
