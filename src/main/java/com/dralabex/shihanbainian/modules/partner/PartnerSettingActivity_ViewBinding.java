/*
 * Binds PartnerSettingActivity's six view fields by id and routes taps on the back and certificate
 * rows to its onClick. The single-argument constructor searches from the window's decor view. A
 * lookup fails at bind time if a view is missing or has another type. unbind nulls the fields,
 * removes both click listeners and throws IllegalStateException on a second call.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PartnerSettingActivity_ViewBinding implements Unbinder {
  private PartnerSettingActivity target;

  /**
   * Kept so that unbind can remove the listeners set here.
   */
  private View rlBackView;

  private View rlCertificateView;

  @UiThread
  public PartnerSettingActivity_ViewBinding(PartnerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerSettingActivity_ViewBinding(final PartnerSettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the debouncing listener forwards to
    // onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate, "field 'rlCertificate' and method 'onClick'");
    target.rlCertificate = Utils.castView(view, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    rlCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.ivArrowInfo = null;
    target.rlCertificate = null;
    target.tvDate = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlCertificateView.setOnClickListener(null);
    rlCertificateView = null;
  }
}
