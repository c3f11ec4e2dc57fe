/*
 * Binds the bank-card management screen's views to fields of the activity, and sends taps on
 * none_card_layout, update_card and unbind_card to its single onClick. The constructor must run
 * after the layout is set, since every lookup is required. unbind clears all nine fields and the
 * three listeners exactly once; calling it again throws.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class BankCardManageActivity_ViewBinding implements Unbinder {
  private BankCardManageActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View noneCardLayoutClickTarget;

  private View updateCardClickTarget;

  private View unbindCardClickTarget;

  @UiThread
  public BankCardManageActivity_ViewBinding(BankCardManageActivity target) {
    // The one-argument form searches the window's decor view, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardManageActivity_ViewBinding(final BankCardManageActivity target, View source) {
    this.target = target;

    View view;
    // none_card_layout is declared as a plain View, so the found view is stored directly without
    // castView.
    view = Utils.findRequiredView(source, R.id.none_card_layout, "field 'none_card_layout' and method 'onClick'");
    target.none_card_layout = view;
    noneCardLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // card_layout and bank_layout get fields only, with no listener, so unbind has nothing to
    // remove for them.
    target.card_layout = Utils.findRequiredView(source, R.id.card_layout, "field 'card_layout'");
    target.bank_layout = Utils.findRequiredView(source, R.id.bank_layout, "field 'bank_layout'");
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_card_number = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bank_card_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_card, "field 'update_card' and method 'onClick'");
    target.update_card = Utils.castView(view, R.id.update_card, "field 'update_card'", TextView.class);
    updateCardClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_card, "field 'unbind_card' and method 'onClick'");
    target.unbind_card = Utils.castView(view, R.id.unbind_card, "field 'unbind_card'", TextView.class);
    unbindCardClickTarget = view;
    // DebouncingOnClickListener ignores a click that arrives before its previous click has been
    // reset, so a double tap on unbind opens the confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.non_use_txt = Utils.findRequiredViewAsType(source, R.id.non_use_txt, "field 'non_use_txt'", TextView.class);
    target.anch0 = Utils.findRequiredViewAsType(source, R.id.anch0, "field 'anch0'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardManageActivity target = this.target;
    // A null target means unbind has already run, and the exception makes a second call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.none_card_layout = null;
    target.card_layout = null;
    target.bank_layout = null;
    target.bank_name = null;
    target.bank_card_number = null;
    target.update_card = null;
    target.unbind_card = null;
    target.non_use_txt = null;
    target.anch0 = null;

    // Removing the listeners keeps these views from calling into an activity whose fields are now
    // null.
    noneCardLayoutClickTarget.setOnClickListener(null);
    noneCardLayoutClickTarget = null;
    updateCardClickTarget.setOnClickListener(null);
    updateCardClickTarget = null;
    unbindCardClickTarget.setOnClickListener(null);
    unbindCardClickTarget = null;
  }
}
