/*
 * Shows a full-width dialog at the bottom of the screen with a remote image, a close button and a
 * tv_to_see view. The constructor only stores the image address, the destination link and the
 * context. onCreate inflates the layout, binds the views and starts the image load, and onStart
 * sizes the window each time the dialog is shown. A tap on either view dismisses the dialog and
 * notifies the optional listener, with cancel for close and confirm for tv_to_see. The tv_to_see
 * path also opens the stored link.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;

public class FansImageDialog extends Dialog {


    @BindView(R.id.dialog_vip_img)
    ImageView dialogVipImg;
    @BindView(R.id.dialog_vip_close)
    ImageView dialogVipClose;
    private Context context;
    /**
     * This listener is optional, and both click paths check it for null before calling it.
     */
    private OnChooseListerner onChooseListerner;
    private String url;
    private String imgUrl;

    public FansImageDialog(@NonNull Context context, String imgUrl, String url) {
        super(context, R.style.MyDialog);

        this.imgUrl = imgUrl;
        this.url = url;
        this.context = context;
    }

    /**
     * Both callbacks run after dismiss() has already been called.
     */
    public interface OnChooseListerner {
        public void cancel();

        public void confirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fans);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content. The image load below needs dialogVipImg to be already bound.
        ButterKnife.bind(this);
        ViewTransformUtil.glideImageView(context, imgUrl, dialogVipImg, R.color.transparent);
        dialogVipClose.setVisibility(View.VISIBLE);
        dialogVipImg.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The window width is set to the screen width in pixels, so a 1080 px screen gives a 1080
        // px window. The height stays as the existing attributes have it.
        layoutParams.width = screenWidth;
        // 底部显示，宽度占满
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background leaves only the layout's own drawing visible around the
        // image.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Changes made to layoutParams take effect only once they are written back here.
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.dialog_vip_close, R.id.tv_to_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_vip_close:
                dismiss();
                if (onChooseListerner != null) {
                    onChooseListerner.cancel();
                }
                break;
            case R.id.tv_to_see:
                dismiss();
                if (onChooseListerner != null) {
                    onChooseListerner.confirm();
                }
                // The link goes through the context captured at construction. The four empty
                // strings are passed exactly as they stand.
                CommonUtil.goAnyWhere(context, url, "", "", "", "");
                break;
        }
    }
}
