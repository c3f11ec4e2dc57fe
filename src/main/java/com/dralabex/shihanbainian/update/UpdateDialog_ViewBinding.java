/*
 * Binds UpdateDialog's views by id into its fields and sends clicks on the close and update views
 * to the dialog's cancle() and update(). It keeps both clickable views so unbind() can remove
 * their listeners; unbind() clears everything and throws if called a second time.
 */
package com.dralabex.shihanbainian.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view2131756248;

  private View view2131756302;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tvUpdateMessage'", TextView.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.iv_close, "field 'ivClose' and method 'cancle'");
    target.ivClose = Utils.castView(view, io.dcloud.H51C58F39.R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131756248 = view;
    // The debouncing listener makes a quick double tap run the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'update'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131756302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvUpdateMessage = null;
    target.ivClose = null;
    target.tvUpdate = null;

    view2131756248.setOnClickListener(null);
    view2131756248 = null;
    view2131756302.setOnClickListener(null);
    view2131756302 = null;
  }
}
