/*
 * Fragment that lists spread items in pages of 20, with pull-to-refresh and load-more, driven by
 * SpreadPresenter. initOnlyOnce requests page 1. Each non-empty result appends to the list and
 * advances page, so the next load-more asks for the following page. An empty result or a failure
 * turns load-more off, and both end any refresh spinner. Of the view callbacks, only
 * showShSpreadList and loadFailed do any work.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.partner.adapter.ShSpreadAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.MySpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.ShSpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.SubBean;
import com.dralabex.shihanbainian.modules.partner.contract.SpreadContract;
import com.dralabex.shihanbainian.modules.partner.contract.SpreadPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class ShSpreadFragment extends BaseFragment<SpreadPresenter> implements SpreadContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ShSpreadAdapter shSpreadAdapter;
    private List<ShSpreadBean.DataBean.ShItemsBean> list;
    /**
     * The next page to request; it moves ahead only when a page arrives with items.
     */
    int page = 1;
    private int total;


    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_red_packed, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shSpreadAdapter = new ShSpreadAdapter("sh");
        recyclerView.setAdapter(shSpreadAdapter);

        mPresenter.productRem("1", "20");
        shSpreadAdapter.bindToRecyclerView(recyclerView);
        shSpreadAdapter.setEmptyView(R.layout.empty_spread);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, clears the held items and re-enables load-more before
                // fetching again; once that first page returns, page becomes 2.
                page = 1;
                shSpreadAdapter.setEnableLoadMore(true);
                if (list != null) {
                    list.clear();
                    shSpreadAdapter.notifyDataSetChanged();
                }
                mPresenter.productRem("1", "20");
            }
        });

        shSpreadAdapter.setOnLoadMoreListener(() -> {
            mPresenter.productRem(String.valueOf(page), "20");
        }, recyclerView);
    }

    @Override
    public void showResult(String bean) {

    }

    @Override
    public void showMySpreadList(MySpreadBean.DataBean bean) {

    }

    @Override
    public void showShSpreadList(ShSpreadBean.DataBean bean) {
        // An empty page means there is no more data, so load-more is switched off and page stays
        // where it is.
        if (bean.getSh_items() == null || bean.getSh_items().size() <= 0) {
            shSpreadAdapter.setEnableLoadMore(false);
        } else {
            page++;
            if (list == null) {
                list = new ArrayList<>();
            }
            list.addAll(bean.getSh_items());
            shSpreadAdapter.setNewData(list);
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRemList(SubBean.DataBean bean) {

    }

    @Override
    public void loadFailed() {
        // Stops the refresh spinner if it is active and disables load-more, so scrolling does not
        // retry the failed page; a pull-to-refresh turns load-more back on.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        shSpreadAdapter.setEnableLoadMore(false);
    }
}
