/*
 * Dialog that shows a share card built from a JsNewShareBean and the signed-in user's profile,
 * then sends an image of that card to a WeChat chat. onCreate inflates the layout, binds the views
 * and fills them in; alert_type decides between copy buttons and a single go-to-WeChat button.
 * Every share click goes through shareSavePic, which checks the storage permission. When it is
 * granted, savePic renders shareH5Ll to a bitmap and saves it, and wxSharePic sends the saved
 * image. show registers with the event bus and dismiss unregisters. While the dialog is
 * registered, WeChat result events report 0, 1 or 2 to the ShareCallback and then close the
 * dialog.
 */
package com.dralabex.shihanbainian.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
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
import com.dralabex.shihanbainian.modules.bridge.JsNewShareBean;
import com.dralabex.makermodule.work.nadd.fragment.adapter.VipTodayListAdapter.TransformationFixedImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareNewDialog extends Dialog {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so no view field may be touched
     * before the dialog is created.
     */
    @BindView(R.id.share_new_image)
    ImageView shareNewImage;
    @BindView(R.id.share_new_user_avatar)
    ImageView shareNewUserAvatar;
    @BindView(R.id.share_new_user_name)
    TextView shareNewUserName;
    @BindView(R.id.share_new_user_phone)
    TextView shareNewUserPhone;
    @BindView(R.id.share_new_copy_wechat)
    TextView shareNewCopyWechat;
    @BindView(R.id.share_new_copy_phone)
    TextView shareNewCopyPhone;
    @BindView(R.id.share_new_copy_layout)
    LinearLayout shareNewCopyLayout;
    @BindView(R.id.share_new_go_wechat)
    TextView shareNewGoWechat;
    @BindView(R.id.share_new_root)
    LinearLayout shareNewRoot;
    @BindView(R.id.share_new_close)
    ImageView shareNewClose;

    @BindView(R.id.share_h5_name)
    TextView shareH5Name;
    @BindView(R.id.share_h5_rl)
    RelativeLayout shareH5Rl;
    @BindView(R.id.share_h5_life)
    ImageView shareH5Life;
    @BindView(R.id.share_h5_logo)
    ImageView shareH5Logo;
    @BindView(R.id.share_h5_image)
    ImageView shareH5Image;
    @BindView(R.id.share_h5_qr)
    ImageView shareH5Qr;
    @BindView(R.id.share_h5_bigqr)
    ImageView shareH5Bigqr;
    @BindView(R.id.share_h5_bigll)
    LinearLayout shareH5Bigll;
    @BindView(R.id.share_h5_Ll)
    LinearLayout shareH5Ll;
    @BindView(R.id.share_h5bottom_name)
    TextView shareH5bottomName;
    @BindView(R.id.share_h5bottom_rl)
    RelativeLayout shareH5bottomRl;
    @BindView(R.id.share_h5bottom_life)
    ImageView shareH5bottomLife;
    @BindView(R.id.share_h5bottom_logo)
    ImageView shareH5bottomLogo;
    @BindView(R.id.share_h5bottom_qr)
    ImageView shareH5bottomQr;
    /**
     * Must be an Activity when a share starts, because the permission code casts it to create
     * RxPermissions.
     */
    private Context context;
    private JsNewShareBean dataShare;
    private RxBus rxBus;
    private RxPermissions rxPermissions;


    /**
     * shareCallback may be null; each result handler checks it before calling it.
     */
    public ShareNewDialog(@NonNull Context context, JsNewShareBean dataBean, ShareCallback shareCallback) {
        super(context);
        this.context = context;
        dataShare = dataBean;
        rxBus = RxBus.$();
        this.shareCallback = shareCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_share);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        // The background is decoded as a bitmap and handed to a custom target that sets it on
        // shareNewImage.
        Glide.with(context)
                .asBitmap()
                .load(dataShare.getAlert_bg_image())
                .into(new TransformationFixedImage(shareNewImage,false));

        // Comparing against the literal means a null alert_type falls into the else branch. Only
        // type "0" shows the nickname and phone copy buttons and hides the plain go-to-WeChat
        // button.
        if ("0".equals(dataShare.getAlert_type())) {
            shareNewCopyLayout.setVisibility(View.VISIBLE);
            shareNewGoWechat.setVisibility(View.GONE);
            ViewTransformUtil.glideImageView(context,
                    dataShare.getAlert_icon_image(),
                    shareNewUserAvatar, new Transformation[]{
                             new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),new CenterCrop()},
                    R.mipmap.user_head_default_icon);
            shareNewUserName.setText("昵称：" + dataShare.getAlert_show_name());
            shareNewUserPhone.setText("手机号：" + dataShare.getAlert_phone());
            shareNewCopyWechat.setText(dataShare.getAlert_copy_nike_title());
            shareNewCopyPhone.setText(dataShare.getAlert_copy_phone_title());

        } else {
            shareNewCopyLayout.setVisibility(View.GONE);
            shareNewGoWechat.setVisibility(View.VISIBLE);
        }
        shareNewRoot.setVisibility(View.VISIBLE);

        // Shows the bottom strip with the avatar and QR code and hides the top header. shareH5Ll
        // is the layout that savePic later captures.
        shareH5Ll.setBackgroundResource(R.drawable.shape_white_14);
        shareH5Rl.setVisibility(View.GONE);
        shareH5bottomRl.setVisibility(View.VISIBLE);

        // Loads the card picture at 299 by 344 dp, with only its top corners rounded at a 14 dp
        // radius.
        ViewTransformUtil.glideImageView(context,
                dataShare.getAlert_share_bg_image(),
                shareH5Image,
                new RoundedCornersTransformation(ScreenUtils.dp2px(14), 0, RoundedCornersTransformation.CornerType.TOP),
                R.color.transparent,ScreenUtils.dp2px(299),ScreenUtils.dp2px(344));

        // The avatar is loaded only when a URL is set; otherwise the view keeps whatever the
        // layout defines.
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())){
            ViewTransformUtil.glideImageView(context,
                    UserDataManager.getInstance().getHeadImgUrl(),
                    shareH5bottomLogo,
                    new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),
                    R.mipmap.user_head_default_icon,ScreenUtils.dp2px(42),ScreenUtils.dp2px(42));
        }

        // Puts the nickname and a space before the share title. For example, nickname "Ann" and
        // title "T" give "Ann T", and an empty nickname gives just "T".
        shareH5bottomName.setText((!TextUtils.isEmpty(UserDataManager.getInstance().getNickName())?UserDataManager.getInstance().getNickName()+" ":"")+dataShare.getAlert_share_title());


        // Draws a 52 by 52 dp QR code of the share URL, also passing the launcher icon decoded
        // from resources.
        shareH5bottomQr.setImageBitmap(Tools.createQRImage(dataShare.getAlert_share_url(),
                ScreenUtils.dp2px(52), ScreenUtils.dp2px(52), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start. It stretches the window to the screen width and full height,
        // centres it, and makes the background transparent so only the rounded card shows. It also
        // sets the fullscreen flag and then applies the edited attributes with setAttributes.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(); // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.share_new_copy_wechat, R.id.share_new_copy_phone,
            R.id.share_new_go_wechat, R.id.share_new_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.share_new_copy_wechat:
                // The text is copied to the clipboard before WeChat is checked, so copying still
                // works when WeChat is not installed.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText(null, dataShare.getAlert_show_name());
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功");
                // WeChat is detected by its package name; without it, no image is saved or sent.
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareSavePic();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.share_new_copy_phone:
                ClipboardManager cm1 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData1 = ClipData.newPlainText(null, dataShare.getAlert_phone());
                cm1.setPrimaryClip(mClipData1);
                ToastUtil.showToast("复制成功");
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareSavePic();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.share_new_go_wechat:
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareSavePic();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.share_new_close:
                dismiss();
                break;
        }
    }

    public interface ShareCallback {
        void onShare(int resultCode);
    }

    private ShareCallback shareCallback;
    private void shareSavePic() {
        // The RxPermissions instance is created once, on first use, and shared with
        // requestPermissions; that creation needs an Activity context.
        if (rxPermissions == null)
            rxPermissions = new RxPermissions((Activity) context);

        // If the permission is missing, an explanation dialog is shown first, and its confirm
        // action runs requestPermissions. Otherwise the image is saved straight away.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new PermissionDialog(context, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage, () -> requestPermissions()).show();
        }else {

            savePic();

        }
    }

    private void requestPermissions() {
        if (rxPermissions == null)
            rxPermissions = new RxPermissions((Activity) context);

        // requestEach emits one result for the one permission. If it is granted, the card is
        // saved. If it is denied with "don't ask again", so that no rationale may be shown, a
        // toast is shown. An ordinary denial does nothing.
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {

                        savePic();

                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 保存图片
     */
    private void savePic() {
        // Captures the card as it is currently laid out on screen.
        Bitmap bitmap = getBitmap(shareH5Ll);
        if(bitmap==null)
            return;
        // On Android N or later with a supported WeChat version, the saved file path is swapped
        // for the value WeiXinManager.getFileUri returns for that file.
        String path = UIUtils.getSaveImagePath(context, bitmap);
        if(WeiXinManager.checkVersionValid(context) && WeiXinManager.checkAndroidNotBelowN()){
            path = WeiXinManager.getFileUri(context, new File(path));
        }

        // An empty path means nothing was saved, so nothing is sent.
        if (!TextUtils.isEmpty(path)) {
            wxSharePic("he" + System.currentTimeMillis(),bitmap, path);
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
    }

    private void wxSharePic(String title,Bitmap bitmap,String imagePath) {

        WXImageObject imgObj;
        // A file path is preferred; the raw bitmap is used only when the path is blank.
        if(!StringUtil.isBlank(imagePath)){
            imgObj = new WXImageObject();
            imgObj.imagePath = imagePath;
        }else{
            imgObj = new WXImageObject(bitmap);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // WeChat needs a small preview, so the card is scaled to 200 by 200 px and converted to
        // bytes.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The title already contains a timestamp, so the transaction id is the title followed by a
        // second time value.
        req.transaction = title + String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the image to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        String appId = "YOUR_WX_APP_ID";
        // A new API object is created for each send and gets the result of sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);
    }


    /** 获取整个布局的截图 */
    public Bitmap getBitmap(LinearLayout listView) {
        // The height is the sum of the direct children's heights, ignoring padding and margins.
        // For example, children of 300 px and 100 px give a 400 px high bitmap as wide as the
        // layout. Before layout, the width or height is 0 and createBitmap throws
        // IllegalArgumentException.
        int h = 0;
        Bitmap bitmap;
        // 累加子View高度得到实际高度
        for (int i = 0; i < listView.getChildCount(); i++) {
            h += listView.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(listView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the layout and all its children onto the new bitmap.
        listView.draw(canvas);
        return bitmap;
    }


    @Override
    public void show() {
        // Registering on each show and unregistering on each dismiss means result events reach
        // only a dialog that is currently shown.
        EventBusManager.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        EventBusManager.unRegister(this);
        super.dismiss();
    }


    /**
     * Result events arrive on the main thread, so the toasts and dismiss can run here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent wxTrendSuccessEvent) {
        if (shareCallback != null) {
            // Code 0 reports a successful send.
            shareCallback.onShare(0);
        }
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent wxTrendSuccessEvent) {
        if (shareCallback != null) {
            // Code 1 reports that the user cancelled the send.
            shareCallback.onShare(1);
        }
        Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent wxTrendSuccessEvent) {
        if (shareCallback != null) {
            // Code 2 reports that the send failed.
            shareCallback.onShare(2);
        }
        Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        dismiss();
    }

}
