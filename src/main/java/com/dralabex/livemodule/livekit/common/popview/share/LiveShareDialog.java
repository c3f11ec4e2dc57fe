/*
 * Builds a full-screen dialog for sharing a live stream, which sends the share to WeChat chats or
 * the timeline or saves a share image to the gallery. The nested Builder takes its data through
 * setLivingInfo, setPlayBackInfo or setEndInfo. It then binds the inflated layout's views in
 * create(), wires their clicks and fills the card according to shareType, so the setters must run
 * before create(). The isLink flag, flipped by the two tabs, chooses between link sharing (web
 * page or mini program message) and image sharing (a snapshot of the scroll card). While shown,
 * the dialog listens on the event bus and closes itself with a toast when a WeChat send succeeds,
 * is cancelled or fails.
 */
package com.dralabex.livemodule.livekit.common.popview.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.live.event.LiveAnalyticsEventImp;
import com.dralabex.analytics.live.event.LiveAnalyticsEventListener;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.livemodule.R;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog whose only own logic is the window setup and the event-bus lifecycle; all content and
 * sharing behaviour comes from the nested Builder.
 */
public class LiveShareDialog extends Dialog {

    /**
     * Set only by the themed constructor and stays null with the one-argument one, in which case
     * dismiss skips the finishing check and the Builder cannot build its RxPermissions.
     */
    private Activity activity;

    public LiveShareDialog(Context context) {
        super(context);
    }

    public LiveShareDialog(Context context, int theme) {
        super(context, theme);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, stretching the window to fill the screen with a transparent
        // background and no decor padding, so the inflated layout alone sets what is visible.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_up_down_style);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);

    }

