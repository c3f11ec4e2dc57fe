/*
 * Binds a PersonalFragment to the views in its layout. The constructor looks up each view by
 * resource id, casts it to the field's type, stores it on the fragment, and wires three of the
 * views to the fragment's onClick. unbind reverses this by clearing the fragment fields and the
 * click listeners, and it can run only once per binding. Lookups go through ButterKnife's Utils,
 * so a missing view, or one of the wrong type, throws with the quoted description naming the
 * field.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonDataView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonFunctionView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonHeaderView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonOrderListView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonTopItemView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonVipView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private PersonalFragment target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners after
   * the fragment's own fields are nulled.
   */
  private View view7f090499;

  private View view7f0903c1;

  private View view7f0905ac;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView followed by castView is used because the plain View is also needed, both to
    // attach the listener and to keep in view7f090499.
    view = Utils.findRequiredView(source, R.id.person_sign_in, "field 'personSignIn' and method 'onClick'");
    target.personSignIn = Utils.castView(view, R.id.person_sign_in, "field 'personSignIn'", PersonTopItemView.class);
    view7f090499 = view;
    // All three clickable views call the same target.onClick with the clicked view, so onClick
    // must tell them apart by that view. DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_walf_in, "field 'personWalf' and method 'onClick'");
    target.personWalf = Utils.castView(view, R.id.person_walf_in, "field 'personWalf'", PersonTopItemView.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_header_view, "field 'mPersonHeaderView' and method 'onClick'");
    target.mPersonHeaderView = Utils.castView(view, R.id.person_header_view, "field 'mPersonHeaderView'", PersonHeaderView.class);
    view7f0905ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listeners, so unbind only nulls their fields.
    target.llDong = Utils.findRequiredViewAsType(source, R.id.ll_dong, "field 'llDong'", LinearLayout.class);
    target.tvDongTitle = Utils.findRequiredViewAsType(source, R.id.tv_dong_title, "field 'tvDongTitle'", TextView.class);
    target.tvDongDesc = Utils.findRequiredViewAsType(source, R.id.tv_dong_desc, "field 'tvDongDesc'", TextView.class);
    target.mPersonDataView = Utils.findRequiredViewAsType(source, R.id.ll_person_data, "field 'mPersonDataView'", PersonDataView.class);
    target.mPersonVipView = Utils.findRequiredViewAsType(source, R.id.upgrade_vip_layout, "field 'mPersonVipView'", PersonVipView.class);
    target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.ll_person_order, "field 'mOrderListView'", PersonOrderListView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mPersonFunctionView = Utils.findRequiredViewAsType(source, R.id.person_func_view, "field 'mPersonFunctionView'", PersonFunctionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the check above.
    this.target = null;

    target.refreshLayout = null;
    target.personSignIn = null;
    target.personWalf = null;
    target.mPersonHeaderView = null;
    target.llDong = null;
    target.tvDongTitle = null;
    target.tvDongDesc = null;
    target.mPersonDataView = null;
    target.mPersonVipView = null;
    target.mOrderListView = null;
    target.llBanner = null;
    target.banner = null;
    target.mPersonFunctionView = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it.
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
