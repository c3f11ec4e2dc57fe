/*
 * Fills OtherMsgActivity's recyclerView from the given view, or from the window's decor view when
 * only the activity is passed. Unbind nulls it; a second unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class OtherMsgActivity_ViewBinding implements Unbinder {
  private OtherMsgActivity target;

  @UiThread
  public OtherMsgActivity_ViewBinding(OtherMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMsgActivity_ViewBinding(OtherMsgActivity target, View source) {
    this.target = target;

    // The field is named recyclerView but is found under the id recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
