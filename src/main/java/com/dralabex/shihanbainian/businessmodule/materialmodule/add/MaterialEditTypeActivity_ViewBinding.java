/*
 * Connects the three type buttons of MaterialEditTypeActivity to its onClick method and later
 * removes those connections. The constructor looks up each view in the given root, stores it in a
 * field, and attaches a debouncing click listener that forwards the clicked view. unbind detaches
 * the listeners, clears every reference, and may run only once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialEditTypeActivity_ViewBinding implements Unbinder {
  private MaterialEditTypeActivity target;

  private View view2131756056;

  private View view2131756055;

  private View view2131756057;

  @UiThread
  public MaterialEditTypeActivity_ViewBinding(MaterialEditTypeActivity target) {
    // When only the activity is given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialEditTypeActivity_ViewBinding(final MaterialEditTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the onClick method, if the layout lacks this id, so a
    // renamed or removed button fails at bind time.
    view = Utils.findRequiredView(source, R.id.material_type_publicity, "method 'onClick'");
    view2131756056 = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_type_products, "method 'onClick'");
    view2131756055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_type_close, "method 'onClick'");
    view2131756057 = view;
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
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the fields are cleared, because each listener holds the
    // activity.
    view2131756056.setOnClickListener(null);
    view2131756056 = null;
    view2131756055.setOnClickListener(null);
    view2131756055 = null;
    view2131756057.setOnClickListener(null);
    view2131756057 = null;
  }
}
