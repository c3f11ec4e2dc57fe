/*
 * Lists commission orders that match a search keyword, one page at a time, through the presenter
 * behind IncomeCommissionContract. getInstance supplies the keyword and is_contributor as
 * arguments. requireInitUIAndData sets up the list and requests page 1, and setKeyword restarts
 * from page 1 with a new keyword. Pull-to-refresh resets the page and load-more increments it. The
 * presenter answers through showData or loadFail, which replace or append rows, toggle the empty
 * view and undo a failed page step, all driven by the shared page counter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.IncomeCommissionNewAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeCommissionContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeCommissionContractPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.iview.ITimeTabChanged;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionNewBean;

import io.dcloud.H51C58F39.R;

public class IncomeCommissionSearchResultFragment extends GZGBaseFragment<IncomeCommissionContractPresenter> implements IncomeCommissionContract.View {
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        // The base fragment's navigation bar is hidden; the host activity shows its own search bar
        // above the pager.
        customNavigationBar.setVisibility(View.GONE);
    }

    /**
     * Stores both values as arguments, which requireInitUIAndData reads back. Either one is null
     * if the caller passes null.
     */
    public static IncomeCommissionSearchResultFragment getInstance(String keyword,String is_contributor) {
        IncomeCommissionSearchResultFragment fragment = new IncomeCommissionSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("keyword",keyword);
        args.putString("is_contributor",is_contributor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        keyword=getArguments().getString("keyword");
        is_contributor=getArguments().getString("is_contributor");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        incomeAdapter = new IncomeCommissionNewAdapter();
        recyclerView.setAdapter(incomeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getContext().getResources().getDrawable(com.dralabex.shihanbainian.R.drawable.line_icon));
        recyclerView.addItemDecoration(divider);
        // Requests page 1 with the keyword and is_contributor read from the arguments.
        getData();
        incomeAdapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        TextView tvTip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        TextView tvAction = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        tvTip.setText("没有搜到结果哦");
        // The adapter uses this view when it has no rows. The view starts hidden, and showData or
        // loadFail toggles it.
        incomeAdapter.setEmptyView(emptyView);
        // Refresh restarts at page 1, so showData replaces the list instead of appending to it.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        // Load-more advances the page before requesting; if the request fails, loadFail steps it
        // back.
        incomeAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, recyclerView);
        incomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the tapped row's order_no as its only extra.
                startActivitryWithBundle(IncomeDetailsActivity.class, new String[][]{{"order_no", incomeAdapter.getData().get(position).getOrder_no()}});

            }
        });
        incomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigates only when the row has a fan_detail_id; an empty or null id makes the
                // child click do nothing.
                if (!TextUtils.isEmpty(incomeAdapter.getData().get(position).getFan_detail_id()))
                    ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity").withString("id", incomeAdapter.getData().get(position).getFan_detail_id()).navigation();
            }
        });

    }

    private ITimeTabChanged iTimeTabChanged;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements ITimeTabChanged; otherwise the field stays null.
        if (context instanceof ITimeTabChanged) {
            iTimeTabChanged = (ITimeTabChanged) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment stops referencing the activity.
        iTimeTabChanged = null;
    }

    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    IncomeCommissionNewAdapter incomeAdapter;
    /**
     * 1-based page number sent with each request. showData and loadFail read it to decide between
     * replacing and appending.
     */
    private int page = 1;
    String keyword;
    View emptyView;
    private boolean hasMore;
    String is_contributor;

    private void getData() {
        // The page is sent as a string, followed by five empty strings and then keyword and
        // is_contributor.
        mPresenter.getIncomeCommissionData(page + "", "", "", "", "", "", keyword, is_contributor);
    }

    /**
     * Changes the keyword and requests page 1, so the next showData replaces the whole list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        page = 1;
        getData();
    }

    @Override
    public void showData(IncomeCommissionNewBean data) {
        // The refresh spinner and the load-more footer are stopped first, whatever the response
        // holds.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        incomeAdapter.loadMoreComplete();
        // A missing orders object or list counts as no rows. On page 1 the adapter then receives
        // null in place of a list.
        boolean noList = data.getOrders() == null || data.getOrders().getList() == null;
        if (page == 1) {
            incomeAdapter.setNewData(noList ? null : data.getOrders().getList());
        } else if (!noList) {
            incomeAdapter.addData(data.getOrders().getList());
        }
        // The empty view appears only for a first page with no rows. For example, page 1 with an
        // empty list shows it, while page 3 with an empty list hides it and keeps the rows already
        // loaded.
        if (page == 1 && (noList || data.getOrders().getList().size() <= 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // A later page with no rows turns load-more off, so scrolling to the end stops requesting
        // further pages.
        if (page != 1 && (data.getOrders() == null || data.getOrders().getList() == null || data.getOrders().getList().size() <= 0)) {
            incomeAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadFail(String s) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        incomeAdapter.loadMoreComplete();
        // Undoes the increment made by load-more. After a failed page 3 the page is 2, so the next
        // load-more asks for 3 again; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        // emptyView is made visible on every failure, whichever page failed.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int requireGetLayoutId() {
        // This layout must contain the swipeLayout and recyclerView ids bound above.
        return com.dralabex.shihanbainian.R.layout.fragment_point;
    }
}
