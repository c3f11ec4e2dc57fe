/*
 * Connects the dialog's fields to views found under a root view, wires their click listeners, and
 * releases both on unbind. The one-argument constructor searches the dialog's decor view, so
 * setContentView must already have run. Each lookup fails at once if a required id is missing or
 * has the wrong type. The clickable views are kept so unbind can detach their listeners.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

/**
 * Binds the dialog's views by id into its fields and routes banner image, left and right button
 * clicks to onViewClicked.
 */
public class NewcomerProductDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; non-null means the bindings are live.
     */
    private NewcomerProductDialog target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; view2131757348
     * holds the left button and view2131757347 the right.
     */
    private View dialogNewcomerProductImgView;
    private View view2131757348;
    private View view2131757347;

    @UiThread
    public NewcomerProductDialog_ViewBinding(NewcomerProductDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewcomerProductDialog_ViewBinding(final NewcomerProductDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_newcomer_product_img, "field 'dialogNewcomerProductImg' and method 'onViewClicked'");
        target.dialogNewcomerProductImg = Utils.castView(view, R.id.dialog_newcomer_product_img, "field 'dialogNewcomerProductImg'", ImageView.class);
        dialogNewcomerProductImgView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler is bound but not clickable, so no view reference is kept for it.
        target.dialogNewcomerProductRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_newcomer_product_recycler, "field 'dialogNewcomerProductRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dialog_newcomer_product_left, "field 'dialogNewcomerProductLeft' and method 'onViewClicked'");
        target.dialogNewcomerProductLeft = Utils.castView(view, R.id.dialog_newcomer_product_left, "field 'dialogNewcomerProductLeft'", ImageView.class);
        view2131757348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_newcomer_product_right, "field 'dialogNewcomerProductRight' and method 'onViewClicked'");
        target.dialogNewcomerProductRight = Utils.castView(view, R.id.dialog_newcomer_product_right, "field 'dialogNewcomerProductRight'", ImageView.class);
        view2131757347 = view;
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
        NewcomerProductDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.dialogNewcomerProductImg = null;
        target.dialogNewcomerProductRecycler = null;
        target.dialogNewcomerProductLeft = null;
        target.dialogNewcomerProductRight = null;

        dialogNewcomerProductImgView.setOnClickListener(null);
        dialogNewcomerProductImgView = null;
        view2131757348.setOnClickListener(null);
        view2131757348 = null;
        view2131757347.setOnClickListener(null);
        view2131757347 = null;
    }
}
