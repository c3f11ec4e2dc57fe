/*
 * Binds the header view holder's ivHead and tvProvince fields to views found under the given
 * source view, failing when a view is absent or of the wrong type. unbind nulls those fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class YuJianListActivity$ViewHolder_ViewBinding implements Unbinder {
  private YuJianListActivity.ViewHolder target;

  @UiThread
  public YuJianListActivity$ViewHolder_ViewBinding(YuJianListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used to word the error raised when the lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuJianListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvProvince = null;
  }
}
