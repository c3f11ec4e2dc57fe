/*
 * Binds UpdateSecondIncomerActivity's title, name, mobile, notice and next views, sends clicks on
 * next to its onClick, and clears the fields and the listener in unbind. The one-argument
 * constructor searches the window's decor view, and the other searches any root it is given.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class UpdateSecondIncomerActivity_ViewBinding implements Unbinder {
    private UpdateSecondIncomerActivity target;

    /**
     * Same view as target.next, kept here so unbind can still reach it after clearing the field.
     */
    private View nextView;

    @UiThread
    public UpdateSecondIncomerActivity_ViewBinding(UpdateSecondIncomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateSecondIncomerActivity_ViewBinding(final UpdateSecondIncomerActivity target, View source) {
        this.target = target;

        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
        View view;
        // next is both a field and a click target, so it is found once and then cast to TextView;
        // the cast throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        // Debounced, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateSecondIncomerActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_view = null;
        target.name = null;
        target.mobile = null;
        target.notice = null;
        target.next = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
