/*
 * Fills ConcentrationProductAdapter.ViewHolder's image, nested list and more-view fields with
 * views found by id in the inflated row, and nulls them again on unbind. Each lookup is required,
 * so a row layout that lacks one of the ids fails at bind time with a message naming the field.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ConcentrationProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConcentrationProductAdapter.ViewHolder target;

    @UiThread
    public ConcentrationProductAdapter$ViewHolder_ViewBinding(ConcentrationProductAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_home_collection_img, "field 'imageView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_collection_recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.viewMore = Utils.findRequiredView(source, R.id.item_home_collection_more, "field 'viewMore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcentrationProductAdapter.ViewHolder target = this.target;
        // Target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
        target.mRecyclerView = null;
        target.viewMore = null;
    }
}
