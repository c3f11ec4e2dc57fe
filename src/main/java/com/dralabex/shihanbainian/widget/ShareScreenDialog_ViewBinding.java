/*
 * Binds ShareScreenDialog's five view fields by id and attaches debounced click listeners to the
 * four share, save and close buttons, all routed to the dialog's onViewClicked(View). The buttons
 * are not dialog fields, so only this binder keeps references to them. Unbind nulls the dialog
 * fields and detaches those listeners, and it throws if called a second time.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShareScreenDialog_ViewBinding implements Unbinder {
  private ShareScreenDialog target;

  private View viewShareWx;

  private View viewSharePyq;

  private View viewSharePic;

  private View viewShareClose;

  /**
   * Uses the dialog window's decor view as the lookup root, so setContentView must already have
   * run. ShareScreenDialog.onCreate binds right after that call.
   */
  @UiThread
  public ShareScreenDialog_ViewBinding(ShareScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareScreenDialog_ViewBinding(final ShareScreenDialog target, View source) {
    this.target = target;

    View view;
    target.shareScreenRoor = Utils.findRequiredViewAsType(source, R.id.share_screen_root, "field 'shareScreenRoor'", RelativeLayout.class);
    target.shareImageview = Utils.findRequiredViewAsType(source, R.id.share_imageview, "field 'shareImageview'", ImageView.class);
    target.saveScreenPic = Utils.findRequiredViewAsType(source, R.id.save_screen_pic, "field 'saveScreenPic'", ImageView.class);
    target.saveScreenQr = Utils.findRequiredViewAsType(source, R.id.save_screen_qr, "field 'saveScreenQr'", ImageView.class);
    target.saveScreenScroll = Utils.findRequiredViewAsType(source, R.id.save_screen_scroll, "field 'saveScreenScroll'", ScrollView.class);
    // These are method-only bindings: the description names just onViewClicked, and a missing id
    // throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'onViewClicked'");
    viewShareWx = view;
    // The listener is debounced, so a rapid second tap is ignored. onViewClicked switches on the
    // view id to tell the four buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "method 'onViewClicked'");
    viewSharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pic, "method 'onViewClicked'");
    viewSharePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_close, "method 'onViewClicked'");
    viewShareClose = view;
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
    ShareScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five field bindings are reset on the dialog; the four button views are reached
    // through the binder's own references below.
    target.shareScreenRoor = null;
    target.shareImageview = null;
    target.saveScreenPic = null;
    target.saveScreenQr = null;
    target.saveScreenScroll = null;

    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewSharePyq.setOnClickListener(null);
    viewSharePyq = null;
    viewSharePic.setOnClickListener(null);
    viewSharePic = null;
    viewShareClose.setOnClickListener(null);
    viewShareClose = null;
  }
}
