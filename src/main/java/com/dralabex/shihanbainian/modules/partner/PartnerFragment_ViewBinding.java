/*
 * Binds the partner screen's views into PartnerFragment's fields and sends taps on its clickable
 * views to the fragment's single onClick(View) method. The constructor looks up each id under the
 * given root view and casts the result to the field's type. For each clickable view, it also keeps
 * the view in a private field and attaches a debouncing listener. unbind() undoes this: it clears
 * the fragment's fields, removes each listener it set and drops its own view references. A second
 * call to unbind() throws. The source view must contain every id looked up here, or construction
 * fails.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PartnerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled by unbind(),
   * where null marks the binding as already cleared.
   */
  private PartnerFragment target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners. Each is the same
   * object cast into the fragment's field, except the last two, which have no fragment field.
   */
  private View rlBackView;

  private View llEarnView;

  private View llSqrView;

  private View llListView;

  private View llMsgView;

  private View llEduView;

  private View llMentorView;

  private View llSellListView;

  private View llUnarrivedView;

  private View llMyfansView;

  private View tvCashView;

  private View llSixView;

  private View tvEarnNameView;

  private View llArrivedView;

  private View llAftersellView;

  private View ivKetangView;

  private View ivGoodSampleView;

  private View ivNewPartnerView;

  /**
   * Binding runs in a fixed order. findRequiredView throws IllegalStateException, quoting the
   * description string, if an id is absent under source. castView throws if the view is not of the
   * requested class. A failure part way through leaves the fragment fields set so far in place,
   * with no binding object returned to clear them.
   */
  @UiThread
  public PartnerFragment_ViewBinding(final PartnerFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view across its lookup, cast and listener
    // setup.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The description names both the field and the method, so an error for a missing id shows
    // which binding needed it.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // it drops clicks from any such view until a runnable posted to the view re-enables it, so two
    // quick taps, even on different views, give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick, so the fragment has to tell sources
        // apart by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvSellAmount = Utils.findRequiredViewAsType(source, R.id.tv_sell_amount, "field 'tvSellAmount'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvUnAccount = Utils.findRequiredViewAsType(source, R.id.tv_un_account, "field 'tvUnAccount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAftersaleCancle = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_cancle, "field 'tvAftersaleCancle'", TextView.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.ll_earn, "field 'llEarn' and method 'onClick'");
    target.llEarn = Utils.castView(view, io.dcloud.H51C58F39.R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
    llEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sqr, "field 'llSqr' and method 'onClick'");
    target.llSqr = Utils.castView(view, R.id.ll_sqr, "field 'llSqr'", LinearLayout.class);
    llSqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onClick'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    llListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    llMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edu, "field 'llEdu' and method 'onClick'");
    target.llEdu = Utils.castView(view, R.id.ll_edu, "field 'llEdu'", LinearLayout.class);
    llEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mentor, "field 'llMentor' and method 'onClick'");
    target.llMentor = Utils.castView(view, R.id.ll_mentor, "field 'llMentor'", LinearLayout.class);
    llMentorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_list, "field 'llSellList' and method 'onClick'");
    target.llSellList = Utils.castView(view, R.id.ll_sell_list, "field 'llSellList'", LinearLayout.class);
    llSellListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unarrived, "field 'llUnarrived' and method 'onClick'");
    target.llUnarrived = Utils.castView(view, R.id.ll_unarrived, "field 'llUnarrived'", LinearLayout.class);
    llUnarrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myfans, "field 'llMyfans' and method 'onClick'");
    target.llMyfans = Utils.castView(view, R.id.ll_myfans, "field 'llMyfans'", LinearLayout.class);
    llMyfansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onClick'");
    target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
    tvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onClick'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    llSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_earn_name, "field 'tvEarnName' and method 'onClick'");
    target.tvEarnName = Utils.castView(view, R.id.tv_earn_name, "field 'tvEarnName'", TextView.class);
    tvEarnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTagEarn = Utils.findRequiredViewAsType(source, R.id.tv_tag_earn, "field 'tvTagEarn'", TextView.class);
    target.tvEarnMoney = Utils.findRequiredViewAsType(source, R.id.tv_earn_money, "field 'tvEarnMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived, "field 'llArrived' and method 'onClick'");
    target.llArrived = Utils.castView(view, R.id.ll_arrived, "field 'llArrived'", LinearLayout.class);
    llArrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aftersell, "field 'llAftersell' and method 'onClick'");
    target.llAftersell = Utils.castView(view, R.id.ll_aftersell, "field 'llAftersell'", LinearLayout.class);
    llAftersellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ketang, "field 'ivKetang' and method 'onClick'");
    target.ivKetang = Utils.castView(view, R.id.iv_ketang, "field 'ivKetang'", ImageView.class);
    ivKetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Custom view classes are checked like platform ones. The view with this id must be a
    // PartnerMessageMarquee or a subclass, or the cast throws.
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.marqueeLayout, "field 'marqueeLayout'", PartnerMessageMarquee.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvHhrTag = Utils.findRequiredViewAsType(source, R.id.tv_hhr_tag, "field 'tvHhrTag'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    // PartnerMarquee.setViews casts this view's layout params to RelativeLayout.LayoutParams, so
    // the layout must place it directly in a RelativeLayout.
    target.partnerMarquee = Utils.findRequiredViewAsType(source, R.id.partnerMarquee, "field 'partnerMarquee'", PartnerMarquee.class);
    // This image and the next get only a click listener and no fragment field. The reference kept
    // here is unbind()'s only handle on them.
    view = Utils.findRequiredView(source, R.id.iv_good_sample, "method 'onClick'");
    ivGoodSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_partner, "method 'onClick'");
    ivNewPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this at most once. The null check turns a second call into an IllegalStateException
   * instead of a silent repeat.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before any other step, so the binding counts as cleared even if a later line
    // throws.
    this.target = null;

    // Nulling the fragment's view fields releases its references to the old view tree while the
    // fragment itself lives on. Code that reads these fields after unbind gets null.
    target.tvBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvTeamNum = null;
    target.tvFans = null;
    target.tvSellAmount = null;
    target.tvCashMoney = null;
    target.tvUnAccount = null;
    target.tvAccount = null;
    target.tvAftersaleCancle = null;
    target.llEarn = null;
    target.llSqr = null;
    target.llList = null;
    target.llMsg = null;
    target.llEdu = null;
    target.llMentor = null;
    target.tvAlready = null;
    target.llSellList = null;
    target.llUnarrived = null;
    target.llMyfans = null;
    target.tvCash = null;
    target.llSix = null;
    target.ivDot = null;
    target.tvEarnName = null;
    target.ivBanner = null;
    target.tvTagEarn = null;
    target.tvEarnMoney = null;
    target.llArrived = null;
    target.llReward = null;
    target.llAftersell = null;
    target.ivKetang = null;
    target.marqueeLayout = null;
    target.ivMsg = null;
    target.tvHhrTag = null;
    target.tvRemainTime = null;
    target.partnerMarquee = null;

    // Each anonymous listener captured the fragment, so a view that outlives this binding would
    // still hold and call it unless the listener is removed.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llEarnView.setOnClickListener(null);
    llEarnView = null;
    llSqrView.setOnClickListener(null);
    llSqrView = null;
    llListView.setOnClickListener(null);
    llListView = null;
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llEduView.setOnClickListener(null);
    llEduView = null;
    llMentorView.setOnClickListener(null);
    llMentorView = null;
    llSellListView.setOnClickListener(null);
    llSellListView = null;
    llUnarrivedView.setOnClickListener(null);
    llUnarrivedView = null;
    llMyfansView.setOnClickListener(null);
    llMyfansView = null;
    tvCashView.setOnClickListener(null);
    tvCashView = null;
    llSixView.setOnClickListener(null);
    llSixView = null;
    tvEarnNameView.setOnClickListener(null);
    tvEarnNameView = null;
    llArrivedView.setOnClickListener(null);
    llArrivedView = null;
    llAftersellView.setOnClickListener(null);
    llAftersellView = null;
    ivKetangView.setOnClickListener(null);
    ivKetangView = null;
    ivGoodSampleView.setOnClickListener(null);
    ivGoodSampleView = null;
    ivNewPartnerView.setOnClickListener(null);
    ivNewPartnerView = null;
  }
}
