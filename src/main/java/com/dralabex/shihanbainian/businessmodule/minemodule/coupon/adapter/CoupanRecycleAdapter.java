/*
 * Binds each coupon in the personal-center coupon list to one row, choosing colours, badge and
 * button from the tag given at construction and from fields of the coupon bean. convert first
 * fills the amount, name and description texts and resets views that may carry state from a
 * recycled row. It then wires the expand toggle and the use button, styles the row by tag, and
 * last applies the expanded or collapsed look stored in the bean's isExpanded flag. The use button
 * reports the click through couponUseClickEvent, which packs the coupon fields into a JSONObject,
 * before navigating.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackCouponUseEvent;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import org.json.JSONObject;

/**
 * 个人中心=>我的优惠券适配器
 */
public class CoupanRecycleAdapter extends BaseQuickAdapter<NewCouponBean.CouponBean, BaseViewHolder> implements TrackCouponUseEvent {
    /**
     * List kind chosen by the creator. The switch in convert styles rows only for "unuse", "used"
     * and "useless"; any other value leaves tag-specific colours and badges as the layout or a
     * recycled row had them. It must be non-null, because convert calls switch and equals on it.
     */
    String tag;

    public CoupanRecycleAdapter(String tag) {
        super(R.layout.item_coupon_goods2);
        this.tag = tag;
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so visibility, images and
     * backgrounds are set again here rather than assumed to be at their layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewCouponBean.CouponBean item) {
        helper.setText(R.id.tv_money_sign, "¥");
        Utils.setDin(((TextView) helper.getView(R.id.tv_money_sign)), mContext);
        helper.setText(R.id.tv_money, item.discountAmount);
        Utils.setDin(((TextView) helper.getView(R.id.tv_money)), mContext);
        helper.setText(R.id.tv_limit, item.name);
        View llByMoney = helper.getView(R.id.ll_by_money);
        View rightLayout = helper.getView(R.id.right_layout);
        TextView tvMoneySign = helper.getView(R.id.tv_money_sign);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvLimit = helper.getView(R.id.tv_limit);
        TextView tvMoneyDes = helper.getView(R.id.tv_money_des);
        TextView tvMoneyDiscountSign = helper.getView(R.id.tv_money_discount_sign);
        TextView tvCouponDate = helper.getView(R.id.tv_coupon_date);
        TextView tvBtn = helper.getView(R.id.tv_btn);
        ImageView receivedIcon = helper.getView(R.id.received_icon);
        View viewCouponDown = helper.getView(R.id.view_coupon_down);
        ImageView ivCouponDown = helper.getView(R.id.iv_coupon_down);
        TextView tvCouponMs = helper.getView(R.id.tv_coupon_ms);
        TextView tvCouponState = helper.getView(R.id.tv_coupon_state);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The selection box is never shown in this list, so it is hidden on each bind.
        checkBox.setVisibility(View.GONE);
        // A null or empty detailDesc hides the description line rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.detailDesc)) {
            tvMoneyDes.setVisibility(View.VISIBLE);
            tvMoneyDes.setText(item.detailDesc);
        } else {
            tvMoneyDes.setVisibility(View.GONE);
        }
        // Only "by_fixed" shows the ¥ sign before the amount; any other simpleAction, null
        // included, shows the discount sign instead.
        if ("by_fixed".equals(item.simpleAction)) {
            tvMoneySign.setVisibility(View.VISIBLE);
            tvMoneyDiscountSign.setVisibility(View.GONE);
        } else {
            tvMoneySign.setVisibility(View.GONE);
            tvMoneyDiscountSign.setVisibility(View.VISIBLE);
        }
        tvCouponDate.setText(item.fontCouponDesc);
        tvCouponMs.setText(item.conponDesc);
        // The long description starts hidden here; the final block of convert shows it again when
        // item.isExpanded is true.
        tvCouponMs.setVisibility(View.GONE);
        ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
        // Keeps the expanded state on the bean rather than the view, so it survives scrolling and
        // recycling. The backgrounds chosen here must match those in the final block of convert,
        // or a row would change its look when it is rebound.
        viewCouponDown.setOnClickListener(v -> {
            if (item.isExpanded) {
                item.isExpanded = false;
                ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
                tvCouponMs.setVisibility(View.GONE);

                if (tag.equals("useless")) {
                    llByMoney.setBackgroundResource(R.mipmap.bg_uesless_coupon_left);
                    rightLayout.setBackgroundResource(R.drawable.bg_useless_coupon_right);
                } else {
                    llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
                    rightLayout.setBackgroundResource(R.drawable.bg_coupon_right);
                }

            } else {
                item.isExpanded = true;
                ivCouponDown.setImageResource(R.mipmap.icon_coupon_up);
                tvCouponMs.setVisibility(View.VISIBLE);

                // Expanded rows swap both halves to the expanded backgrounds and give the
                // description strip a matching one, using the grey set for useless coupons.
                if (tag.equals("useless")) {
                    llByMoney.setBackgroundResource(R.mipmap.bg_uesless_coupon_left_expanded);
                    rightLayout.setBackgroundResource(R.drawable.bg_useless_coupon_right_expanded);
                    tvCouponMs.setBackgroundResource(R.drawable.bg_useless_coupon_down);
                } else {
                    llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
                    rightLayout.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
                    tvCouponMs.setBackgroundResource(R.drawable.bg_coupon_down);
                }

            }
        });

