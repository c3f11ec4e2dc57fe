/*
 * Binds MaterialShareDialog's openWx button and product image layout from its window and routes
 * button clicks to onViewClicked. unbind clears both fields and the listener, and fails if it is
 * called twice.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialShareDialog_ViewBinding implements Unbinder {
    private MaterialShareDialog target;

    /**
     * Held only so unbind can clear the click listener.
     */
    private View view2131757325;

    @UiThread
    public MaterialShareDialog_ViewBinding(MaterialShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialShareDialog_ViewBinding(final MaterialShareDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.openWx, "field 'openWx' and method 'onViewClicked'");
        target.openWx = Utils.castView(view, R.id.openWx, "field 'openWx'", TextView.class);
        view2131757325 = view;
        // Debouncing keeps a rapid double tap from calling onViewClicked, and so openWXApp, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // Throws IllegalStateException if the layout lacks product_img_layout.
        target.productImgLayout = Utils.findRequiredView(source, R.id.product_img_layout, "field 'productImgLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openWx = null;
        target.productImgLayout = null;

        // Detaching the listener drops the button's reference back to the dialog.
        view2131757325.setOnClickListener(null);
        view2131757325 = null;
    }
}
