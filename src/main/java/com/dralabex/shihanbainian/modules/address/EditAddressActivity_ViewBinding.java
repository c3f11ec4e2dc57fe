/*
 * Finds each of EditAddressActivity's view fields under a root view, casts it to its declared
 * widget type and stores it on the activity. Five of those views also get debouncing click
 * listeners that all forward to the activity's single onClick. The clickable views are also kept
 * in this object's own fields so unbind can later detach their listeners. Construction must happen
 * after the activity's layout is set. unbind must be called at most once, because a second call
 * throws.
 */
package com.dralabex.shihanbainian.modules.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import io.dcloud.H51C58F39.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value here marks bindings that were already cleared.
     */
    private EditAddressActivity target;

    /**
     * Holds only views that received a click listener, so unbind can remove the listener; views
     * bound only to fields are not kept here.
     */
    private View view2131755249;
    private View view2131755260;
    private View view2131755263;
    private View view2131755268;
    private View view2131755267;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Uses the window's decor view as the search root, so every required id is looked up
        // across the whole window; the content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131755249 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being debounced, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, which has to tell the views apart by
                // their id.
                target.onClick(p0);
            }
        });
        // Ids here come from two different R classes; each one must still match a view in the
        // inflated layout or the lookup throws.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_save, "field 'tvSave'", TextView.class);
        view2131755260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookup and cast happen in one step; with no listener attached, the view is not kept for
        // unbind.
        target.tvShr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shr, "field 'tvShr'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        view2131755263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tagTel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tag_tel, "field 'tagTel'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tagArea = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tag_area, "field 'tagArea'", TextView.class);
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_area, "field 'tvArea'", TextView.class);
        view2131755268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both tvArea and this container forward to onClick, so a tap on either one reaches the
        // activity.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_choose_area, "field 'llChooseArea' and method 'onClick'");
        target.llChooseArea = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_choose_area, "field 'llChooseArea'", LinearLayout.class);
        view2131755267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etAddressDetail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        target.tagDefault = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tag_default, "field 'tagDefault'", TextView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.switch_button, "field 'switchButton'", SwitchButton.class);
        // tv_title is resolved through the same R class as rl_back and has no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind fails at the
        // check above.
        this.target = null;

        target.rlBack = null;
        target.tvSave = null;
        target.tvShr = null;
        target.etName = null;
        target.rlRight = null;
        target.tagTel = null;
        target.etPhone = null;
        target.tagArea = null;
        target.tvArea = null;
        target.llChooseArea = null;
        target.etAddressDetail = null;
        target.tagDefault = null;
        target.switchButton = null;
        target.tvTitle = null;

        // Detaching each listener drops the anonymous listeners that capture target, so the views
        // no longer reference the activity.
        view2131755249.setOnClickListener(null);
        view2131755249 = null;
        view2131755260.setOnClickListener(null);
        view2131755260 = null;
        view2131755263.setOnClickListener(null);
        view2131755263 = null;
        view2131755268.setOnClickListener(null);
        view2131755268 = null;
        view2131755267.setOnClickListener(null);
        view2131755267 = null;
    }
}
