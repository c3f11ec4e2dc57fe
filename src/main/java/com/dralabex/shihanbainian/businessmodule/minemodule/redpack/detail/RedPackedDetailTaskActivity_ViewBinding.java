/*
 * Attaches the five views RedPackedDetailTaskActivity uses to its fields and detaches them again.
 * Each id is looked up under the root and cast to the field's type, throwing if it is missing or
 * mismatched, so the task layout must define all five. unbind may run only once: it clears the
 * target, then nulls the fields.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedDetailTaskActivity_ViewBinding implements Unbinder {
  private RedPackedDetailTaskActivity target;

  @UiThread
  public RedPackedDetailTaskActivity_ViewBinding(RedPackedDetailTaskActivity target) {
    // Takes the decor view as the root, so the content view must already be set or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackedDetailTaskActivity_ViewBinding(RedPackedDetailTaskActivity target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRedPackPay = Utils.findRequiredViewAsType(source, R.id.tv_red_pack_pay, "field 'tvRedPackPay'", TextView.class);
    target.rlCon = Utils.findRequiredViewAsType(source, R.id.rl_con, "field 'rlCon'", RelativeLayout.class);
    target.llCon = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'llCon'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedDetailTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvRedPackPay = null;
    target.rlCon = null;
    target.llCon = null;
    target.recyclerView = null;
  }
}
