/*
 * Connects SendAndReceiveActivity's fields and handler methods to views in a layout, and unbind
 * undoes both. The constructor looks up each required view and assigns the typed field. For the
 * four views that have handlers, it also keeps its own reference so the listener can be removed
 * later. The text field passes only onTextChanged on to the activity. The two image views and the
 * confirm button pass clicks through DebouncingOnClickListener to qrCodeClick, delClick and
 * confirmClick. unbind may run only once: it nulls the activity's fields, then detaches the
 * watcher and click listeners through the kept references.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SendAndReceiveActivity_ViewBinding implements Unbinder {
  private SendAndReceiveActivity target;

  private View view2131755257;

  /**
   * Kept so unbind can remove this exact watcher; removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view2131755257TextWatcher;

  private View view2131755258;

  private View view2131755343;

  private View view2131755949;

  @UiThread
  public SendAndReceiveActivity_ViewBinding(SendAndReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendAndReceiveActivity_ViewBinding(final SendAndReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookup and cast are separate steps so the raw view can also be stored for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.no_et, "field 'no_et' and method 'onTextChanged'");
    target.no_et = Utils.castView(view, R.id.no_et, "field 'no_et'", EditText.class);
    view2131755257 = view;
    // Only the text-changed callback is passed on; the before and after callbacks are left empty.
    view2131755257TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755257TextWatcher);
    view = Utils.findRequiredView(source, R.id.qr_code_iv, "field 'qr_code_iv' and method 'qrCodeClick'");
    target.qr_code_iv = Utils.castView(view, R.id.qr_code_iv, "field 'qr_code_iv'", ImageView.class);
    view2131755258 = view;
    // The debouncing listener forwards through doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeClick();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirm_bt' and method 'confirmClick'");
    target.confirm_bt = Utils.castView(view, R.id.confirm_bt, "field 'confirm_bt'", Button.class);
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'del_iv' and method 'delClick'");
    target.del_iv = Utils.castView(view, R.id.del_iv, "field 'del_iv'", ImageView.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delClick();
      }
    });
    // emptyView is a plain View, so it needs no cast.
    target.emptyView = Utils.findRequiredView(source, R.id.null_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAndReceiveActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.no_et = null;
    target.qr_code_iv = null;
    target.recycler_view = null;
    target.confirm_bt = null;
    target.del_iv = null;
    target.emptyView = null;

    ((TextView) view2131755257).removeTextChangedListener(view2131755257TextWatcher);
    view2131755257TextWatcher = null;
    view2131755257 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
  }
}
