/*
 * Binds a CodeLoginActivity's fields to views found under a source view and sends debounced taps
 * on the get-code text to the activity's onClick. The constructor must run once the layout exists,
 * since every lookup is required. unbind clears the fields and the listener, and it may run only
 * once.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.uikit.edits.CodeEditView;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    private CodeLoginActivity target;

    /**
     * Kept so unbind can remove the listener, whose anonymous class captures the activity.
     */
    private View viewGetCodeTxt;

    @UiThread
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
        // The search starts at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException, and the quoted text names the field in its
        // message; root is bound as a plain View without a type check.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.phont_txt = Utils.findRequiredViewAsType(source, R.id.phont_txt, "field 'phont_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.get_code_txt, "field 'get_code_txt' and method 'onClick'");
        target.get_code_txt = Utils.castView(view, R.id.get_code_txt, "field 'get_code_txt'", TextView.class);
        viewGetCodeTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.codeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'codeEditView'", CodeEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeLoginActivity target = this.target;
        // The first call nulls target, so a repeat throws here instead of reaching the already
        // cleared listener view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.phont_txt = null;
        target.get_code_txt = null;
        target.codeEditView = null;

        viewGetCodeTxt.setOnClickListener(null);
        viewGetCodeTxt = null;
    }
}
