/*
 * Connects MentorFragment's @BindView fields and its @OnClick handler to the views of an inflated
 * layout, and later undoes that. The constructor looks up each id in source and stores the view in
 * the fragment. For the four clickable ids, it also keeps the view locally and attaches a listener
 * that forwards to onViewClicked. unbind clears the fragment's fields and removes those listeners,
 * and may run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MentorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MentorFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View mentorWxCopyView;
  private View mentorSaveView;
  private View mentorInvitationCopyView;
  private View invitationSaveView;

  @UiThread
  public MentorFragment_ViewBinding(final MentorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing from
    // the layout or has the wrong type, so a layout mismatch fails at bind time rather than at
    // first use.
    target.mentorWx = Utils.findRequiredViewAsType(source, R.id.mentor_wx, "field 'mentorWx'", TextView.class);
    // Clickable views are looked up once as a plain View and then cast, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.mentor_wx_copy, "field 'mentorWxCopy' and method 'onViewClicked'");
    target.mentorWxCopy = Utils.castView(view, R.id.mentor_wx_copy, "field 'mentorWxCopy'", TextView.class);
    mentorWxCopyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentorQr = Utils.findRequiredViewAsType(source, R.id.mentor_qr, "field 'mentorQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mentor_save, "field 'mentorSave' and method 'onViewClicked'");
    target.mentorSave = Utils.castView(view, R.id.mentor_save, "field 'mentorSave'", TextView.class);
    mentorSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentorNo = Utils.findRequiredViewAsType(source, R.id.mentor_no, "field 'mentorNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mentor_invitation_copy, "field 'mentorInvitationCopy' and method 'onViewClicked'");
    target.mentorInvitationCopy = Utils.castView(view, R.id.mentor_invitation_copy, "field 'mentorInvitationCopy'", TextView.class);
    mentorInvitationCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitationQr = Utils.findRequiredViewAsType(source, R.id.invitation_qr, "field 'invitationQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation_save, "field 'invitationSave' and method 'onViewClicked'");
    target.invitationSave = Utils.castView(view, R.id.invitation_save, "field 'invitationSave'", TextView.class);
    invitationSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentorInvitationNick = Utils.findRequiredViewAsType(source, R.id.mentor_invitation_nick, "field 'mentorInvitationNick'", TextView.class);
    target.mentorInvitationPhone = Utils.findRequiredViewAsType(source, R.id.mentor_invitation_phone, "field 'mentorInvitationPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mentorWx = null;
    target.mentorWxCopy = null;
    target.mentorQr = null;
    target.mentorSave = null;
    target.mentorNo = null;
    target.mentorInvitationCopy = null;
    target.invitationQr = null;
    target.invitationSave = null;
    target.mentorInvitationNick = null;
    target.mentorInvitationPhone = null;

    // Removing the listeners drops the views' references back to the fragment, which the anonymous
    // listeners hold.
    mentorWxCopyView.setOnClickListener(null);
    mentorWxCopyView = null;
    mentorSaveView.setOnClickListener(null);
    mentorSaveView = null;
    mentorInvitationCopyView.setOnClickListener(null);
    mentorInvitationCopyView = null;
    invitationSaveView.setOnClickListener(null);
    invitationSaveView = null;
  }
}
