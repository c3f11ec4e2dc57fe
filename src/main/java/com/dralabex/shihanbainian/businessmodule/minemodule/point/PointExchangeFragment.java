/*
 * Shows a paged, pull-to-refresh list of exchange records from PointExchangeContractPresenter.
 * getData requests the current page at 20 items, and showData adds each answer to one growing
 * list, moving page forward only while the response says more remain. Pull-to-refresh and
 * refreshList both clear the list and start again from page 1; PointActivity calls refreshList
 * after result code 103 and on retry. loadFail and loadError both stop the refresh spinner and
 * show a toast, but only loadFail marks a load-more as failed.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter.PointExchangeAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointExchangeContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointExchangeContractPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchangeBean;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeFragment extends GZGBaseFragment<PointExchangeContractPresenter> implements PointExchangeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    PointExchangeAdapter adapter;

    /**
     * Next page to request, counting from 1; advanced in showData and reset to 1 on refresh.
     */
    private int page = 1;

    /**
     * Copied from each response; load-more only fetches while it is true.
     */
    boolean hasMore;

    /**
     * Created on the first response and handed to the adapter through setNewData.
     */
    private List<PointExchange> list;
    View emptyView;
    private int total;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstance) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PointExchangeAdapter();
        recyclerView.setAdapter(adapter);

        // Sends the first request; the empty view set below stays hidden until showData finds no
        // records.
        getData();
        adapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.empty_cash, null);
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip)).setText("您还没有兑换记录~");
        ((TextView) emptyView.findViewById(com.dralabex.uikit.R.id.tv_desc)).setText("未来的你会感谢现在正在奋斗的自己");
        adapter.setEmptyView(emptyView);
        // Clears the visible rows at once so old records don't linger during the reload, then
        // starts again at page 1.
        swipeLayout.setOnRefreshListener(() -> {
            if (null != list) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            page = 1;
            getData();
        });
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                getData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public void getData() {
        // Page and size are sent as strings, and the size is fixed at 20.
        mPresenter.getPointExchangeData(page + "", "20");
    }

    public void refreshList() {
        if (null != list) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getData();
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_point;
    }

    @Override
    public void showData(PointExchangeBean pointExchangeBean) {
        if (null != swipeLayout && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        // Example: the page-1 answer has 20 records with more flagged, so list holds 20 and page
        // becomes 2. A last answer with no more flagged leaves page as it is and turns load-more
        // off.
        hasMore = pointExchangeBean.getData().isSh_has_more();
        if (null == list) {
            list = new ArrayList<>();
        }
        list.addAll(pointExchangeBean.getData().getSh_list());
        adapter.setNewData(list);
        // Shown when nothing has been collected, such as an empty first page.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (!hasMore) {
            adapter.setEnableLoadMore(false);
        } else {
            page++;
        }

    }


    @Override
    public void loadFail(String state) {
        if (null != swipeLayout && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Puts the adapter's load-more footer into its failed state so the user can try again.
        adapter.loadMoreFail();
        ToastUtil.showToast(state);
    }

    @Override
    public void loadError(String error) {
        if (null != swipeLayout && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastUtil.showToast(error);
    }

}
