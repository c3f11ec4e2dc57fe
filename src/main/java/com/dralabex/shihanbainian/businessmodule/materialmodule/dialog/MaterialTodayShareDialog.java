/*
 * Builds a full-screen share card from a background image, the user's avatar, a QR code for the
 * share link and today's date, then renders that card to a bitmap to save it or send it to WeChat.
 * Clicks go through onViewClicked to shareOrSavePic, which checks storage write permission
 * (showing an explanatory PermissionDialog before the system request) and then calls savePic.
 * savePic draws the layout with getBitmap, puts it on white with toCompositeBitmap, stores it, and
 * then either shows a toast or passes it to wxSharePic. The dialog listens on the event bus only
 * while shown, so WeChat success, cancel and failure events each close it with a toast.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Date;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材库今日更新背景分享弹窗
 */

public class MaterialTodayShareDialog extends Dialog {

    @BindView(R.id.share_material_layout)
    View shareMaterialLayout;
    @BindView(R.id.share_material_date)
    TextView shareMaterialDate;
    @BindView(R.id.share_material_code)
    ImageView shareMaterialCode;
    @BindView(R.id.share_material_avatar)
    ImageView shareMaterialAvatar;
    @BindView(R.id.share_material_bg)
    ImageView shareMaterialBg;

    /**
     * Kept as an Activity and used for the RxPermissions instance, resource lookups, image
     * loading, toasts and the WeChat API.
     */
    private Activity context;
    private String shareImg;//图片地址
    private String shareUrl;//二维码链接
    private RxPermissions rxPermissions;

