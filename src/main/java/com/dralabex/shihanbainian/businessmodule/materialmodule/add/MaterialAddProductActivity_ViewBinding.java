/*
 * Binds MaterialAddProductActivity's view fields to layout views by id and routes clicks on the
 * back, clear, counter and confirm views to the activity's onViewClicked through ButterKnife's
 * debouncing listener. Each clickable view is also kept in a field of its own so unbind can detach
 * its listener later. unbind clears all bound fields on the activity and may run only once per
 * binding.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialAddProductActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private MaterialAddProductActivity target;

    private View view869;

    private View view5b9;

    private View view3db;

    private View view860;

    @UiThread
    public MaterialAddProductActivity_ViewBinding(MaterialAddProductActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialAddProductActivity_ViewBinding(final MaterialAddProductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.material_add_product_back, "field 'materialAddProductBack' and method 'onViewClicked'");
        target.materialAddProductBack = Utils.castView(view, R.id.material_add_product_back, "field 'materialAddProductBack'", TextView.class);
        // Stored so unbind can remove this click listener.
        view869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share one handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; its text and editor events are handled by the activity itself.
        target.materialAddProductEdit = Utils.findRequiredViewAsType(source, R.id.material_add_product_edit, "field 'materialAddProductEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.material_add_product_clear, "field 'materialAddProductClear' and method 'onViewClicked'");
        target.materialAddProductClear = Utils.castView(view, R.id.material_add_product_clear, "field 'materialAddProductClear'", FrameLayout.class);
        view5b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.material_add_product_num, "field 'materialAddProductNum' and method 'onViewClicked'");
        target.materialAddProductNum = Utils.castView(view, R.id.material_add_product_num, "field 'materialAddProductNum'", TextView.class);
        view3db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.material_add_product_confirm, "field 'materialAddProductConfirm' and method 'onViewClicked'");
        target.materialAddProductConfirm = Utils.castView(view, R.id.material_add_product_confirm, "field 'materialAddProductConfirm'", TextView.class);
        view860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hint and the recycler are bound as fields with no click handler.
        target.materialAddProductHint = Utils.findRequiredViewAsType(source, R.id.material_add_product_hint, "field 'materialAddProductHint'", TextView.class);
        target.materialAddProductRecycler = Utils.findRequiredViewAsType(source, R.id.material_add_product_recycler, "field 'materialAddProductRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialAddProductActivity target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.materialAddProductBack = null;
        target.materialAddProductEdit = null;
        target.materialAddProductClear = null;
        target.materialAddProductNum = null;
        target.materialAddProductConfirm = null;
        target.materialAddProductHint = null;
        target.materialAddProductRecycler = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        view869.setOnClickListener(null);
        view869 = null;
        view5b9.setOnClickListener(null);
        view5b9 = null;
        view3db.setOnClickListener(null);
        view3db = null;
        view860.setOnClickListener(null);
        view860 = null;
    }
}
