/*
 * Finds the title bar, list and refresh views of StorageOrderListActivity by id, stores them in
 * its fields, and clears them again in unbind. Each lookup requires the view to exist and to have
 * the stated type.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class StorageOrderListActivity_ViewBinding implements Unbinder {
    private StorageOrderListActivity target;

    @UiThread
    public StorageOrderListActivity_ViewBinding(StorageOrderListActivity target) {
        // With no source view given, the lookup searches the activity's whole window through its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StorageOrderListActivity_ViewBinding(StorageOrderListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitlebarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageOrderListActivity target = this.target;
        // unbind runs only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.swipeLayout = null;
    }
}
