/*
 * Fills VideoAllBrandActivity's back row, header, brand list, side bar and empty-view fields by
 * id. It also routes taps on the back row to the activity's onClick. unbind nulls those fields,
 * detaches the back row's listener and may run only once.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.SideBar;

import io.dcloud.H51C58F39.R;

public class VideoAllBrandActivity_ViewBinding implements Unbinder {
  private VideoAllBrandActivity target;

  /**
   * Keeps the back row view so unbind can still detach its listener after rlBack is nulled.
   */
  private View view2131755249;

  @UiThread
  public VideoAllBrandActivity_ViewBinding(VideoAllBrandActivity target) {
    // With only the activity given, its window's decor view is used as the root, so the whole
    // content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAllBrandActivity_ViewBinding(final VideoAllBrandActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same reference can be cast into rlBack and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // Debouncing drops quick repeat taps, so onClick, and with it finish, runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.lvBrands = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.lv_brands, "field 'lvBrands'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAllBrandActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlHead = null;
    target.lvBrands = null;
    target.sideBar = null;
    target.rlEmpty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
  }
}
