/*
 * Binds the views of a user-profile layout into the fields of a UserInfoActivity, and routes
 * clicks on its rows to that activity's onClick. The constructor looks up each required view by id
 * under a source view and stores it on the activity. For clickable rows it also keeps its own
 * reference and attaches a debouncing listener. unbind clears the activity's fields and detaches
 * those listeners, and it can succeed only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Each of these View fields holds a clickable row only so that unbind can remove its listener;
   * the activity's own view fields are cleared separately.
   */
  private View rlUserHeadView;

  private View rlNickView;

  private View rlGenderView;

  private View rlBirthView;

  private View rlLivePlaceView;

  private View signatureLayoutView;

  private View phoneLayoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, and castView fails the same way on a wrong type, so a layout mismatch surfaces
    // here rather than as a later null.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_head, "field 'rlUserHead' and method 'onClick'");
    target.rlUserHead = Utils.castView(view, R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
    rlUserHeadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // on any row further clicks are ignored until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards the clicked view itself to the one onClick method of the activity.
        target.onClick(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onClick'");
    target.rlNick = Utils.castView(view, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
    rlNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onClick'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onClick'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_live_place, "field 'tvLivePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_place, "field 'rlLivePlace' and method 'onClick'");
    target.rlLivePlace = Utils.castView(view, R.id.rl_live_place, "field 'rlLivePlace'", RelativeLayout.class);
    rlLivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views are display-only here and get no listener.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInviteNickname = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname, "field 'tvInviteNickname'", TextView.class);
    target.tvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone, "field 'tvInvitePhone'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // signature_layout and phone_layout have no activity field; the view is kept only here so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.signature_layout, "method 'onClick'");
    signatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    phoneLayoutView = view;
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
    UserInfoActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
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
    target.tvSignature = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listeners hold through the captured final target.
    rlUserHeadView.setOnClickListener(null);
    rlUserHeadView = null;
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlLivePlaceView.setOnClickListener(null);
    rlLivePlaceView = null;
    signatureLayoutView.setOnClickListener(null);
    signatureLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
  }
}
