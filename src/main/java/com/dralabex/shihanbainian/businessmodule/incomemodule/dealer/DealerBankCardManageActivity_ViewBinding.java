/*
 * Connects the card-management layout to its activity. Four views are stored in activity fields,
 * and both add-card views get debounced listeners that forward to the activity's onClick, which
 * runs the same checks for either id. unbind clears those fields, removes both listeners and
 * throws if it runs a second time.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class DealerBankCardManageActivity_ViewBinding implements Unbinder {
  private DealerBankCardManageActivity target;

  private View addBankCardView;

  /**
   * view_add_bank_card2 has no activity field, so this reference is the only way unbind can reach
   * it.
   */
  private View addBankCard2View;

  @UiThread
  public DealerBankCardManageActivity_ViewBinding(DealerBankCardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerBankCardManageActivity_ViewBinding(final DealerBankCardManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // emptyView is taken as a plain View, so any view class is accepted for view_empty.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.view_add_bank_card, "field 'viewAddBankCard' and method 'onClick'");
    // The same instance fills the activity's viewAddBankCard, which setEmptyStatus shows or hides,
    // and addBankCardView, kept for unbind.
    target.viewAddBankCard = view;
    addBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_bank_card2, "method 'onClick'");
    addBankCard2View = view;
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
    DealerBankCardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.emptyView = null;
    target.viewAddBankCard = null;

    // The saved views are used here because the activity's field was nulled above.
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    addBankCard2View.setOnClickListener(null);
    addBankCard2View = null;
  }
}
