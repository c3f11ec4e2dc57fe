/*
 * Connects InviteDialog's view fields to the views in its layout and sends the three clickable
 * views to onViewClicked. The one-argument constructor searches the dialog window's decor view, so
 * it finds the views only after setContentView has run. Each lookup throws, naming the field, if
 * an id is absent or has the wrong type. unbind reverses everything so the views can be released.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class InviteDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private InviteDialog target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View inviteQuestionView;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public InviteDialog_ViewBinding(InviteDialog target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDialog_ViewBinding(final InviteDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.sharperHead = Utils.findRequiredViewAsType(source, R.id.shareer_head, "field 'sharperHead'", ImageView.class);
    target.sharperName = Utils.findRequiredViewAsType(source, R.id.shareer_name, "field 'sharperName'", TextView.class);
    // invite_question is both a field and a click target, so it is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.invite_question, "field 'inviteQuestion' and method 'onViewClicked'");
    target.inviteQuestion = Utils.castView(view, R.id.invite_question, "field 'inviteQuestion'", TextView.class);
    inviteQuestionView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before handing the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allocateReason = Utils.findRequiredViewAsType(source, R.id.allocate_reason, "field 'allocateReason'", TextView.class);
    target.inputInviteCode = Utils.findRequiredViewAsType(source, R.id.input_invite_code, "field 'inputInviteCode'", EditText.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    target.gzgLayout = Utils.findRequiredView(source, R.id.gzg_layout, "field 'gzgLayout'");
    target.inviterLayout = Utils.findRequiredView(source, R.id.inviter_layout, "field 'inviterLayout'");
    target.inputInviterCodeLayout = Utils.findRequiredView(source, R.id.input_inviter_code_layout, "field 'inputInviterCodeLayout'");
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // cancel and confirm have no fields; they are looked up only to attach click handling.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    InviteDialog target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInvite = null;
    target.sharperHead = null;
    target.sharperName = null;
    target.inviteQuestion = null;
    target.allocateReason = null;
    target.inputInviteCode = null;
    target.tvErrorTip = null;
    target.gzgLayout = null;
    target.inviterLayout = null;
    target.inputInviterCodeLayout = null;
    target.titleLayout = null;
    target.bottomLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their references to the dialog.
    inviteQuestionView.setOnClickListener(null);
    inviteQuestionView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
