/*
 * Connects ShopCartActivity's rlBack and flCart fields to views found under a root view, and sends
 * clicks on the back row to the activity's onClick. The binding keeps the activity and the clicked
 * view so that unbind can set the fields to null and remove the listener. Unbind can run only
 * once.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
    private ShopCartActivity target;

    private View view2131755249;

    @UiThread
    public ShopCartActivity_ViewBinding(ShopCartActivity target) {
        // When only the activity is given, its window's decor view is the root used for the
        // search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131755249 = view;
        // The debouncing listener drops quick repeat clicks before it passes the click on to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flCart = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartActivity target = this.target;
        // A second call to unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.flCart = null;

        view2131755249.setOnClickListener(null);
        view2131755249 = null;
    }
}
