/*
 * Attaches PointScanResultActivity's views to its fields and sends clicks on the query button to
 * its onClick. Lookups run against the given root, which by default is the window's decor view.
 * unbind clears every field and the listener and can run only once.
 */
package com.dralabex.shihanbainian.modules.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

import wendu.dsbridge.DWebView;

public class PointScanResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings are already cleared.
   */
  private PointScanResultActivity target;

  /**
   * The query button is kept so unbind can remove its click listener.
   */
  private View view2131756883;

  @UiThread
  public PointScanResultActivity_ViewBinding(PointScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointScanResultActivity_ViewBinding(final PointScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    // success_layout is bound as a plain View, since only its background is changed.
    target.success_layout = Utils.findRequiredView(source, R.id.success_layout, "field 'success_layout'");
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.result_desc = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'result_desc'", TextView.class);
    // Only the query button gets a click listener here, so onClick is reached only with that view.
    view = Utils.findRequiredView(source, R.id.query, "field 'query' and method 'onClick'");
    target.query = Utils.castView(view, R.id.query, "field 'query'", TextView.class);
    view2131756883 = view;
    // The debouncing listener drops repeat clicks that come in quick succession before it forwards
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.result_icon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'result_icon'", ImageView.class);
    target.dwebView = Utils.findRequiredViewAsType(source, R.id.dwebview, "field 'dwebView'", DWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointScanResultActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.success_layout = null;
    target.point = null;
    target.result_desc = null;
    target.query = null;
    target.result_icon = null;
    target.dwebView = null;

    // The listener is removed before the reference is dropped, so the button stops calling the
    // released activity.
    view2131756883.setOnClickListener(null);
    view2131756883 = null;
  }
}
