/*
 * Binds the UnfreezeListFragment's view fields from a given root view, sends clicks on the back
 * view to its onClick, and clears both in unbind. There is no one-argument constructor here, so
 * the caller must pass the inflated root.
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

public class UnfreezeListFragment_ViewBinding implements Unbinder {
    private UnfreezeListFragment target;

    /**
     * Held so unbind can remove the listener it set.
     */
    private View backView;

    @UiThread
    public UnfreezeListFragment_ViewBinding(final UnfreezeListFragment target, View source) {
        this.target = target;

        // Every lookup throws if its id is absent from source, so the layout must contain all six
        // field views and the back view.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // Further clicks are ignored until the main thread re-enables them, so a double tap calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnfreezeListFragment target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tvTip = null;
        target.ivEmpty = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
