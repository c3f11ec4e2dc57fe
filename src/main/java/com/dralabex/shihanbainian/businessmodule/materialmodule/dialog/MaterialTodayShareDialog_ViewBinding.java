/*
 * Connects MaterialTodayShareDialog's annotated fields and click handler to views in its window.
 * The constructor looks up five fields and five clickable views by id and fails if any is missing.
 * It wraps each click in a debouncing listener that forwards to onViewClicked. unbind undoes this
 * by clearing the fields and listeners, and it can succeed only once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialTodayShareDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private MaterialTodayShareDialog target;

  /**
   * The five click views are kept only so unbind can detach their listeners.
   */
  private View viewClose;

  private View viewWxIv;

  private View viewWxTv;

  private View viewSaveIv;

  private View viewSaveTv;

  @UiThread
  public MaterialTodayShareDialog_ViewBinding(MaterialTodayShareDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set,
    // as ButterKnife.bind in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTodayShareDialog_ViewBinding(final MaterialTodayShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field or method
    // that needed it.
    target.shareMaterialLayout = Utils.findRequiredView(source, R.id.share_material_layout, "field 'shareMaterialLayout'");
    target.shareMaterialDate = Utils.findRequiredViewAsType(source, R.id.share_material_date, "field 'shareMaterialDate'", TextView.class);
    target.shareMaterialCode = Utils.findRequiredViewAsType(source, R.id.share_material_code, "field 'shareMaterialCode'", ImageView.class);
    target.shareMaterialAvatar = Utils.findRequiredViewAsType(source, R.id.share_material_avatar, "field 'shareMaterialAvatar'", ImageView.class);
    target.shareMaterialBg = Utils.findRequiredViewAsType(source, R.id.share_material_bg, "field 'shareMaterialBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_material_close, "method 'onViewClicked'");
    viewClose = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not start two saves or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_material_wx_iv, "method 'onViewClicked'");
    viewWxIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_material_wx_tv, "method 'onViewClicked'");
    viewWxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_material_save_iv, "method 'onViewClicked'");
    viewSaveIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_material_save_tv, "method 'onViewClicked'");
    viewSaveTv = view;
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
    MaterialTodayShareDialog target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareMaterialLayout = null;
    target.shareMaterialDate = null;
    target.shareMaterialCode = null;
    target.shareMaterialAvatar = null;
    target.shareMaterialBg = null;

    // Removing each listener stops the views from keeping a reference to the dialog after
    // unbinding.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewWxIv.setOnClickListener(null);
    viewWxIv = null;
    viewWxTv.setOnClickListener(null);
    viewWxTv = null;
    viewSaveIv.setOnClickListener(null);
    viewSaveIv = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
