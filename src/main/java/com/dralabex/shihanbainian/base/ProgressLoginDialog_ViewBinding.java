/*
 * Wires ProgressLoginDialog's two view fields to views found by id, and nulls them again on
 * unbind. A missing view or a view of the wrong type fails here at bind time rather than later as
 * a null field.
 */
package com.dralabex.shihanbainian.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ProgressLoginDialog_ViewBinding implements Unbinder {
    private ProgressLoginDialog target;

    @UiThread
    public ProgressLoginDialog_ViewBinding(ProgressLoginDialog target) {
        // The dialog's decor view is the root searched for both ids, so the window must already
        // hold its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressLoginDialog_ViewBinding(ProgressLoginDialog target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.progressDesc = Utils.findRequiredViewAsType(source, R.id.progress_desc, "field 'progressDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressLoginDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress = null;
        target.progressDesc = null;
    }
}
