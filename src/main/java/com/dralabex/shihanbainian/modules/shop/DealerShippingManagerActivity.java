/*
 * Shows a dealer's shipping entries in a vertical list and lets the user make one the default or
 * open its detail screen. onCreate sets up the adapter, asks the presenter for the list, and the
 * presenter answers through showData, showFailure and defaultResult. Tapping a row's select or
 * default-text view stores that row in clickPos and asks the presenter to make the entry default.
 * defaultResult later reads clickPos, so it must still point at the row that was tapped. The
 * adapter's defaultPos field, shared with this activity, tracks which row is currently default.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerShippingItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerShippingManagerAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingListContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingListPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

@Route(path = "/shop/DealerShippingManagerActivity")
public class DealerShippingManagerActivity extends BaseActivity<DealerShippingListPresenter> implements DealerShippingListContract.View {

    @BindView(R.id.dealer_shipping_manager_titlebar)
    TitlebarView dealerShippingManagerTitlebar;
    @BindView(R.id.dealer_shipping_manager_recycler)
    RecyclerView dealerShippingManagerRecycler;
    private DealerShippingManagerAdapter dealerShippingAdapter;
    /**
     * Position of the last row whose child view was tapped. Every child click overwrites it,
     * preview included, and defaultResult uses it to flag the new default row.
     */
    private int clickPos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_shipping_manager);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();

        dealerShippingAdapter = new DealerShippingManagerAdapter();
        dealerShippingManagerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp under every row, the last one included, to space the entries apart.
        dealerShippingManagerRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        dealerShippingManagerRecycler.setAdapter(dealerShippingAdapter);
        dealerShippingAdapter.bindToRecyclerView(dealerShippingManagerRecycler);
        refreshData();
        initListener();
    }

    private void refreshData() {
        // Requests the list with an empty argument; the answer comes back through showData or
        // showFailure.
        mPresenter.getShippingList("");
    }

    private void initListener() {
        dealerShippingManagerTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        dealerShippingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                // Takes the bean from the adapter's own data list, the same list that
                // defaultResult edits in place.
                DealerShippingItemBean dealerShippingItemBean = dealerShippingAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_dealer_shipping_select:
                    case R.id.item_dealer_shipping_default_text:
                        // Only a row whose flag is "0" sends a request; tapping the row that is
                        // already default does nothing.
                        if ("0".equals(dealerShippingItemBean.getIs_default())) {
                            mPresenter.setDefault(dealerShippingItemBean.getDelivery_id());
                        }
                        break;
                    case R.id.item_dealer_shipping_preview:
                        // Opens the detail screen and passes the entry's delivery id under the key
                        // "id".
                        ARouter.getInstance().build("/shop/DealerShippingDetailActivity")
                                .withString("id", dealerShippingItemBean.getDelivery_id())
                                .navigation();
                        break;
                }
            }
        });

    }

    @Override
    public void showData(List<DealerShippingItemBean> shippingItemBeans) {
        // A null list keeps the current rows; an empty list clears them.
        if (shippingItemBeans != null) {
            dealerShippingAdapter.setNewData(shippingItemBeans);
        }
    }

    @Override
    public void showSelectResult(boolean status) {
    }

    @Override
    public void showFailure(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void defaultResult(boolean status) {
        // On success the rows are patched locally rather than reloaded. Example: the default is
        // row 2 and the user taps row 0, so row 2 becomes "0", row 0 becomes "1" and defaultPos
        // becomes 0.
        if (status) {
            // Sets RESULT_OK so the screen that opened this one can tell the default changed.
            setResult(RESULT_OK);
            List<DealerShippingItemBean> dealerShippingItemBeans = dealerShippingAdapter.getData();
            // When defaultPos is -1 no row was default, so only the clicked row changes.
            if (dealerShippingAdapter.defaultPos != -1) {
                dealerShippingItemBeans.get(dealerShippingAdapter.defaultPos).setIs_default("0");
            }
            dealerShippingItemBeans.get(clickPos).setIs_default("1");
            dealerShippingAdapter.defaultPos = clickPos;
            dealerShippingAdapter.notifyDataSetChanged();
        }
    }
}
