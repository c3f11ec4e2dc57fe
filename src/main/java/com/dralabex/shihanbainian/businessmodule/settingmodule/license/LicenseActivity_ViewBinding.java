/*
 * Finds the ll_con container in the activity's view tree and assigns it to the activity's field,
 * and sets that field back to null on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.license;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class LicenseActivity_ViewBinding implements Unbinder {
    private LicenseActivity target;

    @UiThread
    public LicenseActivity_ViewBinding(LicenseActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LicenseActivity_ViewBinding(LicenseActivity target, View source) {
        this.target = target;

        target.ll_con = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'll_con'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LicenseActivity target = this.target;
        // Unbinding twice throws because target is cleared on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_con = null;
    }
}
