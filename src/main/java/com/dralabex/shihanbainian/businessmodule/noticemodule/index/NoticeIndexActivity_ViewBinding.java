/*
 * Wires NoticeIndexActivity's tab strip and ViewPager fields to views in its layout, and clears
 * them on unbind. The one-argument constructor searches the activity's window decor view. Both
 * lookups are required. The target is nulled before the fields, so a second unbind throws.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NoticeIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private NoticeIndexActivity target;

  @UiThread
  public NoticeIndexActivity_ViewBinding(NoticeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeIndexActivity_ViewBinding(NoticeIndexActivity target, View source) {
    this.target = target;

    target.noticeTab = Utils.findRequiredViewAsType(source, R.id.notice_tab, "field 'noticeTab'", SlidingTabLayout.class);
    target.noticeVp = Utils.findRequiredViewAsType(source, R.id.notice_vp, "field 'noticeVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTab = null;
    target.noticeVp = null;
  }
}
