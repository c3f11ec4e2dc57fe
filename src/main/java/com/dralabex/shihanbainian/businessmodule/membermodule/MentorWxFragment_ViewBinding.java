/*
 * Binds MentorWxFragment's wxEt, wxQr and wxSave fields to the inflated layout and routes taps on
 * the QR and save views to onViewClicked through debounced listeners. unbind may run once; it
 * clears the fields and detaches both listeners, mirroring MentorFragment_ViewBinding.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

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

  /**
   * Kept so unbind can remove the listeners after the fragment's fields are nulled.
   */
  private View wxQrView;
  private View wxSaveView;

  @UiThread
  public MentorWxFragment_ViewBinding(final MentorWxFragment target, View source) {
    this.target = target;

    View view;
    target.wxEt = Utils.findRequiredViewAsType(source, R.id.wx_et, "field 'wxEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wx_qr, "field 'wxQr' and method 'onViewClicked'");
    target.wxQr = Utils.castView(view, R.id.wx_qr, "field 'wxQr'", ImageView.class);
    wxQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_save, "field 'wxSave' and method 'onViewClicked'");
    target.wxSave = Utils.castView(view, R.id.wx_save, "field 'wxSave'", TextView.class);
    wxSaveView = view;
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
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxEt = null;
    target.wxQr = null;
    target.wxSave = null;

    // Detaching the listeners breaks the path from the views back to the fragment.
    wxQrView.setOnClickListener(null);
    wxQrView = null;
    wxSaveView.setOnClickListener(null);
    wxSaveView = null;
  }
}
