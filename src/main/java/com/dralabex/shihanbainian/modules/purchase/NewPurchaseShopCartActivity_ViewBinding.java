/*
 * Looks up each view of NewPurchaseShopCartActivity under a source view and stores it in the
 * activity's fields. Clicks on four views go to the activity's one onViewClicked, which dispatches
 * on the clicked view: the notice icon, the confirm button, the selected layout and the delete
 * text. The one-argument constructor searches the whole window. unbind reverses all of this and
 * throws if it is called a second time.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class NewPurchaseShopCartActivity_ViewBinding implements Unbinder {
  private NewPurchaseShopCartActivity target;

  /**
   * The four click targets are kept here as well as in the activity's fields, because unbind nulls
   * the activity's fields before it detaches the listeners.
   */
  private View purchaseCartNoticeIconView;

  private View purchaseCartConfirmView;

  private View purchaseCartSelectedLayoutView;

  private View tvPurchaseCartDeleteView;

  @UiThread
  public NewPurchaseShopCartActivity_ViewBinding(NewPurchaseShopCartActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseShopCartActivity_ViewBinding(final NewPurchaseShopCartActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has the wrong class, so the
    // layout and these field types must agree.
    target.purchaseCartBar = Utils.findRequiredViewAsType(source, R.id.purchase_cart_bar, "field 'purchaseCartBar'", TitlebarView.class);
    target.purchaseCartNoticeText = Utils.findRequiredViewAsType(source, R.id.purchase_cart_notice_text, "field 'purchaseCartNoticeText'", TextView.class);
    // The view is found once, cast into the typed field, and kept for the listener, so the field
    // and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.purchase_cart_notice_icon, "field 'purchaseCartNoticeIcon' and method 'onViewClicked'");
    target.purchaseCartNoticeIcon = Utils.castView(view, R.id.purchase_cart_notice_icon, "field 'purchaseCartNoticeIcon'", ImageView.class);
    purchaseCartNoticeIconView = view;
    // Debounced, so a second tap that arrives before the main thread resets the flag is dropped
    // and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purchaseCartNoticeLayout = Utils.findRequiredViewAsType(source, R.id.purchase_cart_notice_layout, "field 'purchaseCartNoticeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_cart_confirm, "field 'purchaseCartConfirm' and method 'onViewClicked'");
    target.purchaseCartConfirm = Utils.castView(view, R.id.purchase_cart_confirm, "field 'purchaseCartConfirm'", TextView.class);
    purchaseCartConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purchaseCartSelectedIcon = Utils.findRequiredViewAsType(source, R.id.purchase_cart_selected_icon, "field 'purchaseCartSelectedIcon'", ImageView.class);
    // Bound as a FrameLayout, so the click lands on the whole selected area rather than only on
    // the icon inside it.
    view = Utils.findRequiredView(source, R.id.purchase_cart_selected_layout, "field 'purchaseCartSelectedLayout' and method 'onViewClicked'");
    target.purchaseCartSelectedLayout = Utils.castView(view, R.id.purchase_cart_selected_layout, "field 'purchaseCartSelectedLayout'", FrameLayout.class);
    purchaseCartSelectedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purchaseCartPrice = Utils.findRequiredViewAsType(source, R.id.purchase_cart_price, "field 'purchaseCartPrice'", TextView.class);
    target.purchaseCartNum = Utils.findRequiredViewAsType(source, R.id.purchase_cart_num, "field 'purchaseCartNum'", TextView.class);
    target.purchaseCartBottomLayout = Utils.findRequiredViewAsType(source, R.id.purchase_cart_bottom_layout, "field 'purchaseCartBottomLayout'", ConstraintLayout.class);
    target.purchaseCartRecycler = Utils.findRequiredViewAsType(source, R.id.purchase_cart_recycler, "field 'purchaseCartRecycler'", RecyclerView.class);
    // The delete view follows the same pattern as the other three click targets: one lookup, a
    // typed field and a listener that goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_purchase_cart_delete, "field 'tvPurchaseCartDelete' and method 'onViewClicked'");
    target.tvPurchaseCartDelete = Utils.castView(view, R.id.tv_purchase_cart_delete, "field 'tvPurchaseCartDelete'", TextView.class);
    tvPurchaseCartDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View because only its generic View methods are needed.
    target.viewAllInfo = Utils.findRequiredView(source, R.id.view_all_info, "field 'viewAllInfo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseShopCartActivity target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.purchaseCartBar = null;
    target.purchaseCartNoticeText = null;
    target.purchaseCartNoticeIcon = null;
    target.purchaseCartNoticeLayout = null;
    target.purchaseCartConfirm = null;
    target.purchaseCartSelectedIcon = null;
    target.purchaseCartSelectedLayout = null;
    target.purchaseCartPrice = null;
    target.purchaseCartNum = null;
    target.purchaseCartBottomLayout = null;
    target.purchaseCartRecycler = null;
    target.tvPurchaseCartDelete = null;
    target.viewAllInfo = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the captured target.
    purchaseCartNoticeIconView.setOnClickListener(null);
    purchaseCartNoticeIconView = null;
    purchaseCartConfirmView.setOnClickListener(null);
    purchaseCartConfirmView = null;
    purchaseCartSelectedLayoutView.setOnClickListener(null);
    purchaseCartSelectedLayoutView = null;
    tvPurchaseCartDeleteView.setOnClickListener(null);
    tvPurchaseCartDeleteView = null;
  }
}
