/*
 * Binds and clears the activity's RecyclerView field by id. unbind may run only once: a second
 * call throws, because the target has already been cleared.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.invalid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class EquityInvalidActivity_ViewBinding implements Unbinder {
  private EquityInvalidActivity target;

  @UiThread
  public EquityInvalidActivity_ViewBinding(EquityInvalidActivity target) {
    // The single-argument form looks views up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityInvalidActivity_ViewBinding(EquityInvalidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than leaving the field null when the id is absent or
    // the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eq_invailed_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityInvalidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeat unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
