/*
 * Binds DealerProductManagerActivity's four annotated views and sends clicks on three views to its
 * onViewClicked handler through debounced listeners. Those three views are kept in numbered fields
 * until unbind() detaches their listeners. This binding must be created after the activity's
 * layout is set, because the views are looked up from the window's decor view; unbind() may run
 * only once.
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

public class DealerProductManagerActivity_ViewBinding implements Unbinder {
  private DealerProductManagerActivity target;

  private View view2131297110;

  private View view2131297109;

  private View view2131297108;

  @UiThread
  public DealerProductManagerActivity_ViewBinding(DealerProductManagerActivity target) {
    // Searching from the decor view covers the whole content that setContentView placed in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerProductManagerActivity_ViewBinding(final DealerProductManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dealerProductManagerTab = Utils.findRequiredViewAsType(source, R.id.dealer_product_manager_tab, "field 'dealerProductManagerTab'", CommonTabLayout.class);
    target.dealerProductManagerViewpager = Utils.findRequiredViewAsType(source, R.id.dealer_product_manager_viewpager, "field 'dealerProductManagerViewpager'", ViewPager.class);
    // The filter text is both a field and a click target, so it is found once as a plain View and
    // then cast; the other two click targets have no field in the activity.
    view = Utils.findRequiredView(source, R.id.dealer_product_manager_filter_text, "field 'dealerProductManagerFilterText' and method 'onViewClicked'");
    target.dealerProductManagerFilterText = Utils.castView(view, R.id.dealer_product_manager_filter_text, "field 'dealerProductManagerFilterText'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_product_manager_back, "method 'onViewClicked'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_product_manager_shipping, "method 'onViewClicked'");
    view2131297109 = view;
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
    DealerProductManagerActivity target = this.target;
    // Setting target to null before clearing anything makes a repeated unbind() fail here instead
    // of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.dealerProductManagerTab = null;
    target.dealerProductManagerViewpager = null;
    target.dealerProductManagerFilterText = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous listeners that reference the activity.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
