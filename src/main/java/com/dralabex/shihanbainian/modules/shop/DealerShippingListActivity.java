/*
 * Lets the user choose a shipping template for a product and returns the choice to the caller.
 * onCreate injects the ids, sets up the list and loads it through refreshData; the presenter
 * answers with showData or showFailure. Tapping a child view in a row that is not already checked
 * stores that row in clickPos and asks the presenter to select it. On success, showSelectResult
 * moves the check mark and finishes with RESULT_OK, delivery_id and delivery_name. The title bar's
 * right button opens the manager screen with request code 135, and an OK result from it reloads
 * the list.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerShippingItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerShippingListAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingListContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingListPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

@Route(path = "/shop/DealerShippingListActivity")
public class DealerShippingListActivity extends BaseActivity<DealerShippingListPresenter> implements DealerShippingListContract.View {

    @BindView(R.id.dealer_shipping_list_titlebar)
    TitlebarView dealerShippingListTitlebar;
    @BindView(R.id.dealer_shipping_list_recycler)
    RecyclerView dealerShippingListRecycler;
    @BindView(R.id.dealer_shipping_list_refresh)
    SwipeRefreshLayout dealerShippingListRefresh;

    @Autowired(name = "product_id")
    String productId;//商品id
    @Autowired(name = "delivery_id")
    String deliveryId;//物流id

    private DealerShippingListAdapter dealerShippingAdapter;
    /**
     * Set just before selectShipping and read back in showSelectResult; if showData swaps the list
     * in between, the index points into the new list.
     */
    private int clickPos;//点击的位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_shipping_list);
        ButterKnife.bind(this);

        // Must come before refreshData below, which sends deliveryId to the presenter.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        dealerShippingAdapter = new DealerShippingListAdapter();

        dealerShippingListRecycler.setLayoutManager(new LinearLayoutManager(this));
        dealerShippingListRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ScreenUtils.dp2px(10.0F);
            }
        });
        dealerShippingListRecycler.setAdapter(dealerShippingAdapter);
        dealerShippingAdapter.bindToRecyclerView(dealerShippingListRecycler);

        refreshData();

        initListener();
    }

    private void refreshData() {
        // The list is loaded by deliveryId; productId is used only when a row is selected.
        mPresenter.getShippingList(deliveryId);
    }

    private void initListener() {
        dealerShippingListTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Request code 135 must match the check in onActivityResult, or coming back from
                // the manager will not reload.
                ARouter.getInstance().build("/shop/DealerShippingManagerActivity").navigation(DealerShippingListActivity.this, 135);
            }
        });

        dealerShippingListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the pull is stopped later in showData or showFailure.
                refreshData();
            }
        });

        dealerShippingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DealerShippingItemBean itemBean = (DealerShippingItemBean) dealerShippingAdapter.getData().get(position);
                // A row already marked "1" is ignored: no request is sent and clickPos stays
                // unchanged.
                if ("1".equals(itemBean.getCheck_delivery())) {
                    return;
                }
                clickPos = position;
                mPresenter.selectShipping(productId, itemBean.getDelivery_id());
            }
        });
    }

    @Override
    public void showData(List<DealerShippingItemBean> data) {
        // The spinner is stopped whether or not data is null; null data keeps the current rows.
        if (dealerShippingListRefresh.isRefreshing()) {
            dealerShippingListRefresh.setRefreshing(false);
        }
        if (data != null) {
            dealerShippingAdapter.setNewData(data);
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
        if (dealerShippingListRefresh.isRefreshing()) {
            dealerShippingListRefresh.setRefreshing(false);
        }
    }


    @Override
    public void defaultResult(boolean status) {

    }

    @Override
    public void showSelectResult(boolean status) {
        if (status) {

            //选择后更改数据并跳转
            DealerShippingItemBean shippingItemBean = (DealerShippingItemBean) dealerShippingAdapter.getData().get(clickPos);

            //选择前已经选择过的
            if (!TextUtils.isEmpty(dealerShippingAdapter.getSelectId())) {
                // Clears the old check on the first row whose delivery_id equals the adapter's
                // selectId. For example, with selectId "7" and row "9" tapped, row "7" becomes "0"
                // and row "9" becomes "1".
                for (DealerShippingItemBean bean : dealerShippingAdapter.getData()) {
                    if (bean.getDelivery_id().equals(dealerShippingAdapter.getSelectId())) {
                        bean.setCheck_delivery("0");
                        break;
                    }
                }
            }


            //当前选择数据
            shippingItemBean.setCheck_delivery("1");
            // Redraws the rows so that the old and new check marks are updated before the screen
            // closes.
            dealerShippingAdapter.notifyDataSetChanged();

            Intent intent = new Intent();
            intent.putExtra("delivery_id", shippingItemBean.getDelivery_id());
            intent.putExtra("delivery_name", shippingItemBean.getTitle());
            // The chosen id and title go back to whichever activity started this one for a result.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 135 reloads the list; a cancelled manager screen changes
        // nothing.
        if (requestCode == 135) {
            if (resultCode == RESULT_OK) {
                refreshData();
            }
        }
    }
}
