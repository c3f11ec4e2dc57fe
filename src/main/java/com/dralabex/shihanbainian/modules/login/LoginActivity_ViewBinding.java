/*
 * ButterKnife binding for LoginActivity. The constructor looks up each annotated view by id in the
 * given root, assigns it to the activity's field, and attaches click listeners that all call
 * LoginActivity.click, which tells the views apart by id. The three clickable views are kept so
 * unbind can detach their listeners after nulling the activity's fields.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0802cc;

  private View view7f080998;

  private View view7f080997;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the field
    // when the id is not found, and castView throws when the view has another type, so layout
    // mismatches fail at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'click'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view7f0802cc = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_1, "field 'tvTag1' and method 'click'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    view7f080998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTriangle1 = Utils.findRequiredView(source, R.id.tv_triangle1, "field 'tvTriangle1'");
    view = Utils.findRequiredView(source, R.id.tv_tag_2, "field 'tvTag2' and method 'click'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    view7f080997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTriangle2 = Utils.findRequiredView(source, R.id.tv_triangle2, "field 'tvTriangle2'");
    target.flCon = Utils.findRequiredViewAsType(source, R.id.fl_con, "field 'flCon'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws; target is cleared first so that a repeated call always hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.loginBack = null;
    target.tvTag1 = null;
    target.tvTriangle1 = null;
    target.tvTag2 = null;
    target.tvTriangle2 = null;
    target.flCon = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    view7f0802cc.setOnClickListener(null);
    view7f0802cc = null;
    view7f080998.setOnClickListener(null);
    view7f080998 = null;
    view7f080997.setOnClickListener(null);
    view7f080997 = null;
  }
}