    @Override
    public void show() {
        // Registers before showing so that send-result events arriving while the dialog is visible
        // reach the three subscriber methods below.
        EventBusManager.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        // Unregisters first so no further send results are delivered, even when the window
        // dismissal is then skipped because the host activity is already finishing.
        EventBusManager.unRegister(this);
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Delivered on the main thread because it shows a toast and dismisses; the cancel and failure
     * handlers below follow the same pattern with their own messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent event) {
        Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent event) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Collects the share data, builds the dialog in its constructor, binds the views in create()
     * and acts as the single click listener for every clickable view in the card.
     */
    public static class Builder implements View.OnClickListener {
        private LiveShareDialog dialog;
        private Context mContext;
        private String imgUrl;
        private String headImgUrl;
        private String nickName;
        private String title;
        private String subTitle;
        private String url;
        private RxPermissions rxPermissions;
        private String path;
        private String mini_program_url;
        private String jump_type;
        /**
         * Used as the mini program userName when a link share with jump_type "2" is sent to a
         * chat.
         */
        private static final String ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        /**
         * True only after setPlayBackInfo; passed to every analytics event together with
         * live_status and anchor_id.
         */
        private boolean isPlayBack;
        private String anchor_id;
        private int live_status;
        private LiveAnalyticsEventListener iLiveAnalyticsEventListener;
        /**
         * Creates the analytics listener lazily on first use and reuses it for all later share
         * events.
         */
        public LiveAnalyticsEventListener getLiveAnalytics() {
            if (iLiveAnalyticsEventListener == null) {
                iLiveAnalyticsEventListener = new LiveAnalyticsEventImp();
            }
            return iLiveAnalyticsEventListener;
        }
        /**
         * Creates the dialog with the MyDialog theme, which also fills the dialog's activity
         * field, and inflates the shared layout that create() later searches for views.
         */
        public Builder(Context context1) {
            mContext = context1;

            dialog = new LiveShareDialog(context1, R.style.MyDialog);
            // Back-key cancellation is turned off here; create() later enables closing on an
            // outside touch.
            dialog.setCancelable(false);
            View layout = ((LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_live_share_common, null);
            this.layout_2 = layout;
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        private View share_live_doing;       //直播分享
        private View layout_2;
        private LinearLayout planBackTipView;  //计划回放提示
        private View view_living;   //分享人头像，标题，描述，二维码整体

        private View view_live_fore_show;   //时间
        private TextView tv_fore_show;

        private View sharePicRl;  //分享图片或链接列表
        private View shareLinkFl;  //分享链接
        private View sharePicFl;      //分享图片

        private TextView shareLinkTv;  //分享链接
        private TextView sharePicTv;   //分享图片

        private View shareLinkLine;        //分享链接的下划线
        private View sharePicLine;         //分享图片的下划线

        private View llWx;   //微信
        private View llPyq;  //朋友圈
        private LinearLayout llQr;   //保存二维码

        private ImageView shareClose;  //关闭分享列表
        private ScrollView shareScroll;  //分享图片列表
        private LinearLayout shareTabLl;  //分享列表标签
        private ImageView shareImg;  //分享图片
        private ImageView shareHeadImg;  //分享主播头像
        private TextView shareNickName;  //分享主播昵称
        private TextView shareTitle;  //分享标题
        private TextView shareDes;  //分享的标题描述
        private ImageView shareQr;  //二维码

        private View share_live_statistical;//数据统计
        private ImageView share_statistical_head_img;//主播头像
        private TextView share_statistical_nick_name;//主播昵称
        private TextView share_statistical_live_id;//主播ID
        private TextView share_statistical_title;//直播标题
        private TextView tv_viewer_counts;//观看人数
        private TextView tv_time;//观看时长
        private TextView tv_praise_counts;//点赞人数
        private TextView tv_person_counts;//关注人数
        private ImageView share_statistical_qr;//二维码

        /**
         * Starts true, so the card opens on the link tab unless initEndData forces the image tab.
         */
        private boolean isLink = true;    //true分享链接，false分享图片
        /**
         * 1 is live, 3 is playback with the plan tip, 2 is the ended statistics card, and any
         * other value shows the preview card (see initData).
         */
        private int shareType = 1;//直播中

        //直播中/计划直播
        public Builder setLivingInfo(int shareType, String serverTime, String headImgUrl, String nickName, String title, String subTitle, String imgUrl, String url, String jump_type,
                                     String path, String mini_program_url, int live_status) {
            // Fills the fields read by the live and preview cards; serverTime becomes startTime,
            // which only the preview line uses.
            this.shareType = shareType;
            this.live_status = live_status;
            isPlayBack = false;
            this.startTime = serverTime;
            this.headImgUrl = headImgUrl;
            this.nickName = nickName;
            this.title = title;
            this.subTitle = subTitle;
            this.imgUrl = imgUrl;
            this.url = url;
            this.jump_type = jump_type;
            this.path = path;
            this.mini_program_url = mini_program_url;
            return this;
        }

        public Builder setPlayBackInfo(int shareType, String subTitle, String headImgUrl, String nickName, String title, String subTitle1,
                                       String imgUrl, String url, String jump_type, String path, String mini_program_url) {
            // Fixes live_status to 2 and marks the share as playback for analytics.
            this.shareType = shareType;
            this.headImgUrl = headImgUrl;
            isPlayBack = true;
            this.nickName = nickName;
            this.live_status = 2;
            this.title = title;
            // The later subTitle1 wins whenever it is non-null; with subTitle "a" and subTitle1
            // null the card shows "a", and with subTitle1 "b" it shows "b".
            if (subTitle1 != null) {
                this.subTitle = subTitle1;
            } else {
                this.subTitle = subTitle;
            }
            this.imgUrl = imgUrl;
            this.url = url;
            this.jump_type = jump_type;
            this.path = path;
            this.mini_program_url = mini_program_url;
            return this;
        }

        //直播结束
        public Builder setEndInfo(int shareType, String headImgUrl, String nickName, String liveId, String timeStr, String onLineNum, String likeNum, String fansNum, String title, String qrCode, int live_status) {
            // Fills only the statistics-card fields; url, jump_type and the image fields are left
            // as they were, which suits initEndData hiding the link tab.
            this.shareType = shareType;
            this.headImgUrl = headImgUrl;
            this.nickName = nickName;
            this.liveId = liveId;
            isPlayBack = false;
            this.live_status = live_status;
            this.timeStr = timeStr;
            this.onLineNum = onLineNum;
            this.likeNum = likeNum;
            this.fansNum = fansNum;
            this.title = title;
            this.qrCode = qrCode;

            return this;
        }

        public Builder setAnchor_id(String anchor_id) {
            // Only used as the anchor argument of the analytics events.
            this.anchor_id = anchor_id;
            return this;
        }

        private String startTime;
        private String liveId;
        private String timeStr;
        private String onLineNum;
        private String likeNum;
        private String fansNum;
        private String qrCode;

        /**
         * Must be called after one of the info setters, because initData reads the fields only
         * once, here. It returns the same dialog instance the constructor built.
         */
        public LiveShareDialog create() {
            share_live_doing = layout_2.findViewById(R.id.share_live_doing);
            planBackTipView = layout_2.findViewById(R.id.play_back_tip_view);

            view_living = layout_2.findViewById(R.id.view_living);
            view_live_fore_show = layout_2.findViewById(R.id.view_live_fore_show);
            tv_fore_show = layout_2.findViewById(R.id.tv_fore_show);

            sharePicRl = layout_2.findViewById(R.id.share_pic_rl);
            shareLinkFl = layout_2.findViewById(R.id.share_link_fl);
            sharePicFl = layout_2.findViewById(R.id.share_pic_fl);

            shareLinkTv = layout_2.findViewById(R.id.share_link_tv);
            sharePicTv = layout_2.findViewById(R.id.share_pic_tv);

            // Repeats the two lookups above; both pairs resolve to the same views.
            shareLinkTv = layout_2.findViewById(R.id.share_link_tv);
            sharePicTv = layout_2.findViewById(R.id.share_pic_tv);

            shareLinkLine = layout_2.findViewById(R.id.share_link_line);
            sharePicLine = layout_2.findViewById(R.id.share_pic_line);

            llWx = layout_2.findViewById(R.id.ll_wx);
            llPyq = layout_2.findViewById(R.id.ll_pyq);
            llQr = layout_2.findViewById(R.id.ll_qr);

            shareClose = layout_2.findViewById(R.id.share_close);
            shareScroll = layout_2.findViewById(R.id.share_scroll);
            shareTabLl = layout_2.findViewById(R.id.share_tab_ll);
            shareImg = layout_2.findViewById(R.id.share_img);
            shareHeadImg = layout_2.findViewById(R.id.share_head_img);
            shareNickName = layout_2.findViewById(R.id.share_nick_name);
            shareTitle = layout_2.findViewById(R.id.share_title);
            shareDes = layout_2.findViewById(R.id.share_des);
            shareQr = layout_2.findViewById(R.id.share_qr);

            share_live_statistical = layout_2.findViewById(R.id.share_live_statistical);
            share_statistical_head_img = layout_2.findViewById(R.id.share_statistical_head_img);
            share_statistical_nick_name = layout_2.findViewById(R.id.share_statistical_nick_name);
            share_statistical_live_id = layout_2.findViewById(R.id.share_statistical_live_id);
            share_statistical_title = layout_2.findViewById(R.id.share_statistical_title);
            tv_viewer_counts = layout_2.findViewById(R.id.tv_viewer_counts);
            tv_time = layout_2.findViewById(R.id.tv_time);
            tv_praise_counts = layout_2.findViewById(R.id.tv_praise_counts);
            tv_person_counts = layout_2.findViewById(R.id.tv_person_counts);
            share_statistical_qr = layout_2.findViewById(R.id.share_statistical_qr);
            // Applies Utils.setDin to the four statistic number views only.
            Utils.setDin(tv_viewer_counts, mContext);
            Utils.setDin(tv_time, mContext);
            Utils.setDin(tv_praise_counts, mContext);
            Utils.setDin(tv_person_counts, mContext);
            // Tapping the outer list area dismisses the dialog (see onClick).
            sharePicRl.setOnClickListener(this);
            shareLinkFl.setOnClickListener(this);

            sharePicFl.setOnClickListener(this);

            // Built from the dialog's activity, which the themed constructor always sets for
            // dialogs made by this Builder.
            rxPermissions = new RxPermissions(dialog.activity);

            shareClose.setOnClickListener(this);
            llWx.setOnClickListener(this);
            llPyq.setOnClickListener(this);
            llQr.setOnClickListener(this);
            // Fills texts, images and visibilities before the layout is set as the content view.
            initData();
            //set layout to the dialog

            dialog.setContentView(layout_2);
            // Closing on an outside touch is allowed even though back-key cancellation was turned
            // off in the constructor.
            dialog.setCanceledOnTouchOutside(true);

            return dialog;
        }

        //根据分享类型初始化ui的数据
        private void initData() {
            // Dispatches on shareType. For example, 3 takes the live branch, hides view_living
            // inside initLivingData and shows the plan tip; 1 shows view_living and hides the tip.
            if (1 == shareType || shareType == 3) {
                //直播中/回放分享
                initLivingData();
                if (shareType == 3) {
                    planBackTipView.setVisibility(View.VISIBLE);
                } else {
                    planBackTipView.setVisibility(View.GONE);
                }

            } else if (2 == shareType) {
                //结束分享
                initEndData();
            } else {
                //未开播直播预告
                initLiveForeData();
            }
        }

        /**
         * Preview card: the live area is shown with the time line in place of the sharer block,
         * and the link tab is available.
         */
        private void initLiveForeData() {

            share_live_statistical.setVisibility(View.GONE);
            share_live_doing.setVisibility(View.VISIBLE);
            shareLinkFl.setVisibility(View.VISIBLE);
            view_living.setVisibility(View.GONE);
            view_live_fore_show.setVisibility(View.VISIBLE);
            // With startTime "20:00" the line reads "预告·20:00开播"; a null startTime prints as
            // "null".
            tv_fore_show.setText("预告·" + startTime + "开播");

            shareTitle.setText(title);
            shareDes.setText(subTitle);
            shareNickName.setText(nickName);

            // Loads the host avatar cropped to a circle with a zero-width transparent border,
            // falling back to the default head icon.
            ViewTransformUtil.glideImageView(mContext, headImgUrl, shareHeadImg,
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon);
            //二维码
            shareQr.setImageBitmap(Tools.createQRImage(url, ScreenUtils.dp2px(52),
                    ScreenUtils.dp2px(52), BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)));

            // Cover image is center-cropped and then given 16dp rounded corners, with
            // R.mipmap.defaults as the placeholder.
            ViewTransformUtil.glideImageView(mContext, imgUrl, shareImg,
                    new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(16), 0)}, R.mipmap.defaults);
        }

