/*
 * Shows the user's balance income records in a paged list backed by CashPresenter, 20 rows per
 * request, and passes balance details to a DataListerner. showBalanceGain appends each page to
 * list, records the server total, shows the empty view only when no rows exist, and stops
 * load-more once all rows are held. Pull-to-refresh and refreshList reload from page 1. Tapping a
 * row opens GainInfoActivity with the row id and type "1".
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.cash.adapter.BalanceGainAdapter;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.modules.cash.contract.CashContract;
import com.dralabex.shihanbainian.modules.cash.contract.CashPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class BalanceGainFragment extends BaseFragment<CashPresenter> implements CashContract.View {
    /**
     * Optional receiver of balance info and intro text. It is only called if it is set when a
     * response arrives.
     */
    private DataListerner dataListerner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    BalanceGainAdapter balanceGainAdapter;
    View emptyView;
    /**
     * Null until the first response, then reused across pages.
     */
    private List<BalanceGainBean.DataBean.ShItemsBean> list;
    /**
     * Row total from the server; load-more asks for more only while list holds fewer rows.
     */
    private int total;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_red_packed, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        balanceGainAdapter = new BalanceGainAdapter();
        recyclerView.setAdapter(balanceGainAdapter);
        mPresenter.getBalanceGain("1", "20");
        balanceGainAdapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, R.layout.empty_cash, null);
        // Kept hidden so it does not show while the first page loads; showBalanceGain reveals it
        // only when no rows came back.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有获取记录~");
        ((TextView) emptyView.findViewById(R.id.tv_desc)).setText("未来的你会感谢现在正在奋斗的自己");
        balanceGainAdapter.setEmptyView(emptyView);

        swipeLayout.setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            if (list != null) {
                list.clear();
                balanceGainAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            mPresenter.getBalanceGain("1", "20");
        });
        balanceGainAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total) {
                // With 20 rows held, this requests page 20 / 20 + 1 = 2.
                mPresenter.getBalanceGain(String.valueOf(list.size() / Integer.valueOf("20") + 1), "20");
            }
        }, recyclerView);
        balanceGainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // type "1" is sent along with the id of the tapped row.
                startActivitryWithBundle(GainInfoActivity.class, new String[][]{{"id", list.get(i).getSh_id()}, {"type", "1"}});

            }
        });
    }


    /**
     * Reloads from page 1. Unlike pull-to-refresh, pending requests are not cleared here.
     */
    public void refreshList() {
        if (list != null) {
            list.clear();
            balanceGainAdapter.notifyDataSetChanged();
        }
        if (mPresenter != null) {
            mPresenter.getBalanceGain("1", "20");
        }
    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean gain) {
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        total = Integer.valueOf(gain.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(gain.getSh_items());
        balanceGainAdapter.setNewData(list);
        // After an empty first response the list stays empty, so the empty view appears.
        if (list.size() <= 0)
            emptyView.setVisibility(View.VISIBLE);
        if (list.size() >= total) {
            balanceGainAdapter.setEnableLoadMore(false);
        }
        // The listener is fed on every page response, not only the first.
        if (dataListerner != null) {
            dataListerner.setData(gain.getSh_balance_info());
            // The bind flag is turned into text with + "" whatever its type.
            dataListerner.setIntro(gain.getSh_balance_introduce(), gain.getSh_is_bind_mobile()+"");
        }
    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean cash) {

    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean order) {

    }

    @Override
    public void loadFailed() {
        // The spinner is stopped on failure too, so a refresh is not left running.
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
        // Switches the adapter's load-more footer to its failed state.
        balanceGainAdapter.loadMoreFail();
    }

    public void setDataListerner(DataListerner dataListerner) {
        this.dataListerner = dataListerner;
    }

    /**
     * Callbacks for a host that displays balance info and intro text alongside the list.
     */
    public interface DataListerner {
        void setData(BalanceGainBean.DataBean.ShBalanceInfoBean data);

        void setIntro(String data,String isBindMobile);
    }
}
