/*
 * Links the three annotated view fields of WithdrawSuccessActivity and its click handler to views
 * in a layout, and undoes that link in unbind. The constructor looks up each id under the given
 * root, casts the view to the field's type and stores it on the target. The next view also gets a
 * debounced listener that forwards its clicks to target.onClick. unbind may run only once: it
 * clears the target, nulls the fields and detaches the listener.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawSuccessActivity target;

    /**
     * Keeps the clicked view so unbind can remove the listener from the same instance after the
     * target's fields are nulled.
     */
    private View view2131756229;

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
        // Uses the decor view as root, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSuccessActivity_ViewBinding(final WithdrawSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        view2131756229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.amount_desc = Utils.findRequiredViewAsType(source, R.id.amount_desc, "field 'amount_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawSuccessActivity target = this.target;
        if (target == null) {
            // A second call lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_view = null;
        target.next = null;
        target.amount_desc = null;

        view2131756229.setOnClickListener(null);
        view2131756229 = null;
    }
}
