/*
 * Connects AllBrandsActivity to its layout. It looks up the list, side bar and empty view by id
 * and assigns them to the activity's fields, then routes clicks on the back view to the activity's
 * back method. unbind clears all of these so the views can be released.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.SideBar;

public class AllBrandsActivity_ViewBinding implements Unbinder {
    private AllBrandsActivity target;

    private View rlBackView;

    @UiThread
    public AllBrandsActivity_ViewBinding(AllBrandsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllBrandsActivity_ViewBinding(final AllBrandsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and puts the
        // quoted name in the message.
        target.lvBrands = Utils.findRequiredViewAsType(source, R.id.lv_brands, "field 'lvBrands'", ListView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'back'");
        rlBackView = view;
        // Clicks go through a debouncing listener, so rapid repeat taps call back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllBrandsActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvBrands = null;
        target.sideBar = null;
        target.rlEmpty = null;

        // Removes the listener as well as the reference, because the listener holds the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
