/*
 * Binds the search-result activity's views, among them a DrawerLayout, two price EditTexts, three
 * NonScrollGridViews, a RecyclerView and a search EditText. The constructor finds each view by id
 * and stores it on the activity. It then attaches listeners that all call the activity's onClick,
 * except on the search box, whose editor actions go to onEditSearch. unbind nulls the 26 stored
 * fields, then removes the seven listeners through views saved in this class. The one-argument
 * constructor roots the lookup at the window's decor view, so the layout must already be set.
 */
package com.dralabex.shihanbainian.modules.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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
import com.dralabex.shihanbainian.widget.NonScrollGridView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private SearchResultActivity target;

  /**
   * Seven saved views, one per listener attached in the constructor, kept so unbind can detach
   * them after the activity fields are gone.
   */
  private View tvGoodsView;
  private View tvShopView;
  private View tvResetView;
  private View tvCompleteView;
  private View etSearchTextView;
  private View searchClearView;
  private View ivBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Passes the decor view as the search root; calling this before the content view is set makes
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding a view of a
   * different type, stops construction with an IllegalStateException naming the field.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvGoods, tvShop, tvReset, tvComplete, searchClear and ivBack all land in this single
        // onClick, which has to branch on the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The following views are stored without listeners; the activity reads or changes them through
    // its fields.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The price bounds are plain EditTexts; nothing here restricts or parses their text.
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.ivBrandNine = Utils.findRequiredViewAsType(source, R.id.iv_brand_nine, "field 'ivBrandNine'", ImageView.class);
    target.noScrollBrand = Utils.findRequiredViewAsType(source, R.id.noScrollBrand, "field 'noScrollBrand'", NonScrollGridView.class);
    target.llConditionBrand = Utils.findRequiredViewAsType(source, R.id.ll_condition_brand, "field 'llConditionBrand'", LinearLayout.class);
    target.rlBrandNine = Utils.findRequiredViewAsType(source, R.id.rl_brand_nine, "field 'rlBrandNine'", RelativeLayout.class);
    target.rlCateNine = Utils.findRequiredViewAsType(source, R.id.rl_cate_nine, "field 'rlCateNine'", RelativeLayout.class);
    target.ivCateNine = Utils.findRequiredViewAsType(source, R.id.iv_cate_nine, "field 'ivCateNine'", ImageView.class);
    target.noScrollCate = Utils.findRequiredViewAsType(source, R.id.noScrollCate, "field 'noScrollCate'", NonScrollGridView.class);
    target.llConditionCategory = Utils.findRequiredViewAsType(source, R.id.ll_condition_category, "field 'llConditionCategory'", LinearLayout.class);
    target.llConditionOther = Utils.findRequiredViewAsType(source, R.id.ll_condition_other, "field 'llConditionOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Like every click listener here, this one is debounced, so a rapid second tap on any
    // debounced view may be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", RelativeLayout.class);
    // The DrawerLayout is bound only as a field; opening and closing it is left to the activity.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search_text, "field 'etSearchText' and method 'onEditSearch'");
    target.etSearchText = Utils.castView(view, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    etSearchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns whatever onEditSearch decides; true tells the TextView the action was handled.
        return target.onEditSearch(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = Utils.castView(view, R.id.search_result_clear, "field 'searchClear'", FrameLayout.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitleActivity = Utils.findRequiredViewAsType(source, R.id.rl_title_activity, "field 'rlTitleActivity'", RelativeLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.noScrollPromotion = Utils.findRequiredViewAsType(source, R.id.noScrollPromotion, "field 'noScrollPromotion'", NonScrollGridView.class);
    target.recyclerSearchAssociate = Utils.findRequiredViewAsType(source, R.id.recycler_search_associate, "field 'recyclerSearchAssociate'", RecyclerView.class);
    // ivBack has no activity field; ivBackView is its only reference and is used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SearchResultActivity target = this.target;
    // Throws on a second call, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoods = null;
    target.tvShop = null;
    target.frameLayout = null;
    target.textView = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.ivBrandNine = null;
    target.noScrollBrand = null;
    target.llConditionBrand = null;
    target.rlBrandNine = null;
    target.rlCateNine = null;
    target.ivCateNine = null;
    target.noScrollCate = null;
    target.llConditionCategory = null;
    target.llConditionOther = null;
    target.tvReset = null;
    target.tvComplete = null;
    target.llBottom = null;
    target.leftDrawer = null;
    target.drawerLayout = null;
    target.etSearchText = null;
    target.searchClear = null;
    target.rlTitleActivity = null;
    target.llActivity = null;
    target.noScrollPromotion = null;
    target.recyclerSearchAssociate = null;

    // Listener removal runs after the fields are cleared and relies on the saved views, which stay
    // non-null until this point.
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ((TextView) etSearchTextView).setOnEditorActionListener(null);
    // The cast above is needed because the saved field is a plain View and only TextView has
    // setOnEditorActionListener.
    etSearchTextView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
