/*
 * ButterKnife binding for NameAuthActivity. The constructor looks up the two TextViews by id under
 * a root view and stores them in the activity's package-visible fields. unbind clears those fields
 * again, and a second unbind throws.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NameAuthActivity_ViewBinding implements Unbinder
{
    private NameAuthActivity target;

    @UiThread
    public NameAuthActivity_ViewBinding(NameAuthActivity target)
    {
        // Uses the window's decor view as the search root. The content view must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameAuthActivity_ViewBinding(NameAuthActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is not a TextView.
        // The description string names the field in that error.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.id_card_no = Utils.findRequiredViewAsType(source, R.id.id_card_no, "field 'id_card_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        NameAuthActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.id_card_no = null;
    }
}
