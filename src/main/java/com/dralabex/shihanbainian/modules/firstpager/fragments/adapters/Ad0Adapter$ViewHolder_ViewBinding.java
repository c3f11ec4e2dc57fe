/*
 * Binds the three views of an Ad0Adapter.ViewHolder from its row view and later releases them. The
 * constructor looks up each view by id and fails if any is missing. unbind nulls the holder's
 * fields and works only once.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class Ad0Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Ad0Adapter.ViewHolder target;

    @UiThread
    public Ad0Adapter$ViewHolder_ViewBinding(Ad0Adapter.ViewHolder target, View view)
    {
        this.target = target;
        target.item = Utils.findRequiredView(view, R.id.item, "field 'item'");
        target.space = Utils.findRequiredView(view, R.id.space, "field 'space'");
        target.gridLayout = Utils.findRequiredViewAsType(view, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Ad0Adapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a second unbind call hit the null check
        // above and throw.
        this.target = null;

        target.item = null;
        target.space = null;
        target.gridLayout = null;
    }
}
