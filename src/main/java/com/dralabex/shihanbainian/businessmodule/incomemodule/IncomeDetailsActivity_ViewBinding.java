/*
 * Wires the income details screen's views into fields of an IncomeDetailsActivity and clears them
 * again, using Butter Knife's helpers. The two-argument constructor looks up each view by resource
 * id under a root view, casts it to the field's type and stores it straight into the activity's
 * fields. Six views also get a debounced click listener that forwards to the activity's single
 * onViewClicked. Those six views are kept in this object so that unbind, which may run only once,
 * can detach their listeners and null the activity fields it assigned.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    private IncomeDetailsActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners. Each listener captures
     * target, so a listener left in place would keep the activity reachable from its view.
     */
    private View backView;
    private View llStoreView;
    private View tvCopyOrdernoView;
    private View tvLogisticsView;
    private View tvApplyAftersaleView;
    private View tvEditView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     * The activity's content view must already be set, because any missing id makes the lookup
     * throw.
     */
    @UiThread
    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source)
    {
        this.target = target;

        // findRequiredView throws IllegalStateException with this description string if the id is
        // absent, and castView throws if the view is not a FrameLayout. A layout change therefore
        // fails here at bind time instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (FrameLayout)Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        backView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // has handled the current one. The block is shared by all debounced views, so a quick
        // double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                // All six listeners call the same handler with the clicked view, so onViewClicked
                // has to tell them apart from the view it receives.
                target.onViewClicked(p_clickedView);
            }
        });
        // Display-only views are found and cast in one call and get no listener; a missing id or
        // wrong type throws just as for the clickable ones.
        target.tvAddressName = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressDes = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address_des, "field 'tvAddressDes'", TextView.class);
        target.tvShopName = (TextView)Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);

        View view2 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
        target.llStore = (LinearLayout)Utils.castView(view2, com.dralabex.shihanbainian.R.id.ll_store, "field 'llStore'", LinearLayout.class);
        llStoreView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                target.onViewClicked(p_clickedView);
            }
        });

        // recycler is bound as a LinearLayout, not a RecyclerView, so the view with this id in the
        // layout must be a LinearLayout or the cast throws.
        target.recycler = (LinearLayout)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.recycler, "field 'recycler'", LinearLayout.class);
        target.tvGoodsNum = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        // The layout must declare the custom PriceIntegralLayout widget, or a subclass of it, for
        // this id; a plain layout would fail the type check.
        target.llPrice = (PriceIntegralLayout)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_price, "field 'llPrice'", PriceIntegralLayout.class);
        target.tvOrderno = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);

        View view3 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_copy_orderno, "field 'tvCopyOrderno' and method 'onViewClicked'");
        target.tvCopyOrderno = (TextView)Utils.castView(view3, com.dralabex.shihanbainian.R.id.tv_copy_orderno, "field 'tvCopyOrderno'", TextView.class);
        tvCopyOrdernoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                target.onViewClicked(p_clickedView);
            }
        });

        target.tvPaymethod = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_paymethod, "field 'tvPaymethod'", TextView.class);
        target.tvTime = (TextView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_time, "field 'tvTime'", TextView.class);

        View view4 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
        target.tvLogistics = (TextView)Utils.castView(view4, com.dralabex.shihanbainian.R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        tvLogisticsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                target.onViewClicked(p_clickedView);
            }
        });

        target.scroll = (NestedScrollView)Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.scroll, "field 'scroll'", NestedScrollView.class);

        // Same pattern as the other clickable views: the view is cast to the field type, kept for
        // unbind and routed to onViewClicked through a debounced listener.
        View view5 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale' and method 'onViewClicked'");
        target.tvApplyAftersale = (TextView)Utils.castView(view5, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
        tvApplyAftersaleView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                target.onViewClicked(p_clickedView);
            }
        });

        // Most amount rows are bound as a TextView plus a FrameLayout field with a matching name.
        // The activity decides which ones to show.
        target.tvGoodsAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
        target.flGoodsAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_goods_amount, "field 'flGoodsAmount'", FrameLayout.class);
        target.tvShippingAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_shipping_amount, "field 'tvShippingAmount'", TextView.class);
        target.flShippingAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_shipping_amount, "field 'flShippingAmount'", FrameLayout.class);
        target.tvGongzhuAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_gongzhu_amount, "field 'tvGongzhuAmount'", TextView.class);
        target.flGongzhuAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_gongzhu_amount, "field 'flGongzhuAmount'", FrameLayout.class);
        target.tvJinbiAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_jinbi_amount, "field 'tvJinbiAmount'", TextView.class);
        target.flJinbiAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_jinbi_amount, "field 'flJinbiAmount'", FrameLayout.class);
        target.tvBalanceAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
        target.flBalanceAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_balance_amount, "field 'flBalanceAmount'", FrameLayout.class);
        target.tvCouponAmountTxt = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount_txt, "field 'tvCouponAmountTxt'", TextView.class);
        target.tvCouponAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
        target.flCouponAmount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_coupon_amount, "field 'flCouponAmount'", FrameLayout.class);
        target.flPromotionDiscount = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_promotion_discount, "field 'flPromotionDiscount'", FrameLayout.class);
        target.tvPromotionDiscountAmount = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_promotion_discount_amount, "field 'tvPromotionDiscountAmount'", TextView.class);
        target.tvRemark = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGongzhubi = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_gongzhubi, "field 'tvGongzhubi'", TextView.class);
        target.flGongzhubi = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_gongzhubi, "field 'flGongzhubi'", FrameLayout.class);
        target.tvBalance = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.flBalance = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_balance, "field 'flBalance'", FrameLayout.class);
        target.tvJinbi = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
        target.flJinbi = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_jinbi, "field 'flJinbi'", FrameLayout.class);
        target.tvWechat = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        target.flWechat = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_wechat, "field 'flWechat'", FrameLayout.class);
        target.tvAlipay = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        target.flAlipay = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fl_alipay, "field 'flAlipay'", FrameLayout.class);
        target.llAmount = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.llPayDetail = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_pay_detail, "field 'llPayDetail'", LinearLayout.class);

        target.incomeDetailsName = (TextView)Utils.findRequiredViewAsType(source, R.id.income_details_name, "field 'incomeDetailsName'", TextView.class);
        target.incomeDetailsNameDesc = (TextView)Utils.findRequiredViewAsType(source, R.id.income_details_name_desc, "field 'incomeDetailsNameDesc'", TextView.class);
        target.incomeDetailsFlagName = (ImageView)Utils.findRequiredViewAsType(source, R.id.income_details_flag_name, "field 'incomeDetailsFlagName'", ImageView.class);

        target.incomeDetailsInviterLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.income_details_inviter_layout, "field 'incomeDetailsInviterLayout'", LinearLayout.class);

        target.incomeDetailsInviterName = (TextView)Utils.findRequiredViewAsType(source, R.id.income_details_inviter_name, "field 'incomeDetailsInviterName'", TextView.class);
        target.incomeDetailsInviterFlagname = (ImageView)Utils.findRequiredViewAsType(source, R.id.income_details_inviter_flagname, "field 'incomeDetailsInviterFlagname'", ImageView.class);
        target.incomeDetailsTotal = (PriceIntegralLayout)Utils.findRequiredViewAsType(source, R.id.income_details_total, "field 'incomeDetailsTotal'", PriceIntegralLayout.class);
        target.incomeDetailsTotalLl = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.income_details_total_ll, "field 'incomeDetailsTotalLl'", LinearLayout.class);

        // tv_edit is bound for its click only. The activity has no field for it, so unbind only
        // detaches its listener.
        View view14 = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        tvEditView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p_clickedView)
            {
                target.onViewClicked(p_clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is copied to a local and this.target is nulled before any field is cleared. A
        // second call therefore finds null and throws instead of touching a released activity.
        IncomeDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the views be collected even if the activity object stays alive
        // after its views are destroyed.
        this.target = null;
        target.back = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressDes = null;
        target.tvShopName = null;
        target.llStore = null;
        target.recycler = null;
        target.tvGoodsNum = null;
        target.llPrice = null;
        target.tvOrderno = null;
        target.tvCopyOrderno = null;
        target.tvPaymethod = null;
        target.tvTime = null;
        target.tvLogistics = null;
        target.scroll = null;
        target.tvApplyAftersale = null;
        target.tvGoodsAmount = null;
        target.flGoodsAmount = null;
        target.tvShippingAmount = null;
        target.flShippingAmount = null;
        target.tvGongzhuAmount = null;
        target.flGongzhuAmount = null;
        target.tvJinbiAmount = null;
        target.flJinbiAmount = null;
        target.tvBalanceAmount = null;
        target.flBalanceAmount = null;
        target.tvCouponAmountTxt = null;
        target.tvCouponAmount = null;
        target.flCouponAmount = null;
        target.flPromotionDiscount = null;
        target.tvPromotionDiscountAmount = null;
        target.tvRemark = null;
        target.tvGongzhubi = null;
        target.flGongzhubi = null;
        target.tvBalance = null;
        target.flBalance = null;
        target.tvJinbi = null;
        target.flJinbi = null;
        target.tvWechat = null;
        target.flWechat = null;
        target.tvAlipay = null;
        target.flAlipay = null;
        target.llAmount = null;
        target.llPayDetail = null;

        target.incomeDetailsName=null;
        target.incomeDetailsNameDesc = null;
        target.incomeDetailsFlagName = null;
        target.incomeDetailsInviterLayout = null;
        target.incomeDetailsInviterName = null;
        target.incomeDetailsInviterFlagname = null;
        target.incomeDetailsTotal = null;


        target.incomeDetailsTotalLl = null;


        // Removing each listener drops the anonymous class that holds the activity through the
        // captured target. After this the views no longer reference this binding or the activity.
        backView.setOnClickListener(null);
        backView = null;
        llStoreView.setOnClickListener(null);
        llStoreView = null;
        tvCopyOrdernoView.setOnClickListener(null);
        tvCopyOrdernoView = null;
        tvLogisticsView.setOnClickListener(null);
        tvLogisticsView = null;
        tvApplyAftersaleView.setOnClickListener(null);
        tvApplyAftersaleView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
