/*
 * Binds a SendLogisticInfoFragment to its layout. The constructor stores the refresh layout and
 * recycler view into the fragment's fields, and gives the back row a debounced click handler that
 * forwards to the fragment's onClick. unbind undoes this by clearing those fields and detaching
 * the listener. unbind can run only once, because a second call finds the target already cleared
 * and throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendLogisticInfoFragment_ViewBinding implements Unbinder {
  private SendLogisticInfoFragment target;
  /**
   * Kept only so unbind can remove the click listener set on the back view and drop the reference.
   */
  private View view2131755301;

  @UiThread
  public SendLogisticInfoFragment_ViewBinding(SendLogisticInfoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view2131755301 = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    view2131755301.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLogisticInfoFragment target = this.target;
    // The target reference doubles as the bound flag, so null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view2131755301.setOnClickListener(null);
    view2131755301 = null;
  }
}
