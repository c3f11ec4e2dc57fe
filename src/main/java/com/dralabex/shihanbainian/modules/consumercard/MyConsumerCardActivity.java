/*
 * Lists the user's consumption cards and opens the detail screen for a tapped card. onCreate sets
 * up the RecyclerView, adapter and empty view, registers the child-click handler and requests the
 * list from the presenter. Pull-to-refresh repeats the same request. The presenter reports back
 * through showCardList, which stops the spinner and replaces the data, or through showLoadFail,
 * which only stops the spinner.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.consumercard.adapter.ConsumerCardAdapter;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardListBean;
import com.dralabex.shihanbainian.modules.consumercard.contract.MyConsumerCartContract;
import com.dralabex.shihanbainian.modules.consumercard.contract.MyConsumerCartPresenter;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class MyConsumerCardActivity extends BaseActivity<MyConsumerCartPresenter> implements MyConsumerCartContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Adapter for the card rows, which shows the custom empty view when it has no data.
     */
    private ConsumerCardAdapter consumerCardAdapter;
    /**
     * Mirrors the items last given to the adapter, so a click position can be turned into a trade
     * number. It is null until the first showCardList.
     */
    List<CardListBean.DataBean.ShItemsBean> list;

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_consumer_card);
        ButterKnife.bind(this);
        consumerCardAdapter = new ConsumerCardAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(consumerCardAdapter);
        // Binds the adapter to the RecyclerView first, because the layout-id form of setEmptyView
        // inflates into the bound RecyclerView.
        consumerCardAdapter.bindToRecyclerView(recyclerView);
        consumerCardAdapter.setEmptyView(com.dralabex.shihanbainian.R.layout.null_xfk);
        // Inflates a second copy of the empty layout with custom texts ("you have no consumption
        // cards yet", "as long as we keep walking we will meet"). It replaces the plain empty view
        // set just above.
        View nullView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_xfk, null);
        ((TextView) nullView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip)).setText("您还没有消费卡哦~");
        ((TextView) nullView.findViewById(com.dralabex.uikit.R.id.tv_desc)).setText("只要步履不停，我们总会遇见~");
        consumerCardAdapter.setEmptyView(nullView);
        consumerCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the rl_con child open the detail. position indexes list,
                    // passing that card's trade number under "trade_no".
                    if (view.getId()==R.id.rl_con){
                        startActivitry(ConsumerDetailActivity.class, new String[][]{{"trade_no", list.get(position).getSh_trade_no()}});
                }
            }
        });
        mPresenter.getConsumerCardList();
        // A pull reuses the initial load call, and the presenter's callbacks below stop the
        // spinner either way.
        swipeLayout.setOnRefreshListener(() -> mPresenter.getConsumerCardList());
    }


    @Override
    public void showCardList(CardListBean.DataBean bean) {
        // Stops the refresh spinner before new data is shown.
        if (swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // Stored before setNewData so that list and the adapter refer to the same items.
        list=bean.getSh_items();
        consumerCardAdapter.setNewData(bean.getSh_items());
    }

    @Override
    public void showLoadFail() {
        // Checks for null because the failure callback may arrive when the views are not bound.
        // Existing rows are left as they were.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }
    @OnClick(R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }

    }
}
