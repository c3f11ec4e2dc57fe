/*
 * Binds a LoginActivity's root, back-arrow and container views from a source view and forwards
 * debounced back-arrow taps to the activity's click method. unbind clears the fields and detaches
 * the listener, and a second unbind throws.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewLoginBack;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so this must follow setting the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Both findRequiredViewAsType and castView throw if the view is missing or is not of the
        // named class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'click'");
        target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
        viewLoginBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.flCon = Utils.findRequiredViewAsType(source, R.id.fl_con, "field 'flCon'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.loginBack = null;
        target.flCon = null;

        // Detaching the listener ends the back arrow's reference to the activity held by the
        // anonymous listener.
        viewLoginBack.setOnClickListener(null);
        viewLoginBack = null;
    }
}
