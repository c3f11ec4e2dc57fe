/*
 * Binds BridgeActivity's views from a root view into the activity's fields and wires the close
 * button's click to BridgeActivity.onClick. The constructor looks up each view by id and fails
 * when a required one is absent. It keeps the close view so that unbind can later detach its
 * listener. unbind clears every bound field and that listener, and it may run only once per
 * binding, since a second call throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.bridge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

import wendu.dsbridge.DWebView;

public class BridgeActivity_ViewBinding implements Unbinder {
  private BridgeActivity target;

  private View closeView;

  @UiThread
  public BridgeActivity_ViewBinding(BridgeActivity target) {
    // The activity's decor view is the root, so every bound id must be found inside the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BridgeActivity_ViewBinding(final BridgeActivity target, View source) {
    this.target = target;

    View view;
    target.dwebView = Utils.findRequiredViewAsType(source, R.id.dwebview, "field 'dwebView'", DWebView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    // The close view is fetched untyped first, so the same instance can be cast for the field and
    // also keep the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // Debounced listener that forwards accepted clicks to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewDevice = Utils.findRequiredView(source, R.id.view_divice, "field 'viewDevice'");
    target.navView = Utils.findRequiredView(source, R.id.nav_view, "field 'navView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwebView = null;
    target.title_view = null;
    target.close = null;
    target.viewDevice = null;
    target.navView = null;

    // Removing the listener drops its reference to the activity, so the close view no longer keeps
    // the activity reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
