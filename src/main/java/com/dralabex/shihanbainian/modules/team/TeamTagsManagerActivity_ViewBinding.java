/*
 * Points TeamTagsManagerActivity's view fields at the views in its layout and sends clicks on the
 * add button to onViewClicked. unbind undoes both. The constructor finds each id under the source
 * view and checks its type, so a missing id or a wrong type fails during binding instead of later.
 * unbind can run only once.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class TeamTagsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That is how a second unbind call is detected.
   */
  private TeamTagsManagerActivity target;

  /**
   * Kept so unbind can remove the click listener from the add button.
   */
  private View teamTagsAddView;

  @UiThread
  public TeamTagsManagerActivity_ViewBinding(TeamTagsManagerActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamTagsManagerActivity_ViewBinding(final TeamTagsManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The message names the field
    // involved.
    target.teamTagsTitlebar = Utils.findRequiredViewAsType(source, R.id.team_tags_titlebar, "field 'teamTagsTitlebar'", TitlebarView.class);
    target.teamTagsRecycler = Utils.findRequiredViewAsType(source, R.id.team_tags_recycler, "field 'teamTagsRecycler'", RecyclerView.class);
    target.teamTagsRefresh = Utils.findRequiredViewAsType(source, R.id.team_tags_refresh, "field 'teamTagsRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.team_tags_add, "field 'teamTagsAdd' and method 'onViewClicked'");
    target.teamTagsAdd = Utils.castView(view, R.id.team_tags_add, "field 'teamTagsAdd'", LinearLayout.class);
    teamTagsAddView = view;
    // Repeat clicks that come too close together are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.teamTagsPop = Utils.findRequiredViewAsType(source, R.id.team_tags_pop, "field 'teamTagsPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTagsManagerActivity target = this.target;
    // The target is cleared first, so any later call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamTagsTitlebar = null;
    target.teamTagsRecycler = null;
    target.teamTagsRefresh = null;
    target.teamTagsAdd = null;
    target.teamTagsPop = null;

    // Detaching the listener drops its reference to the activity, which the anonymous class
    // captured.
    teamTagsAddView.setOnClickListener(null);
    teamTagsAddView = null;
  }
}
