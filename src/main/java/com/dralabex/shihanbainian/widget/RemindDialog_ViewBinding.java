/*
 * Binds RemindDialog's content text and confirm button by id and forwards confirm clicks, without
 * the view, to onViewClicked. unbind clears both fields and the listener.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class RemindDialog_ViewBinding implements Unbinder {
    private RemindDialog target;

    /**
     * Keeps the confirm button so unbind can remove its click listener.
     */
    private View view2131757408;

    @UiThread
    public RemindDialog_ViewBinding(RemindDialog target) {
        // Views are looked up under the decor view, so the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindDialog_ViewBinding(final RemindDialog target, View source) {
        this.target = target;

        View view;
        target.dialogRemindContent = Utils.findRequiredViewAsType(source, R.id.dialog_remind_content, "field 'dialogRemindContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_remind_confirm, "field 'dialogRemindConfirm' and method 'onViewClicked'");
        target.dialogRemindConfirm = Utils.castView(view, R.id.dialog_remind_confirm, "field 'dialogRemindConfirm'", TextView.class);
        view2131757408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindDialog target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogRemindContent = null;
        target.dialogRemindConfirm = null;

        view2131757408.setOnClickListener(null);
        view2131757408 = null;
    }
}
