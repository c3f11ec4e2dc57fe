/*
 * Binds the views of a PersonalFragment layout to the fragment's fields and sends clicks on
 * nineteen of them to the fragment's single onClick method. The constructor looks up each view
 * under the given source root and casts it to the field's type. For each clickable view it also
 * keeps a private reference and attaches a DebouncingOnClickListener. unbind reverses this: it
 * clears the target, nulls all thirty-seven bound fields, then detaches each listener through the
 * kept references. The constructor must run before unbind, and unbind works only once, because a
 * second call finds target null and throws.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.BezierPullToZoomScrollView;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.youth.banner.Banner;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is the only marker
   * that the bindings were already cleared.
   */
  private PersonalFragment target;

  /**
   * Each view field like this one holds a clickable view, so unbind can remove its listener.
   * unbind nulls the fragment's own fields first, so these separate references are what still
   * reach the views at that point.
   */
  private View view2131756472;

  private View view2131755694;

  private View view2131756482;

  private View view2131756483;

  private View view2131756022;

  private View view2131756486;

  private View view2131756488;

  private View view2131756086;

  private View view2131756474;

  private View view2131756475;

  private View view2131756477;

  private View view2131756479;

  private View view2131756499;

  private View view2131756496;

  private View view2131755290;

  private View view2131756492;

  private View view2131756494;

  private View view2131756500;

  private View view2131756502;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is absent under source, or the view
   * has a different type, ButterKnife throws, using the description string to name the field and
   * method. Binding then stops partway, with the fields before the failure already set.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The clickable pattern is to find the view once, cast it into the fragment field, keep it in
    // a view field, then attach a listener. The local variable is reused for every such entry.
    view = Utils.findRequiredView(source, R.id.roundImage, "field 'roundImage' and method 'onClick'");
    target.roundImage = Utils.castView(view, R.id.roundImage, "field 'roundImage'", ImageView.class);
    view2131756472 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same target.onClick.
        // The fragment must therefore tell the rows apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view2131755694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are not clickable. findRequiredViewAsType does the lookup and cast in one step,
    // and no extra reference is kept because there is no listener to remove later.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.personBg = Utils.findRequiredViewAsType(source, R.id.person_bg, "field 'personBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClick'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", FrameLayout.class);
    view2131756482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfk, "field 'llDfk' and method 'onClick'");
    target.llDfk = Utils.castView(view, R.id.ll_dfk, "field 'llDfk'", LinearLayout.class);
    view2131756483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each badge is bound right after its row. The same pairing follows for llDfh, llDsh, llDpj
    // and llSh, each with its badge.
    target.dfkBadge = Utils.findRequiredViewAsType(source, R.id.dfkBadge, "field 'dfkBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dfh, "field 'llDfh' and method 'onClick'");
    target.llDfh = Utils.castView(view, R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    view2131756022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dfhBadge = Utils.findRequiredViewAsType(source, R.id.dfhBadge, "field 'dfhBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'onClick'");
    target.llDsh = Utils.castView(view, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
    view2131756486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dshBadge = Utils.findRequiredViewAsType(source, R.id.dshBadge, "field 'dshBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dpj, "field 'llDpj' and method 'onClick'");
    target.llDpj = Utils.castView(view, R.id.ll_dpj, "field 'llDpj'", LinearLayout.class);
    view2131756488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dpjBadge = Utils.findRequiredViewAsType(source, R.id.dpjBadge, "field 'dpjBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sh, "field 'llSh' and method 'onClick'");
    target.llSh = Utils.castView(view, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
    view2131756086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shBadge = Utils.findRequiredViewAsType(source, R.id.shBadge, "field 'shBadge'", MaterialBadgeTextView.class);
    // tvCash and the other value labels below are plain bindings. Only the enclosing row, such as
    // llCash, takes clicks.
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onClick'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    view2131756474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRedpackMoney = Utils.findRequiredViewAsType(source, R.id.tv_redpack_money, "field 'tvRedpackMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redpack, "field 'llRedpack' and method 'onClick'");
    target.llRedpack = Utils.castView(view, R.id.ll_redpack, "field 'llRedpack'", LinearLayout.class);
    view2131756475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYhqNo = Utils.findRequiredViewAsType(source, R.id.tv_yhq_no, "field 'tvYhqNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'llYhq' and method 'onClick'");
    target.llYhq = Utils.castView(view, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    view2131756477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xfk, "field 'llXfk' and method 'onClick'");
    target.llXfk = Utils.castView(view, R.id.ll_xfk, "field 'llXfk'", LinearLayout.class);
    view2131756479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    view2131756499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection' and method 'onClick'");
    target.llMyCollection = Utils.castView(view, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    view2131756496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131755290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zoomLayout, the two tvDong labels and llDong have no click handling here.
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", BezierPullToZoomScrollView.class);
    target.tvDongTitle = Utils.findRequiredViewAsType(source, R.id.tv_dong_title, "field 'tvDongTitle'", TextView.class);
    target.tvDongDesc = Utils.findRequiredViewAsType(source, R.id.tv_dong_desc, "field 'tvDongDesc'", TextView.class);
    target.llDong = Utils.findRequiredViewAsType(source, R.id.ll_dong, "field 'llDong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view2131756492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuji, "field 'llZuji' and method 'onClick'");
    target.llZuji = Utils.castView(view, R.id.ll_zuji, "field 'llZuji'", LinearLayout.class);
    view2131756494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // banner and llBanner are bound without listeners. The last two clickable rows follow.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onClick'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    view2131756500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131756502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the bindings as released before any other work.
    this.target = null;

    // Dropping the fragment's references lets the views be collected even while the fragment
    // object lives on.
    target.roundImage = null;
    target.tvUsername = null;
    target.ivVip = null;
    target.ivQr = null;
    target.personBg = null;
    target.tvAllOrder = null;
    target.llDfk = null;
    target.dfkBadge = null;
    target.llDfh = null;
    target.dfhBadge = null;
    target.llDsh = null;
    target.dshBadge = null;
    target.llDpj = null;
    target.dpjBadge = null;
    target.llSh = null;
    target.shBadge = null;
    target.tvCash = null;
    target.llCash = null;
    target.tvRedpackMoney = null;
    target.llRedpack = null;
    target.tvYhqNo = null;
    target.llYhq = null;
    target.tvCard = null;
    target.llXfk = null;
    target.llKefu = null;
    target.llMyCollection = null;
    target.llAddress = null;
    target.zoomLayout = null;
    target.tvDongTitle = null;
    target.tvDongDesc = null;
    target.llDong = null;
    target.llMessage = null;
    target.llZuji = null;
    target.banner = null;
    target.llBanner = null;
    target.llVersion = null;
    target.llSetting = null;

    // Each anonymous listener captured the final target. Removing it stops the view from keeping
    // the fragment reachable, and nulling the field releases the view itself.
    view2131756472.setOnClickListener(null);
    view2131756472 = null;
    view2131755694.setOnClickListener(null);
    view2131755694 = null;
    view2131756482.setOnClickListener(null);
    view2131756482 = null;
    view2131756483.setOnClickListener(null);
    view2131756483 = null;
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131756486.setOnClickListener(null);
    view2131756486 = null;
    view2131756488.setOnClickListener(null);
    view2131756488 = null;
    view2131756086.setOnClickListener(null);
    view2131756086 = null;
    view2131756474.setOnClickListener(null);
    view2131756474 = null;
    view2131756475.setOnClickListener(null);
    view2131756475 = null;
    view2131756477.setOnClickListener(null);
    view2131756477 = null;
    view2131756479.setOnClickListener(null);
    view2131756479 = null;
    view2131756499.setOnClickListener(null);
    view2131756499 = null;
    view2131756496.setOnClickListener(null);
    view2131756496 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
    view2131756492.setOnClickListener(null);
    view2131756492 = null;
    view2131756494.setOnClickListener(null);
    view2131756494 = null;
    view2131756500.setOnClickListener(null);
    view2131756500 = null;
    view2131756502.setOnClickListener(null);
    view2131756502 = null;
  }
}
