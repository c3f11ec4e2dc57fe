/*
 * Shows a centred dialog with a title and two choices. Tapping either choice calls the matching
 * callback on the listener, if one is set, and then dismisses the dialog. The constructor only
 * stores the three strings, onCreate binds them to the layout, and onStart sizes the window.
 */
package com.dralabex.uikit.dialog.simple;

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
import com.dralabex.uikit.R;

public class ChooseHeadImgDialog extends Dialog implements View.OnClickListener {
    private OnChooseListener onChooseListener;

    /**
     * The listener is optional. With no listener set, either tap still dismisses the dialog.
     */
    public interface OnChooseListener {
        void photo();
        void album();
    }

    TextView tv_title;
    TextView tv_photo;
    TextView tv_album;

    private String title;
    private String one;
    private String two;



    /**
     * 构造函数
     *
     * @param context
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
        this.setContentView(R.layout.dialog_choose_headimg);
        setCanceledOnTouchOutside(true);

        tv_album = findViewById(R.id.tv_album);
        tv_photo = findViewById(R.id.tv_photo);
        tv_title = findViewById(R.id.tv_title);

        tv_title.setText(title);
        // The second constructor argument goes to the album row and the third to the photo row, so
        // the caller's argument order decides which label sits on which row.
        tv_album.setText(one);
        tv_photo.setText(two);

        tv_album.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        this.setCancelable(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 80% of the screen width, truncated to an int. For a 1080-pixel-wide screen
        // that is 864. It is set in onStart, so it is applied each time the dialog starts.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        // Replaces the window background from the dialog style with a transparent one.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two choice rows are wired to this listener. The title has no click handler.
        if (id == R.id.tv_album) {
            if(onChooseListener!=null){
                onChooseListener.album();
            }
            dismiss();
        } else if (id == R.id.tv_photo) {
            if(onChooseListener!=null){
                onChooseListener.photo();
            }
            dismiss();
        }
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
