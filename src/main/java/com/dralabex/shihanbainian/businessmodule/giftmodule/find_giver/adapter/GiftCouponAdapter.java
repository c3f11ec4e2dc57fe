/*
 * Shows each GiftCouponBean as a coupon row whose instructions text can be opened and closed.
 * convert draws the open or closed look from the bean's isExpanded flag, formats the amount, and
 * fills the text fields. It then attaches a click handler on the rule area that flips the flag and
 * updates the same three views in place. The state lives on the bean, so a recycled row shows its
 * own coupon's state when it is bound again.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponBean;

public class GiftCouponAdapter extends BaseQuickAdapter<GiftCouponBean, BaseViewHolder> {


    public GiftCouponAdapter() {
        super(R.layout.item_gift_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCouponBean item) {
        TextView desc = helper.getView(R.id.item_coupon_desc);
        desc.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.item_coupon_rule_iv)).setImageResource(item.isExpanded ? R.mipmap.icon_coupon_up : R.mipmap.icon_coupon_down);
        ((ImageView) helper.getView(R.id.iv_left)).setImageResource(item.isExpanded ? R.mipmap.bg_coupon_left_expanded : R.mipmap.bg_coupon_left);
        TextView amount = helper.getView(R.id.item_coupon_amount);
        Utils.setDin(amount, mContext);
        // The first two characters are the currency sign and a space, for example "¥ 20" for an
        // amount of 20, with length 4.
        SpannableString spannableString = new SpannableString(String.format("¥ %s", item.getDiscount_amount()));
        // Only indexes 0 to 2, the "¥ " prefix, shrink to 30% size, so the number stands out.
        spannableString.setSpan(new RelativeSizeSpan(0.3f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Bold covers the whole string, sign and number alike.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        amount.setText(spannableString);
        helper.setText(R.id.item_coupon_time, item.getExpire_time())
                .setText(R.id.item_coupon_condition, item.getCondition())
                .setText(R.id.item_coupon_title, item.getCoupon_name())
                .setText(R.id.item_coupon_desc, item.getInstructions());
        // The handler repeats the three visual updates above instead of asking the adapter to
        // rebind, so both places must change together.
        helper.getView(R.id.item_coupon_rule_layout).setOnClickListener(v -> {
            // Storing the flag on the bean keeps the row open or closed after it scrolls off and
            // back.
            item.isExpanded = !item.isExpanded;
            desc.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.item_coupon_rule_iv)).setImageResource(item.isExpanded ? R.mipmap.icon_coupon_up : R.mipmap.icon_coupon_down);
            ((ImageView) helper.getView(R.id.iv_left)).setImageResource(item.isExpanded ? R.mipmap.bg_coupon_left_expanded : R.mipmap.bg_coupon_left);
        });
    }


}
