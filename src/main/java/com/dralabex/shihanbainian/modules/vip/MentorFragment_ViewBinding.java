/*
 * Binds MentorFragment's ten layout views to its fields. Both copy buttons and both save buttons
 * are sent to the one onViewClicked(View), which dispatches on the view id. The four clickable
 * views are kept in fields so unbind can detach their listeners after nulling the target's fields.
 * unbind may run only once.
 */
package com.dralabex.shihanbainian.modules.vip;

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
  private MentorFragment target;

  private View view2131756442;

  private View view2131756444;

  private View view2131756448;

  private View view2131756450;

  @UiThread
  public MentorFragment_ViewBinding(final MentorFragment target, View source) {
    this.target = target;

    View view;
    target.mentorWx = Utils.findRequiredViewAsType(source, R.id.mentor_wx, "field 'mentorWx'", TextView.class);
    // For views that are both fields and click targets, the view is found once, cast into the
    // field, then remembered for unbind.
    view = Utils.findRequiredView(source, R.id.mentor_wx_copy, "field 'mentorWxCopy' and method 'onViewClicked'");
    target.mentorWxCopy = Utils.castView(view, R.id.mentor_wx_copy, "field 'mentorWxCopy'", TextView.class);
    view2131756442 = view;
    // The clicked view is passed through because onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR images are bound as fields only; taps on them are not routed anywhere.
    target.mentorQr = Utils.findRequiredViewAsType(source, R.id.mentor_qr, "field 'mentorQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mentor_save, "field 'mentorSave' and method 'onViewClicked'");
    target.mentorSave = Utils.castView(view, R.id.mentor_save, "field 'mentorSave'", TextView.class);
    view2131756444 = view;
    // Repeats the copy-button pattern for the mentor save button, again debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentorNo = Utils.findRequiredViewAsType(source, R.id.mentor_no, "field 'mentorNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mentor_invitation_copy, "field 'mentorInvitationCopy' and method 'onViewClicked'");
    target.mentorInvitationCopy = Utils.castView(view, R.id.mentor_invitation_copy, "field 'mentorInvitationCopy'", TextView.class);
    view2131756448 = view;
    // The inviter copy button shares the same handler; the id inside the handler picks the
    // clipboard value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitationQr = Utils.findRequiredViewAsType(source, R.id.invitation_qr, "field 'invitationQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation_save, "field 'invitationSave' and method 'onViewClicked'");
    target.invitationSave = Utils.castView(view, R.id.invitation_save, "field 'invitationSave'", TextView.class);
    view2131756450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nickname and phone are display-only fields; showData sets their text and visibility.
    target.mentorInvitationNick = Utils.findRequiredViewAsType(source, R.id.mentor_invitation_nick, "field 'mentorInvitationNick'", TextView.class);
    target.mentorInvitationPhone = Utils.findRequiredViewAsType(source, R.id.mentor_invitation_phone, "field 'mentorInvitationPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorFragment target = this.target;
    // Clearing target before the field writes makes a repeated unbind throw right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching each listener releases the anonymous listener's captured reference to the
    // fragment; the order among the four does not matter.
    view2131756442.setOnClickListener(null);
    view2131756442 = null;
    view2131756444.setOnClickListener(null);
    view2131756444 = null;
    view2131756448.setOnClickListener(null);
    view2131756448 = null;
    view2131756450.setOnClickListener(null);
    view2131756450 = null;
  }
}
