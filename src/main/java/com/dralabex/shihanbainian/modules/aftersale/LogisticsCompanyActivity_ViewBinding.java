/*
 * Assigns LogisticsCompanyActivity's title bar, list view and side bar from its layout through
 * ButterKnife, and nulls them again in unbind. A missing id or a wrong view type throws during
 * binding. No click listeners are attached here.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.SlideBar2;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
  private LogisticsCompanyActivity target;

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
    // The window's decor view is the lookup root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target, View source) {
    this.target = target;

    target.logisticsCompanyBar = Utils.findRequiredViewAsType(source, R.id.logistics_company_bar, "field 'logisticsCompanyBar'", TitlebarView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SlideBar2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsCompanyBar = null;
    target.listView = null;
    target.sideBar = null;
  }
}
