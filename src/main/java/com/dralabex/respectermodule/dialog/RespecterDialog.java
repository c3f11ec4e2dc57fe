/*
 * Full-screen transparent intro dialog that opens the step-by-step RespecterGuideDialog when it
 * closes. Tapping the root view dismisses it; because outside touches are enabled, those also lead
 * to dismiss. The overridden dismiss releases the ImmersionBar state and shows the guide. The
 * guide's own dismiss finally calls GuideEndCallback, so the callback fires only after both
 * dialogs have closed.
 */
package com.dralabex.respectermodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.respectermodule.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * description : 引导起始弹窗，关闭后展示新手引导
 */

public class RespecterDialog extends Dialog {

    /**
     * Host activity, reused for ImmersionBar and as the owner of the follow-up guide dialog.
     */
    private Activity context;

    private GuideEndCallback guideEndCallback;


    public interface GuideEndCallback {
        void onGuideEnd();
    }

    /**
     * guideEndCallback is used without a null check when the guide closes, so it must be non-null.
     */
    public RespecterDialog(@NonNull Activity context, GuideEndCallback guideEndCallback) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.guideEndCallback = guideEndCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_start);
        setCanceledOnTouchOutside(true);
        RespecterDialog respecterDialog = this;
        findViewById(R.id.guide_root).setOnClickListener(view -> {
            respecterDialog.dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // MATCH_PARENT in both directions plus a transparent background makes the layout cover the
        // whole screen.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(wl);
        //沉浸式状态栏设置
        ImmersionBar.with(context, this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the status-bar settings bound to this dialog before the next dialog applies its
        // own.
        ImmersionBar.destroy(context, this);
        // The anonymous subclass hooks the guide's dismiss: its own cleanup runs first, then the
        // callback.
        new RespecterGuideDialog(context) {
            @Override
            public void dismiss() {
                super.dismiss();
                guideEndCallback.onGuideEnd();
            }
        }.show();
    }
}
