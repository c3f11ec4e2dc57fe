/*
 * Turns a shareable picture into a bitmap and lets the user save it to the gallery or send it to
 * WeChat in the chat or timeline scene. The caller shows the dialog and then calls shareData,
 * which fills a QR code and loads a remote image into a ScrollView. Once the image is ready, the
 * ScrollView is drawn into bitmapScreen and shown as a preview. The save and share buttons first
 * check storage permission, through PermissionDialog and RxPermissions, and then write or send
 * bitmapScreen. The dialog registers with EventBus while shown and dismisses itself when a WeChat
 * send success, cancel or failure event arrives.
 */
package com.dralabex.shihanbainian.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.managerlibrary.Tools;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareScreenDialog extends Dialog {
    /**
     * ButterKnife binds these in onCreate, so they are null until the dialog has been created;
     * shareData must therefore be called after show.
     */
    @BindView(R.id.share_screen_root)
    RelativeLayout shareScreenRoor;
    @BindView(R.id.share_imageview)
    ImageView shareImageview;
    @BindView(R.id.save_screen_pic)
    ImageView saveScreenPic;
    @BindView(R.id.save_screen_qr)
    ImageView saveScreenQr;
    @BindView(R.id.save_screen_scroll)
    ScrollView saveScreenScroll;

    private Activity context;
    /**
     * Capture of the scrolled content, set by getBitmap once the remote image has loaded. While it
     * is null, both save paths return without any feedback.
     */
    private Bitmap bitmapScreen;

    private String imageUrl;
    private int statusHeight;

    private RxBus rxBus;

    private RxPermissions rxPermissions;

    public ShareScreenDialog(@NonNull Activity context,int statusHeight) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.statusHeight=statusHeight;
        this.rxBus = RxBus.$();
        this.rxPermissions = new RxPermissions(context);
    }

    /**
     * Sizes the window on every start to the full screen width and full height, centred, with a
     * transparent background and the full-screen flag set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_screen);
        // Binding must follow setContentView so the views exist, and must come before the padding
        // call, which uses a bound field.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        shareScreenRoor.setPadding(0,statusHeight,0,0);
    }

    /**
     * share_wx maps to share(true), the chat scene, and share_pyq maps to share(false), the
     * timeline scene. share_pic only saves to the gallery. All three depend on bitmapScreen having
     * been captured already.
     */
    @OnClick({R.id.share_wx, R.id.share_pyq, R.id.share_pic, R.id.share_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wx:
                // When the check on the com.tencent.mm package returns false, a toast is shown and
                // nothing is shared.
                if(Tools.isAppAvilible(context,"com.tencent.mm")){
                    share(true);
                }else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.share_pyq:
                if(Tools.isAppAvilible(context,"com.tencent.mm")){
                    share(false);
                }else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
               break;
            case R.id.share_pic:
                // Without storage permission, a PermissionDialog explains the request and its
                // callback starts the RxPermissions request. With permission, the picture is saved
                // at once.
                if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(context, "开启相册权限",
                            "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage,
                            () -> requestPermissions()).show();
                }else {
                    savePic();
                }
                break;
            case R.id.share_close:
                dismiss();
                break;
        }
    }

    /**
     * Uses the same permission gate as saving, but the granted branch writes a file and sends it
     * to WeChat instead of only saving it.
     */
    private void share(boolean tosession){
        if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new PermissionDialog(context, "开启相册权限",
                    "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage,
                    () -> requestPermissions(tosession)).show();
        }else {
            savePic(tosession);
        }

    }

    /**
     * requestEach emits one result for the single permission. If granted, the picture is saved; a
     * permanent denial (no rationale to show) shows a toast; a plain denial stays silent. In every
     * case the dialog is then dismissed.
     */
    private void requestPermissions() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission-> {
                    if (permission.granted) {
                        savePic();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.showToast("保存文件权限申请失败,无法保存图片");
                    }
                    dismiss();
                });
    }
    /**
     * Unlike the save variant, this one does not dismiss the dialog; after a send, the EventBus
     * result handlers at the end of the class close it.
     */
    private void requestPermissions(boolean tosession){
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission-> {
                    if (permission.granted) {
                        savePic(tosession);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(context,"保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                });

    }
    private void savePic(){
        if (bitmapScreen == null){
            return;
        }
        boolean isSave = UIUtils.saveImageToGallery(context, bitmapScreen);
        if (isSave){
            ToastUtil.showToast("保存成功");
        }else {
            ToastUtil.showToast("保存失败");
        }
    }

    /**
     * Gets a file path for the capture from UIUtils.getSaveImagePath and, when both WeiXinManager
     * checks pass, replaces it with the value of WeiXinManager.getFileUri. That value is sent to
     * WeChat; an empty result shows a failure toast and sends nothing.
     */
    private void savePic(boolean tosession) {
        if (bitmapScreen == null) {
            return;
        }
        String bxbyPath = UIUtils.getSaveImagePath(context, bitmapScreen);
        if (WeiXinManager.checkVersionValid(context) && WeiXinManager.checkAndroidNotBelowN()) {
            File file = new File(bxbyPath);
            // 安卓版本大于23时,用content://形式替代本地文件的file://路径形式
            bxbyPath = WeiXinManager.getFileUri(context, file);
        }
        String imagePath = bxbyPath;
        if (!TextUtils.isEmpty(imagePath)) {
            wxSharePic("he" + System.currentTimeMillis(), tosession,bitmapScreen, imagePath);
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        bitmapScreen.recycle();
    }
    /**
     * Builds the WeChat image request. A non-blank path is sent by reference through imagePath;
     * otherwise the bitmap itself is wrapped. A 200x200 thumbnail is attached either way. With the
     * tag "he" plus time T1 and a later time T2, the transaction becomes "he" followed by T1 and
     * T2.
     */
    private void wxSharePic(String tag, boolean isSession, Bitmap bmp, String path) {
        WXImageObject imgObj;
        if(!StringUtil.isBlank(path)){
            imgObj = new WXImageObject();
            imgObj.imagePath = path;
        }else {
            imgObj = new WXImageObject(bmp);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, false);
        //启动微信 微信分享成功的标识（0：聊天， 1:朋友圈）
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = tag + Long.toString(System.currentTimeMillis());
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Renders qrUrl as a 68 dp square QR image, passing the decoded launcher icon to
     * Tools.createQRImage, then loads imageUrl with Glide into the picture view. If the load
     * fails, onResourceReady never runs, so bitmapScreen stays null and save and share do nothing.
     */
    public void shareData(String imageUrl, String qrUrl) {
        this.imageUrl = imageUrl;
        saveScreenQr.setImageBitmap(Tools.createQRImage(qrUrl, ScreenUtils.dp2px(68.0f), ScreenUtils.dp2px(68.0f),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions().error(R.color.transparent).placeholder(R.color.transparent))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        saveScreenPic.setImageDrawable(resource);
                        // The 100 ms delay gives the ScrollView a layout pass with the new
                        // drawable before getBitmap reads its child heights.
                        saveScreenScroll.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getBitmap(saveScreenScroll);
                            }
                        },100);
                    }
                });

    }

    /**
     * Copies the bitmap, drawn at the origin, into a new ARGB_8888 bitmap of the same size, so the
     * caller can recycle the source and keep the copy.
     */
    public Bitmap toCompositeBitmap(Bitmap bitmap) {
        Bitmap compositeBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(compositeBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        canvas.save();
        // 返回新合成的图片
       return compositeBitmap;
    }

    /**
     * The capture's width is the ScrollView's width and its height is the sum of its children's
     * heights. For example, one child 1080 wide and 2400 tall gives a 1080x2400 bitmap at 4 bytes
     * a pixel, about 10.4 MB. Both sizes must be positive or Bitmap.createBitmap throws.
     */
    public Bitmap getBitmap(ScrollView scrollView){
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = scrollView.getBackground();
        // A plain colour background is painted first; any other background type is left to the
        // view's own draw.
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int color = colorDrawable.getColor();
            canvas.drawColor(color);
        }
        scrollView.draw(canvas);
        // The copy becomes both bitmapScreen and the preview, so the temporary capture can be
        // recycled right after.
        bitmapScreen = toCompositeBitmap(bitmap);
        shareImageview.setImageBitmap(bitmapScreen);
        bitmap.recycle();
        return bitmap;
    }



    /**
     * EventBus registration is tied to visibility: show registers for the WeChat result events and
     * dismiss unregisters, so results reach only a showing dialog.
     */
    @Override
    public void show() {
        EventBusManager.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.unRegister(this);
    }

    /**
     * Each result event shows a toast and closes the dialog; ThreadMode.MAIN delivers the event on
     * the main thread, where the Toast and dismiss calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent event) {
        Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent event) {
        Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        dismiss();
    }
}
