/*
 * Connects MyPurchaseOrderFragment to its inflated layout. The constructor finds the swipe layout
 * and recycler view by id and stores them in the fragment's fields. It also puts a debounced click
 * listener on top_iv that calls topClick. unbind undoes all of this exactly once.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class MyPurchaseOrderFragment_ViewBinding implements Unbinder {
    private MyPurchaseOrderFragment target;

    /**
     * The top_iv view is kept here so that unbind can detach its click listener.
     */
    private View view2131755953;
    @UiThread
    public MyPurchaseOrderFragment_ViewBinding(final MyPurchaseOrderFragment target, View source) {
        this.target = target;
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.top_iv, "method 'topClick'");
        view2131755953 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to topClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyPurchaseOrderFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeLayout = null;
        target.recycler_view = null;
        view2131755953.setOnClickListener(null);
        this.view2131755953 = null;
    }
}
