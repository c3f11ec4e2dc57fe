/*
 * Wires InvitationDialog's annotated view fields and click handler to the dialog's layout, and
 * undoes that wiring on unbind. The constructor looks up each id under the given root view and
 * assigns it to the matching field, and it fails at once when a required view is absent or has the
 * wrong type. Four views get a debounced click listener that forwards to onViewClicked. These
 * views are kept in fields so that unbind can detach their listeners after clearing every bound
 * field.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class InvitationDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InvitationDialog target;

  /**
   * Clickable views are held only so that unbind can remove their listeners.
   */
  private View view2131757172;

  private View view2131757025;

  private View view2131755335;

  private View view2131757181;

  @UiThread
  public InvitationDialog_ViewBinding(InvitationDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationDialog_ViewBinding(final InvitationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // cannot be cast, so a layout without one of these ids fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.dralabex.uikit.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.shareer_head = Utils.findRequiredViewAsType(source, R.id.shareer_head, "field 'shareer_head'", ImageView.class);
    target.shareer_name = Utils.findRequiredViewAsType(source, R.id.shareer_name, "field 'shareer_name'", TextView.class);
    // invite_question is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.invite_question, "field 'invite_question' and method 'onViewClicked'");
    target.invite_question = Utils.castView(view, R.id.invite_question, "field 'invite_question'", TextView.class);
    view2131757172 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's debounce
    // has reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allocate_reason = Utils.findRequiredViewAsType(source, R.id.allocate_reason, "field 'allocate_reason'", TextView.class);
    target.input_invite_code = Utils.findRequiredViewAsType(source, R.id.input_invite_code, "field 'input_invite_code'", EditText.class);
    target.gzg_layout = Utils.findRequiredView(source, R.id.gzg_layout, "field 'gzg_layout'");
    target.inviter_layout = Utils.findRequiredView(source, R.id.inviter_layout, "field 'inviter_layout'");
    target.input_inviter_code_layout = Utils.findRequiredView(source, R.id.input_inviter_code_layout, "field 'input_inviter_code_layout'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.input_invite_code_next_layout = Utils.findRequiredView(source, R.id.input_invite_code_next_layout, "field 'input_invite_code_next_layout'");
    target.iv_head_next = Utils.findRequiredViewAsType(source, R.id.iv_head_next, "field 'iv_head_next'", ImageView.class);
    target.tv_name_next = Utils.findRequiredViewAsType(source, R.id.tv_name_next, "field 'tv_name_next'", TextView.class);
    target.tv_invite_next = Utils.findRequiredViewAsType(source, R.id.tv_invite_next, "field 'tv_invite_next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_login, "field 'skip_login' and method 'onViewClicked'");
    target.skip_login = Utils.castView(view, R.id.skip_login, "field 'skip_login'", TextView.class);
    view2131757181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cancel and tv_confirm have no field in the dialog; the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131757025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131755335 = view;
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
    InvitationDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvInvite = null;
    target.shareer_head = null;
    target.shareer_name = null;
    target.invite_question = null;
    target.allocate_reason = null;
    target.input_invite_code = null;
    target.gzg_layout = null;
    target.inviter_layout = null;
    target.input_inviter_code_layout = null;
    target.title_layout = null;
    target.input_invite_code_next_layout = null;
    target.iv_head_next = null;
    target.tv_name_next = null;
    target.tv_invite_next = null;
    target.skip_login = null;

    // Detaching the listeners stops these views, which may outlive the binding, from holding the
    // anonymous listeners that reference the dialog.
    view2131757172.setOnClickListener(null);
    view2131757172 = null;
    view2131757181.setOnClickListener(null);
    view2131757181 = null;
    view2131757025.setOnClickListener(null);
    view2131757025 = null;
    view2131755335.setOnClickListener(null);
    view2131755335 = null;
  }
}
