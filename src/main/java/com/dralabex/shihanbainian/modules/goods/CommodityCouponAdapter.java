/*
 * Binds each CouponMessage to a coupon row: amount and name, a ¥ or discount sign, description and
 * date text, a claim button and a fold-out description. Rows are recycled, so convert sets every
 * view for the current item on both branches of each choice. The expanded state lives on the
 * CouponMessage itself: toggleExpanded flips it on a tap and convert reads it back, so a row keeps
 * its state when it is scrolled away and bound again. The button's tap reaches the adapter's
 * item-child click listener only for coupons not yet received.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;

public class CommodityCouponAdapter extends BaseQuickAdapter<CouponMessage, BaseViewHolder> {

    private Context mContext;

    public CommodityCouponAdapter(Context context) {
        super(R.layout.item_coupon_goods2);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponMessage item) {
        helper.setText(R.id.tv_money_sign, "¥");
        Utils.setDin(helper.getView(R.id.tv_money_sign), mContext);
        helper.setText(R.id.tv_money, item.getAmount());
        Utils.setDin(helper.getView(R.id.tv_money), mContext);
        helper.setText(R.id.tv_limit, item.getName());
        View byMoney = helper.getView(R.id.ll_by_money);
        View rightLay = helper.getView(R.id.right_layout);
        TextView tvMoneySign = helper.getView(R.id.tv_money_sign);
        TextView tvMoneyDiscountSign = helper.getView(R.id.tv_money_discount_sign);
        TextView tvCityDate = helper.getView(R.id.tv_coupon_date);
        TextView tvBtn = helper.getView(R.id.tv_btn);
        View receivedIcon = helper.getView(R.id.received_icon);
        View viewCouponDown = helper.getView(R.id.view_coupon_down);
        ImageView ivCouponDown = helper.getView(R.id.iv_coupon_down);
        TextView tvCouponMs = helper.getView(R.id.tv_coupon_ms);
        TextView tvMoneyDes = helper.getView(R.id.tv_money_des);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The checkbox in the shared row layout has no use in this list, so it is hidden on every
        // bind.
        checkBox.setVisibility(View.GONE);
        // Empty or null detail text hides the line instead of leaving a blank gap.
        if (!TextUtils.isEmpty(item.getDetailDesc())) {
            tvMoneyDes.setVisibility(View.VISIBLE);
            tvMoneyDes.setText(item.getDetailDesc());
        } else {
            tvMoneyDes.setVisibility(View.GONE);
        }

        // "by_fixed" shows the ¥ sign before the amount. Any other action, including null, shows
        // the discount sign instead.
        if ("by_fixed".equals(item.getSimple_action())) {
            tvMoneySign.setVisibility(View.VISIBLE);
            tvMoneyDiscountSign.setVisibility(View.GONE);
        } else {
            tvMoneySign.setVisibility(View.GONE);
            tvMoneyDiscountSign.setVisibility(View.VISIBLE);
        }
        // Font type "0" gives 12sp date text; any other value, including null, gives 9sp.
        if ("0".equals(item.getFont_type())) {
            tvCityDate.setTextSize(12);
        } else {
            tvCityDate.setTextSize(9);
        }
        tvCityDate.setText(item.getFont_coupon_desc());
        tvCouponMs.setText(item.getConponDesc());

        ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
        // The lambda captures this bind's item and views. convert runs again on every rebind, so a
        // recycled row's listener always refers to its current item.
        viewCouponDown.setOnClickListener(v -> toggleExpanded(item, ivCouponDown, tvCouponMs, byMoney, rightLay, v));

        if (item.isIs_receive()) {
            // Clearing the listener matters on recycled rows: a holder last bound to an unreceived
            // coupon would otherwise still carry the child-click listener from that bind.
            tvBtn.setOnClickListener(null);
            byMoney.setBackgroundResource(R.mipmap.bg_coupon_left1);
            rightLay.setBackgroundResource(R.drawable.bg_coupon_right1);
            tvBtn.setText("立即使用");
            tvBtn.setBackgroundResource(R.drawable.bg_coupon_use);
            tvBtn.setTextColor(Color.parseColor("#FF4646"));
            receivedIcon.setVisibility(View.VISIBLE);
        } else {
            helper.addOnClickListener(R.id.tv_btn);
            byMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
            rightLay.setBackgroundResource(R.drawable.bg_coupon_right);
            tvBtn.setText("立即领取");
            tvBtn.setBackgroundResource(R.drawable.bg_coupon_get);
            tvBtn.setTextColor(Color.parseColor("#FFFFFF"));
            receivedIcon.setVisibility(View.GONE);
        }

        // The cast requires tv_btn's parent to be a FrameLayout. These lines run after the
        // received check and replace its text, background and colour, so the button always shows
        // "领券" at 48dp wide. The listener and stamp choices made in the received check still hold.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvBtn.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(48);
        tvBtn.setLayoutParams(layoutParams);
        tvBtn.setText("领券");
        tvBtn.setBackgroundResource(R.drawable.bg_coupon_gain);
        tvBtn.setTextColor(Color.parseColor("#ffffff"));

            // This block runs last and sets both backgrounds from the expanded flag, so it
            // replaces the backgrounds chosen by the received check above.
            if (item.isExpanded()) {//已经展开了
                ivCouponDown.setImageResource(R.mipmap.icon_coupon_up);
                tvCouponMs.setVisibility(View.VISIBLE);
                byMoney.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
                rightLay.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
            } else {//没有展开
                ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
                tvCouponMs.setVisibility(View.GONE);
                byMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
                rightLay.setBackgroundResource(R.drawable.bg_coupon_right);
            }


    }

    /**
     * Body of the expand toggle on a coupon row (also run by CouponClickListener): flips the
     * item's flag and swaps icon, description visibility and backgrounds.
     */
    static void toggleExpanded(CouponMessage item, ImageView ivCouponDown, TextView tvCouponMs, View byMoney, View rightLay, View v) {
        // Example: a collapsed row tapped once sets the flag to true and shows the up icon, the
        // description and the expanded backgrounds; a second tap restores the collapsed look. The
        // views are changed directly, without notifying the adapter.
        if (item.isExpanded()) {//已经展开了
            item.setIsExpanded(false);
            ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
            tvCouponMs.setVisibility(View.GONE);
            byMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
            rightLay.setBackgroundResource(R.drawable.bg_coupon_right);
        } else {//没有展开
            item.setIsExpanded(true);
            ivCouponDown.setImageResource(R.mipmap.icon_coupon_up);
            tvCouponMs.setVisibility(View.VISIBLE);
            byMoney.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
            rightLay.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
        }
    }
}
