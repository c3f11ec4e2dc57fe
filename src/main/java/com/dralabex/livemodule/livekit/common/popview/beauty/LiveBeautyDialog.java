/*
 * Shows a beauty panel in a dialog built through the nested Builder. The Builder inflates
 * dialog_live_beauty into a dialog styled MyDialog, and create() finishes it. show() stretches the
 * window to full width, and dismiss() is skipped while the owning Activity is finishing.
 */
package com.dralabex.livemodule.livekit.common.popview.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dralabex.livemodule.R;
import com.tencent.liteav.demo.beauty.BeautyPanel;

/**
 * 美颜
 */

public class LiveBeautyDialog extends Dialog {

    private Activity activity;

    public LiveBeautyDialog(Context context) {
        super(context);
    }

    /**
     * The context must be an Activity or this cast throws. The one-argument constructor leaves
     * activity null, so dismiss then always proceeds.
     */
    public LiveBeautyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are applied after super.show(), giving a centered, full-width,
        // content-height window with the decor padding removed.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//去掉边框设置
        getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        // 防止Activity销毁后本控件销毁出错
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private View contentView;
        private BeautyPanel mBeautyPanel;

        private LiveBeautyDialog dialog;


        public Builder(Context context) {
            dialog = new LiveBeautyDialog(context, R.style.MyDialog);

            // The dialog stays non-cancelable until create() turns cancelling on, so only dialogs
            // taken from create() can be cancelled.
            dialog.setCancelable(false);

            contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_live_beauty, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public LiveBeautyDialog create() {
            mBeautyPanel = ((BeautyPanel) contentView.findViewById(R.id.live_beauty_panel));
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
