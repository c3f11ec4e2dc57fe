/*
 * Looks up the result activity's four bound views by resource id, assigns them to its fields, and
 * clears them again on unbind.
 */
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

public class VipTeamTakeoverResultActivity_ViewBinding implements Unbinder {
  private VipTeamTakeoverResultActivity target;

  @UiThread
  public VipTeamTakeoverResultActivity_ViewBinding(VipTeamTakeoverResultActivity target) {
    // Without an explicit root, the views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTeamTakeoverResultActivity_ViewBinding(VipTeamTakeoverResultActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if the id is not in the layout, and the message names
    // the field that could not be bound.
    target.takeoverLayout = Utils.findRequiredView(source, R.id.vip_team_takeover_layout, "field 'takeoverLayout'");
    target.takeoverDesc = Utils.findRequiredViewAsType(source, R.id.vip_team_takeover_desc, "field 'takeoverDesc'", TextView.class);
    target.takeoverRefresh = Utils.findRequiredViewAsType(source, R.id.vip_team_takeover_refresh, "field 'takeoverRefresh'", SwipeRefreshLayout.class);
    target.takeoverRecycler = Utils.findRequiredViewAsType(source, R.id.vip_team_takeover_recycler, "field 'takeoverRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTeamTakeoverResultActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.takeoverLayout = null;
    target.takeoverDesc = null;
    target.takeoverRefresh = null;
    target.takeoverRecycler = null;
  }
}
