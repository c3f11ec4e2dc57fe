/*
 * Connects AddAgentLogistActivity's annotated fields and click methods to views in its layout, and
 * undoes this in unbind. The constructor looks up each view by id and casts it to the field's
 * type. For choose_ll, qr_code_iv and submit_bt it also attaches a debouncing click listener that
 * calls chooseClick, qrCodeClick or submitClick. Those three views are also held in this object's
 * own fields, so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class AddAgentLogistActivity_ViewBinding implements Unbinder {
  private AddAgentLogistActivity target;

  private View view7f080393;

  private View view7f080399;

  private View view7f080382;

  @UiThread
  public AddAgentLogistActivity_ViewBinding(AddAgentLogistActivity target) {
    // With only the activity given, lookups start from its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentLogistActivity_ViewBinding(AddAgentLogistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. A layout
    // change that drops one of these ids therefore fails here at bind time, not later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.choose_ll, "field 'choose_ll' and method 'chooseClick'");
    target.choose_ll = Utils.castView(view, R.id.choose_ll, "field 'choose_ll'", LinearLayout.class);
    view7f080393 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls chooseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseClick();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_et = Utils.findRequiredViewAsType(source, R.id.no_et, "field 'no_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qr_code_iv, "field 'qr_code_iv' and method 'qrCodeClick'");
    target.qr_code_iv = Utils.castView(view, R.id.qr_code_iv, "field 'qr_code_iv'", ImageView.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'submitClick'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", Button.class);
    view7f080382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentLogistActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.choose_ll = null;
    target.name_tv = null;
    target.no_et = null;
    target.qr_code_iv = null;
    target.submit_bt = null;

    // Listeners are removed through the held views, because the activity's fields were set to null
    // above.
    view7f080393.setOnClickListener(null);
    view7f080393 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f080382.setOnClickListener(null);
    view7f080382 = null;
  }
}
