package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

/**
 * Looks up the five views of the downgrade list activity by resource id and assigns them to its
 * fields, then clears them on unbind. The banner, its text, the help trigger, the refresh layout
 * and the list must all exist in the layout the activity inflates.
 */
public class VipTeamWillDegradeActivity_ViewBinding implements Unbinder {
  private VipTeamWillDegradeActivity target;

  @UiThread
  public VipTeamWillDegradeActivity_ViewBinding(VipTeamWillDegradeActivity target) {
    // With no root given, the whole window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTeamWillDegradeActivity_ViewBinding(VipTeamWillDegradeActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, naming the field, so a layout change that
    // drops one of these ids fails at bind time.
    target.willDegradeLayout = Utils.findRequiredView(source, R.id.vip_team_will_degrade_layout, "field 'willDegradeLayout'");
    target.willDegradeDesc = Utils.findRequiredViewAsType(source, R.id.vip_team_will_degrade_desc, "field 'willDegradeDesc'", TextView.class);
    target.willDegradeHelp = Utils.findRequiredView(source, R.id.vip_team_will_degrade_help, "field 'willDegradeHelp'");
    target.willDegradeRefresh = Utils.findRequiredViewAsType(source, R.id.vip_team_will_degrade_refresh, "field 'willDegradeRefresh'", SwipeRefreshLayout.class);
    target.willDegradeRecycler = Utils.findRequiredViewAsType(source, R.id.vip_team_will_degrade_recycler, "field 'willDegradeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTeamWillDegradeActivity target = this.target;
    // Unbinding twice throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled so the activity keeps no references to the views after unbinding.
    target.willDegradeLayout = null;
    target.willDegradeDesc = null;
    target.willDegradeHelp = null;
    target.willDegradeRefresh = null;
    target.willDegradeRecycler = null;
  }
}
