/*
 * Connects a VipDialog to its content: the image and the close icon are looked up, type-checked
 * and stored in the dialog, and clicks on both are sent to its onViewClicked. Both clicked views
 * are kept so unbind can detach their listeners. unbind clears everything and throws if the
 * bindings were already cleared.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VipDialog_ViewBinding implements Unbinder {
  private VipDialog target;

  private View imgClickView;

  private View closeClickView;

  @UiThread
  public VipDialog_ViewBinding(VipDialog target) {
    // Uses the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDialog_ViewBinding(final VipDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.dialog_vip_img, "field 'dialogVipImg' and method 'onViewClicked'");
    target.dialogVipImg = Utils.castView(view, R.id.dialog_vip_img, "field 'dialogVipImg'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_vip_close, "field 'dialogVipClose' and method 'onViewClicked'");
    target.dialogVipClose = Utils.castView(view, R.id.dialog_vip_close, "field 'dialogVipClose'", ImageView.class);
    closeClickView = view;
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
    VipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call is detected by the null check above.
    this.target = null;

    target.dialogVipImg = null;
    target.dialogVipClose = null;

    imgClickView.setOnClickListener(null);
    imgClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
