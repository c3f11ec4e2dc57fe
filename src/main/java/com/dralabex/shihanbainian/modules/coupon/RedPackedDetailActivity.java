/*
 * Loads one order's details by the trade_no value the screen was started with and shows them. The
 * presenter calls getDetailSuccess with the data. That method fills the price summary, hides the
 * discount and red-packet rows when their amounts are not positive, then builds one inflated block
 * per sub-order. Each block holds one row per product. The only click that is handled closes the
 * screen.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedDetailBean;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedDetailContract;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedDetailPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RedPackedDetailActivity extends BaseActivity<RedPackedDetailPresenter> implements RedPackedDetailContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_red_pack_pay)
    TextView tvRedPackPay;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(io.dcloud.H51C58F39.R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(io.dcloud.H51C58F39.R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_repack)
    LinearLayout llRepack;
    @BindView(R.id.tv_red_pack)
    TextView tvRedPack;
    @BindView(io.dcloud.H51C58F39.R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private List<String> product_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpacked_detail);
        ButterKnife.bind(this);
        // The launching screen must provide trade_no. The view stays empty until the presenter
        // calls back.
        mPresenter.getRedPackedOrderDetail(getBundleString("trade_no"));
    }

    @OnClick(io.dcloud.H51C58F39.R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void getDetailSuccess(RedPackedDetailBean.DataBean dataBean) {
        // The red-packet amount is formatted with two decimals. For example, "5" becomes "-5.00"
        // here, while the summary row below shows the raw string as "-¥5".
        DecimalFormat format = new DecimalFormat("#0.00");
        tvRedPackPay.setText("-" +format.format(Float.valueOf(dataBean.getSh_bupiao_total()))) ;
        tvPayWay.setText(dataBean.getSh_payment());
        tvPayTime.setText(dataBean.getSh_create_at());
        tvAllPrice.setText("¥" + dataBean.getSh_procuct_price());
        tvFreight.setText("¥" + dataBean.getSh_shipping_total());
        // A discount of "0" or less hides the whole discount row. A positive value is shown as
        // received, with no formatting.
        if(Float.valueOf(dataBean.getSh_discount_total())>0f){
            tvDiscount.setText("-¥" + dataBean.getSh_discount_total());
        }else{
            llDiscount.setVisibility(View.GONE);
        }
        if(Float.valueOf(dataBean.getSh_bupiao_total())>0f){
            tvRedPack.setText("-¥" + dataBean.getSh_bupiao_total());
        }else{
            llRepack.setVisibility(View.GONE);
        }
        tvFinalPrice.setText("¥" + dataBean.getSh_subtotal());
        // If sh_orders is null, the container keeps whatever it already holds. Otherwise it is
        // cleared first, so a repeated callback does not stack duplicate blocks, and product_id is
        // rebuilt from scratch.
        if (dataBean.getSh_orders() != null) {
            llContainer.removeAllViews();
            product_id = new ArrayList<>();
            for (RedPackedDetailBean.DataBean.ShOrdersBean shOrdersBean : dataBean.getSh_orders()) {
                // Inflating with no parent drops the root's layout_ attributes, so addView applies
                // the container's default layout params.
                View viewConfirmOrder = View.inflate(mContext, R.layout.view_confirm_redpacked, null);
                EditText etBuyerMessage = viewConfirmOrder.findViewById(R.id.et_buyer_message);
                LinearLayout llGoodsContainer = viewConfirmOrder.findViewById(R.id.ll_goods_container);
                TextView tvOrderNo = viewConfirmOrder.findViewById(io.dcloud.H51C58F39.R.id.tv_order_no);
                TextView tvShopName = viewConfirmOrder.findViewById(io.dcloud.H51C58F39.R.id.tv_shop_name);
                ImageView tvShopTag = viewConfirmOrder.findViewById(R.id.tv_shop_tag);
                tvShopName.setText(shOrdersBean.getSh_seller().getSh_store_name());
                tvOrderNo.setText("订单编号：" + shOrdersBean.getSh_order_no());
                for (RedPackedDetailBean.DataBean.ShOrdersBean.ShProductsBean shProductsBean : shOrdersBean.getSh_products()) {
                    product_id.add(shProductsBean.getSh_id());
                    View viewRedPackedGoods = View.inflate(mContext, R.layout.view_redpacked_goods_view, null);
                    ImageView ivGood = viewRedPackedGoods.findViewById(io.dcloud.H51C58F39.R.id.iv_good);
                    TextView tvTitle = viewRedPackedGoods.findViewById(io.dcloud.H51C58F39.R.id.tv_title);
                    TextView tvSkus = viewRedPackedGoods.findViewById(io.dcloud.H51C58F39.R.id.tv_skus);
                    TextView tvPrice = viewRedPackedGoods.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                    TextView tvGosNum = viewRedPackedGoods.findViewById(io.dcloud.H51C58F39.R.id.tv_gos_num);
                    // fit() waits until the ImageView is measured and then scales the image to
                    // that size.
                    App.picasso.load(shProductsBean.getSh_image()).fit().into(ivGood);
                    tvTitle.setText(shProductsBean.getSh_name());
                    tvPrice.setText("¥" + shProductsBean.getSh_price());
                    // Each property's alias is wrapped in quotes and joined with no separator. For
                    // example, "Red" and "L" give “Red”“L”. An empty property list leaves only the
                    // label.
                    String skus = "";
                    for (RedPackedDetailBean.DataBean.ShOrdersBean.ShProductsBean.ShPropertyBean shPropertyBean : shProductsBean.getSh_property()) {
                        skus += "“" + shPropertyBean.getSh_alias_name() + "”";
                    }
                    tvSkus.setText("规格：" + skus);
                    tvGosNum.setText("x" + shProductsBean.getSh_buy_qty());
                    // The empty listener makes the row clickable, so it takes taps without doing
                    // anything.
                    viewRedPackedGoods.setOnClickListener(v -> {
                    });
                    llGoodsContainer.addView(viewRedPackedGoods);
                }
                llContainer.addView(viewConfirmOrder);
            }
        }

    }
}
