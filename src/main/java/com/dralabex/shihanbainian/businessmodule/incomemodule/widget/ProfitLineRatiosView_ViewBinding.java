/*
 * Connects a ProfitLineRatiosView to its child views: ButterKnife.bind in the view's constructor
 * finds this class by name and passes the view as both target and source. Each required view found
 * by id goes into a target field, and the left, right and middle segments get click listeners that
 * forward to onViewClicked, which tells them apart by id. unbind reverses this once, nulling the
 * fields and detaching all three listeners.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ProfitLineRatiosView_ViewBinding implements Unbinder {
    private ProfitLineRatiosView target;

    /**
     * Held separately so unbind can reach the three clickable segments after the target's fields
     * are cleared.
     */
    private View view2131759575;
    private View view2131759577;
    private View view2131759579;

    @UiThread
    public ProfitLineRatiosView_ViewBinding(ProfitLineRatiosView target) {
        this(target, target);
    }

    @UiThread
    public ProfitLineRatiosView_ViewBinding(final ProfitLineRatiosView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type stops binding with an error quoting the
        // description string, so the inflated layout must hold every one of these ids.
        target.profitLineratioRatio = Utils.findRequiredViewAsType(source, R.id.profit_lineratio_ratio, "field 'profitLineratioRatio'", TextView.class);
        target.profitLineratioBubble = Utils.findRequiredView(source, R.id.profit_lineratio_bubble, "field 'profitLineratioBubble'");
        target.profitLineratioBubblelayout = Utils.findRequiredViewAsType(source, R.id.profit_lineratio_bubblelayout,
                "field 'profitLineratioBubblelayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.profit_lineratio_left, "field 'profitLineratioLeft' and method 'onViewClicked'");
        target.profitLineratioLeft = view;
        view2131759575 = view;
        // Debouncing drops further clicks until a re-enable step posted on the view has run, so a
        // rapid double tap switches the selection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_lineratio_right, "field 'profitLineratioRight' and method 'onViewClicked'");
        target.profitLineratioRight = view;
        view2131759577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_lineratio_middle, "field 'profitLineratioMiddle' and method 'onViewClicked'");
        target.profitLineratioMiddle = view;
        view2131759579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitLineRatiosView target = this.target;
        // Clearing the target first makes a second unbind throw; once unbound, the view's fields
        // are null, so setData and switchRatio must not run on it afterwards.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profitLineratioRatio = null;
        target.profitLineratioBubble = null;
        target.profitLineratioBubblelayout = null;
        target.profitLineratioLeft = null;
        target.profitLineratioRight = null;
        target.profitLineratioMiddle = null;

        view2131759575.setOnClickListener(null);
        view2131759575 = null;
        view2131759577.setOnClickListener(null);
        view2131759577 = null;
        view2131759579.setOnClickListener(null);
        view2131759579 = null;
    }
}
