/*
 * Binds the search screen's four views by id and sends clicks on the cancel text and the clear
 * icon to the activity's onViewClicked through debounced listeners. Both click views are also kept
 * in fields so that unbind can detach their listeners. unbind may run only once.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class OrderSearchResultActivity_ViewBinding implements Unbinder {
  private OrderSearchResultActivity target;

  /**
   * Holds the cancel view so that unbind can remove its click listener.
   */
  private View view2131756427;

  /**
   * Holds the clear icon for the same reason.
   */
  private View view2131756433;

  @UiThread
  public OrderSearchResultActivity_ViewBinding(OrderSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchResultActivity_ViewBinding(final OrderSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, so the same object can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    view2131756427 = view;
    // target is declared final so this anonymous listener can call back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchFramelayoutp = Utils.findRequiredViewAsType(source, R.id.search_framelayout, "field 'searchFramelayoutp'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131756433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCancel = null;
    target.searchEdit = null;
    target.searchFramelayoutp = null;
    target.ivClear = null;

    // The listeners are removed before the references are dropped, so later clicks on these views
    // no longer reach the activity.
    view2131756427.setOnClickListener(null);
    view2131756427 = null;
    view2131756433.setOnClickListener(null);
    view2131756433 = null;
  }
}
