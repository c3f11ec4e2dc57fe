package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Player of the full-screen video material preview. A finished video starts again from the
 * beginning, so the preview keeps playing until the page is left.
 */
public class CustomJzvd extends JzvdStd {

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        startVideo();
    }
}
