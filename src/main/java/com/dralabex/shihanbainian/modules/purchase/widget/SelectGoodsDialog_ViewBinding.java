/*
 * Connects SelectGoodsDialog's annotated fields and its click handler to real views. The
 * constructor looks up the two icon views and the four clickable views, and gives each clickable
 * view a debouncing listener that forwards to onViewClicked. unbind reverses all of this. The four
 * view fields keep references to the clickable views only so that unbind can detach their
 * listeners later.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SelectGoodsDialog_ViewBinding implements Unbinder {
  private SelectGoodsDialog target;

  /**
   * As assigned in the constructor, view2131757434 holds fl_purchase_sku_close, view2131757435
   * holds fl_custody, view2131757437 holds fl_send and view2131755335 holds tv_confirm.
   */
  private View view2131757435;

  private View view2131757437;

  private View view2131757434;

  private View view2131755335;

  @UiThread
  public SelectGoodsDialog_ViewBinding(SelectGoodsDialog target) {
    // Searches from the dialog's decor view, so this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsDialog_ViewBinding(final SelectGoodsDialog target, View source) {
    this.target = target;

    View view;
    target.ivCustody = Utils.findRequiredViewAsType(source, R.id.iv_custody, "field 'ivCustody'", ImageView.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_purchase_sku_close, "method 'onViewClicked'");
    view2131757434 = view;
    // All four listeners forward the clicked view itself, so onViewClicked tells them apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_custody, "method 'onViewClicked'");
    view2131757435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_send, "method 'onViewClicked'");
    view2131757437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131755335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsDialog target = this.target;
    // target is cleared before anything else, so a second call to unbind throws here instead of
    // touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustody = null;
    target.ivSend = null;

    view2131757435.setOnClickListener(null);
    view2131757435 = null;
    view2131757437.setOnClickListener(null);
    view2131757437 = null;
    view2131757434.setOnClickListener(null);
    view2131757434 = null;
    view2131755335.setOnClickListener(null);
    view2131755335 = null;
  }
}
