/*
 * Binds the views of the return-money screen into fields of ReturnMoneyActivity and routes taps on
 * six of those views to the activity's single onClick. The constructor looks up each id under the
 * source view and casts it to the field's type. It also keeps the six clickable views in fields of
 * its own. unbind later nulls every activity field and then detaches the listeners from those
 * stored views. Build this object once, after the layout exists, and call unbind once: a second
 * unbind throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Holds the activity only between construction and unbind. A non-null target means the bindings
 * are still live, and unbind relies on this to reject a second call.
 */
public class ReturnMoneyActivity_ViewBinding implements Unbinder {
  private ReturnMoneyActivity target;

  /**
   * Kept apart from the activity fields so that unbind can still reach these views to remove their
   * listeners after it has nulled the matching activity fields.
   */
  private View rlBackClickView;
  private View rlChooseReasonClickView;
  private View rlAddImgClickView;
  private View tvSubmitClickView;
  private View rlShipmentChooseClickView;
  private View layoutFreightClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity must have set its content view before this runs, or the required lookups throw.
   */
  @UiThread
  public ReturnMoneyActivity_ViewBinding(ReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. A failed lookup or cast throws IllegalStateException, and the
   * message uses the description string to name the field. The first missing or mistyped id stops
   * binding, and every field after it stays unset.
   */
  @UiThread
  public ReturnMoneyActivity_ViewBinding(final ReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Clickable fields use findRequiredView followed by castView because the uncast view is also
    // needed for the listener. Fields that are not clicked are found and cast in one step with
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // Butterknife's debouncing listener ignores further taps until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once. All six clickable views share
    // the activity's one onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onClick receives the same object that was stored in the
        // field above.
        target.onClick(p0);
      }
    });
    // The ids below come from com.dralabex.shihanbainian.R, while rl_back comes from the imported R.
    // Both must resolve to ids inside this activity's layout.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.vHead = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.v_head, "field 'vHead'");
    target.tvReturnReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason' and method 'onClick'");
    target.rlChooseReason = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_choose_reason, "field 'rlChooseReason'", RelativeLayout.class);
    rlChooseReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PriceIntegralLayout is a library widget. The cast succeeds only if the layout inflates that
    // class or a subclass of it.
    target.llPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_price, "field 'llPrice'", PriceIntegralLayout.class);
    target.tvShipFee = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_ship_fee, "field 'tvShipFee'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvHb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_hb, "field 'tvHb'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llDfh = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    // The same pattern repeats for each of the third-party, hb, balance and integral rows: an
    // editable amount field, a label for its limit, and the container row, each bound separately.
    target.etThirdReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_third_return, "field 'etThirdReturn'", EditText.class);
    target.tvMostReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_most_return, "field 'tvMostReturn'", TextView.class);
    target.rlThird = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
    target.etHbReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_hb_return, "field 'etHbReturn'", EditText.class);
    target.tvMosthbReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mosthb_return, "field 'tvMosthbReturn'", TextView.class);
    target.rlHb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_hb, "field 'rlHb'", RelativeLayout.class);
    target.etBalanceReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_balance_return, "field 'etBalanceReturn'", EditText.class);
    target.tvMostbalanceReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostbalance_return, "field 'tvMostbalanceReturn'", TextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.llYfh = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_yfh, "field 'llYfh'", LinearLayout.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_desc, "field 'etDesc'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.image, "field 'image'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg' and method 'onClick'");
    target.rlAddImg = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
    rlAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the framework android.widget.GridLayout. The layout must use that class and not the
    // support-library GridLayout, which is a different type, or the cast fails.
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    // This is the fourth clickable view. It goes to the same onClick as the others, so the submit
    // handling is selected inside that method by id.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThirdPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_third_pay, "field 'tvThirdPay'", TextView.class);
    target.rlThirdPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_third_pay, "field 'rlThirdPay'", RelativeLayout.class);
    target.tvHbTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_hb_tag, "field 'tvHbTag'", TextView.class);
    target.rlHbPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_hb_pay, "field 'rlHbPay'", RelativeLayout.class);
    target.tvCashTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cash_tag, "field 'tvCashTag'", TextView.class);
    target.rlCashPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_cash_pay, "field 'rlCashPay'", RelativeLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvIntegralTag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_integral_tag, "field 'tvIntegralTag'", TextView.class);
    target.rlIntegralPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral_pay, "field 'rlIntegralPay'", RelativeLayout.class);
    target.returnMoneyRemark = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.return_money_remark, "field 'returnMoneyRemark'", TextView.class);
    target.tvShipmentChoose = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shipment_choose, "field 'tvShipmentChoose'", TextView.class);
    target.tvShipment = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_shipment_choose, "field 'rlShipmentChoose' and method 'onClick'");
    target.rlShipmentChoose = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_shipment_choose, "field 'rlShipmentChoose'", RelativeLayout.class);
    rlShipmentChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIntegralReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_integral_return, "field 'etIntegralReturn'", EditText.class);
    target.tvMostintegralReturn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostintegral_return, "field 'tvMostintegralReturn'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.tvIntegralDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_integral_deduction, "field 'tvIntegralDeduction'", TextView.class);
    target.rlIntegralPayDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral_pay_deduction, "field 'rlIntegralPayDeduction'", RelativeLayout.class);
    target.etIntegralReturnDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_integral_return_deduction, "field 'etIntegralReturnDeduction'", EditText.class);
    target.tvMostintegralReturnDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_mostintegral_return_deduction, "field 'tvMostintegralReturnDeduction'", TextView.class);
    target.rlIntegralDeduction = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_integral_deduction, "field 'rlIntegralDeduction'", RelativeLayout.class);
    target.returnMoneyGiveaway = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.return_money_giveaway, "field 'returnMoneyGiveaway'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.layout_freight, "field 'layoutFreight' and method 'onClick'");
    // Stored with no cast, so the field keeps the plain View type and any view class at this id is
    // accepted.
    target.layoutFreight = view;
    layoutFreightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFreightPrice must be a PriceIntegralLayout in the layout despite its tv prefix, or the
    // cast throws.
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_price, "field 'tvFreightPrice'", PriceIntegralLayout.class);
    target.tvFreightDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_desc, "field 'tvFreightDesc'", TextView.class);
    // Bound as a CheckBox despite the tv prefix. If the view at this id is not a CheckBox, binding
    // fails here.
    target.tvFreightCheck = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freight_check, "field 'tvFreightCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMoneyActivity target = this.target;
    // The target is already null after an earlier unbind, so a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the activity be collected even if this binder object stays
    // reachable.
    this.target = null;

    // Nulling every bound field removes the activity's references into the view tree, so the views
    // can be freed even while the activity instance is still alive.
    target.rlBack = null;
    target.rlHead = null;
    target.vHead = null;
    target.tvReturnReason = null;
    target.tvReason = null;
    target.rlChooseReason = null;
    target.llPrice = null;
    target.tvShipFee = null;
    target.tvZfb = null;
    target.tvHb = null;
    target.tvBalance = null;
    target.llDfh = null;
    target.tvPaymentName = null;
    target.etThirdReturn = null;
    target.tvMostReturn = null;
    target.rlThird = null;
    target.etHbReturn = null;
    target.tvMosthbReturn = null;
    target.rlHb = null;
    target.etBalanceReturn = null;
    target.tvMostbalanceReturn = null;
    target.rlBalance = null;
    target.llYfh = null;
    target.etDesc = null;
    target.image = null;
    target.tvLeft = null;
    target.rlAddImg = null;
    target.gridLayout = null;
    target.tvSubmit = null;
    target.tvThirdPay = null;
    target.rlThirdPay = null;
    target.tvHbTag = null;
    target.rlHbPay = null;
    target.tvCashTag = null;
    target.rlCashPay = null;
    target.tvIntegral = null;
    target.tvIntegralTag = null;
    target.rlIntegralPay = null;
    target.returnMoneyRemark = null;
    target.tvShipmentChoose = null;
    target.tvShipment = null;
    target.rlShipmentChoose = null;
    target.etIntegralReturn = null;
    target.tvMostintegralReturn = null;
    target.rlIntegral = null;
    target.tvIntegralDeduction = null;
    target.rlIntegralPayDeduction = null;
    target.etIntegralReturnDeduction = null;
    target.tvMostintegralReturnDeduction = null;
    target.rlIntegralDeduction = null;
    target.returnMoneyGiveaway = null;
    target.layoutFreight = null;
    target.tvFreightPrice = null;
    target.tvFreightDesc = null;
    target.tvFreightCheck = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // just nulled. Each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the view.
    rlBackClickView.setOnClickListener(null);
    // Clearing each stored view after detaching it leaves this binder holding no views once unbind
    // returns.
    rlBackClickView = null;
    rlChooseReasonClickView.setOnClickListener(null);
    rlChooseReasonClickView = null;
    rlAddImgClickView.setOnClickListener(null);
    rlAddImgClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlShipmentChooseClickView.setOnClickListener(null);
    rlShipmentChooseClickView = null;
    layoutFreightClickView.setOnClickListener(null);
    layoutFreightClickView = null;
  }
}
