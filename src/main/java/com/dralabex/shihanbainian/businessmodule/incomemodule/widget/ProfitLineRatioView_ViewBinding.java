/*
 * Connects a ProfitLineRatioView to the views under a source root: each view found by id is stored
 * in a target field, and the left and right views also get click listeners that forward to the
 * target's onViewClicked. unbind later clears those fields, detaches the two listeners and drops
 * the target, and it can succeed only once.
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

public class ProfitLineRatioView_ViewBinding implements Unbinder {
    private ProfitLineRatioView target;

    /**
     * Kept apart from the target's fields so unbind can still reach these two views and remove
     * their listeners after it has nulled the target's references.
     */
    private View view2131759575;
    private View view2131759577;

    @UiThread
    public ProfitLineRatioView_ViewBinding(ProfitLineRatioView target) {
        // With no separate root given, the view itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public ProfitLineRatioView_ViewBinding(final ProfitLineRatioView target, View source) {
        this.target = target;

        // Each required lookup stops binding with an error quoting the description string if
        // source has no view with that id or the view has the wrong type, so the layout must hold
        // every one of these ids.
        target.profitLineratioRatio = Utils.findRequiredViewAsType(source, R.id.profit_lineratio_ratio, "field 'profitLineratioRatio'", TextView.class);
        target.profitLineratioBubble = Utils.findRequiredView(source, R.id.profit_lineratio_bubble, "field 'profitLineratioBubble'");
        target.profitLineratioBubblelayout = Utils.findRequiredViewAsType(source, R.id.profit_lineratio_bubblelayout,
                "field 'profitLineratioBubblelayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.profit_lineratio_left, "field 'profitLineratioLeft' and method 'onViewClicked'");
        target.profitLineratioLeft = view;
        view2131759575 = view;
        // The debouncing listener ignores further clicks until a re-enable step posted on the view
        // has run, so a fast double tap reaches onViewClicked once.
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
        target.profitLineratioLeftbg = Utils.findRequiredView(source, R.id.profit_lineratio_leftbg, "field 'profitLineratioLeftbg'");
        target.profitLineratioRightbg = Utils.findRequiredView(source, R.id.profit_lineratio_rightbg, "field 'profitLineratioRightbg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared first, so a second unbind finds
        // null and throws instead of clearing twice.
        ProfitLineRatioView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profitLineratioRatio = null;
        target.profitLineratioBubble = null;
        target.profitLineratioBubblelayout = null;
        target.profitLineratioLeft = null;
        target.profitLineratioRight = null;
        target.profitLineratioLeftbg = null;
        target.profitLineratioRightbg = null;

        // Removing the listeners drops the anonymous classes that capture the target, so these
        // views no longer keep it reachable.
        view2131759575.setOnClickListener(null);
        view2131759575 = null;
        view2131759577.setOnClickListener(null);
        view2131759577 = null;
    }
}
