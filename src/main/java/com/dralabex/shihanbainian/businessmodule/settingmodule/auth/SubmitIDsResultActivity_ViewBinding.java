/*
 * ButterKnife binding for SubmitIDsResultActivity. It binds the next TextView and attaches a
 * debounced click listener that calls the activity's onClick. The clicked view is kept in its own
 * field so unbind can detach that listener.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SubmitIDsResultActivity_ViewBinding implements Unbinder
{
    private SubmitIDsResultActivity target;

    private View nextClickView;

    @UiThread
    public SubmitIDsResultActivity_ViewBinding(SubmitIDsResultActivity target)
    {
        // The decor view is the search root, so the layout must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitIDsResultActivity_ViewBinding(final SubmitIDsResultActivity target, View source)
    {
        this.target = target;

        View view;
        // The lookup and the cast are separate steps. The untyped view can then be kept in
        // nextClickView for removing the listener later, while the typed reference goes into the
        // activity field.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextClickView = view;

        // The debouncing listener ignores rapid repeat clicks. A double tap therefore cannot open
        // the bank card screen twice or call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SubmitIDsResultActivity target = this.target;
        // Calling unbind twice throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next = null;

        // Removing the listener drops the anonymous listener, which holds the activity. The view
        // then no longer keeps the activity reachable through it.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
