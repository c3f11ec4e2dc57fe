/*
 * Finds each view of the store header layout by id inside the given root view, casts it to the
 * declared type and stores it in the matching field of a StoreClassifyFragment.ViewHolder, and
 * unbind later clears those same fields. The constructor has to run on the UI thread before the
 * holder's fields are used. unbind works only once, because a second call finds the target already
 * cleared and throws.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FoldTextView;

public class StoreClassifyFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private StoreClassifyFragment.ViewHolder target;

  @UiThread
  public StoreClassifyFragment$ViewHolder_ViewBinding(StoreClassifyFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the requested
    // class, and the quoted field name goes into that error message.
    target.storePic = Utils.findRequiredViewAsType(source, R.id.store_pic, "field 'storePic'", ImageView.class);
    // Uses the untyped lookup because storePicBg is declared as a plain View, so no cast is
    // needed.
    target.storePicBg = Utils.findRequiredView(source, R.id.store_pic_bg, "field 'storePicBg'");
    target.storeLogo = Utils.findRequiredViewAsType(source, R.id.store_logo, "field 'storeLogo'", ImageView.class);
    target.storeCollected = Utils.findRequiredViewAsType(source, R.id.store_collected, "field 'storeCollected'", LinearLayout.class);
    target.storeCollect = Utils.findRequiredViewAsType(source, R.id.store_collect, "field 'storeCollect'", TextView.class);
    target.storeCollectFl = Utils.findRequiredViewAsType(source, R.id.store_collect_fl, "field 'storeCollectFl'", FrameLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeTagRecommendicon = Utils.findRequiredViewAsType(source, R.id.store_tag_recommendicon, "field 'storeTagRecommendicon'", ImageView.class);
    target.storeTagRecommend = Utils.findRequiredViewAsType(source, R.id.store_tag_recommend, "field 'storeTagRecommend'", TextView.class);
    target.storeTagRecommendll = Utils.findRequiredViewAsType(source, R.id.store_tag_recommendll, "field 'storeTagRecommendll'", LinearLayout.class);
    target.storeOnsale = Utils.findRequiredViewAsType(source, R.id.store_onsale, "field 'storeOnsale'", TextView.class);
    target.storeDealerIcon = Utils.findRequiredViewAsType(source, R.id.store_dealer_icon, "field 'storeDealerIcon'", ImageView.class);
    // The view behind store_desc has to be the project's FoldTextView, because the fragment calls
    // its fold methods on this field.
    target.storeDesc = Utils.findRequiredViewAsType(source, R.id.store_desc, "field 'storeDesc'", FoldTextView.class);
    target.storeMoreText = Utils.findRequiredViewAsType(source, R.id.store_more_text, "field 'storeMoreText'", TextView.class);
    target.storeMoreIcon = Utils.findRequiredViewAsType(source, R.id.store_more_icon, "field 'storeMoreIcon'", ImageView.class);
    target.storeMoreLayout = Utils.findRequiredViewAsType(source, R.id.store_more_layout, "field 'storeMoreLayout'", LinearLayout.class);
    target.storeMoreFl = Utils.findRequiredViewAsType(source, R.id.store_more_fl, "field 'storeMoreFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before nulling it so the clearing below still reaches the
    // holder; the null check makes any second unbind throw IllegalStateException.
    StoreClassifyFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the header views reachable; this
    // list has to match the fields set in the constructor.
    target.storePic = null;
    target.storePicBg = null;
    target.storeLogo = null;
    target.storeCollected = null;
    target.storeCollect = null;
    target.storeCollectFl = null;
    target.storeName = null;
    target.storeTagRecommendicon = null;
    target.storeTagRecommend = null;
    target.storeTagRecommendll = null;
    target.storeOnsale = null;
    target.storeDealerIcon = null;
    target.storeDesc = null;
    target.storeMoreText = null;
    target.storeMoreIcon = null;
    target.storeMoreLayout = null;
    target.storeMoreFl = null;
  }
}
