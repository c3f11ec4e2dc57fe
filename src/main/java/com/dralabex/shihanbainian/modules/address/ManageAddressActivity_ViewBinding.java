/*
 * Binds ManageAddressActivity's back button, recycler view and add-address button from a root
 * view. The two buttons get debouncing click listeners that forward to the activity's onClick, and
 * unbind clears the fields and those listeners.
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

public class ManageAddressActivity_ViewBinding implements Unbinder {
    private ManageAddressActivity target;

    /**
     * Only the two views with click listeners are kept, so unbind can detach those listeners.
     */
    private View view2131755249;
    private View view2131755466;

    @UiThread
    public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
        // Searches the window's decor view, so the layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131755249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The recycler view has no listener here; its row clicks are handled by the adapter the
        // activity installs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddre' and method 'onClick'");
        target.tvAddAddre = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddre'", TextView.class);
        view2131755466 = view;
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
        ManageAddressActivity target = this.target;
        // A repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.recyclerView = null;
        target.tvAddAddre = null;

        // Removing the listeners releases the anonymous listeners that hold the activity.
        view2131755249.setOnClickListener(null);
        view2131755249 = null;
        view2131755466.setOnClickListener(null);
        view2131755466 = null;
    }
}
