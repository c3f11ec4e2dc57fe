/*
 * Wires the bank-card entry screen's layout into its activity. The constructor looks up each
 * required view by id and stores it in the activity's package-visible fields. Each clickable view
 * gets a debounced listener that forwards to the activity's single onClick, so that method must
 * tell the views apart by id. The private View fields keep the clickable views so unbind can
 * detach their listeners later. unbind must follow construction and may run only once; it clears
 * the activity's fields and every listener this binding attached.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer;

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
import com.dralabex.shihanbainian.widget.TitlebarView;

public class DealerBankCardInsertActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private DealerBankCardInsertActivity target;

  /**
   * These View fields reference the clickable views only so unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View bankNameView;

  private View confirmSubmitView;

  private View tvGetYanView;

  private View tvProtocolFirstView;

  private View tvProtocolMiddleView;

  private View tvProtocolLastView;

  /**
   * view_check has no activity field, so this is the only handle to its listener.
   */
  private View viewCheckView;

  /**
   * Binds against the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  @UiThread
  public DealerBankCardInsertActivity_ViewBinding(DealerBankCardInsertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerBankCardInsertActivity_ViewBinding(final DealerBankCardInsertActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance is
    // cast, stored and given the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bank_name' and method 'onClick'");
    target.bank_name = Utils.castView(view, R.id.bank_name, "field 'bank_name'", TextView.class);
    bankNameView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // posts its re-enable, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankcard_number = Utils.findRequiredViewAsType(source, R.id.bankcard_number, "field 'bankcard_number'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_submit, "field 'confirm_submit' and method 'onClick'");
    target.confirm_submit = Utils.castView(view, R.id.confirm_submit, "field 'confirm_submit'", TextView.class);
    confirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_yan, "field 'tv_get_yan' and method 'onClick'");
    target.tv_get_yan = Utils.castView(view, R.id.tv_get_yan, "field 'tv_get_yan'", TextView.class);
    tvGetYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewProtocol is stored as a plain View, so no class check is made for it.
    target.viewProtocol = Utils.findRequiredView(source, R.id.view_protocol, "field 'viewProtocol'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_first, "field 'tvProtocolFirst' and method 'onClick'");
    target.tvProtocolFirst = Utils.castView(view, R.id.tv_protocol_first, "field 'tvProtocolFirst'", TextView.class);
    tvProtocolFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_middle, "field 'tvProtocolMiddle' and method 'onClick'");
    target.tvProtocolMiddle = Utils.castView(view, R.id.tv_protocol_middle, "field 'tvProtocolMiddle'", TextView.class);
    tvProtocolMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_last, "field 'tvProtocolLast' and method 'onClick'");
    target.tvProtocolLast = Utils.castView(view, R.id.tv_protocol_last, "field 'tvProtocolLast'", TextView.class);
    tvProtocolLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, which is why the description string mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.view_check, "method 'onClick'");
    viewCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so a second call finds null and throws
    // instead of clearing twice.
    DealerBankCardInsertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer holds these
    // views after unbind.
    target.title_view = null;
    target.name = null;
    target.card_id = null;
    target.bank_name = null;
    target.bankcard_number = null;
    target.phone = null;
    target.et_verify = null;
    target.confirm_submit = null;
    target.tv_get_yan = null;
    target.viewProtocol = null;
    target.ivCheck = null;
    target.tvProtocolFirst = null;
    target.tvProtocolMiddle = null;
    target.tvProtocolLast = null;

    // Listeners are removed through the saved View fields because the activity's fields were
    // already nulled above.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    confirmSubmitView.setOnClickListener(null);
    confirmSubmitView = null;
    tvGetYanView.setOnClickListener(null);
    tvGetYanView = null;
    tvProtocolFirstView.setOnClickListener(null);
    tvProtocolFirstView = null;
    tvProtocolMiddleView.setOnClickListener(null);
    tvProtocolMiddleView = null;
    tvProtocolLastView.setOnClickListener(null);
    tvProtocolLastView = null;
    viewCheckView.setOnClickListener(null);
    viewCheckView = null;
  }
}
