/*
 * Activity at route "/shop/DealerProductStockActivity" that lists dealer products with
 * pull-to-refresh, load-more paging and a header carrying the server's title. Paging state is the
 * presenter's public page field. Refresh and the error-view retry reset it to 1 before
 * requestListData; load-more requests the current value; showData advances it while the server
 * reports has_more. Row clicks open the stock-settings route or the product detail page.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerProductStockAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductStockPresenter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductStockView;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/shop/DealerProductStockActivity")
public class DealerProductStockActivity extends GZGBusinessActivity<DealerProductStockPresenter>
        implements DealerProductStockView {

    @BindView(R.id.dealer_product_stock_back)
    View stockBack;
    @BindView(R.id.dealer_product_stock_recycler)
    RecyclerView stockRecycler;
    @BindView(R.id.dealer_product_stock_refresh)
    SwipeRefreshLayout stockRefresh;
    private DealerProductStockAdapter stockAdapter;

    private View emptyView;

    private TextView headContentView;
    private View headView;

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retry from the error view restarts from the first page.
        mPresenter.page = 1;
        mPresenter.requestListData();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // Hides the shared navigation bar; the layout's own back view and a colored status bar
        // take its place.
        navigationBar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#FF6809")
                .init();
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        stockRecycler.setLayoutManager(new LinearLayoutManager(this));
        stockRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        headView = View.inflate(getActivity(), R.layout.head_dealer_product_stock, null);
        headContentView = headView.findViewById(R.id.head_dealer_stock_text);
        stockAdapter = new DealerProductStockAdapter();
        emptyView = View.inflate(mContext, R.layout.empty_recycler, null);
        ((TextView) emptyView.findViewById(R.id.empty_title)).setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        stockAdapter.setEmptyView(emptyView);
        // Lets the header and the empty view show together, so the title stays visible over an
        // empty list.
        stockAdapter.setHeaderAndEmpty(true);
        // Binding attaches the adapter and gives load-more its RecyclerView, so
        // setOnLoadMoreListener below needs no RecyclerView argument.
        stockAdapter.bindToRecyclerView(stockRecycler);
        stockRefresh.setOnRefreshListener(() -> {
            mPresenter.page = 1;
            mPresenter.requestListData();
        });
        stockAdapter.setOnLoadMoreListener(() -> mPresenter.requestListData());
        stockAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The total and detail areas both open stock settings for the row's product; the
                // image opens product detail unless the status is "2".
                case R.id.item_dealer_stock_total_layout:
                case R.id.item_dealer_stock_detail_layout:
                    ARouter.getInstance().build("/shop/stock_set")
                            .withString("productId", stockAdapter.getData().get(position).getProduct_id())
                            .navigation();
                    break;
                case R.id.item_dealer_stock_img:
                    if (!"2".equals(stockAdapter.getData().get(position).getStatus())) {
                        ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity")
                                .withBoolean("isFormDealer", true)
                                .withString("product_id", stockAdapter.getData().get(position).getProduct_id())
                                .navigation();
                    }
                    break;
            }
        });
        stockBack.setOnClickListener(v -> finish());
        // The first load uses whatever page value the presenter starts with.
        mPresenter.requestListData();
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_dealer_product_stock;
    }

    @Override
    public void showData(DealerProductManagerData data) {
        if (stockRefresh.isRefreshing()) {
            stockRefresh.setRefreshing(false);
        }
        stockAdapter.loadMoreComplete();
        // Page 1 replaces the rows. The header is added only when the title is non-empty and no
        // header is attached yet, and it is removed when the title is blank.
        if (mPresenter.page == 1) {
            if (!TextUtils.isEmpty(data.getTitle())) {
                headContentView.setText(data.getTitle());
                if (stockAdapter.getHeaderLayoutCount() == 0) {
                    stockAdapter.addHeaderView(headView);
                }
            } else {
                stockAdapter.removeHeaderView(headView);
            }
            stockAdapter.setNewData(data.getList());
            if (data.getList() == null || data.getList().size() <= 0) {
                // An empty page keeps the empty view hidden while has_more is true, because later
                // pages may still bring rows.
                emptyView.setVisibility(data.isHas_more() ? View.GONE : View.VISIBLE);
            } else
                emptyView.setVisibility(View.GONE);
        } else if (data.getList() != null) {
            stockAdapter.addData(data.getList());
        }
        // has_more advances the page; otherwise load-more ends, and the empty view shows if
        // nothing has been loaded at all.
        if (data.isHas_more()) {
            mPresenter.page++;
        } else {
            stockAdapter.loadMoreEnd();
            if (stockAdapter.getData().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        // If nothing is shown yet but the server reports more, the next page is fetched at once.
        // For example, if page 1 comes back empty with has_more true, page becomes 2 and is
        // requested without any scroll. This repeats until a page has rows or has_more is false.
        if (stockAdapter.getData().size() <= 0 && data.isHas_more()) {
            mPresenter.requestListData();
        }
    }

    @Override
    public void failureData() {
        if (stockRefresh.isRefreshing()) {
            stockRefresh.setRefreshing(false);
        }
        // page is not advanced on failure, so the next load-more request asks for the same page.
        stockAdapter.loadMoreFail();
    }
}
