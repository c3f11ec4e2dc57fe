/*
 * Looks up AgentDetailActivity's toolbar, six text views and copy button under a root view,
 * assigns them to its fields, and routes copy-button clicks to copyClick. unbind clears those
 * fields and detaches the click listener, so it must be called at most once.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  private AgentDetailActivity target;

  private View copyBtView;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    target.wechatid_tv = Utils.findRequiredViewAsType(source, R.id.wechatid_tv, "field 'wechatid_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    View view;
    // The copy button is found once as a plain view, then cast for the field and kept in
    // copyBtView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.copy_bt, "field 'copy_bt' and method 'copyClick'");
    target.copy_bt = Utils.castView(view, R.id.copy_bt, "field 'copy_bt'", Button.class);
    copyBtView = view;
    // ButterKnife's debouncing listener drops a click that arrives right on the heels of another,
    // so a fast double tap calls copyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nick_tv = null;
    target.mobile_tv = null;
    target.wechatid_tv = null;
    target.idcard_tv = null;
    target.address_tv = null;
    target.date_tv = null;
    target.copy_bt = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the button view
    // no longer keeps it reachable.
    copyBtView.setOnClickListener(null);
    copyBtView = null;
  }
}
