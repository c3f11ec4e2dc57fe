/*
 * Finds the seven views PointScanResultActivity declares and writes them into its fields; of
 * these, only the query view gets a click listener, which forwards taps to the activity's onClick.
 * The one-argument constructor searches the window's decor view, so it needs setContentView to
 * have run first, as it has by the time onCreate calls ButterKnife.bind. unbind nulls each field,
 * detaches the query listener through the separately kept queryView, and throws if it is called
 * twice.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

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
  private PointScanResultActivity target;

  private View queryView;

  @UiThread
  public PointScanResultActivity_ViewBinding(PointScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointScanResultActivity_ViewBinding(final PointScanResultActivity target, View source) {
    this.target = target;

    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    // Stored as a plain View with no cast, since the activity only sets its background.
    target.success_layout = Utils.findRequiredView(source, R.id.success_layout, "field 'success_layout'");
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.result_desc = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'result_desc'", TextView.class);
    // The query view is found once and cast, so the same instance serves as the field and as the
    // listener's owner.
    View view = Utils.findRequiredView(source, R.id.query, "field 'query' and method 'onClick'");
    target.query = Utils.castView(view, R.id.query, "field 'query'", TextView.class);
    // Kept so unbind can reach the view after target.query has been nulled.
    queryView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // onClick does not start an activity twice for a double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.success_layout = null;
    target.point = null;
    target.result_desc = null;
    target.query = null;
    target.result_icon = null;
    target.dwebView = null;

    // This runs after the fields are nulled, which works because queryView is held here rather
    // than in the activity.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
