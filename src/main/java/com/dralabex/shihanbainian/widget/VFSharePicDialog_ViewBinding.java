/*
 * Connects the dialog's fields to views in its layout and wires the five clickable views to
 * onViewClicked. The constructor looks up each view by id and fails, naming the field in the
 * message, if a view is absent or of the wrong type. unbind undoes this by nulling every bound
 * field and detaching every listener. Between construction and unbind the dialog's fields are
 * usable, and unbind may run only once.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VFSharePicDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private VFSharePicDialog target;

  /**
   * Each of these five fields holds one clickable view so that unbind can detach its listener.
   * view2131756319 is share_wet, view2131756320 is share_friend, view2131756321 is share_save,
   * view2131755651 is ll_share and view2131756305 is share_close.
   */
  private View view2131756319;

  private View view2131756320;

  private View view2131756321;

  private View view2131755651;

  private View view2131756305;

  /**
   * Looks views up from the dialog's decor view, so the content view must already be set, as
   * onCreate does with setContentView before it binds.
   */
  @UiThread
  public VFSharePicDialog_ViewBinding(VFSharePicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFSharePicDialog_ViewBinding(final VFSharePicDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type,
    // stored in its own field, and then given a listener.
    View view;
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", ImageView.class);
    target.shareNick = Utils.findRequiredViewAsType(source, R.id.share_nick, "field 'shareNick'", TextView.class);
    target.shareQr = Utils.findRequiredViewAsType(source, R.id.share_qr, "field 'shareQr'", ImageView.class);
    target.flDrawable = Utils.findRequiredViewAsType(source, R.id.fl_drawable, "field 'flDrawable'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.share_wet, "field 'shareWet' and method 'onViewClicked'");
    target.shareWet = Utils.castView(view, R.id.share_wet, "field 'shareWet'", LinearLayout.class);
    view2131756319 = view;
    // The debouncing listener ignores any further click on a debounced view until the main thread
    // runs the reset it posted. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend, "field 'shareFriend' and method 'onViewClicked'");
    target.shareFriend = Utils.castView(view, R.id.share_friend, "field 'shareFriend'", LinearLayout.class);
    view2131756320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_save, "field 'shareSave' and method 'onViewClicked'");
    target.shareSave = Utils.castView(view, R.id.share_save, "field 'shareSave'", LinearLayout.class);
    view2131756321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_share is wired to onViewClicked the same way, and its own view is passed as the argument.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131755651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_close, "field 'shareClose' and method 'onViewClicked'");
    target.shareClose = Utils.castView(view, R.id.share_close, "field 'shareClose'", ImageView.class);
    view2131756305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views get no listener and are simply looked up and cast to their types.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.flFv = Utils.findRequiredViewAsType(source, R.id.fl_fv, "field 'flFv'", FrameLayout.class);
    target.shareGiftHead = Utils.findRequiredViewAsType(source, R.id.share_gift_head, "field 'shareGiftHead'", ImageView.class);
    target.shareGiftName = Utils.findRequiredViewAsType(source, R.id.share_gift_name, "field 'shareGiftName'", TextView.class);
    target.shareGiftImg = Utils.findRequiredViewAsType(source, R.id.share_gift_img, "field 'shareGiftImg'", ImageView.class);
    target.shareGiftQr = Utils.findRequiredViewAsType(source, R.id.share_gift_qr, "field 'shareGiftQr'", ImageView.class);
    target.shareGiftTitle = Utils.findRequiredViewAsType(source, R.id.share_gift_title, "field 'shareGiftTitle'", TextView.class);
    target.shareGiftPrice = Utils.findRequiredViewAsType(source, R.id.share_gift_price, "field 'shareGiftPrice'", TextView.class);
    target.flGift = Utils.findRequiredViewAsType(source, R.id.fl_gift, "field 'flGift'", LinearLayout.class);
    target.shareGiftDesc = Utils.findRequiredViewAsType(source, R.id.share_gift_desc, "field 'shareGiftDesc'", TextView.class);
  }

  /**
   * Clears target first so that a repeat call throws. It then nulls every bound field and removes
   * the five click listeners, so the views no longer reach the dialog through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    VFSharePicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareHead = null;
    target.shareNick = null;
    target.shareQr = null;
    target.flDrawable = null;
    target.shareWet = null;
    target.shareFriend = null;
    target.shareSave = null;
    target.llShare = null;
    target.shareClose = null;
    target.ivBg = null;
    target.flFv = null;
    target.shareGiftHead = null;
    target.shareGiftName = null;
    target.shareGiftImg = null;
    target.shareGiftQr = null;
    target.shareGiftTitle = null;
    target.shareGiftPrice = null;
    target.flGift = null;
    target.shareGiftDesc = null;

    view2131756319.setOnClickListener(null);
    view2131756319 = null;
    view2131756320.setOnClickListener(null);
    view2131756320 = null;
    view2131756321.setOnClickListener(null);
    view2131756321 = null;
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
    view2131756305.setOnClickListener(null);
    view2131756305 = null;
  }
}
