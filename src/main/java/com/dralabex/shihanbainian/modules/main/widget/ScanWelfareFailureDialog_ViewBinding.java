/*
 * Binds the failure dialog's fields to views from its layout and routes clicks on the close and
 * confirm views to onViewClicked; unbind undoes that wiring. The one-argument constructor binds
 * against the dialog window's decor view, so the dialog's content view must already be set. Each
 * listener is a DebouncingOnClickListener, so rapid repeated taps are dropped before they reach
 * the dialog. The two clickable views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.dralabex.shihanbainian.modules.main.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ScanWelfareFailureDialog_ViewBinding implements Unbinder {
  private ScanWelfareFailureDialog target;

  private View viewDialogScanFailureClose;

  private View viewDialogScanFailureBtn;

  @UiThread
  public ScanWelfareFailureDialog_ViewBinding(ScanWelfareFailureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWelfareFailureDialog_ViewBinding(final ScanWelfareFailureDialog target, View view) {
    this.target = target;

    View clickView;
    // findRequiredView throws if the id is absent, naming the field and method in its message. The
    // same view is then cast to ImageView for the field.
    clickView = Utils.findRequiredView(view, R.id.dialog_scan_failure_close, "field 'dialogScanFailureClose' and method 'onViewClicked'");
    target.dialogScanFailureClose = Utils.castView(clickView, R.id.dialog_scan_failure_close, "field 'dialogScanFailureClose'", ImageView.class);
    viewDialogScanFailureClose = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step, so a missing view or a
    // wrong type fails here rather than later.
    target.dialogScanFailureTitle = Utils.findRequiredViewAsType(view, R.id.dialog_scan_failure_title, "field 'dialogScanFailureTitle'", TextView.class);
    target.dialogScanFailureTime = Utils.findRequiredViewAsType(view, R.id.dialog_scan_failure_time, "field 'dialogScanFailureTime'", TextView.class);
    target.dialogScanFailureContent = Utils.findRequiredViewAsType(view, R.id.dialog_scan_failure_content, "field 'dialogScanFailureContent'", RecyclerView.class);
    target.dialogScanFailureContentLayout = Utils.findRequiredViewAsType(view, R.id.dialog_scan_failure_content_layout, "field 'dialogScanFailureContentLayout'", LinearLayout.class);
    target.dialogScanFailureDesc = Utils.findRequiredViewAsType(view, R.id.dialog_scan_failure_desc, "field 'dialogScanFailureDesc'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.dialog_scan_failure_btn, "field 'dialogScanFailureBtn' and method 'onViewClicked'");
    target.dialogScanFailureBtn = Utils.castView(clickView, R.id.dialog_scan_failure_btn, "field 'dialogScanFailureBtn'", ImageView.class);
    viewDialogScanFailureBtn = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWelfareFailureDialog target = this.target;
    // A second unbind throws. target is nulled first so that this check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogScanFailureClose = null;
    target.dialogScanFailureTitle = null;
    target.dialogScanFailureTime = null;
    target.dialogScanFailureContent = null;
    target.dialogScanFailureContentLayout = null;
    target.dialogScanFailureDesc = null;
    target.dialogScanFailureBtn = null;

    // Removing the listeners stops these views from holding references back to the dialog through
    // the captured target.
    viewDialogScanFailureClose.setOnClickListener(null);
    viewDialogScanFailureClose = null;
    viewDialogScanFailureBtn.setOnClickListener(null);
    viewDialogScanFailureBtn = null;
  }
}
