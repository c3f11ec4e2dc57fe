/*
 * Looks up each view of PurchaseOrdersActivity under a source view and stores it in the activity's
 * fields. Clicks on the back, title and after-sale views go to the activity's onViewClicked
 * through debouncing listeners. ButterKnife.bind in the activity's onCreate creates this binding.
 * unbind clears the fields and listeners and throws if it runs a second time.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.R;

public class PurchaseOrdersActivity_ViewBinding implements Unbinder {
  private PurchaseOrdersActivity target;

  /**
   * The three click targets are kept here so unbind can remove their listeners after it has nulled
   * the activity's fields.
   */
  private View purchaseOrdersBackView;

  private View purchaseOrdersTitleView;

  private View purchaseOrdersAfterSaleView;

  @UiThread
  public PurchaseOrdersActivity_ViewBinding(PurchaseOrdersActivity target) {
    // Searches the whole window from the decor view, so the activity must have called
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrdersActivity_ViewBinding(final PurchaseOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.purchaseOrdersBg = Utils.findRequiredViewAsType(source, R.id.purchase_orders_bg, "field 'purchaseOrdersBg'", ImageView.class);
    // Each click view is found once, cast into the typed field, and kept for its listener. The
    // lookup throws if the id is missing or the view has a different class.
    view = Utils.findRequiredView(source, R.id.purchase_orders_back, "field 'purchaseOrdersBack' and method 'onViewClicked'");
    target.purchaseOrdersBack = Utils.castView(view, R.id.purchase_orders_back, "field 'purchaseOrdersBack'", FrameLayout.class);
    purchaseOrdersBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title still gets a listener, but onViewClicked has no case for its id, so its clicks
    // have no effect.
    view = Utils.findRequiredView(source, R.id.purchase_orders_title, "field 'purchaseOrdersTitle' and method 'onViewClicked'");
    target.purchaseOrdersTitle = Utils.castView(view, R.id.purchase_orders_title, "field 'purchaseOrdersTitle'", TextView.class);
    purchaseOrdersTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_orders_after_sale, "field 'purchaseOrdersAfterSale' and method 'onViewClicked'");
    target.purchaseOrdersAfterSale = Utils.castView(view, R.id.purchase_orders_after_sale, "field 'purchaseOrdersAfterSale'", TextView.class);
    purchaseOrdersAfterSaleView = view;
    // The debouncing listener drops repeat taps until the main thread resets it, so a quick double
    // tap on after-sale opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and ViewPager bound here are the two views that initView later links together.
    target.purchaseOrdersDesc = Utils.findRequiredViewAsType(source, R.id.purchase_orders_desc, "field 'purchaseOrdersDesc'", TextView.class);
    target.purchaseOrdersTab = Utils.findRequiredViewAsType(source, R.id.purchase_orders_tab, "field 'purchaseOrdersTab'", CommonTabLayout.class);
    target.purchaseOrdersContent = Utils.findRequiredViewAsType(source, R.id.purchase_orders_content, "field 'purchaseOrdersContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrdersActivity target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.purchaseOrdersBg = null;
    target.purchaseOrdersBack = null;
    target.purchaseOrdersTitle = null;
    target.purchaseOrdersAfterSale = null;
    target.purchaseOrdersDesc = null;
    target.purchaseOrdersTab = null;
    target.purchaseOrdersContent = null;

    // Detaching the listeners releases the captured activity, so the views no longer keep it
    // reachable once the screen is destroyed.
    purchaseOrdersBackView.setOnClickListener(null);
    purchaseOrdersBackView = null;
    purchaseOrdersTitleView.setOnClickListener(null);
    purchaseOrdersTitleView = null;
    purchaseOrdersAfterSaleView.setOnClickListener(null);
    purchaseOrdersAfterSaleView = null;
  }
}
