/*
 * Shows the user's paged promotion list with pull-to-refresh, load-more and per-item delete, all
 * routed through the presenter's favorite and delete calls. Pages of 20 are requested by number,
 * and each response is appended to one shared list that the adapter displays. The page field
 * records which page number was last requested. A refresh or a successful delete clears that list
 * and starts again from page 1, while an empty page or a failure turns load-more off.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.partner.adapter.MySpreadAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.MySpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.ShSpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.SubBean;
import com.dralabex.shihanbainian.modules.partner.contract.SpreadContract;
import com.dralabex.shihanbainian.modules.partner.contract.SpreadPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广
 */
public class MySpreadFragment extends BaseFragment<SpreadPresenter> implements SpreadContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MySpreadAdapter mySpreadAdapter;
    /**
     * Accumulates every loaded page; stays null until the first response arrives, so callers check
     * for null before clearing it.
     */
    private List<MySpreadBean.DataBean.ShItemsBean> list;
    /**
     * Number of the last page requested; starts at 1 and only load-more increases it.
     */
    private int page = 1;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_red_packed, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // The adapter is attached and the first page requested here, once per fragment instance;
        // the response arrives later in showMySpreadList.
        mySpreadAdapter = new MySpreadAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mySpreadAdapter);
        mPresenter.favorite(String.valueOf(page), "20");
        mySpreadAdapter.bindToRecyclerView(recyclerView);
        mySpreadAdapter.setEmptyView(com.dralabex.shihanbainian.R.layout.empty_spread);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request keeps the refreshed first page from being appended
                // after stale rows.
                if (list != null) {
                    list.clear();
                    mySpreadAdapter.notifyDataSetChanged();
                }
                page = 1;
                mPresenter.favorite(String.valueOf(page), "20");
            }
        });
        mySpreadAdapter.setOnLoadMoreListener(() -> {
            // Advances before requesting, so after the initial load the first load-more asks for
            // page 2.
            page += 1;
            mPresenter.favorite(String.valueOf(page), "20");
        }, recyclerView);
        mySpreadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.dralabex.shihanbainian.R.id.iv_delete) {
                    // position indexes the shared list, which is the same list handed to the
                    // adapter, so the tapped row and the id sent to delete match.
                    mPresenter.delete(list.get(position).getSh_id());
                }
            }
        });
    }

    @Override
    public void showMySpreadList(MySpreadBean.DataBean dataBean) {
        if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
        // Created lazily so the first page and every later page append to the same list.
        if (list == null) list = new ArrayList<>();
        // A non-empty page keeps load-more on; an empty or missing item list is taken as the end
        // and stops further load-more calls.
        if (dataBean.getSh_items() != null && dataBean.getSh_items().size() > 0) {
            mySpreadAdapter.setEnableLoadMore(true);
            list.addAll(dataBean.getSh_items());
            // Passes the whole accumulated list each time, so the adapter shows all pages loaded
            // so far.
            mySpreadAdapter.setNewData(list);
        } else {
            mySpreadAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showShSpreadList(ShSpreadBean.DataBean dataBean) {
    }

    @Override
    public void showRemList(SubBean.DataBean dataBean) {
    }

    @Override
    public void loadFailed() {
        // Stops the spinner only while the view is still bound; load-more then stays off until a
        // later non-empty page turns it back on.
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);

        mySpreadAdapter.setEnableLoadMore(false);
    }

    @Override
    public void showResult(String result) {
        // "del" clears the list and reloads from page 1, so the shown rows and their positions are
        // rebuilt from a fresh first page.
        if ("del".equals(result)) {
            showToast("已删除该条商品");
            if (list != null) {
                list.clear();
                mySpreadAdapter.notifyDataSetChanged();
            }
            page = 1;
            mPresenter.favorite("1", "20");
        } else if ("add".equals(result)) {
            showToast("");
        }

    }
}
