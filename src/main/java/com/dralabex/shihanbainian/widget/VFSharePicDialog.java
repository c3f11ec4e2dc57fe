/*
 * Shows a full-screen dialog with a poster card that the user can send as an image to WeChat chat
 * or WeChat Moments, or save to the gallery. setShareData fills one of two card layouts from a
 * JsBean: a personal QR poster when shareType is 0, or a gift card for any other value. Sharing
 * and saving both snapshot the flDrawable container through getBitmap, so what is sent is what is
 * on screen. The bound views exist only after onCreate has run ButterKnife.bind, so the setters
 * must be called after the dialog is created. ShareSDK reports each share result through the
 * PlatformActionListener methods, which show a toast and close the dialog.
 */
package com.dralabex.shihanbainian.widget;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.bridge.JsBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class VFSharePicDialog extends Dialog implements PlatformActionListener{
    @BindView(R.id.share_head)
    ImageView shareHead;
    @BindView(R.id.share_nick)
    TextView shareNick;
    @BindView(R.id.share_qr)
    ImageView shareQr;
    @BindView(R.id.fl_drawable)
    FrameLayout flDrawable;
    @BindView(R.id.share_wet)
    LinearLayout shareWet;
    @BindView(R.id.share_friend)
    LinearLayout shareFriend;
    @BindView(R.id.share_save)
    LinearLayout shareSave;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.share_close)
    ImageView shareClose;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.fl_fv)
    FrameLayout flFv;
    @BindView(R.id.share_gift_head)
    ImageView shareGiftHead;
    @BindView(R.id.share_gift_name)
    TextView shareGiftName;
    @BindView(R.id.share_gift_img)
    ImageView shareGiftImg;
    @BindView(R.id.share_gift_qr)
    ImageView shareGiftQr;
    @BindView(R.id.share_gift_title)
    TextView shareGiftTitle;
    @BindView(R.id.share_gift_price)
    TextView shareGiftPrice;
    @BindView(R.id.fl_gift)
    LinearLayout flGift;
    @BindView(R.id.share_gift_desc)
    TextView shareGiftDesc;

    /**
     * Kept as a BaseActivity rather than a plain Context because RxPermissions is built from it in
     * onCreate; it also serves Glide loads, resource decoding and toasts.
     */
    private BaseActivity context;
    private JsBean shareData;
    private RxBus rxBus;
    /**
     * Created in onCreate and used only by the save branch of onViewClicked, so it is null until
     * the dialog has been created.
     */
    RxPermissions rxPermissions;

    /**
     * Fills the card and picks which layout shows. Example: shareType 0, an empty mini_program_url
     * and a set sh_qr_url builds a 70dp square QR bitmap locally, passing the logo bitmap to
     * createQRImage; if mini_program_url is set, that image is loaded instead and sh_qr_url is
     * ignored. An empty URL leaves the view's earlier image in place rather than clearing it.
     */
    public void setShareData(JsBean shareData,int shareType) {
        this.shareData = shareData;
        if (shareType == 0){
            flFv.setVisibility(View.VISIBLE);
            flGift.setVisibility(View.GONE);
            shareNick.setText(shareData.getSh_nick_name());
            if (!TextUtils.isEmpty(shareData.getSh_qr_avatar())){
                GlideUtil.displayCircleImage(context,shareData.getSh_qr_avatar(),shareHead, R.mipmap.user_head_default_icon);
            }

            if (!TextUtils.isEmpty(shareData.getMini_program_url())){
                GlideUtil.displayImage(context,shareData.getMini_program_url(),shareQr,R.mipmap.logo);
            }else {
                if (!TextUtils.isEmpty(shareData.getSh_qr_url())){
                    shareQr.setImageBitmap(Tools.createQRImage(shareData.getSh_qr_url(), ScreenUtils.dp2px(70), ScreenUtils.dp2px(70), BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo)));
                }
            }

            if (!TextUtils.isEmpty(shareData.getSh_qr_poster())){
                GlideUtil.displayImage(context,shareData.getSh_qr_poster(),ivBg);
            }

        }else {
            // Any shareType other than 0 shows the gift card. Its QR code falls back to sh_url at
            // 60dp, and the avatar and nickname come from the logged-in Config.CUSTOMER rather
            // than from shareData.
            flFv.setVisibility(View.GONE);
            flGift.setVisibility(View.VISIBLE);


            if(!TextUtils.isEmpty(shareData.getMini_program_url())){
                GlideUtil.displayImage(context,shareData.getMini_program_url(),shareGiftQr,R.mipmap.logo);
            }else {
                if (!TextUtils.isEmpty(shareData.getSh_url())){
                    shareGiftQr.setImageBitmap(Tools.createQRImage(shareData.getSh_url(), ScreenUtils.dp2px(60), ScreenUtils.dp2px(60), BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo)));
                }
            }

            if (!TextUtils.isEmpty(shareData.getSh_icon())){
                GlideUtil.displayImage(context,shareData.getSh_icon(),shareGiftImg);
            }


            if (Config.CUSTOMER != null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_headimgurl())){
                GlideUtil.displayCircleImage(context,Config.CUSTOMER.getSh_headimgurl(),shareGiftHead, R.mipmap.user_head_default_icon);
            }
            shareGiftTitle.setText(shareData.getSh_title());
            // The price text view is filled from the type field of shareData.
            shareGiftPrice.setText(shareData.getType());
            if (Config.CUSTOMER != null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_nick_name())){
                shareGiftName.setText(Config.CUSTOMER.getSh_nick_name());
            }

        }

    }

    /**
     * The constructor sets this to 1 without going through the setter, so shareGiftDesc keeps its
     * layout text until setProduct_type is called.
     */
    private int product_type;
    /**
     * Any value except 4 replaces the gift description with a fixed recommendation line. A value
     * of 4 keeps whatever text the layout or an earlier call left there.
     */
    public void setProduct_type(int product_type) {
        this.product_type = product_type;
        if (product_type != 4){
            shareGiftDesc.setText("为你推荐好物");
        }
    }

    /**
     * The MyDialog style sets the dialog theme here and is reused as the window animation in
     * onStart.
     */
    public VFSharePicDialog(@NonNull BaseActivity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        rxBus = RxBus.$();
        product_type = 1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vf_share_pic);
        ButterKnife.bind(this);

        rxPermissions = new RxPermissions(context);
    }

    /**
     * Runs every time the dialog is shown. It stretches the window to the full screen width and
     * height and makes its background transparent, so only the layout's own drawing is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.MyDialog);
    }

    /**
     * Every listed id routes here. The two share buttons send at once, while saving first asks for
     * write-storage permission.
     */
    @OnClick({R.id.share_wet, R.id.share_friend, R.id.share_save, R.id.ll_share, R.id.share_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wet:
                shareToWx();
                break;
            case R.id.share_friend:
                shareToPyq();
                break;
            case R.id.share_save:
                // The callback runs once per permission result. Every outcome ends in dismiss(),
                // whether the image was saved, the request was refused, or it was refused for
                // good.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Bitmap bitmap = getBitmap();
                        if (bitmap == null) {
                            return;
                        }
                        boolean isSaveSuccess = UIUtils.saveImageToGallery(context, bitmap);
                        if (isSaveSuccess) {
                            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        // Once the snapshot has been written to the gallery it is no longer
                        // needed, so its pixel memory is freed here.
                        bitmap.recycle();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框

                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                });



                break;
            case R.id.share_close:
                dismiss();
                break;
        }
    }


    /**
     * Copies what flDrawable currently shows into a bitmap by way of the view drawing cache. The
     * copy is made while the cache is still enabled, because turning it off afterwards releases
     * the cache. The card must already be laid out for there to be anything to copy.
     */
    private Bitmap getBitmap(){
        flDrawable.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(flDrawable.getDrawingCache());
        flDrawable.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Sends the card as raw image data to the WeChat chat platform and registers this dialog as
     * the listener for the result.
     */
    private void shareToWx(){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(getBitmap());

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);

    }

    /**
     * Same steps as shareToWx but aimed at WeChat Moments; the local variable is named wechat here
     * too.
     */
    private void shareToPyq(){

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(getBitmap());

        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);

    }


    /**
     * The three result callbacks differ only in their toast text. Each pushes a single placeholder
     * item through rxBus.OnEvent, and the consumer shows the toast and dismisses the dialog.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "取消分享",Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "分享成功",Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Unlike the other two callbacks, onError prints the stack trace before queuing its toast.
        throwable.printStackTrace();
        rxBus.OnEvent(Observable.just("!"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(context, "分享失败",Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }
}
