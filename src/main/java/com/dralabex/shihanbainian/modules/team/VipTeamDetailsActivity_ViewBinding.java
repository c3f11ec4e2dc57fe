/*
 * Connects a team details activity's layout to the activity's view fields and click handling
 * through ButterKnife's Unbinder contract. The constructor looks up each required view by resource
 * id under a root view, casts it to the field's type and stores it on the activity. Ten of those
 * views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked(View) method, and this binding keeps its own reference to each of them. unbind is
 * meant to run once when the views are no longer used: it nulls every field it set on the activity
 * and detaches the ten listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FlowTagView;
import com.dralabex.shihanbainian.widget.TitlebarView;

/**
 * Holds two kinds of state: the target activity, which is non-null only between construction and
 * unbind, and a private reference to each view that received a listener.
 */
public class VipTeamDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag, since unbind nulls it and then rejects any later call that
   * finds it null.
   */
  private VipTeamDetailsActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these references to remove each listener.
   */
  private View teamDetailsEditView;
  private View teamDetailsPhoneCopyView;
  private View teamDetailsTaglayoutView;
  private View teamDetailsDesclayoutView;
  private View teamDetailsOrderlayoutView;
  private View teamDetailsTotallayoutView;
  private View teamDetailsSellingView;
  private View teamDetailsTabLeftlayoutView;
  private View teamDetailsTabRightlayoutView;
  private View teamDetailsTabMiddleLayoutView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole window.
   */
  @UiThread
  public VipTeamDetailsActivity_ViewBinding(VipTeamDetailsActivity target) {
    // The content view must already be set when this runs, otherwise the first required lookup
    // finds nothing and throws, and no field gets bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the lookups run under any root view; every id below must exist under that root.
   */
  @UiThread
  public VipTeamDetailsActivity_ViewBinding(final VipTeamDetailsActivity target, View source) {
    // Stored before any lookup so the anonymous listeners and unbind refer to the same activity
    // instance.
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to cast it, remember it
    // in this binding and attach the listener.
    View view;
    // Looks up and casts in one step; the quoted text appears only in the exception when the id is
    // missing or the view is of another type.
    target.teamDetailsTitlebar = Utils.findRequiredViewAsType(source, R.id.team_details_titlebar, "field 'teamDetailsTitlebar'", TitlebarView.class);
    target.teamDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.team_details_avatar, "field 'teamDetailsAvatar'", ImageView.class);
    target.teamDetailsLevel = Utils.findRequiredViewAsType(source, R.id.team_details_level, "field 'teamDetailsLevel'", ImageView.class);
    target.teamDetailsName = Utils.findRequiredViewAsType(source, R.id.team_details_name, "field 'teamDetailsName'", TextView.class);
    // Clickable views are looked up uncast first, because the listener goes on the plain View; the
    // message names both the field and the handler so a failure points at each.
    view = Utils.findRequiredView(source, R.id.team_details_edit, "field 'teamDetailsEdit' and method 'onViewClicked'");
    target.teamDetailsEdit = Utils.castView(view, R.id.team_details_edit, "field 'teamDetailsEdit'", ImageView.class);
    // Without this reference unbind could not reach the view once the activity field is nulled.
    teamDetailsEditView = view;
    // The anonymous listener captures the final target parameter, so as long as the view holds
    // this listener it keeps the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the view passed in is the only thing
        // that tells the sources apart.
        target.onViewClicked(v);
      }
    });
    target.teamDetailsFlag = Utils.findRequiredViewAsType(source, R.id.team_details_flag, "field 'teamDetailsFlag'", ImageView.class);
    target.teamDetailsPhone = Utils.findRequiredViewAsType(source, R.id.team_details_phone, "field 'teamDetailsPhone'", TextView.class);
    // Same lookup, cast, remember and listen sequence as the edit view, here for a TextView.
    view = Utils.findRequiredView(source, R.id.team_details_phone_copy, "field 'teamDetailsPhoneCopy' and method 'onViewClicked'");
    target.teamDetailsPhoneCopy = Utils.castView(view, R.id.team_details_phone_copy, "field 'teamDetailsPhoneCopy'", TextView.class);
    teamDetailsPhoneCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamDetailsTagcontent = Utils.findRequiredViewAsType(source, R.id.team_details_tagcontent, "field 'teamDetailsTagcontent'", TextView.class);
    // The tag row's LinearLayout container is the click target, not the TagContent text inside it.
    view = Utils.findRequiredView(source, R.id.team_details_taglayout, "field 'teamDetailsTaglayout' and method 'onViewClicked'");
    target.teamDetailsTaglayout = Utils.castView(view, R.id.team_details_taglayout, "field 'teamDetailsTaglayout'", LinearLayout.class);
    teamDetailsTaglayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description text is bound plainly; only its surrounding layout below accepts clicks.
    target.teamDetailsDesccontent = Utils.findRequiredViewAsType(source, R.id.team_details_desccontent, "field 'teamDetailsDesccontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_details_desclayout, "field 'teamDetailsDesclayout' and method 'onViewClicked'");
    target.teamDetailsDesclayout = Utils.castView(view, R.id.team_details_desclayout, "field 'teamDetailsDesclayout'", LinearLayout.class);
    teamDetailsDesclayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamDetailsOrder = Utils.findRequiredViewAsType(source, R.id.team_details_order, "field 'teamDetailsOrder'", TextView.class);
    // Both the order row and the total row make their whole LinearLayout clickable, while the text
    // views inside stay plain fields.
    view = Utils.findRequiredView(source, R.id.team_details_orderlayout, "field 'teamDetailsOrderlayout' and method 'onViewClicked'");
    target.teamDetailsOrderlayout = Utils.castView(view, R.id.team_details_orderlayout, "field 'teamDetailsOrderlayout'", LinearLayout.class);
    teamDetailsOrderlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamDetailsTotal = Utils.findRequiredViewAsType(source, R.id.team_details_total, "field 'teamDetailsTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_details_totallayout, "field 'teamDetailsTotallayout' and method 'onViewClicked'");
    target.teamDetailsTotallayout = Utils.castView(view, R.id.team_details_totallayout, "field 'teamDetailsTotallayout'", LinearLayout.class);
    teamDetailsTotallayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the scroll view, each view is only found and cast, with no listener and no
    // reference kept here, so unbind only nulls it on the activity.
    target.tvTeamDetailsDes = Utils.findRequiredViewAsType(source, R.id.tv_team_details_des, "field 'tvTeamDetailsDes'", TextView.class);
    target.teamDetailsToday = Utils.findRequiredViewAsType(source, R.id.team_details_today, "field 'teamDetailsToday'", TextView.class);
    target.teamDetailsTodaylayout = Utils.findRequiredViewAsType(source, R.id.team_details_todaylayout, "field 'teamDetailsTodaylayout'", LinearLayout.class);
    target.teamDetailsTablayout = Utils.findRequiredViewAsType(source, R.id.team_details_tablayout, "field 'teamDetailsTablayout'", LinearLayout.class);
    // Cast to the app's FlowTagView; if the layout declares another view type under this id, the
    // cast fails and the constructor throws.
    target.teamDetailsLikeContent = Utils.findRequiredViewAsType(source, R.id.team_details_like_content, "field 'teamDetailsLikeContent'", FlowTagView.class);
    target.teamDetailsLikeLayout = Utils.findRequiredViewAsType(source, R.id.team_details_like_layout, "field 'teamDetailsLikeLayout'", LinearLayout.class);
    target.teamDetailsBuyTotalcontent = Utils.findRequiredViewAsType(source, R.id.team_details_buy_totalcontent, "field 'teamDetailsBuyTotalcontent'", TextView.class);
    target.teamDetailsBuyTotallayout = Utils.findRequiredViewAsType(source, R.id.team_details_buy_totallayout, "field 'teamDetailsBuyTotallayout'", LinearLayout.class);
    target.teamDetailsBuyLastcontent = Utils.findRequiredViewAsType(source, R.id.team_details_buy_lastcontent, "field 'teamDetailsBuyLastcontent'", TextView.class);
    target.teamDetailsBuyLastlayout = Utils.findRequiredViewAsType(source, R.id.team_details_buy_lastlayout, "field 'teamDetailsBuyLastlayout'", LinearLayout.class);
    target.teamDetailsBuyNumcontent = Utils.findRequiredViewAsType(source, R.id.team_details_buy_numcontent, "field 'teamDetailsBuyNumcontent'", TextView.class);
    target.teamDetailsBuyNumlayout = Utils.findRequiredViewAsType(source, R.id.team_details_buy_numlayout, "field 'teamDetailsBuyNumlayout'", LinearLayout.class);
    // Container layouts are bound along with their content text views, so the activity can reach
    // both the row and its text.
    target.teamDetailsAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.team_details_analysis_layout, "field 'teamDetailsAnalysisLayout'", LinearLayout.class);
    target.teamDetailsNicknameContent = Utils.findRequiredViewAsType(source, R.id.team_details_nickname_content, "field 'teamDetailsNicknameContent'", TextView.class);
    target.teamDetailsNicknameLayout = Utils.findRequiredViewAsType(source, R.id.team_details_nickname_layout, "field 'teamDetailsNicknameLayout'", LinearLayout.class);
    target.teamDetailsTimeRegcontent = Utils.findRequiredViewAsType(source, R.id.team_details_time_regcontent, "field 'teamDetailsTimeRegcontent'", TextView.class);
    target.teamDetailsTimeReglayout = Utils.findRequiredViewAsType(source, R.id.team_details_time_reglayout, "field 'teamDetailsTimeReglayout'", LinearLayout.class);
    target.teamDetailsTimeBindcontent = Utils.findRequiredViewAsType(source, R.id.team_details_time_bindcontent, "field 'teamDetailsTimeBindcontent'", TextView.class);
    target.teamDetailsTimeBindlayout = Utils.findRequiredViewAsType(source, R.id.team_details_time_bindlayout, "field 'teamDetailsTimeBindlayout'", LinearLayout.class);
    target.teamDetailsVipUpgradetitle = Utils.findRequiredViewAsType(source, R.id.team_details_vip_upgradetitle, "field 'teamDetailsVipUpgradetitle'", TextView.class);
    target.teamDetailsVipUpgradecontent = Utils.findRequiredViewAsType(source, R.id.team_details_vip_upgradecontent, "field 'teamDetailsVipUpgradecontent'", TextView.class);
    target.teamDetailsVipUpgradelayout = Utils.findRequiredViewAsType(source, R.id.team_details_vip_upgradelayout, "field 'teamDetailsVipUpgradelayout'", LinearLayout.class);
    target.teamDetailsInviterContent = Utils.findRequiredViewAsType(source, R.id.team_details_inviter_content, "field 'teamDetailsInviterContent'", TextView.class);
    target.teamDetailsInviterLayout = Utils.findRequiredViewAsType(source, R.id.team_details_inviter_layout, "field 'teamDetailsInviterLayout'", LinearLayout.class);
    target.teamDetailsInfoContent = Utils.findRequiredViewAsType(source, R.id.team_details_info_content, "field 'teamDetailsInfoContent'", TextView.class);
    target.teamDetailsInfoLayout = Utils.findRequiredViewAsType(source, R.id.team_details_info_layout, "field 'teamDetailsInfoLayout'", LinearLayout.class);
    target.teamDetailsSituationLayout = Utils.findRequiredViewAsType(source, R.id.team_details_situation_layout, "field 'teamDetailsSituationLayout'", LinearLayout.class);
    // Uses the support library NestedScrollView, which must match the class used in the layout for
    // the cast to work.
    target.teamDetailsScroll = Utils.findRequiredViewAsType(source, R.id.team_details_scroll, "field 'teamDetailsScroll'", NestedScrollView.class);
    // The selling view is the one clickable TextView outside the header rows; it follows the same
    // pattern and shares the same handler.
    view = Utils.findRequiredView(source, R.id.team_details_selling, "field 'teamDetailsSelling' and method 'onViewClicked'");
    target.teamDetailsSelling = Utils.castView(view, R.id.team_details_selling, "field 'teamDetailsSelling'", TextView.class);
    teamDetailsSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamDetailsTabLeftname = Utils.findRequiredViewAsType(source, R.id.team_details_tab_leftname, "field 'teamDetailsTabLeftname'", TextView.class);
    // Bound with findRequiredView and no cast, so the indicator field only needs the View type.
    target.teamDetailsTabLeftindicator = Utils.findRequiredView(source, R.id.team_details_tab_leftindicator, "field 'teamDetailsTabLeftindicator'");
    // Each tab's FrameLayout, not its name text or indicator, receives the click.
    view = Utils.findRequiredView(source, R.id.team_details_tab_leftlayout, "field 'teamDetailsTabLeftlayout' and method 'onViewClicked'");
    target.teamDetailsTabLeftlayout = Utils.castView(view, R.id.team_details_tab_leftlayout, "field 'teamDetailsTabLeftlayout'", FrameLayout.class);
    teamDetailsTabLeftlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teamDetailsTabRightname = Utils.findRequiredViewAsType(source, R.id.team_details_tab_rightname, "field 'teamDetailsTabRightname'", TextView.class);
    // The right indicator, like the left one, is found without a cast.
    target.teamDetailsTabRightindicator = Utils.findRequiredView(source, R.id.team_details_tab_rightindicator, "field 'teamDetailsTabRightindicator'");
    view = Utils.findRequiredView(source, R.id.team_details_tab_rightlayout, "field 'teamDetailsTabRightlayout' and method 'onViewClicked'");
    target.teamDetailsTabRightlayout = Utils.castView(view, R.id.team_details_tab_rightlayout, "field 'teamDetailsTabRightlayout'", FrameLayout.class);
    teamDetailsTabRightlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The middle tab's layout is bound before its name and indicator. Each lookup stands alone, so
    // this order does not affect the result.
    view = Utils.findRequiredView(source, R.id.team_details_tab_middle_layout, "field 'teamDetailsTabMiddleLayout' and method 'onViewClicked'");
    target.teamDetailsTabMiddleLayout = Utils.castView(view, R.id.team_details_tab_middle_layout, "field 'teamDetailsTabMiddleLayout'", FrameLayout.class);
    teamDetailsTabMiddleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The middle content container and the middle tab's name and indicator are looked up without
    // listeners and end the constructor's bindings.
    target.teamDetailsMiddleContent = Utils.findRequiredViewAsType(source, R.id.team_details_middle_content, "field 'teamDetailsMiddleContent'", LinearLayout.class);
    target.teamDetailsTabMiddleName = Utils.findRequiredViewAsType(source, R.id.team_details_tab_middle_name, "field 'teamDetailsTabMiddleName'", TextView.class);
    target.teamDetailsTabMiddleIndicator = Utils.findRequiredView(source, R.id.team_details_tab_middle_indicator, "field 'teamDetailsTabMiddleIndicator'");
  }

  /**
   * Subclasses that override this must call through, as the annotation below requires, or the
   * fields and listeners set here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the field can be cleared at once while the rest of the method
    // still reaches the activity.
    VipTeamDetailsActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
// Cleared before any other work, so even if a later step throws, this binding already counts as
// unbound.
this.target = null;

    // Nulls every field set in the constructor, including the clickable ones, so the activity
    // stops referring to views of a layout it no longer uses.
    target.teamDetailsTitlebar = null;
    target.teamDetailsAvatar = null;
    target.teamDetailsLevel = null;
    target.teamDetailsName = null;
    target.teamDetailsEdit = null;
    target.teamDetailsFlag = null;
    target.teamDetailsPhone = null;
    target.teamDetailsPhoneCopy = null;
    target.teamDetailsTagcontent = null;
    target.teamDetailsTaglayout = null;
    target.teamDetailsDesccontent = null;
    target.teamDetailsDesclayout = null;
    target.teamDetailsOrder = null;
    target.teamDetailsOrderlayout = null;
    target.teamDetailsTotal = null;
    target.teamDetailsTotallayout = null;
    target.tvTeamDetailsDes = null;
    target.teamDetailsToday = null;
    target.teamDetailsTodaylayout = null;
    target.teamDetailsTablayout = null;
    target.teamDetailsLikeContent = null;
    target.teamDetailsLikeLayout = null;
    target.teamDetailsBuyTotalcontent = null;
    target.teamDetailsBuyTotallayout = null;
    target.teamDetailsBuyLastcontent = null;
    target.teamDetailsBuyLastlayout = null;
    target.teamDetailsBuyNumcontent = null;
    target.teamDetailsBuyNumlayout = null;
    target.teamDetailsAnalysisLayout = null;
    target.teamDetailsNicknameContent = null;
    target.teamDetailsNicknameLayout = null;
    target.teamDetailsTimeRegcontent = null;
    target.teamDetailsTimeReglayout = null;
    target.teamDetailsTimeBindcontent = null;
    target.teamDetailsTimeBindlayout = null;
    target.teamDetailsVipUpgradetitle = null;
    target.teamDetailsVipUpgradecontent = null;
    target.teamDetailsVipUpgradelayout = null;
    target.teamDetailsInviterContent = null;
    target.teamDetailsInviterLayout = null;
    target.teamDetailsInfoContent = null;
    target.teamDetailsInfoLayout = null;
    target.teamDetailsSituationLayout = null;
    target.teamDetailsScroll = null;
    target.teamDetailsSelling = null;
    target.teamDetailsTabLeftname = null;
    target.teamDetailsTabLeftindicator = null;
    target.teamDetailsTabLeftlayout = null;
    target.teamDetailsTabRightname = null;
    target.teamDetailsTabRightindicator = null;
    target.teamDetailsTabRightlayout = null;
    target.teamDetailsTabMiddleLayout = null;
    target.teamDetailsMiddleContent = null;
    target.teamDetailsTabMiddleName = null;
    target.teamDetailsTabMiddleIndicator = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener captured. Then this binding drops its own reference.
    teamDetailsEditView.setOnClickListener(null);
    teamDetailsEditView = null;
    teamDetailsPhoneCopyView.setOnClickListener(null);
    teamDetailsPhoneCopyView = null;
    teamDetailsTaglayoutView.setOnClickListener(null);
    teamDetailsTaglayoutView = null;
    teamDetailsDesclayoutView.setOnClickListener(null);
    teamDetailsDesclayoutView = null;
    teamDetailsOrderlayoutView.setOnClickListener(null);
    teamDetailsOrderlayoutView = null;
    teamDetailsTotallayoutView.setOnClickListener(null);
    teamDetailsTotallayoutView = null;
    // The remaining four clickable views are released the same way, in the order they were bound.
    teamDetailsSellingView.setOnClickListener(null);
    teamDetailsSellingView = null;
    teamDetailsTabLeftlayoutView.setOnClickListener(null);
    teamDetailsTabLeftlayoutView = null;
    teamDetailsTabRightlayoutView.setOnClickListener(null);
    teamDetailsTabRightlayoutView = null;
    // The last listener removal; after this line neither the activity nor this binding refers to
    // any bound view.
    teamDetailsTabMiddleLayoutView.setOnClickListener(null);
    teamDetailsTabMiddleLayoutView = null;
  }
}
