/*
 * Connects an ArtisanActivity to its layout. The constructor looks up the required recyclerView
 * and swipeLayout and wires a debounced click on rl_back to target.onClick; unbind reverses all of
 * this. The one-argument constructor uses the window's decor view as the root for every lookup.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ArtisanActivity_ViewBinding implements Unbinder {
    private ArtisanActivity target;

    /**
     * Kept so unbind can detach the click listener from the back view after target is cleared.
     */
    private View rlBackView;

    @UiThread
    public ArtisanActivity_ViewBinding(ArtisanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtisanActivity_ViewBinding(final ArtisanActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtisanActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeLayout = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
