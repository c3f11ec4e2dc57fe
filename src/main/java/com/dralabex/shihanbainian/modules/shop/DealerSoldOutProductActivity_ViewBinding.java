/*
 * Finds the sold-out activity's title, tab layout, pager and bottom bar by id and assigns them to
 * its fields. Clicks on the back view are sent to onViewClicked through a debouncing listener.
 * unbind clears those fields, removes the click listener, and can run only once.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.R;

public class DealerSoldOutProductActivity_ViewBinding implements Unbinder {
  private DealerSoldOutProductActivity target;

  /**
   * Holds the back view so that unbind can later remove its click listener.
   */
  private View view7f0903a0;

  @UiThread
  public DealerSoldOutProductActivity_ViewBinding(DealerSoldOutProductActivity target) {
    // Starts from the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerSoldOutProductActivity_ViewBinding(final DealerSoldOutProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dealerProductManagerTab = Utils.findRequiredViewAsType(source, R.id.dealer_product_manager_tab, "field 'dealerProductManagerTab'", CommonTabLayout.class);
    target.dealerProductManagerViewpager = Utils.findRequiredViewAsType(source, R.id.dealer_product_manager_viewpager, "field 'dealerProductManagerViewpager'", ViewPager.class);
    target.dealerProductManagerBottom = Utils.findRequiredView(source, R.id.dealer_product_manager_bottom, "field 'dealerProductManagerBottom'");
    view = Utils.findRequiredView(source, R.id.dealer_product_manager_back, "method 'onViewClicked'");
    view7f0903a0 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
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
    DealerSoldOutProductActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.dealerProductManagerTab = null;
    target.dealerProductManagerViewpager = null;
    target.dealerProductManagerBottom = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
  }
}
