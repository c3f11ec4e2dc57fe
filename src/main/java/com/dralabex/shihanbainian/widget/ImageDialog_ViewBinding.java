/*
 * Connects ImageDialog's two image fields to their views and sends taps on either one to
 * onViewClicked, passing the clicked view so the handler can switch on its id. Both views are kept
 * in fields so that unbind can detach their listeners. The debouncing listeners drop a click that
 * arrives too soon after the previous one.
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

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  private View dialogVipImgView;

  private View dialogVipCloseView;

  @UiThread
  public ImageDialog_ViewBinding(ImageDialog target) {
    // Searches from the window decor view, so the content must already be set; ImageDialog binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDialog_ViewBinding(final ImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_vip_img, "field 'dialogVipImg' and method 'onViewClicked'");
    target.dialogVipImg = Utils.castView(view, R.id.dialog_vip_img, "field 'dialogVipImg'", ImageView.class);
    dialogVipImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_vip_close, "field 'dialogVipClose' and method 'onViewClicked'");
    target.dialogVipClose = Utils.castView(view, R.id.dialog_vip_close, "field 'dialogVipClose'", ImageView.class);
    dialogVipCloseView = view;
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
    ImageDialog target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogVipImg = null;
    target.dialogVipClose = null;

    // Clearing both listeners stops later taps from reaching a dialog whose view fields are now
    // null.
    dialogVipImgView.setOnClickListener(null);
    dialogVipImgView = null;
    dialogVipCloseView.setOnClickListener(null);
    dialogVipCloseView = null;
  }
}
