/*
 * Shows one tab of commission income as a paged, pull-to-refresh list. getData() sends the filters
 * (tab_id, type, money_type, time_type, profit_type) and the current page to the presenter, which
 * answers through showData, loadFail or loadError. Each setter stores a filter and calls
 * refresh(), which empties the list and restarts from page 1; load-more raises the page number and
 * appends the rows it gets back. After each successful load, a host context that implements
 * ITimeTabChanged is told the returned time tabs and total earnings.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.income.adapter.IncomeCommissionAdapter;
import com.dralabex.shihanbainian.modules.income.contract.IncomeCommissionContract;
import com.dralabex.shihanbainian.modules.income.contract.IncomeCommissionContractPresenter;
import com.dralabex.shihanbainian.modules.income.iview.ITimeTabChanged;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionData;
import com.dralabex.shihanbainian.modules.income.model.Profit;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  收益 佣金
 * */

public class IncomeCommissionFragment extends BaseFragment<IncomeCommissionContractPresenter> implements IncomeCommissionContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    IncomeCommissionAdapter adapter;
    View emptyView;
    /**
     * Holds every page received since the last refresh(); it is null until the first showData, and
     * item clicks index into it by position.
     */
    private List<Profit> list;

    String type;

    String tab_id;

    /**
     * Starts as "2" and changes only through setMoney_type or set_cate_type; time_type and
     * profit_type stay null until set, while type and tab_id come from the arguments.
     */
    String money_type = "2";

    String time_type;

    String profit_type;

    /**
     * 1-based page number sent to the server; raised before each load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Flag from the latest response; load-more asks for another page only while it is true.
     */
    private boolean hasMore;
    private ITimeTabChanged iTimeTabChanged;
    /**
     * Help link for the "收益疑问" page, taken from the last response that carried a non-empty one.
     */
    public String url;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements ITimeTabChanged receives time-tab and earnings updates; any
        // other host is not notified.
        if(context instanceof ITimeTabChanged){
            iTimeTabChanged = (ITimeTabChanged) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a response arriving after detach does not call into the old host;
        // showData checks for null.
        iTimeTabChanged = null;
    }

    public static IncomeCommissionFragment getInstance(String tab_id, String type){
        IncomeCommissionFragment instance = new IncomeCommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("tab_id", tab_id);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_point, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Must come before getData() below, because that request sends type and tab_id.
        type = getArguments().getString("type");
        tab_id = getArguments().getString("tab_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new IncomeCommissionAdapter();
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getResources().getDrawable(com.dralabex.shihanbainian.R.drawable.line_icon));
        recyclerView.addItemDecoration(divider);
        // Page 1 is requested as soon as the list is set up; the reply arrives through showData.
        getData();
        adapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip = (TextView) emptyView.findViewById(R.id.tv_tip);
        // Picks the empty-state label: tab_id "0" chooses by type ("0" 销售订单, "1" 商品佣金, anything
        // else 礼包佣金); otherwise "10" gives 未结算, "20" gives 已结算, and any other value gives 已退款. For
        // example, tab_id "0" with type "1" shows "您还没有商品佣金".
        tv_tip.setText("您还没有" + (("0".equals(tab_id) ? ("0".equals(type) ? "销售订单" : ("1".equals(type) ? "商品佣金" : "礼包佣金")) : ("10".equals(tab_id) ? "未结算" : ("20".equals(tab_id) ? "已结算" : "已退款")))));
        adapter.setEmptyView(emptyView);
        swipeLayout.setOnRefreshListener(()->{
            refresh();
        });

        adapter.setOnLoadMoreListener(()->{
            // If the last reply reported no more pages, the callback does nothing and page stays
            // unchanged.
            if(hasMore){
                page++;
                getData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions match list indexes because showData gives the adapter this
                // same list each time.
                startActivitryWithBundle(IncomeDetailsActivity.class, new String[][]{
                        {"order_no", list.get(position).getSh_order_no()},
                        {"type", list.get(position).getSh_profit_type()}
                });
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The help page opens only after some response has supplied a doubt URL.
                if(url != null){
                    startActivitryWithBundle(BridgeActivity.class, new String[][]{
                            {"url", url},
                            {"title", "收益疑问"}
                    });
                }
            }
        });

    }

    private void refresh(){
        // list is null before the first response, so there is nothing to clear then.
        if(list != null){
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Hidden until the new request answers, so an old empty message is not shown while
        // reloading.
        emptyView.setVisibility(View.GONE);
        page = 1;
        getData();
    }

    public void setType(String type){
        this.type = type;
        refresh();
    }

    public void setTab_id(String tab_id){
        this.tab_id = tab_id;
        refresh();
    }

    public void setMoney_type(String money_Type){
        this.money_type = money_Type;
        refresh();
    }

    public void setTime_type(String time_type){
        this.time_type = time_type;
        refresh();

    }

    public void setProfit_type(String profit_type){
        this.profit_type = profit_type;
        refresh();
    }

    /**
     * Sets three filters together with a single refresh, so one request goes out instead of three.
     */
    public void set_cate_type(String money_type, String type, String tab_id){
        this.money_type = money_type;
        this.type = type;
        this.tab_id = tab_id;
        refresh();
    }

    private void getData(){
        // page is sent as text, so page 2 becomes "2"; null filters are passed on as they are.
        mPresenter.getIncomeCommissionData(page+"", tab_id, type, money_type, time_type, profit_type);
    }

    @Override
    public void showData(IncomeCommissionData data) {
        // swipeLayout may be null if the response arrives after the views are unbound.
        if(swipeLayout != null && swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        hasMore = data.isSh_has_more();
        if(list == null)
            list = new ArrayList<>();
        if(!TextUtils.isEmpty(data.getSh_profits_doubt_url()))
            url = data.getSh_profits_doubt_url();
        // Appends rather than replaces; only refresh() clears, so a load-more reply for page 2
        // adds its rows after page 1's.
        list.addAll(data.getSh_profits());
        adapter.setNewData(list);
        // The empty view appears only when all loaded pages together hold no rows.
        if (list.size() <= 0)
            emptyView.setVisibility(View.VISIBLE);
        // Once a reply reports no more pages, the adapter's load-more is turned off.
        if(!hasMore)
            adapter.setEnableLoadMore(false);
        if(iTimeTabChanged != null) {
            iTimeTabChanged.timeTabChanged(data.getSh_time_type());
            iTimeTabChanged.earnMoneyChanged(data.getSh_all_money_profit());
        }
    }

    @Override
    public void loadFail(String errorMsg) {
        if(swipeLayout != null && swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        // On a failed load-more the page number steps back so the next attempt asks for the same
        // page: a failed request for page 3 leaves page at 2, and the next load-more asks for 3
        // again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError(String errorMsg) {
        if(swipeLayout != null && swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        // Unlike loadFail, this leaves page unchanged.
        emptyView.setVisibility(View.VISIBLE);
    }
}
