/*
 * Wires ChangeAddressActivity's bound fields and its onClick handler to views found under a source
 * view. The back, manage and add-address views each get a debouncing listener that forwards to
 * target.onClick; the recycler view is bound only as a field. unbind clears the fields and
 * listeners and may be called once.
 */
package com.dralabex.shihanbainian.modules.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    private ChangeAddressActivity target;

    /**
     * Kept so that unbind can detach the listeners.
     */
    private View rlBackView;
    private View tvManageView;
    private View addAddressView;

    @UiThread
    public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
        // The one-argument form searches the activity's decor view, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores repeated clicks in quick succession before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_manage, "field 'tvManage' and method 'onClick'");
        target.tvManage = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_manage, "field 'tvManage'", TextView.class);
        tvManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tv_add_addre has no bound field; it only routes clicks to onClick.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_add_addre, "method 'onClick'");
        addAddressView = view;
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
        ChangeAddressActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvManage = null;
        target.recyclerView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvManageView.setOnClickListener(null);
        tvManageView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }
}
