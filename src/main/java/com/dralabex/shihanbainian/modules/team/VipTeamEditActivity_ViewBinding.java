/*
 * Looks up the views of VipTeamEditActivity by id under a root view and assigns them to its
 * fields, failing when a required view is missing or has another type. The back, save and tag
 * views also get debounced click listeners that forward to onViewClicked. unbind undoes this a
 * single time: it clears the fields and listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VipTeamEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is how a repeated unbind is detected.
   */
  private VipTeamEditActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View teamEditBackView;

  private View teamEditSaveView;

  private View teamEditTagsLayoutView;

  @UiThread
  public VipTeamEditActivity_ViewBinding(VipTeamEditActivity target) {
    // With only the activity given, the search root is the window's decor view, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTeamEditActivity_ViewBinding(final VipTeamEditActivity target, View source) {
    this.target = target;

    View view;
    target.teamEditScroll = Utils.findRequiredViewAsType(source, R.id.team_edit_scroll, "field 'teamEditScroll'", NestedScrollView.class);
    // Views that serve both as a field and as a click source are found once, cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.team_edit_back, "field 'teamEditBack' and method 'onViewClicked'");
    target.teamEditBack = Utils.castView(view, R.id.team_edit_back, "field 'teamEditBack'", FrameLayout.class);
    teamEditBackView = view;
    // The debouncing listener drops rapid repeated clicks and forwards the rest to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamEditTitle = Utils.findRequiredViewAsType(source, R.id.team_edit_title, "field 'teamEditTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_edit_save, "field 'teamEditSave' and method 'onViewClicked'");
    target.teamEditSave = Utils.castView(view, R.id.team_edit_save, "field 'teamEditSave'", TextView.class);
    teamEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamEditAvatar = Utils.findRequiredViewAsType(source, R.id.team_edit_avatar, "field 'teamEditAvatar'", ImageView.class);
    target.teamEditName = Utils.findRequiredViewAsType(source, R.id.team_edit_name, "field 'teamEditName'", TextView.class);
    target.teamEditFlag = Utils.findRequiredViewAsType(source, R.id.team_edit_flag, "field 'teamEditFlag'", ImageView.class);
    target.teamEditPhone = Utils.findRequiredViewAsType(source, R.id.team_edit_phone, "field 'teamEditPhone'", TextView.class);
    target.teamEditNote = Utils.findRequiredViewAsType(source, R.id.team_edit_note, "field 'teamEditNote'", EditText.class);
    target.teamEditNoteHint = Utils.findRequiredViewAsType(source, R.id.team_edit_note_hint, "field 'teamEditNoteHint'", TextView.class);
    target.teamEditTagsContent = Utils.findRequiredViewAsType(source, R.id.team_edit_tags_content, "field 'teamEditTagsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_edit_tags_layout, "field 'teamEditTagsLayout' and method 'onViewClicked'");
    target.teamEditTagsLayout = Utils.castView(view, R.id.team_edit_tags_layout, "field 'teamEditTagsLayout'", FrameLayout.class);
    teamEditTagsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamEditRemark = Utils.findRequiredViewAsType(source, R.id.team_edit_remark, "field 'teamEditRemark'", EditText.class);
    target.teamEditRemarkHint = Utils.findRequiredViewAsType(source, R.id.team_edit_remark_hint, "field 'teamEditRemarkHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTeamEditActivity target = this.target;
    // Calling unbind a second time throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamEditScroll = null;
    target.teamEditBack = null;
    target.teamEditTitle = null;
    target.teamEditSave = null;
    target.teamEditAvatar = null;
    target.teamEditName = null;
    target.teamEditFlag = null;
    target.teamEditPhone = null;
    target.teamEditNote = null;
    target.teamEditNoteHint = null;
    target.teamEditTagsContent = null;
    target.teamEditTagsLayout = null;
    target.teamEditRemark = null;
    target.teamEditRemarkHint = null;

    // Listeners are removed so these views no longer hold callbacks into the activity.
    teamEditBackView.setOnClickListener(null);
    teamEditBackView = null;
    teamEditSaveView.setOnClickListener(null);
    teamEditSaveView = null;
    teamEditTagsLayoutView.setOnClickListener(null);
    teamEditTagsLayoutView = null;
  }
}
