/*
 * Builds the view bindings for AfterSaleDetailActivity, after its layout has been inflated. The
 * constructor looks up each required view under a root view, casts it, and stores it in a field of
 * the activity. For thirteen views it also attaches a debounced click listener that calls the
 * activity's single onClick(View) handler. The clickable views are also kept in private fields of
 * this binding, so that unbind() can detach their listeners after it has nulled every activity
 * field. The constructor must run once before unbind(), and unbind() may run only once.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and
 * release every binding with one unbind() call.
 */
public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. It is non-null from construction until unbind()
   * runs, and a null value is how unbind() detects a second call.
   */
  private AfterSaleDetailActivity target;

  /**
   * These thirteen fields keep each view that got a listener, including the four that have no
   * field on the activity. They exist only so unbind() can clear those listeners later.
   */
  private View rlBackView;

  private View buttonSeeLogisticsView;

  private View buttonUpdateLogisticsView;

  private View buttonEditApplyView;

  private View buttonCancelApplyView;

  private View buttonRestartApplyView;

  private View buttonAddLogisticsView;

  private View contactSellerView;

  private View llBufaOrdernoView;

  private View copyAddressView;

  private View tvCopyView;

  private View tvKefuView;

  private View tvProgressView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view. Otherwise every required lookup fails.
   */
  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // Delegates to the two-argument constructor, so the activity path and an explicit root view
    // share one binding sequence.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous listener below captures it. Those captured
   * references outlive the field, which is nulled in unbind(), so the listeners must be detached
   * separately.
   */
  @UiThread
  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field and a listener. Each
    // such view is stored in its own field before the variable is overwritten.
    View view;
    // findRequiredView throws IllegalStateException if the id is missing under the root. The text
    // passed in names the field and method for that error message. This id comes from the
    // io.dcloud.H51C58F39 R class, while every other lookup below uses
    // com.dralabex.shihanbainian.R.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws, naming the field, if the
    // layout declares a different type.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener forwards only the first click in a short window to doClick. Later
    // taps on any debounced view are ignored until the main thread re-enables clicks, which stops
    // double actions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same target.onClick, passing the clicked
        // view. The activity therefore has to tell the thirteen sources apart itself.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. It suits views that only need a
    // field and no listener, such as this one and the run that follows.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSubTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_sub_time, "field 'tvSubTime'", TextView.class);
    target.tvLabelTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_label_title, "field 'tvLabelTitle'", TextView.class);
    target.tvLabelDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_label_desc, "field 'tvLabelDesc'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv5, "field 'iv5'", ImageView.class);
    target.llReturnGood = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_return_good, "field 'llReturnGood'", LinearLayout.class);
    target.iv6 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv8, "field 'iv8'", ImageView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv8, "field 'tv8'", TextView.class);
    target.llRetrunMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_retrun_money, "field 'llRetrunMoney'", LinearLayout.class);
    target.tvAftersaleType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_type, "field 'tvAftersaleType'", TextView.class);
    target.tvAftersaleReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_reason, "field 'tvAftersaleReason'", TextView.class);
    target.tvAftersaleMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_money, "field 'tvAftersaleMoney'", TextView.class);
    target.tvAftersaleIntegral = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_integral, "field 'tvAftersaleIntegral'", TextView.class);
    target.tvAftersaleId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_id, "field 'tvAftersaleId'", TextView.class);
    target.tvAftersaleTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_time, "field 'tvAftersaleTime'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    // This is the framework GridLayout from android.widget, not the support-library one. The
    // layout must declare the matching class, or the cast check throws.
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.llImgs = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_imgs, "field 'llImgs'", LinearLayout.class);
    target.llGood = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_good, "field 'llGood'", LinearLayout.class);
    // This starts the six action buttons, each typed as TextView. Each one follows the same find,
    // cast, remember and listen sequence as the back view above.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_see_logistics, "field 'buttonSeeLogistics' and method 'onClick'");
    target.buttonSeeLogistics = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_see_logistics, "field 'buttonSeeLogistics'", TextView.class);
    buttonSeeLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_update_logistics, "field 'buttonUpdateLogistics' and method 'onClick'");
    target.buttonUpdateLogistics = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_update_logistics, "field 'buttonUpdateLogistics'", TextView.class);
    buttonUpdateLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_edit_apply, "field 'buttonEditApply' and method 'onClick'");
    target.buttonEditApply = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_edit_apply, "field 'buttonEditApply'", TextView.class);
    buttonEditApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_cancel_apply, "field 'buttonCancelApply' and method 'onClick'");
    target.buttonCancelApply = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_cancel_apply, "field 'buttonCancelApply'", TextView.class);
    buttonCancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_restart_apply, "field 'buttonRestartApply' and method 'onClick'");
    target.buttonRestartApply = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_restart_apply, "field 'buttonRestartApply'", TextView.class);
    buttonRestartApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.button_add_logistics, "field 'buttonAddLogistics' and method 'onClick'");
    target.buttonAddLogistics = Utils.castView(view, com.dralabex.shihanbainian.R.id.button_add_logistics, "field 'buttonAddLogistics'", TextView.class);
    buttonAddLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This resumes plain field bindings, with no listeners, for the button row, the progress block
    // and the address views.
    target.llButton = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.aftersaleDetailTip = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.aftersale_detail_tip, "field 'aftersaleDetailTip'", TextView.class);
    // SmartRefreshLayout comes from the third-party refresh library. The layout element must be
    // that class or a subclass, or the type check fails.
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.tvAftersaleMoneyfact = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_moneyfact, "field 'tvAftersaleMoneyfact'", TextView.class);
    target.tvAftersaleIntegralfact = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_integralfact, "field 'tvAftersaleIntegralfact'", TextView.class);
    target.tvAftersaleShipping = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_shipping, "field 'tvAftersaleShipping'", TextView.class);
    // The field name contact_seller is kept exactly as the activity declares it. The binding
    // writes to it directly, so renaming it on one side alone breaks the build.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.contact_seller, "field 'contact_seller' and method 'onClick'");
    target.contact_seller = Utils.castView(view, com.dralabex.shihanbainian.R.id.contact_seller, "field 'contact_seller'", TextView.class);
    contactSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAftersaleNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_num, "field 'tvAftersaleNum'", TextView.class);
    target.tvAftersaleAddressuser = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_addressuser, "field 'tvAftersaleAddressuser'", TextView.class);
    target.tvAftersaleAddressphone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_addressphone, "field 'tvAftersaleAddressphone'", TextView.class);
    target.tvAftersaleAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_aftersale_address, "field 'tvAftersaleAddress'", TextView.class);
    // This LinearLayout is both stored on the activity and made clickable, so the whole row acts
    // as one tap target.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_bufa_orderno, "field 'llBufaOrderno' and method 'onClick'");
    target.llBufaOrderno = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_bufa_orderno, "field 'llBufaOrderno'", LinearLayout.class);
    llBufaOrdernoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBufaTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_bufa_title, "field 'tvBufaTitle'", TextView.class);
    target.tvBufaOrderno = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_bufa_orderno, "field 'tvBufaOrderno'", TextView.class);
    target.tvTagOrderno = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag_order_no, "field 'tvTagOrderno'", TextView.class);
    // This view and the three after it get only a click listener and no activity field. The error
    // text therefore names just the method.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.copy_address, "method 'onClick'");
    copyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_kefu, "method 'onClick'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener bound, so any missing view up to this point has already thrown
    // before the constructor finishes.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_progress, "method 'onClick'");
    tvProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation, so the
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released. If a later step throws, a retry still
    // fails fast rather than running a partial unbind twice.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree once it is
    // finished, for example after onDestroy. Any later field access in the activity then sees
    // null.
    target.rlBack = null;
    target.rlHead = null;
    target.tvStatus = null;
    target.tvSubTime = null;
    target.tvLabelTitle = null;
    target.tvLabelDesc = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.llReturnGood = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.tv8 = null;
    target.llRetrunMoney = null;
    target.tvAftersaleType = null;
    target.tvAftersaleReason = null;
    target.tvAftersaleMoney = null;
    target.tvAftersaleIntegral = null;
    target.tvAftersaleId = null;
    target.tvAftersaleTime = null;
    target.llOperate = null;
    target.llDesc = null;
    target.gridLayout = null;
    target.llImgs = null;
    target.llGood = null;
    target.buttonSeeLogistics = null;
    target.buttonUpdateLogistics = null;
    target.buttonEditApply = null;
    target.buttonCancelApply = null;
    target.buttonRestartApply = null;
    target.buttonAddLogistics = null;
    target.llButton = null;
    target.llProgress = null;
    target.tvAddressName = null;
    target.tvAddressTel = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.aftersaleDetailTip = null;
    target.swipeLayout = null;
    target.tvAftersaleMoneyfact = null;
    target.tvAftersaleIntegralfact = null;
    target.tvAftersaleShipping = null;
    target.contact_seller = null;
    target.tvAftersaleNum = null;
    target.tvAftersaleAddressuser = null;
    target.tvAftersaleAddressphone = null;
    target.tvAftersaleAddress = null;
    target.llBufaOrderno = null;
    target.tvBufaTitle = null;
    target.tvBufaOrderno = null;
    target.tvTagOrderno = null;

    // Each listener captured the activity, so removing it from its view breaks the view's
    // reference back to the activity. The remembered view is then released in turn.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    buttonSeeLogisticsView.setOnClickListener(null);
    buttonSeeLogisticsView = null;
    buttonUpdateLogisticsView.setOnClickListener(null);
    buttonUpdateLogisticsView = null;
    buttonEditApplyView.setOnClickListener(null);
    buttonEditApplyView = null;
    buttonCancelApplyView.setOnClickListener(null);
    buttonCancelApplyView = null;
    buttonRestartApplyView.setOnClickListener(null);
    buttonRestartApplyView = null;
    buttonAddLogisticsView.setOnClickListener(null);
    buttonAddLogisticsView = null;
    contactSellerView.setOnClickListener(null);
    contactSellerView = null;
    llBufaOrdernoView.setOnClickListener(null);
    llBufaOrdernoView = null;
    copyAddressView.setOnClickListener(null);
    copyAddressView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
  }
}
