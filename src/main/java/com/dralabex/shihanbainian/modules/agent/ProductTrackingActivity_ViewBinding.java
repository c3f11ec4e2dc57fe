/*
 * Connects ProductTrackingActivity's annotated fields and handler methods to the views of its
 * layout. The one-argument constructor uses the window's decor view as the root, looks up each id,
 * assigns the matching field on the target, and attaches listeners that forward to onTextChanged,
 * delClick, qrCodeClick and submitClick. The views that carry listeners are kept in fields so
 * unbind can detach exactly those listeners later. unbind can run only once; it clears the
 * target's fields and listeners so the binding no longer links the activity to its views.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ProductTrackingActivity_ViewBinding implements Unbinder {
  private ProductTrackingActivity target;

  private View noEtView;
  private TextWatcher noEtTextWatcher;
  private View delView;
  private View qrCodeView;
  private View submitView;

  @UiThread
  public ProductTrackingActivity_ViewBinding(ProductTrackingActivity target) {
    // The decor view is the window's root, so every id in the activity's layout, the toolbar
    // included, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTrackingActivity_ViewBinding(final ProductTrackingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the no_et field and the onTextChanged handler, so the cast to
    // EditText follows it separately.
    view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et' and method 'onTextChanged'");
    target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", EditText.class);
    noEtView = view;
    // Only onTextChanged is forwarded, since the activity asks only for the TEXT_CHANGED callback;
    // the other two callbacks stay empty.
    noEtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'del_iv' and method 'delClick'");
    target.del_iv = Utils.castView(view, R.id.del_iv, "field 'del_iv'", ImageView.class);
    delView = view;
    // The debouncing listener ignores repeated taps that arrive within the same frame, so a quick
    // double tap runs delClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_iv, "field 'qr_code_iv' and method 'qrCodeClick'");
    target.qr_code_iv = Utils.castView(view, R.id.qr_code_iv, "field 'qr_code_iv'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'submitClick'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.total_ll = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'total_ll'", LinearLayout.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTrackingActivity target = this.target;
    // A second unbind throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.no_et = null;
    target.del_iv = null;
    target.qr_code_iv = null;
    target.submit_bt = null;
    target.total_ll = null;
    target.total_tv = null;
    target.recycler_view = null;

    ((TextView) noEtView).removeTextChangedListener(noEtTextWatcher);
    noEtTextWatcher = null;
    noEtView = null;
    delView.setOnClickListener(null);
    delView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
