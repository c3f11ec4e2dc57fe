/*
 * Shows a guide dialog with a transparent background and wrap-content size, anchored at the
 * window's top-left, with its guide text offset by a caller-supplied left/top pair. The
 * constructor stores the pair, onCreate inflates the layout and applies the pair as margins, and
 * onStart sets the window's gravity, size and background. Tapping the root view or touching
 * outside dismisses it.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.shihanbainian.R;

public class NoticeGuideDialog extends Dialog {
    /**
     * Must hold at least two entries: index 0 is used as the left margin and index 1 as the top
     * margin, in pixels, as setMargins takes them.
     */
    private int[] left_top;

    public NoticeGuideDialog(@NonNull Context context, int[] left_top) {
        super(context, R.style.MyDialog2);
        this.left_top = left_top;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_notice);
        setCanceledOnTouchOutside(true);
        // The root spans the dialog's content, so a tap anywhere on the guide closes it, not only
        // a tap outside.
        findViewById(R.id.guide_notice_root).setOnClickListener(view -> NoticeGuideDialog.this.dismiss());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) findViewById(R.id.guide_notice_tv).getLayoutParams();
        params.setMargins(left_top[0], left_top[1], 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // With LEFT|TOP gravity and no x/y offsets set, the window sits at the top-left corner,
        // and the left_top margins are measured from that corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;//可以控制宽
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        dialogWindow.setAttributes(params);
    }
}
