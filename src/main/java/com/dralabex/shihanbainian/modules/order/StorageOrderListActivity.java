/*
 * Shows the user's storage orders as a paged list with pull-to-refresh and load-more, and opens an
 * order's detail screen when a child view in a row is tapped. Each request goes through loadData,
 * which records the page in the shared page field and asks the presenter. The presenter answers
 * through showData or showFailure. showData reads page to decide whether to replace or append
 * rows, then moves page forward or turns load-more off.
 */
package com.dralabex.shihanbainian.modules.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.StorageOrderItemBean;
import com.dralabex.baselibrary.bean.order.StorageOrderListData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.adapter.StorageOrderAdapter;
import com.dralabex.shihanbainian.modules.order.contract.StorageOrderListContract;
import com.dralabex.shihanbainian.modules.order.contract.StorageOrderListPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

@Route(path = "/order/StorageOrderListActivity")
public class StorageOrderListActivity extends BaseActivity<StorageOrderListPresenter> implements StorageOrderListContract.View {

    @BindView(R.id.title_bar)
    TitlebarView titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private StorageOrderAdapter storageOrderAdapter;
    /**
     * Holds the page last passed to loadData. After a successful load that reports more data, it
     * holds the next page to fetch.
     */
    private int page;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_refresh);
        ButterKnife.bind(this);
        titleBar.setTitle("我的保管单");
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // Adds 10dp of space above the first row and 20dp below the last.
        recyclerView.setPadding(0, ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(20));
        storageOrderAdapter = new StorageOrderAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        storageOrderAdapter.bindToRecyclerView(recyclerView);

        // The first load requests page 1, so showData replaces whatever the adapter holds.
        loadData(1);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is dropped while a load-more is still running, because both would
                // write the shared page field and showData could then treat an appended page as a
                // reload.
                if (storageOrderAdapter.isLoading()) {
                    swipeLayout.setRefreshing(false);
                    return;
                }
                loadData(1);
            }
        });
        storageOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page has already been advanced by showData. After page 1 arrives with more data,
                // this requests page 2.
                loadData(page);
            }
        }, recyclerView);

        storageOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so it matches the row that
                // was tapped.
                ARouter.getInstance().build("/order/StorageOrderDetailActivity")
                        .withString("order_no", ((StorageOrderItemBean) storageOrderAdapter.getData().get(position)).getOrder_no()).navigation();
            }
        });
    }

    private void loadData(int page1) {
        page = page1;
        mPresenter.getList(page1);
    }

    /**
     * Stops both the refresh spinner and the load-more footer. page is left unchanged, so a
     * retried load-more asks for the same page again.
     */
    @Override
    public void showFailure(String info) {
        swipeLayout.setRefreshing(false);
        if (storageOrderAdapter != null) {
            storageOrderAdapter.loadMoreFail();
        }
        ToastUtil.showToast(info);
    }

    @Override
    public void showData(StorageOrderListData data) {
        // The spinner is stopped only if it is showing, so a load-more result does not touch it.
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        storageOrderAdapter.loadMoreComplete();
        // Page 1 replaces the list and later pages append to it. A null items list leaves the
        // adapter as it was.
        if (page == 1) {
            if (data.getItems() != null)
                storageOrderAdapter.setNewData(data.getItems());
        } else if (data.getItems() != null) {
            storageOrderAdapter.addData(data.getItems());
        }
        // Example: page 1 returns 10 items with has_more true, so page becomes 2. An empty or null
        // list, or has_more false, turns load-more off instead.
        if (data.getItems() != null && data.getItems().size() >= 1 && data.isHas_more()) {
            page++;
        } else {
            storageOrderAdapter.setEnableLoadMore(false);
        }
    }

}
