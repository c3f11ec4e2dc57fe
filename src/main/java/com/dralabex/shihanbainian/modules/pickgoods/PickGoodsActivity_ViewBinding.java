/*
 * Binds PickGoodsActivity's submit button and its three click targets with ButterKnife. Each click
 * goes through a debouncing listener to the activity's single onClick. Only tvSubmit is stored on
 * the activity; the back and look-order views are held only in private fields so unbind can detach
 * their listeners. unbind clears these and throws IllegalStateException if called twice.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PickGoodsActivity_ViewBinding implements Unbinder {
    private PickGoodsActivity target;

    @UiThread
    public PickGoodsActivity_ViewBinding(PickGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PickGoodsActivity_ViewBinding(final PickGoodsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        // castView checks that the view already found is a TextView, so one lookup serves both the
        // field and the click binding.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131756218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_back's id comes from io.dcloud.H51C58F39.R, the same class the activity's onClick
        // switch uses for this case.
        view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
        view2131755301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onClick'");
        view2131756216 = view;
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
        PickGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the released activity.
        view2131756218.setOnClickListener(null);
        view2131756218 = null;
        view2131755301.setOnClickListener(null);
        view2131755301 = null;
        view2131756216.setOnClickListener(null);
        view2131756216 = null;
    }

    private View view2131756218;
    private View view2131755301;
    private View view2131756216;
}
