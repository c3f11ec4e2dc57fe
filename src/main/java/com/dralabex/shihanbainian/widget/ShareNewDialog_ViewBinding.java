/*
 * Binds ShareNewDialog's views with ButterKnife. The constructor looks up each view by id inside a
 * source view and stores it in the dialog's package-visible fields. It also attaches debounced
 * click listeners to four of those views, and all four route to the dialog's single
 * onViewClicked(View). The binder keeps the target and the four clickable views so that unbind can
 * later null every dialog field and detach those listeners. Binding must happen after the dialog's
 * content view exists, and unbind may be called only once.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShareNewDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. Unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private ShareNewDialog target;

  /**
   * These four fields hold the clicked views only so that unbind can remove their listeners; the
   * dialog's own fields are nulled separately.
   */
  private View viewCopyWechat;

  private View viewCopyPhone;

  private View viewGoWechat;

  private View viewClose;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set or every required lookup fails.
   */
  @UiThread
  public ShareNewDialog_ViewBinding(ShareNewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareNewDialog_ViewBinding(final ShareNewDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view is not of the given class. A layout missing any of these ids therefore fails at
    // bind time rather than later.
    target.shareNewRoot = Utils.findRequiredViewAsType(source, R.id.share_new_root, "field 'shareNewRoot'", LinearLayout.class);
    target.shareH5Ll = Utils.findRequiredViewAsType(source, R.id.share_h5_Ll, "field 'shareH5Ll'", LinearLayout.class);
    target.shareH5Logo = Utils.findRequiredViewAsType(source, R.id.share_h5_logo, "field 'shareH5Logo'", ImageView.class);
    target.shareH5Life = Utils.findRequiredViewAsType(source, R.id.share_h5_life, "field 'shareH5Life'", ImageView.class);
    target.shareH5Name = Utils.findRequiredViewAsType(source, R.id.share_h5_name, "field 'shareH5Name'", TextView.class);
    target.shareH5Qr = Utils.findRequiredViewAsType(source, R.id.share_h5_qr, "field 'shareH5Qr'", ImageView.class);
    target.shareH5Rl = Utils.findRequiredViewAsType(source, R.id.share_h5_rl, "field 'shareH5Rl'", RelativeLayout.class);
    target.shareH5Image = Utils.findRequiredViewAsType(source, R.id.share_h5_image, "field 'shareH5Image'", ImageView.class);
    target.shareH5Bigqr = Utils.findRequiredViewAsType(source, R.id.share_h5_bigqr, "field 'shareH5Bigqr'", ImageView.class);
    target.shareH5Bigll = Utils.findRequiredViewAsType(source, R.id.share_h5_bigll, "field 'shareH5Bigll'", LinearLayout.class);
    target.shareH5bottomLogo = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_logo, "field 'shareH5bottomLogo'", ImageView.class);
    target.shareH5bottomLife = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_life, "field 'shareH5bottomLife'", ImageView.class);
    target.shareH5bottomName = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_name, "field 'shareH5bottomName'", TextView.class);
    target.shareH5bottomQr = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_qr, "field 'shareH5bottomQr'", ImageView.class);
    target.shareH5bottomRl = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_rl, "field 'shareH5bottomRl'", RelativeLayout.class);
    target.shareNewImage = Utils.findRequiredViewAsType(source, R.id.share_new_image, "field 'shareNewImage'", ImageView.class);
    target.shareNewUserAvatar = Utils.findRequiredViewAsType(source, R.id.share_new_user_avatar, "field 'shareNewUserAvatar'", ImageView.class);
    target.shareNewUserName = Utils.findRequiredViewAsType(source, R.id.share_new_user_name, "field 'shareNewUserName'", TextView.class);
    target.shareNewUserPhone = Utils.findRequiredViewAsType(source, R.id.share_new_user_phone, "field 'shareNewUserPhone'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the description in any error mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.share_new_copy_wechat, "field 'shareNewCopyWechat' and method 'onViewClicked'");
    target.shareNewCopyWechat = Utils.castView(view, R.id.share_new_copy_wechat, "field 'shareNewCopyWechat'", TextView.class);
    viewCopyWechat = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls onViewClicked once. All four buttons share
    // onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_new_copy_phone, "field 'shareNewCopyPhone' and method 'onViewClicked'");
    target.shareNewCopyPhone = Utils.castView(view, R.id.share_new_copy_phone, "field 'shareNewCopyPhone'", TextView.class);
    viewCopyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The copy layout is bound as a field only and gets no click listener.
    target.shareNewCopyLayout = Utils.findRequiredViewAsType(source, R.id.share_new_copy_layout, "field 'shareNewCopyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_new_go_wechat, "field 'shareNewGoWechat' and method 'onViewClicked'");
    target.shareNewGoWechat = Utils.castView(view, R.id.share_new_go_wechat, "field 'shareNewGoWechat'", TextView.class);
    viewGoWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_new_close, "field 'shareNewClose' and method 'onViewClicked'");
    target.shareNewClose = Utils.castView(view, R.id.share_new_close, "field 'shareNewClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing the target reference first makes a repeated call fail at the null check instead of
   * touching fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareNewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareNewRoot = null;
    target.shareH5Ll = null;
    target.shareH5Logo = null;
    target.shareH5Life = null;
    target.shareH5Name = null;
    target.shareH5Qr = null;
    target.shareH5Rl = null;
    target.shareH5Image = null;
    target.shareH5Bigqr = null;
    target.shareH5Bigll = null;
    target.shareH5bottomLogo = null;
    target.shareH5bottomLife = null;
    target.shareH5bottomName = null;
    target.shareH5bottomQr = null;
    target.shareH5bottomRl = null;
    target.shareNewImage = null;
    target.shareNewUserAvatar = null;
    target.shareNewUserName = null;
    target.shareNewUserPhone = null;
    target.shareNewCopyWechat = null;
    target.shareNewCopyPhone = null;
    target.shareNewCopyLayout = null;
    target.shareNewGoWechat = null;
    target.shareNewClose = null;

    // Listeners are removed through the binder's stored views rather than the dialog's fields,
    // because those fields have just been nulled.
    viewCopyWechat.setOnClickListener(null);
    viewCopyWechat = null;
    viewCopyPhone.setOnClickListener(null);
    viewCopyPhone = null;
    viewGoWechat.setOnClickListener(null);
    viewGoWechat = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
