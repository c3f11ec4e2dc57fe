/*
 * Shows a centred two-choice dialog whose title and option labels come from the constructor;
 * tapping either option notifies the optional OnChooseListener and then dismisses. Views are found
 * in onCreate, and onStart sizes the window.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class ChooseHeadImgDialog extends Dialog implements View.OnClickListener {
    TextView tv_photo;
    TextView tv_album;
    TextView tv_title;

    private String title;
    private String one;
    private String two;

    /**
     * one labels the album option and two the photo option, matching the assignments in onCreate.
     */
    public ChooseHeadImgDialog(@NonNull Context context, String title, String one, String two) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.one = one;
        this.two = two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_headimg);
        setCanceledOnTouchOutside(true);
        tv_album = (TextView) findViewById(R.id.tv_album);
        tv_photo = (TextView) findViewById(R.id.tv_photo);
        tv_title = (TextView) findViewById(io.dcloud.H51C58F39.R.id.tv_title);
        tv_title.setText(title);
        tv_album.setText(one);
        tv_photo.setText(two);
        tv_album.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        // Back press also cancels, matching the outside-touch setting above.
        setCancelable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 80% of the screen: a 1080-pixel screen gives (int)(1080 × 0.8) = 864 pixels.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8F);
        // The transparent window background leaves only the layout's own background visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                // The listener is optional; without one the tap only dismisses the dialog.
                if (onChooseListener != null) {
                    onChooseListener.album();
                }
                dismiss();
                break;
            case R.id.tv_photo:
                if (onChooseListener != null) {
                    onChooseListener.photo();
                }
                dismiss();
                break;
        }
    }


    /**
     * Callback for the two options: photo for tv_photo, album for tv_album.
     */
    public interface OnChooseListener {
        void photo();

        void album();
    }

    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
