/*
 * Shows a centred, full-width image in a dialog with a close icon. The image address, navigation
 * target, target id and title are fixed at construction, and onCreate loads the image. Tapping the
 * image closes the dialog and then navigates to the target with the title, while the close icon
 * only closes it.
 */
package com.dralabex.shihanbainian.modules.vip;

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

import com.bumptech.glide.Glide;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class VipDialog extends Dialog {
    private String imgUrl;
    private String target;
    private String targetId;
    private String title;
    /**
     * Kept for the image load and for navigation after the dialog is dismissed.
     */
    private Context context;
    @BindView(R.id.dialog_vip_img)
    ImageView dialogVipImg;
    @BindView(R.id.dialog_vip_close)
    ImageView dialogVipClose;

    public VipDialog(@NonNull Context context,String imgUrl,String target,String targetId,String title) {
        super(context, R.style.MyDialog);
        this.imgUrl=imgUrl;
        this.target=target;
        this.targetId=targetId;
        this.context=context;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        ButterKnife.bind(this);
        Glide.with(context).load(imgUrl).into(dialogVipImg);
        dialogVipClose.setVisibility(View.VISIBLE);
        dialogVipImg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, after the window exists, so the width and background apply every
        // time the dialog is shown.
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own content visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }

    @OnClick({R.id.dialog_vip_img, R.id.dialog_vip_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_vip_img:
                // The dialog is dismissed before navigating, and navigation uses the stored
                // context rather than the dialog.
                dismiss();
                CommonUtil.goAnyWhere(context,null,target,targetId,"",title,"");
                break;
            case R.id.dialog_vip_close:
                dismiss();
                break;
        }
    }
}
