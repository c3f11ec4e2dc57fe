/*
 * Shows one red-packet income or expense entry. The screen reads a "title_type" and an "id" from
 * its bundle and picks the title and amount label from the type. It then asks
 * RedPackedDetailPresenter for the detail. When getDetailSuccess receives the bean, it builds the
 * page from inflated views. First come tip rows in llCon. Then a price summary and, in the shared
 * llContainer, any trade orders with their products, any returned products, and any profit cards.
 * Tapping the error view repeats the same request.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.Profit;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter.RedPackedProductAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedDetailContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedDetailPresenter;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class RedPackedDetailActivity extends GZGBusinessActivity<RedPackedDetailPresenter> implements RedPackedDetailContract.View {
    @BindView(R.id.tv_red_pack_pay)
    TextView tvRedPackPay;
    @BindView(R.id.ll_con)
    LinearLayout llCon;
    @BindView(R.id.rl_con)
    RelativeLayout rlCon;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_prices)
    LinearLayout llPrices;

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Holds the "title_type" bundle value: "0" selects the income wording and a plus sign, and any
     * other value, including null, selects the expense wording and a minus sign.
     */
    private String type;
    private List<String> product_id;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // Set in the navigation bar hook and read again in getDetailSuccess to choose the amount's
        // sign, so both places use the same value.
        type = getBundleString("title_type");
        tvTag.setText("0".equals(type) ? "获取数量（币）" : "支出数量（币）");
        navigationBar.setTitle("0".equals(type) ? "收入详情" : "支出详情");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Type 0 makes the presenter send an empty type string, so the request depends only on the
        // entry id.
        mPresenter.getRedPackedOrderDetail(getBundleString("id"), 0);

    }

    @Override
    public void getDetailSuccess(RedPackedDetailsBean redPackedDetailsBean) {
        // A null bean leaves every view as laid out in XML.
        if (redPackedDetailsBean == null){
            return;
        }
        // For example, type "0" with amount "5" shows "+5", and type "1" with amount "5" shows
        // "-5".
        tvRedPackPay.setText(("0".equals(type) ? "+" : "-")+redPackedDetailsBean.getSh_amount());

        // Each tip becomes one item_cash_detail row appended to llCon, with its title as the tag
        // and its content as the description.
        if (redPackedDetailsBean.getSh_tip() != null && redPackedDetailsBean.getSh_tip().size() > 0) {
            rlCon.setVisibility(View.VISIBLE);
            for (final RedPackedDetailsBean.ShTipBean tipBean : redPackedDetailsBean.getSh_tip()) {
                View inflate = View.inflate(mContext, R.layout.item_cash_detail, null);
                ((TextView) inflate.findViewById(R.id.tv_tag)).setText(tipBean.getSh_title());
                TextView tvDesc = inflate.findViewById(R.id.tv_desc);
                tvDesc.setText(tipBean.getSh_content());
                // Only tips with a non-empty URL get the blue ARGB text colour and a click that
                // opens BridgeActivity with the URL under the key "url".
                if (!TextUtils.isEmpty(tipBean.getSh_url())){
                    tvDesc.setTextColor(0xFF7399E5);
                    tvDesc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivitry(BridgeActivity.class, new String[][]{{"url",tipBean.getSh_url()}});
                        }
                    });
                }

                llCon.addView(inflate);

            }
        }

        // llContainer is cleared here because trade orders, returned products and profit cards are
        // all appended to it below.
        llContainer.removeAllViews();
        // The price summary and order cards appear only when a trade exists and its subtotal is
        // non-empty.
        if (redPackedDetailsBean.getSh_trade() != null && !TextUtils.isEmpty(redPackedDetailsBean.getSh_trade().getSh_subtotal())) {
            llPrices.setVisibility(View.VISIBLE);
            tvAllPrice.setText("¥" + redPackedDetailsBean.getSh_trade().getSh_product_price());
            tvFreight.setText("¥" + redPackedDetailsBean.getSh_trade().getSh_shipping_total());
            // The discount total is parsed as a float: "0.00" hides the discount row, while "3.5"
            // shows "-¥3.5".
            if (Float.valueOf(redPackedDetailsBean.getSh_trade().getSh_discount_total()) > 0){
                tvDiscount.setText("-¥" + redPackedDetailsBean.getSh_trade().getSh_discount_total());
            }else {
                llDiscount.setVisibility(View.GONE);
            }
            // The bupiao total follows the same rule using the llRepack and tvRepack views bound
            // at the end of the class.
            if (Float.valueOf(redPackedDetailsBean.getSh_trade().getSh_bupiao_total())> 0){
                tvRepack.setText("-¥" + redPackedDetailsBean.getSh_trade().getSh_bupiao_total());
            }else {
                llRepack.setVisibility(View.GONE);
            }
            // The final subtotal gets a "¥" prefix and is passed to the shared Utils price styling
            // helper instead of being set as plain text.
            Utils.set_price_style(tvFinalPrice, "¥" + redPackedDetailsBean.getSh_trade().getSh_subtotal());

            // Each order becomes one item_customer_order_shop card: the ll_layout block and the
            // order-number row are forced visible, and the card's line is hidden.
            for (RedPackedDetailsBean.ShTradeBean.ShOrdersBean orders : redPackedDetailsBean.getSh_trade().getSh_orders()) {
                View         inflate     = View.inflate(mContext, R.layout.item_customer_order_shop, null);
                TextView     tvShopName  = inflate.findViewById(R.id.tv_shop_name);
                TextView     tvShopTag   = inflate.findViewById(R.id.tv_shop_tag);
                View layout = inflate.findViewById(R.id.ll_layout);
                layout.setVisibility(View.VISIBLE);
                View     line          = inflate.findViewById(R.id.line);
                line.setVisibility(View.GONE);

                View noLayoutId = inflate.findViewById(R.id.order_no_ll);
                noLayoutId.setVisibility(View.VISIBLE);
                TextView orderNoTv = inflate.findViewById(R.id.order_no_tv);
                orderNoTv.setText(orders.getSh_order_no());



                tvShopName.setText(orders.getSh_seller().getSh_store_name());
                LinearLayout containerLayout = inflate.findViewById(R.id.ll_shop_container);
                containerLayout.removeAllViews();
                // Counts products within this order to place the dividers, as the index i does for
                // returned products below.
                int count = 0;

                for (RedPackedDetailsBean.ShTradeBean.ShOrdersBean.ShProductsBean product : orders.getSh_products()) {

                    View         goodsView     = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null);
                    View         view_line     = goodsView.findViewById(R.id.v_divide);
                    ImageView imageView   = goodsView.findViewById(R.id.iv_good);
                    TextView  tvTitle     = goodsView.findViewById(R.id.tv_title);
                    TextView  tvSkus      = goodsView.findViewById(R.id.tv_skus);
                    PriceIntegralLayout tvPrice = goodsView.findViewById(R.id.ll_price);
                    TextView  tvNumber    = goodsView.findViewById(R.id.tv_gos_num);
                    TextView  tvAfterSale = goodsView.findViewById(R.id.tv_after_sale);

                    GlideUtil.displayRoundImage(mContext,product.getSh_image(), imageView, 4, R.mipmap.defaults,107,107);
                    tvTitle.setText(product.getSh_name());
                    View view = goodsView.findViewById(R.id.view_line);
                    // With three products, the view_line separator shows after the first two and
                    // is hidden after the last, and v_divide is hidden only above the first.
                    view.setVisibility(count == orders.getSh_products().size() - 1 ? View.GONE:View.VISIBLE);
                    if (count == 0) {
                        view_line.setVisibility(View.GONE);
                    }else{
                        view_line.setVisibility(View.VISIBLE);
                    }
                    count++;
                    tvAfterSale.setVisibility(View.GONE);

                    // Concatenates every property alias, each wrapped in curly quotes, so aliases
                    // A and B give "规格：“A”“B”".
                    String propertys = "";
                    for (PointExchange.Property property : product.getSh_property()){
                        propertys += "“"+property.getSh_alias_name()+"”";
                    }
                    tvSkus.setText("规格："+propertys);
                    // The integral shown is per unit, truncated to an int: an integral of "25"
                    // with a quantity of "2" gives 12.5, which shows as "12".
                    tvPrice.setData((int)(Float.valueOf(product.getSh_integral())/Float.valueOf(product.getSh_buy_qty()))+"",product.getSh_price());
                    tvNumber.setText("x" +product.getSh_buy_qty());



                    containerLayout.addView(goodsView);
                }
                llContainer.addView(inflate);
            }

        }

        // Returned products are added straight into llContainer, not inside a shop card, using the
        // same divider rule keyed on i.
        if (redPackedDetailsBean.getSh_order_product() != null && redPackedDetailsBean.getSh_order_product().size() > 0) {
            llReturn.setVisibility(View.VISIBLE);
            for (int i = 0; i < redPackedDetailsBean.getSh_order_product().size(); i++) {
                RedPackedDetailsBean.ShTradeBean.ShOrdersBean.ShProductsBean product = redPackedDetailsBean.getSh_order_product().get(i);
                View         goodsView     = View.inflate(mContext, R.layout.item_customer_order_shop_goods, null);
                View         view_line     = goodsView.findViewById(R.id.v_divide);
                ImageView imageView   = goodsView.findViewById(R.id.iv_good);
                TextView  tvTitle     = goodsView.findViewById(R.id.tv_title);
                TextView  tvSkus      = goodsView.findViewById(R.id.tv_skus);
                PriceIntegralLayout tvPrice = goodsView.findViewById(R.id.ll_price);
                TextView  tvNumber    = goodsView.findViewById(R.id.tv_gos_num);
                TextView  tvAfterSale = goodsView.findViewById(R.id.tv_after_sale);

                GlideUtil.displayRoundImage(mContext,product.getSh_image(), imageView, 4, R.mipmap.defaults,107,107);
                tvTitle.setText(product.getSh_name());
                View view = goodsView.findViewById(R.id.view_line);

                if (i == 0) {
                    view_line.setVisibility(View.GONE);
                }else{
                    view_line.setVisibility(View.VISIBLE);
                }
                // Hides view_line on the last returned product, so a single product shows neither
                // divider.
                view.setVisibility(i == redPackedDetailsBean.getSh_order_product().size() - 1 ? View.GONE:View.VISIBLE);
                tvAfterSale.setVisibility(View.GONE);

                String propertys = "";
                for (PointExchange.Property property : product.getSh_property()){
                    propertys += "“"+property.getSh_alias_name()+"”";
                }
                tvSkus.setText("规格："+propertys);
                tvPrice.setData((int)(Float.valueOf(product.getSh_integral())/Float.valueOf(product.getSh_buy_qty()))+"",product.getSh_price());
                tvNumber.setText("x" +product.getSh_buy_qty());



                llContainer.addView(goodsView);
            }

        }


        // Each profit becomes one income_commission_item card whose own RecyclerView lists that
        // profit's items through a new RedPackedProductAdapter(1).
        if (redPackedDetailsBean.getSh_profits() != null && redPackedDetailsBean.getSh_profits().size() > 0) {
            for (Profit incomeRequestBean : redPackedDetailsBean.getSh_profits()) {
                View inflate = View.inflate(mContext, R.layout.income_commission_item, null);
                RecyclerView recyclerView = inflate.findViewById(R.id.listview);
                RedPackedProductAdapter mallRecordAdapter = new RedPackedProductAdapter(1);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(mallRecordAdapter);
                mallRecordAdapter.setNewData(incomeRequestBean.getSh_items());
                ImageView imageFlag = inflate.findViewById(R.id.flag);
                // Profit type "1" shows the mai flag, "2" the tuiguang flag, and any other value,
                // including null, the sheng flag.
                imageFlag.setImageResource("1".equals(incomeRequestBean.getSh_profit_type()) ? R.mipmap.mai : "2".equals(incomeRequestBean.getSh_profit_type()) ? R.mipmap.tuiguang : R.mipmap.sheng);

                ImageView image = inflate.findViewById(R.id.image);
                GlideUtil.displayCircleImage(mContext, incomeRequestBean.getSh_avatar(), image, R.mipmap.user_head_default_icon);
                TextView    nick     = inflate.findViewById(R.id.nick);
                nick.setText(incomeRequestBean.getSh_show_name());
                TextView    time     = inflate.findViewById(R.id.time);
                time.setText(incomeRequestBean.getSh_profit_time());
                // These four views are set INVISIBLE rather than GONE, so they keep their space in
                // the card layout.
                inflate.findViewById(R.id.tv_price).setVisibility(View.INVISIBLE);
                inflate.findViewById(R.id.tv_price_title).setVisibility(View.INVISIBLE);
                inflate.findViewById(R.id.status).setVisibility(View.INVISIBLE);
                inflate.findViewById(R.id.tv_unit).setVisibility(View.INVISIBLE);

                llContainer.addView(inflate);
            }

        }

    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // The retry repeats the initial request with the same bundle id and type 0.
        mPresenter.getRedPackedOrderDetail(getBundleString("id"), 0);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_redpacked_detail;
    }

    /**
     * Left empty: the presenter has already set page state 2 and shown any feedback before calling
     * this.
     */
    @Override
    public void getDetailFailed() {

    }

    /**
     * Bound here but used by the bupiao row in getDetailSuccess, which hides llRepack when that
     * total is not positive.
     */
    @BindView(R.id.ll_repack)
    LinearLayout llRepack;
    @BindView(R.id.tv_repack)
    TextView tvRepack;
}
