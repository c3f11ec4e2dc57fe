/*
 * Connects the views of a ShareGivingDialog to its fields and sends their clicks back to the
 * dialog. The one-argument constructor uses the dialog window's decor view as the root for the
 * lookups. The two-argument constructor looks up each view by id, casts it and stores it in the
 * dialog. For five of those views it also adds a debouncing click listener that calls
 * target.onViewClicked. It keeps its own reference to each clickable view so that unbind can
 * detach the listeners later. unbind may run only once; a second call throws.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShareGivingDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ShareGivingDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose for their views.
   */
  private View sharePicRlView;

  private View llWxView;

  private View llQrView;

  private View shareCloseView;

  private View shareScrollView;

  @UiThread
  public ShareGivingDialog_ViewBinding(ShareGivingDialog target) {
    // Uses the whole window decor view as the search root, so the dialog's window and content must
    // exist before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGivingDialog_ViewBinding(final ShareGivingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message is built from the description
    // string; castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.share_pic_rl, "field 'sharePicRl' and method 'onViewClicked'");
    target.sharePicRl = Utils.castView(view, R.id.share_pic_rl, "field 'sharePicRl'", RelativeLayout.class);
    sharePicRlView = view;
    // The debouncing listener drops rapid repeat clicks. All five clickable views share the one
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    llQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_close, "field 'shareClose' and method 'onViewClicked'");
    target.shareClose = Utils.castView(view, R.id.share_close, "field 'shareClose'", ImageView.class);
    shareCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_scroll, "field 'shareScroll' and method 'onViewClicked'");
    target.shareScroll = Utils.castView(view, R.id.share_scroll, "field 'shareScroll'", ScrollView.class);
    shareScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views only display content and have no click handling, so no separate View
    // reference is kept for unbind.
    target.shareProductImg = Utils.findRequiredViewAsType(source, R.id.share_product_img, "field 'shareProductImg'", ImageView.class);
    target.shareProductTitle = Utils.findRequiredViewAsType(source, R.id.share_product_title, "field 'shareProductTitle'", TextView.class);
    target.shareProductAvatar = Utils.findRequiredViewAsType(source, R.id.share_product_avatar, "field 'shareProductAvatar'", ImageView.class);
    target.shareProductName = Utils.findRequiredViewAsType(source, R.id.share_product_name, "field 'shareProductName'", TextView.class);
    target.shareProductNameDesc = Utils.findRequiredViewAsType(source, R.id.share_product_name_desc, "field 'shareProductNameDesc'", TextView.class);
    target.guige_text_view = Utils.findRequiredViewAsType(source, R.id.guige_text_view, "field 'guige_text_view'", TextView.class);
    target.share_official_price = Utils.findRequiredViewAsType(source, R.id.share_official_price, "field 'share_official_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGivingDialog target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePicRl = null;
    target.llWx = null;
    target.llQr = null;
    target.shareClose = null;
    target.shareScroll = null;
    target.shareProductImg = null;
    target.shareProductTitle = null;
    target.shareProductAvatar = null;
    target.shareProductName = null;
    target.shareProductNameDesc = null;
    target.guige_text_view = null;
    target.share_official_price = null;

    // The anonymous listeners hold the dialog, so detaching them releases it along with the view
    // references.
    sharePicRlView.setOnClickListener(null);
    sharePicRlView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llQrView.setOnClickListener(null);
    llQrView = null;
    shareCloseView.setOnClickListener(null);
    shareCloseView = null;
    shareScrollView.setOnClickListener(null);
    shareScrollView = null;
  }
}
