/*
 * Binds ProfitHelpFragment's single RecyclerView from the fragment's root view and releases it on
 * unbind.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ProfitHelpFragment_ViewBinding implements Unbinder {
    private ProfitHelpFragment target;

    @UiThread
    public ProfitHelpFragment_ViewBinding(ProfitHelpFragment target, View source) {
        this.target = target;

        // Throws at bind time if the id is missing or the view there is not a RecyclerView.
        target.profitHelpRecycler = Utils.findRequiredViewAsType(source, R.id.profit_help_recycler, "field 'profitHelpRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitHelpFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profitHelpRecycler = null;
    }
}
