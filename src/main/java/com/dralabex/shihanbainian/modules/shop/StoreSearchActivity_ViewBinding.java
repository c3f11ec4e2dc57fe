/*
 * Connects StoreSearchActivity's layout views to its fields and sends their events to the
 * activity. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor does the work. For each view it looks up the required id, casts the view to the
 * field's type and stores it in the target. For interactive views it also keeps the view in one of
 * the view fields and attaches a listener that calls onEditSearch or onViewClicked. unbind
 * reverses this by nulling every target field, detaching each listener and dropping the kept
 * views, and it can succeed only once per binding.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private StoreSearchActivity target;

  /**
   * This and the other view fields hold each view that received a listener, only so that unbind
   * can later detach that listener.
   */
  private View view2131756481;

  private View view2131756482;

  private View view2131756480;

  private View view2131760134;

  private View view2131760135;

  private View view2131760136;

  private View view2131760137;

  private View view2131760133;

  private View view2131755538;

  @UiThread
  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // Searching the decor view covers the whole window, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent from
    // source or the view is not of the given type.
    target.storeSearchTitlebar = Utils.findRequiredViewAsType(source, R.id.store_search_titlebar, "field 'storeSearchTitlebar'", TitlebarView.class);
    // The view is fetched as a plain View first so that the same reference can be cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.store_search_edit, "field 'storeSearchEdit' and method 'onEditSearch'");
    target.storeSearchEdit = Utils.castView(view, R.id.store_search_edit, "field 'storeSearchEdit'", EditText.class);
    view2131756481 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditSearch(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_search_clear, "field 'storeSearchClear' and method 'onViewClicked'");
    target.storeSearchClear = Utils.castView(view, R.id.store_search_clear, "field 'storeSearchClear'", FrameLayout.class);
    view2131756482 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here forwards to the same onViewClicked, so the activity must tell
        // the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_search_back, "field 'storeSearchBack' and method 'onViewClicked'");
    target.storeSearchBack = Utils.castView(view, R.id.store_search_back, "field 'storeSearchBack'", TextView.class);
    view2131756480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeSearchFramelayout = Utils.findRequiredViewAsType(source, R.id.store_search_framelayout, "field 'storeSearchFramelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.store_sequence_sale, "field 'storeSequenceSale' and method 'onViewClicked'");
    target.storeSequenceSale = Utils.castView(view, R.id.store_sequence_sale, "field 'storeSequenceSale'", TextView.class);
    view2131760134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_sequence_commission, "field 'storeSequenceCommission' and method 'onViewClicked'");
    target.storeSequenceCommission = Utils.castView(view, R.id.store_sequence_commission, "field 'storeSequenceCommission'", TextView.class);
    view2131760135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_sequence_new, "field 'storeSequenceNew' and method 'onViewClicked'");
    target.storeSequenceNew = Utils.castView(view, R.id.store_sequence_new, "field 'storeSequenceNew'", TextView.class);
    view2131760136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price label and its icon get no listener of their own; in this group only
    // storeSequencePricell is clickable.
    target.storeSequencePrice = Utils.findRequiredViewAsType(source, R.id.store_sequence_price, "field 'storeSequencePrice'", TextView.class);
    target.storeSequencePriceicon = Utils.findRequiredViewAsType(source, R.id.store_sequence_priceicon, "field 'storeSequencePriceicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_sequence_pricell, "field 'storeSequencePricell' and method 'onViewClicked'");
    target.storeSequencePricell = Utils.castView(view, R.id.store_sequence_pricell, "field 'storeSequencePricell'", LinearLayout.class);
    view2131760137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeSequenceSwitchicon = Utils.findRequiredViewAsType(source, R.id.store_sequence_switchicon, "field 'storeSequenceSwitchicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_sequence_switch, "field 'storeSequenceSwitch' and method 'onViewClicked'");
    target.storeSequenceSwitch = Utils.castView(view, R.id.store_sequence_switch, "field 'storeSequenceSwitch'", FrameLayout.class);
    view2131760133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_search_recyclerView, "field 'storeSearchRecyclerView'", RecyclerView.class);
    target.storeSearchRefresh = Utils.findRequiredViewAsType(source, R.id.store_search_refresh, "field 'storeSearchRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
    target.emptyRoot = Utils.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
    target.storeSearchSequencelayout = Utils.findRequiredViewAsType(source, R.id.store_search_sequencelayout, "field 'storeSearchSequencelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchActivity target = this.target;
    // Reading target before clearing it makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeSearchTitlebar = null;
    target.storeSearchEdit = null;
    target.storeSearchClear = null;
    target.storeSearchBack = null;
    target.storeSearchFramelayout = null;
    target.storeSequenceSale = null;
    target.storeSequenceCommission = null;
    target.storeSequenceNew = null;
    target.storeSequencePrice = null;
    target.storeSequencePriceicon = null;
    target.storeSequencePricell = null;
    target.storeSequenceSwitchicon = null;
    target.storeSequenceSwitch = null;
    target.storeSearchRecyclerView = null;
    target.storeSearchRefresh = null;
    target.ivBackTop = null;
    target.emptyTitle = null;
    target.emptyRoot = null;
    target.storeSearchSequencelayout = null;

    ((TextView) view2131756481).setOnEditorActionListener(null);
    view2131756481 = null;
    // Each kept view loses its listener before its reference is dropped, so the views stop calling
    // into the activity.
    view2131756482.setOnClickListener(null);
    view2131756482 = null;
    view2131756480.setOnClickListener(null);
    view2131756480 = null;
    view2131760134.setOnClickListener(null);
    view2131760134 = null;
    view2131760135.setOnClickListener(null);
    view2131760135 = null;
    view2131760136.setOnClickListener(null);
    view2131760136 = null;
    view2131760137.setOnClickListener(null);
    view2131760137 = null;
    view2131760133.setOnClickListener(null);
    view2131760133 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
