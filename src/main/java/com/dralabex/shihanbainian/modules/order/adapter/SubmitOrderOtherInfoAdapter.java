/*
 * Renders the order amount breakdown as one vlayout delegate item. Each bind reads one
 * ConfirmOrderPrice and checks the goods total, freight, promotion, coupon, bupiao, balance, gold
 * deduction and points amounts in turn, showing each row only when its amount parses above zero.
 * Deductions get a "-¥" prefix and additions a plain "¥", and the raw strings are shown without
 * reformatting. The pay price is always written into the final-price text, whatever its value.
 * refreshUI swaps in a new price object and triggers a rebind, and the helper, count and layout
 * params from the constructor go back to the layout manager unchanged.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.order.ConfirmOrderPrice;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

/**
 * 订单金额明细
 */
public class SubmitOrderOtherInfoAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items reported to the layout manager; every item binds the same data, so a count
     * above one repeats the whole breakdown.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private Activity mContext;
    /**
     * Read on every bind and replaced by refreshUI.
     */
    private ConfirmOrderPrice data;
    private String buy_type;
    private String saleType;

    protected SubmitOrderOtherInfoAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, ConfirmOrderPrice data, String buy_type,String saleType) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.data = data;
        this.buy_type = buy_type;
        this.saleType = saleType;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // Each view gets its own copy of the stored params, so one view's later layout changes
            // cannot leak into the shared template or into another view.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        LinearLayout llAllPrice = holder.itemView.findViewById(R.id.ll_all_price);
        TextView tvTotalPrice = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_all_price);
        LinearLayout llFreight = holder.itemView.findViewById(R.id.ll_freight);
        TextView tvFreight = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_freight);
        LinearLayout llPromotionDiscount = holder.itemView.findViewById(R.id.ll_promotion_discount);
        TextView tvPromotionDiscount = holder.itemView.findViewById(R.id.tv_promotion_discount);
        LinearLayout llDiscount = holder.itemView.findViewById(R.id.ll_discount);
        TextView tvDiscount = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_discount);
        LinearLayout llHb = holder.itemView.findViewById(R.id.ll_red_pack);
        TextView tvHb = holder.itemView.findViewById(R.id.tv_red_pack);
        LinearLayout llBalance = holder.itemView.findViewById(R.id.ll_cash_count);
        TextView tvBalance = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_cash_count);
        LinearLayout llGold = holder.itemView.findViewById(R.id.ll_gold_count);
        TextView tvGold = holder.itemView.findViewById(R.id.tv_gold_count);
        LinearLayout llPoints = holder.itemView.findViewById(R.id.ll_gold_pay);
        TextView tvPoints = holder.itemView.findViewById(R.id.tv_gold_pay);
        TextView tvFinalPrice = holder.itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_final_price);


        // Only saleType "4" recolors the final price; any other value leaves the layout's color as
        // it is.
        if (!TextUtils.isEmpty(saleType) && "4".equals(saleType)) {
            tvFinalPrice.setTextColor(Color.parseColor("#FF5000"));

        }

        // TextUtils.isEmpty screens out null and "" before parsing. "0.00" parses to 0 and hides
        // the row, while "12.5" shows "¥12.5" exactly as received. A non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getProducts_price_total()) && Float.valueOf(data.getProducts_price_total()) > 0) {
            tvTotalPrice.setText("¥" + data.getProducts_price_total());
            llAllPrice.setVisibility(View.VISIBLE);
        } else {
            llAllPrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getFreight_price()) && Float.valueOf(data.getFreight_price()) > 0) {
            tvFreight.setText("¥" + data.getFreight_price());
            llFreight.setVisibility(View.VISIBLE);
        } else {
            llFreight.setVisibility(View.GONE);
        }

        //显示满折满减满包邮金额
        if (!TextUtils.isEmpty(data.getPromotion_deduction()) && Float.valueOf(data.getPromotion_deduction()) > 0) {

            tvPromotionDiscount.setText("-¥" + data.getPromotion_deduction());
            llPromotionDiscount.setVisibility(View.VISIBLE);
        } else {
            llPromotionDiscount.setVisibility(View.GONE);
        }

        // Coupon discount follows the same rule, shown as a deduction.
        if (!TextUtils.isEmpty(data.getCoupon_discount_amount()) && Float.valueOf(data.getCoupon_discount_amount()) > 0) {
            tvDiscount.setText("-¥" + data.getCoupon_discount_amount());
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        // Bupiao used on this order, shown as a deduction when positive.
        if (!TextUtils.isEmpty(data.getUse_bupiao()) && Float.valueOf(data.getUse_bupiao()) > 0) {
            tvHb.setText("-¥" + data.getUse_bupiao());
            llHb.setVisibility(View.VISIBLE);
        } else {
            llHb.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getUse_balance()) && Float.valueOf(data.getUse_balance()) > 0) {
            tvBalance.setText("-¥" + data.getUse_balance());
            llBalance.setVisibility(View.VISIBLE);
        } else {
            llBalance.setVisibility(View.GONE);
        }

        // Visibility depends on pay_integral_deduction, parsed with Integer.parseInt, so a decimal
        // such as "1.5" throws. The text shown comes from deduction_amount, a different field.
        if (!TextUtils.isEmpty(data.getPay_integral_deduction()) && Integer.parseInt(data.getPay_integral_deduction()) > 0) {
            llGold.setVisibility(View.VISIBLE);
            tvGold.setText("-¥" + data.getDeduction_amount());
        } else {
            llGold.setVisibility(View.GONE);
        }

        // point is only overwritten when pay_integral is non-null, so a null here leaves the value
        // from the previous bind in place.
        if (data.getPay_integral() != null) {
            point = data.getPay_integral();
        }
        if (point != null && Float.valueOf(point) > 0) {
            tvPoints.setText(point);
            llPoints.setVisibility(View.VISIBLE);
        } else {
            llPoints.setVisibility(View.GONE);
        }
        // Font styling is applied before the text. The pay price gets a "¥ " prefix with a space
        // and has no zero check, so a zero price still displays.
        Utils.setDin(tvFinalPrice,mContext);
        Utils.set_goodsdetail_price_style1(tvFinalPrice, "¥ " + data.getPay_price());

    }

    /**
     * Replaces the price object and calls notifyDataSetChanged, which runs onBindViewHolder again
     * so the rows reflect the new amounts.
     */
    public void refreshUI(ConfirmOrderPrice data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item reports view type 8, so all items of this adapter share one view type.
        return 8;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return null;
    }

    /**
     * Points text kept across binds; it is set from pay_integral and tested for a value above zero
     * before its row is shown.
     */
    private String point;

}
