/*
 * Shows a centered text message that dismisses itself after 2000 ms. Depending on type, it also
 * finishes the activity that opened it. The timer is posted in onCreate, so it counts from the
 * first time the dialog is created, not from each later show.
 */
package com.dralabex.shihanbainian.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class ToastDialog extends Dialog {
    String type;
    String content;
    Activity activity;
    private TextView tv_tag;

    public ToastDialog(@NonNull Activity activity, String type, String content) {
        super(activity, R.style.MyDialog2);
        this.type = type;
        this.content = content;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);
        tv_tag = findViewById(R.id.tv_tag);

        tv_tag.setText(content);
        // The timer is posted on the label view, so it runs on the UI thread. Only the exact
        // string "0" keeps the activity open. Any other value, null included, calls finish on the
        // activity after the dialog is dismissed.
        tv_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if ("0".equals(type)) {

                } else {
                    activity.finish();
                }

            }
        }, 2000);
    }


    @Override
    public void show() {
        super.show();
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //默认居中显示
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

}
