/*
 * Shows the coin income records as a pull-to-refresh list that loads 20 rows per page, with the
 * navigation bar hidden. Setup asks the presenter for page 1, and each page arrives in
 * redPackedFrom. That callback appends the rows to the presenter's fromList, which is also the
 * list the adapter shows, and turns load-more off once the list reaches the reported total.
 * Refresh empties fromList and starts again at page 1, and scrolling to the end asks for the next
 * page. A listener set by the host receives the bupiao texts from each response.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter.RedPackedFromAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail.RedPackedDetailActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail.RedPackedDetailTaskActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

/**
 * Only redPackedFrom does work here; the pay-side callback from the contract is left empty.
 */
public class RedPackedFromFragment extends GZGBaseFragment<RedPackedPresenter> implements RedPackedContract.View{
    private RedPackedFromAdapter adapter;
    /**
     * Row count from the last response's sh_total_rows; load-more requests and the stop check both
     * compare fromList.size() against it.
     */
    private int total;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Optional; while it is null, the bupiao data in each response is not passed on.
     */
    private OnDataListerner onDataListerner;

    public void setOnDataListerner(OnDataListerner onDataListerner) {
        this.onDataListerner = onDataListerner;
    }

    /**
     * Called with sh_bupiao and sh_bupiao_introduce, and only when sh_bupiao is non-empty.
     */
    public interface OnDataListerner {
        void getData(String mGZBBuPiao, String mGzgbJieshi);
    }



    public static RedPackedFromFragment getInstance() {
        return new RedPackedFromFragment();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_gzg_coin;
    }

    /**
     * The adapter shows this view when the list is empty; it stays hidden until a response
     * arrives, so the message does not appear during the first load or a refresh.
     */
    View emptyView;
    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RedPackedFromAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(getContext(), R.layout.empty_hb, null);
        emptyView.setVisibility(View.GONE);
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText("您还没有公主币收入记录哦~");
        ((TextView)emptyView.findViewById(R.id.tv_desc)).setText("即使现在囊空如洗，我也能看到未来的富有~");
        adapter.setEmptyView(emptyView);
        // Page size 20 is repeated in the refresh and load-more calls, and the next-page
        // arithmetic depends on it.
        mPresenter.getRedPackedFrom("1","20");
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clear the old items before asking for page 1 again, because redPackedFrom
                // appends to fromList instead of replacing it. A page still loading is dropped,
                // so it is not appended to the cleared list.
                mPresenter.mRxManager.clear();
                if (mPresenter.fromList != null) {
                    mPresenter.fromList.clear();
                    adapter.notifyDataSetChanged();
                }
                emptyView.setVisibility(View.GONE);
                adapter.setEnableLoadMore(true);
                mPresenter.getRedPackedFrom("1", "20");
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are 1-based and hold 20 rows, so the next page is size / 20 + 1. With 20
                // of 45 rows loaded this asks for page 2, and with 40 loaded it asks for page 3.
                // Nothing is requested once the size reaches total.
                if (mPresenter.fromList.size() < total) {
                    mPresenter.getRedPackedFrom(String.valueOf((mPresenter.fromList.size() / Integer.valueOf("20") + 1)), "20");
                }
            }
        },recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // sh_page_type must be a numeric string, because Integer.parseInt throws
                // otherwise. A type below 4, such as "2", opens RedPackedDetailActivity; other
                // types, such as "5", open RedPackedDetailTaskActivity, which also receives the
                // type. title_type is "0" here, while the pay list passes "1".
                if (Integer.parseInt(mPresenter.fromList.get(position).getSh_page_type()) < 4)
                    startActivitryWithBundle(RedPackedDetailActivity.class, new String[]{"id",mPresenter.fromList.get(position).getSh_id()},
                            new String[]{"title_type","0"});
                else startActivitryWithBundle(RedPackedDetailTaskActivity.class,new String[]{"id",mPresenter.fromList.get(position).getSh_id()},
                        new String[]{"title_type","0"},new String[]{"type",mPresenter.fromList.get(position).getSh_page_type()});
            }
        });
    }

    /**
     * Appends one page to fromList and passes that same list to the adapter. Refresh can therefore
     * clear fromList and just notify the adapter.
     */
    @Override
    public void redPackedFrom(RedPackedListBean.DataBean data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // sh_total_rows must parse as an int; it is read again on every page, so the stop point
        // follows the latest response.
        total = Integer.parseInt(data.getSh_total_rows());
        if (mPresenter.fromList == null) {
            mPresenter.fromList = new ArrayList<>();
        }
        mPresenter.fromList.addAll(data.getSh_items());
        adapter.setNewData(mPresenter.fromList);
        // With total 45, the third page brings the size to 45, and 45 >= 45 turns load-more off. A
        // zero-row result gives 0 >= 0, which also turns it off.
        if (mPresenter.fromList.size() >= total) {
            adapter.setEnableLoadMore(false);
        }
        // Made visible only once a response has arrived, so a result with zero rows shows the
        // empty message.
        emptyView.setVisibility(View.VISIBLE);

        if (onDataListerner != null) {
            String gZBBuPiao = data.getSh_bupiao();
            String buPiaoJieShao = data.getSh_bupiao_introduce();
            if (!TextUtils.isEmpty(gZBBuPiao)) {
                onDataListerner.getData(gZBBuPiao, buPiaoJieShao);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * The income list ignores pay-side results.
     */
    @Override
    public void redPackedpayFor(RedPackedListBean.DataBean data) {

    }

    /**
     * Ends the refresh indicator. loadMoreFail runs only once fromList exists, which means at
     * least one page has loaded, so a failed first load changes nothing else.
     */
    @Override
    public void loadFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (mPresenter.fromList != null) {
            adapter.loadMoreFail();
        }
    }
}
