/*
 * Binds the banner's text, button and arrow views to the layout's fields and sends clicks on
 * upgrade_vip_root to onViewClicked through a debouncing listener. The layout's constructor
 * triggers this right after inflating its content. unbind clears everything once and throws on a
 * second call.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UpgradeVipLayout_ViewBinding implements Unbinder {
  private UpgradeVipLayout target;

  private View upgradeVipRootView;

  @UiThread
  public UpgradeVipLayout_ViewBinding(UpgradeVipLayout target) {
    // The layout itself is the search root, because its content is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public UpgradeVipLayout_ViewBinding(final UpgradeVipLayout target, View source) {
    this.target = target;

    View view;
    target.upgradeVipText = Utils.findRequiredViewAsType(source, R.id.upgrade_vip_text, "field 'upgradeVipText'", TextView.class);
    target.upgradeVipBtn = Utils.findRequiredViewAsType(source, R.id.upgrade_vip_btn, "field 'upgradeVipBtn'", TextView.class);
    // The arrow is bound as a plain View because only its visibility is changed.
    target.upgradeVipBtnArrow = Utils.findRequiredView(source, R.id.upgrade_vip_btn_arrow, "field 'upgradeVipBtnArrow'");
    // The root has no field in the layout; only its view is kept, so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.upgrade_vip_root, "method 'onViewClicked'");
    upgradeVipRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeVipLayout target = this.target;
    // target is cleared just below, so a repeated unbind always lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upgradeVipText = null;
    target.upgradeVipBtn = null;
    target.upgradeVipBtnArrow = null;

    upgradeVipRootView.setOnClickListener(null);
    upgradeVipRootView = null;
  }
}
