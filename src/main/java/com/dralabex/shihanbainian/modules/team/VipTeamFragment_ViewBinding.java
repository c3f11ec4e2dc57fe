/*
 * Finds the recycler and refresh views of VipTeamFragment under the given root view, failing if
 * either id is missing or has another type. unbind clears both fields a single time and throws if
 * called again.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VipTeamFragment_ViewBinding implements Unbinder {
  private VipTeamFragment target;

  @UiThread
  public VipTeamFragment_ViewBinding(VipTeamFragment target, View source) {
    this.target = target;

    target.vipTeamRecycler = Utils.findRequiredViewAsType(source, R.id.vip_team_recycler, "field 'vipTeamRecycler'", RecyclerView.class);
    target.vipTeamRefresh = Utils.findRequiredViewAsType(source, R.id.vip_team_refresh, "field 'vipTeamRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTeamFragment target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipTeamRecycler = null;
    target.vipTeamRefresh = null;
  }
}
