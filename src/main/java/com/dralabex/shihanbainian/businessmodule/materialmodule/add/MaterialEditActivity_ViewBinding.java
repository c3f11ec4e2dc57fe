/*
 * Binds MaterialEditActivity's view fields to layout views by id, the same way as the add-product
 * binding. Six views (back, publish, picture, video, category layout and product layout) also
 * forward clicks to the activity's onViewClicked through a debouncing listener and are each kept
 * in a field for later detaching. The remaining views are bound as fields only. unbind clears
 * every bound field and each stored listener, and throws if it is called again.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialEditActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; cleared by unbind, which is how a repeated call is detected.
     */
    private MaterialEditActivity target;

    private View view36e;

    private View view6d9;

    private View viewdfc;

    private View view8f2;

    private View view0b6;

    private View viewe09;

    @UiThread
    public MaterialEditActivity_ViewBinding(MaterialEditActivity target) {
        // Looks up views under the window's decor view, so it applies only once the activity's
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialEditActivity_ViewBinding(final MaterialEditActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.material_edit_back, "field 'materialEditBack' and method 'onViewClicked'");
        // The back control is typed as a FrameLayout, so the layout must keep it that type for the
        // cast to pass.
        target.materialEditBack = Utils.castView(view, R.id.material_edit_back, "field 'materialEditBack'", FrameLayout.class);
        // Kept so unbind can detach this click listener.
        view36e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // The title is bound without a click handler.
        target.materialEditTitle = Utils.findRequiredViewAsType(source, R.id.material_edit_title, "field 'materialEditTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_edit_publish, "field 'materialEditPublish' and method 'onViewClicked'");
        target.materialEditPublish = Utils.castView(view, R.id.material_edit_publish, "field 'materialEditPublish'", TextView.class);
        view6d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The picture and video views are ImageViews, and both forward their clicks to the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.material_edit_picture, "field 'materialEditPicture' and method 'onViewClicked'");
        target.materialEditPicture = Utils.castView(view, R.id.material_edit_picture, "field 'materialEditPicture'", ImageView.class);
        viewdfc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.material_edit_video, "field 'materialEditVideo' and method 'onViewClicked'");
        target.materialEditVideo = Utils.castView(view, R.id.material_edit_video, "field 'materialEditVideo'", ImageView.class);
        view8f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler, the text views and the content EditText from here on are plain field
        // bindings; any listeners on them are set by the activity.
        target.materialEditSelectorRecycler = Utils.findRequiredViewAsType(source, R.id.material_edit_selector_recycler, "field 'materialEditSelectorRecycler'", RecyclerView.class);
        target.materialEditWarm = Utils.findRequiredViewAsType(source, R.id.material_edit_warm, "field 'materialEditWarm'", TextView.class);
        target.materialEditContent = Utils.findRequiredViewAsType(source, R.id.material_edit_content, "field 'materialEditContent'", EditText.class);
        target.materialEditContentNum = Utils.findRequiredViewAsType(source, R.id.material_edit_content_num, "field 'materialEditContentNum'", TextView.class);
        target.materialEditCategoryTitle = Utils.findRequiredViewAsType(source, R.id.material_edit_category_title, "field 'materialEditCategoryTitle'", TextView.class);
        target.materialEditCategoryName = Utils.findRequiredViewAsType(source, R.id.material_edit_category_name, "field 'materialEditCategoryName'", TextView.class);
        // The category and product rows are clickable ConstraintLayouts, so a tap anywhere in the
        // row reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.material_edit_category_layout, "field 'materialEditCategoryLayout' and method 'onViewClicked'");
        target.materialEditCategoryLayout = Utils.castView(view, R.id.material_edit_category_layout, "field 'materialEditCategoryLayout'", ConstraintLayout.class);
        view0b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.materialEditProductTitle = Utils.findRequiredViewAsType(source, R.id.material_edit_product_title, "field 'materialEditProductTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_edit_product_layout, "field 'materialEditProductLayout' and method 'onViewClicked'");
        target.materialEditProductLayout = Utils.castView(view, R.id.material_edit_product_layout, "field 'materialEditProductLayout'", ConstraintLayout.class);
        viewe09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.materialEditProductLine = Utils.findRequiredView(source, R.id.material_edit_product_line, "field 'materialEditProductLine'");
        target.materialEditProduct = Utils.findRequiredViewAsType(source, R.id.material_edit_product, "field 'materialEditProduct'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialEditActivity target = this.target;
        // A repeated unbind throws rather than clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops holding the activity.
        this.target = null;

        // Nulls every field bound above, in the order the constructor set them.
        target.materialEditBack = null;
        target.materialEditTitle = null;
        target.materialEditPublish = null;
        target.materialEditPicture = null;
        target.materialEditVideo = null;
        target.materialEditSelectorRecycler = null;
        target.materialEditWarm = null;
        target.materialEditContent = null;
        target.materialEditContentNum = null;
        target.materialEditCategoryTitle = null;
        target.materialEditCategoryName = null;
        target.materialEditCategoryLayout = null;
        target.materialEditProductTitle = null;
        target.materialEditProductLayout = null;
        target.materialEditProductLine = null;
        target.materialEditProduct = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        view36e.setOnClickListener(null);
        view36e = null;
        view6d9.setOnClickListener(null);
        view6d9 = null;
        viewdfc.setOnClickListener(null);
        viewdfc = null;
        view8f2.setOnClickListener(null);
        view8f2 = null;
        view0b6.setOnClickListener(null);
        view0b6 = null;
        viewe09.setOnClickListener(null);
        viewe09 = null;
    }
}