    /**
     * Only stores the arguments; views are filled in onCreate. RxPermissions is created here so it
     * is ready before any button can be clicked.
     */
    public MaterialTodayShareDialog(@NonNull Activity context, String shareImg, String shareUrl) {
        super(context, R.style.MyDialog);
        rxPermissions = new RxPermissions(context);
        this.context = context;
        this.shareImg = shareImg;
        this.shareUrl = shareUrl;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_material_today);
        // Binding must follow setContentView, because the bound views are looked up in the
        // window's decor view and would not exist earlier.
        ButterKnife.bind(this);
        // The background is center-cropped and given 14dp rounded corners, and
        // share_material_today_bg is passed as the fallback image for shareImg.
        ViewTransformUtil.glideImageView(
                context,
                shareImg,
                shareMaterialBg,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(14), 0)},
                R.mipmap.share_material_today_bg
        );
        // The avatar is only loaded when a head image URL exists; otherwise the layout's own
        // avatar image stays.
        if(!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())) {
            ViewTransformUtil.glideImageView(
                    context,
                    UserDataManager.getInstance().getHeadImgUrl(),
                    shareMaterialAvatar,
                    new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),
                    R.mipmap.user_head_default_icon,
                    ScreenUtils.dp2px(42),
                    ScreenUtils.dp2px(42)
            );
        }
        // The QR code encodes shareUrl at 52dp square, with the launcher icon bitmap also handed
        // to Tools.createQRImage.
        shareMaterialCode.setImageBitmap(Tools.createQRImage(shareUrl, ScreenUtils.dp2px(52), ScreenUtils.dp2px(52), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
        // The date shown is the moment the dialog is created, formatted with TimeUtil.fmt.
        shareMaterialDate.setText(TimeUtil.fmt.format(new Date()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stretches the window to screen width and full height, with a transparent background and
        // the fullscreen flag, so only the layout's own shapes are visible; this runs each time
        // the dialog starts.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent); // 设置Dialog背景透明
        dialogWindow.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Registering before super.show means WeChat result events are received from the moment
        // the dialog appears; dismiss unregisters after closing, so later events no longer reach
        // it.
        EventBusManager.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.unRegister(this);
    }

    @OnClick({R.id.share_material_close, R.id.share_material_wx_iv, R.id.share_material_wx_tv, R.id.share_material_save_iv, R.id.share_material_save_tv})
    public void onViewClicked(View view) {
        // The WeChat icon and its label share one branch, as do the save icon and its label, so
        // either view of a pair does the same thing.
        switch (view.getId()) {
            case R.id.share_material_wx_iv://微信
            case R.id.share_material_wx_tv:
                shareOrSavePic(true);
                break;
            case R.id.share_material_save_iv://保存图片
            case R.id.share_material_save_tv:
                shareOrSavePic(false);
                break;
            case R.id.share_material_close:
                dismiss();
                break;
        }
    }

    /**
     * 检查权限并分享保存图片
     * @param isWx 是否分享至微信
     */
    private void shareOrSavePic(final boolean isWx) {
        // Without the permission, the explanatory dialog comes first and its callback starts the
        // system request; with it, the image is saved at once.
        if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            new PermissionDialog(context,"开启相册权限","保存图片需要获取保存到相册权限，请在下一个页面点击“允许”",R.mipmap.icon_permission_storage,()->requestPermissions(isWx)).show();
        }else{
            savePic(isWx);
        }
    }

    private void requestPermissions(boolean isWx) {
        // Grant leads to savePic; a denial with "don't ask again" (no rationale) shows a toast; a
        // plain denial does nothing, so the user can tap again.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        savePic(isWx);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 根据 view 生成 Bitmap 并保存或分享
     * @param isWx  是否分享至微信
     */
    private void savePic(boolean isWx) {
        // The layout is drawn first, then copied onto a white bitmap of the same size.
        Bitmap bitmap =toCompositeBitmap(getBitmap());
        if(bitmap == null){
            return;
        }
        // An empty path from UIUtils.getSaveImagePath is treated below as a failed save.
        String imgPath = UIUtils.getSaveImagePath(context,bitmap);
        // For WeChat, when the version check passes and the system is Android N or newer, the file
        // path is replaced with the string from WeiXinManager.getFileUri; otherwise the raw path
        // is sent.
        if(isWx && WeiXinManager.checkVersionValid(context) && WeiXinManager.checkAndroidNotBelowN()){
            imgPath = WeiXinManager.getFileUri(context,new File(imgPath));
        }
        if(!TextUtils.isEmpty(imgPath)){
            if(isWx){
                // The request transaction starts with "he" plus a timestamp, and wxSharePic
                // appends a second timestamp.
                wxSharePic("he"+System.currentTimeMillis(),bitmap,imgPath);
            }else{
                Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(context,"保存失败",Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
        // Saving closes the dialog at once, while sharing keeps it open until a WeChat result
        // event dismisses it.
        if(!isWx){
            dismiss();
        }
    }

    /**
     * 将图片分享至微信
     * @param type 请求标识前缀
     * @param bitmap 分享的图片
     * @param imgPath 图片路径
     */
    private void wxSharePic(String type, Bitmap bitmap, String imgPath) {
        WXImageObject imgObj;
        // A non-blank path is sent as imagePath; a blank or whitespace-only path falls back to
        // embedding the bitmap itself.
        if (!StringUtil.isBlank(imgPath)) {
            imgObj = new WXImageObject();
            imgObj.imagePath = imgPath;
        }else {
            imgObj = new WXImageObject(bitmap);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 200x200 filtered thumbnail must be made before the source bitmap is recycled on the
        // next line.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBitmap, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + Long.toString(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").sendReq(req);
    }

    /**
     * 合成bitmap
     * @param layoutBmp 布局生成的图片
     * @return 白色背景上的合成图片
     */
    public Bitmap toCompositeBitmap(Bitmap layoutBmp) {
        // Filling white first means any transparent pixels in the layout bitmap, such as outside
        // the rounded corners, come out white in the saved image.
        Bitmap templateBmp = Bitmap.createBitmap(layoutBmp.getWidth(), layoutBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas compositeCanvas = new Canvas(templateBmp);
        compositeCanvas.drawColor(context.getResources().getColor(R.color.white));
        compositeCanvas.drawBitmap(layoutBmp, 0, 0, null);
        compositeCanvas.save();
        return templateBmp;
    }

    /**
     * 将view转Bitmap
     * @return 分享布局的图片
     */
    public Bitmap getBitmap() {
        // Uses the layout's current laid-out size, which is only set once the dialog has been
        // drawn; a width or height of 0 would make Bitmap.createBitmap throw
        // IllegalArgumentException.
        int viewHeight = shareMaterialLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(shareMaterialLayout.getWidth(), viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        shareMaterialLayout.draw(canvas);
        return bitmap;
    }

    /**
     * All three result handlers run on the main thread, show a long toast and close the dialog,
     * which also unregisters it from the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        Toast.makeText(context,"分享成功",Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent event) {
        Toast.makeText(context,"分享取消",Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent event) {
        Toast.makeText(context,"分享失败",Toast.LENGTH_LONG).show();
        dismiss();
    }

}
