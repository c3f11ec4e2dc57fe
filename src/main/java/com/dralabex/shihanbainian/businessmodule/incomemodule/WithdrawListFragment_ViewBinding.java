/*
 * Connects WithdrawListFragment's annotated fields to views found in the given root and sends taps
 * on the back view to its onClick through a debouncing listener. unbind clears those fields and
 * the listener, and only one call is allowed.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which marks the bindings as cleared.
     */
    private WithdrawListFragment target;
    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view2131755162;

    @UiThread
    public WithdrawListFragment_ViewBinding(final WithdrawListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or, for the typed lookups, has the wrong
        // class, naming the field in the message.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131755162 = view;
        // DebouncingOnClickListener ignores taps that arrive too close together, so onClick runs
        // once per burst of taps.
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
        WithdrawListFragment target = this.target;
        // A second unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tvTip = null;
        target.ivEmpty = null;

        // Removes the listener so the back view stops holding a reference to the fragment.
        view2131755162.setOnClickListener(null);
        view2131755162 = null;
    }


}
