/*
 * Binds the remarks dialog's title, input and hint views and its cancel and confirm views into
 * fields of an EditRemarksDialog, and sends taps on the cancel and confirm views to its
 * onViewClicked. The one-argument constructor searches under the dialog window's decor view, while
 * the two-argument one accepts any root view. unbind undoes the work by clearing the target's
 * fields and both click listeners. It can run only once, because a second call finds the target
 * null and throws.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class EditRemarksDialog_ViewBinding implements Unbinder {
    private EditRemarksDialog target;

    /**
     * These views are kept here so that unbind can still detach their listeners after it has
     * nulled the target's fields.
     */
    private View dialogRemarksCancelView;
    private View dialogRemarksConfirmView;

    @UiThread
    public EditRemarksDialog_ViewBinding(EditRemarksDialog target) {
        // The decor view holds the dialog's content only after setContentView, so this must run
        // after the layout is set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRemarksDialog_ViewBinding(final EditRemarksDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout or the view is not a TextView.
        // The quoted text only names the field in that error message.
        target.dialogRemarksTitle = Utils.findRequiredViewAsType(source, R.id.dialog_remarks_title, "field 'dialogRemarksTitle'", TextView.class);
        target.dialogRemarksEdit = Utils.findRequiredViewAsType(source, R.id.dialog_remarks_edit, "field 'dialogRemarksEdit'", EditText.class);
        target.dialogRemarksHint = Utils.findRequiredViewAsType(source, R.id.dialog_remarks_hint, "field 'dialogRemarksHint'", TextView.class);
        // The view is fetched once as a plain View, so the same instance fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.dialog_remarks_cancel, "field 'dialogRemarksCancel' and method 'onViewClicked'");
        target.dialogRemarksCancel = Utils.castView(view, R.id.dialog_remarks_cancel, "field 'dialogRemarksCancel'", TextView.class);
        dialogRemarksCancelView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both buttons share one handler, which gets the clicked view and must tell cancel from
        // confirm by its id.
        view = Utils.findRequiredView(source, R.id.dialog_remarks_confirm, "field 'dialogRemarksConfirm' and method 'onViewClicked'");
        target.dialogRemarksConfirm = Utils.castView(view, R.id.dialog_remarks_confirm, "field 'dialogRemarksConfirm'", TextView.class);
        dialogRemarksConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditRemarksDialog target = this.target;
        // Calling unbind twice fails fast here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogRemarksTitle = null;
        target.dialogRemarksEdit = null;
        target.dialogRemarksHint = null;
        target.dialogRemarksCancel = null;
        target.dialogRemarksConfirm = null;

        // Listeners are removed through the saved views, because the target's fields were nulled
        // just above.
        dialogRemarksCancelView.setOnClickListener(null);
        dialogRemarksCancelView = null;
        dialogRemarksConfirmView.setOnClickListener(null);
        dialogRemarksConfirmView = null;
    }
}
