/*
 * Binds MaterialReasonDialog's six view fields from its window and wires the tv_know click to
 * onViewClicked; unbind reverses this. ButterKnife.bind in the dialog's onCreate creates it after
 * setContentView, since any missing id makes a lookup throw.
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

public class MaterialReasonDialog_ViewBinding implements Unbinder {
    private MaterialReasonDialog target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View view2131755950;

    @UiThread
    public MaterialReasonDialog_ViewBinding(MaterialReasonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialReasonDialog_ViewBinding(final MaterialReasonDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvDisagree = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        target.layoutCheck = Utils.findRequiredView(source, R.id.layout_check, "field 'layoutCheck'");
        view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
        target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
        view2131755950 = view;
        // The debouncing listener drops a second click that arrives before the first one's reset
        // runs, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialReasonDialog target = this.target;
        // A second unbind call fails fast instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvAgreement = null;
        target.tvDisagree = null;
        target.layoutCheck = null;
        target.tvKnow = null;

        // Removing the listener drops the view's reference to the dialog.
        view2131755950.setOnClickListener(null);
        view2131755950 = null;
    }
}
