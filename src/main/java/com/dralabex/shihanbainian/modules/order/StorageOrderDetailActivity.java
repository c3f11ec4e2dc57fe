/*
 * Shows one storage order's details. The activity inflates its layout, binds views with
 * ButterKnife, and takes the order number from the launching intent through ARouter injection. It
 * then asks its presenter for the order. The presenter answers through showData, which fills the
 * header texts and rebuilds one row per product, or through showFailure, which shows a toast.
 */
package com.dralabex.shihanbainian.modules.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.StorageOrderDetailData;
import com.dralabex.baselibrary.bean.order.StorageOrderDetailProductItemBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.contract.StorageOrderDetailContract;
import com.dralabex.shihanbainian.modules.order.contract.StorageOrderDetailPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

/**
 * ARouter resolves navigation to this screen by this path string, so callers must use exactly the
 * same path.
 */
@Route(path = "/order/StorageOrderDetailActivity")
public class StorageOrderDetailActivity extends BaseActivity<StorageOrderDetailPresenter> implements StorageOrderDetailContract.View {

    @BindView(R.id.storage_order_detail_bar)
    TitlebarView storageOrderDetailBar;
    @BindView(R.id.storage_order_detail_notice)
    TextView storageOrderDetailNotice;
    @BindView(R.id.storage_order_detail_notice_layout)
    LinearLayout storageOrderDetailNoticeLayout;
    @BindView(R.id.storage_order_detail_name)
    TextView storageOrderDetailName;
    @BindView(R.id.storage_order_detail_no)
    TextView storageOrderDetailNo;
    @BindView(R.id.storage_order_detail_time)
    TextView storageOrderDetailTime;
    @BindView(R.id.storage_order_detail_recycler)
    LinearLayout storageOrderDetailRecycler;
    @BindView(R.id.storage_order_detail_scroll)
    NestedScrollView storageOrderDetailScroll;

    /**
     * Set by ARouter.inject from the intent extra with this key. It stays null if the launcher did
     * not pass the extra.
     */
    @Autowired(name = "order_no")
    String orderNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_order_detail);
        // Views must be bound before the title bar listener is set, and injection must finish
        // before orderNo is read for the request below.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // The left title bar button closes the screen. The right one has no action.
        storageOrderDetailBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The result arrives later through showData or showFailure, as the contract view.
        mPresenter.getDetailData(orderNo);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showData(StorageOrderDetailData byAsc) {
        // The scroll view is made visible only on the success path; showFailure does not touch it.
        storageOrderDetailScroll.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the notice row is
        // hidden instead of showing blank.
        if (TextUtils.isEmpty(byAsc.getTop_tips())){
            storageOrderDetailNoticeLayout.setVisibility(View.GONE);
        }else {
            storageOrderDetailNoticeLayout.setVisibility(View.VISIBLE);
            storageOrderDetailNotice.setText(byAsc.getTop_tips());
        }

        // StringBuffer.append writes "null" for a null String, so a missing field shows that word
        // after its label.
        storageOrderDetailName.setText(new StringBuffer("购买经销商: ").append(byAsc.getSeller_name()));
        storageOrderDetailNo.setText(new StringBuffer("保管单号：").append(byAsc.getOrder_no()));
        storageOrderDetailTime.setText(new StringBuffer("保管时间：").append(byAsc.getShow_at()));

        // Old rows are removed first, so calling showData again replaces the product list instead
        // of appending to it.
        storageOrderDetailRecycler.removeAllViews();
        for (StorageOrderDetailProductItemBean productItemBean:byAsc.getProducts()) {
            // Inflated with no parent. addView then gives the row the container's default layout
            // params, not those declared on the item's root.
            View inflate = View.inflate(this, R.layout.item_storage_order_detail, null);
            TextView detail_name = inflate.findViewById(R.id.item_storage_order_detail_name);
            TextView detail_num = inflate.findViewById(R.id.item_storage_order_detail_num);
            // Each row shows the product name and its attribute text joined by a hyphen, for
            // example "Tea-500g".
            detail_name.setText(new StringBuffer(productItemBean.getName()).append("-").append(productItemBean.getAttribute_text()));
            detail_num.setText(productItemBean.getCustody_qty());

            storageOrderDetailRecycler.addView(inflate);
        }
    }
}
