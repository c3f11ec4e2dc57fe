/*
 * Binds the coupon row of the order-confirmation list, choosing between a gifting notice, a
 * no-coupon message, a count of usable coupons, or the discount of the selected coupon. The
 * selected coupon is found by scanning ConfirmOrderCoupons.getValids() for select_status, and its
 * id, name and commission text are kept in fields across binds. refreshUI swaps in new coupon
 * data, clears the stored selection and asks for a rebind. Taps on the row go to an OnCouponClick
 * with 0 when valid coupons exist and 1 when none do.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.baselibrary.bean.order.ConfirmOrderCoupons;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

public class SubmitOrderCouponAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    ConfirmOrderCoupons data;
    /**
     * Discount text of the selected coupon; set to "0" by refreshUI and otherwise kept from the
     * last id match.
     */
    private String showYhJm;
    private String salesRuleId;
    private String salesRuleName;
    OnCouponClick onCouponClick;
    private boolean isGiving;
    /**
     * These row views are stored in fields and reassigned on every bind, so they refer to the most
     * recently bound holder.
     */
    private RelativeLayout rlYhq;
    private TextView tvYhq;
    private ImageView ivYhqArrow;
    private TextView tvYhqNum;
    private TextView use_coupon_flag;
    private String isDeductCommission = "1";
    private String couponCommissionTxt;

    public void setOnCouponClick(OnCouponClick onCouponClick) {
        this.onCouponClick = onCouponClick;
    }

    public SubmitOrderCouponAdapter(Activity context, LayoutHelper layoutHelper, int count, boolean isGiving) {
        // Passes null layout params and data; the bind skips layout params when they are null and
        // treats null data as having no coupons.
        this(context, layoutHelper, count, null, null, isGiving);
    }

    public SubmitOrderCouponAdapter(Activity context,
                                    LayoutHelper layoutHelper,
                                    int count,
                                    @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                    ConfirmOrderCoupons data,
                                    boolean isGiving) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.isGiving = isGiving;
        this.mLayoutParams = layoutParams;
        this.data = data;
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
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        rlYhq = (RelativeLayout) holder.itemView.findViewById(R.id.rl_yhq);
        use_coupon_flag = (TextView) holder.itemView.findViewById(R.id.use_coupon_flag);
        tvYhq = (TextView) holder.itemView.findViewById(R.id.tv_yhq);
        tvYhqNum = (TextView) holder.itemView.findViewById(R.id.tv_yhq_num);
        ivYhqArrow = (ImageView) holder.itemView.findViewById(R.id.iv_yhq_arrow);

        TextView zsqCouponFlag = holder.itemView.findViewById(R.id.zsq_coupon_flag);

        // 是否可使用优惠券
        if (isGiving) {
            zsqCouponFlag.setVisibility(View.VISIBLE);
            rlYhq.setVisibility(View.GONE);
            use_coupon_flag.setVisibility(View.GONE);
        } else {
            rlYhq.setVisibility(View.VISIBLE);
            zsqCouponFlag.setVisibility(View.GONE);
            // Null data, a null list and an empty list all take the same no-coupon path.
            if (data == null || data.getValids() == null || data.getValids().size() <= 0) {
                tvYhqNum.setVisibility(View.GONE);
                use_coupon_flag.setVisibility(View.GONE);
                tvYhq.setText("您当前没有可用优惠券");
                tvYhq.setTextColor(Color.LTGRAY);
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
                ivYhqArrow.setVisibility(View.INVISIBLE);
                rlYhq.setOnClickListener(v -> {
                    if (isGiving) {
                        return;
                    }
                    onCouponClick.OnItemClick(1);
                });
            } else {
                ivYhqArrow.setVisibility(View.VISIBLE);
                rlYhq.setClickable(true);
                rlYhq.setOnClickListener(v -> {
                    onCouponClick.OnItemClick(0);
                });

                // If several coupons are marked selected, the last one in list order wins, because
                // each match overwrites the fields.
                for (CouponMessage couponMessage : data.getValids()) {
                    if (couponMessage.getSelect_status()) {
                        salesRuleId = couponMessage.getCouponId();
                        salesRuleName = couponMessage.getName();
                        isDeductCommission = couponMessage.getIsDeductCommission();
                        couponCommissionTxt = couponMessage.getCouponCommissionText();
                    }
                }

                // Once set, salesRuleId persists across binds until refreshUI clears it, so this
                // reflects the last selection found since the most recent refresh.
                if (!TextUtils.isEmpty(salesRuleId)) {
                    tvYhqNum.setText("已选1张优惠券");
                    tvYhqNum.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(couponCommissionTxt)) {
                        use_coupon_flag.setVisibility(View.VISIBLE);
                        use_coupon_flag.setText(couponCommissionTxt);
                    } else {
                        use_coupon_flag.setVisibility(View.GONE);
                    }
                    // Looks up the discount by id, and if no coupon matches, showYhJm keeps its
                    // previous value; for a selected coupon with id "A" and discount total "5.00"
                    // the row reads "-¥5.00".
                    for (CouponMessage couponMessage : data.getValids()) {
                        if (salesRuleId.equals(couponMessage.getCouponId())) {
                            showYhJm = couponMessage.getCoupon_discount_total();
                        }
                    }
                    tvYhq.setText("-¥" + showYhJm);
                } else {
                    tvYhqNum.setVisibility(View.GONE);
                    use_coupon_flag.setVisibility(View.GONE);
                    // With nothing selected the row shows the number of valid coupons, e.g. three
                    // valid coupons give "3张可用".
                    tvYhq.setText(data.getValids().size() + "张可用");
                }
            }
        }
    }

    /**
     * Resets the selection id, name and shown discount before swapping data so the next bind
     * recomputes them from the new list; the commission fields are left as they were.
     */
    public void  refreshUI(ConfirmOrderCoupons data) {
        showYhJm = "0";
        salesRuleId = "";
        salesRuleName = "";
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Receives 1 from the no-coupon row and 0 from a row that has coupons.
     */
    public interface OnCouponClick {
        void OnItemClick(int position);
    }
}