        //直播中 初始化数据
        private void initLivingData() {
            share_live_statistical.setVisibility(View.GONE);
            share_live_doing.setVisibility(View.VISIBLE);
            shareLinkFl.setVisibility(View.VISIBLE);
            if (shareType == 3) {
                view_living.setVisibility(View.GONE);
            } else {
                view_living.setVisibility(View.VISIBLE);
            }
            view_live_fore_show.setVisibility(View.GONE);

            shareTitle.setText(title);
            shareDes.setText(subTitle);
            shareNickName.setText(nickName);

            ViewTransformUtil.glideImageView(mContext, headImgUrl, shareHeadImg,
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon);
            //二维码
            shareQr.setImageBitmap(Tools.createQRImage(url, ScreenUtils.dp2px(52),
                    ScreenUtils.dp2px(52), BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)));

            ViewTransformUtil.glideImageView(mContext, imgUrl, shareImg,
                    new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(16), 0)}, R.mipmap.defaults);
        }

        //结束直播 初始化数据
        private void initEndData() {
            share_live_statistical.setVisibility(View.VISIBLE);
            share_live_doing.setVisibility(View.GONE);
            shareLinkFl.setVisibility(View.GONE);//直播结束隐藏分享链接
            sharePicFl.setClickable(false);

            share_statistical_nick_name.setText(nickName);
            // The liveId argument is shown with the "主播ID: " prefix.
            share_statistical_live_id.setText("主播ID: " + liveId);
            share_statistical_title.setText(title);
            tv_viewer_counts.setText(onLineNum);
            tv_time.setText(timeStr);
            tv_praise_counts.setText(likeNum);
            tv_person_counts.setText(fansNum);
            ViewTransformUtil.glideImageView(mContext, headImgUrl, share_statistical_head_img,
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon);
            // The QR here is loaded as an image from qrCode instead of being generated from url as
            // on the other cards.
            ViewTransformUtil.glideImageView(mContext, qrCode, share_statistical_qr, 0);

            //强制切换为图片分享
            switchTab();
        }


        @Override
        public void onClick(View v) {
            // Dispatches on view id; the two share targets first check that WeChat is installed,
            // and saving first checks the storage permission.
            int id = v.getId();
            if (id == R.id.share_pic_rl){//隐藏分享列表
                dialog.dismiss();
            } else if (id == R.id.share_link_fl){//分享链接
                // A tap on the already selected link tab does nothing.
                if (isLink) {
                    return;
                }
                isLink = true;
                // Highlights the link tab in the accent color and bold, and resets the picture tab
                // to the plain color and normal weight.
                shareLinkTv.setTextColor(0xFFF23051);
                sharePicTv.setTextColor(0xFF141922);
                shareLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sharePicTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                shareLinkLine.setVisibility(View.VISIBLE);
                sharePicLine.setVisibility(View.GONE);

                // Hides the save-QR button, the close button and the image card, since those
                // belong to image mode only.
                llQr.setVisibility(View.GONE);

                shareClose.setVisibility(View.GONE);
                shareScroll.setVisibility(View.GONE);
            } else if (id == R.id.share_pic_fl){//分享图片
                switchTab();
            } else if (id == R.id.ll_wx){//微信
                // Checks that the WeChat package is installed; the analytics event is logged once
                // the share has been started, labelled by the current mode.
                if (Tools.isAppAvilible(mContext, "com.tencent.mm")) {
                    shareToWx();
                    if (isLink) {
                        getLiveAnalytics().liveShareClickEvent(anchor_id, "以链接形式分享+分享给好友", live_status, isPlayBack);
                    } else {
                        getLiveAnalytics().liveShareClickEvent(anchor_id, "以图片形式分享+分享给好友", live_status, isPlayBack);

                    }
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
            } else if (id == R.id.ll_pyq){//朋友圈
                if (Tools.isAppAvilible(mContext, "com.tencent.mm")) {
                    shareToPyq();
                    if (isLink) {
                        getLiveAnalytics().liveShareClickEvent(anchor_id, "以链接形式分享+分享到朋友圈", live_status, isPlayBack);
                    } else {
                        getLiveAnalytics().liveShareClickEvent(anchor_id, "以图片形式分享+分享到朋友圈", live_status, isPlayBack);
                    }
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
            } else if (id == R.id.ll_qr){//保存二维码
                // Without storage permission, an explanation dialog is shown first and its confirm
                // action starts the system request; with permission the image is saved at once.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(mContext, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage,
                            () -> {
                                requestPermissions();
                            }).show();
                } else {
                    savePic();
                }
            } else if (id == R.id.share_close){//关闭分享小卡片
                dialog.dismiss();
            }
        }

        /**
         * requestEach emits one result per permission. If granted, the image is saved; if denied
         * with "don't ask again" (no rationale), a toast explains that saving is impossible. The
         * dialog is dismissed after any result.
         */
        private void requestPermissions() {
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            savePic();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(mContext, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    });
        }

        /**
         * Same flow as above for image sharing, except that the dialog stays open so the WeChat
         * result events can close it.
         */
        private void requestPermissions(boolean isFriend) {
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            savePic(isFriend);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(mContext, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * Snapshots the scroll card, composites it onto white, writes it to the gallery and
         * reports the outcome with a toast and, on success, an analytics event.
         */
        private void savePic() {
            Bitmap b = getBitmap();
            Bitmap b2 = toCompositeBitmap(b);
            if (b2 == null) return;
            // The analytics label follows isLink, but the save button is only visible in image
            // mode.
            if (UIUtils.saveImageToGallery(mContext, b2)) {
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                if (isLink) {
                    getLiveAnalytics().liveShareClickEvent(anchor_id, "以链接形式分享+保存图片", live_status, isPlayBack);
                } else {
                    getLiveAnalytics().liveShareClickEvent(anchor_id, "以图片形式分享+保存图片", live_status, isPlayBack);
                }
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
            b2.recycle();
        }


        /**
         * Prepares a file for image sharing. When the installed WeChat version and the Android
         * release pass WeiXinManager's checks, the saved path is swapped for the string from
         * WeiXinManager.getFileUri. An empty result shows the failure toast instead of sending.
         */
        private void savePic(boolean isFriend) {
            Bitmap b = getBitmap();
            Bitmap b2 = toCompositeBitmap(b);
            if (b2 == null) return;
            String fileName = UIUtils.getSaveImagePath(mContext, b2);
            if (WeiXinManager.checkVersionValid(mContext) && WeiXinManager.checkAndroidNotBelowN()) {
                File file = new File(fileName);
                fileName = WeiXinManager.getFileUri(mContext, file);
            }
            if (!TextUtils.isEmpty(fileName)) {
                // The transaction prefix is "he" plus the current time, and wxSharePic appends
                // another timestamp.
                wxSharePic("he" + System.currentTimeMillis(), isFriend, b2, fileName);
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
            b2.recycle();
        }

        //切换到图片分享列表
        private void switchTab() {
            // Already in image mode: nothing to change.
            if (!isLink) {
                return;
            }
            isLink = false;

            // Shows the close button, the save button and the scrollable image card, and
            // highlights the picture tab the same way the link branch of onClick highlights the
            // link tab.
            shareClose.setVisibility(View.VISIBLE);

            sharePicTv.setTextColor(0xFFF23051);
            shareLinkTv.setTextColor(0xFF141922);
            shareLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sharePicTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            shareLinkLine.setVisibility(View.GONE);
            sharePicLine.setVisibility(View.VISIBLE);

            llQr.setVisibility(View.VISIBLE);
            shareScroll.setVisibility(View.VISIBLE);
        }

        private void shareToWx() {
            // Link mode sends a mini program message when jump_type is "2" and a web page message
            // otherwise; image mode goes through the permission-gated image path with a chat
            // target.
            if (isLink) {
                if ("2".equals(jump_type)) {
                    WXMiniProgramObject program = new WXMiniProgramObject();
                    program.webpageUrl = url;
                    program.userName = ORIGINAL_ID;  // 填小程序原始id
                    program.path = path;            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    program.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    WXMediaMessage msg = new WXMediaMessage(program);
                    msg.title = title;                    // 小程序消息title
                    // The mini program message carries only the title; its description is empty.
                    msg.description = "";               // 小程序消息desc
                    // The message is only sent after its thumbnail from mini_program_url loads;
                    // see shareBitMap.
                    shareBitMap(mini_program_url, msg);

                } else {


                    //普通链接分享
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The thumbnail is fetched on a worker thread because
                            // Utils.getSharePic loads it from imgUrl; an empty imgUrl or a failed
                            // fetch leaves the bytes null.
                            Bitmap b = null;
                            byte[] finalImgByte = null;
                            if (!TextUtils.isEmpty(imgUrl)) {
                                b = Utils.getSharePic(imgUrl);
                                if (b != null)
                                    finalImgByte = Utils.bmpToByteArray(b, 32);
                            }
                            final byte[] finalImgByte2 = finalImgByte;
                            // Hands the bytes back to the main looper, where the request is built
                            // and sent.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                public void run() {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = url;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = subTitle;
                                    // Without a thumbnail the web page message is still sent, just
                                    // with no image.
                                    if (finalImgByte2 != null)
                                        msg.thumbData = finalImgByte2;
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.message = msg;
                                    // WXSceneSession sends to a chat; shareToPyq uses
                                    // WXSceneTimeline instead.
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                                    api.sendReq(req);
                                }
                            });


                        }
                    })
                            .start();
                }
            } else {
                shareAndSavePic(true);
            }

        }

        /**
         * Image sharing uses the same permission gate as saving, then writes the file and sends it
         * through savePic(isFriend).
         */
        @SuppressLint("CheckResult")
        private void shareAndSavePic(boolean isFriend) {
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new PermissionDialog(mContext, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage,
                        () -> {
                            requestPermissions(isFriend);
                        }).show();
            } else {
                savePic(isFriend);
            }
        }

        /**
         * Sends an image message to a chat when isFriend is true and to the timeline otherwise.
         */
        private void wxSharePic(String transactionPrefix, boolean isFriend, Bitmap bm, String filePath) {
            WXMediaMessage msg = new WXMediaMessage();

            // With a file path, the image object references the file; with an empty path, the
            // bitmap itself is embedded.
            WXImageObject imgObj = !TextUtils.isEmpty(filePath) ? new WXImageObject() : new WXImageObject(bm);
            if (!TextUtils.isEmpty(filePath))
                imgObj.imagePath = filePath;

            msg.mediaObject = imgObj;

            // The thumbnail is a 200x200 scaled copy, for example 1080x2400 becomes 200x200
            // regardless of aspect ratio. The full bitmap is recycled right after scaling.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 200, 200, true);
            bm.recycle();
            msg.thumbData = Utils.bmpToByteArray(thumbBmp, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Prefix plus the current milliseconds gives each request its own transaction id.
            req.transaction = transactionPrefix + Long.toString(System.currentTimeMillis());
            req.message = msg;
            req.scene = isFriend ?
                    SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
            api.sendReq(req);
        }


        /**
         * Loads imgUrl through Utils.getBitmapResources and sends the prepared message to a chat
         * from the success callback. An empty URL, a null bitmap or a load failure sends nothing,
         * and nothing is shown to the user.
         */
        public void shareBitMap(String imgUrl, WXMediaMessage msg) {
            if (!TextUtils.isEmpty(imgUrl)) {
                Utils.getBitmapResources(mContext, imgUrl, new LoadCallBack<Bitmap>() {
                    @Override
                    public void loadSuccess(Bitmap bitmap) {
                        if (bitmap != null) {
                            msg.thumbData = Utils.bmpToByteArray(bitmap, false);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                            api.sendReq(req);
                        }
                    }

                    @Override
                    public void loadFail() {

                    }
                });
            }
        }


        /**
         * Timeline counterpart of shareToWx. It has no mini program branch, and in image mode it
         * calls shareAndSavePic(false).
         */
        private void shareToPyq() {
            if (isLink) {
                //普通链接
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap b = null;
                        byte[] finalImgByte = null;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            b = Utils.getSharePic(imgUrl);
                            if (b != null)
                                finalImgByte = Utils.bmpToByteArray(b, 32);
                        }
                        final byte[] finalImgByte2 = finalImgByte;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = url;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = title;
                                msg.description = subTitle;
                                // Unlike the chat path, the thumbnail is assigned even when it is
                                // null.
                                msg.thumbData = finalImgByte2;
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                                api.sendReq(req);
                            }
                        });
                    }
                })
                        .start();
            } else {
                shareAndSavePic(false);
            }

        }

        //对scrollview截图
        public Bitmap getBitmap() {

            // Sums the heights of all children so the bitmap covers the whole scrollable content,
            // not just the visible part. For example, one child of 1800 px gives an 1800 px tall
            // bitmap at the scroll view's width.
            int h = 0;
            for (int i = 0; i < shareScroll.getChildCount(); i++) {
                h += shareScroll.getChildAt(i).getHeight();
            }

            // 创建对应大小的bitmap
            Bitmap bitmap = Bitmap
                    .createBitmap(shareScroll.getWidth(), h,
                            Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = shareScroll.getBackground();
            if (bgDrawable != null) {
                // Only a plain color background is painted under the content; other drawable types
                // are left out of the snapshot.
                if (bgDrawable instanceof ColorDrawable) {
                    int bgColor = ((ColorDrawable) bgDrawable).getColor(); //获取颜色值
                    canvas.drawColor(bgColor);
                }
            }

            // Renders the scroll view with its children onto the canvas; the result may still hold
            // transparent pixels, which toCompositeBitmap fills.
            shareScroll.draw(canvas);

            return bitmap;
        }

        //加上白底
        public Bitmap toCompositeBitmap(Bitmap source) {
            // Creates a new bitmap the same size as source and leaves source itself untouched and
            // unrecycled.
            Bitmap canvasBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(canvasBitmap);

            // Fills white first so any transparent pixels in source come out white once it is
            // drawn on top at the origin.
            canvas.drawColor(mContext.getResources().getColor(R.color.white));
            canvas.drawBitmap(source, 0, 0, null);
            canvas.save();
            return canvasBitmap;
        }
    }
}
