/*
 * Binds the views of a VipFragment layout to the fragment's fields and routes taps on fifteen of
 * them to the fragment's single onViewClicked method. The constructor finds each view in source,
 * casts it to the field's type and stores it on target. For each clickable view it also keeps the
 * untyped view in a private field and gives it a DebouncingOnClickListener. unbind undoes all of
 * this: it clears every field on target, then removes each listener and drops the kept view. It
 * may run only once.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.youth.banner.Banner;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. It becomes null in unbind, which is how a second
   * unbind call is detected.
   */
  private VipFragment target;

  /**
   * Kept apart from target.tvName so that unbind can still reach the view and remove its listener
   * after the fragment's field has been nulled. Each of the other private View fields below does
   * the same for one clickable view.
   */
  private View tvNameView;

  private View tvRefreshView;

  private View tvInviteCopyView;

  private View llOrderTodayView;

  private View rlIncomeTotalView;

  private View vipAllTeamView;

  private View llVipTodayView;

  private View llUserTodayView;

  private View llUserMonthView;

  private View llUserTotalView;

  private View llVipMonthView;

  private View llVipTotalView;

  private View vipTeamSwitchView;

  private View ivInviteVipView;

  private View ivInviteFansView;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root. findRequiredView
   * throws when an id is absent from source, and castView throws when the view has another type.
   * Every id and type listed here must therefore match the layout.
   */
  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable view. It carries the untyped view through the
    // cast, the kept field and the listener.
    View view;
    // Views with no click method use findRequiredViewAsType, which finds and casts in one step.
    target.ivHead = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_head, "field 'ivHead'", ImageView.class);
    // The description names both the field and onViewClicked, so a lookup or cast failure names
    // what was being bound.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, io.dcloud.H51C58F39.R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has re-enabled clicks. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen clickable views call the same onViewClicked with the tapped view, so the
        // fragment has to tell them apart from the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.flVip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'flVip'", FrameLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_invite is bound as a plain text field, while the copy text next to it is clickable.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_copy, "field 'tvInviteCopy' and method 'onViewClicked'");
    target.tvInviteCopy = Utils.castView(view, R.id.tv_invite_copy, "field 'tvInviteCopy'", TextView.class);
    tvInviteCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    // Today's-order row: the row is clickable, and its number text tv_order_today is bound just
    // below without a listener.
    view = Utils.findRequiredView(source, R.id.ll_order_today, "field 'llOrderToday' and method 'onViewClicked'");
    target.llOrderToday = Utils.castView(view, R.id.ll_order_today, "field 'llOrderToday'", LinearLayout.class);
    llOrderTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.vipIncomeNum = Utils.findRequiredViewAsType(source, R.id.vip_income_num, "field 'vipIncomeNum'", TextView.class);
    target.tvOrderToday = Utils.findRequiredViewAsType(source, R.id.tv_order_today, "field 'tvOrderToday'", TextView.class);
    // Here the field is named llIncomeTotal, the id is rl_income_total and the cast type is
    // RelativeLayout. The kept view field follows the id name.
    view = Utils.findRequiredView(source, R.id.rl_income_total, "field 'llIncomeTotal' and method 'onViewClicked'");
    target.llIncomeTotal = Utils.castView(view, R.id.rl_income_total, "field 'llIncomeTotal'", RelativeLayout.class);
    rlIncomeTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vip_all_team is also a RelativeLayout. It and the six user and VIP rows after it (today,
    // month, total) are all clickable.
    view = Utils.findRequiredView(source, R.id.vip_all_team, "field 'vipAllTeam' and method 'onViewClicked'");
    target.vipAllTeam = Utils.castView(view, R.id.vip_all_team, "field 'vipAllTeam'", RelativeLayout.class);
    vipAllTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_today, "field 'llVipToday' and method 'onViewClicked'");
    target.llVipToday = Utils.castView(view, R.id.ll_vip_today, "field 'llVipToday'", LinearLayout.class);
    llVipTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_today, "field 'llUserToday' and method 'onViewClicked'");
    target.llUserToday = Utils.castView(view, R.id.ll_user_today, "field 'llUserToday'", LinearLayout.class);
    llUserTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_month, "field 'llUserMonth' and method 'onViewClicked'");
    target.llUserMonth = Utils.castView(view, R.id.ll_user_month, "field 'llUserMonth'", LinearLayout.class);
    llUserMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_total, "field 'llUserTotal' and method 'onViewClicked'");
    target.llUserTotal = Utils.castView(view, R.id.ll_user_total, "field 'llUserTotal'", LinearLayout.class);
    llUserTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_month, "field 'llVipMonth' and method 'onViewClicked'");
    target.llVipMonth = Utils.castView(view, R.id.ll_vip_month, "field 'llVipMonth'", LinearLayout.class);
    llVipMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_total, "field 'llVipTotal' and method 'onViewClicked'");
    target.llVipTotal = Utils.castView(view, R.id.ll_vip_total, "field 'llVipTotal'", LinearLayout.class);
    llVipTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six count texts for those rows get no listener of their own.
    target.tvVipToday = Utils.findRequiredViewAsType(source, R.id.tv_vip_today, "field 'tvVipToday'", TextView.class);
    target.tvUserToday = Utils.findRequiredViewAsType(source, R.id.tv_user_today, "field 'tvUserToday'", TextView.class);
    target.tvUserMonth = Utils.findRequiredViewAsType(source, R.id.tv_user_month, "field 'tvUserMonth'", TextView.class);
    target.tvUserTotal = Utils.findRequiredViewAsType(source, R.id.tv_user_total, "field 'tvUserTotal'", TextView.class);
    target.tvVipMonth = Utils.findRequiredViewAsType(source, R.id.tv_vip_month, "field 'tvVipMonth'", TextView.class);
    target.tvVipTotal = Utils.findRequiredViewAsType(source, R.id.tv_vip_total, "field 'tvVipTotal'", TextView.class);
    target.vipTeamLl = Utils.findRequiredViewAsType(source, R.id.vip_team_ll, "field 'vipTeamLl'", LinearLayout.class);
    // The switch image is clickable, and the vipTeamLl container bound just before it is a plain
    // field.
    view = Utils.findRequiredView(source, R.id.vip_team_switch, "field 'vipTeamSwitch' and method 'onViewClicked'");
    target.vipTeamSwitch = Utils.castView(view, R.id.vip_team_switch, "field 'vipTeamSwitch'", ImageView.class);
    vipTeamSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    // NonScrollGridView is the app's own grid type. The cast fails if the layout declares another
    // class for this id.
    target.gvVipService = Utils.findRequiredViewAsType(source, R.id.gv_vip_service, "field 'gvVipService'", NonScrollGridView.class);
    // These five fields (refresh layout, goods row, grid, net area, Banner) get no listeners.
    target.refreshVip = Utils.findRequiredViewAsType(source, R.id.refresh_vip, "field 'refreshVip'", SwipeRefreshLayout.class);
    target.llVipGoods = Utils.findRequiredViewAsType(source, R.id.ll_vip_goods, "field 'llVipGoods'", LinearLayout.class);
    target.vipGridlayout = Utils.findRequiredViewAsType(source, R.id.vip_gridLayout, "field 'vipGridlayout'", GridLayout.class);
    target.vipNet = Utils.findRequiredViewAsType(source, R.id.vip_net, "field 'vipNet'", RelativeLayout.class);
    target.vipBanner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'vipBanner'", Banner.class);
    // The two invite images are the last clickable views. unbind releases the kept views in the
    // same order they are bound here.
    view = Utils.findRequiredView(source, R.id.iv_invite_vip, "field 'ivInviteVip' and method 'onViewClicked'");
    target.ivInviteVip = Utils.castView(view, R.id.iv_invite_vip, "field 'ivInviteVip'", ImageView.class);
    ivInviteVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_fans, "field 'ivInviteFans' and method 'onViewClicked'");
    target.ivInviteFans = Utils.castView(view, R.id.iv_invite_fans, "field 'ivInviteFans'", ImageView.class);
    ivInviteFansView = view;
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
    // Copied to a local before this.target is cleared, so the lines below can still null the
    // fragment's fields.
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call sees null and throws.
    this.target = null;

    // Nulls each field set in the constructor. The fragment must not touch these views after
    // unbind.
    target.ivHead = null;
    target.tvName = null;
    target.flVip = null;
    target.ivVip = null;
    target.tvRefresh = null;
    target.tvInvite = null;
    target.tvInviteCopy = null;
    target.tvIncomeTotal = null;
    target.llOrderToday = null;
    target.llInvite = null;
    target.vipIncomeNum = null;
    target.tvOrderToday = null;
    target.llIncomeTotal = null;
    target.vipAllTeam = null;
    target.llVipToday = null;
    target.llUserToday = null;
    target.llUserMonth = null;
    target.llUserTotal = null;
    target.llVipMonth = null;
    target.llVipTotal = null;
    target.tvVipToday = null;
    target.tvUserToday = null;
    target.tvUserMonth = null;
    target.tvUserTotal = null;
    target.tvVipMonth = null;
    target.tvVipTotal = null;
    target.vipTeamLl = null;
    target.vipTeamSwitch = null;
    target.tvVipTitle = null;
    target.gvVipService = null;
    target.refreshVip = null;
    target.llVipGoods = null;
    target.vipGridlayout = null;
    target.vipNet = null;
    target.vipBanner = null;
    target.ivInviteVip = null;
    target.ivInviteFans = null;

    // Listeners are removed through the kept views because the fragment's fields are already null
    // at this point. This releases the anonymous listeners, which hold a reference to target.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvInviteCopyView.setOnClickListener(null);
    tvInviteCopyView = null;
    llOrderTodayView.setOnClickListener(null);
    llOrderTodayView = null;
    rlIncomeTotalView.setOnClickListener(null);
    rlIncomeTotalView = null;
    vipAllTeamView.setOnClickListener(null);
    vipAllTeamView = null;
    llVipTodayView.setOnClickListener(null);
    llVipTodayView = null;
    llUserTodayView.setOnClickListener(null);
    llUserTodayView = null;
    llUserMonthView.setOnClickListener(null);
    llUserMonthView = null;
    llUserTotalView.setOnClickListener(null);
    llUserTotalView = null;
    llVipMonthView.setOnClickListener(null);
    llVipMonthView = null;
    llVipTotalView.setOnClickListener(null);
    llVipTotalView = null;
    vipTeamSwitchView.setOnClickListener(null);
    vipTeamSwitchView = null;
    ivInviteVipView.setOnClickListener(null);
    ivInviteVipView = null;
    ivInviteFansView.setOnClickListener(null);
    ivInviteFansView = null;
  }
}
