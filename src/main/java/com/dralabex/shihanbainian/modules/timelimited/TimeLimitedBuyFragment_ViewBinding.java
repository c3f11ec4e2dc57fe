/*
 * Binds the fragment's view fields from its inflated layout and clears them again. The constructor
 * looks up each required view in source and assigns it to the matching field on target, failing if
 * a view is missing or has the wrong type. unbind nulls every field and drops target, so a second
 * unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.timelimited;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class TimeLimitedBuyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TimeLimitedBuyFragment target;

    @UiThread
    public TimeLimitedBuyFragment_ViewBinding(TimeLimitedBuyFragment target, View source) {
        this.target = target;
        // This id comes from the imported R class, while the other ids use the app's own R,
        // matching the ids in the fragment's @BindView annotations.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.desc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.desc, "field 'desc'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.day, "field 'day'", TextView.class);
        target.hour = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hour, "field 'hour'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.minute, "field 'minute'", TextView.class);
        target.seconds = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.seconds, "field 'seconds'", TextView.class);
        // These four are bound as plain Views because the fragment only toggles their visibility.
        target.day_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.day_layout, "field 'day_layout'");
        target.time_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_layout, "field 'time_layout'");
        target.bottom_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.bottom_layout, "field 'bottom_layout'");
        target.time_left_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_left_layout, "field 'time_left_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeLimitedBuyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is dropped before the fields are nulled, so any later unbind fails fast even
            // though this reference is still held locally.
            this.target = null;
            target.recyclerView = null;
            target.swipeLayout = null;
            target.desc = null;
            target.day = null;
            target.hour = null;
            target.minute = null;
            target.seconds = null;
            target.day_layout = null;
            target.time_layout = null;
            target.bottom_layout = null;
            target.time_left_layout = null;
        }
    }
}
