/*
 * Binds VFShareDialog's views and its click handler, and removes those bindings in unbind. The
 * constructor finds each required view in the source view and casts it into the matching dialog
 * field. For the five clickable views it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked, and keeps the view so the listener can be removed later. unbind clears the
 * dialog's fields and those listeners, and can run only once.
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

import io.dcloud.H51C58F39.R;

public class VFShareDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private VFShareDialog target;

  /**
   * The clickable views are kept so unbind can remove their listeners; tvTitle, rlTitle and tvMsg
   * have no listener and are not kept.
   */
  private View view2131755774;

  private View view2131755775;

  private View view2131756303;

  private View view2131756304;

  private View view2131756248;

  @UiThread
  public VFShareDialog_ViewBinding(VFShareDialog target) {
    // Uses the dialog window's decor view as the root, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFShareDialog_ViewBinding(final VFShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found under source, naming the field and method
    // from this description in the error.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131755774 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onViewClicked'");
    target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_link, "field 'llLink' and method 'onViewClicked'");
    target.llLink = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_link, "field 'llLink'", LinearLayout.class);
    view2131756303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    view2131756304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131756248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three are found and cast in one step and get no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VFShareDialog target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWx = null;
    target.llPyq = null;
    target.llLink = null;
    target.llQr = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvMsg = null;

    // The listeners are detached through the stored views, which are then released.
    view2131755774.setOnClickListener(null);
    view2131755774 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131756303.setOnClickListener(null);
    view2131756303 = null;
    view2131756304.setOnClickListener(null);
    view2131756304 = null;
    view2131756248.setOnClickListener(null);
    view2131756248 = null;
  }
}
