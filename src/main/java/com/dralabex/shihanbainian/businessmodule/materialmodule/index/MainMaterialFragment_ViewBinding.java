/*
 * Looks up the material fragment's views by resource id inside the given root view and stores them
 * in the fragment's fields. It also routes clicks on the avatar and add images to the fragment's
 * single onViewClicked method. The constructor must run before the fragment reads any of these
 * fields. unbind undoes the work: it clears the fields, detaches both listeners, and may run only
 * once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainMaterialFragment_ViewBinding implements Unbinder {
  private MainMaterialFragment target;

  /**
   * Kept so that unbind can still detach the avatar's listener after the fragment field has been
   * set to null.
   */
  private View mainMaterialAvatarView;

  private View mainMaterialAddView;

  @UiThread
  public MainMaterialFragment_ViewBinding(final MainMaterialFragment target, View source) {
    this.target = target;

    View view;
    target.mainMaterialStatus = Utils.findRequiredView(source, R.id.main_material_status, "field 'mainMaterialStatus'");
    target.mainMaterialBg = Utils.findRequiredViewAsType(source, R.id.main_material_bg, "field 'mainMaterialBg'", ImageView.class);
    // findRequiredView fails at once if the layout lacks this id, so a missing view shows up here
    // rather than as a null field later. The description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.main_material_avatar, "field 'mainMaterialAvatar' and method 'onViewClicked'");
    target.mainMaterialAvatar = Utils.castView(view, R.id.main_material_avatar, "field 'mainMaterialAvatar'", ImageView.class);
    mainMaterialAvatarView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share this one target method, which tells them apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    target.mainMaterialTablayout = Utils.findRequiredViewAsType(source, R.id.main_material_tablayout, "field 'mainMaterialTablayout'", CommonTabLayout.class);
    target.mainMaterialSmartrefresh = Utils.findRequiredViewAsType(source, R.id.main_material_smartrefresh, "field 'mainMaterialSmartrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.main_material_add, "field 'mainMaterialAdd' and method 'onViewClicked'");
    target.mainMaterialAdd = Utils.castView(view, R.id.main_material_add, "field 'mainMaterialAdd'", ImageView.class);
    mainMaterialAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainMaterialSearch = Utils.findRequiredViewAsType(source, R.id.main_material_search, "field 'mainMaterialSearch'", ImageView.class);
    target.mainMaterialViewPager = Utils.findRequiredViewAsType(source, R.id.main_material_viewpager, "field 'mainMaterialViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMaterialFragment target = this.target;
    // A second call throws instead of silently passing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainMaterialStatus = null;
    target.mainMaterialBg = null;
    target.mainMaterialAvatar = null;
    target.mainMaterialTablayout = null;
    target.mainMaterialSmartrefresh = null;
    target.mainMaterialAdd = null;
    target.mainMaterialSearch = null;
    target.mainMaterialViewPager = null;

    // Uses the saved views rather than the fragment fields, which were nulled just above, so the
    // listeners can still be removed.
    mainMaterialAvatarView.setOnClickListener(null);
    mainMaterialAvatarView = null;
    mainMaterialAddView.setOnClickListener(null);
    mainMaterialAddView = null;
  }
}
