/*
 * A dialog anchored to the bottom of the screen that offers take photo, choose image and cancel.
 * Each button forwards its click to an optional listener, and nothing here dismisses the dialog,
 * so the listener has to. Its width is set in onStart to the screen width minus 20 dp.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class CashTakePhotoDialog extends Dialog {

    private TextView take_photo;
    private TextView cancel;
    private TextView select_img;

    public CashTakePhotoDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_take_photo);
        take_photo = findViewById(R.id.take_photo);
        select_img = findViewById(R.id.select_img);
        cancel = findViewById(R.id.cancel);

        take_photo.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.take_photo();
            }
        });
        select_img.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.select_photo();
            }
        });
        cancel.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: on a 1080 px wide screen at density 3, dp2px(20) is 60 px, giving a width of
        // 1020 px.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20.0F);
        // Window gravity and attributes are applied on every start, after the content exists, so
        // each show keeps the bottom position and width.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉边框
        window.setAttributes(layoutParams);
    }

    /**
     * Optional; with none set, every button does nothing.
     */
    private OnChooseListerner onChooseListerner;

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        void take_photo();

        void cancel();

        void select_photo();
    }
}
