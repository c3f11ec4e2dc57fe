/*
 * Links UserCheckCacheTestActivity to its views. The constructor looks up the RecyclerView by id
 * in the given root view and stores it in the activity's field. unbind clears both the field and
 * the kept reference.
 */
package com.dralabex.shihanbainian.businessmodule.commonmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UserCheckCacheTestActivity_ViewBinding implements Unbinder {
  private UserCheckCacheTestActivity target;

  @UiThread
  public UserCheckCacheTestActivity_ViewBinding(UserCheckCacheTestActivity target) {
    // When no root view is given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCheckCacheTestActivity_ViewBinding(UserCheckCacheTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCheckCacheTestActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
