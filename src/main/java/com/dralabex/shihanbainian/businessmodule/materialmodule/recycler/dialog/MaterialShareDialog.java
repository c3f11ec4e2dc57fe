/*
 * Bottom sheet that can show a product image area and offers one button to open the WeChat app.
 * The constructor flag sets the image area's visibility in onCreate. onStart docks the window full
 * width at the bottom with the bottomShow animation style. The button dismisses the sheet before
 * launching WeChat.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MaterialShareDialog extends Dialog {

    Context context;
    boolean productPic;

    @BindView(R.id.openWx)
    TextView openWx;
    @BindView(R.id.product_img_layout)
    View productImgLayout;

    public MaterialShareDialog(@NonNull Context context, boolean productPic) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.productPic = productPic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_material);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // True shows the product image area; false removes it from the layout entirely rather than
        // leaving blank space.
        productImgLayout.setVisibility(productPic ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomShow);
    }

    @OnClick(R.id.openWx)
    public void onViewClicked() {
        dismiss();
        // A null app id is passed, since only openWXApp is called; dismissing first closes the
        // sheet whatever the launch result.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.openWXApp();
    }
}
