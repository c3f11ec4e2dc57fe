/*
 * Shows a paged list of products for one status and product type, with pull-to-refresh, load-more,
 * an optional info header and an empty view. initOnlyOnce reads both values from the arguments
 * that newInstance set, builds the list, and requests page 1. Every request goes through
 * refreshData, which stores the page it asks for. showData either replaces the list (page 1) or
 * appends to it, and advances page only while rows remain, so load-more asks for that stored page
 * next. On page 1 it also sends the type's total to the hosting DealerSoldOutProductActivity, so
 * it must be attached to that activity.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerSoldOutProductAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductManagerContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductManagerPresenter;

import io.dcloud.H51C58F39.R;

public class DealerSoldOutProductFragment extends BaseFragment<DealerProductManagerPresenter> implements DealerProductManagerContract.View {

    private static final String STATUS = "status";
    private static final String PRODUCT_TYPE = "productType";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The page the next request uses. refreshData sets it, and showData increases it after a page
     * that still leaves rows to load.
     */
    private int page;
    private int status;
    private int productType;
    private TextView headContentView;
    private DealerSoldOutProductAdapter dealerSoldOutProductAdapter;
    private View headView;
    private View emptyView;

    /**
     * Status and type go into the arguments bundle so they survive the fragment being recreated;
     * initOnlyOnce reads them back.
     */
    public static DealerSoldOutProductFragment newInstance(int status,int type) {
        DealerSoldOutProductFragment fragment = new DealerSoldOutProductFragment();
        Bundle args = new Bundle();

        args.putInt(STATUS, status);
        args.putInt(PRODUCT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_recycler_refresh, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        page = 1;
        status = getArguments().getInt(STATUS);
        productType = getArguments().getInt(PRODUCT_TYPE);
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_recycler, null);
        ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setTextColor(Color.parseColor("#C2C5CC"));
        // Pads the list by 16dp at the sides and 10dp at the top, with none at the bottom.
        recyclerView.setPadding(ScreenUtils.dp2px(16),ScreenUtils.dp2px(10),ScreenUtils.dp2px(16),0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });

        dealerSoldOutProductAdapter = new DealerSoldOutProductAdapter();
        headView = View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.head_dealer_product_manager, null);
        headContentView = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_text);
        View headClose = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_close);
        View headIcon = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_icon);
        headIcon.setVisibility(View.VISIBLE);
        headClose.setVisibility(View.GONE);
        // The header is added here at first, and every page-1 result then removes it or adds it
        // back depending on whether title info is present.
        dealerSoldOutProductAdapter.addHeaderView(headView);
        dealerSoldOutProductAdapter.setEmptyView(emptyView);
        // The empty view starts hidden so it does not appear before the first response arrives.
        emptyView.setVisibility(View.GONE);
        recyclerView.setAdapter(dealerSoldOutProductAdapter);
        refreshData(1);
        initListener();
    }

    private void initListener() {
        // Pull-to-refresh always starts over at page 1, while load-more asks for the page that
        // showData last advanced to.
        swipeLayout.setOnRefreshListener(() -> refreshData(1));
        dealerSoldOutProductAdapter.setOnLoadMoreListener(() -> refreshData(page), recyclerView);
    }

    public void refreshData(int page) {
        // Starting over stops any fling before jumping to the top, so the list does not keep
        // scrolling after the reset.
        if (page == 1) {
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        this.page = page;
        mPresenter.getProductList(String.valueOf(status), page, String.valueOf(productType));
    }

    @Override
    public void showData(DealerProductManagerData dealerProductManagerData) {
        // The refresh spinner and the load-more footer are both reset first, on page 1 and on
        // later pages alike.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        dealerSoldOutProductAdapter.loadMoreComplete();
        if (page == 1) {
            if (!TextUtils.isEmpty(dealerProductManagerData.getTitle_info())) {
                headContentView.setText(dealerProductManagerData.getTitle_info());
                // The header count check keeps a page-1 reload from adding the same header twice.
                if (dealerSoldOutProductAdapter.getHeaderLayoutCount()<=0){
                    dealerSoldOutProductAdapter.addHeaderView(headView);
                }
            } else {
                dealerSoldOutProductAdapter.removeAllHeaderView();
            }
            // Updates tab productType - 2 with this type's total. Type 2 shows the on-sale total
            // and any other type shows the off-sale total; for example, type 3 puts the off-sale
            // total on tab 1.
            if (dealerProductManagerData.getList() != null) {
                dealerSoldOutProductAdapter.setNewData(dealerProductManagerData.getList());
                ((DealerSoldOutProductActivity) getActivity()).setTabName(productType - 2, String.valueOf(productType == 2 ? dealerProductManagerData.getOnsale_total() : dealerProductManagerData.getOffsale_total()),productType);
            }
            // The empty-view message is chosen by product type, with type 2 getting its own text.
            if (productType == 2){
                ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setText("暂时没有经销商品");
            }else {
                ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setText("暂时没有轻创商品");
            }
            // The empty view shows only when page 1 came back null or with no rows.
            emptyView.setVisibility(dealerProductManagerData.getList() == null || dealerProductManagerData.getList().size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Later pages are appended to the rows already shown.
            dealerSoldOutProductAdapter.addData(dealerProductManagerData.getList());
        }
        // Another page is allowed only if this page returned rows and the loaded product count is
        // still below the type's total. For example, 20 items against a total of 45 moves page from 1 to
        // 2.
        if (dealerProductManagerData.getList() != null && dealerProductManagerData.getList().size() >= 1 && dealerSoldOutProductAdapter.getData().size() < ((productType == 2 ? dealerProductManagerData.getOnsale_total() : dealerProductManagerData.getOffsale_total()))) {
            page++;
        } else {
            // Turns the load-more footer off once a page comes back empty or every row of the type
            // has been loaded.
            dealerSoldOutProductAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showShareData(boolean status, ShareProductDataBean shareProductDataBean) {

    }


    @Override
    public void showDataFailed(String error) {
        // A failure leaves page unchanged, so the next load-more asks for the same page again.
        ToastUtil.showToast(error);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        dealerSoldOutProductAdapter.loadMoreComplete();
    }

}
