/*
 * Binds CashAccountActivity's view fields to layout ids, looking each view up under a root and
 * casting it to the field's type. By default the root is the window's decor view. Four views get
 * click listeners that forward to the activity's onClick: back, rule, withdraw and ID upload.
 * Those views are also kept here so unbind can detach their listeners. unbind clears every field
 * and listener and can run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class CashAccountActivity_ViewBinding implements Unbinder {
  private CashAccountActivity target;

  private View rlBackClickView;

  private View rlRuleClickView;

  private View tvTixianClickView;

  private View uploadIdsClickView;

  @UiThread
  public CashAccountActivity_ViewBinding(CashAccountActivity target) {
    // Uses the whole window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashAccountActivity_ViewBinding(final CashAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule' and method 'onClick'");
    target.rlRule = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule'", LinearLayout.class);
    rlRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvRedPackNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack_num, "field 'tvRedPackNum'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // The tab layout and pager ids come from the io.dcloud R class, while most other ids are
    // qualified with the app's own R class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFreez = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freez, "field 'tvFreez'", TextView.class);
    // Bound as a plain View with no cast, since the field is declared as View.
    target.statusBar = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.upload_ids, "field 'upload_ids' and method 'onClick'");
    target.upload_ids = view;
    uploadIdsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_card_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.id_card_layout, "field 'id_card_layout'");
    target.headRl = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    target.ids_message = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ids_message, "field 'ids_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAccountActivity target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlRule = null;
    target.rlHead = null;
    target.tvRedPackNum = null;
    target.llMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llContent = null;
    target.tvTixian = null;
    target.tvFreez = null;
    target.statusBar = null;
    target.upload_ids = null;
    target.id_card_layout = null;
    target.headRl = null;
    target.ids_message = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // forwarding lambdas.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlRuleClickView.setOnClickListener(null);
    rlRuleClickView = null;
    tvTixianClickView.setOnClickListener(null);
    tvTixianClickView = null;
    uploadIdsClickView.setOnClickListener(null);
    uploadIdsClickView = null;
  }
}
