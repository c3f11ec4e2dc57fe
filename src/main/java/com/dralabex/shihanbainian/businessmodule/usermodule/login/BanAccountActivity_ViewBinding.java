/*
 * Finds tv_content and tv_cash in the activity's view tree, assigns them to tvContent and tvCash,
 * and sets both back to null on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class BanAccountActivity_ViewBinding implements Unbinder {
    private BanAccountActivity target;

    @UiThread
    public BanAccountActivity_ViewBinding(BanAccountActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BanAccountActivity_ViewBinding(BanAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the field name is given in the message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BanAccountActivity target = this.target;
        // Unbinding twice throws because target is cleared on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvCash = null;
    }
}
