/*
 * Binds the shop-cart fragment's view fields to views found under the given root, and sends clicks
 * on the confirm text and the check-all row to the fragment's onClick. The constructor must run on
 * a root that already holds every id listed, because each lookup is required. unbind then clears
 * the fields and detaches both listeners, and it may run only once. The ids come from two
 * different generated R classes, so each layout id has to exist under the class it is read from.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ShopCartFragment target;

    /**
     * These two views are kept only so unbind can remove the click listeners set on them.
     */
    private View tvConfirmView;
    private View llCheckAllView;

    @UiThread
    public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
        this.target = target;

        // Each required lookup throws at bind time, with the quoted field name, if the id is
        // absent or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_sum, "field 'tvSum'", TextView.class);
        View view;
        // The view is found once and used three ways: it is cast for the field, kept for unbind,
        // and given the listener.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener suppresses rapid repeat clicks. Both listeners call the same
        // onClick, so the fragment has to tell the two views apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_check_all, "field 'llCkeckAll' and method 'onClick'");
        target.llCkeckAll = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_check_all, "field 'llCkeckAll'", LinearLayout.class);
        llCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbCheckAll = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
        target.llHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartFragment target = this.target;
        // The target is copied to a local first, so the fields can still be cleared after
        // this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSum = null;
        target.tvConfirm = null;
        target.llCkeckAll = null;
        target.cbCheckAll = null;
        target.llHead = null;
        target.rlHead = null;
        target.rlBottom = null;
        target.tvTitle = null;

        // Detaching the listeners drops the anonymous classes' reference to the fragment.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        llCheckAllView.setOnClickListener(null);
        llCheckAllView = null;
    }
}
