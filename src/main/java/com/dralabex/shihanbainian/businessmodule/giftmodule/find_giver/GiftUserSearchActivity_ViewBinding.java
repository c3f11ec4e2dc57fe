/*
 * Binds the views that GiftUserSearchActivity's fields need, looking each one up by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity's
 * window decor view as that root. Both paths fill the same five fields. unbind must run only once,
 * after which the fields are null.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GiftUserSearchActivity_ViewBinding implements Unbinder {
    private GiftUserSearchActivity target;

    @UiThread
    public GiftUserSearchActivity_ViewBinding(GiftUserSearchActivity target) {
        // Looks up views from the whole window, so the layout must already be set on the activity
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftUserSearchActivity_ViewBinding(GiftUserSearchActivity target, View source) {
        this.target = target;

        // A lookup that finds no view with the id fails with an error naming the quoted field.
        target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.searchNum = Utils.findRequiredViewAsType(source, R.id.search_num, "field 'searchNum'", TextView.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'searchClear'", ImageView.class);
        // This view is kept as a plain View with no type check, unlike the four fields above.
        target.searchNumLayout = Utils.findRequiredView(source, R.id.search_num_layout, "field 'searchNumLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftUserSearchActivity target = this.target;
        // Clearing target first makes a second unbind throw here, not null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCancel = null;
        target.searchEdit = null;
        target.searchNum = null;
        target.searchClear = null;
        target.searchNumLayout = null;
    }
}
