/*
 * Connects OrderDetailActivity to its inflated layout through ButterKnife. The constructor looks
 * up each required view by id, casts it to the field's declared type and stores it on the
 * activity. Ten of those views also get a debouncing click listener that forwards to the
 * activity's single onClick. The click-bearing views are kept in this binder's own fields so that
 * unbind can detach their listeners. unbind is the teardown half of the pair: it clears every
 * activity field and every listener, and may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;

import io.dcloud.H51C58F39.R;

/**
 * Implements Unbinder so an owner can keep this object as a plain Unbinder and release every view
 * and listener with one call. The binding is live from the end of the constructor until that call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and reads null as proof that the binding was already
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * Each of these fields holds the exact view given a listener below, even where the activity also
   * has a field for it. unbind needs these views to detach their listeners after the activity
   * fields are already null. help_marketing_services and tv_copy are kept only here, with no
   * activity field.
   */
  private View rlBackClickView;
  private View rlMessageClickView;
  private View llShopClickView;
  private View tvApplyAftersaleClickView;
  private View contactSellerClickView;
  private View tvCurrentOrderClickView;
  private View flCustodyOrderClickView;
  private View layoutPickGoodOrderClickView;
  private View helpMarketingServicesClickView;
  private View tvCopyClickView;

  /**
   * Searches the whole window from its decor view, so it must be called after the activity has set
   * its content view. Otherwise the first required lookup, rl_back, fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  // Most ids come from the app module's R; a few are resolved through the host package's R.
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // target is final in the signature because every anonymous listener below captures it. Each
    // listener therefore keeps a reference to the activity until unbind removes it.
    this.target = target;

    // One scratch variable is reused for every clickable view. It carries the found view through
    // the lookup, the cast, the save into a ClickView field and the listener setup.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when the id is absent from source. A layout missing any of these ids
    // therefore fails here at bind time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the already-found view against RelativeLayout and throws if the layout uses
    // a different widget type. The check is separate from the lookup because the same uncast view
    // is also needed for the listener.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap on the back
    // control reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners in this constructor call this same onClick with the clicked view, so
        // the activity must tell sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage'", FrameLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and no listener.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvShopNameTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shop_name_tag, "field 'tvShopNameTag'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.llShopContainer = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.llInvoiceType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_type, "field 'llInvoiceType'", LinearLayout.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
    target.llInvoiceTaitou = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_taitou, "field 'llInvoiceTaitou'", LinearLayout.class);
    target.tvInvoiceCompany = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_company, "field 'tvInvoiceCompany'", TextView.class);
    target.llInvoiceCompany = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_company, "field 'llInvoiceCompany'", LinearLayout.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
    target.llInvoiceAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_address, "field 'llInvoiceAddress'", LinearLayout.class);
    target.tvInvoiceId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_id, "field 'tvInvoiceId'", TextView.class);
    target.llInvoiceId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_id, "field 'llInvoiceId'", LinearLayout.class);
    target.tvInvoiceBank = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_bank, "field 'tvInvoiceBank'", TextView.class);
    target.llInvoiceBank = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_bank, "field 'llInvoiceBank'", LinearLayout.class);
    target.tvInvoiceBankNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_bank_num, "field 'tvInvoiceBankNum'", TextView.class);
    target.llBankNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
    target.tvInvoiceEmail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invoice_email, "field 'tvInvoiceEmail'", TextView.class);
    target.llInvoiceEmail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_email, "field 'llInvoiceEmail'", LinearLayout.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // No type is given for viewVip, so the field takes the found view as a plain View and no cast
    // check happens. The same holds for viewDivideCard, viewOrderType, lineRemark, ll_gold_count,
    // layoutPickGood and layoutMarketingServices.
    target.viewVip = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_vip, "field 'viewVip'");
    target.ivIcon = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.llCardContainer = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_card_container, "field 'llCardContainer'", LinearLayout.class);
    target.viewDivideCard = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_divide_card, "field 'viewDivideCard'");
    target.tvCardDes = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_card_des, "field 'tvCardDes'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.viewOrderType = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_order_type, "field 'viewOrderType'");
    target.tvGoodInfo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
    target.lineRemark = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.line_remark, "field 'lineRemark'");
    target.llRemark = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_state, "field 'ivState'", ImageView.class);
    // ll_shop is both a field and a click source, so it goes through the same four steps as
    // rl_back: find, cast, remember in llShopClickView, attach the listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUnread = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.viewFreight = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.view_freight, "field 'viewFreight'", RelativeLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDiscountNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
    target.tvCashCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_count, "field 'tvCashCount'", TextView.class);
    // llFinalPay must be a PriceIntegralLayout from the base library. The cast fails if the layout
    // puts any other view at ll_final_pay.
    target.llFinalPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_final_pay, "field 'llFinalPay'", PriceIntegralLayout.class);
    target.llPromotionDiscount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_promotion_discount, "field 'llPromotionDiscount'", LinearLayout.class);
    target.tvPromotionDiscountNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_promotion_discount_num, "field 'tvPromotionDiscountNum'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_red_pack, "field 'llRedPack'", LinearLayout.class);
    target.llCashCount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_cash_count, "field 'llCashCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale' and method 'onClick'");
    target.tvApplyAftersale = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
    tvApplyAftersaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_gold_count = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_gold_count, "field 'll_gold_count'");
    target.tv_gold_count = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_gold_count, "field 'tv_gold_count'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.contact_seller, "field 'contact_seller' and method 'onClick'");
    target.contact_seller = Utils.castView(view, com.dralabex.shihanbainian.R.id.contact_seller, "field 'contact_seller'", TextView.class);
    contactSellerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_current_order, "field 'tvCurrentOrder' and method 'onClick'");
    target.tvCurrentOrder = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_current_order, "field 'tvCurrentOrder'", TextView.class);
    tvCurrentOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetailBg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.order_detail_bg, "field 'orderDetailBg'", RelativeLayout.class);
    target.tvPurchaseDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_purchase_desc, "field 'tvPurchaseDesc'", TextView.class);
    target.rlShopLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_shop_layout, "field 'rlShopLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.fl_custody_order, "field 'flCustodyOrder' and method 'onClick'");
    target.flCustodyOrder = Utils.castView(view, com.dralabex.shihanbainian.R.id.fl_custody_order, "field 'flCustodyOrder'", FrameLayout.class);
    flCustodyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPickGood = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.layout_pick_good, "field 'layoutPickGood'");
    target.tvPickGoodType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pick_good_type, "field 'tvPickGoodType'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.layout_pick_good_order, "field 'layoutPickGoodOrder' and method 'onClick'");
    // layoutPickGoodOrder is stored without castView, unlike the other clickable fields, so
    // whatever view sits at layout_pick_good_order is accepted.
    target.layoutPickGoodOrder = view;
    layoutPickGoodOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickGoodOrder = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pick_good_order, "field 'tvPickGoodOrder'", TextView.class);
    target.layoutMarketingServices = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.layout_marketing_services, "field 'layoutMarketingServices'");
    target.priceMarketingServices = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.price_marketing_services, "field 'priceMarketingServices'", TextView.class);
    // help_marketing_services is looked up only to receive a listener. The description names just
    // the method and the activity gets no field, so helpMarketingServicesClickView is the only
    // reference kept.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.help_marketing_services, "method 'onClick'");
    helpMarketingServicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_copy is bound the same way, listener only. It is the last of the ten click sources, and
    // unbind detaches them in this same order.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_copy, "method 'onClick'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, through a local copy, so the rest of the method still reaches the activity
    // while this binder already counts as unbound.
    this.target = null;

    // With these fields nulled, activity code that touches a view after unbind gets a
    // NullPointerException instead of acting on a detached view. The activity also no longer keeps
    // the old view tree reachable.
    target.rlBack = null;
    target.rlMessage = null;
    target.rlHead = null;
    target.tvOrderStatus = null;
    target.tvRemainTime = null;
    target.tvUserName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvShopNameTag = null;
    target.tvShopName = null;
    target.ivShopIcon = null;
    target.llShopContainer = null;
    target.tvInvoiceType = null;
    target.llInvoiceType = null;
    target.tvInvoiceName = null;
    target.llInvoiceTaitou = null;
    target.tvInvoiceCompany = null;
    target.llInvoiceCompany = null;
    target.tvInvoiceAddress = null;
    target.llInvoiceAddress = null;
    target.tvInvoiceId = null;
    target.llInvoiceId = null;
    target.tvInvoiceBank = null;
    target.llInvoiceBank = null;
    target.tvInvoiceBankNum = null;
    target.llBankNum = null;
    target.tvInvoiceEmail = null;
    target.llInvoiceEmail = null;
    target.llInvoice = null;
    target.tvOrderNo = null;
    target.viewVip = null;
    target.ivIcon = null;
    target.tvDes = null;
    target.tvUpdate = null;
    target.ivRightIcon = null;
    target.llCardContainer = null;
    target.viewDivideCard = null;
    target.tvCardDes = null;
    target.tvPayWay = null;
    target.tvOrderTime = null;
    target.viewOrderType = null;
    target.tvGoodInfo = null;
    target.lineRemark = null;
    target.llRemark = null;
    target.ivState = null;
    target.llShop = null;
    target.ivUnread = null;
    target.tvOffline = null;
    target.llAddress = null;
    target.viewFreight = null;
    target.tvAllPrice = null;
    target.tvFreight = null;
    target.tvDiscountNum = null;
    target.tvRedPack = null;
    target.tvCashCount = null;
    target.llFinalPay = null;
    target.llPromotionDiscount = null;
    target.tvPromotionDiscountNum = null;
    target.llDiscount = null;
    target.llRedPack = null;
    target.llCashCount = null;
    target.tvApplyAftersale = null;
    target.ll_gold_count = null;
    target.tv_gold_count = null;
    target.contact_seller = null;
    target.tvCurrentOrder = null;
    target.orderDetailBg = null;
    target.tvPurchaseDesc = null;
    target.rlShopLayout = null;
    target.flCustodyOrder = null;
    target.layoutPickGood = null;
    target.tvPickGoodType = null;
    target.layoutPickGoodOrder = null;
    target.tvPickGoodOrder = null;
    target.layoutMarketingServices = null;
    target.priceMarketingServices = null;

    // Each anonymous listener captured the activity, and each view keeps its listener, so removing
    // it breaks the view-to-activity reference. These views are reached through the binder's own
    // fields because the matching activity fields were nulled above, and the two listener-only
    // views never had one.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    llShopClickView.setOnClickListener(null);
    llShopClickView = null;
    tvApplyAftersaleClickView.setOnClickListener(null);
    tvApplyAftersaleClickView = null;
    contactSellerClickView.setOnClickListener(null);
    contactSellerClickView = null;
    tvCurrentOrderClickView.setOnClickListener(null);
    tvCurrentOrderClickView = null;
    flCustodyOrderClickView.setOnClickListener(null);
    flCustodyOrderClickView = null;
    layoutPickGoodOrderClickView.setOnClickListener(null);
    layoutPickGoodOrderClickView = null;
    helpMarketingServicesClickView.setOnClickListener(null);
    helpMarketingServicesClickView = null;
    tvCopyClickView.setOnClickListener(null);
    // With every field now null, this object keeps nothing alive; binding again means constructing
    // a new one.
    tvCopyClickView = null;
  }
}
