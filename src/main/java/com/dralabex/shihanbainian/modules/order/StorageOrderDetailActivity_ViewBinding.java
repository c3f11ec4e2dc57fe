/*
 * Binds the eight views of a StorageOrderDetailActivity into its fields. Each lookup is required,
 * so a missing id or wrong view class throws during construction. Unbinding nulls those fields,
 * and unbinding twice throws.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class StorageOrderDetailActivity_ViewBinding implements Unbinder {
  private StorageOrderDetailActivity target;

  @UiThread
  public StorageOrderDetailActivity_ViewBinding(StorageOrderDetailActivity target) {
    // Searches the window's decor view, so this form needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageOrderDetailActivity_ViewBinding(StorageOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the view is missing or of another
    // class.
    target.storageOrderDetailBar = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_bar, "field 'storageOrderDetailBar'", TitlebarView.class);
    target.storageOrderDetailNotice = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_notice, "field 'storageOrderDetailNotice'", TextView.class);
    target.storageOrderDetailNoticeLayout = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_notice_layout, "field 'storageOrderDetailNoticeLayout'", LinearLayout.class);
    target.storageOrderDetailName = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_name, "field 'storageOrderDetailName'", TextView.class);
    target.storageOrderDetailNo = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_no, "field 'storageOrderDetailNo'", TextView.class);
    target.storageOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_time, "field 'storageOrderDetailTime'", TextView.class);
    target.storageOrderDetailRecycler = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_recycler, "field 'storageOrderDetailRecycler'", LinearLayout.class);
    target.storageOrderDetailScroll = Utils.findRequiredViewAsType(source, R.id.storage_order_detail_scroll, "field 'storageOrderDetailScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind fail with "Bindings
    // already cleared." No listeners exist here, so only the field references need dropping.
    StorageOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storageOrderDetailBar = null;
    target.storageOrderDetailNotice = null;
    target.storageOrderDetailNoticeLayout = null;
    target.storageOrderDetailName = null;
    target.storageOrderDetailNo = null;
    target.storageOrderDetailTime = null;
    target.storageOrderDetailRecycler = null;
    target.storageOrderDetailScroll = null;
  }
}
