/*
 * Fills the card management screen's fields from its layout and sends clicks on the no-card area,
 * the update button and the unbind button to the activity's onClick. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView. unbind nulls every field,
 * removes the three listeners, and throws if called again.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class BankCardManageActivity_ViewBinding implements Unbinder {
  private BankCardManageActivity target;

  /**
   * Each of these kept views lets unbind remove the click listener it was given.
   */
  private View noneCardLayoutView;

  private View updateCardView;

  private View unbindCardView;

  @UiThread
  public BankCardManageActivity_ViewBinding(BankCardManageActivity target) {
    // Searches the whole window, so each id below must be in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardManageActivity_ViewBinding(final BankCardManageActivity target, View source) {
    this.target = target;

    View view;
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    // The no-card area is bound as a plain View, so no cast is needed, unlike the two text
    // buttons.
    view = Utils.findRequiredView(source, R.id.none_card_layout, "field 'none_card_layout' and method 'onClick'");
    target.none_card_layout = view;
    noneCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The card and bank areas have no click handler, so they are only assigned and no view is kept
    // for unbinding.
    target.card_layout = Utils.findRequiredView(source, R.id.card_layout, "field 'card_layout'");
    target.bank_layout = Utils.findRequiredView(source, R.id.bank_layout, "field 'bank_layout'");
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_card_number = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bank_card_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_card, "field 'update_card' and method 'onClick'");
    // Cast to TextView for the field, while the raw view is kept for removing its listener.
    target.update_card = Utils.castView(view, R.id.update_card, "field 'update_card'", TextView.class);
    updateCardView = view;
    // Debounced like the others, so a fast double tap opens the card entry screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbind_card, "field 'unbind_card' and method 'onClick'");
    target.unbind_card = Utils.castView(view, R.id.unbind_card, "field 'unbind_card'", TextView.class);
    unbindCardView = view;
    // The unbind button's click also goes to onClick, which shows the confirm dialog instead of
    // removing the card right away.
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
    BankCardManageActivity target = this.target;
    // Unbind can run only once; the target is cleared before anything else so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.none_card_layout = null;
    target.card_layout = null;
    target.bank_layout = null;
    target.bank_name = null;
    target.bank_card_number = null;
    target.update_card = null;
    target.unbind_card = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after it is
    // unbound.
    noneCardLayoutView.setOnClickListener(null);
    noneCardLayoutView = null;
    updateCardView.setOnClickListener(null);
    updateCardView = null;
    unbindCardView.setOnClickListener(null);
    unbindCardView = null;
  }
}
