/*
 * Binds QualifyActivity's header and list views from the layout and sends debounced clicks on
 * rl_back to target.onClick; unbind clears all of them again. rl_back is looked up once and used
 * both as the rlBack field, cast to RelativeLayout, and as the click source. rl_head is looked up
 * with the app module's R class, while the other ids come from the io.dcloud R class.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class QualifyActivity_ViewBinding implements Unbinder {
    private QualifyActivity target;

    /**
     * Kept so unbind can remove the click listener after target has been cleared.
     */
    private View rlBackView;

    @UiThread
    public QualifyActivity_ViewBinding(QualifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualifyActivity_ViewBinding(final QualifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView fails with the given field description if the rl_back view is not a
        // RelativeLayout.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualifyActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlHead = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
