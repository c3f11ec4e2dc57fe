/*
 * Connects the H5 page shown in BridgeActivity to native actions: WeChat shares and mini programs,
 * saving images, native screens opened by intent or ARouter, login and logout, customer service
 * chat, payment and contact picking. Each @JavascriptInterface method gets the page's argument as
 * an Object, usually parsed as JSON with Gson or JSONObject, and then acts on the owning activity.
 * WebView calls these methods off the main thread, so dialogs and view changes are posted with
 * runOnUiThread. Several fields keep what the page last sent (jsBean, shareBean, finishType,
 * isShowDialog, isResume) for the activity to read back through getters. gotoH5 goes the other way
 * and calls a JavaScript handler on the page.
 */
package com.dralabex.shihanbainian.modules.bridge;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ShareBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.baselibrary.bean.pay.ThirdPayParam;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.common.config.Config;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livekit.common.popview.share.LiveShareDialog;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.membermodule.MentorActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.CouponActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointProductsActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.UserInfoActivity;
import com.dralabex.shihanbainian.modules.bridge.presenter.BridgePresenter;
import com.dralabex.shihanbainian.modules.category.CategoryDetailActivity;
import com.dralabex.shihanbainian.modules.chezhubang.CzbAuthorizeActivity;
import com.dralabex.shihanbainian.modules.chezhubang.CzbWebActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.ShareGivingDialog;
import com.google.gson.Gson;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.OnReturnValue;

/**
 * Bound to one BridgeActivity. Methods marked JavascriptInterface can be called from the page; the
 * plain public getters and setters are for native code.
 */
public class JsApi {

    /**
     * Starts empty and is only overwritten by sendLogOffResultType with the page's resultType
     * value; getFinishType exposes it.
     */
    private String finishType = "";
    public String getFinishType() {
        return finishType;
    }

    //点击返回后是否弹窗
    private String isShowDialog = "0";

    /**
     * The flag is a string, not a boolean: it starts as "0" and changes either through
     * changeBackIsShowDialogSwitch from the page or through the setter below.
     */
    public String getIsShowDialog() {
        return isShowDialog;
    }

    public void setIsShowDialog(String is_ShowDialog) {
        isShowDialog = is_ShowDialog;
    }

    /**
     * Last JsBean parsed by showShare, share, openMiniProgram, openMiniShare or shareLiveRoom.
     * Those methods replace it only when the incoming message passes their length check, so a
     * short message makes them reuse whatever an earlier call stored.
     */
    private JsBean jsBean;

    public JsBean getJsBean() {
        return jsBean;
    }

    /**
     * Set by showActiveShare and showCommonShare. showActiveShare only stores it, so a later share
     * started by the activity can read it through getShareBean.
     */
    private JsShareBean shareBean;

    public JsShareBean getShareBean() {
        return shareBean;
    }

    /**
     * Package-private; its views, title, presenter, rxBus and interception flags are driven
     * directly by the bridge methods.
     */
    BridgeActivity activity;
    /**
     * Created for the bridge activity in the constructor. It serves the storage requests in
     * shareWx and saveImg and the contacts request in getAddressBookMobile.
     */
    private RxPermissions rxPermissions;
    /**
     * Not set in the constructor. saveImage creates a new instance for whichever activity is
     * current on each call, and requestStoragePermissions does nothing while it is still null.
     */
    private RxPermissions rxStoragePermissions;

    /**
     * False at construction, reset to false by most navigation methods and by getToken when a
     * token exists; only czbAuthorize sets it true, when the page reports the user is not logged
     * in.
     */
    private boolean isResume = false;

    public boolean isResume() {
        return isResume;
    }

    /**
     * Does nothing if openAward has never built the login prompt; otherwise dismisses the last
     * prompt it built.
     */
    public void closeDilog() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Only assigned in openAward. Each call made without a token replaces the previous instance.
     */
    private ConfirmDialog dialog;

    /**
     * Only the contacts and general permission helper is created here; the storage helper waits
     * for saveImage.
     */
    public JsApi(BridgeActivity activity) {
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
        isResume = false;
    }

    /****
     * 获取H5分享内容
     */
    @JavascriptInterface
    public void showActiveShare(Object msg) {
        // Messages of three characters or fewer, such as "{}", are ignored. The right title button
        // is made visible before parsing, so it appears even if parsing yields nothing.
        if (msg == null || msg.toString().length() <= 3)
            return;

        activity.visibleRight();
        // A message of "null" passes the length check, and Gson returns null for it, which clears
        // shareBean.
        shareBean = new Gson().fromJson(msg.toString(), JsShareBean.class);
    }