        // Nothing happens when redirectAttribute is null; otherwise the click is tracked first and
        // navigation starts after.
        tvBtn.setOnClickListener(view -> {
            if (item.redirectAttribute != null) {
                // The tracked target is redirectAttribute itself when it starts with "http", else
                // redirectId, so web targets are sent as addresses and other targets by id.
                couponUseClickEvent(item.id, item.name, CommonUtil.targetName(item.redirectAttribute), item.redirectAttribute.startsWith("http") ? item.redirectAttribute : item.redirectId);
                // The last argument is the row's index without header rows, as a string: adapter
                // position 3 with one header gives "2".
                CommonUtil.goAnyWhere(mContext, item.redirectAttribute, item.redirectId, "", "", "", "优惠券去使用", "", "", "" + (helper.getAdapterPosition() - getHeaderLayoutCount()));
            }
        });

        // Styles the row by list kind: full-opacity red amount and a button for unused coupons,
        // the same red at alpha 0x66 with a used badge and no button for used ones, and grey text
        // with no button for useless ones.
        switch (tag) {
            case "unuse":
                llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
                rightLayout.setBackgroundResource(R.drawable.bg_coupon_right);
                tvMoneySign.setTextColor(Color.parseColor("#FFF23051"));
                tvMoneyDiscountSign.setTextColor(Color.parseColor("#FFF23051"));
                tvMoney.setTextColor(Color.parseColor("#FFF23051"));
                tvMoneyDes.setTextColor(Color.parseColor("#FFF23051"));
                tvLimit.setTextColor(Color.parseColor("#FF141922"));

                // The date text is size 12 here but 9 for used and useless rows, so each case sets
                // it to undo what a recycled row carried.
                tvCouponDate.setTextSize(12);
                tvCouponDate.setTextColor(Color.parseColor("#FF525866"));
                tvCouponState.setTextColor(Color.parseColor("#ff525866"));
                tvCouponMs.setTextColor(Color.parseColor("#FF525866"));

                tvBtn.setVisibility(View.VISIBLE);
                // fontStatus "1" shows the invalid badge with "去看看", "2" hides the badge, and "3"
                // shows the become badge; both "2" and "3" read "立即使用".
                if ("1".equals(item.fontStatus)) {
                    receivedIcon.setVisibility(View.VISIBLE);
                    receivedIcon.setImageResource(R.mipmap.icon_coupon_invalid);
                    tvBtn.setText("去看看");
                    tvBtn.setBackgroundResource(R.drawable.bg_coupon_gain);
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                } else if ("2".equals(item.fontStatus)) {
                    receivedIcon.setVisibility(View.GONE);
                    tvBtn.setText("立即使用");
                    tvBtn.setBackgroundResource(R.drawable.bg_coupon_gain);
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                } else if ("3".equals(item.fontStatus)) {
                    receivedIcon.setVisibility(View.VISIBLE);
                    receivedIcon.setImageResource(R.mipmap.icon_coupon_become);
                    tvBtn.setText("立即使用");
                    tvBtn.setBackgroundResource(R.drawable.bg_coupon_gain);
                    tvBtn.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
            case "used":
                llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
                rightLayout.setBackgroundResource(R.drawable.bg_coupon_right);
                tvMoneySign.setTextColor(Color.parseColor("#66F23051"));
                tvMoneyDiscountSign.setTextColor(Color.parseColor("#66F23051"));
                tvMoney.setTextColor(Color.parseColor("#66F23051"));
                tvMoneyDes.setTextColor(Color.parseColor("#66F23051"));
                tvLimit.setTextColor(Color.parseColor("#FFC2C5CC"));

                tvCouponDate.setTextSize(9);
                tvCouponDate.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvCouponState.setTextColor(Color.parseColor("#FFC2C5CC"));

                tvCouponMs.setTextColor(Color.parseColor("#FF525866"));
                tvBtn.setVisibility(View.GONE);
                receivedIcon.setVisibility(View.VISIBLE);
                receivedIcon.setImageResource(R.mipmap.icon_coupon_used);
                break;
            case "useless":
                llByMoney.setBackgroundResource(R.mipmap.bg_uesless_coupon_left);
                rightLayout.setBackgroundResource(R.drawable.bg_useless_coupon_right);
                tvMoneySign.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvMoneyDiscountSign.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvMoney.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvMoneyDes.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvLimit.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvCouponDate.setTextSize(9);
                tvCouponDate.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvCouponState.setTextColor(Color.parseColor("#FFC2C5CC"));
                tvCouponMs.setTextColor(Color.parseColor("#FFC2C5CC"));

                tvBtn.setVisibility(View.GONE);
                receivedIcon.setVisibility(View.VISIBLE);
                receivedIcon.setImageResource(R.mipmap.icon_coupon_useless);
                break;
        }
        // Must run after the switch, which sets collapsed backgrounds: this block overwrites them
        // for expanded rows so a recycled row always shows the state stored in item.isExpanded.
        if (item.isExpanded) {
            ivCouponDown.setImageResource(R.mipmap.icon_coupon_up);
            tvCouponMs.setVisibility(View.VISIBLE);
            if (tag.equals("useless")) {
                llByMoney.setBackgroundResource(R.mipmap.bg_uesless_coupon_left_expanded);
                rightLayout.setBackgroundResource(R.drawable.bg_useless_coupon_right_expanded);
                tvCouponMs.setBackgroundResource(R.drawable.bg_useless_coupon_down);
            } else {
                llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
                rightLayout.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
                tvCouponMs.setBackgroundResource(R.drawable.bg_coupon_down);
            }
        } else {
            ivCouponDown.setImageResource(R.mipmap.icon_coupon_down);
            tvCouponMs.setVisibility(View.GONE);
            if (tag.equals("useless")) {
                llByMoney.setBackgroundResource(R.mipmap.bg_uesless_coupon_left);
                rightLayout.setBackgroundResource(R.drawable.bg_useless_coupon_right);
            } else {
                llByMoney.setBackgroundResource(R.mipmap.bg_coupon_left);
                rightLayout.setBackgroundResource(R.drawable.bg_coupon_right);
            }
        }
    }

    /**
     * Builds the fields sent with a use-button click. If a put fails, the error is printed and the
     * object filled up to that point is still returned.
     */
    @Override
    @AnalyticsTrackValue(eventName = "coupon_use_ck")
    public Object couponUseClickEvent(String id, String name, String type, String target_url) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("coupon_id", id);
            params.put("coupon_name", name);
            params.put("type", type);
            params.put("target_url", target_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
