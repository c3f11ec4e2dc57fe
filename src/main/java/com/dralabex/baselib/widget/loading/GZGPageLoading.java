/*
 * Page-level loading overlay that inflates the view_base_loading layout into this FrameLayout and
 * then switches the visibility of the progress bar found in it. Both constructors inflate the
 * layout before looking up the bar, so showProgressLoading and hiddenLoading work right after
 * construction.
 */
package com.dralabex.baselib.widget.loading;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dralabex.baselib.R;

/**
 * @desc 页面 loading
 */

public class GZGPageLoading extends FrameLayout {
    private ProgressBar mProgressBar;

    public GZGPageLoading(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_base_loading, this);
        initUI();
    }

    public GZGPageLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_base_loading, this);
        initUI();
    }

    private void initUI() {
        mProgressBar = (ProgressBar) findViewById(R.id.v_base_pb);
    }

    /**
     * Besides showing the spinner, this raises the whole overlay above its sibling views so it is
     * drawn on top of the page content.
     */
    public void showProgressLoading() {
        mProgressBar.setVisibility(VISIBLE);
        bringToFront();
    }

    public void hiddenLoading() {
        mProgressBar.setVisibility(GONE);
    }
}
