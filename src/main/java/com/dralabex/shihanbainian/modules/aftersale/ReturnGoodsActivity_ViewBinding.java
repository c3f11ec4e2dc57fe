/*
 * Binds the views of a ReturnGoodsActivity layout to that activity's fields and routes eight
 * clickable views to its onClick handler, using Butter Knife's runtime helpers. The constructor
 * finds each required view by id under a root view, casts it to the field's declared type and
 * assigns it on the target. For each clickable view it also attaches a debouncing listener and
 * keeps its own reference to that view. unbind() reverses this work: it nulls every field it set
 * and detaches each listener. A second call throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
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
 * Holds the activity and the clickable views so that unbind can undo exactly what the constructor
 * set up.
 */
public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private ReturnGoodsActivity target;

  /**
   * This field and the seven like it below hold the views that were given listeners, so unbind can
   * remove those listeners even after it has nulled the activity's own fields.
   */
  private View rlBackView;

  private View rlChooseReasonView;

  private View rlReduceView;

  private View rlPlusView;

  private View rlAddImgView;

  private View tvSubmitView;

  private View rlShipmentChooseView;

  /**
   * Stored as a plain View because target.layoutFreight is assigned without any cast.
   */
  private View layoutFreightView;

  /**
   * Convenience entry point that searches the whole window, so the activity's content must already
   * be set; otherwise the required lookups fail and throw.
   */
  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // The window's decor view is the root of the view tree, so it contains every id in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    // Stored so that unbind can find the activity again; the listeners below use the final
    // parameter instead, not this field.
    this.target = target;

    // A reused local that holds each clickable view long enough to cast it, record it and attach
    // its listener.
    View view;
    // The back button id comes from the base library's R; all other ids from the app's R.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws IllegalStateException, naming the field, if the found view is not a
    // RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while its shared enabled flag is
    // still off after an earlier click, so rapid taps on any of these views trigger only one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick(View) with the clicked view, so the
        // activity must tell them apart, for example by id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the checked cast in one call, for fields that
    // need no listener.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // vHead is typed as a plain View, so any view type with this id is accepted.
    target.vHead = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_head, "field 'vHead'");
    target.tvReturnReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason' and method 'onClick'");
    target.rlChooseReason = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason'", RelativeLayout.class);
    rlChooseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reduce and plus controls each bind an inner ImageView and the outer RelativeLayout
    // separately, and only the outer layout receives clicks.
    target.ivReduce = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_reduce, "field 'rlReduce' and method 'onClick'");
    target.rlReduce = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    rlReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_plus, "field 'rlPlus' and method 'onClick'");
    target.rlPlus = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
    rlPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChangeNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_change_num, "field 'llChangeNum'", LinearLayout.class);
    target.tvMostNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_most_num, "field 'tvMostNum'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.vNum = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_num, "field 'vNum'");
    // Cast to the base library's PriceIntegralLayout; the layout must declare exactly this class
    // (or a subclass) here, or binding fails.
    target.llPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_price, "field 'llPrice'", PriceIntegralLayout.class);
    target.tvShipFee = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_ship_fee, "field 'tvShipFee'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    // Each refund channel binds an EditText for the amount and a TextView next to it, for example
    // etHbReturn with tvMosthbReturn.
    target.etThirdReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_third_return, "field 'etThirdReturn'", EditText.class);
    target.tvMostReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_most_return, "field 'tvMostReturn'", TextView.class);
    target.etHbReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_hb_return, "field 'etHbReturn'", EditText.class);
    target.tvMosthbReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mosthb_return, "field 'tvMosthbReturn'", TextView.class);
    target.etBalanceReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_balance_return, "field 'etBalanceReturn'", EditText.class);
    target.tvMostbalanceReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostbalance_return, "field 'tvMostbalanceReturn'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.image, "field 'image'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg' and method 'onClick'");
    target.rlAddImg = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
    rlAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The GridLayout is bound only as a field; no listener is attached to it here.
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTag1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.rlThird = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    target.tvHbTag2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_hb_tag2, "field 'tvHbTag2'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.rlHb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_hb, "field 'rlHb'", RelativeLayout.class);
    target.tvCashTag2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cash_tag2, "field 'tvCashTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    // Field name as it stands; its binding checks only the id and the LinearLayout type.
    target.llYfh = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_yfh, "field 'llYfh'", LinearLayout.class);
    target.tvShipmentChoose = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shipment_choose, "field 'tvShipmentChoose'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_shipment_choose, "field 'rlShipmentChoose' and method 'onClick'");
    target.rlShipmentChoose = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_shipment_choose, "field 'rlShipmentChoose'", RelativeLayout.class);
    rlShipmentChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlIntegral = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.etIntegralReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_integral_return, "field 'etIntegralReturn'", EditText.class);
    target.tvMostintegralReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostintegral_return, "field 'tvMostintegralReturn'", TextView.class);
    target.rlIntegralDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral_deduction, "field 'rlIntegralDeduction'", RelativeLayout.class);
    target.etIntegralReturnDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_integral_return_deduction, "field 'etIntegralReturnDeduction'", EditText.class);
    target.tvMostintegralReturnDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostintegral_return_deduction, "field 'tvMostintegralReturnDeduction'", TextView.class);
    target.tvGiveaway = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);
    // The id is recycler while the field is recyclerPromotion; the description string uses the
    // field name, so error messages name recyclerPromotion.
    target.recyclerPromotion = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.recycler, "field 'recyclerPromotion'", RecyclerView.class);
    target.layoutPaymentMethod = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.layout_payment_method, "field 'layoutPaymentMethod'", RelativeLayout.class);
    target.viewTip = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_tip, "field 'viewTip'");
    target.tvRefundNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvRefundNotice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_refund_notice, "field 'tvRefundNotice'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.layout_freight, "field 'layoutFreight' and method 'onClick'");
    // Assigned directly without castView because the field is a View, so no type check happens for
    // this id.
    target.layoutFreight = view;
    layoutFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second PriceIntegralLayout, this one bound to the freight price id.
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_price, "field 'tvFreightPrice'", PriceIntegralLayout.class);
    target.tvFreightDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_desc, "field 'tvFreightDesc'", TextView.class);
    // Typed as CheckBox, so a plain TextView under this id would fail the cast check.
    target.tvFreightCheck = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_check, "field 'tvFreightCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep working with the activity after the field is cleared
    // below.
    ReturnGoodsActivity target = this.target;
    // Guards against a second call; without it the field assignments below would throw
    // NullPointerException instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call reaches the guard even if the rest of this
    // method throws.
    this.target = null;

    // After these assignments the activity's view fields read as null, so code that runs after
    // unbind must not use them.
    target.rlBack = null;
    target.rlHead = null;
    target.vHead = null;
    target.tvReturnReason = null;
    target.tvReason = null;
    target.rlChooseReason = null;
    target.ivReduce = null;
    target.rlReduce = null;
    target.tvNum = null;
    target.ivPlus = null;
    target.rlPlus = null;
    target.llChangeNum = null;
    target.tvMostNum = null;
    target.llNum = null;
    target.vNum = null;
    target.llPrice = null;
    target.tvShipFee = null;
    target.tvPaymentName = null;
    target.etThirdReturn = null;
    target.tvMostReturn = null;
    target.etHbReturn = null;
    target.tvMosthbReturn = null;
    target.etBalanceReturn = null;
    target.tvMostbalanceReturn = null;
    target.etDesc = null;
    target.tvRemark = null;
    target.image = null;
    target.tvLeft = null;
    target.rlAddImg = null;
    target.gridLayout = null;
    target.tvSubmit = null;
    target.tvTag1 = null;
    target.rlThird = null;
    target.tvHbTag2 = null;
    target.tvTag2 = null;
    target.rlHb = null;
    target.tvCashTag2 = null;
    target.tvTag3 = null;
    target.rlBalance = null;
    target.llYfh = null;
    target.tvShipmentChoose = null;
    target.tvShipment = null;
    target.rlShipmentChoose = null;
    target.rlIntegral = null;
    target.etIntegralReturn = null;
    target.tvMostintegralReturn = null;
    target.rlIntegralDeduction = null;
    target.etIntegralReturnDeduction = null;
    target.tvMostintegralReturnDeduction = null;
    target.tvGiveaway = null;
    target.recyclerPromotion = null;
    target.layoutPaymentMethod = null;
    target.viewTip = null;
    target.tvRefundNum = null;
    target.tvRefundNotice = null;
    target.layoutFreight = null;
    target.tvFreightPrice = null;
    target.tvFreightDesc = null;
    target.tvFreightCheck = null;

    // Detaching is needed because each listener captured the constructor's final target parameter,
    // not this.target; without it a later click would still call onClick on an activity whose
    // fields are now null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseReasonView.setOnClickListener(null);
    rlChooseReasonView = null;
    rlReduceView.setOnClickListener(null);
    rlReduceView = null;
    rlPlusView.setOnClickListener(null);
    rlPlusView = null;
    rlAddImgView.setOnClickListener(null);
    rlAddImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlShipmentChooseView.setOnClickListener(null);
    rlShipmentChooseView = null;
    // The freight layout is cleared last, matching the order in which the constructor recorded the
    // clickable views.
    layoutFreightView.setOnClickListener(null);
    layoutFreightView = null;
  }
}
