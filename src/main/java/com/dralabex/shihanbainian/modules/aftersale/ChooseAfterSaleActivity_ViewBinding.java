/*
 * Binds ChooseAfterSaleActivity's three option rows and its title bar to views. It sends each
 * row's clicks to onClick through a debouncing listener. Each row's view is kept so unbind can
 * clear its listener. unbind also nulls the fields and may run only once.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class ChooseAfterSaleActivity_ViewBinding implements Unbinder {
  private ChooseAfterSaleActivity target;

  /**
   * Refund-option row, kept so unbind can remove its listener.
   */
  private View view2131755563;

  /**
   * Return-option row, kept so unbind can remove its listener.
   */
  private View view2131755565;

  /**
   * Reissue-option row, kept so unbind can remove its listener.
   */
  private View view2131755568;

  @UiThread
  public ChooseAfterSaleActivity_ViewBinding(ChooseAfterSaleActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAfterSaleActivity_ViewBinding(final ChooseAfterSaleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each row is looked up once and serves both as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.rl_tuikuan, "field 'rlTuikuan' and method 'onClick'");
    // castView throws if the view under this id is not a RelativeLayout.
    target.rlTuikuan = Utils.castView(view, R.id.rl_tuikuan, "field 'rlTuikuan'", RelativeLayout.class);
    view2131755563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuihuo, "field 'rlTuihuo' and method 'onClick'");
    target.rlTuihuo = Utils.castView(view, R.id.rl_tuihuo, "field 'rlTuihuo'", RelativeLayout.class);
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar is bound as a field only; its clicks are handled through its own onViewClick
    // callback.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.rl_bufa, "field 'rlBufa' and method 'onClick'");
    target.rlBufa = Utils.castView(view, R.id.rl_bufa, "field 'rlBufa'", RelativeLayout.class);
    view2131755568 = view;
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
    ChooseAfterSaleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTuikuan = null;
    target.rlTuihuo = null;
    target.titleView = null;
    target.rlBufa = null;

    // Removing the listeners stops the rows from calling onClick on an activity that has been
    // unbound.
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755568.setOnClickListener(null);
    view2131755568 = null;
  }
}
