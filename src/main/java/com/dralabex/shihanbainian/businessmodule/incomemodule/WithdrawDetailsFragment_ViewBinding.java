/*
 * Binds WithdrawDetailsFragment's annotated fields to views found under the given root and wires
 * the back button to its onClick. The constructor resolves each view by id. unbind clears the
 * fields and the click listener and can succeed only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

import pl.droidsonroids.gif.GifImageView;

public class WithdrawDetailsFragment_ViewBinding implements Unbinder {
  private WithdrawDetailsFragment target;

  private View view2131755162;

  @UiThread
  public WithdrawDetailsFragment_ViewBinding(final WithdrawDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is absent or, for
    // typed lookups, if the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.ivGifState = Utils.findRequiredViewAsType(source, R.id.iv_gif_state, "field 'ivGifState'", GifImageView.class);
    target.viewUnfreeze = Utils.findRequiredView(source, R.id.view_unfreeze, "field 'viewUnfreeze'");
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewWithdraw = Utils.findRequiredView(source, R.id.view_withdraw, "field 'viewWithdraw'");
    target.tvWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_title, "field 'tvWithdrawTitle'", TextView.class);
    target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    target.tvWithdrawDesc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_desc, "field 'tvWithdrawDesc'", TextView.class);
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept so unbind can detach the listener.
    view2131755162 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivState = null;
    target.ivGifState = null;
    target.viewUnfreeze = null;
    target.tvName = null;
    target.viewWithdraw = null;
    target.tvWithdrawTitle = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawDesc = null;
    target.viewBottom = null;

    // Detaching the listener drops its reference to the fragment along with the view reference.
    view2131755162.setOnClickListener(null);
    view2131755162 = null;
  }
}
