/*
 * Links each @BindView field of ScanWelfareDialog to its view, found by id under a source view. A
 * missing view, or one of the wrong type, fails with an exception whose text names the field. The
 * close and receive views each get a debouncing click listener that forwards to onViewClicked.
 * Both views are also kept in fields so unbind can later remove their listeners. unbind nulls
 * every bound field, detaches both listeners and drops the target reference, so a second call
 * throws. ScanWelfareDialog runs this through ButterKnife.bind(this) after setContentView, so the
 * views already exist when they are looked up.
 */
package com.dralabex.shihanbainian.modules.main.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ScanWelfareDialog_ViewBinding implements Unbinder {
  private ScanWelfareDialog target;

  /**
   * The close view, kept so unbind can remove its listener.
   */
  private View view2131757409;

  /**
   * The receive view, kept for the same reason.
   */
  private View view2131757417;

  @UiThread
  public ScanWelfareDialog_ViewBinding(ScanWelfareDialog target) {
    // Uses the dialog window's decor view as the search root. Content must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWelfareDialog_ViewBinding(final ScanWelfareDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not a NestedScrollView, this fails with the quoted
    // description.
    target.dialogScanWelfareScroll = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_scroll, "field 'dialogScanWelfareScroll'", NestedScrollView.class);
    // Looked up once as a plain View, cast into the field, and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.dialog_scan_welfare_close, "field 'dialogScanWelfareClose' and method 'onViewClicked'");
    target.dialogScanWelfareClose = Utils.castView(view, R.id.dialog_scan_welfare_close, "field 'dialogScanWelfareClose'", ImageView.class);
    view2131757409 = view;
    // Debouncing filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogScanWelfareRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_recycler, "field 'dialogScanWelfareRecycler'", RecyclerView.class);
    // The field is a plain View, so no type cast is needed.
    target.dialogScanWelfareCouponLine = Utils.findRequiredView(source, R.id.dialog_scan_welfare_coupon_line, "field 'dialogScanWelfareCouponLine'");
    target.dialogScanWelfareSubtitle = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_subtitle, "field 'dialogScanWelfareSubtitle'", TextView.class);
    target.dialogScanWelfareSubtitleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_subtitle_layout, "field 'dialogScanWelfareSubtitleLayout'", FrameLayout.class);
    target.dialogScanWelfareCoupon = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_coupon, "field 'dialogScanWelfareCoupon'", RecyclerView.class);
    target.dialogScanWelfareShadow = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_shadow, "field 'dialogScanWelfareShadow'", ImageView.class);
    // Same lookup, cast and listener pattern as the close view, with the same click handler.
    view = Utils.findRequiredView(source, R.id.dialog_scan_welfare_receive, "field 'dialogScanWelfareReceive' and method 'onViewClicked'");
    target.dialogScanWelfareReceive = Utils.castView(view, R.id.dialog_scan_welfare_receive, "field 'dialogScanWelfareReceive'", ImageView.class);
    view2131757417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogScanWelfareHead = Utils.findRequiredViewAsType(source, R.id.dialog_scan_welfare_head, "field 'dialogScanWelfareHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWelfareDialog target = this.target;
    // The target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the dialog no longer holds its views after unbinding.
    target.dialogScanWelfareScroll = null;
    target.dialogScanWelfareClose = null;
    target.dialogScanWelfareRecycler = null;
    target.dialogScanWelfareCouponLine = null;
    target.dialogScanWelfareSubtitle = null;
    target.dialogScanWelfareSubtitleLayout = null;
    target.dialogScanWelfareCoupon = null;
    target.dialogScanWelfareShadow = null;
    target.dialogScanWelfareReceive = null;
    target.dialogScanWelfareHead = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog through the
    // click handlers.
    view2131757409.setOnClickListener(null);
    view2131757409 = null;
    view2131757417.setOnClickListener(null);
    view2131757417 = null;
  }
}
