/*
 * Finds the list activity's RecyclerView in a root view, checks its id and type, and assigns it to
 * the activity's field. The one-argument constructor uses the window's decor view as that root.
 * unbind clears the field and may run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialUserListActivity_ViewBinding implements Unbinder {
    private MaterialUserListActivity target;

    @UiThread
    public MaterialUserListActivity_ViewBinding(MaterialUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialUserListActivity_ViewBinding(MaterialUserListActivity target, View source) {
        this.target = target;

        target.attentionFansListRecycler = Utils.findRequiredViewAsType(source, R.id.attention_fans_list_recycler, "field 'attentionFansListRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialUserListActivity target = this.target;
        // A second unbind call throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attentionFansListRecycler = null;
    }
}
