/*
 * Connects SelectMapDialog's fields to views in its window and sends clicks on the three map
 * entries and on cancel to onViewClicked. The one-argument constructor searches the decor view, so
 * it works only after the content view is set. findRequiredView fails on a missing id instead of
 * returning null. unbind undoes all of this exactly once: it clears the fields, detaches the four
 * click listeners and throws if called again.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SelectMapDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so it also serves as the flag showing that the bindings are already
   * cleared.
   */
  private SelectMapDialog target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners. The two divider
   * lines get no listener, so they are not kept.
   */
  private View viewDialogGd;

  private View viewDialogBd;

  private View viewDialogTx;

  private View viewCancel;

  @UiThread
  public SelectMapDialog_ViewBinding(SelectMapDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapDialog_ViewBinding(final SelectMapDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_gd, "field 'dialogGd' and method 'onViewClicked'");
    target.dialogGd = Utils.castView(view, R.id.dialog_gd, "field 'dialogGd'", TextView.class);
    viewDialogGd = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineGd = Utils.findRequiredView(source, R.id.line_gd, "field 'lineGd'");
    view = Utils.findRequiredView(source, R.id.dialog_bd, "field 'dialogBd' and method 'onViewClicked'");
    target.dialogBd = Utils.castView(view, R.id.dialog_bd, "field 'dialogBd'", TextView.class);
    viewDialogBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lineBd = Utils.findRequiredView(source, R.id.line_bd, "field 'lineBd'");
    view = Utils.findRequiredView(source, R.id.dialog_tx, "field 'dialogTx' and method 'onViewClicked'");
    target.dialogTx = Utils.castView(view, R.id.dialog_tx, "field 'dialogTx'", TextView.class);
    viewDialogTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapDialog target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogGd = null;
    target.lineGd = null;
    target.dialogBd = null;
    target.lineBd = null;
    target.dialogTx = null;
    target.cancel = null;

    viewDialogGd.setOnClickListener(null);
    viewDialogGd = null;
    viewDialogBd.setOnClickListener(null);
    viewDialogBd = null;
    viewDialogTx.setOnClickListener(null);
    viewDialogTx = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
