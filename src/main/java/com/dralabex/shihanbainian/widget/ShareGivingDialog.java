/*
 * Shows a full-screen gift card filled from a PresentationShareBean, then shares it to WeChat or
 * saves a rendered image of it to the gallery. A caller builds the dialog, calls show() (which
 * runs onCreate and binds the views), and only then calls shareZsqDetail, which writes into those
 * views and sets the share fields. Clicks lead either to a mini-program or webpage link sent to a
 * WeChat chat, or to a snapshot of the scroll content that is composited on white and then saved
 * or sent as an image. Storage permission gates every image path. WeChat results come back as
 * EventBus events, which are received only between show() and dismiss(); they are passed on to
 * ShareCallback as codes 0, 1 and 2.
 */
package com.dralabex.shihanbainian.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.share.TrackShareEvent;
import com.dralabex.analytics.share.TrackShareFriendsEvent;
import com.dralabex.analytics.share.TrackShareWechatEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements three tracking interfaces; each method returns a JSONObject payload for the event
 * named in its AnalyticsTrackValue annotation.
 */
public class ShareGivingDialog extends Dialog implements TrackShareEvent, TrackShareWechatEvent, TrackShareFriendsEvent{
//    用户同意授权后，将页面生成图片
//    保存手机或微信分享
    @BindView(R.id.share_product_img)
    ImageView shareProductImg;
    @BindView(R.id.share_product_title)
    TextView shareProductTitle;
    @BindView(R.id.share_product_name)
    TextView shareProductName;
    @BindView(R.id.share_product_name_desc)
    TextView shareProductNameDesc;
    @BindView(R.id.share_product_avatar)
    ImageView shareProductAvatar;
    @BindView(R.id.share_close)
    ImageView shareClose;
    @BindView(R.id.share_pic_rl)
    RelativeLayout sharePicRl;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.share_official_price)
    TextView share_official_price;

    /**
     * imgUrl is both the image on the card and the link thumbnail; title and subTitle switch roles
     * between the mini-program and webpage messages.
     */
    private String imgUrl, path, title, subTitle;
    private Activity context;
    private RxBus rxBus;
    private RxPermissions rxPermissions;
    private Disposable disposable;
    private Bitmap mBitmap;
    private int shareType =-1;
    private static final String ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    /**
     * A jump_type of "2" selects the mini-program message in shareToWx and makes wxSendFailed
     * ignore failures.
     */
    private String jump_type, mini_program_url;
    @BindView(R.id.share_scroll)
    ScrollView shareScroll;
    private Bitmap bitmap;
    private int product_type;
    /**
     * When true, the WeChat button sends a link; when false, it sends a snapshot image to a chat
     * through shareAndSavePic(true).
     */
    private boolean isLink = true;//默认链接
    /**
     * The RxPermissions instance is tied to the activity. The map starts empty, so
     * urlAddParameters adds no extra query parameters until entries are put in it.
     */
    public ShareGivingDialog(@NonNull Activity context){
        super(context, R.style.MyDialog);
        this.context=context;
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(context);
        map = new HashMap<>();
    }
    public ShareCallback shareCallback;
    /**
     * Chains to the one-argument constructor and then stores the callback that gets the result
     * codes from the WeChat events.
     */
    public ShareGivingDialog(@NonNull Activity context, ShareCallback shareCallback) {
        this(context);
        this.context=context;
        this.shareCallback=shareCallback;
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(context);
        map = new HashMap<>();
    }
    public void shareZsqDetail(PresentationShareBean data){
        shareZsqDetail(data.getData());
    }
    /**
     * Needs the bound views, so it must run after onCreate. Both url and path come from getPath.
     * The spec line joins alias names with no separator: aliases "红色" and "L" give "规格:红色L", and
     * null or empty attributes give "规格:无".
     */
    public void shareZsqDetail(PresentationShareBean.Data data){
        jump_type = "2";
        shareType=0;
        title=data.getName();
        url=data.getPath();
        path=data.getPath();
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("规格:");
        if(data.getAttributes()!=null&&data.getAttributes().size()>0){
            for (PresentationShareBean.AttributesBean attributesBean: data.getAttributes()) {
                stringBuffer.append(attributesBean.getAlias_name());
            }
        }else{
            stringBuffer.append("无");
        }
        guige_text_view.setText(stringBuffer.toString());
        imgUrl=data.getImage();
        // Centre-crops the product image and rounds its corners by 14dp; R.mipmap.defaults is
        // shown while loading or on failure.
        ViewTransformUtil.glideImageView(context, imgUrl, shareProductImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(14), 0)}, R.mipmap.defaults);
        shareProductTitle.setText(title);

        // Crops the avatar to a circle with a zero-width transparent border; the default head icon
        // is the fallback.
        ViewTransformUtil.glideImageView(context,data.getHeadimgurl(),shareProductAvatar,new CropCircleWithBorderTransformation(0,context.getResources().getColor(R.color.transparent)),R.mipmap.user_head_default_icon);
        shareProductName.setText("公主购用户"+data.getMobile());
        // subTitle becomes the mini-program message title and the webpage message description.
        subTitle="公主购用户"+data.getMobile()+"送您以上礼物";
        share_official_price.setText("¥"+data.getMarket_price());
    }
    public void setProduct_type(int product_type){
        this.product_type=product_type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_giving_share);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shareClose.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtils.dp2px(16) + ImmersionBar.getStatusBarHeight(context), 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Extra query parameters added to both url and path before they are tracked or sent.
     */
    private Map<String, String> map;
    /**
     * Analytics values that the WeChat click passes to shareWechatClickEvent.
     */
    private String sPageType, sPageId,sProductId, sProductName, sPageName, sPageUrl;
    /**
     * guige_text_view is in the click list but falls to the default case, so tapping it does
     * nothing.
     */
    @OnClick({R.id.share_pic_rl, R.id.share_close, R.id.ll_wx, R.id.ll_qr, R.id.guige_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_pic_rl:
                dismiss();
                break;
            case R.id.ll_wx:
                // Tracking runs before the install check, so a click is recorded even when WeChat
                // is missing. An empty commission is tracked as profit 0, and a non-numeric one
                // makes the BigDecimal constructor throw.
                shareWechatClickEvent(sPageName,
                        sPageId,
                        sProductId,
                        sProductName,
                        TextUtils.isEmpty(commission) ? 0 : new BigDecimal(commission).doubleValue(),
                        StringsUtils.urlAddParameters(url, map),
                        isLink ? "链接" : "图片");
                // Checks for the WeChat package by name before any share request is built.
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareToWx();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.ll_qr:
                // Without storage permission, an explanatory dialog appears first, and its confirm
                // action starts the system request; with permission, the image is saved at once.
                if (!rxPermissions.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(context,"开启相册权限","保存图片需要获取保存到相册权限，请在下一个页面点击“允许”",R.mipmap.icon_permission_storage,() -> requestPermissions()).show();
                } else {
                    savePic();
                }
                break;
            case R.id.share_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 分享到微信好友
     */
    private void shareToWx() {
        // Three outcomes: a mini-program link when jump_type is "2", a webpage link for any other
        // jump_type, or an image share when isLink is false.
        if (isLink) {
            if ("2".equals(jump_type)) {
                final WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                //Low version wechat app need this obj
                // 低版本微信兼容H5
                miniProgramObject.webpageUrl = StringsUtils.urlAddParameters(url, map);
                // 小程序原始ID
                miniProgramObject.userName = ORIGINAL_ID;
                //mini program Path (eg. index/index.html?id=1)
                miniProgramObject.path = StringsUtils.urlAddParameters(path, map);
                // 正式版
                miniProgramObject.miniprogramType = 0;
                // Here subTitle is the title and title the description, the opposite of the
                // webpage branch.
                final WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                msg.title = subTitle;
                msg.description = title;
                // Sending happens inside shareBitMap's load callback; with an empty imgUrl,
                // nothing is sent and no message is shown.
                shareBitMap(imgUrl, msg);
            }else {
                // Utils.getSharePic is called on a worker thread, and the request is then built
                // and sent on the main looper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final byte[] finalImgByte;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Bitmap doodleBitmap = Utils.getSharePic(imgUrl);
                            if (doodleBitmap == null) {
                                finalImgByte = null;
                            } else {
                                finalImgByte = Utils.bmpToByteArray(doodleBitmap, 32);
                            }
                        } else {
                            finalImgByte = null;
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = StringsUtils.urlAddParameters(url, map);
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = title;
                                msg.description = subTitle;
                                // A missing thumbnail does not stop the share; the link is sent
                                // without thumbData.
                                if (finalImgByte != null) {
                                    msg.thumbData = finalImgByte;
                                }
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                api.sendReq(req);
                            }
                        });
                    }
                }).start();
            }

        } else {
            // Image mode shares to a chat (session scene), not to the timeline.
            shareAndSavePic(true);
        }
    }

    @SuppressLint("CheckResult")
    private void shareAndSavePic(boolean isSessionShare) {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new PermissionDialog(context,"开启相册权限","保存图片需要获取保存到相册权限，请在下一个页面点击“允许”",R.mipmap.icon_permission_storage,() -> requestPermissions(isSessionShare)).show();
        } else {
            savePic(isSessionShare);
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        savePic();
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    }
                    dismiss();
                });
    }

    @SuppressLint("CheckResult")
    private void requestPermissions(boolean isSessionShare) {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        savePic(isSessionShare);
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Snapshots the scroll content, flattens it onto white, writes it to the gallery and reports
     * the outcome with a toast.
     */
    private void savePic() {
        Bitmap bitmap = toCompositeBitmap(getBitmap());
        if (bitmap == null) return;
        if (UIUtils.saveImageToGallery(context, bitmap)) {
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
    }

    /**
     * Snapshots and flattens the card, saves it to get a file path, then hands that path to
     * WeChat; an empty path shows "保存失败" and nothing is sent.
     */
    private void savePic(boolean isSessionShare) {
        Bitmap bitmap = toCompositeBitmap(getBitmap());
        if (bitmap == null) return;
        String imagePath = UIUtils.getSaveImagePath(context, bitmap);
        // On Android 7 and later, raw file paths cannot be passed to another app, so when
        // WeiXinManager accepts the WeChat version, the path is replaced with the string from
        // getFileUri.
        if (WeiXinManager.checkVersionValid(context) && WeiXinManager.checkAndroidNotBelowN()) {
            imagePath = WeiXinManager.getFileUri(context, new File(imagePath));
        }
        if (!TextUtils.isEmpty(imagePath)) {
            // The transaction starts as "he" plus the current millis, and wxSharePic appends the
            // millis again: prefix "he1000" sent at 1005 becomes "he10001005".
            wxSharePic("he" + System.currentTimeMillis(), isSessionShare, bitmap, imagePath);
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        bitmap.recycle();
    }

    /**
     * A blank path embeds the bitmap itself in the image object; otherwise WeChat reads the image
     * from imagePath. The scene flag picks chat or timeline.
     */
    private void wxSharePic(String transaction, boolean isSessionShare, Bitmap bitmap, String imagePath) {
        WXImageObject imgObj = null;
        if (StringUtil.isBlank(imagePath)) {
            imgObj = new WXImageObject(bitmap);
        } else {
            imgObj = new WXImageObject();
            imgObj.imagePath = imagePath;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 200x200 thumbnail is scaled without keeping the aspect ratio, and it is made before
        // the source is recycled because scaling reads its pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction + Long.toString(System.currentTimeMillis());
        req.message = msg;
        req.scene = isSessionShare ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * 分享WXBitmap
     *
     * @param imgUrl
     */
    public void shareBitMap(String imgUrl, WXMediaMessage msg) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Utils.getBitmapResources(context, imgUrl, new LoadCallBack<Bitmap>() {
                @Override
                public void loadSuccess(Bitmap data) {
                    if (null != data) {
                        msg.thumbData = Utils.bmpToByteArray(data, false);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        wxapi.sendReq(req);
                    }
                }

                @Override
                public void loadFail() {
                    // runOnUiThread makes sure the toast is shown on the UI thread, whatever
                    // thread the failure callback runs on.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast mToast = Toast.makeText(context, "分享的图片失效", Toast.LENGTH_LONG);
                            mToast.setGravity(Gravity.CENTER, 0, 0);
                            mToast.show();
                        }
                    });
                }
            });
        }
    }

    /**
     * Renders the whole scroll content, not just the visible part, by summing the heights of the
     * children. One 2400px child in a 1080px-wide view gives a 1080x2400 ARGB_8888 bitmap of
     * 10,368,000 bytes. Before layout, the width or height is 0 and createBitmap throws.
     */
    public Bitmap getBitmap() {
        int h = 0;
        for (int i = 0; i < shareScroll.getChildCount(); i++) {
            // 在这里循环叠加高度赋给h
            h += shareScroll.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(shareScroll.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = shareScroll.getBackground();
        // Only a plain colour background is pre-painted; other drawable types are left to draw()
        // below.
        if (bgDrawable != null) {
            if (bgDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) bgDrawable;
                canvas.drawColor(colorDrawable.getColor());
            }
        }
        // draw renders the ScrollView and its children onto the bitmap-backed canvas.
        shareScroll.draw(canvas);
        return bitmap;
    }

    @Override
    @AnalyticsTrackValue(eventName = "app_wechat_pyq_url_ck")
    public Object shareFriendsClickEvent(String activity_page_source_name, String source_id, String product_id, String product_name, double profit, String activity_url, String type) {
        JSONObject jsonObject = null;
        try {
            jsonObject=new JSONObject();
            jsonObject.put("activity_page_source_name",activity_page_source_name);
            jsonObject.put("source_id",source_id);
            jsonObject.put("product_id",product_id);
            jsonObject.put("product_name",product_name);
            jsonObject.put("profit",profit);
            jsonObject.put("activity_url",activity_url);
            jsonObject.put("type",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    @AnalyticsTrackValue(eventName = "app_wechat_hy_url_ck")
    public Object shareWechatClickEvent(String activity_page_source_name, String source_id, String product_id, String product_name, double profit, String activity_url, String type) {
        JSONObject jsonObject = null;
        try {
            jsonObject=new JSONObject();
            jsonObject.put("activity_page_source_name",activity_page_source_name);
            jsonObject.put("source_id",source_id);
            jsonObject.put("product_id",product_id);
            jsonObject.put("product_name",product_name);
            jsonObject.put("profit",profit);
            jsonObject.put("activity_url",activity_url);
            jsonObject.put("type",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    @AnalyticsTrackValue(eventName = "activity_share_ck")
    public Object shareClickEvent(String page_type, String page_id, String product_id, String product_name, String page_name, String page_url) {
        JSONObject jsonObject = null;
        try {
            jsonObject=new JSONObject();
            jsonObject.put("page_type",page_type);
            jsonObject.put("page_id",page_id);
            jsonObject.put("product_id",product_id);
            jsonObject.put("product_name",product_name);
            jsonObject.put("page_name",page_name);
            jsonObject.put("page_url",page_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * The codes match the WeChat events: success 0, cancel 1, failure 2.
     */
    public interface ShareCallback {
        /**
         * 分享类型
         * 0成功
         * 1：取消
         * 2：失败
         */
        void onShare(int type);
    }
    /**
     * Called on every dismiss, whatever the reason, after the EventBus subscription is removed.
     */
    DismissCallback dismissCallback;

    public void setOnDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface DismissCallback {
        void dismiss();
    }
    /**
     * Events are delivered on the main thread. Each handler reports to the callback, shows a toast
     * and closes the dialog.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        if (shareCallback != null) {
            shareCallback.onShare(0);
        }
        Toast mToast = Toast.makeText(context, "分享成功", Toast.LENGTH_LONG);
        mToast.show();
        dismiss();
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent event) {
        if (shareCallback != null) {
            shareCallback.onShare(1);
        }
        Toast mToast = Toast.makeText(context, "分享取消", Toast.LENGTH_LONG);
        mToast.show();
        dismiss();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent event) {
        // Failure events are dropped for mini-program shares: no callback, no toast, and the
        // dialog stays open.
        if ("2".equals(jump_type)) return;//小程序拦截返回
        if (shareCallback != null) {
            shareCallback.onShare(2);
        }
        Toast mToast = Toast.makeText(context, "分享失败", Toast.LENGTH_LONG);
        mToast.show();
        dismiss();
    }

    @Override
    public void show() {
        EventBusManager.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.unRegister(this);
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Draws the snapshot onto a new bitmap of the same size filled with white, so transparent
     * areas of the card come out white in the saved or shared image.
     */
    public Bitmap toCompositeBitmap(Bitmap bitmap) {
        Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();
        return mutableBitmap;
    }
    /**
     * Shows the spec line that shareZsqDetail builds from the attributes.
     */
    @BindView(R.id.guige_text_view)
    TextView guige_text_view;
    /**
     * Webpage URL and mini-program fallback; shareZsqDetail sets it to the same value as path.
     */
    private String url;
    /**
     * Decimal string tracked as profit; when empty, the tracked value is 0.
     */
    private String commission;
}
