/*
 * ButterKnife binding for InvitationDialog. It finds the seven bound views under a root view,
 * checks each one's type and assigns it to the dialog's field. The cancel and confirm views get
 * debouncing listeners that forward to onViewClicked. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class InvitationDialog_ViewBinding implements Unbinder {
  private InvitationDialog target;

  /**
   * Keeps the cancel view so unbind can remove its listener.
   */
  private View view2131756260;

  /**
   * Keeps the confirm view for the same reason.
   */
  private View view2131755279;

  @UiThread
  public InvitationDialog_ViewBinding(InvitationDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content must already be
    // set, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationDialog_ViewBinding(final InvitationDialog target, View source) {
    this.target = target;

    View view;
    // The first four ids come from the imported io.dcloud.H51C58F39.R. The remaining ids are
    // qualified with com.dralabex.shihanbainian.R, matching the dialog's annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131756260 = view;
    // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755279 = view;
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
    InvitationDialog target = this.target;
    // The first call clears target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInvite = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching the listeners releases their references to the dialog.
    view2131756260.setOnClickListener(null);
    view2131756260 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
  }
}
