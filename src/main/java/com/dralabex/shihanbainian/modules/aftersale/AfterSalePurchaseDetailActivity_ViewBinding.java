/*
 * Binds the after-sale detail activity's view fields to views found by id under a root view, and
 * routes taps on six of those views to the activity's single onViewClicked method. The
 * one-argument constructor uses the activity's window decor view as that root. The two-argument
 * constructor does every lookup and throws at once if a required view is missing or has the wrong
 * type. It keeps each clickable view in its own field so that unbind can later detach its
 * listener. unbind clears the activity's fields and those listeners, and it may run only once per
 * binding.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class AfterSalePurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to mark the binding as
   * already cleared.
   */
  private AfterSalePurchaseDetailActivity target;

  /**
   * This and the five view fields below hold the views that received click listeners; they are
   * kept only so unbind can remove those listeners.
   */
  private View view2131755354;

  private View view2131755374;

  private View view2131755375;

  private View view2131755376;

  private View view2131755372;

  private View view2131755373;

  @UiThread
  public AfterSalePurchaseDetailActivity_ViewBinding(AfterSalePurchaseDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity must have set its
    // content before this runs, or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalePurchaseDetailActivity_ViewBinding(final AfterSalePurchaseDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between the lookup, the typed cast and the
    // listener setup.
    View view;
    // findRequiredView returns a plain View with no cast; if the id is absent it throws, and the
    // quoted description names the field in the message.
    target.afterSaleDetailView = Utils.findRequiredView(source, R.id.after_sale_detail_view, "field 'afterSaleDetailView'");
    target.afterSaleDetailBar = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_bar, "field 'afterSaleDetailBar'", TitlebarView.class);
    target.afterSaleDetailRefresh = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_refresh, "field 'afterSaleDetailRefresh'", SwipeRefreshLayout.class);
    target.afterSaleDetailTitle = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_title, "field 'afterSaleDetailTitle'", TextView.class);
    target.afterSaleDetailSubtitle = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_subtitle, "field 'afterSaleDetailSubtitle'", TextView.class);
    target.afterSaleDetailDescLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_desc_layout, "field 'afterSaleDetailDescLayout'", LinearLayout.class);
    target.afterSaleDetailAddressTitle = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_address_title, "field 'afterSaleDetailAddressTitle'", TextView.class);
    target.afterSaleDetailAddressName = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_address_name, "field 'afterSaleDetailAddressName'", TextView.class);
    target.afterSaleDetailAddressMobile = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_address_mobile, "field 'afterSaleDetailAddressMobile'", TextView.class);
    target.afterSaleDetailAddressDetail = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_address_detail, "field 'afterSaleDetailAddressDetail'", TextView.class);
    target.afterSaleDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_address_layout, "field 'afterSaleDetailAddressLayout'", ConstraintLayout.class);
    // The description names both the field and onViewClicked, so a missing view reports both uses
    // of it.
    view = Utils.findRequiredView(source, R.id.after_sale_detail_progress_btn, "field 'afterSaleDetailProgressBtn' and method 'onViewClicked'");
    // castView checks that the already-found view is a TextView, reporting the field name if it is
    // not, so one lookup serves both the field and the listener.
    target.afterSaleDetailProgressBtn = Utils.castView(view, R.id.after_sale_detail_progress_btn, "field 'afterSaleDetailProgressBtn'", TextView.class);
    view2131755354 = view;
    // ButterKnife's debouncing listener drops a click that arrives before clicks are re-enabled
    // after a previous one, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views forward here with the tapped view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The five product image views and three money image views are bound singly, each by its own
    // id, not as a list.
    target.saleDetailProgressGoodIv1 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_good_iv1, "field 'saleDetailProgressGoodIv1'", ImageView.class);
    target.saleDetailProgressGoodIv2 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_good_iv2, "field 'saleDetailProgressGoodIv2'", ImageView.class);
    target.saleDetailProgressGoodIv3 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_good_iv3, "field 'saleDetailProgressGoodIv3'", ImageView.class);
    target.saleDetailProgressGoodIv4 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_good_iv4, "field 'saleDetailProgressGoodIv4'", ImageView.class);
    target.saleDetailProgressGoodIv5 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_good_iv5, "field 'saleDetailProgressGoodIv5'", ImageView.class);
    target.afterSaleDetailProgressGood = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_progress_good, "field 'afterSaleDetailProgressGood'", LinearLayout.class);
    target.saleDetailProgressMoneyText1 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_money_text1, "field 'saleDetailProgressMoneyText1'", TextView.class);
    target.saleDetailProgressMoneyIv1 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_money_iv1, "field 'saleDetailProgressMoneyIv1'", ImageView.class);
    target.saleDetailProgressMoneyIv2 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_money_iv2, "field 'saleDetailProgressMoneyIv2'", ImageView.class);
    target.saleDetailProgressMoneyIv3 = Utils.findRequiredViewAsType(source, R.id.sale_detail_progress_money_iv3, "field 'saleDetailProgressMoneyIv3'", ImageView.class);
    target.afterSaleDetailProgressMoney = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_progress_money, "field 'afterSaleDetailProgressMoney'", LinearLayout.class);
    target.afterSaleDetailProgressLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_progress_layout, "field 'afterSaleDetailProgressLayout'", LinearLayout.class);
    // Bound as a plain View, with no type check.
    target.afterSaleDetailProgressLine = Utils.findRequiredView(source, R.id.after_sale_detail_progress_line, "field 'afterSaleDetailProgressLine'");
    target.afterSaleDetailProductList = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_product_list, "field 'afterSaleDetailProductList'", LinearLayout.class);
    target.afterSaleDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_product_price, "field 'afterSaleDetailProductPrice'", PriceIntegralLayout.class);
    target.afterSaleDetailProductLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_product_layout, "field 'afterSaleDetailProductLayout'", LinearLayout.class);
    target.afterSaleDetailOther = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_other, "field 'afterSaleDetailOther'", RecyclerView.class);
    target.afterSaleDetailImage = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_image, "field 'afterSaleDetailImage'", RecyclerView.class);
    target.afterSaleDetailImageLayout = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_image_layout, "field 'afterSaleDetailImageLayout'", LinearLayout.class);
    // The cancel, logistic edit, logistic view, again and update views repeat the progress
    // button's pattern: find, cast to TextView, keep, attach a listener.
    view = Utils.findRequiredView(source, R.id.after_sale_detail_cancel, "field 'afterSaleDetailCancel' and method 'onViewClicked'");
    target.afterSaleDetailCancel = Utils.castView(view, R.id.after_sale_detail_cancel, "field 'afterSaleDetailCancel'", TextView.class);
    view2131755374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sale_detail_logistic_edit, "field 'afterSaleDetailLogisticEdit' and method 'onViewClicked'");
    target.afterSaleDetailLogisticEdit = Utils.castView(view, R.id.after_sale_detail_logistic_edit, "field 'afterSaleDetailLogisticEdit'", TextView.class);
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sale_detail_logistic_view, "field 'afterSaleDetailLogisticView' and method 'onViewClicked'");
    target.afterSaleDetailLogisticView = Utils.castView(view, R.id.after_sale_detail_logistic_view, "field 'afterSaleDetailLogisticView'", TextView.class);
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root is bound as a plain View, with no type check, between the clickable views.
    target.afterSaleDetailRoot = Utils.findRequiredView(source, R.id.after_sale_detail_root, "field 'afterSaleDetailRoot'");
    view = Utils.findRequiredView(source, R.id.after_sale_detail_again, "field 'afterSaleDetailAgain' and method 'onViewClicked'");
    target.afterSaleDetailAgain = Utils.castView(view, R.id.after_sale_detail_again, "field 'afterSaleDetailAgain'", TextView.class);
    view2131755372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sale_detail_update, "field 'afterSaleDetailUpdate' and method 'onViewClicked'");
    target.afterSaleDetailUpdate = Utils.castView(view, R.id.after_sale_detail_update, "field 'afterSaleDetailUpdate'", TextView.class);
    view2131755373 = view;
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
    // Copied to a local so that the activity's fields can still be cleared after this.target is
    // set to null.
    AfterSalePurchaseDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding no longer refers to the activity.
    this.target = null;

    // After this block any activity code that reads these fields gets null, so it must not touch
    // them once unbind has run.
    target.afterSaleDetailView = null;
    target.afterSaleDetailBar = null;
    target.afterSaleDetailRefresh = null;
    target.afterSaleDetailTitle = null;
    target.afterSaleDetailSubtitle = null;
    target.afterSaleDetailDescLayout = null;
    target.afterSaleDetailAddressTitle = null;
    target.afterSaleDetailAddressName = null;
    target.afterSaleDetailAddressMobile = null;
    target.afterSaleDetailAddressDetail = null;
    target.afterSaleDetailAddressLayout = null;
    target.afterSaleDetailProgressBtn = null;
    target.saleDetailProgressGoodIv1 = null;
    target.saleDetailProgressGoodIv2 = null;
    target.saleDetailProgressGoodIv3 = null;
    target.saleDetailProgressGoodIv4 = null;
    target.saleDetailProgressGoodIv5 = null;
    target.afterSaleDetailProgressGood = null;
    target.saleDetailProgressMoneyText1 = null;
    target.saleDetailProgressMoneyIv1 = null;
    target.saleDetailProgressMoneyIv2 = null;
    target.saleDetailProgressMoneyIv3 = null;
    target.afterSaleDetailProgressMoney = null;
    target.afterSaleDetailProgressLayout = null;
    target.afterSaleDetailProgressLine = null;
    target.afterSaleDetailProductList = null;
    target.afterSaleDetailProductPrice = null;
    target.afterSaleDetailProductLayout = null;
    target.afterSaleDetailOther = null;
    target.afterSaleDetailImage = null;
    target.afterSaleDetailImageLayout = null;
    target.afterSaleDetailCancel = null;
    target.afterSaleDetailLogisticEdit = null;
    target.afterSaleDetailLogisticView = null;
    target.afterSaleDetailRoot = null;
    target.afterSaleDetailAgain = null;
    target.afterSaleDetailUpdate = null;

    // Removing each listener drops the anonymous listener that refers to the activity; the
    // matching field is then nulled so the view itself is released.
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755374.setOnClickListener(null);
    view2131755374 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
  }
}
