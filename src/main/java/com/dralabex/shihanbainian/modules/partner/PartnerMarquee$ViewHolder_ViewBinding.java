/*
 * Fills the three view fields of one PartnerMarquee.ViewHolder from a single inflated marquee row
 * and clears them in unbind(), which throws if run twice. A lookup throws IllegalStateException
 * naming the field when its id is missing from the row, and throws on the cast when the view has
 * another type.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PartnerMarquee$ViewHolder_ViewBinding implements Unbinder {
  private PartnerMarquee.ViewHolder target;

  @UiThread
  public PartnerMarquee$ViewHolder_ViewBinding(PartnerMarquee.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llMarqueeMsg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_marquee_msg, "field 'llMarqueeMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerMarquee.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvMsg = null;
    target.llMarqueeMsg = null;
  }
}
