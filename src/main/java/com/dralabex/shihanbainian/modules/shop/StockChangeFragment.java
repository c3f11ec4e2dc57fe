/*
 * Shows the stock-change history for one product as a paged list with four drop-down filters
 * (spec, change, stock type and time). Every request goes through the presenter's getStockChange
 * with the current filter fields and page number, and the answer comes back in showData or
 * showDataFailed. A refresh, a new filter choice or the first load restarts at page 1, while
 * load-more raises the page and appends rows. The first response also supplies the filter option
 * lists and default labels, so the filter pop-ups can only open after data has arrived.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;
import com.dralabex.shihanbainian.modules.shop.adapter.StockChangeAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;
import com.dralabex.shihanbainian.modules.shop.contract.StockChangeContract;
import com.dralabex.shihanbainian.modules.shop.contract.StockChangePresenter;
import com.dralabex.shihanbainian.modules.shop.widget.StockFilterPopupWindow;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so other modules can build it through ARouter without a direct
 * class reference.
 */
@Route(path = "/shop/StockChangeFragment")
public class StockChangeFragment extends BaseFragment<StockChangePresenter> implements StockChangeContract.View {
    @BindView(R.id.view_other)
    View viewOther;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.iv_sku)
    ImageView ivSku;
    @BindView(R.id.view_sku)
    View viewSku;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.iv_stock)
    ImageView ivStock;
    @BindView(R.id.view_stock_change)
    View viewStock;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_stock_des)
    TextView tvStockDes;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * One-based page sent with each request. It is reset to 1 before any full reload and raised
     * only by load-more.
     */
    private int page = 1;

    /**
     * At most one filter pop-up is held at a time. The reference is dropped on dismiss, so the
     * next tap builds a fresh pop-up from the current option list.
     */
    private StockFilterPopupWindow popupWindow;
    /**
     * The request parameters spec, changeType, stockType and timeType start at "-1" and are sent
     * unchanged until the user picks a filter.
     */
    private String spec = "-1";

    private String changeType = "-1";
    private String stockType = "-1";
    private String timeType = "-1";//99为自定义时间
    private String timeStart = "";//开始时间
    private String timeEnd = "";//结束时间
    public static final String PRODUCT_ID = "productId";

    /**
     * The last non-null response. It feeds the filter option lists, and while it is null, taps on
     * the filter bar do nothing.
     */
    private StockChangeBean dataBean;
    private String productId;//传入的product_id
    /**
     * Becomes true after the first user filter choice. From then on, server default labels no
     * longer overwrite the bar.
     */
    private boolean isSelected = false;

    private StockChangeAdapter stockChangeAdapter;
    /**
     * Rows gathered across all pages loaded so far. The click handler indexes into this same list.
     */
    private List<StockChangeBean.ChangeBean> list;
    private View footView;
    /**
     * Copied from each response. Load-more only requests another page while this is true.
     */
    private boolean hasMore;

    /**
     * The value last shown or chosen for each filter. It is handed to the pop-up as its current
     * value. It starts at "0" until a response supplies the default.
     */
    private String specValue = "0";
    private String changeValue = "0";
    private String stockValue = "0";
    private String timeValue = "0";

    /**
     * The preferred way to create the fragment, because initOnlyOnce reads productId from the
     * arguments and dereferences getArguments() directly.
     */
    public static StockChangeFragment getInstance(String productId) {
        StockChangeFragment fragment = new StockChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_stock_change, null);
    }


    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        // Throws if the fragment was created without arguments, so getInstance must be used.
        productId = getArguments().getString(PRODUCT_ID);


        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Pull-to-refresh keeps every current filter and only restarts paging at page 1, which
        // makes showData clear the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
        });

        stockChangeAdapter = new StockChangeAdapter(getActivity());
        stockChangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without redirectParams are not clickable. The row type in redirectType then
            // picks the destination, and values other than "2" to "5" do nothing.
            if (list == null || list.get(position).redirectParams == null) {
                return;
            }
            String redirectType = list.get(position).redirectType;
            String orderNo = list.get(position).redirectParams.orderNo;
            String orderId = list.get(position).redirectParams.orderId;
            String orderProductId = list.get(position).redirectParams.orderProductId;
            String refundNo = list.get(position).redirectParams.refundNo;
            if ("2".equals(redirectType)) {//采购单详情
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("order_no", orderNo);
                intent.putExtra("from_type", "purchase");
                mContext.startActivity(intent);
            } else if ("3".equals(redirectType)) {//销售单详情
                ARouter.getInstance().build("/order/SaleOrderDetailActivity").withString("order_no", orderNo).navigation();
            } else if ("4".equals(redirectType)) {
                ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity").withString("order_product_id", orderProductId).withString("order_id", orderId).navigation();
            } else if ("5".equals(redirectType)) {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/RefundDetailsFragment").withString("refundNo", refundNo)
                        .withString("order_product_id", orderProductId)
                        .withString("order_id", orderId)
                        .navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(stockChangeAdapter);
        // Binds the adapter to the list so its load-more and footer handling can follow scrolling.
        stockChangeAdapter.bindToRecyclerView(recyclerView);

        // The footer stays hidden until showData learns there are no more pages. Its background is
        // set to fully transparent.
        footView = View.inflate(mContext, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        footView.findViewById(R.id.view_footer).setBackgroundColor(Color.parseColor("#00000000"));
        stockChangeAdapter.setFooterView(footView);

        // Called by the adapter near the end of the list. The page is raised before the request,
        // and showDataFailed lowers it again if the request fails.
        stockChangeAdapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
            }
        }, recyclerView);

        // The first load uses page 1 and the initial "-1" filter values. The response also
        // supplies the default labels.
        mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
    }

    /**
     * Each filter tab highlights itself, opens its pop-up and restores its normal look on dismiss
     * or selection. A selection stores the value, resets to page 1 and reloads.
     */
    @OnClick({R.id.view_sku, R.id.view_stock_change, R.id.view_type, R.id.view_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_sku://规格
                viewSku.setBackgroundResource(R.drawable.bg_stock_change_selected);
                ivSku.setImageResource(R.mipmap.icon_stock_change_up);
                tvSku.setTextColor(Color.parseColor("#FF6809"));
                // Type 1 asks the pop-up for the spec option list, anchored below the header bar.
                displayPopupWindow(viewHead, 1, new StockFilterPopupWindow.CallBack() {
                    @Override
                    public void dismiss() {
                        dismissPopupWindow();
                        viewSku.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivSku.setImageResource(R.mipmap.icon_stock_change_down);
                        tvSku.setTextColor(Color.parseColor("#141922"));
                    }

                    @Override
                    public void OnSelect(StockChangeBean.SearchSelectBean.specBean.defaultBean bean) {
                        // The chosen value is stored twice: once as the pop-up's current value and
                        // once as the request parameter spec further down.
                        specValue = bean.value;
                        tvSku.setText(bean.title);
                        // The pop-up is dismissed while the reference still exists, because
                        // dismissPopupWindow then drops it.
                        popupWindow.dismiss();
                        dismissPopupWindow();
                        viewSku.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivSku.setImageResource(R.mipmap.icon_stock_change_down);
                        tvSku.setTextColor(Color.parseColor("#141922"));
                        spec = bean.value;
                        // Page 1 makes showData replace the list instead of appending to it.
                        page = 1;
                        isSelected = true;
                        mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
                    }

                    // Left empty because only the time pop-up (type 4) reports through
                    // OnSelectTime.
                    @Override
                    public void OnSelectTime(StockChangeBean.SearchSelectBean.specBean.defaultBean bean, String timeStart, String timeEnd, String text) {

                    }
                });
                break;
            case R.id.view_stock_change://库存变动
                viewStock.setBackgroundResource(R.drawable.bg_stock_change_selected);
                ivStock.setImageResource(R.mipmap.icon_stock_change_up);
                tvStock.setTextColor(Color.parseColor("#FF6809"));
                // Type 2 uses the change-type option list and writes changeType on selection.
                displayPopupWindow(viewHead, 2, new StockFilterPopupWindow.CallBack() {
                    @Override
                    public void dismiss() {
                        dismissPopupWindow();
                        viewStock.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivStock.setImageResource(R.mipmap.icon_stock_change_down);
                        tvStock.setTextColor(Color.parseColor("#141922"));
                    }

                    @Override
                    public void OnSelect(StockChangeBean.SearchSelectBean.specBean.defaultBean bean) {
                        changeValue = bean.value;
                        tvStock.setText(bean.title);
                        popupWindow.dismiss();
                        dismissPopupWindow();
                        viewStock.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivStock.setImageResource(R.mipmap.icon_stock_change_down);
                        tvStock.setTextColor(Color.parseColor("#141922"));
                        changeType = bean.value;
                        page = 1;
                        isSelected = true;
                        mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
                    }

                    @Override
                    public void OnSelectTime(StockChangeBean.SearchSelectBean.specBean.defaultBean bean, String timeStart, String timeEnd, String text) {

                    }
                });
                break;
            case R.id.view_type://类型
                viewType.setBackgroundResource(R.drawable.bg_stock_change_selected);
                ivType.setImageResource(R.mipmap.icon_stock_change_up);
                tvType.setTextColor(Color.parseColor("#FF6809"));
                // Type 3 uses the stock-type option list and writes stockType on selection.
                displayPopupWindow(viewHead, 3, new StockFilterPopupWindow.CallBack() {
                    @Override
                    public void dismiss() {
                        dismissPopupWindow();
                        viewType.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivType.setImageResource(R.mipmap.icon_stock_change_down);
                        tvType.setTextColor(Color.parseColor("#141922"));
                    }

                    @Override
                    public void OnSelect(StockChangeBean.SearchSelectBean.specBean.defaultBean bean) {
                        stockValue = bean.value;
                        tvType.setText(bean.title);
                        popupWindow.dismiss();
                        dismissPopupWindow();
                        viewType.setBackgroundResource(R.drawable.shape_radius14_f0f2f5);
                        ivType.setImageResource(R.mipmap.icon_stock_change_down);
                        tvType.setTextColor(Color.parseColor("#141922"));
                        stockType = bean.value;
                        page = 1;
                        isSelected = true;
                        mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, timeStart, timeEnd, String.valueOf(page));
                    }

                    @Override
                    public void OnSelectTime(StockChangeBean.SearchSelectBean.specBean.defaultBean bean, String timeStart, String timeEnd, String text) {

                    }
                });
                break;
            case R.id.view_time://时间
                // The time tab only swaps its arrow icon and is anchored on viewOther, not on the
                // header bar.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_change_time_up, 0);
                displayPopupWindow(viewOther, 4, new StockFilterPopupWindow.CallBack() {
                    @Override
                    public void dismiss() {
                        dismissPopupWindow();
                        tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_change_time_down, 0);
                    }

                    @Override
                    public void OnSelect(StockChangeBean.SearchSelectBean.specBean.defaultBean bean) {

                    }

                    @Override
                    public void OnSelectTime(StockChangeBean.SearchSelectBean.specBean.defaultBean bean, String timeStart, String timeEnd, String text) {
                        // A non-null bean is a preset period, so any custom range is cleared. A
                        // null bean means a custom range: timeType becomes "99" and the passed
                        // start and end are kept.
                        if (bean != null) {
                            timeValue = bean.value;
                            tvTime.setText(bean.title);
                            timeType = bean.value;
                            // Qualified with the outer class because the callback parameters
                            // timeStart and timeEnd shadow the fields.
                            StockChangeFragment.this.timeStart = "";
                            StockChangeFragment.this.timeEnd = "";
                        } else {
                            tvTime.setText(text);
                            timeType = "99";
                            StockChangeFragment.this.timeStart = timeStart;
                            StockChangeFragment.this.timeEnd = timeEnd;
                        }
                        tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_change_time_down, 0);
                        popupWindow.dismiss();
                        dismissPopupWindow();
                        page = 1;
                        isSelected = true;
                        // Reads the outer fields so the request gets the range just stored, not
                        // the callback arguments, which are unused for presets.
                        mPresenter.getStockChange(productId, spec, changeType, stockType, timeType, StockChangeFragment.this.timeStart, StockChangeFragment.this.timeEnd, String.valueOf(page));
                    }
                });
                break;
        }
    }

    /**
     * Maps type 1 to 4 onto the matching option list and current value. If a pop-up already
     * exists, it is shown as is, whatever the type.
     */
    private void displayPopupWindow(View parent, int type, StockFilterPopupWindow.CallBack callBack) {
        if (dataBean == null) return;
        if (popupWindow == null) {
            if (type == 1) {
                popupWindow = new StockFilterPopupWindow(getActivity(), dataBean.searchSelect.spec.list, type, specValue, callBack);
            } else if (type == 2) {
                popupWindow = new StockFilterPopupWindow(getActivity(), dataBean.searchSelect.changeType.list, type, changeValue, callBack);
            } else if (type == 3) {
                popupWindow = new StockFilterPopupWindow(getActivity(), dataBean.searchSelect.stockType.list, type, stockValue, callBack);
            } else if (type == 4) {
                popupWindow = new StockFilterPopupWindow(getActivity(), dataBean.searchSelect.timeType.list, type, timeValue, callBack);
            }
        }
        popupWindow.showAsDropDown(parent);
        // Set after showing, so touches outside the pop-up can dismiss it.
        popupWindow.setOutsideTouchable(true);
    }


    /**
     * Only drops the reference. Any dismissal is done by the caller first.
     */
    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

    /**
     * 库存变更数据
     */
    @Override
    public void showData(StockChangeBean dataBean) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (dataBean != null) {
            this.dataBean = dataBean;
            tvStockNum.setText(dataBean.totalStock);
            tvStockDes.setText(String.format("家里库存收支 %s  仓库库存收支 %s", dataBean.homeStock, dataBean.storeStock));
            // Server defaults only fill the bar before the user has chosen a filter, so a reload
            // never replaces the user's choice with the default label.
            if (dataBean.searchSelect != null && !isSelected) {
                if (dataBean.searchSelect.spec != null && dataBean.searchSelect.spec.defaultBean != null) {
                    tvSku.setText(dataBean.searchSelect.spec.defaultBean.title);
                    specValue = dataBean.searchSelect.spec.defaultBean.value;
                }
                if (dataBean.searchSelect.changeType != null && dataBean.searchSelect.changeType.defaultBean != null) {
                    tvStock.setText(dataBean.searchSelect.changeType.defaultBean.title);
                    changeValue = dataBean.searchSelect.changeType.defaultBean.value;
                }
                if (dataBean.searchSelect.stockType != null && dataBean.searchSelect.stockType.defaultBean != null) {
                    tvType.setText(dataBean.searchSelect.stockType.defaultBean.title);
                    stockValue = dataBean.searchSelect.stockType.defaultBean.value;
                }
                if (dataBean.searchSelect.timeType != null && dataBean.searchSelect.timeType.defaultBean != null) {
                    tvTime.setText(dataBean.searchSelect.timeType.defaultBean.title);
                    timeValue = dataBean.searchSelect.timeType.defaultBean.value;
                }
            }


            // Any value other than 1 hides the empty view. The list is checked below and can show
            // it again.
            setEmptyStatus(3);
            hasMore = dataBean.hasMore;
            if (list == null) {
                list = new ArrayList<>();
            }
            // Page 1 means a fresh query, so old rows go. On page 2 and later, for example, new
            // rows are appended after the earlier ones.
            if (page == 1) {
                list.clear();
            }
            list.addAll(dataBean.changeList);

            // The same list instance is passed each time, so the adapter always shows the full
            // accumulated list.
            stockChangeAdapter.setNewData(list);
            if (list.size() <= 0) {
                setEmptyStatus(1);
            } else {
                // On the last page, load-more is switched off and the end footer is shown.
                // Otherwise the load-more spinner is reset for the next page.
                if (!hasMore) {
                    stockChangeAdapter.setEnableLoadMore(false);
                    stockChangeAdapter.loadMoreEnd();
                    footView.setVisibility(View.VISIBLE);
                } else {
                    stockChangeAdapter.loadMoreComplete();
                    footView.setVisibility(View.GONE);
                }
            }

            stockChangeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 1 shows the empty placeholder with its tip, icon and a 24 dp top margin, and hides the
     * footer. Any other type only hides the placeholder.
     */
    private void setEmptyStatus(int type) {
        if (type == 1) {
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("还没有库存变更记录哦～");
            tvTip.setTextColor(Color.parseColor("#F23051"));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTip.getLayoutParams();
            // The margin is converted from dp to pixels before it is applied to the layout params.
            params.topMargin = ScreenUtils.dp2px(24);
            tvTip.setLayoutParams(params);
            ivEmpty.setImageResource(R.mipmap.icon_null);
            footView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示错误信息
     */
    @Override
    public void showDataFailed(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (page > 1) {
            page--;
            stockChangeAdapter.loadMoreFail();
        }
        // The presenter's message is shown as is, whatever page failed.
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
