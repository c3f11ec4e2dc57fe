/*
 * Connects a VipDetailsActivity to its layout: every annotated field of the activity is looked up
 * under the given root and stored. Clicks on the back button, the note-name row, the copy label
 * and the order row are all sent to the activity's onViewClicked, which tells them apart by view
 * id. The four clicked views are kept in fields of their own so unbind can remove their listeners.
 * Binding happens once in the constructor; unbind clears the activity's fields and this object's
 * references, and refuses to run a second time.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private VipDetailsActivity target;

  /**
   * Held only so unbind can remove the listener set on the back button.
   */
  private View backClickView;

  private View editableClickView;

  private View copyClickView;

  private View orderClickView;

  @UiThread
  public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
    // Lookup starts at the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws at once, with a message naming the field and the click method, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout and throws with the field name if it is
    // some other type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no view is
    // kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vipDetailsHead = Utils.findRequiredViewAsType(source, R.id.vip_details_head, "field 'vipDetailsHead'", ImageView.class);
    target.vipDetailsIcon = Utils.findRequiredViewAsType(source, R.id.vip_details_icon, "field 'vipDetailsIcon'", ImageView.class);
    target.vipDetailsName = Utils.findRequiredViewAsType(source, R.id.vip_details_name, "field 'vipDetailsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_details_editable, "field 'vipDetailsEditable' and method 'onViewClicked'");
    target.vipDetailsEditable = Utils.castView(view, R.id.vip_details_editable, "field 'vipDetailsEditable'", RelativeLayout.class);
    editableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_details_copy, "field 'vipDetailsCopy' and method 'onViewClicked'");
    target.vipDetailsCopy = Utils.castView(view, R.id.vip_details_copy, "field 'vipDetailsCopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipDetailsNick = Utils.findRequiredViewAsType(source, R.id.vip_details_nick, "field 'vipDetailsNick'", TextView.class);
    target.vipDetailsTime = Utils.findRequiredViewAsType(source, R.id.vip_details_time, "field 'vipDetailsTime'", TextView.class);
    target.vipDetailsLl = Utils.findRequiredViewAsType(source, R.id.vip_details_ll, "field 'vipDetailsLl'", LinearLayout.class);
    target.vipDetailsPhone = Utils.findRequiredViewAsType(source, R.id.vip_details_phone, "field 'vipDetailsPhone'", TextView.class);
    target.vipDetailsYao = Utils.findRequiredViewAsType(source, R.id.vip_details_yao, "field 'vipDetailsYao'", ImageView.class);
    target.vipDetailsLevel = Utils.findRequiredViewAsType(source, R.id.vip_details_level, "field 'vipDetailsLevel'", TextView.class);
    // The order row forwards its clicks like the others; what happens next depends only on the
    // activity's switch on view ids.
    view = Utils.findRequiredView(source, R.id.vip_details_order, "field 'vipDetailsOrder' and method 'onViewClicked'");
    target.vipDetailsOrder = Utils.castView(view, R.id.vip_details_order, "field 'vipDetailsOrder'", LinearLayout.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipDetailsOrdertv = Utils.findRequiredViewAsType(source, R.id.vip_details_ordertv, "field 'vipDetailsOrdertv'", TextView.class);
    target.vipDetailsTotaltv = Utils.findRequiredViewAsType(source, R.id.vip_details_totaltv, "field 'vipDetailsTotaltv'", TextView.class);
    target.vipDetailsTotal = Utils.findRequiredViewAsType(source, R.id.vip_details_total, "field 'vipDetailsTotal'", LinearLayout.class);
    target.vipDetailsTodaytv = Utils.findRequiredViewAsType(source, R.id.vip_details_todaytv, "field 'vipDetailsTodaytv'", TextView.class);
    target.vipDetailsToday = Utils.findRequiredViewAsType(source, R.id.vip_details_today, "field 'vipDetailsToday'", LinearLayout.class);
    target.vipDetailsInvite = Utils.findRequiredViewAsType(source, R.id.vip_details_invite, "field 'vipDetailsInvite'", TextView.class);
    target.vipDetailsTimetitle = Utils.findRequiredViewAsType(source, R.id.vip_details_timetitle, "field 'vipDetailsTimetitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a failure below leaves the binding marked
    // as cleared.
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.vipDetailsHead = null;
    target.vipDetailsIcon = null;
    target.vipDetailsName = null;
    target.vipDetailsEditable = null;
    target.vipDetailsCopy = null;
    target.vipDetailsNick = null;
    target.vipDetailsTime = null;
    target.vipDetailsLl = null;
    target.vipDetailsPhone = null;
    target.vipDetailsYao = null;
    target.vipDetailsLevel = null;
    target.vipDetailsOrder = null;
    target.vipDetailsOrdertv = null;
    target.vipDetailsTotaltv = null;
    target.vipDetailsTotal = null;
    target.vipDetailsTodaytv = null;
    target.vipDetailsToday = null;
    target.vipDetailsInvite = null;
    target.vipDetailsTimetitle = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // click callbacks.
    backClickView.setOnClickListener(null);
    backClickView = null;
    editableClickView.setOnClickListener(null);
    editableClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
  }
}
