/*
 * Fills the marquee row holder's two text fields from an inflated row view and clears them on
 * unbind. The constructor looks up the category and name text views by id, failing if either is
 * missing or has another type. unbind nulls both fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PartnerMessageMarquee$ViewHolder_ViewBinding implements Unbinder {
  private PartnerMessageMarquee.ViewHolder target;

  @UiThread
  public PartnerMessageMarquee$ViewHolder_ViewBinding(PartnerMessageMarquee.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tvCateName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerMessageMarquee.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCateName = null;
    target.tvName = null;
  }
}
