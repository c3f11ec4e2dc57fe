/*
 * Connects a ConfirmOrderActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in a field of the activity. Clicks on seven of those views go to
 * the activity's single onClick method through debouncing listeners. Lookups run in order, and the
 * first missing or wrongly typed view stops binding with an exception that names the field or
 * method. The binding keeps the activity and the clickable views so that unbind can later null the
 * activity's fields and detach the listeners, and unbind may be called only once.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

/**
 * Implements Unbinder so the activity can keep this object and later call unbind without knowing
 * its concrete type.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and cleared to null by unbind, which
     * treats that null as the sign that the bindings are already gone.
     */
    private ConfirmOrderActivity target;

    /**
     * Each of the seven clickable views is kept here so unbind can remove its listener. The two
     * question icons are held nowhere else, because the activity has no field for them.
     */
    private View rlBackView;
    private View tvChooseAddressView;
    private View rlAddressView;
    private View tvSubmitOrderView;
    private View tvGoldMoneyView;
    private View ivHbQuestionView;
    private View ivBalanceQuestionView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window content. The activity must have set its content view first, or the first lookup
     * throws.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, such as an inflated layout. target is final because every
     * anonymous listener below captures it.
     */
    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // view is reused as scratch for each view that needs a field and a listener, or only a
        // listener.
        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source. The
        // description string goes into that message and names both the field and the method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView checks the type separately from the lookup, so a wrong widget type gives its
        // own message. Here the view under rl_back must be a RelativeLayout.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending, so a fast double tap reaches onClick once. All seven
        // listeners call the same onClick, which must tell views apart by the View it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, here the one under rl_back, so onClick has to branch on
                // its id.
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need a
        // field but no listener.
        target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // Fields bound with findRequiredView alone stay typed as plain View, so no cast is checked
        // and any widget under that id is accepted.
        target.vHead = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_head, "field 'vHead'");
        target.ivMap = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_map, "field 'ivMap'", ImageView.class);
        // Same field-plus-listener pattern as rl_back, with a TextView required.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_choose_address, "field 'tvChooseAddress' and method 'onClick'");
        target.tvChooseAddress = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
        tvChooseAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The address row is bound with a listener like the choose-address text, so taps on either
        // reach the same onClick and must be told apart by id.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivAddressArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_address_arrow, "field 'ivAddressArrow'", ImageView.class);
        // ivYhq is cast to TextView, not ImageView, so the layout must hold a TextView or a
        // subclass under this id, or binding stops here.
        target.ivYhq = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_yhq, "field 'ivYhq'", TextView.class);
        target.tvYhq = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_yhq, "field 'tvYhq'", TextView.class);
        target.tvYhqNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_yhq_num, "field 'tvYhqNum'", TextView.class);
        target.ivYhqArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_yhq_arrow, "field 'ivYhqArrow'", ImageView.class);
        target.rlYhq = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
        target.ivRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
        target.tvHb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_hb, "field 'tvHb'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_money, "field 'tvMoney'", TextView.class);
        // None of the CheckBox fields gets a listener here, so any checked-change handling must be
        // attached by the activity itself.
        target.checkBoxHb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_hb, "field 'checkBoxHb'", CheckBox.class);
        target.ivHbMask = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_hb_mask, "field 'ivHbMask'", ImageView.class);
        target.ivBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_balance, "field 'ivBalance'", ImageView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvBalanceTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_balance_tag, "field 'tvBalanceTag'", TextView.class);
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        target.checkBoxBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_balance, "field 'checkBoxBalance'", CheckBox.class);
        target.ivBalanceMask = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_balance_mask, "field 'ivBalanceMask'", ImageView.class);
        target.ivPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_pay, "field 'ivPay'", ImageView.class);
        target.checkBoxZfb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_zfb, "field 'checkBoxZfb'", CheckBox.class);
        target.ivCkZfbBlock = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_ck_zfb_block, "field 'ivCkZfbBlock'", ImageView.class);
        target.rlAlipay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        target.viewPayLine = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_pay_line, "field 'viewPayLine'");
        target.ivPayWx = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_pay_wx, "field 'ivPayWx'", ImageView.class);
        target.checkBoxWx = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_wx, "field 'checkBoxWx'", CheckBox.class);
        target.ivCkWxBlock = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_ck_wx_block, "field 'ivCkWxBlock'", ImageView.class);
        target.rlWxpay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        target.llPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.tvRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
        target.llRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_red_pack, "field 'llRedPack'", LinearLayout.class);
        target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
        target.vBottom = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_bottom, "field 'vBottom'");
        target.tvActualPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
        // Submit button, bound with a field and a listener in the same way as rl_back. The
        // debounce keeps a quick double tap to a single onClick call while the first click is
        // pending.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onClick'");
        target.tvSubmitOrder = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        tvSubmitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llCashCount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_cash_count, "field 'llCashCount'", LinearLayout.class);
        target.tvCashCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_count, "field 'tvCashCount'", TextView.class);
        target.llPartnerAdvice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_partner_advice, "field 'llPartnerAdvice'", LinearLayout.class);
        target.llCheckPartner = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_check_partner, "field 'llCheckPartner'", LinearLayout.class);
        target.tvPartnerAdvice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_partner_advice, "field 'tvPartnerAdvice'", TextView.class);
        target.tvPartnerIntro = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_partner_intro, "field 'tvPartnerIntro'", TextView.class);
        target.tvPartnerAgree = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_partner_agree, "field 'tvPartnerAgree'", TextView.class);
        target.checkPartner = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.check_partner, "field 'checkPartner'", CheckBox.class);
        target.tvYhqDiscount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_yhq_discount, "field 'tvYhqDiscount'", TextView.class);
        target.checkCarrySelf = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkCarrySelf, "field 'checkCarrySelf'", CheckBox.class);
        target.tvOfflineTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_offline_title, "field 'tvOfflineTitle'", TextView.class);
        target.tvOfflineDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_offline_desc, "field 'tvOfflineDesc'", TextView.class);
        target.rlOffline = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_offline, "field 'rlOffline'", RelativeLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // vMask, linePayMode and use_coupon_flag are plain View fields, so only View operations
        // such as visibility changes work on them without a cast by the activity.
        target.vMask = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_mask, "field 'vMask'");
        target.rlWallet = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
        target.rlGzb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_gzb, "field 'rlGzb'", RelativeLayout.class);
        target.linePayMode = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.line_pay_mode, "field 'linePayMode'");
        target.use_coupon_flag = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.use_coupon_flag, "field 'use_coupon_flag'");
        // Within the gold section, only tv_gold_money gets a click listener. The mask image, the
        // checkbox and the layouts after it are bound as fields only.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_gold_money, "field 'tv_gold_money' and method 'onClick'");
        target.tv_gold_money = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
        tvGoldMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_gold_mask = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_gold_mask, "field 'iv_gold_mask'", ImageView.class);
        target.checkBox_gold = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_gold, "field 'checkBox_gold'", CheckBox.class);
        // rl_gold, rl_gold_line_layout, ll_gold_count and ll_gold_pay are plain View fields, so
        // their actual layout types are not checked.
        target.rl_gold = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_gold, "field 'rl_gold'");
        target.rl_gold_line_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_gold_line_layout, "field 'rl_gold_line_layout'");
        target.ll_gold_count = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_gold_count, "field 'll_gold_count'");
        target.tv_gold_count = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_gold_count, "field 'tv_gold_count'", TextView.class);
        target.ll_gold_pay = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_gold_pay, "field 'll_gold_pay'");
        target.tv_gold_pay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_gold_pay, "field 'tv_gold_pay'", TextView.class);
        // Listener-only binding, so the description names just the method. The view is kept only
        // in ivHbQuestionView, and onClick must recognise it by its id because the activity has no
        // field for it.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_hb_question, "method 'onClick'");
        ivHbQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same listener-only pattern for the balance question icon. It is the last lookup, so a
        // missing id here fails only after every field above has already been assigned on target.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_balance_question, "method 'onClick'");
        ivBalanceQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A subclass binding that overrides unbind must call this one, so these fields and listeners
     * are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // A second call throws instead of silently doing nothing, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops referencing the activity, while the local copy is
        // still used below to null its fields.
        this.target = null;

        // After these assignments, any code in the activity that touches these fields gets a
        // NullPointerException. All activity work with views has to finish before unbind.
        target.rlBack = null;
        target.rlHead = null;
        target.vHead = null;
        target.ivMap = null;
        target.tvChooseAddress = null;
        target.tvUserName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.ivAddressArrow = null;
        target.ivYhq = null;
        target.tvYhq = null;
        target.tvYhqNum = null;
        target.ivYhqArrow = null;
        target.rlYhq = null;
        target.ivRedPack = null;
        target.tvHb = null;
        target.tvMoney = null;
        target.checkBoxHb = null;
        target.ivHbMask = null;
        target.ivBalance = null;
        target.tvBalance = null;
        target.tvBalanceTag = null;
        target.tvBalanceMoney = null;
        target.checkBoxBalance = null;
        target.ivBalanceMask = null;
        target.ivPay = null;
        target.checkBoxZfb = null;
        target.ivCkZfbBlock = null;
        target.rlAlipay = null;
        target.viewPayLine = null;
        target.ivPayWx = null;
        target.checkBoxWx = null;
        target.ivCkWxBlock = null;
        target.rlWxpay = null;
        target.llPay = null;
        target.llShopContainer = null;
        target.tvAllPrice = null;
        target.tvFreight = null;
        target.tvDiscount = null;
        target.llDiscount = null;
        target.tvRedPack = null;
        target.llRedPack = null;
        target.tvFinalPrice = null;
        target.vBottom = null;
        target.tvActualPrice = null;
        target.tvSubmitOrder = null;
        target.rlBottom = null;
        target.llCashCount = null;
        target.tvCashCount = null;
        target.llPartnerAdvice = null;
        target.llCheckPartner = null;
        target.tvPartnerAdvice = null;
        target.tvPartnerIntro = null;
        target.tvPartnerAgree = null;
        target.checkPartner = null;
        target.tvYhqDiscount = null;
        target.checkCarrySelf = null;
        target.tvOfflineTitle = null;
        target.tvOfflineDesc = null;
        target.rlOffline = null;
        target.llAddress = null;
        target.vMask = null;
        target.rlWallet = null;
        target.rlGzb = null;
        target.linePayMode = null;
        target.use_coupon_flag = null;
        target.tv_gold_money = null;
        target.iv_gold_mask = null;
        target.checkBox_gold = null;
        target.rl_gold = null;
        target.rl_gold_line_layout = null;
        target.ll_gold_count = null;
        target.tv_gold_count = null;
        target.ll_gold_pay = null;
        target.tv_gold_pay = null;

        // Removing each listener also drops the anonymous listener object, which holds the
        // captured target. Views that outlive the activity then no longer reach it through this
        // binding.
        rlBackView.setOnClickListener(null);
        // The held references are nulled too, so this binding cannot bind again. Binding again
        // needs a new instance, which redoes every lookup and listener.
        rlBackView = null;
        tvChooseAddressView.setOnClickListener(null);
        tvChooseAddressView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        tvSubmitOrderView.setOnClickListener(null);
        tvSubmitOrderView = null;
        // tv_gold_money is both a field on the activity, already nulled above, and a held view
        // here. Its listener can be removed only through this reference.
        tvGoldMoneyView.setOnClickListener(null);
        tvGoldMoneyView = null;
        // The question icons are detached only here, since the activity never held them.
        ivHbQuestionView.setOnClickListener(null);
        ivHbQuestionView = null;
        ivBalanceQuestionView.setOnClickListener(null);
        ivBalanceQuestionView = null;
    }
}
