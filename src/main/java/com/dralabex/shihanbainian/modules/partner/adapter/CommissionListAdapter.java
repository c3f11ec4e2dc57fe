/*
 * Fills each commission-order row with the order header, a fan-purchase or self-purchase tag, the
 * shipping and discount note, and one inflated sub-row per product inside ll_container. The
 * product sub-rows are built by hand with the nested ViewHolder, which ButterKnife binds to the
 * detail layout, rather than through the adapter's own holder. Clicking the delivery view opens
 * the logistics screen, and clicking any product sub-row opens the order detail screen; both are
 * keyed by the order number.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;
import com.dralabex.shihanbainian.modules.partner.bean.AllOrderBean;
import com.dralabex.baselibrary.utils.GlideUtil;

public class CommissionListAdapter extends BaseQuickAdapter<AllOrderBean.DataBean.ShOrderBean, BaseViewHolder> {

    public CommissionListAdapter() {
        super(R.layout.item_commission_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllOrderBean.DataBean.ShOrderBean item) {
        holder.setText(io.dcloud.H51C58F39.R.id.tv_order_no, "订单编号：" + item.getSh_order_no());
        holder.setText(R.id.tv_status, item.getSh_status_label());
        holder.setText(io.dcloud.H51C58F39.R.id.tv_price, "¥" + item.getSh_subtotal());
        // The logistics screen receives the order number under the key "order_id", while the
        // product rows below pass it as "order_no".
        holder.getView(R.id.tv_delivery).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LogistInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", item.getSh_order_no());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // Operation buttons appear only when the trade flag is exactly the string "1"; null or any
        // other value hides them.
        if ("1".equals(item.getSh_trade_btn()))
            holder.getView(R.id.ll_op).setVisibility(View.VISIBLE);
        else holder.getView(R.id.ll_op).setVisibility(View.GONE);
        // Example: shipping "10" and discount "5" give "(含运费：¥10 已优惠：¥5)", while discount "0"
        // gives "(含运费：¥10)". A discount string that is not numeric makes Float.valueOf throw.
        String co = "";
        if (Float.valueOf(item.getSh_discount_amount()) > 0)
            co = " 已优惠：¥" + item.getSh_discount_amount();
        holder.setText(io.dcloud.H51C58F39.R.id.tv_discount, "(含运费：¥" + item.getSh_shipping_amount() + co + ")");
        holder.setText(R.id.tv_goods_num, "共" + item.getSh_product_num() + "件商品  合计：");
        TextView txFans = holder.getView(R.id.tv_fans);
        if ("1".equals(item.getSh_is_fans())) {
            txFans.setText("粉丝购");
            txFans.setBackgroundColor(0xffc40000);
        } else {
            txFans.setText("自购");
            txFans.setBackgroundColor(0xff000000);
        }
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        // Rows are recycled, so the product sub-rows of the previous order must be removed first,
        // or they would pile up beneath the new ones.
        llContainer.removeAllViews();
        for (int i = 0; i < item.getSh_products().size(); i++) {
            AllOrderBean.DataBean.ShOrderBean.ShProductsBean goods = item.getSh_products().get(i);
            View view = View.inflate(mContext, R.layout.item_commission_detail, null);
            TextView tvReturnStatus = view.findViewById(R.id.tv_return_status);
            tvReturnStatus.setText(goods.getSh_aftersale_status_label());
            // Binds the fields of the freshly inflated sub-row; a new holder is made for each
            // product.
            ViewHolder vh = new ViewHolder(view);
            GlideUtil.displayImage(mContext, goods.getSh_image(), vh.ivGood, R.mipmap.defaults, 90, 90);
            vh.tvGosNum.setText("x" + goods.getSh_buy_qty());
            vh.tvPrice.setText("¥" + goods.getSh_price());
            vh.tvTitle.setText(goods.getSh_name());
            vh.tvEarn.setText(goods.getSh_partner_commission());
            // The earnings line is hidden for a commission of zero or below. As with the discount,
            // the value must parse as a number.
            if (Double.valueOf(goods.getSh_partner_commission()) <= 0)
                vh.llEarn.setVisibility(View.GONE);
            else vh.llEarn.setVisibility(View.VISIBLE);
            View vd = view.findViewById(io.dcloud.H51C58F39.R.id.v_divide);
            // Only the first product row drops its top divider.
            if (i == 0)
                vd.setVisibility(View.GONE);
            else vd.setVisibility(View.VISIBLE);
            // The label reads 赚 (earn) for a fan purchase and 省 (save) for a self-purchase,
            // matching the tag set above.
            if ("1".equals(item.getSh_is_fans())) {
                vh.tvZhuan.setText("赚");
            } else {
                vh.tvZhuan.setText("省");
            }
            vh.tvSkus.setText(goods.getSh_property());
            view.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("order_no", item.getSh_order_no());
                mContext.startActivity(intent);
            });
            llContainer.addView(view);
        }
    }

    /**
     * Field holder for one product sub-row. Its fields stay package-visible so the binding class
     * can assign and clear them directly.
     */
    static class ViewHolder {
        @BindView(io.dcloud.H51C58F39.R.id.v_divide)
        View vDivide;
        @BindView(io.dcloud.H51C58F39.R.id.iv_good)
        ImageView ivGood;
        @BindView(io.dcloud.H51C58F39.R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_skus)
        TextView tvSkus;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price)
        TextView tvPrice;
        @BindView(io.dcloud.H51C58F39.R.id.tv_gos_num)
        TextView tvGosNum;
        @BindView(R.id.rl_goods_info)
        RelativeLayout rlGoodsInfo;
        @BindView(R.id.tv_apply_aftersale)
        TextView tvApplyAftersale;
        @BindView(R.id.tv_in_aftersale)
        TextView tvInAftersale;
        @BindView(R.id.tv_earn)
        TextView tvEarn;
        @BindView(R.id.tv_zhuan)
        TextView tvZhuan;
        @BindView(io.dcloud.H51C58F39.R.id.ll_earn)
        LinearLayout llEarn;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
