/*
 * Connects the category detail screen to its layout. The constructor looks up each view the
 * CategoryDetailActivity uses under a root view, casts it and stores it in the activity's fields.
 * Eight of those views also get a debounced click listener that forwards to the activity's single
 * onClick. The one-argument constructor uses the activity window's decor view as that root. unbind
 * reverses every step: it clears the stored target, nulls each activity field it filled and
 * removes the eight listeners. A second call to unbind throws.
 */
package com.dralabex.shihanbainian.modules.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.NonScrollGridView;

import io.dcloud.H51C58F39.R;

public class CategoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, and a null value marks the bindings as
   * already cleared.
   */
  private CategoryDetailActivity target;

  /**
   * References to the eight clickable views are kept here, and not read back from the activity, so
   * that unbind can still remove their listeners after it has nulled the activity's fields.
   */
  private View rlBackView;
  private View tvDefaultView;
  private View tvSaleVolumeView;
  private View tvPriceView;
  private View tvPriceIconView;
  private View tvFiltLayoutView;
  private View tvResetView;
  private View tvCompleteView;

  @UiThread
  public CategoryDetailActivity_ViewBinding(CategoryDetailActivity target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDetailActivity_ViewBinding(final CategoryDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that both fills a field and receives a click listener.
    View view;
    // findRequiredView throws if the id is missing under source. The description string becomes
    // part of that error and names the field and the method being bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a layout type change fails
    // here at bind time and not later at first use.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that arrives while the previous click on any
    // debounced view is still being handled, then passes the view on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick with the clicked view, so the activity
        // must tell them apart by view id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with the cast. Views bound this way receive no
    // listener and need no reference here for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.tvAllBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_all_brand, "field 'tvAllBrand'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlArrowRight = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_arrow_right, "field 'rlArrowRight'", RelativeLayout.class);
    target.rlBrandsSelector = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_brands_selector, "field 'rlBrandsSelector'", RelativeLayout.class);
    // Both recyclerView and tv_price are resolved from the imported R class, while most other ids
    // use the fully qualified application R class. Both classes must define these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_default, "field 'tvDefault'", TextView.class);
    tvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_sale_volume, "field 'tvSaleVolume' and method 'onClick'");
    target.tvSaleVolume = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
    tvSaleVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_price_icon, "field 'tvPriceIcon' and method 'onClick'");
    // The field is named like a text view but is bound as an ImageView, so the layout element with
    // this id must be an ImageView or the cast throws.
    target.tvPriceIcon = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_price_icon, "field 'tvPriceIcon'", ImageView.class);
    tvPriceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the surrounding filter layout is clickable. The label inside it is bound as a plain
    // field.
    target.tvFilt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_filt, "field 'tvFilt'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_filt_layout, "field 'tvFiltLayout' and method 'onClick'");
    target.tvFiltLayout = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_filt_layout, "field 'tvFiltLayout'", LinearLayout.class);
    tvFiltLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelector = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.textView, "field 'textView'", TextView.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.llConditionOther = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_condition_other, "field 'llConditionOther'", LinearLayout.class);
    // Reset and complete are two of the eight listened views, along with back, default, sale
    // volume, price, price icon and the filter layout.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The drawer and its left panel are bound like any other view here. Opening and closing them
    // happens in the activity.
    target.leftDrawer = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.left_drawer, "field 'leftDrawer'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.noScrollPromotion = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.noScrollPromotion, "field 'noScrollPromotion'", NonScrollGridView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.shadow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.shadow, "field 'shadow'", ImageView.class);
    target.categoryBrandLl = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_brand_ll, "field 'categoryBrandLl'", LinearLayout.class);
    target.brandCategoryText = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.brand_category_text, "field 'brandCategoryText'", TextView.class);
    target.brandCategoryNsgv = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.brand_category_nsgv, "field 'brandCategoryNsgv'", NonScrollGridView.class);
    target.brand_category_arrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.brand_category_arrow, "field 'brand_category_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be nulled after this object stops holding it.
    CategoryDetailActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled, so the activity stops holding these views
    // after unbind.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.tlTabs = null;
    target.tvAllBrand = null;
    target.ivArrow = null;
    target.rlArrowRight = null;
    target.rlBrandsSelector = null;
    target.recyclerView = null;
    target.tvDefault = null;
    target.tvSaleVolume = null;
    target.tvPrice = null;
    target.tvPriceIcon = null;
    target.tvFilt = null;
    target.tvFiltLayout = null;
    target.llSelector = null;
    target.swipeLayout = null;
    target.textView = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.llConditionOther = null;
    target.tvReset = null;
    target.tvComplete = null;
    target.llBottom = null;
    target.leftDrawer = null;
    target.drawerLayout = null;
    target.noScrollPromotion = null;
    target.llActivity = null;
    target.ivBackTop = null;
    target.shadow = null;
    target.categoryBrandLl = null;
    target.brandCategoryText = null;
    target.brandCategoryNsgv = null;
    target.brand_category_arrow = null;

    // Each anonymous listener captures the activity. Removing it from the saved view releases that
    // reference, and the saved view reference is then dropped as well.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvSaleVolumeView.setOnClickListener(null);
    tvSaleVolumeView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvPriceIconView.setOnClickListener(null);
    tvPriceIconView = null;
    tvFiltLayoutView.setOnClickListener(null);
    tvFiltLayoutView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    // The same remove-then-null step is repeated for each of the eight stored views, ending with
    // the complete button.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
