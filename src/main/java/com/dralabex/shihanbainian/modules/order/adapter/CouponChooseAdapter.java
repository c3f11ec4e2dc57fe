/*
 * Binds coupon rows in a virtual-layout list from CouponMessage objects. Each row shows the
 * amount, name, optional description, date text and a detail text that can be collapsed. On every
 * bind, the message's expanded and selected flags choose the arrow icon and one of four background
 * sets. Tapping the arrow row flips the expanded flag and applies the same backgrounds in place,
 * without a rebind. Selection is only reported: the checkbox passes the requested state to
 * OnCheckChangeListerner, so the selected look changes only after select_status is updated
 * elsewhere and the row is bound again, for example via setData.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

import java.util.List;

public class CouponChooseAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    Activity mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Upper bound on the rows shown; getItemCount takes the smaller of this and the list size.
     */
    private int mCount = 0;
    private OnCheckChangeListerner onCheckChangeListerner;
    private
    VirtualLayoutManager.LayoutParams mLayoutParams;
    List<CouponMessage> list;
    /**
     * Compared with "unuse" when binding: that value shows the checkbox with a 12sp date, while
     * any other value, null included, hides the checkbox and uses a 9sp date.
     */
    private String type;

    public CouponChooseAdapter(Activity mContext, LayoutHelper layoutHelper, int count) {
        this(mContext, layoutHelper, count, null, null, null);
    }

    /**
     * count and list are stored separately; getItemCount returns count, capped at the list size
     * (zero while there is no list).
     */
    public CouponChooseAdapter(Activity mContext, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<CouponMessage> list, String type) {
        this.mContext = mContext;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.list = list;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        // Each row gets its own copy of the shared params, so item views never hold one
        // LayoutParams instance between them.
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(
                    new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        // position is always below list.size() here, because getItemCount caps the count at the
        // list size and returns zero when there is no list.
        final CouponMessage message = list.get(position);
        View ll_by_money = holder.itemView.findViewById(R.id.ll_by_money);
        View right_layout = holder.itemView.findViewById(R.id.right_layout);
        TextView tv_money_sign = holder.itemView.findViewById(R.id.tv_money_sign);
        TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
        TextView tv_money_discount_sign = holder.itemView.findViewById(R.id.tv_money_discount_sign);
        TextView tv_limit = holder.itemView.findViewById(R.id.tv_limit);
        TextView tv_money_des = holder.itemView.findViewById(R.id.tv_money_des);
        TextView tv_coupon_date = holder.itemView.findViewById(R.id.tv_coupon_date);
        TextView tv_btn = holder.itemView.findViewById(R.id.tv_btn);
        View view_coupon_down = holder.itemView.findViewById(R.id.view_coupon_down);
        ImageView iv_coupon_down = holder.itemView.findViewById(R.id.iv_coupon_down);
        TextView tv_coupon_ms = holder.itemView.findViewById(R.id.tv_coupon_ms);
        CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);

        tv_money.setText(message.getDiscount_amount());
        Utils.setDin(tv_money, mContext);
        tv_limit.setText(message.getName());
        if (!TextUtils.isEmpty(message.getDetailDesc())) {
            tv_money_des.setVisibility(View.VISIBLE);
            tv_money_des.setText(message.getDetailDesc());
        } else {
            tv_money_des.setVisibility(View.GONE);
        }
        // A fixed-amount coupon shows the ¥ sign before the amount and hides the discount sign;
        // every other simple_action does the reverse.
        if ("by_fixed".equals(message.getSimple_action())) {
            tv_money_sign.setVisibility(View.VISIBLE);
            Utils.setDin(tv_money_sign, mContext);
            tv_money_sign.setText("¥");
            tv_money_discount_sign.setVisibility(View.GONE);
        } else {
            tv_money_sign.setVisibility(View.GONE);
            tv_money_discount_sign.setVisibility(View.VISIBLE);
        }
        tv_coupon_date.setText(message.getFont_coupon_desc());
        tv_coupon_ms.setText(message.getConponDesc());
        iv_coupon_down.setImageResource(R.mipmap.icon_coupon_down);
        // The listener keeps this row's message and views, so a tap can change both the model's
        // expanded flag and the visible views without rebinding.
        view_coupon_down.setOnClickListener(new CouponChooseClickListener(message, iv_coupon_down, tv_coupon_ms, ll_by_money, right_layout));
        tv_btn.setVisibility(View.GONE);
        if ("unuse".equals(type)) {
            checkBox.setVisibility(View.VISIBLE);
            tv_coupon_date.setTextSize(12);
        } else {
            checkBox.setVisibility(View.GONE);
            tv_coupon_date.setTextSize(9);
        }
        // The state is set before the click listener is attached, and only an OnClickListener is
        // used, so restoring the state while binding never fires the callback.
        checkBox.setChecked(message.getSelect_status());
        // Sends the opposite of the stored select_status, not the checkbox's own state, and leaves
        // the message unchanged, so the backgrounds keep showing the old selection until the row
        // is rebound.
        checkBox.setOnClickListener(v -> {
            if (onCheckChangeListerner != null) {
                onCheckChangeListerner.onCheckChange(position, !message.getSelect_status());
            }
        });
        // The whole expanded or collapsed look is rebuilt from the model on every bind, because a
        // recycled view may still show the other state. Only the expanded branch sets a background
        // on tv_coupon_ms; the collapsed branch just hides it.
        if (message.isExpanded()) {
            iv_coupon_down.setImageResource(R.mipmap.icon_coupon_up);
            tv_coupon_ms.setVisibility(View.VISIBLE);
            if (message.getSelect_status()) {
                ll_by_money.setBackgroundResource(R.mipmap.bg_coupon_select_left_expanded);
                right_layout.setBackgroundResource(R.drawable.bg_coupon_select_right_expanded);
                tv_coupon_ms.setBackgroundResource(R.drawable.bg_coupon_select_down);
            } else {
                ll_by_money.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
                right_layout.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
                tv_coupon_ms.setBackgroundResource(R.drawable.bg_coupon_down);
            }
        } else {
            iv_coupon_down.setImageResource(R.mipmap.icon_coupon_down);
            tv_coupon_ms.setVisibility(View.GONE);
            if (message.getSelect_status()) {
                ll_by_money.setBackgroundResource(R.mipmap.bg_coupon_select_left);
                right_layout.setBackgroundResource(R.drawable.bg_coupon_select_right);
            } else {
                ll_by_money.setBackgroundResource(R.mipmap.bg_coupon_left);
                right_layout.setBackgroundResource(R.drawable.bg_coupon_right);
            }
        }
    }

    /**
     * Only the list is replaced; mCount keeps its constructor value, so the item count follows the
     * new list size only up to that value.
     */
    public void setData(List<CouponMessage> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with mCount 10 and a four-item list this returns 4; with mCount 2 it returns 2,
        // and the other coupons are never bound.
        return list == null ? 0 : Math.min(mCount, list.size());
    }

    public void setOnCheckChangeListerner(OnCheckChangeListerner onCheckChangeListerner) {
        this.onCheckChangeListerner = onCheckChangeListerner;
    }

    /**
     * Receives the row position and the state the user asked for, which is the negation of the
     * coupon's current select_status.
     */
    public interface OnCheckChangeListerner {
        void onCheckChange(int position, boolean check);
    }

    /**
     * Expands or collapses a coupon's description when its arrow row is tapped
     * (CouponChooseClickListener). Backgrounds depend on both expanded and selected state, giving
     * four combinations.
     */
    static void handleCouponClick(CouponMessage couponMessage, ImageView imageView, TextView textView, View firstView, View secondView, View clicked) {
        // The flag is read before it is flipped, so the branch draws the new state: a coupon that
        // was expanded gets the down icon and hidden text.
        if (couponMessage.isExpanded()) {
            couponMessage.setIsExpanded(false);
            imageView.setImageResource(R.mipmap.icon_coupon_down);
            textView.setVisibility(View.GONE);
            if (couponMessage.getSelect_status()) {
                firstView.setBackgroundResource(R.mipmap.bg_coupon_select_left);
                secondView.setBackgroundResource(R.drawable.bg_coupon_select_right);
            } else {
                firstView.setBackgroundResource(R.mipmap.bg_coupon_left);
                secondView.setBackgroundResource(R.drawable.bg_coupon_right);
            }
        } else {
            couponMessage.setIsExpanded(true);
            imageView.setImageResource(R.mipmap.icon_coupon_up);
            textView.setVisibility(View.VISIBLE);
            if (couponMessage.getSelect_status()) {
                firstView.setBackgroundResource(R.mipmap.bg_coupon_select_left_expanded);
                secondView.setBackgroundResource(R.drawable.bg_coupon_select_right_expanded);
                textView.setBackgroundResource(R.drawable.bg_coupon_select_down);
            } else {
                firstView.setBackgroundResource(R.mipmap.bg_coupon_left_expanded);
                secondView.setBackgroundResource(R.drawable.bg_coupon_right_expanded);
                textView.setBackgroundResource(R.drawable.bg_coupon_down);
            }
        }
    }
}
