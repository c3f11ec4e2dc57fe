/*
 * Connects a LookPictureFragment's view pager and title text to views found under a source view,
 * and sends clicks on three views to the fragment's single onClick through ButterKnife's
 * debouncing listener. The clicked views are kept in fields so that unbind can detach their
 * listeners later. unbind clears the target first, so it may run only once.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class LookPictureFragment_ViewBinding implements Unbinder {
    private LookPictureFragment target;
    private View view2131755301;
    private View view2131757626;
    private View view2131757627;

    @UiThread
    public LookPictureFragment_ViewBinding(final LookPictureFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted text names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // Kept so unbind can remove the listener from this same view instance.
        view2131755301 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views share one handler, so the fragment's onClick must tell them
                // apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tvDownload, "method 'onClick'");
        view2131757626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tvDownloadAll, "method 'onClick'");
        view2131757627 = view;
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
        LookPictureFragment target = this.target;
        // The target is cleared before anything else, so a second unbind fails here at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvTitle = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        view2131755301.setOnClickListener(null);
        view2131755301 = null;
        view2131757626.setOnClickListener(null);
        view2131757626 = null;
        view2131757627.setOnClickListener(null);
        view2131757627 = null;
    }
}
