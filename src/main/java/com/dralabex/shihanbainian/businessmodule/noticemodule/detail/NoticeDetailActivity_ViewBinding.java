/*
 * Wires NoticeDetailActivity's title TextView and DWebView fields to views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view. Both lookups are required. unbind nulls the stored target before the fields, so a second
 * call throws.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

import wendu.dsbridge.DWebView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.detailTitleTv = Utils.findRequiredViewAsType(source, R.id.notice_detail_title, "field 'detailTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.notice_detail_webview, "field 'webView'", DWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailTitleTv = null;
    target.webView = null;
  }
}
