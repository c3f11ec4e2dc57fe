/*
 * Hosts the pick-goods list and submits the picked items as an order. onCreate binds views and
 * injects the routed position. It then reuses the list fragment restored in content_view, or adds
 * a new one. A listener on the fragment reports the JSON of checked products and whether any of
 * them has zero quantity. tv_submit sends confirm_order only after that listener has enabled it,
 * and a successful reply opens the submit-order screen with the same product JSON.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsContract;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsPresenter;

@Route(path = "/pickgoods/PickGoodsActivity")
public class PickGoodsActivity extends BaseActivity<PickGoodsPresenter> implements PickGoodsContract.View {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Autowired(name = "position")
    int position;

    String pickGoodsBuyProducts;

    private boolean mHasZeroNum=false;

    private boolean isCanClick = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_goods);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // After a recreate, the fragment manager already holds the old fragment; adding a new one
        // as well would stack a second list in content_view.
        if (savedInstanceState != null)
            pickGoodsListFragment = (PickGoodsListFragment) getSupportFragmentManager().findFragmentById(R.id.content_view);
        boolean restored = pickGoodsListFragment != null;
        if (!restored)
            pickGoodsListFragment = PickGoodsListFragment.newInstance();
        // The listener is set on both new and restored fragments, because a fragment rebuilt for
        // this activity does not carry over the destroyed activity's lambda.
        pickGoodsListFragment.setSelectPickGoodsListener((type, should_buy_product, hasZeroNum) -> {
            mHasZeroNum = hasZeroNum;
            this.pickGoodsBuyProducts = should_buy_product;
            // A non-empty string means at least one item is checked, since getBuyProduct returns
            // "" when none is.
            if (!TextUtils.isEmpty(should_buy_product)) {
                isCanClick = true;
                tvSubmit.setBackgroundResource(R.drawable.bg_pick_goods_selected);
            } else {
                isCanClick = false;
                tvSubmit.setBackgroundResource(R.drawable.bg_pick_goods_unselect);
            }

            // type is true when the list has no items, which hides the submit button while keeping
            // its space in the layout.
            tvSubmit.setVisibility(type ? View.INVISIBLE : View.VISIBLE);
        });

        if (!restored)
            getSupportFragmentManager().beginTransaction().add(R.id.content_view, pickGoodsListFragment).commit();
    }

    PickGoodsListFragment pickGoodsListFragment;

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_submit, R.id.tv_look_order})
    void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                if (isCanClick) {
                    // A blank or zero quantity on any checked item blocks the request here, so
                    // confirm_order is never sent with such an item.
                    if (mHasZeroNum){
                        ToastUtil.showToast("提货数量不能为0");
                        return;
                    }
                    // The literals "2" and "6" are the same buy_type and saleType that
                    // confirm_order_success passes on, alongside the same product JSON.
                    mPresenter.confirm_order(pickGoodsBuyProducts, "2", "", "6", "", "0");
                }
                break;
            case R.id.tv_look_order:
                //查看采购单
                ARouter.getInstance().build("/order/StorageOrderListActivity").navigation();
                break;
        }
    }

    @Override
    public void confirm_order_success(ConfirmOrderData confirmOrderData) {
        //跳转提交订单
        ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("buy_type", "2")
                .withString("buy_product", pickGoodsBuyProducts)
                .withString("saleType", "6")
                .withSerializable("confirm_order_data", confirmOrderData)
                .navigation();
    }

    @Override
    public void confirm_order_failed(String msg) {
        ToastUtil.showToast(msg);
    }
}
