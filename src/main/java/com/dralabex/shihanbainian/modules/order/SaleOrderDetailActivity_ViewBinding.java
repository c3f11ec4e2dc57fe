/*
 * Binds the sale order detail screen's views to the fields of a SaleOrderDetailActivity and routes
 * their clicks back to it. The constructor looks up every required view in the given root, casts
 * it into the activity's fields, and attaches a debouncing click listener to thirteen of them.
 * Each of those listeners calls the activity's single onClick. The clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners. Calling unbind clears every
 * activity field and listener, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class SaleOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Once it is null, the bindings count as cleared,
     * and unbind refuses to run again.
     */
    private SaleOrderDetailActivity target;

    /**
     * Each viewNNN field keeps one clickable view so that unbind can detach its listener. The four
     * views bound only for clicks have no field on the activity, so this object is the only place
     * that still reaches them.
     */
    private View view2131297210;

    private View view2131297190;

    private View view2131297098;

    private View view2131297170;

    private View view2131297155;

    private View view2131297184;

    private View view2131297183;

    private View view2131297168;

    private View view2131297178;

    private View view2131297100;

    private View view2131297119;

    private View view2131296638;

    private View view2131297162;

    @UiThread
    public SaleOrderDetailActivity_ViewBinding(SaleOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window. It only works after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleOrderDetailActivity_ViewBinding(final SaleOrderDetailActivity target, View source) {
        // The target is stored before any lookup, so unbind can later treat a null target as
        // "already cleared".
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class. The quoted field name goes into that error message.
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_subtitle, "field 'tvOrderSubTitle'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'llShopContainer'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvProductsTotal = Utils.findRequiredViewAsType(source, R.id.tv_products_total, "field 'tvProductsTotal'", TextView.class);
        target.tvGoodInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
        target.llFinalPay = Utils.findRequiredViewAsType(source, R.id.ll_final_pay, "field 'llFinalPay'", PriceIntegralLayout.class);
        // Views with click handlers follow one pattern: find the view, cast it into the activity
        // field, keep it for unbind, then attach the listener. Reusing the local view variable
        // avoids a second lookup.
        view = Utils.findRequiredView(source, R.id.tv_apply_aftersale, "field 'tvApplyAfterSale' and method 'onClick'");
        target.tvApplyAfterSale = Utils.castView(view, R.id.tv_apply_aftersale, "field 'tvApplyAfterSale'", TextView.class);
        view2131297210 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag that is reset by a post
        // to the main thread. A quick double tap across any of these views therefore reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler passes the clicked view to the same target.onClick, so telling the
                // buttons apart is left to that method.
                target.onClick(p0);
            }
        });
        target.tvPurchaseDesc = Utils.findRequiredViewAsType(source, R.id.tv_purchase_desc, "field 'tvPurchaseDesc'", TextView.class);
        target.layoutPurchaseDesc = Utils.findRequiredViewAsType(source, R.id.layout_purchase_desc, "field 'layoutPurchaseDesc'", LinearLayout.class);
        target.buttonPurchaseDesc = Utils.findRequiredViewAsType(source, R.id.button_purchase_desc, "field 'buttonPurchaseDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_button_purchase_desc, "field 'layoutButtonPurchaseDesc' and method 'onClick'");
        target.layoutButtonPurchaseDesc = Utils.castView(view, R.id.layout_button_purchase_desc, "field 'layoutButtonPurchaseDesc'", LinearLayout.class);
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layoutOrderUser is assigned without castView, so the layout may use any View subclass
        // for this id.
        view = Utils.findRequiredView(source, R.id.layout_order_user, "field 'layoutOrderUser' and method 'onClick'");
        target.layoutOrderUser = view;
        view2131297098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivOrderUserArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_user_arrow, "field 'ivOrderUserArrow'", ImageView.class);
        target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
        target.tvOrderUserTeam = Utils.findRequiredViewAsType(source, R.id.tv_order_user_team, "field 'tvOrderUserTeam'", TextView.class);
        target.tvOrderUserRelation = Utils.findRequiredViewAsType(source, R.id.tv_order_user_relation, "field 'tvOrderUserRelation'", TextView.class);
        target.titleOtherInfo = Utils.findRequiredViewAsType(source, R.id.title_other_info, "field 'titleOtherInfo'", TextView.class);
        target.recyclerOtherInfo = Utils.findRequiredViewAsType(source, R.id.recycler_other_info, "field 'recyclerOtherInfo'", RecyclerView.class);
        // The next five action views (up-pick, logistics, reserve, send, send-delivery) and the
        // again-send view are wired identically. Each must exist in the layout, or construction
        // throws before later bindings run.
        view = Utils.findRequiredView(source, R.id.tv_up_pick, "field 'tvUpPick' and method 'onClick'");
        target.tvUpPick = Utils.castView(view, R.id.tv_up_pick, "field 'tvUpPick'", TextView.class);
        view2131297170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_logistics, "field 'tvSaleLogistics' and method 'onClick'");
        target.tvSaleLogistics = Utils.castView(view, R.id.tv_sale_logistics, "field 'tvSaleLogistics'", TextView.class);
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up_reserve, "field 'tvUpReserve' and method 'onClick'");
        target.tvUpReserve = Utils.castView(view, R.id.tv_up_reserve, "field 'tvUpReserve'", TextView.class);
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_delivery, "field 'tvSendDelivery' and method 'onClick'");
        target.tvSendDelivery = Utils.castView(view, R.id.tv_send_delivery, "field 'tvSendDelivery'", TextView.class);
        view2131297168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again_send, "field 'tvAgainSend' and method 'onClick'");
        target.tvAgainSend = Utils.castView(view, R.id.tv_again_send, "field 'tvAgainSend'", TextView.class);
        view2131297178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        // orderDetailBottomLine is stored as a plain View, so no type is enforced for it.
        target.orderDetailBottomLine = Utils.findRequiredView(source, R.id.sale_order_detail_bottom_line, "field 'orderDetailBottomLine'");
        // From here on, the views are bound only for their click handler. The activity gets no
        // field for them, and the description string names just the method.
        view = Utils.findRequiredView(source, R.id.layout_countdown, "method 'onClick'");
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_copy, "method 'onClick'");
        view2131297119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back control goes through the same onClick as the other actions, not through a
        // separate handler.
        view = Utils.findRequiredView(source, R.id.sale_order_detail_back, "method 'onClick'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
        view2131297162 = view;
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
        // The target is copied to a local and the field is nulled first. Any later unbind call
        // then fails the null check, even if clearing the fields below throws part way.
        SaleOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the 32 activity fields drops its references to the view tree, so the views are
        // not used after unbinding.
        target.tvOrderTitle = null;
        target.tvOrderSubTitle = null;
        target.scrollView = null;
        target.tvUserName = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.llShopContainer = null;
        target.tvFreight = null;
        target.tvProductsTotal = null;
        target.tvGoodInfo = null;
        target.llFinalPay = null;
        target.tvApplyAfterSale = null;
        target.tvPurchaseDesc = null;
        target.layoutPurchaseDesc = null;
        target.buttonPurchaseDesc = null;
        target.layoutButtonPurchaseDesc = null;
        target.layoutOrderUser = null;
        target.ivOrderUserArrow = null;
        target.tvOrderUserName = null;
        target.tvOrderUserTeam = null;
        target.tvOrderUserRelation = null;
        target.titleOtherInfo = null;
        target.recyclerOtherInfo = null;
        target.tvUpPick = null;
        target.tvSaleLogistics = null;
        target.tvUpReserve = null;
        target.tvSend = null;
        target.tvSendDelivery = null;
        target.tvAgainSend = null;
        target.llCountdown = null;
        target.tvCountdown = null;
        target.orderDetailBottomLine = null;

        // Each of the 13 kept views has its listener removed and then its reference dropped. None
        // can be null here, because the constructor throws rather than leave one unset.
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131297098.setOnClickListener(null);
        view2131297098 = null;
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131297168.setOnClickListener(null);
        view2131297168 = null;
        view2131297178.setOnClickListener(null);
        view2131297178 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
    }
}
