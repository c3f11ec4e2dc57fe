/*
 * Looks up each view of NewPurchaseProductActivity under a source view and stores it in the
 * activity's fields. Clicks on the purchase_tel, purchase_bottom_img and purchase_see views all go
 * to the activity's single onViewClicked, which tells them apart by the view it receives. unbind
 * clears those fields and detaches the listeners, and it can run only once.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class NewPurchaseProductActivity_ViewBinding implements Unbinder {
  private NewPurchaseProductActivity target;

  private View purchaseTelView;

  /**
   * Bound only for its click, with no field on the activity, so this reference is the only way
   * unbind can reach it to remove the listener.
   */
  private View purchaseBottomImgView;

  private View purchaseSeeView;

  @UiThread
  public NewPurchaseProductActivity_ViewBinding(NewPurchaseProductActivity target) {
    // The decor view is the window's root, so every id in the content view can be found under it.
    // This must run after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseProductActivity_ViewBinding(final NewPurchaseProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in the message when the id is missing or
    // the view has another type, so any layout change must keep these ids and classes.
    target.purchaseBg = Utils.findRequiredViewAsType(source, R.id.purchase_bg, "field 'purchaseBg'", ImageView.class);
    target.purchaseBar = Utils.findRequiredViewAsType(source, R.id.purchase_bar, "field 'purchaseBar'", TitlebarView.class);
    target.purchaseShop = Utils.findRequiredViewAsType(source, R.id.purchase_shop, "field 'purchaseShop'", ImageView.class);
    target.purchaseName = Utils.findRequiredViewAsType(source, R.id.purchase_name, "field 'purchaseName'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.purchase_tel, "field 'purchaseTel' and method 'onViewClicked'");
    target.purchaseTel = Utils.castView(view, R.id.purchase_tel, "field 'purchaseTel'", TextView.class);
    purchaseTelView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.purchaseBottomNum = Utils.findRequiredViewAsType(source, R.id.purchase_bottom_num, "field 'purchaseBottomNum'", TextView.class);
    target.purchaseBottomSelectedNum = Utils.findRequiredViewAsType(source, R.id.purchase_bottom_selected_num, "field 'purchaseBottomSelectedNum'", TextView.class);
    // This id is read from io.dcloud.H51C58F39.R rather than the app's own R, so the layout must
    // use that exact id.
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.purchaseRoot = Utils.findRequiredView(source, R.id.purchase_root, "field 'purchaseRoot'");
    view = Utils.findRequiredView(source, R.id.purchase_bottom_img, "method 'onViewClicked'");
    purchaseBottomImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_see, "method 'onViewClicked'");
    purchaseSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseProductActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.purchaseBg = null;
    target.purchaseBar = null;
    target.purchaseShop = null;
    target.purchaseName = null;
    target.purchaseTel = null;
    target.tvNotice = null;
    target.purchaseBottomNum = null;
    target.purchaseBottomSelectedNum = null;
    target.recyclerView = null;
    target.purchaseRoot = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    purchaseTelView.setOnClickListener(null);
    purchaseTelView = null;
    purchaseBottomImgView.setOnClickListener(null);
    purchaseBottomImgView = null;
    purchaseSeeView.setOnClickListener(null);
    purchaseSeeView = null;
  }
}
