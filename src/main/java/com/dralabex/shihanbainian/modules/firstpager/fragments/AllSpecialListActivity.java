/*
 * Shows a paged list of collection items. Refresh resets page to 1, clears the shared items list
 * and asks the presenter for page "1"; each later load-more asks for the current page. Both paths
 * end in showSpecailList, which appends each non-empty page to items, raises page and hands the
 * whole list back to the adapter. An empty or null page ends load-more instead.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.firstpager.AllSpecailBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.AllSpecialAdapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.SpecialListContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.SpecialListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * All recommended collections (the home page's "more" link), a page at a time with pull to
 * refresh and load-more. The optional "id" extra picks the collection group, "0" when absent.
 */
public class AllSpecialListActivity extends BaseActivity<SpecialListPresenter> implements SpecialListContract.View {
    private static final String SORT = "0";
    private SwipeRefreshLayout swipeLayout;
    private AllSpecialAdapter adapter;
    private final List<AllSpecailBean.DataBean.ShItemsBean> items = new ArrayList<>();
    private String id;
    /**
     * Next page to request: 1 after refresh, raised by one per non-empty reply, so after pages 1
     * and 2 arrive it is 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_special_list);
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }
        ((TextView) findViewById(R.id.tv_title)).setText("推荐专题");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllSpecialAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more sends the page counter as text, so it relies on the last successful reply
        // having raised page.
        adapter.setOnLoadMoreListener(() -> mPresenter.getSpecailList(id, String.valueOf(page), SORT), recyclerView);
        swipeLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    private void refresh() {
        page = 1;
        items.clear();
        adapter.notifyDataSetChanged();
        // Re-enabled on each refresh, so a list that reached its end earlier can page again.
        adapter.setEnableLoadMore(true);
        mPresenter.getSpecailList(id, "1", SORT);
    }

    @Override
    public void showSpecailList(AllSpecailBean.DataBean data) {
        // Stops the pull-to-refresh spinner whether this reply came from refresh or from
        // load-more.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A null reply, a null item list or an empty page all count as the end of the list:
        // nothing is appended and page stays as it is.
        if (data != null && data.getSh_items() != null && data.getSh_items().size() > 0) {
            items.addAll(data.getSh_items());
            page++;
            adapter.setNewData(items);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(items);
            adapter.loadMoreEnd();
        }
    }
}