    /****
     * H5中的分享
     */
    @JavascriptInterface
    public void showCommonShare(Object msg) {
        // Same length rule as showActiveShare, but this method also opens the dialog at once
        // instead of only storing the bean.
        if (msg == null || msg.toString().length() <= 3)
            return;

        shareBean = new Gson().fromJson(msg.toString(), JsShareBean.class);
        // The dialog must be created on the UI thread. shareBean is checked again inside the
        // runnable because Gson can return null.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareBean != null) {
                    activity.showShareDialog(shareBean);
                }
            }
        });
    }

    /*****
     * 商品分享
     */
    @JavascriptInterface
    public void shareGoods(Object msg) {
        if (msg == null || msg.toString().length() <= 3)
            return;

        // This local variable hides the field of the same name, so a goods share leaves the value
        // returned by getShareBean unchanged.
        JsShareProductBean shareBean = new Gson().fromJson(msg.toString(), JsShareProductBean.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareBean != null) {
                    // Copies the page's field names onto ShareProductBean's sh_ fields: price
                    // becomes the show price and line_price becomes the market price.
                    ShareProductBean shareProductBean = new ShareProductBean();
                    shareProductBean.setSh_share_title(shareBean.getShare_title());
                    shareProductBean.setSh_url(shareBean.getUrl());
                    shareProductBean.setSh_share_image(shareBean.getShare_image());
                    shareProductBean.setSh_sub_title(shareBean.getSub_title());
                    shareProductBean.setSh_show_price(shareBean.getPrice());

                    shareProductBean.setSh_market_price(shareBean.getLine_price());
                    shareProductBean.setSh_integral_price(shareBean.getIntegral_price());
                    shareProductBean.setSh_product_type(shareBean.getProduct_type());

                    activity.showGoodsShareDialog(shareProductBean);
                }
            }
        });
    }

    /*****
     * 转发微信
     */
    @JavascriptInterface
    public void shareWechat(Object msg) {
        // Checks run in order: null message, WeChat installed by package name, then JSON parsing.
        // A missing "img" key makes getString throw JSONException, which is only printed, so
        // nothing is shared.
        if (msg == null)
            return;

        if (!Tools.isAppAvilible(activity, "com.tencent.mm")) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_LONG).show();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String imgStr = jsonObject.getString("img");
            // An empty img value ends the call with no feedback to the page.
            if (!TextUtils.isEmpty(imgStr)) {
                shareWx(imgStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void shareWx(String imgStr) {
        // Storage permission is requested on every share; the callback runs once per requested
        // permission.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                // UIUtils writes the page's image to storage. If it returns null, the path stays
                // null and the "save failed" toast is shown below.
                final File file = UIUtils.saveImageToSdCard(activity, imgStr);
                String fileUri = file != null ? file.getAbsolutePath() : null;
                // When both WeiXinManager checks pass, the absolute path is replaced by the URI
                // from getFileUri; otherwise WeChat receives the plain file path.
                if (WeiXinManager.checkVersionValid(activity) && WeiXinManager.checkAndroidNotBelowN()) {
                    fileUri = WeiXinManager.getFileUri(activity, file);
                }
                // Fixed prefix that is passed to wxSharePic together with the current time;
                // wxSharePic then appends another timestamp.
                String transaction = "he";
                if (!TextUtils.isEmpty(fileUri)) {
                    wxSharePic(transaction + System.currentTimeMillis(), fileUri);
                } else {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            } else if (!permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(activity, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 微信分享图片
     */
    private void wxSharePic(String from, String pathNew) {
        // Wraps a file path or URI string in an image message and sends it to the chat session
        // scene rather than the moments timeline.
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = pathNew;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, a from of "he100" and a current time of 105 give the transaction
        // "he100105".
        req.transaction = from + Long.toString(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送消
        IWXAPI api = WXAPIFactory.createWXAPI(activity,
                "WX_APP_ID_PLACEHOLDER");
        // The request is handed to WeChat; its result is not checked here.
        api.sendReq(req);
    }

    /*****
     * 保存图片
     */
    @JavascriptInterface
    public void saveImg(Object msg) {
        if (msg == null)
            return;


        // A missing "img" key throws JSONException before any permission is requested, so the user
        // sees nothing.
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String imgStr = jsonObject.getString("img");

            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission.granted) {
                    // The file is written on a new thread so the save does not block the thread
                    // that delivered the permission result.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final File file = UIUtils.saveImageToSdCard(activity, imgStr);
                            // The success toast is posted back to the UI thread. When
                            // saveImageToSdCard returns null, no toast is shown.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (file != null) {
                                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }).start();

                } else if (!permission.shouldShowRequestPermissionRationale) {
                    Toast.makeText(activity, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***
     * 打开微信小程序
     */
    @JavascriptInterface
    public void openMiniProgram(Object msg) {
        // The bean is parsed only when the message is longer than three characters. Otherwise the
        // jsBean from an earlier call is reused, and the method returns only if none was ever
        // stored.
        if ((msg != null && msg.toString().length() > 3)) {
            jsBean = new Gson().fromJson(msg.toString(), JsBean.class);
        }

        if (jsBean == null) return;

        // The app id and mini program id are fixed in code; only the page path comes from the
        // page.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        req.path = jsBean.getPath();      ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /****
     * 转发微信小程序
     */
    @JavascriptInterface
    public void openMiniShare(Object msg) {
        // Same parse-or-reuse rule for jsBean as openMiniProgram.
        if ((msg != null && msg.toString().length() > 3)) {
            jsBean = new Gson().fromJson(msg.toString(), JsBean.class);
        }

        if (jsBean == null) return;

        String url = jsBean.getUrl();
        String path = jsBean.getPath();
        String title = jsBean.getTitle();
        String miniImgUrl = jsBean.getMini_program_image();
        String miniImgDesc = jsBean.getDesc();
        String withShareTicket = jsBean.getShare_ticket();

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        // The share ticket is enabled only for the exact string "1"; null or any other value
        // leaves the object's default.
        if (withShareTicket != null && withShareTicket.equals("1")) {
            miniProgramObj.withShareTicket = true;
        }


        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        miniProgramObj.path = path; //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        // The message is only built here; shareBitMap sends it after the thumbnail has loaded.
        final WXMediaMessage msgs = new WXMediaMessage(miniProgramObj);
        msgs.title = title;                    // 小程序消息title
        msgs.description = miniImgDesc;               // 小程序消息desc
        shareBitMap(miniImgUrl, msgs);
    }

    //组装数据分享
    private void shareBitMap(String miniImgUrl, final WXMediaMessage msgs) {
        // With an empty image URL nothing is sent and no toast is shown. The share only goes out
        // when loadSuccess delivers a non-null bitmap.
        if (!TextUtils.isEmpty(miniImgUrl)) {
            Utils.getBitmapResources(activity, miniImgUrl, new LoadCallBack<Bitmap>() {
                @Override
                public void loadSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        msgs.thumbData = Utils.bmpToByteArray(bitmap, false);  // 设置缩略图
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msgs;
                        // Sent to the chat session scene. Unlike wxSharePic, no transaction id is
                        // set on this request.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
                        iwxapi.sendReq(req);
                    }
                }

                @Override
                public void loadFail() {
                    // The failure toast is posted with runOnUiThread and centred on screen.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(activity, "分享的图片失效", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                }
            });
        }
    }

    /****
     * 分享按钮（与分享按钮的title区别开来，单独分享）
     */
    @JavascriptInterface
    public void share(Object msg) {
        // The threshold here is seven characters, not three: for example `{"a":1}` has exactly
        // seven characters, so it is ignored and the previous jsBean is shared.
        if (msg != null && msg.toString().length() > 7) {
            jsBean = new Gson().fromJson(msg.toString(), JsBean.class);
        }

        // The null check runs on the UI thread, so the dialog shows whichever bean jsBean holds at
        // that moment.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jsBean != null) {
                    activity.showShareDialog(jsBean);
                }
            }
        });
    }

    /****
     * 分享直播间
     */
    @JavascriptInterface
    public void shareLiveRoom(Object msg) {
        // Same parse-or-reuse rule for jsBean. The method returns if no bean exists or the
        // activity reference is null.
        if ((msg != null && msg.toString().length() > 3)) {
            jsBean = new Gson().fromJson(msg.toString(), JsBean.class);

        }
        if (jsBean == null || activity == null) return;

        // room_id goes into the server query; the avatar, nickname and customer id go into the
        // share dialog.
        String room_id = jsBean.getRoom_id();
        String head_img_url = jsBean.getHead_img_url();
        String nick_name = jsBean.getNick_name();
        String customer_id = jsBean.getCustomer_id();

        shareByLive(room_id, head_img_url, nick_name, customer_id);
    }

    /*****
     * 查询直播间分享内容
     */
    private void shareByLive(String room_id, String head_img_url, String nick_name, String customer_id) {
        // Builds the body {"room_id": ...}. A failing put is only printed, which leaves the object
        // empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonData = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        // toSubscribe runs the request on the io scheduler and delivers the result on the main
        // thread. A code of "0" opens the dialog; any other code shows the server's msg, or a
        // default text when msg is empty. Errors go to ThrowableConsumer.
        toSubscribe(LiveNetService.getInstance().getLivingShare(requestBody), (Consumer<ShareBean>) bean -> {
            if ("0".equals(bean.getCode())) {
                if (activity != null) {
                    // The callback already runs on the main thread, where runOnUiThread executes
                    // the runnable immediately.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is filled from the server's share block plus the avatar
                            // and nickname sent by the page; customer_id becomes the anchor id.
                            new LiveShareDialog.Builder(activity)
                                    .setLivingInfo(1, "", head_img_url, nick_name,
                                            bean.data.share.title, bean.data.share.desc,
                                            bean.data.share.image, bean.data.share.url, bean.data.share.jump_type,
                                            bean.data.share.path, bean.data.share.mini_program_image, 1)
                                    .setAnchor_id(customer_id)
                                    .create().show();
                        }
                    });
                }
            } else {
                ToastUtil.showToast(TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg());
            }
        }, new ThrowableConsumer());
    }

    /**
     * Raw-typed helper: subscription and unsubscription happen on the io scheduler and results are
     * observed on the Android main thread. It returns the Disposable to the caller.
     */
    private Disposable toSubscribe(Observable soure, Consumer consumer, Consumer throwable) {
        return soure
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }

    /****
     * 更新标题右边按钮，
     */
    @JavascriptInterface
    public void showShare(Object msg) {
        // Only stores the bean and shows the right title button. The bean is then available
        // through getJsBean; no share is started here.
        if ((msg != null && msg.toString().length() > 3)) {
            activity.visibleRight();
            jsBean = new Gson().fromJson(msg.toString(), JsBean.class);
        }
    }

    /****
     * 商品详情页跳转到商品详情
     *
     * @param msg
     */
    @JavascriptInterface
    public void openGoodsDetail(Object msg) {
        // msg must be a plain JavaScript string holding the product id, because it is cast to
        // String.
        isResume = false;
        Intent commodityDetailIntent = new Intent(activity, CommodityDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("id", (String) msg);
        commodityDetailIntent.putExtras(extras);
        activity.startActivity(commodityDetailIntent);

    }

    /**
     * 商品详情（成为分销商页面-限时新人好礼- 全部商品列表）跳转商品详情
     * @param msg
     */
    @JavascriptInterface
    public void openProductDetail(Object msg) {
        isResume = false;
        // Besides the product id, four source-tracking values (page, page id, module, position)
        // are forwarded as extras.
        JsProductsBean jsProductsBean = new Gson().fromJson(msg.toString(), JsProductsBean.class);
        Intent commodityDetailIntent = new Intent(activity, CommodityDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("id", jsProductsBean.getProduct_id());

        extras.putString("source_page", jsProductsBean.getS_product_sourcepage());  //产品详情来源页面
        extras.putString("source_page_id", jsProductsBean.getS_product_sourcepage_id());    //产品详情来源页面Id
        extras.putString("source_module", jsProductsBean.getS_product_sourcemodule());      //产品详情来源模块id
        extras.putString("source_position", jsProductsBean.getS_position());    //产品详情来源位置
        commodityDetailIntent.putExtras(extras);
        activity.startActivity(commodityDetailIntent);
    }

    /***
     * 打开积分或奖券页面，未登录时提示登录
     * @param msg
     */
    @JavascriptInterface
    public void openAward(Object msg) {
        // The login check is the customer_token stored in SPUtils; a missing or empty token shows
        // the prompt instead of navigating.
        String token = SPUtils.getInstance().getString("customer_token");
        if (TextUtils.isEmpty(token)) {
            dialog = new ConfirmDialog(activity, "享受更多优惠，请您先去登录", "取消", "确定");
            // Cancel finishes the bridge activity as well as dismissing the dialog, so declining
            // to log in also leaves the page.
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {

                    activity.finish();
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    // intentSource carries the bridge activity's title to the login screen.
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("intentSource", activity.title);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
            // Touches outside are ignored, and the back key finishes the activity and consumes the
            // event, so the prompt can only be left through its buttons or by closing the page.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        activity.finish();
                        return true;
                    }
                    return false;
                }
            });

            dialog.show();
        } else {
            isResume = false;
            // When logged in, the page's type picks the screen: the two values recognised open
            // CouponActivity and PointActivity, and any other value does nothing.
            String type = new Gson().fromJson(msg.toString(), JsBean.class).getType();
            switch (type) {
                case "jiangjuan":
                    activity.startActivity(new Intent(activity, CouponActivity.class));
                    break;
                case "jifen":
                    activity.startActivity(new Intent(activity, PointActivity.class));
                    break;
            }
        }
    }

    /*****
     * 打开具体的tab
     */
    @JavascriptInterface
    public void openMain(Object msg) {
        isResume = false;
        // The string message becomes the "position" extra for MainActivity; logOutAndGoHome sends
        // "0" and goVipCenter sends "2" under the same key.
        Intent mainActivity = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("position", (String) msg);
        mainActivity.putExtras(bundle);
        activity.startActivity(mainActivity);
    }

    /*****
     * 跳转到分类商品列表
     * @param msg
     */
    @JavascriptInterface
    public void openCategoryDetail(Object msg) {
        // isResume is reset before the null check, so even an empty call clears it.
        isResume = false;
        if (msg == null) {
            return;
        }
        // type, cid, brandCategoryId and title are forwarded unchanged as extras.
        JsCategoryDetailBean jsCategoryDetailBean = new Gson().fromJson(msg.toString(), JsCategoryDetailBean.class);
        Intent intent = new Intent(activity, CategoryDetailActivity.class);
        intent.putExtra("type", jsCategoryDetailBean.type);
        intent.putExtra("cid", jsCategoryDetailBean.cid);
        intent.putExtra("brand_category_id", jsCategoryDetailBean.brandCategoryId);
        intent.putExtra("title", jsCategoryDetailBean.title);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openPointProducts() {
        // Takes no argument from the page; it only opens the points products list.
        isResume = false;

        Intent intent = new Intent(activity, PointProductsActivity.class);
        activity.startActivity(intent);
    }

    /***
     * 打开店铺
     *
     * @param msg
     */
    @JavascriptInterface
    public void openShop(Object msg) {
        // isResume is reset even when msg is null.
        isResume = false;
        if (msg == null) {
            return;
        }

        JsShopBean shopBean = new Gson().fromJson(msg.toString(), JsShopBean.class);

        // sellerId is preferred; when it is empty, brandId is sent under the same store_id key to
        // the same route.
        if (TextUtils.isEmpty(shopBean.sellerId)) {
            ARouter.getInstance()
                    .build("/shop/StoreActivity")
                    .withString("store_id", shopBean.brandId)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/shop/StoreActivity")
                    .withString("store_id", shopBean.sellerId)
                    .navigation();
        }
    }

    /**
     * 精选供货商 跳转
     *
     * @param msg
     */
    @JavascriptInterface
    public void goChoicenessStore(Object msg) {
        // Unlike openShop, there is no brandId fallback: store_id is always sellerId, even if it
        // is empty.
        isResume = false;
        if (msg == null) {
            return;
        }

        JsShopBean shopBean = new Gson().fromJson(msg.toString(), JsShopBean.class);
        ARouter.getInstance()
                .build("/shop/StoreActivity")
                .withString("store_id", shopBean.sellerId)
                .navigation();

    }

    /******
     * 获取最近用户邀请码
     * @param msg
     */
    @JavascriptInterface
    public String getInviteCode(Object msg) {
        // The argument is ignored. A null or empty invite code is returned as "", so the page
        // always gets a string.
        return TextUtils.isEmpty(UserDataManager.getInstance().getInviteCode()) ? "" : UserDataManager.getInstance().getInviteCode();
    }

    /****
     * 跳转到登录
     */
    @JavascriptInterface
    public void goLogin(Object msg) {
        // Unlike most navigation methods, this does not touch isResume.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("intentSource", activity.title);
        activity.startActivity(intent);
    }

    /**
     * 大客户使用 联系客服 跳转
     *
     * @param msg
     */
    @JavascriptInterface
    public void contactCustomerService(Object msg) {
        // 配置基本信息
        Information information = SobotManager.getBaseInfo();
        // The chat title mode is set before the chat starts. A non-empty group_id opens chat with
        // that group; otherwise startChatBy opens the default chat with the source "h5". Parse
        // failures, including a null msg, are caught and no chat opens.
        SobotApi.setChatTitleDisplayMode(activity, SobotChatTitleDisplayMode.Default, "", true);
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String group_id = jsonObject.optString("group_id");

            if (!TextUtils.isEmpty(group_id)) {  //大客服
                SobotManager.startChat(activity, group_id, information);
            } else {    //默认客服
                //启动界面
                SobotManager.startChatBy(activity, "h5", information);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*****
     * 获取Token,如果没有token，通知App登录
     */
    @JavascriptInterface
    public String getToken(Object msg) {
        // isResume is cleared only when a token exists. The token is returned as stored, so the
        // page must handle an empty value itself.
        String token = SPUtils.getInstance().getString("customer_token");
        if (!TextUtils.isEmpty(token))
            isResume = false;
        return token;
    }

    /*****
     * 车主邦授权跳转
     */
    @JavascriptInterface
    public void czbAuthorize(Object msg) {
        // This length check is strict less-than three, unlike the "<= 3" checks in the share
        // methods.
        if (msg.toString().length() < 3)
            return;

        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // getString throws when a key is missing, and the broad catch below then skips the
            // rest, so the page must send every field the chosen branch reads.
            String logInCode = jsonObject.getString("sh_is_login");
            if ("0".equals(logInCode)) {
                // The only place isResume becomes true: the user is sent to log in.
                isResume = true;
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("intentSource", activity.title);
                activity.startActivity(intent);
                return;
            }
            String sh_car_owner_bind = jsonObject.getString("sh_car_owner_bind");
            if ("0".equals(sh_car_owner_bind)) {  //去授权页面
                isResume = false;
                Intent czbAuthorizeActivity = new Intent(activity, CzbAuthorizeActivity.class);
                Bundle bundle = new Bundle();
                String sh_auth_url = jsonObject.getString("sh_auth_url");
                bundle.putString("czb_procotol", sh_auth_url);
                czbAuthorizeActivity.putExtras(bundle);
                // Not yet bound: opens the authorisation page with the URL sent by the page,
                // started for result with request code 7.
                activity.startActivityForResult(czbAuthorizeActivity, 7);
            } else {    //已经授权,跳转授权车主页面
                isResume = false;
                Intent czbWebActivity = new Intent(activity, CzbWebActivity.class);
                Bundle bundle = new Bundle();
                String sh_car_owner_url = jsonObject.getString("sh_car_owner_url");
                bundle.putString("url", sh_car_owner_url);
                czbWebActivity.putExtras(bundle);
                activity.startActivity(czbWebActivity);
                // Already bound: the bridge page closes right after opening the car owner page, so
                // Back does not return to it.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /********
     * 返回按钮，关闭当前页面
     *
     * @param msg
     */
    @JavascriptInterface
    public void back(Object msg) {
        // Closes the bridge page; the argument is ignored.
        activity.finish();
    }

    /****
     * 注销，并且返回首页
     */
    @JavascriptInterface
    public void logOutAndGoHome(Object msg) {
        // Login data is cleared first, then the IM session is logged out, then the logout is
        // announced on the EventBus and the presenter's RxBus before Home opens.
        UserDataManager.getInstance().clearLoginInfo();

        //退出IM登录
        LiveLibManager.sharedInstance(BaseApplication.getContext()).imLogout(true);

        EventBusManager.post(EventBusManager.createLogoutSuccessEvent());

        ((BridgePresenter) activity.mPresenter).mRxManager.mRxBus.post("logout_success");

        // Opens MainActivity on tab "0" without finishing this activity.
        Intent mainActivity = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("position", "0");
        mainActivity.putExtras(bundle);
        activity.startActivity(mainActivity);
    }

    /***
     * 注销发送注销结果给App
     *
     * @param msg
     */
    @JavascriptInterface
    public void sendLogOffResultType(Object msg) {

        // resultType must be a JSON string for the cast to work; a missing key leaves finishType
        // null.
        Map map = new Gson().fromJson(msg.toString(), Map.class);

        finishType = (String) map.get("resultType");
    }

    /****
     * 检测推送权限
     * true 开启通知栏权限 false 未开启通知栏权限
     */
    @JavascriptInterface
    public String checkNotificationAuthority(Object msg) {
        // String concatenation turns the boolean into the text "true" or "false" for the page.
        return "" + (UtilCollection.isNotificationEnabled(activity));
    }

    /*****
     * 去设置权限
     */
    @JavascriptInterface
    public void goNoticationAuthority(Object msg) {
        // Opens the notification settings request, then sets the static Config.task_notify flag
        // for code elsewhere to read.
        UtilCollection.requestNotify(activity);
        Config.task_notify = true;
    }


    /*****
     * 打开微信
     */
    @JavascriptInterface
    public void openWXApp(Object msg) {
        // Only launches WeChat, passing null as the app id; the message is ignored.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, null);
        iwxapi.openWXApp();
    }


    /*****
     * 发起短信
     *
     * @param msg
     */
    @JavascriptInterface
    public void sendMessage(Object msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // Opens an SMS app addressed to the "mobile" value with "content" prefilled. A missing
            // key throws JSONException, which is only printed, and no intent is sent.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + jsonObject.getString("mobile")));
            intent.putExtra("sms_body", jsonObject.getString("content"));
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /******
     * App提供用户信息
     *
     * @param msg
     * @return
     */
    @JavascriptInterface
    public Object getUserInfo(Object msg) {
        JSONObject jsonObject = new JSONObject();
        try {

            // The token and app version are always added, even when the user is logged out.
            String token = SPUtils.getInstance().getString("customer_token");
            jsonObject.put("token", token);

            String versionName = CookieNewUtil.getVersionName(Utils.getContext());
            jsonObject.put("version", versionName);

            // Profile fields such as mobile, id, level, names, invite code, avatar and ID card
            // data are added only when cached user data exists.
            if (UserDataManager.getInstance().getUserCacheData() != null) {
                jsonObject.put("mobile", UserDataManager.getInstance().getMobile());
                jsonObject.put("userId", UserDataManager.getInstance().getCustomerId());
                jsonObject.put("level", UserDataManager.getInstance().getRoleLevel());
                jsonObject.put("nickName", UserDataManager.getInstance().getNickName());
                jsonObject.put("invite", UserDataManager.getInstance().getInviteCode());
                jsonObject.put("headUrl", UserDataManager.getInstance().getHeadImgUrl());
                jsonObject.put("realName", UserDataManager.getInstance().getIdCardRealName());
                jsonObject.put("idNumber", UserDataManager.getInstance().getIdCardNo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The page receives a JSONObject, empty or partial if a put failed.
        return jsonObject;
    }

    /********
     * 设置用户头像
     *
     * @param msg
     */
    @JavascriptInterface
    public void uploadUserProfilePhoto(Object msg) {

        // msg must be a JavaScript string. Only "1" adds the user_type "head" extra; any other
        // value opens the plain user info page.
        String isHead = (String) msg;

        Intent userInfoActivity = new Intent(activity, UserInfoActivity.class);

        if ("1".equals(isHead)) {
            userInfoActivity.putExtra("user_type", "head");
        }
        activity.startActivity(userInfoActivity);
    }

    /******
     * 修改用户名称
     * @param msg
     */
    @JavascriptInterface
    public void setUpNickname(Object msg) {
        // Routing goes through ARouter with GZGBaseIntercept as the navigation callback.
        ARouter.getInstance().build("/user/modify_nickName").navigation(activity, new GZGBaseIntercept());
    }

    /******
     * 导师码
     * @param msg
     */
    @JavascriptInterface
    public void uploadWxQrAndWxNumber(Object msg) {
        activity.startActivity(new Intent(activity, MentorActivity.class));
    }

    /*****
     * 我的粉丝
     */
    @JavascriptInterface
    public void openMyFansManage(Object msg) {
        // Opens the team screen in its fans mode; the message is ignored.
        ARouter.getInstance().build("/vip_team/VipTeamActivity").withString("team_type", "fans").navigation();
    }

    /****
     * 跳转原生页面
     *
     * @param msg
     */
    @JavascriptInterface
    public void openNativePage(Object msg) {
        try {
            // optString turns missing target or targetID keys into empty strings, and the three
            // remaining goAnyWhere arguments are always empty.
            JSONObject jsonObject = new JSONObject(msg.toString());
            String isHidden = jsonObject.optString("target");
            String targetId = jsonObject.optString("targetID");
            CommonUtil.goAnyWhere(activity, isHidden, targetId, "", "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set from native code; customNavItem forwards the page's raw message to it.
     */
    TitleListener titleListener;

    public TitleListener getTitleListener() {
        return titleListener;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /*****
     * 移除右边自定义列
     */
    @JavascriptInterface
    public void removeCustomNavItem(Object msg) {
        // Removes the right-hand title bar item; the message is ignored.
        activity.removeTitlebarRight();
    }

    /********
     * 自定义分享
     */
    @JavascriptInterface
    public void customNavItem(Object msg) {
        // Without a listener the message is dropped. Otherwise the raw string is handed over
        // without parsing.
        if (titleListener != null) {
            titleListener.set_title_item(msg.toString());
        }
    }


    /**
     * Single callback that receives the page's raw description of a custom title bar item.
     */
    interface TitleListener {
        void set_title_item(String title);
    }

    /*****
     * 打开赠送团队页面
     */
    @JavascriptInterface
    public void openGivingTeamPage(Object msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // An empty type is sent as 0 and a numeric string such as "2" as 2. A value like "abc"
            // makes parseInt throw, which is caught, so no navigation happens.
            String type = jsonObject.optString("type");
            ARouter.getInstance().build("/gift/giver")
                    .withString("event_id", jsonObject.optString("event_id"))
                    .withInt("type", TextUtils.isEmpty(type) == true ? 0 : Integer.parseInt(type))
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /****
     * 送好礼分享
     */
    @JavascriptInterface
    public void shareGiving(Object msg) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parsing happens inside the runnable, on the UI thread. The dialog is shown
                    // before shareZsqDetail fills it with the data.
                    PresentationShareBean.Data data = new Gson().fromJson(msg.toString(), PresentationShareBean.Data.class);
                    ShareGivingDialog shareGivingDialog = new ShareGivingDialog(activity);
                    shareGivingDialog.show();
                    shareGivingDialog.shareZsqDetail(data);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******
     * 跳转拨号
     */
    @JavascriptInterface
    public void toPhone(Object msg) {

        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // A missing mobile key becomes "", which is still passed to the dialer helper.
            String phoneNumber = jsonObject.optString("mobile");
            IntentUtil.toPhoneApp(activity, phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****
     * 测试方法
     */
    @JavascriptInterface
    public void test(Object msg, CompletionHandler<String> handler) {
        // Only prints the message. The CompletionHandler parameter marks it as an asynchronous
        // DSBridge method.
        System.out.println("msg ------ > " + msg);
    }

    /*****
     * 支付
     * @param msg
     */
    @JavascriptInterface
    public void callPayTransferPage(Object msg) {
        // pay_amount must be an integer string: "1990" becomes 1990, while "19.90" makes
        // Integer.valueOf throw before navigation. The other fields are forwarded as strings.
        ThirdPayParam thirdPayParam = new Gson().fromJson(msg.toString(), ThirdPayParam.class);
        ARouter.getInstance().build("/pay/PayActivity")
                .withString("pay_order_no", thirdPayParam.getPay_order_no())
                .withString("channel", thirdPayParam.getChannel())
                .withInt("pay_amount", Integer.valueOf(thirdPayParam.getPay_amount()))
                .withString("user_id", thirdPayParam.getUser_id())
                .withString("redirect_url", thirdPayParam.getRedirect_url())
                .withString("payback_url", thirdPayParam.getPayback_url())
                .withString("time_expire", thirdPayParam.getTime_expire())
                .navigation();

    }

    /******
     * 该接口用于跳转到会员中心tab
     */
    @JavascriptInterface
    public void goVipCenter(Object msg) {
        // finish() only schedules the close, so the rest of the method still runs: MainActivity
        // opens on tab "2".
        activity.finish();
        Intent mainActivity = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("position", "2");
        mainActivity.putExtras(bundle);
        activity.startActivity(mainActivity);
        // Posted after starting MainActivity, with the tag "vip_center_scroll" and the value "h5",
        // for a subscriber on the member tab.
        activity.rxBus.post("vip_center_scroll", "h5");
    }

    /*****
     * 创建更新标题
     */
    @JavascriptInterface
    public void updateTitle(Object msg) {
        // msg must be a JavaScript string because it is cast to String.
        activity.setTitle((String) msg);
    }

    /*****
     * 4.跳转确认订单页 pushConfirmOrderPage
     */
    @JavascriptInterface
    public void pushConfirmOrderPage(Object msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            JSONObject buy_productJSON = jsonObject.optJSONObject("buy_product");
            // buy_product arrives as a JSON object and is passed to the order screen as JSON text;
            // charge_account goes as a serializable string.
            String buy_product = buy_productJSON.toString();
            String buy_type = jsonObject.optString("buy_type");
            String charge_account = jsonObject.optString("charge_account");
            ARouter.getInstance()
                    .build("/order/SubmitOrderActivity")
                    .withString("buy_type", buy_type)
                    .withString("buy_product", buy_product.toString())
                    .withSerializable("charge_account", charge_account)
                    .navigation();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /*****
     * 5.查询通讯录
     */
    @JavascriptInterface
    public void getAddressBookMobile(Object msg) {
        // Without contacts permission, an explanation dialog appears first and its confirm action
        // calls requestPermissions. With permission, the contact picker opens with request code 0.
        if (!rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
            new PermissionDialog(activity, "开启通讯录权限", "获取通讯录权限以便更快捷的充值话费，请在下一个页面点击“允许”", R.mipmap.icon_permission_contacts, () -> requestPermissions()).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, 0);
        }
    }

    private void requestPermissions() {
        // After the grant, the same picker intent and request code are used as in the direct path;
        // the failure toast follows the same rationale rule as shareWx.
        rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
            if (permission.granted) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                activity.startActivityForResult(intent, 0);
            } else if (!permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(activity, "访问通讯录权限申请失败,无法访问通讯录", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /********
     * 改变标题栏样式
     */
    @JavascriptInterface
    public void changeTitleStyle(Object msg) {
        // Passes the raw style string to the activity; msg must be a JavaScript string.
        activity.changeTitleStyle((String) msg);
    }

    /*****
     * 改变标题栏颜色
     *
     * @param msg
     */
    @JavascriptInterface
    public void changeNavigationBarColor(Object msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // Missing keys arrive as empty strings; the activity receives both values unparsed.
            String alpha = jsonObject.optString("alpha");
            String color = jsonObject.optString("color");

            activity.changeNavigationBarColor(alpha, color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openFansMarketingShare(Object msg) {
        // The JsNewShareBean is handed straight to the activity's shareNew with no null or length
        // check.
        JsNewShareBean jsNewShareBean = new Gson().fromJson(msg.toString(), JsNewShareBean.class);
        activity.shareNew(jsNewShareBean);
    }

    /****
     * App回调H5，传回通讯录选中的手机号
     */
    public void gotoH5(String phoneNumber) {
        // Native-to-page path: it is not exposed to JavaScript, and it calls the page handler
        // "getAddressBookMobile" with {"mobile": phoneNumber}. The page's return value is ignored.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", phoneNumber);


            activity.dwebView.callHandler("getAddressBookMobile", new Object[]{jsonObject}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void changeBackIsShowDialogSwitch(Object msg) {
        // The raw string replaces the flag; msg must be a JavaScript string.
        isShowDialog = (String) msg;
    }

    /****
     * 拦截返回键
     * @param msg
     */
    @JavascriptInterface
    public void showNewInterceptorPop(Object msg) {
        // Turns back-key interception on. Nothing in this class turns it off again.
        activity.isInterceptBack = true;
    }

    @JavascriptInterface
    public void setIsInterceptDoubleClick(Object msg) {
        // msg must be a JavaScript boolean; the cast unboxes it directly.
        activity.isInterceptDoubleClick = (boolean) msg;
    }

    //是否能保存图片：1：是0：否2：权限查看和设置
    @JavascriptInterface
    public String saveImage(Object msg) {

        // The permission check uses the currently foreground activity, not the bridge activity,
        // and the helper is kept for requestStoragePermissions.
        rxStoragePermissions = new RxPermissions(UtilActivity.currentActivity());
        if (rxStoragePermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            JsImageBean jsImageBean = new Gson().fromJson(msg.toString(), JsImageBean.class);
            // img is expected as a header, a comma, then base64 data. Only the part after the
            // first comma is decoded into a Bitmap.
            byte[] decode = Base64.decode(jsImageBean.getImg().split(",")[1], Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // The page gets "1" when the gallery save succeeds and "0" when it fails.
            if (UIUtils.saveImageToGallery(App.getContext(), bmp)) {
                return "1";//图片保存成功
            } else {
                return "0";
            }
        }else{
            // The explanation dialog is shown on the current activity, and "2" is returned at
            // once, before the user answers.
            new PermissionDialog(UtilActivity.currentActivity(), "开启存储权限", "展示商品信息和图片需要使用存储权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage, () -> requestStoragePermissions()).show();

            return "2";
        }
    }

    /*****
     * 请求权限
     */
    private void requestStoragePermissions() {
        // Only runs once saveImage has created the helper.
        if(rxStoragePermissions!=null){
            rxStoragePermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission.granted) {

                } else if (!permission.shouldShowRequestPermissionRationale) {

                }
            });
        }

    }


    @JavascriptInterface
    public void setNavibarHidden(Object msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // A missing key becomes "", which keeps the bar visible.
            String isHidden = jsonObject.optString("isHidden");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the exact value "1" hides the bottom navigation; anything else shows
                    // it. The change is posted to the UI thread.
                    activity.navView.setVisibility(!TextUtils.isEmpty(isHidden) && "1".equals(isHidden) ? View.GONE : View.VISIBLE);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /*****
     * 用系统浏览器打开链接
     *
     * @param msg
     */

    @JavascriptInterface
    public void openURL(Object msg) {
        // Same three-character guard as the share methods. The parsed bean stays local and does
        // not touch jsBean.
        if ((msg != null && msg.toString().length() > 3)) {
            JsBean bean = new Gson().fromJson(msg.toString(), JsBean.class);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // ACTION_VIEW lets the system choose the browser or app for the URL.
            Uri content_url = Uri.parse(bean.getUrl());
            intent.setData(content_url);
            activity.startActivity(intent);
        }
    }

    /*****
     * 取消去登录
     *
     * @param msg
     */

    @JavascriptInterface
    public void cancleLogin(Object msg) {
    }


}
