/*
 * Shows per-SKU stock for one product in a list with a header row and a totals footer, and lets
 * the user edit a SKU's home stock. initOnlyOnce reads productId from the arguments, builds the
 * adapter with its header and footer, and asks the presenter for the list, which answers through
 * showData or showDataFailed. Tapping a row's home-stock cell opens UpdateStockDialog, and
 * confirming it calls updateStockNum. updateSuccess then closes the dialog and reloads the list.
 * Header taps record type (1 or 2) and request the explanation, which showExplainData shows using
 * that recorded type.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.StockDetailsItemAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.StockDetailsBean;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;
import com.dralabex.shihanbainian.modules.shop.contract.StockDetailsContract;
import com.dralabex.shihanbainian.modules.shop.contract.StockDetailsPresenter;
import com.dralabex.shihanbainian.modules.shop.widget.StockExplainDialog;
import com.dralabex.shihanbainian.modules.shop.widget.UpdateStockDialog;

@Route(path = "/shop/StockDetailsFragment")
public class StockDetailsFragment extends BaseFragment<StockDetailsPresenter> implements StockDetailsContract.View {
    public static final String PRODUCT_ID = "productId";

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private String productId;
    private StockDetailsItemAdapter stockDetailsItemAdapter;
    /**
     * Last non-null response from showData, read by the row click for its modifyNotice.
     */
    private StockDetailsBean dataBean;
    /**
     * Most recently opened edit dialog, which updateSuccess closes and then reloads the list.
     */
    private UpdateStockDialog updateStockDialog;
    /**
     * Receives the explainUrl in showData. It may be null, for instance after the fragment is
     * recreated, and then the URL is not passed on.
     */
    private CallBack callBack;


    /**
     * 1 after a tap on the header's home-stock cell, 2 after a tap on its other-stock cell, 0
     * before any tap; handed to StockExplainDialog.
     */
    private int type;
    private TextView tvBottomTitle;
    private TextView tvBottomAllStock;
    private TextView tvBottomHomeStock;
    private TextView tvBottomOtherStock;


    /**
     * The id goes into the arguments rather than a field so it survives fragment recreation,
     * because initOnlyOnce reads it back from there.
     */
    public static StockDetailsFragment getInstance(String productId) {
        StockDetailsFragment fragment = new StockDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_stock_details, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        productId = getArguments().getString(PRODUCT_ID);
        stockDetailsItemAdapter = new StockDetailsItemAdapter();
        // Only taps on the view_home_stock child open the dialog; other child clicks are ignored.
        stockDetailsItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.view_home_stock) {
                StockDetailsBean.SkuItemBean itemBean = (StockDetailsBean.SkuItemBean) adapter.getData().get(position);
                // dataBean is set here because rows are only added in showData, after it has been
                // stored.
                updateStockDialog = new UpdateStockDialog(getActivity(),
                        dataBean.modifyNotice, itemBean.homeStock, itemBean.holdQty);
                updateStockDialog.setOnUpdateStockListener((num, note) -> {
                    // The current homeStock is sent along with the new number and note for that
                    // sku_id.
                    mPresenter.updateStockNum(itemBean.sku_id, num, note, itemBean.homeStock);
                });
                updateStockDialog.show();
            }
        });

        // The header and the footer inflate the same layout. The header's texts are not changed
        // here, and its two stock cells request explanations. The footer is filled with totals in
        // showData.
        View headerView = getLayoutInflater().inflate(R.layout.item_head_stock_details, null);
        headerView.findViewById(R.id.tv_home_stock).setOnClickListener(v -> {
            // The explanation reply is shown with whatever type holds when it arrives, so tapping
            // the other cell before the reply changes which type is shown.
            type = 1;
            mPresenter.getExplain();
        });
        headerView.findViewById(R.id.tv_other_stock).setOnClickListener(v -> {
            type = 2;
            mPresenter.getExplain();
        });

        View footerView = getLayoutInflater().inflate(R.layout.item_head_stock_details, null);
        tvBottomTitle = footerView.findViewById(R.id.tv_title);
        tvBottomAllStock = footerView.findViewById(R.id.tv_all_stock);
        tvBottomHomeStock = footerView.findViewById(R.id.tv_home_stock);
        tvBottomOtherStock = footerView.findViewById(R.id.tv_other_stock);
        footerView.findViewById(R.id.view_item).setBackgroundColor(Color.parseColor("#ffffff"));

        stockDetailsItemAdapter.addHeaderView(headerView);
        stockDetailsItemAdapter.addFooterView(footerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before the first request, so the header and footer are already
        // in place when the data arrives.
        stockDetailsItemAdapter.bindToRecyclerView(recyclerView);
        mPresenter.getStockList(productId);

    }

    @Override
    public void showData(StockDetailsBean dataBean) {
        if (dataBean != null) {
            this.dataBean = dataBean;
            if (!TextUtils.isEmpty(dataBean.explainUrl) && callBack != null) {
                callBack.getUrl(dataBean.explainUrl);
            }
            // A null or empty skuList changes neither visibility nor the rows, so any earlier list
            // stays on screen.
            if (dataBean.skuList != null && dataBean.skuList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                stockDetailsItemAdapter.setNewData(dataBean.skuList);
            }

            if (dataBean.statistics != null) {
                tvBottomTitle.setText(dataBean.statistics.title);
                tvBottomAllStock.setText(dataBean.statistics.totalStock);
                tvBottomHomeStock.setText(dataBean.statistics.homeStock);
                tvBottomOtherStock.setText(dataBean.statistics.storeStock);
                // Clears any drawables the shared layout gives these two footer cells, leaving the
                // totals as plain text.
                tvBottomHomeStock.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
                tvBottomOtherStock.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
            }
        } else {
            // A null response hides the whole list, header and footer included.
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showExplainData(StockExplainBean bean) {
        if (bean != null) {
            new StockExplainDialog(getActivity(), bean, type).show();
        }
    }

    @Override
    public void showDataFailed(String msg) {
        recyclerView.setVisibility(View.GONE);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showExplainFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void updateSuccess() {
        // With no dialog ever opened this does nothing, not even a reload.
        if (updateStockDialog != null) {
            updateStockDialog.dismiss();
            mPresenter.getStockList(productId);
        }
    }

    @Override
    public void updateFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the stock explanation URL from showData, called only when the URL is non-empty.
     */
    public interface CallBack {
        void getUrl(String url);
    }
}
