/*
 * Finds the activity's views in the given root, stores them in its fields and sends clicks on the
 * share, download and back views to onViewClicked. unbind clears all of this and may run only
 * once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.view.MyViewPager;

public class PictureMaterialActivity_ViewBinding implements Unbinder {
    private PictureMaterialActivity target;
    private View llCodeView;
    private View llDownloadView;
    private View rlBackView;

    @UiThread
    public PictureMaterialActivity_ViewBinding(PictureMaterialActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureMaterialActivity_ViewBinding(final PictureMaterialActivity target, View source) {
        this.target = target;
        // Each required view must exist in the layout with the right type, otherwise binding
        // throws an error naming the field.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.mViewPager = (MyViewPager) Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.viewPager, "field 'mViewPager'", MyViewPager.class);
        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlHead = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClicked'");
        target.llCode = (LinearLayout) Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        this.llCodeView = view;
        // Butter Knife's debouncing listener drops further clicks on any debounced view until the
        // main thread re-enables them, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
        target.llDownload = (LinearLayout) Utils.castView(view2, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        this.llDownloadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view only gets a listener; no field keeps it.
        View view3 = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onViewClicked'");
        this.rlBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureMaterialActivity target = this.target;
        // A null target means unbind already ran, which leads to the exception below.
        if (target != null) {
            this.target = null;
            target.root = null;
            target.mViewPager = null;
            target.tvTitle = null;
            target.rlHead = null;
            target.llCode = null;
            target.llDownload = null;
            // Removing the listeners stops the views from holding the activity through their click
            // callbacks.
            this.llCodeView.setOnClickListener(null);
            this.llCodeView = null;
            this.llDownloadView.setOnClickListener(null);
            this.llDownloadView = null;
            this.rlBackView.setOnClickListener(null);
            this.rlBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
