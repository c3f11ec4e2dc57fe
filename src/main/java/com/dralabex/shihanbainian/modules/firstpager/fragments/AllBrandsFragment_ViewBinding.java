/*
 * Binds AllBrandsFragment's list, side bar and swipe layout from a given root view into the
 * fragment's fields, and clears them again on unbind; it sets no listeners.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.SideBar;

public class AllBrandsFragment_ViewBinding implements Unbinder {
    private AllBrandsFragment target;

    @UiThread
    public AllBrandsFragment_ViewBinding(AllBrandsFragment target, View source) {
        this.target = target;

        // The root is the view passed in, so all three ids must exist in that inflated layout, or
        // the lookup throws and names the field.
        target.lvBrands = Utils.findRequiredViewAsType(source, R.id.lv_brands, "field 'lvBrands'", ListView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllBrandsFragment target = this.target;
        // Unbinding twice throws, which exposes a double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old views be released while the fragment object lives on.
        target.lvBrands = null;
        target.sideBar = null;
        target.swipeLayout = null;
    }
}
