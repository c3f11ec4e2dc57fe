/*
 * Connects GuideVipDialog's annotated fields and click handler to views found in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id and keeps the button
 * view so its listener can be removed later. Button clicks reach onViewClicked through a
 * debouncing listener that drops rapid repeat taps.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GuideVipDialog_ViewBinding implements Unbinder {
  private GuideVipDialog target;

  private View dialogGuideVipBtnView;

  @UiThread
  public GuideVipDialog_ViewBinding(GuideVipDialog target) {
    // Uses the window decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideVipDialog_ViewBinding(final GuideVipDialog target, View source) {
    this.target = target;

    View view;
    target.dialogGuideVipImage = Utils.findRequiredViewAsType(source, R.id.dialog_guide_vip_image, "field 'dialogGuideVipImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_guide_vip_btn, "field 'dialogGuideVipBtn' and method 'onViewClicked'");
    target.dialogGuideVipBtn = Utils.castView(view, R.id.dialog_guide_vip_btn, "field 'dialogGuideVipBtn'", ImageView.class);
    dialogGuideVipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dialogGuideVipRoot = Utils.findRequiredView(source, R.id.dialog_guide_vip_root, "field 'dialogGuideVipRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVipDialog target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogGuideVipImage = null;
    target.dialogGuideVipBtn = null;
    target.dialogGuideVipRoot = null;

    // Clearing the listener stops later taps from reaching a dialog whose fields are now null.
    dialogGuideVipBtnView.setOnClickListener(null);
    dialogGuideVipBtnView = null;
  }
}
