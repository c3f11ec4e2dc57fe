/*
 * Shows a customer-contact dialog offering online chat and phone. The constructor stores the
 * service strings, onCreate binds views and click handlers, and onStart stretches the window to
 * full screen width with an animation. Choices go to an optional OnChooseListerner; the close icon
 * dismisses, while the contact rows leave the dialog open.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class ConnectDialog extends Dialog {
    ImageView iv_close;
    private RelativeLayout rl_connect_online;
    private RelativeLayout rl_connect_phone;
    private TextView tv_online_time;
    private TextView tv_phone;

    private String sh_online_custom_service_time;
    private String sh_tel_custom_service_time;
    private String sh_custom_service_tel;

    public ConnectDialog(@NonNull Context context, String sh_online_custom_service_time, String sh_tel_custom_service_time, String sh_custom_service_tel) {
        super(context, R.style.MyDialog);
        this.sh_online_custom_service_time = sh_online_custom_service_time;
        this.sh_tel_custom_service_time = sh_tel_custom_service_time;
        this.sh_custom_service_tel = sh_custom_service_tel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect);
        setCanceledOnTouchOutside(true);
        rl_connect_online = findViewById(R.id.rl_connect_online);
        rl_connect_phone = findViewById(R.id.rl_connect_phone);
        tv_online_time = findViewById(R.id.tv_online_time);
        tv_phone = findViewById(R.id.tv_phone);
        // setFlags replaces every paint flag with underline alone, so the anti-alias flag has to
        // be set again on the next line.
        tv_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_phone.getPaint().setAntiAlias(true);
        // Wraps the time in parentheses: "9:00-18:00" shows as (9:00-18:00), and a null value
        // shows as (null).
        tv_online_time.setText("(" + sh_online_custom_service_time + ")");
        iv_close = findViewById(io.dcloud.H51C58F39.R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        // Loads the icon font from assets on each onCreate and applies it to the like view.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/iconfont.ttf");
        TextView textView = findViewById(R.id.like);
        textView.setTypeface(typeface);
        // Row taps go to the listener but do not dismiss the dialog, unlike the close icon.
        rl_connect_online.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.connectOnline();
            }
        });
        rl_connect_phone.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.connectPhone();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window spans the whole screen width; gravity still centres it vertically.
        params.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(params);
    }

    public interface OnChooseListerner {
        void connectOnline();

        void connectPhone();
    }

    /**
     * Read at click time, so it can be set before or after show; while null, taps on the rows do
     * nothing.
     */
    private OnChooseListerner onChooseListerner;

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }
}
