/*
 * Binds the six child views of a MarqueeLayout.ViewHolder from a source view by resource id.
 * unbind clears them again. The binding keeps the holder until unbind drops it, and unbind may
 * only run once.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MarqueeLayout$ViewHolder_ViewBinding implements Unbinder {
  private MarqueeLayout.ViewHolder target;

  @UiThread
  public MarqueeLayout$ViewHolder_ViewBinding(MarqueeLayout.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvRemainUser = Utils.findRequiredViewAsType(source, R.id.tv_remain_user, "field 'tvRemainUser'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarqueeLayout.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the views.
    target.ivUserHead = null;
    target.tvRemainUser = null;
    target.tvRemainTime = null;
    target.tvButton = null;
    target.tvUserName = null;
    target.vLine = null;
  }
}
