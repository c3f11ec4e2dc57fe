/*
 * Binds FansImageDialog's image and close views into its fields and attaches debounced click
 * listeners to the close view and tv_to_see, both of which call onViewClicked. unbind nulls the
 * two fields, removes both listeners and throws if it is called a second time.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class FansImageDialog_ViewBinding implements Unbinder {
    private FansImageDialog target;

    private View dialogVipCloseView;
    /**
     * tv_to_see has no field on the dialog, so this reference is unbind's only way to reach it.
     */
    private View tvToSeeView;

    @UiThread
    public FansImageDialog_ViewBinding(FansImageDialog target) {
        // This needs the dialog's layout to be set already, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansImageDialog_ViewBinding(final FansImageDialog target, View source) {
        this.target = target;

        View view;
        target.dialogVipImg = Utils.findRequiredViewAsType(source, R.id.dialog_vip_img, "field 'dialogVipImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.dialog_vip_close, "field 'dialogVipClose' and method 'onViewClicked'");
        target.dialogVipClose = Utils.castView(view, R.id.dialog_vip_close, "field 'dialogVipClose'", ImageView.class);
        dialogVipCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is only a method binding. The view must exist, but it is neither cast nor stored on
        // the target.
        view = Utils.findRequiredView(source, R.id.tv_to_see, "method 'onViewClicked'");
        tvToSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FansImageDialog target = this.target;
        // A repeat call throws here, so no listener is cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogVipImg = null;
        target.dialogVipClose = null;

        dialogVipCloseView.setOnClickListener(null);
        dialogVipCloseView = null;
        // The listener is cleared through the saved reference, because the dialog keeps no field
        // for this view.
        tvToSeeView.setOnClickListener(null);
        tvToSeeView = null;
    }
}
