/*
 * Connects a DealerStoreInfoActivity to its views. The constructor looks up nine views by id and
 * stores them in the activity's fields, then attaches click listeners to five views, all of which
 * call the activity's onViewClicked with the clicked view. unbind reverses this: it nulls the
 * activity fields, removes each listener and drops the kept references. Any id missing from the
 * layout makes construction throw instead of leaving a field null.
 */
package com.dralabex.shihanbainian.modules.shop;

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

public class DealerStoreInfoActivity_ViewBinding implements Unbinder {
  private DealerStoreInfoActivity target;

  /**
   * These five fields keep the views that receive click listeners, so unbind can remove each
   * listener. Two of them are layouts that have no field in the activity.
   */
  private View view7f080214;

  private View view7f080215;

  private View view7f080213;

  private View view7f08005a;

  private View view7f080056;

  @UiThread
  public DealerStoreInfoActivity_ViewBinding(DealerStoreInfoActivity target) {
    // Uses the activity's window decor view as the root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerStoreInfoActivity_ViewBinding(final DealerStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.dealerStoreInfoTitlebar = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_titlebar, "field 'dealerStoreInfoTitlebar'", TitlebarView.class);
    target.dealerStoreInfoDefaultLogo = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_default_logo, "field 'dealerStoreInfoDefaultLogo'", ImageView.class);
    target.dealerStoreInfoDefaultRadio = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_default_radio, "field 'dealerStoreInfoDefaultRadio'", ImageView.class);
    // A view that both fills a field and takes a click is looked up once, cast to the field type
    // and then given the listener. The field and the listener therefore refer to the same view.
    view = Utils.findRequiredView(source, R.id.dealer_store_info_logo, "field 'dealerStoreInfoLogo' and method 'onViewClicked'");
    target.dealerStoreInfoLogo = Utils.castView(view, R.id.dealer_store_info_logo, "field 'dealerStoreInfoLogo'", ImageView.class);
    view7f080214 = view;
    // The debouncing listener ignores a further click that arrives before the re-enable posted to
    // the main thread after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_store_info_logo_update, "field 'dealerStoreInfoLogoUpdate' and method 'onViewClicked'");
    target.dealerStoreInfoLogoUpdate = Utils.castView(view, R.id.dealer_store_info_logo_update, "field 'dealerStoreInfoLogoUpdate'", TextView.class);
    view7f080215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_store_info_radio, "field 'dealerStoreInfoRadio' and method 'onViewClicked'");
    target.dealerStoreInfoRadio = Utils.castView(view, R.id.dealer_store_info_radio, "field 'dealerStoreInfoRadio'", ImageView.class);
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dealerStoreInfoName = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_name, "field 'dealerStoreInfoName'", EditText.class);
    target.dealerStoreInfoNameDesc = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_name_desc, "field 'dealerStoreInfoNameDesc'", TextView.class);
    target.dealerStoreInfoAddress = Utils.findRequiredViewAsType(source, R.id.dealer_store_info_address, "field 'dealerStoreInfoAddress'", TextView.class);
    // These two layouts are needed only for clicks, so they get a listener but no field.
    view = Utils.findRequiredView(source, R.id.dealer_store_info_default_layout, "method 'onViewClicked'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_store_info_address_layout, "method 'onViewClicked'");
    view7f080056 = view;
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
    DealerStoreInfoActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerStoreInfoTitlebar = null;
    target.dealerStoreInfoDefaultLogo = null;
    target.dealerStoreInfoDefaultRadio = null;
    target.dealerStoreInfoLogo = null;
    target.dealerStoreInfoLogoUpdate = null;
    target.dealerStoreInfoRadio = null;
    target.dealerStoreInfoName = null;
    target.dealerStoreInfoNameDesc = null;
    target.dealerStoreInfoAddress = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f080215.setOnClickListener(null);
    view7f080215 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
  }
}
