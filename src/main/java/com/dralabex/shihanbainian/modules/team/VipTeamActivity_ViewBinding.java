/*
 * Points VipTeamActivity's 29 view fields at views in its layout and attaches click listeners to
 * 11 of them. unbind clears all of these again. The fields cover a title bar with back, filter and
 * search buttons, a drawer of tag flow layouts with manager, reset and complete actions, two tab
 * headers, a refreshable list, a notice area and a bottom button. Every listener calls the same
 * onViewClicked with the clicked view, so that argument is the only sign of which control was
 * pressed. The constructor needs every id present with the expected type. unbind may run only
 * once.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VipTeamActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. That is how a second unbind call is detected.
   */
  private VipTeamActivity target;

  /**
   * Each of these 11 View fields holds one clickable view, so unbind can remove its listener. The
   * activity's own field for the same view is nulled separately.
   */
  private View vipTeamBackView;

  private View vipTeamFilterView;

  private View vipTeamSearchView;

  private View vipTeamDrawerFlowLayoutManagerView;

  private View vipTeamDrawerFlowLayoutManagerIconView;

  private View vipTeamDrawerFlowLayoutResetView;

  private View vipTeamDrawerFlowLayoutCompleteView;

  private View vipTeamTabLeftLayoutView;

  private View vipTeamTabRightLayoutView;

  private View vipTeamNoticeBtnView;

  private View vipTeamBottomBtnView;

  @UiThread
  public VipTeamActivity_ViewBinding(VipTeamActivity target) {
    // Uses the window's decor view as the search root, so views in the drawer and in the main
    // content are both found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTeamActivity_ViewBinding(final VipTeamActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this one view fills the field
    // and triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.vip_team_back, "field 'vipTeamBack' and method 'onViewClicked'");
    // Checks that the view found is a FrameLayout before storing it. A different type fails here.
    target.vipTeamBack = Utils.castView(view, R.id.vip_team_back, "field 'vipTeamBack'", FrameLayout.class);
    vipTeamBackView = view;
    // Repeat clicks that come too close together are dropped. The clicked view is passed on
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain field with no click handler. It is only looked up and cast.
    target.vipTeamTitle = Utils.findRequiredViewAsType(source, R.id.vip_team_title, "field 'vipTeamTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_team_filter, "field 'vipTeamFilter' and method 'onViewClicked'");
    target.vipTeamFilter = Utils.castView(view, R.id.vip_team_filter, "field 'vipTeamFilter'", ImageView.class);
    vipTeamFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_team_search, "field 'vipTeamSearch' and method 'onViewClicked'");
    target.vipTeamSearch = Utils.castView(view, R.id.vip_team_search, "field 'vipTeamSearch'", ImageView.class);
    vipTeamSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTeamTitlebar = Utils.findRequiredViewAsType(source, R.id.vip_team_titlebar, "field 'vipTeamTitlebar'", FrameLayout.class);
    // The drawer holds three tag flow layouts, for notes, levels and tags. Only the manager text,
    // its icon, reset and complete get click handlers.
    target.vipTeamDrawerFlowLayoutNote = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer_flowLayout_note, "field 'vipTeamDrawerFlowLayoutNote'", TagFlowLayout.class);
    // The field vipTeamDrawerTitleView is bound to the view with id vip_team_level_title.
    target.vipTeamDrawerTitleView = Utils.findRequiredViewAsType(source, R.id.vip_team_level_title, "field 'vipTeamDrawerTitleView'", TextView.class);
    target.vipTeamDrawerFlowLayoutLevel = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer_flowLayout_level, "field 'vipTeamDrawerFlowLayoutLevel'", TagFlowLayout.class);
    // The manager text and the icon next to it are bound separately. Both go to onViewClicked,
    // each with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.vip_team_drawer_flowLayout_manager, "field 'vipTeamDrawerFlowLayoutManager' and method 'onViewClicked'");
    target.vipTeamDrawerFlowLayoutManager = Utils.castView(view, R.id.vip_team_drawer_flowLayout_manager, "field 'vipTeamDrawerFlowLayoutManager'", TextView.class);
    vipTeamDrawerFlowLayoutManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_team_drawer_flowLayout_managericon, "field 'vipTeamDrawerFlowLayoutManagericon' and method 'onViewClicked'");
    target.vipTeamDrawerFlowLayoutManagericon = Utils.castView(view, R.id.vip_team_drawer_flowLayout_managericon, "field 'vipTeamDrawerFlowLayoutManagericon'", ImageView.class);
    vipTeamDrawerFlowLayoutManagerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTeamDrawerFlowLayoutTags = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer_flowLayout_tags, "field 'vipTeamDrawerFlowLayoutTags'", TagFlowLayout.class);
    // The scroll container and the drawer itself are looked up only, with no listeners.
    target.vipTeamDrawerFlowLayoutScroll = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer_flowLayout_scroll, "field 'vipTeamDrawerFlowLayoutScroll'", NestedScrollView.class);
    target.vipTeamDrawer = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer, "field 'vipTeamDrawer'", DrawerLayout.class);
    // The reset and complete actions in the drawer each get a listener that routes to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.vip_team_drawer_flowLayout_reset, "field 'vipTeamDrawerFlowLayoutReset' and method 'onViewClicked'");
    target.vipTeamDrawerFlowLayoutReset = Utils.castView(view, R.id.vip_team_drawer_flowLayout_reset, "field 'vipTeamDrawerFlowLayoutReset'", TextView.class);
    vipTeamDrawerFlowLayoutResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_team_drawer_flowLayout_complete, "field 'vipTeamDrawerFlowLayoutComplete' and method 'onViewClicked'");
    target.vipTeamDrawerFlowLayoutComplete = Utils.castView(view, R.id.vip_team_drawer_flowLayout_complete, "field 'vipTeamDrawerFlowLayoutComplete'", TextView.class);
    vipTeamDrawerFlowLayoutCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTeamTabLeftname = Utils.findRequiredViewAsType(source, R.id.vip_team_tab_leftname, "field 'vipTeamTabLeftname'", TextView.class);
    // Looked up without a cast, because the field is a plain View. A missing id still throws.
    target.vipTeamTabLeftindicator = Utils.findRequiredView(source, R.id.vip_team_tab_leftindicator, "field 'vipTeamTabLeftindicator'");
    // Each tab has a clickable layout plus a name and an indicator that are only looked up. Only
    // the layout receives clicks.
    view = Utils.findRequiredView(source, R.id.vip_team_tab_leftlayout, "field 'vipTeamTabLeftlayout' and method 'onViewClicked'");
    target.vipTeamTabLeftlayout = Utils.castView(view, R.id.vip_team_tab_leftlayout, "field 'vipTeamTabLeftlayout'", FrameLayout.class);
    vipTeamTabLeftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTeamTabRightname = Utils.findRequiredViewAsType(source, R.id.vip_team_tab_rightname, "field 'vipTeamTabRightname'", TextView.class);
    target.vipTeamTabRightindicator = Utils.findRequiredView(source, R.id.vip_team_tab_rightindicator, "field 'vipTeamTabRightindicator'");
    view = Utils.findRequiredView(source, R.id.vip_team_tab_rightlayout, "field 'vipTeamTabRightlayout' and method 'onViewClicked'");
    target.vipTeamTabRightlayout = Utils.castView(view, R.id.vip_team_tab_rightlayout, "field 'vipTeamTabRightlayout'", FrameLayout.class);
    vipTeamTabRightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipTeamTabLayout = Utils.findRequiredViewAsType(source, R.id.vip_team_tab_layout, "field 'vipTeamTabLayout'", LinearLayout.class);
    target.vipTeamRecycler = Utils.findRequiredViewAsType(source, R.id.vip_team_recycler, "field 'vipTeamRecycler'", RecyclerView.class);
    target.vipTeamRefresh = Utils.findRequiredViewAsType(source, R.id.vip_team_refresh, "field 'vipTeamRefresh'", SwipeRefreshLayout.class);
    target.vipTeamDrawerFlowLayoutBottomll = Utils.findRequiredViewAsType(source, R.id.vip_team_drawer_flowLayout_bottomll, "field 'vipTeamDrawerFlowLayoutBottomll'", LinearLayout.class);
    // The notice area is a plain View. Its description text and its button are bound separately,
    // and only the button is clickable.
    target.vipTeamNoticeLayout = Utils.findRequiredView(source, R.id.vip_team_notice_layout, "field 'vipTeamNoticeLayout'");
    target.vipTeamNoticeDesc = Utils.findRequiredViewAsType(source, R.id.vip_team_notice_desc, "field 'vipTeamNoticeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_team_notice_btn, "field 'vipTeamNoticeBtn' and method 'onViewClicked'");
    target.vipTeamNoticeBtn = Utils.castView(view, R.id.vip_team_notice_btn, "field 'vipTeamNoticeBtn'", TextView.class);
    vipTeamNoticeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable view. Its listener is removed at the end of unbind along with the other
    // ten.
    view = Utils.findRequiredView(source, R.id.vip_team_bottom_btn, "field 'vipTeamBottomBtn' and method 'onViewClicked'");
    target.vipTeamBottomBtn = Utils.castView(view, R.id.vip_team_bottom_btn, "field 'vipTeamBottomBtn'", TextView.class);
    vipTeamBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTeamActivity target = this.target;
    // A second call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipTeamBack = null;
    target.vipTeamTitle = null;
    target.vipTeamFilter = null;
    target.vipTeamSearch = null;
    target.vipTeamTitlebar = null;
    target.vipTeamDrawerFlowLayoutNote = null;
    target.vipTeamDrawerTitleView = null;
    target.vipTeamDrawerFlowLayoutLevel = null;
    target.vipTeamDrawerFlowLayoutManager = null;
    target.vipTeamDrawerFlowLayoutManagericon = null;
    target.vipTeamDrawerFlowLayoutTags = null;
    target.vipTeamDrawerFlowLayoutScroll = null;
    target.vipTeamDrawer = null;
    target.vipTeamDrawerFlowLayoutReset = null;
    target.vipTeamDrawerFlowLayoutComplete = null;
    target.vipTeamTabLeftname = null;
    target.vipTeamTabLeftindicator = null;
    target.vipTeamTabLeftlayout = null;
    target.vipTeamTabRightname = null;
    target.vipTeamTabRightindicator = null;
    target.vipTeamTabRightlayout = null;
    target.vipTeamTabLayout = null;
    target.vipTeamRecycler = null;
    target.vipTeamRefresh = null;
    target.vipTeamDrawerFlowLayoutBottomll = null;
    target.vipTeamNoticeLayout = null;
    target.vipTeamNoticeDesc = null;
    target.vipTeamNoticeBtn = null;
    target.vipTeamBottomBtn = null;

    // Removing each listener drops the reference to the activity held by its anonymous class.
    vipTeamBackView.setOnClickListener(null);
    vipTeamBackView = null;
    vipTeamFilterView.setOnClickListener(null);
    vipTeamFilterView = null;
    vipTeamSearchView.setOnClickListener(null);
    vipTeamSearchView = null;
    vipTeamDrawerFlowLayoutManagerView.setOnClickListener(null);
    vipTeamDrawerFlowLayoutManagerView = null;
    vipTeamDrawerFlowLayoutManagerIconView.setOnClickListener(null);
    vipTeamDrawerFlowLayoutManagerIconView = null;
    vipTeamDrawerFlowLayoutResetView.setOnClickListener(null);
    vipTeamDrawerFlowLayoutResetView = null;
    vipTeamDrawerFlowLayoutCompleteView.setOnClickListener(null);
    vipTeamDrawerFlowLayoutCompleteView = null;
    vipTeamTabLeftLayoutView.setOnClickListener(null);
    vipTeamTabLeftLayoutView = null;
    vipTeamTabRightLayoutView.setOnClickListener(null);
    vipTeamTabRightLayoutView = null;
    vipTeamNoticeBtnView.setOnClickListener(null);
    vipTeamNoticeBtnView = null;
    vipTeamBottomBtnView.setOnClickListener(null);
    vipTeamBottomBtnView = null;
  }
}
