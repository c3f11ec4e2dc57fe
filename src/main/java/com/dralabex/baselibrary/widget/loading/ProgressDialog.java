/*
 * Builds a loading dialog entirely in code: a FrameLayout with a rounded, mostly opaque black
 * background and a centred indeterminate ProgressBar, shown in a borderless window centred on
 * screen. Outside taps don't dismiss it, while the Dialog's default back handling still cancels
 * it.
 */
package com.dralabex.baselibrary.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dralabex.baselibrary.utils.ScreenUtils;

/**
 * Description : 页面级的转圈等待框：居中的半透明深色方块里一个转圈进度，点外面不消失，返回键可取消
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        FrameLayout box = new FrameLayout(getContext());
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, about 80% opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(ScreenUtils.dp2px(8));
        box.setBackground(bg);
        int padding = ScreenUtils.dp2px(20);
        box.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        box.addView(progressBar, new FrameLayout.LayoutParams(ScreenUtils.dp2px(36), ScreenUtils.dp2px(36), Gravity.CENTER));
        setContentView(box);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded box show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // Dim amount 0 leaves the screen behind undimmed; only the box itself is dark.
            window.setDimAmount(0f);
        }
    }
}
