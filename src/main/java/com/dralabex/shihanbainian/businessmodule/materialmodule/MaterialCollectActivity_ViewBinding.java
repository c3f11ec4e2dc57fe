/*
 * Connects MaterialCollectActivity's annotated fields to the views in its layout and routes clicks
 * on the top button to onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type, so it has to run after the layout is set. unbind reverses this
 * once, clearing the activity's fields and the click listener.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class MaterialCollectActivity_ViewBinding implements Unbinder {
  private MaterialCollectActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View materialCollectTopView;

  @UiThread
  public MaterialCollectActivity_ViewBinding(MaterialCollectActivity target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCollectActivity_ViewBinding(final MaterialCollectActivity target, View source) {
    this.target = target;

    View view;
    target.materialCollectTitle = Utils.findRequiredViewAsType(source, R.id.material_collect_title, "field 'materialCollectTitle'", TitlebarView.class);
    target.materialCollectRecycler = Utils.findRequiredViewAsType(source, R.id.material_collect_recycler, "field 'materialCollectRecycler'", MaterialRecyclerView.class);
    target.materialCollectRefresh = Utils.findRequiredViewAsType(source, R.id.material_collect_refresh, "field 'materialCollectRefresh'", SwipeRefreshLayout.class);
    // The description string is used in the exception message if the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.material_collect_top, "field 'materialCollectTop' and method 'onViewClicked'");
    target.materialCollectTop = Utils.castView(view, R.id.material_collect_top, "field 'materialCollectTop'", ImageView.class);
    materialCollectTopView = view;
    // ButterKnife's debouncing listener drops clicks that land before its reset runs, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialCollectTitle = null;
    target.materialCollectRecycler = null;
    target.materialCollectRefresh = null;
    target.materialCollectTop = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    materialCollectTopView.setOnClickListener(null);
    materialCollectTopView = null;
  }
}
