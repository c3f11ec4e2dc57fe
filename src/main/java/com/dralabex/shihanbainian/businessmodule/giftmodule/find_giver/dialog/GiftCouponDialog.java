/*
 * Bottom-sheet dialog for giving coupon shares to a friend. onCreate looks up the views and wires
 * three clicks: close dismisses, the main button calls GiftCouponCallback, and contact opens the
 * phone app with the stored mobile. setData fills the texts and decides whether the recipient
 * block shows. It uses views found in onCreate, so it must run after show. onStart pins the window
 * to the bottom at full screen width.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class GiftCouponDialog extends Dialog {
    private Context context;
    private TextView couponTitleTv;
    private TextView couponDescTv;
    private TextView couponNumTv;
    private View couponUserLayout;
    private TextView couponUserDescTv;
    private ImageView couponUserAvatarIv;
    private TextView couponUserNameTv;
    private TextView couponUserMobileTv;

    /**
     * Set in setData and read only by the contact click; it stays null until setData runs.
     */
    private String mobile;
    private GiftCouponCallback couponCallback;

    public GiftCouponDialog(@NonNull Context context, GiftCouponCallback couponCallback) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.couponCallback = couponCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_coupon);
        setCanceledOnTouchOutside(true);

        couponTitleTv = findViewById(R.id.gift_coupon_title);
        couponDescTv = findViewById(R.id.gift_coupon_desc);
        couponNumTv = findViewById(R.id.gift_coupon_num);

        couponUserLayout = findViewById(R.id.gift_coupon_user_layout);
        couponUserDescTv = findViewById(R.id.gift_coupon_user_desc);
        couponUserAvatarIv = findViewById(R.id.gift_coupon_user_avatar);
        couponUserNameTv = findViewById(R.id.gift_coupon_user_name);
        couponUserMobileTv = findViewById(R.id.gift_coupon_user_mobile);
        couponUserDescTv = findViewById(R.id.gift_coupon_user_desc);

        findViewById(R.id.gift_coupon_close).setOnClickListener(v -> dismiss());
        // The dialog stays open after onGive; dismissing it is left to whoever implements the
        // callback.
        findViewById(R.id.gift_coupon_btn).setOnClickListener(v -> couponCallback.onGive());
        findViewById(R.id.gift_coupon_user_contact).setOnClickListener(v -> IntentUtil.toPhoneApp(context,mobile));
    }

    public void setData(String leftNum,String num,String avatar,String nickname,String mobile) {
        this.mobile = mobile;
        // leftNum feeds the title, and num feeds both the description and the count label. Both
        // are inserted verbatim through %s, so no numeric check happens here.
        couponTitleTv.setText(String.format("赠送好友 (可赠送%s份)", leftNum));
        couponDescTv.setText(String.format("您每次只能赠送%s份哦", num));
        couponNumTv.setText(String.format("%s份", num));
        couponUserDescTv.setText(String.format("请确保去微信赠送的人是%s，若您发给他人，他人也可领取", nickname));

        // The recipient block (avatar, name, phone) shows only when mobile is non-empty. A null or
        // empty mobile sets it to GONE, so it takes no space, while the nickname still appears in
        // the description above.
        if(!TextUtils.isEmpty(mobile)){
            // The avatar is center-cropped and then cut to a circle with a zero-width white
            // border; a default head icon resource is also passed to the loader.
            ViewTransformUtil.glideImageView(context,avatar,couponUserAvatarIv,new Transformation[]{new CenterCrop(),
                    new CropCircleWithBorderTransformation(0, Color.WHITE)},R.mipmap.user_head_default_icon0);
            couponUserNameTv.setText(nickname);
            couponUserMobileTv.setText(String.format("手机　　%s",mobile));
            couponUserLayout.setVisibility(View.VISIBLE);
        }else{
            couponUserLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        // The layout params are edited and then written back with setAttributes, so the
        // screen-wide width and bottom placement take effect.
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    public interface GiftCouponCallback {
        void onGive();
    }
}
