/*
 * Binds the views of an UnfreezeActivity to its fields, sends clicks on the back control to its
 * onClick, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any root it is given. After unbind, the activity's view
 * fields are null, so code that runs later must not touch them.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.R;

public class UnfreezeActivity_ViewBinding implements Unbinder {
    private UnfreezeActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View rlBackView;

    @UiThread
    public UnfreezeActivity_ViewBinding(UnfreezeActivity target) {
        // The decor view is the window's root, so every id in the activity layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnfreezeActivity_ViewBinding(final UnfreezeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing, and the typed lookups also throw if the view
        // has the wrong class; the quoted text names the field in that error.
        target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
        target.tabLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        target.tvTotalExpenses = Utils.findRequiredViewAsType(source, R.id.tv_total_expenses, "field 'tvTotalExpenses'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a rapid double tap reaches onClick once.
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
        UnfreezeActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHead = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvTotalIncome = null;
        target.tvTotalExpenses = null;
        target.tvTitle = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
