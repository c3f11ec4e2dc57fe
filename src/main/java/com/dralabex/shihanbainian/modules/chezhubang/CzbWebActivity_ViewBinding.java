/*
 * Fills the three view fields that CzbWebActivity declares by id, looking each one up under a
 * given root view, and sets them back to null on unbind.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class CzbWebActivity_ViewBinding implements Unbinder {
  private CzbWebActivity target;

  @UiThread
  public CzbWebActivity_ViewBinding(CzbWebActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzbWebActivity_ViewBinding(CzbWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.dwebview, "field 'webView'", X5WebView.class);
    target.czbTitlebar = Utils.findRequiredViewAsType(source, R.id.czb_titlebar, "field 'czbTitlebar'", TitlebarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CzbWebActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.czbTitlebar = null;
  }
}
