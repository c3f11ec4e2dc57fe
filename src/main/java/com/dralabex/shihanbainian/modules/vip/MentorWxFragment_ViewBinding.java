/*
 * Binds MentorWxFragment's text field, QR image and save button. The image and the save button
 * both call onViewClicked(View), which tells them apart by view id. Both clickable views are kept
 * so unbind can remove their listeners once it has nulled the target's fields.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MentorWxFragment_ViewBinding implements Unbinder {
  private MentorWxFragment target;

  private View view2131756452;

  private View view2131756453;

  @UiThread
  public MentorWxFragment_ViewBinding(final MentorWxFragment target, View source) {
    this.target = target;

    View view;
    // The edit field is bound as a field only and gets no listener.
    target.wxEt = Utils.findRequiredViewAsType(source, R.id.wx_et, "field 'wxEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wx_qr, "field 'wxQr' and method 'onViewClicked'");
    target.wxQr = Utils.castView(view, R.id.wx_qr, "field 'wxQr'", ImageView.class);
    // Kept for unbind; the wxQr field is set to null there before this reference is used.
    view2131756452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_save, "field 'wxSave' and method 'onViewClicked'");
    target.wxSave = Utils.castView(view, R.id.wx_save, "field 'wxSave'", TextView.class);
    view2131756453 = view;
    // Debounced like the image, so a quick double tap on save calls editWx once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorWxFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxEt = null;
    target.wxQr = null;
    target.wxSave = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131756452.setOnClickListener(null);
    view2131756452 = null;
    view2131756453.setOnClickListener(null);
    view2131756453 = null;
  }
}
