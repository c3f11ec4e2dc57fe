/*
 * Shows a paged list of red-packet spending records fetched through the presenter's
 * getRedPackedPayFor call, 20 rows per page. The first page is requested once, in initOnlyOnce.
 * Swipe refresh clears the list and asks for page 1 again, and load-more asks for the next page
 * until the list holds the server's total. Responses arrive in redPackedpayFor, which appends rows
 * and disables load-more once the list is complete; loadFailed stops the spinner and marks the
 * load as failed. Tapping a row opens the detail screen with the row's sh_detail_no passed as
 * trade_no.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.coupon.adapter.RedPackedPayForAdapter;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedContract;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class RedPackedPayforFragment extends BaseFragment<RedPackedPresenter> implements RedPackedContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private RedPackedPayForAdapter adapter;
    public static RedPackedPayforFragment getInstance(){
        return new RedPackedPayforFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_red_packed, null);
    }
    private TextView tvTip;
    View empty;

    @Override
    protected void initOnlyOnce() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The empty view stays hidden until a response or failure arrives, so it does not flash
        // before the first page.
        empty= View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_hb,null);
        empty.setVisibility(View.GONE);
        tvTip = (TextView) empty.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有公主币支出记录");
        TextView tvDesc = empty.findViewById(R.id.tv_desc);
        tvDesc.setText("即使现在囊空如洗，我也能看到未来的富有~");
        adapter = new RedPackedPayForAdapter();
        recyclerView.setAdapter(adapter);
        // No onResume override reloads this list, so this is its only automatic request.
        mPresenter.getRedPackedPayFor("1", "20");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivitryWithBundle(RedPackedDetailActivity.class,new String[][]{{"trade_no",list.get(position).getSh_detail_no()}});
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(empty);
        //刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(list!=null){

                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                empty.setVisibility(View.GONE);
                //都是先设置为true，等到全部加载完了，再设置为false
                adapter.setEnableLoadMore(true);
                mPresenter.getRedPackedPayFor("1","20");
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (list.size() < total) {
                    // Same paging rule as the other list: for example, 20 items held give page 20
                    // / 20 + 1 = 2.
                    mPresenter.getRedPackedPayFor(String.valueOf((list.size() / Integer.valueOf("20") + 1)), "20");
                }
            }
        }, recyclerView);
        super.initOnlyOnce();
    }


    private int total;
    @Override
    public void redPackedpayFor(RedPackedListBean.DataBean dataBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // The adapter draws the empty view only while it holds no rows.
        empty.setVisibility(View.VISIBLE);
        // Throws NumberFormatException if sh_total_rows is not a whole number.
        total=Integer.parseInt(dataBean.getSh_total_rows());
        if(list==null){
            list=new ArrayList<>();
        }
        list.addAll(dataBean.getSh_items());
        adapter.setNewData(list);
        // Load-more stays off until the swipe refresh handler turns it back on.
        if(list.size()>=total){
            adapter.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    private List<RedPackedListBean.DataBean.ShItemsBean> list;


    @Override
    public void redPackedFrom(RedPackedListBean.DataBean dataBean) {

    }

    @Override
    public void loadFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        empty.setVisibility(View.VISIBLE);
        adapter.loadMoreFail();
    }
}
