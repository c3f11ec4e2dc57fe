/*
 * Binds the views of a DealerSaleOrdersActivity layout into the activity's fields and sends clicks
 * on four of them to the activity's single onViewClicked method. The constructor looks up each
 * view by id under a root view and casts it to the field's type. It keeps the four clickable views
 * in its own fields so that unbind can detach their listeners later. unbind nulls every bound
 * field on the activity, clears those listeners, and works only once, because a second call
 * throws. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.R;

public class DealerSaleOrdersActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that the
     * bindings were already cleared.
     */
    private DealerSaleOrdersActivity target;

    /**
     * The four views that get click listeners, kept so unbind can remove those listeners; each is
     * assigned once in the constructor.
     */
    private View view2131755773;
    private View view2131755766;
    private View view2131755767;
    private View view2131755781;

    @UiThread
    public DealerSaleOrdersActivity_ViewBinding(DealerSaleOrdersActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // before this runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealerSaleOrdersActivity_ViewBinding(final DealerSaleOrdersActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.saleOrdersTitle = Utils.findRequiredViewAsType(source, R.id.sale_orders_title, "field 'saleOrdersTitle'", TextView.class);
        target.saleOrdersBg = Utils.findRequiredViewAsType(source, R.id.sale_orders_bg, "field 'saleOrdersBg'", ImageView.class);
        target.saleOrdersDesc = Utils.findRequiredViewAsType(source, R.id.sale_orders_desc, "field 'saleOrdersDesc'", TextView.class);
        target.saleOrdersAutoTitle = Utils.findRequiredViewAsType(source, R.id.sale_orders_auto_title, "field 'saleOrdersAutoTitle'", TextView.class);
        target.saleOrdersAutoTotal = Utils.findRequiredViewAsType(source, R.id.sale_orders_auto_total, "field 'saleOrdersAutoTotal'", TextView.class);
        target.saleOrdersAutoUnit = Utils.findRequiredViewAsType(source, R.id.sale_orders_auto_unit, "field 'saleOrdersAutoUnit'", TextView.class);
        target.saleOrdersAutoDesc = Utils.findRequiredViewAsType(source, R.id.sale_orders_auto_desc, "field 'saleOrdersAutoDesc'", TextView.class);
        target.saleOrdersAutoRight = Utils.findRequiredViewAsType(source, R.id.sale_orders_auto_right, "field 'saleOrdersAutoRight'", LinearLayout.class);
        // Clickable views are first fetched as a plain View so the same instance can be cast into
        // the activity field and also stored here for unbind.
        view = Utils.findRequiredView(source, R.id.sale_orders_auto_layout, "field 'saleOrdersAutoLayout' and method 'onViewClicked'");
        target.saleOrdersAutoLayout = Utils.castView(view, R.id.sale_orders_auto_layout, "field 'saleOrdersAutoLayout'", LinearLayout.class);
        view2131755773 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All four views call the same
        // onViewClicked, which has to tell them apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view is bound the same way as the layout above and shares the same click
        // handler.
        view = Utils.findRequiredView(source, R.id.sale_orders_back, "field 'saleOrdersBack' and method 'onViewClicked'");
        target.saleOrdersBack = Utils.castView(view, R.id.sale_orders_back, "field 'saleOrdersBack'", RelativeLayout.class);
        view2131755766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_orders_after_sale, "field 'saleOrdersAfterSale' and method 'onViewClicked'");
        target.saleOrdersAfterSale = Utils.castView(view, R.id.sale_orders_after_sale, "field 'saleOrdersAfterSale'", TextView.class);
        view2131755767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.saleOrdersBar = Utils.findRequiredViewAsType(source, R.id.sale_orders_bar, "field 'saleOrdersBar'", Toolbar.class);
        target.saleOrdersHead = Utils.findRequiredViewAsType(source, R.id.sale_orders_head, "field 'saleOrdersHead'", CollapsingToolbarLayout.class);
        target.saleOrdersTab = Utils.findRequiredViewAsType(source, R.id.sale_orders_tab, "field 'saleOrdersTab'", CommonTabLayout.class);
        target.saleOrdersCoordinator = Utils.findRequiredViewAsType(source, R.id.sale_orders_coordinator, "field 'saleOrdersCoordinator'", CoordinatorLayout.class);
        target.saleOrdersAppbar = Utils.findRequiredViewAsType(source, R.id.sale_orders_appbar, "field 'saleOrdersAppbar'", AppBarLayout.class);
        target.saleOrdersPager = Utils.findRequiredViewAsType(source, R.id.sale_orders_pager, "field 'saleOrdersPager'", ViewPager.class);
        // The help icon is the last clickable view bound and reaches the same handler.
        view = Utils.findRequiredView(source, R.id.sale_orders_help, "field 'saleOrdersHelp' and method 'onViewClicked'");
        target.saleOrdersHelp = Utils.castView(view, R.id.sale_orders_help, "field 'saleOrdersHelp'", ImageView.class);
        view2131755781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any other work, so a
        // repeated unbind fails fast instead of clearing twice.
        DealerSaleOrdersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, code on the activity that touches these fields sees null, so nothing
        // may use them once bindings are cleared.
        target.saleOrdersTitle = null;
        target.saleOrdersBg = null;
        target.saleOrdersDesc = null;
        target.saleOrdersAutoTitle = null;
        target.saleOrdersAutoTotal = null;
        target.saleOrdersAutoUnit = null;
        target.saleOrdersAutoDesc = null;
        target.saleOrdersAutoRight = null;
        target.saleOrdersAutoLayout = null;
        target.saleOrdersBack = null;
        target.saleOrdersAfterSale = null;
        target.saleOrdersBar = null;
        target.saleOrdersHead = null;
        target.saleOrdersTab = null;
        target.saleOrdersCoordinator = null;
        target.saleOrdersAppbar = null;
        target.saleOrdersPager = null;
        target.saleOrdersHelp = null;

        // Each anonymous listener captures the activity, so removing it and dropping the stored
        // view stops the view tree from keeping the activity reachable.
        view2131755773.setOnClickListener(null);
        view2131755773 = null;
        view2131755766.setOnClickListener(null);
        view2131755766 = null;
        view2131755767.setOnClickListener(null);
        view2131755767 = null;
        view2131755781.setOnClickListener(null);
        view2131755781 = null;
    }
}
