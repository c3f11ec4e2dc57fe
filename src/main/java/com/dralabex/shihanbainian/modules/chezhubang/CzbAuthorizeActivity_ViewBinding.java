/*
 * Wires the authorization activity's views and click handling. The constructor looks up each bound
 * view by id and assigns it to the activity's field. It also routes clicks on the authorize
 * button, checkbox image and agreement text to onViewClicked through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and it works only once.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class CzbAuthorizeActivity_ViewBinding implements Unbinder {
  private CzbAuthorizeActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners later.
   */
  private View authorizeClickView;
  private View protocolImgClickView;
  private View protocolTextClickView;

  @UiThread
  public CzbAuthorizeActivity_ViewBinding(CzbAuthorizeActivity target) {
    // Without an explicit root view, lookups start from the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzbAuthorizeActivity_ViewBinding(final CzbAuthorizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.czb_authorize, "field 'czbAuthorize' and method 'onViewClicked'");
    target.czbAuthorize = Utils.castView(view, R.id.czb_authorize, "field 'czbAuthorize'", TextView.class);
    authorizeClickView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another before the
    // main thread resets it, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.czbProtocolLl = Utils.findRequiredViewAsType(source, R.id.czb_protocol_ll, "field 'czbProtocolLl'", LinearLayout.class);
    target.czbTitlebar = Utils.findRequiredViewAsType(source, R.id.czb_titlebar, "field 'czbTitlebar'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.czb_protocol_img, "field 'czbProtocolImg' and method 'onViewClicked'");
    target.czbProtocolImg = Utils.castView(view, R.id.czb_protocol_img, "field 'czbProtocolImg'", ImageView.class);
    protocolImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czb_protocol_text, "field 'czbProtocolText' and method 'onViewClicked'");
    target.czbProtocolText = Utils.castView(view, R.id.czb_protocol_text, "field 'czbProtocolText'", TextView.class);
    protocolTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CzbAuthorizeActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.czbAuthorize = null;
    target.czbProtocolLl = null;
    target.czbTitlebar = null;
    target.czbProtocolImg = null;
    target.czbProtocolText = null;

    // Each listener is removed so the views no longer reach back to the activity through these
    // anonymous listeners.
    authorizeClickView.setOnClickListener(null);
    authorizeClickView = null;
    protocolImgClickView.setOnClickListener(null);
    protocolImgClickView = null;
    protocolTextClickView.setOnClickListener(null);
    protocolTextClickView = null;
  }
}
