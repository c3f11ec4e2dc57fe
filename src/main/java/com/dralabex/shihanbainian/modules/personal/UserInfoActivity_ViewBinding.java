/*
 * Looks up the profile screen's rows, avatar and text views by id in a view tree and stores them
 * in the activity's fields. Taps on the five editable rows and the back row go to the activity's
 * single onClick, which dispatches by view id. Each clickable view is also kept in a field of its
 * own so that unbind can later detach its listener. unbind clears the fields and listeners once
 * and refuses a second call.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131755249;

  private View view2131756094;

  private View view2131756095;

  private View view2131756101;

  private View view2131756104;

  private View view2131756098;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searching from the decor view needs setContentView to have run, so this constructor belongs
    // after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // The target is kept so that unbind can reach and clear its fields later.
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the description text when the id is missing from
    // the tree, so a layout without this row breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and reports the field name if the type
    // differs.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // The debouncing base class lets only the first of rapid repeated taps across these views
    // reach onClick, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_user_head, "field 'rlUserHead' and method 'onClick'");
    target.rlUserHead = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
    view2131756094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_nick, "field 'rlNick' and method 'onClick'");
    target.rlNick = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
    view2131756095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_gender, "field 'rlGender' and method 'onClick'");
    target.rlGender = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    view2131756098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_birth, "field 'rlBirth' and method 'onClick'");
    target.rlBirth = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    view2131756101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLivePlace = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_live_place, "field 'tvLivePlace'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_live_place, "field 'rlLivePlace' and method 'onClick'");
    target.rlLivePlace = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_live_place, "field 'rlLivePlace'", RelativeLayout.class);
    view2131756104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone and inviter fields are bound here, but the activity fills them only when the
    // stored customer has values.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInviteNickname = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invite_nickname, "field 'tvInviteNickname'", TextView.class);
    target.tvInvitePhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_invite_phone, "field 'tvInvitePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivUserHead = null;
    target.rlUserHead = null;
    target.tvNick = null;
    target.rlNick = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvBirth = null;
    target.rlBirth = null;
    target.tvLivePlace = null;
    target.rlLivePlace = null;
    target.tvPhone = null;
    target.tvInviteNickname = null;
    target.tvInvitePhone = null;

    // The listeners hold the activity through the captured target, so detaching them lets it be
    // released after unbinding.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131756094.setOnClickListener(null);
    view2131756094 = null;
    view2131756095.setOnClickListener(null);
    view2131756095 = null;
    view2131756098.setOnClickListener(null);
    view2131756098 = null;
    view2131756101.setOnClickListener(null);
    view2131756101 = null;
    view2131756104.setOnClickListener(null);
    view2131756104 = null;
  }
}
