/*
 * Shows a paged, pull-to-refresh list of commission profit records for a search keyword. Each page
 * is requested from the presenter, and the result comes back through showData, loadFail or
 * loadError. page, hasMore and list are shared by load-more, refresh and those callbacks:
 * load-more advances page only while hasMore is true, refresh clears list and resets page to 1,
 * and showData appends each page to list. If the host context implements ITimeTabChanged, it
 * receives the time type and total profit from every response.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.income.adapter.IncomeCommissionAdapter;
import com.dralabex.shihanbainian.modules.income.contract.IncomeCommissionSearchResultContract;
import com.dralabex.shihanbainian.modules.income.contract.IncomeCommissionSearchResultContractPresenter;
import com.dralabex.shihanbainian.modules.income.iview.ITimeTabChanged;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionData;
import com.dralabex.shihanbainian.modules.income.model.Profit;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class IncomeCommissionSearchResultFragment extends BaseFragment<IncomeCommissionSearchResultContractPresenter> implements IncomeCommissionSearchResultContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    IncomeCommissionAdapter adapter;
    /**
     * Page sent to the presenter, starting at 1. Load-more raises it and loadFail lowers it again.
     */
    private int page = 1;
    /**
     * Taken from each response. Once it is false, load-more is switched off.
     */
    private boolean hasMore;
    /**
     * Null until the first response arrives. After that it holds the rows of every loaded page,
     * and item clicks index into it by position.
     */
    private List<Profit> list;
    View emptyView;
    String keyword;
    /**
     * Set only while attached, and only when the host implements ITimeTabChanged. Otherwise it
     * stays null and showData skips the callbacks.
     */
    private ITimeTabChanged iTimeTabChanged;

    public IncomeCommissionSearchResultFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ITimeTabChanged) {
            iTimeTabChanged= (ITimeTabChanged) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iTimeTabChanged= null;
    }

    /**
     * The "keyword" key written here is the same key initOnlyOnce reads back. Among the shown
     * code, only this factory sets arguments.
     */
    public static IncomeCommissionSearchResultFragment getInstance(String keyword) {
        IncomeCommissionSearchResultFragment fragment = new IncomeCommissionSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_point, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Relies on arguments having been set by getInstance.
        keyword = getArguments().getString("keyword");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new IncomeCommissionAdapter();
        recyclerView.setAdapter(adapter);//先要设置recyclerView的adapter
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(mContext.getResources().getDrawable(com.dralabex.shihanbainian.R.drawable.line_icon));
        recyclerView.addItemDecoration(decoration);
        // The first page is requested before the empty view exists. showData and the failure
        // callbacks use emptyView, so the reply has to arrive after this method returns.
        getData();
        adapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_income_commission, null);
        // Starts hidden so it does not show before the first page. It is shown only when a
        // response leaves list empty or a load fails.
        emptyView.setVisibility(View.GONE);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        TextView viewById = emptyView.findViewById(R.id.tv_tip);
        viewById.setText("您还没有收益订单");
        adapter.setEmptyView(emptyView);

        swipeLayout.setOnRefreshListener(() -> {
            refresh();
        });

        // Example: page 2 reports more rows, so the next scroll to the end sets page to 3 and
        // requests it.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                getData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes list directly, which works because showData hands the adapter
                // that same list object. The order number and profit type go out as the "order_no"
                // and "type" extras that IncomeDetailsActivity reads.
                startActivitryWithBundle(IncomeDetailsActivity.class, new String[][]{{"order_no", list.get(i).getSh_order_no()},{"type",list.get(i).getSh_profit_type()}});
            }
        });
    }

    /**
     * Clears list in place and notifies the adapter, hides the empty view and resets page to 1, so
     * the next showData starts building the list again.
     */
    private void refresh() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(View.GONE);
        page = 1;
        getData();
    }

    /**
     * A new keyword throws away the current results and reloads from page 1.
     */
    public void setKeyword(String keyword) {
        this.keyword= keyword;
        refresh();
    }

    private void getData() {
        // page is sent as a string, for example "3".
        mPresenter.getIncomeCommissionData(page + "", keyword);
    }

    @Override
    public void showData(IncomeCommissionData incomeCommissionData) {
        // Ends the pull-to-refresh spinner when this load came from a swipe.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        hasMore = incomeCommissionData.isSh_has_more();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (iTimeTabChanged != null) {
            iTimeTabChanged.timeTabChanged(incomeCommissionData.getSh_time_type());
            iTimeTabChanged.earnMoneyChanged(incomeCommissionData.getSh_all_money_profit());
        }
        // Appends rather than replaces. For example, a first page of 10 rows followed by a second
        // of 10 leaves 20 in list.
        list.addAll(incomeCommissionData.getSh_profits());
        adapter.setNewData(list);
        // The empty view appears only when no rows exist across all loaded pages.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (!hasMore) {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadFail(String error) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A failed load-more steps page back so the next scroll asks for the same page again. For
        // example, if page 3 fails, page returns to 2 and the next attempt requests 3. A failed
        // first page leaves page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError(String error) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Unlike loadFail, this neither rolls page back nor tells the adapter that load-more
        // failed.
        emptyView.setVisibility(View.VISIBLE);
    }
}
