/*
 * Connects a ChangeAddressActivity to its layout. The constructor looks up the recycler view and
 * the add-address text view under a root view, stores them in the activity's fields and sends
 * clicks on the text view to the activity's onClick. unbind later clears those fields and the
 * click listener, and it may run only once.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
  private ChangeAddressActivity target;

  /**
   * Holds the clicked view separately so unbind can detach its listener after the activity's field
   * has been cleared.
   */
  private View tvAddAddressView;

  @UiThread
  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps reaches onClick
    // once.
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
    ChangeAddressActivity target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddAddress = null;

    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
