/*
 * Looks up the screen's progress bar, web view and title bar in a view tree and stores them in the
 * activity's fields; unbind clears those fields again. The one-argument constructor searches the
 * activity's window decor view.
 */
package com.dralabex.shihanbainian.modules.zl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class ZLWebActivity_ViewBinding implements Unbinder {
  private ZLWebActivity target;

  @UiThread
  public ZLWebActivity_ViewBinding(ZLWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZLWebActivity_ViewBinding(ZLWebActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.dwebview, "field 'webView'", ZLWebView.class);
    target.czbTitlebar = Utils.findRequiredViewAsType(source, R.id.czb_titlebar, "field 'czbTitlebar'", TitlebarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZLWebActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.czbTitlebar = null;
  }
}
