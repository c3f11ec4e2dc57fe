/*
 * Shows an image loaded from a URL in a dialog with a close button, and hands both taps to a
 * caller-supplied listener. Tapping the image calls confirm and tapping the close button calls
 * cancel. Neither handler dismisses the dialog, so the listener receives the dialog to close it.
 * onStart then sizes the window to the full screen width, centred, with a transparent background.
 */
package com.dralabex.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;

public class AdImageDialog extends Dialog {

    ImageView dialogImg;
    ImageView dialogClose;
    private String imgUrl;
    private OnChooseListerner onChooseListerner;
    private Context context;

    /**
     * The listener may be null; both click handlers check for it before calling.
     */
    public AdImageDialog(@NonNull Context context, String url, OnChooseListerner onChoose) {
        super(context, R.style.MyDialog);
        imgUrl = url;
        this.context = context;
        onChooseListerner = onChoose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_ad);
        dialogClose = (ImageView) findViewById(R.id.dialog_close);
        dialogImg = (ImageView) findViewById(R.id.dialog_img);
        // The image is loaded here from the URL stored by the constructor, once the views have
        // been looked up.
        ViewTransformUtil.glideImageView(context, imgUrl, dialogImg, R.color.transparent);
        dialogClose.setVisibility(View.VISIBLE);
        dialogImg.setVisibility(View.VISIBLE);
        dialogImg.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.confirm(AdImageDialog.this);
            }
        });
        dialogClose.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel(AdImageDialog.this);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // This runs in onStart, so the width is reapplied on each show. Only the width changes;
        // the height keeps the window's existing value.
        lp.width = (int) (ScreenUtils.getScreenWidth());
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own views visible around the
        // image.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    public interface OnChooseListerner {
        void confirm(Dialog dialog);
        void cancel(Dialog dialog);
    }
}
