/*
 * Shows a paged, pull-to-refresh list of a dealer's products for the status and product type given
 * to newInstance, with an optional notice header. Each row can open the product detail, a shipping
 * picker, or a share dialog. initOnlyOnce reads the arguments, builds the list and adapter, and
 * requests page 1. Swipe and load-more both go through refreshData, which records the page and
 * asks the presenter; the View callbacks showData and showDataFailed then update the list and
 * re-enable the swipe. clickPos is shared state: it is set on each row click and read later by
 * showShareData and onActivityResult. The host activity must be DealerProductManagerActivity,
 * because showData casts to it.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerProductItemBean;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerProductManagerAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductManagerContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerProductManagerPresenter;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;

import io.dcloud.H51C58F39.R;

public class DealerProductManagerFragment extends BaseFragment<DealerProductManagerPresenter>
        implements DealerProductManagerContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private DealerProductManagerAdapter managerAdapter;
    private View emptyView;
    /**
     * status and productType come from the arguments and are sent to the presenter as strings.
     * productType also decides the header buttons (3 gets a close button), the empty text, and
     * which total limits paging (2 uses on-sale, anything else off-sale).
     */
    private int status;
    private int productType;
    /**
     * The page last requested by refreshData; showData raises it by one while more rows remain, so
     * load-more asks for the next one.
     */
    private int page;
    /**
     * Set while a share request is pending so repeated taps send no extra requests; showShareData
     * clears it.
     */
    private boolean isContinuous = false;
    private boolean isFirst = true;
    /**
     * Becomes false once the user closes the header; after that, page-1 loads remove the header
     * instead of re-adding it.
     */
    private boolean isShowNotice = true;
    /**
     * Index into the adapter data of the last clicked row. The share dialog and the shipping
     * result both act on this row, so they assume the list has not been replaced meanwhile.
     */
    private int clickPos;

    private TextView headContentView;
    private View headView;

    /**
     * initOnlyOnce calls getArguments() without a null check, so the fragment must be created here
     * for status and productType to exist.
     */
    public static DealerProductManagerFragment newInstance(int status, int productType) {
        DealerProductManagerFragment fragment = new DealerProductManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("productType", productType);
        fragment.setArguments(bundle);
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
        status = getArguments().getInt("status");
        productType = getArguments().getInt("productType");
        recyclerView.setPadding(ScreenUtils.dp2px(16), ScreenUtils.dp2px(10), ScreenUtils.dp2px(16), 0);
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_recycler, null);
        ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setTextColor(Color.parseColor("#C2C5CC"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adds a 10dp gap below every child view, the header included.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        managerAdapter = new DealerProductManagerAdapter();
        headView = View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.head_dealer_product_manager, null);
        headContentView = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_text);
        View headClose = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_close);
        View headIcon = headView.findViewById(com.dralabex.shihanbainian.R.id.head_dealer_manager_icon);

        // The header is attached up front; showData later keeps, re-adds or removes it on each
        // page-1 load depending on title_info.
        managerAdapter.addHeaderView(headView);
        // Only productType 3 lets the user dismiss the notice. Closing it sets isShowNotice, so
        // later refreshes keep the notice hidden.
        if (productType == 3) {
            headIcon.setVisibility(View.GONE);
            headClose.setVisibility(View.VISIBLE);
            headClose.setOnClickListener(v -> {
                isShowNotice = false;
                managerAdapter.removeAllHeaderView();
            });
        } else {
            headIcon.setVisibility(View.VISIBLE);
            headClose.setVisibility(View.GONE);
        }
        // The empty view stays hidden until showData knows whether the first page is empty, so it
        // does not flash before the response.
        managerAdapter.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        recyclerView.setAdapter(managerAdapter);
        refreshData(1);
        initListener();
    }

    private void initListener() {
        // A pull restarts at page 1, which replaces the list in showData.
        swipeLayout.setOnRefreshListener(() -> {
            refreshData(1);
        });
        // Load-more disables the swipe so a pull refresh cannot overlap it; showData and
        // showDataFailed turn it back on. page already holds the next page here, because showData
        // advanced it.
        managerAdapter.setOnLoadMoreListener(() -> {
            swipeLayout.setEnabled(false);
            refreshData(page);
        }, recyclerView);
        managerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickPos = position;
            DealerProductItemBean data = managerAdapter.getData().get(position);
            switch (view.getId()) {
                case com.dralabex.shihanbainian.R.id.item_dealer_manager_image:
                case com.dralabex.shihanbainian.R.id.item_dealer_manager_preview:
                    // Rows whose status is "2" open no detail page.
                    if (!"2".equals(managerAdapter.getData().get(position).getStatus())) {
                        ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity")
                                .withBoolean("isFormDealer", true)
                                .withString("product_id", managerAdapter.getData().get(position).getProduct_id())
                                .navigation();
                    }
                    break;
                case com.dralabex.shihanbainian.R.id.item_dealer_manager_desc:
                case com.dralabex.shihanbainian.R.id.item_dealer_other_manager_desc:
                case com.dralabex.shihanbainian.R.id.item_dealer_manager_shipping:
                    // ARouter only builds the route. completion resolves the destination class so
                    // the fragment can start it itself with request code 151, and the result comes
                    // back to this fragment's onActivityResult.
                    Postcard mPostcard = ARouter.getInstance()
                            .build("/shop/DealerShippingListActivity")
                            .withString("product_id", data.getProduct_id())
                            .withString("delivery_id", data.getDelivery_id());

                    LogisticsCenter.completion(mPostcard);
                    Intent intent = new Intent(getContext(), mPostcard.getDestination());
                    intent.putExtras(mPostcard.getExtras());
                    getActivity().startActivityFromFragment(DealerProductManagerFragment.this, intent, 151);
                    break;
                case com.dralabex.shihanbainian.R.id.item_dealer_manager_share:
                    //分享
                    if (isContinuous) {
                        return;
                    }
                    isContinuous = true;

                    // The dialog itself is built in showShareData, using the row saved in
                    // clickPos.
                    mPresenter.getProductShare(data.getProduct_id());
                    break;
            }
        });
    }

    /**
     * For page 1 it stops any fling and jumps to the top before reloading. Storing page tells
     * showData whether to replace or append the rows.
     */
    public void refreshData(int page) {
        if (page == 1) {
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        this.page = page;
        mPresenter.getProductList(String.valueOf(status), page, String.valueOf(productType));
    }

    @Override
    public void showData(DealerProductManagerData dealerProductManagerData) {
        // Clears both loading indicators and re-enables the swipe that load-more disabled.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        managerAdapter.loadMoreComplete();
        swipeLayout.setEnabled(true);
        // Page 1 replaces the content. The header is shown only when it was not dismissed and
        // title_info is non-empty, and it is added only when none is attached, so it never appears
        // twice.
        if (page == 1) {
            if (isShowNotice && !TextUtils.isEmpty(dealerProductManagerData.getTitle_info())) {
                headContentView.setText(dealerProductManagerData.getTitle_info());
                if (managerAdapter.getHeaderLayoutCount() <= 0) {
                    managerAdapter.addHeaderView(headView);
                }
            } else {
                managerAdapter.removeAllHeaderView();
            }
            // The tab index is productType - 2 (type 2 gives tab 0, type 3 gives tab 1). Its count
            // is the on-sale total for type 2 and the off-sale total otherwise.
            if (dealerProductManagerData.getList() != null) {
                managerAdapter.setNewData(dealerProductManagerData.getList());

                ((DealerProductManagerActivity) getActivity()).setTabName(productType - 2,
                        productType == 2 ? String.valueOf(dealerProductManagerData.getOnsale_total())
                                : String.valueOf(dealerProductManagerData.getOffsale_total()),
                        productType);
            }

            if (productType == 2) {
                ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setText("暂时没有经销商品");
            } else {
                ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.empty_title)).setText("暂时没有轻创商品");
            }
            // The empty view shows when page 1 returns a null or empty list.
            emptyView.setVisibility((dealerProductManagerData.getList() == null
                    || dealerProductManagerData.getList().size()==0) ? View.VISIBLE : View.GONE);
        } else {

            managerAdapter.addData(dealerProductManagerData.getList());
        }

        // Paging continues only if this response had rows and the loaded count is still below the
        // matching total. With a total of 25 and pages of 10, after page 2 there are 20 rows,
        // which is less than 25, so page becomes 3. After page 3 adds 5, 25 is not less than 25,
        // so load-more is switched off.
        if (dealerProductManagerData.getList() != null
                && dealerProductManagerData.getList().size() >= 1
                && managerAdapter.getData().size() < (productType == 2 ?
                dealerProductManagerData.getOnsale_total() :
                dealerProductManagerData.getOffsale_total())) {
            page = page + 1;
        } else {
            managerAdapter.setEnableLoadMore(false);
        }
        isFirst = false;
    }

    @Override
    public void showDataFailed(String msg) {
        // page is left unchanged on failure, so the next load-more asks for the same page again.
        ToastUtil.showToast(msg);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        managerAdapter.loadMoreComplete();
        swipeLayout.setEnabled(true);
    }

    @Override
    public void showShareData(boolean success, ShareProductDataBean shareData) {
        // Clearing the flag first allows a new share tap after both success and failure.
        isContinuous = false;
        if (success) {

            // Passes the larger of the two commissions on as the maximum; for example, commission
            // "3.5" and double commission "5" give "5". Float.parseFloat throws if either value is
            // null or not numeric.
            String max_commission = shareData.getMax_commission();
            String max_double_commission = shareData.getMax_double_commission();
            float max1 = Float.parseFloat(max_double_commission);
            float max2 = Float.parseFloat(max_commission);
            if (max1 > max2)
                max_commission = shareData.getMax_double_commission();

            ShareProductDataBean.ShareBean share = shareData.getShare();
            ShareCommonDialog shareCommonDialog = new ShareCommonDialog(getActivity());
            shareCommonDialog.show();
            String product_type = shareData.getProduct_type();
            // The product id and image come from the row at clickPos; the title, url and other
            // share fields come from the server response.
            shareCommonDialog.setSData("商品", "",
                    managerAdapter.getData().get(clickPos).getProduct_id(),
                    shareData.getShare().getTitle(), "", shareData.getShare().getUrl());
            shareCommonDialog.setShareData(share.getTitle(), share.getUrl(), share.getDesc(),
                    managerAdapter.getData().get(clickPos).getImage(), share.getJump_type(),
                    share.getPath(), share.getMini_program_image());
            shareCommonDialog.setProduct_type(Integer.parseInt(product_type));
            // For product_type "2", "3" or "4" the shown commission is "0"; any other type shows
            // the server's commission. product_type must parse as an int, or parseInt throws.
            shareCommonDialog.setCommission(("4".equals(product_type) || "3".equals(product_type) || "2".equals(product_type)) ? "0" : shareData.getCommission(), max_commission);
            ShareProductBean shareProductBean = new ShareProductBean(share.getPrice(), share.getIntegral_price()
                    , share.getLine_price(), product_type);
            shareCommonDialog.shareGoodsDetail(shareProductBean);
            shareCommonDialog.setOnlyPicShare();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 151 matches the shipping click. The clicked row takes the delivery id and name from the
        // result extras and the list is redrawn. The null check covers a result that arrives
        // before initOnlyOnce has built the adapter.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK && managerAdapter != null) {
            DealerProductItemBean dealerProductItemBean = managerAdapter.getData().get(clickPos);
            dealerProductItemBean.setDelivery_id(data.getStringExtra("delivery_id"));
            dealerProductItemBean.setDelivery_name(data.getStringExtra("delivery_name"));
            managerAdapter.notifyDataSetChanged();
        }
    }
}
