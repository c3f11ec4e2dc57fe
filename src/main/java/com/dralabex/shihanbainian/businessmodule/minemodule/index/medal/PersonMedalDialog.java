/*
 * Full-screen medal award dialog assembled through its nested Builder. The Builder inflates the
 * layout, and create() wires the views, fills text from a MedalDetailBean, colors it by medal type
 * and attaches the button handlers. The share buttons ask for storage permission, capture the
 * medal area from the dialog window and place it on white. They then save it to a file path and
 * send it as an image message through the WeChat SDK, either to a chat or to the timeline.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.medal;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * 勋章 动画弹框
 */
public class PersonMedalDialog extends Dialog {

    /**
     * Set only by the themed constructor; stays null with the single-argument one.
     */
    private Activity activity;

    public PersonMedalDialog(Context context) {
        super(context);
    }

    public PersonMedalDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The cast requires an Activity context and throws otherwise.
        activity = (Activity)context;
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() and written back with setAttributes, so the
        // shown window takes them.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the screen height less the status bar, e.g. 2200 − 60 = 2140 px.
        lp.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        dialogWindow.setWindowAnimations(R.style.dialog_scale_style);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        // Content behind the dialog is dimmed by 40 percent.
        dialogWindow.setDimAmount(0.4f);

        dialogWindow.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The dismiss is skipped while the owning activity is finishing; with no activity recorded
        // it always proceeds.
        if(this.activity == null || !this.activity.isFinishing()){
            super.dismiss();
        }
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder{
        private Context mContext;
        /**
         * Created by the constructor and returned by create(); the share and close handlers act on
         * this same instance.
         */
        private PersonMedalDialog dialog;

        //控件
        private LottieAnimationView lottieAnimationView;
        private ImageView mCloseBtn;
        private RelativeLayout mBgView;
        private ImageView mBgImageView;
        private TextView mTipView;             //尊敬的xxx
        private TextView mContentView;
        private Button mFriendBtn;          //分享到好友
        private Button mCircleBtn;          //分享到朋友圈
        private TextView mTimeView;
        private TextView mTitleView;
        private TextView mSubTitleView;
        private RelativeLayout mCropView;
        // 界面缩放

        private int designHeight = 2200;         //设计图的高度
        private int screenHeight;                //实际高度
        private RxPermissions rxPermissions;        //存储权限

        private View layout;

        private int medalType;
        /**
         * Must be set with setDetailBean before create(); initData and initColor dereference it
         * and its data field without null checks.
         */
        private MedalDetailBean detailBean;


        public Builder(Context context) {
            this.mContext = context;
            dialog = new PersonMedalDialog(context, R.style.MyDialog);
            // With cancelable off, neither the back key nor a tap outside closes the dialog; the
            // close button is the way out.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Service.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the MATCH_PARENT params are supplied explicitly when
            // the view is added.
            layout = inflater.inflate(R.layout.dialog_person_medal, null);
            dialog.addContentView(layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Builder setDetailBean(MedalDetailBean detailBean){
            this.detailBean = detailBean;
            return this;
        }

        public PersonMedalDialog create() {
            // Views are looked up first because every later step uses the fields initUI fills, and
            // initData sets medalType before initColor reads it.
            initUI();
            initData();
            initColor();
            initScale();
            initAction();
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

        //初始化UI
        private void initUI(){
            lottieAnimationView = layout.findViewById(R.id.medal_animation);
            mCloseBtn = layout.findViewById(R.id.medal_image_close);
            mBgView = layout.findViewById(R.id.medal_image_bg);
            mBgImageView = layout.findViewById(R.id.medal_image_view);
            mTipView = layout.findViewById(R.id.medal_tip_view);
            mContentView = layout.findViewById(R.id.medal_content_view);
            mFriendBtn = layout.findViewById(R.id.medal_friend_btn);
            mCircleBtn = layout.findViewById(R.id.medal_circle_btn);
            mTimeView = layout.findViewById(R.id.medal_time_view);
            mTitleView = layout.findViewById(R.id.medal_title_view);
            mSubTitleView = layout.findViewById(R.id.medal_sub_title_view);
            mCropView = layout.findViewById(R.id.medal_crop_view);

            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        //初始化数据
        private void initData(){
            String jsonFile = "new_big.json";
            // Only "1" makes a super medal; null or any other value gives the new-medal type and
            // file.
            if(detailBean.data.medal_special_effects != null && detailBean.data.medal_special_effects.equals("1")){
                medalType = PersonMedalType.MEDAL_SUPER;
                jsonFile = "super_big.json";
            }else {
                medalType = PersonMedalType.MEDAL_NEW;
                jsonFile = "new_big.json";
            }
            // Playback starts here, while the dialog is still being built.
            playShopAnimation(jsonFile);

            mTipView.setText("尊敬的:");
            mTimeView.setText(detailBean.data.reward_time);
            mTitleView.setText(detailBean.data.medal_name);
            // The total description and the way description go on separate lines.
            mSubTitleView.setText(detailBean.data.medal_all_total_desc + "\n" +  detailBean.data.medal_way_desc);
        }

        //界面缩放
        private void initScale(){
            screenHeight = ScreenUtils.getScreenHeight();
            float scaleHeight = screenHeight / designHeight;
        }

        //根据状态，初始化界面色调
        private void initColor(){
            SpannableString ss = new SpannableString(detailBean.data.reward_content);
            String nickStr = detailBean.data.nick;
            String medalStr = detailBean.data.medal_name;
            // Colors are ARGB ints with full alpha; the first value is the default and also the
            // new-medal color.
            int color = 0xff7a3024;
            if(medalType == PersonMedalType.MEDAL_SUPER){
                color = 0xff4d0995;
            }else if(medalType == PersonMedalType.MEDAL_NEW){
                color = 0xff7a3024;
            }
            mTipView.setTextColor(color);
            mTimeView.setTextColor(color);
            // indexOf finds only the first occurrence and gives -1 when absent, which the checks
            // below use to skip that span; reward_content, nick and medal_name must be non-null or
            // these calls throw.
            int nickIndex = detailBean.data.reward_content.indexOf(nickStr);
            int medalIndex = detailBean.data.reward_content.indexOf(medalStr);

            // The whole message gets the tint first; the narrower spans layered on top add
            // underline and bold without changing the color.
            ss.setSpan(new ForegroundColorSpan(color),0,detailBean.data.reward_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(nickIndex >= 0){
                // Example: content "Dear Tom, you won Star" with nick "Tom" gives nickIndex 5 and
                // a span over 5..8, the end being exclusive.
                ss.setSpan(new UnderlineSpan(),nickIndex,nickIndex + nickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD),nickIndex,nickIndex + nickStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(medalIndex >= 0){
                ss.setSpan(new StyleSpan(Typeface.BOLD),medalIndex,medalIndex + medalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mContentView.setText(ss);
        }

        //初始化动作
        private void initAction(){
            mCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing every animator listener after dismissing means the view no longer
                    // notifies any of them.
                    dialog.dismiss();
                    if(lottieAnimationView != null){
                        lottieAnimationView.removeAllAnimatorListeners();
                    }
                }
            });
            mFriendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // true targets a one-to-one chat; the circle button passes false for the
                    // timeline.
                    shareAndSavePic(true);
                }
            });
            mCircleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareAndSavePic(false);
                }
            });
        }

        //播放动画
        private void playShopAnimation(String jsonFile){
            // Stops and rewinds before loading so the new file begins at frame zero and loops with
            // restart.
            LottieComposition jsonComposition = LottieComposition.Factory.fromFileSync(mContext,jsonFile);
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setProgress(0f);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
            lottieAnimationView.setComposition(jsonComposition);
            lottieAnimationView.playAnimation();
        }

        //分享
        @SuppressLint("CheckResult")
        private void shareAndSavePic(final boolean isFriend){
            if(rxPermissions == null){
                // Created lazily on the first share; mContext must be an Activity for this cast.
                rxPermissions = new RxPermissions((Activity) mContext);
            }
            // Kept so the callback can reach the Builder's members explicitly.
            final Builder builder = this;
            // requestEach emits one Permission per requested permission, so accept runs once here,
            // for storage.
            rxPermissions.requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {    //权限通过
                                // The medal area is captured from the window and redrawn on an
                                // opaque white bitmap before saving.
                                Bitmap bitmap = builder.getBitmap();
                                bitmap = builder.toCompositeBitmap(bitmap);
                                if(bitmap == null){
                                    return;
                                }

                                //保存到本地
                                String imagePath = UIUtils.getSaveImagePath(builder.mContext, bitmap);
                                // When both WeiXinManager checks pass, the saved file path is
                                // replaced by what getFileUri returns for that file, and that
                                // value is what gets shared.
                                if (WeiXinManager.checkVersionValid(builder.mContext) &&
                                        WeiXinManager.checkAndroidNotBelowN()) {
                                    imagePath = WeiXinManager.getFileUri(builder.mContext,new File(imagePath));
                                }
                                if (!TextUtils.isEmpty(imagePath)) {
                                    //分享出去
                                    if(Tools.isAppAvilible(builder.mContext,"com.tencent.mm")){
                                        builder.wxSharePic("he" + System.currentTimeMillis(), isFriend, bitmap,imagePath);
                                    }else{
                                        ToastUtil.showToast("请先安装微信客户端");
                                    }
                                } else {
                                    // An empty path means saving or converting produced nothing to
                                    // share.
                                    Toast.makeText(builder.mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                }

                                bitmap.recycle();
                            }else{
                                // The failure toast appears only when the system won't show a
                                // rationale, as after the user chose not to be asked again; a
                                // plain denial stays silent.
                                if(!permission.shouldShowRequestPermissionRationale){
                                    Toast.makeText(builder.mContext, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
        }


        /***************************************************************
         * 微信分享
         ***************************************************************/
        //微信分享
        private void wxSharePic(String transaction,boolean isFriend,Bitmap bmp,String imagePath){
            WXImageObject imageObject;
            if(StringUtil.isBlank(imagePath)){
                imageObject = new WXImageObject();
                imageObject.imagePath = imagePath;
            }else{
                imageObject = new WXImageObject(bmp);
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The thumbnail is a fixed 200×200 filtered scale of the bitmap, serialized into
            // thumbData.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            bmp.recycle();
            msg.thumbData = Utils.bmpToByteArray(thumb, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The caller's value already carries a timestamp, so a second one is appended, e.g.
            // "he100" + "105" gives "he100105".
            req.transaction = transaction + Long.toString(System.currentTimeMillis());
            req.message = msg;
            // A session is a one-to-one chat; the timeline posts to the user's feed.
            req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            // A fresh API object is created for each share.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            wxapi.sendReq(req);
        }


        /***************************************************************
         * 获取分享图片
         ***************************************************************/
        //截取勋章区域
        public Bitmap getBitmap() {
            // The whole decor view is rendered through its drawing cache, and a null cache is
            // returned as is.
            View view = dialog.getWindow().getDecorView();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            if (bitmap != null) {
                int width = mCropView.getWidth();
                int height = mCropView.getHeight();
                int[] location = new int[2];
                mCropView.getLocationInWindow(location);

                // The crop view's window position is shifted up by the status bar height; e.g.
                // location (40, 300) with a 60 px bar crops a width×height region from (40, 240),
                // and createBitmap throws if that region leaves the cached bitmap.
                bitmap = Bitmap.createBitmap(bitmap, location[0], location[1] - ImmersionBar.getStatusBarHeight((Activity) mContext), width, height);
            }
            return bitmap;
        }

        /***************************************************************
         * 生成图片
         ***************************************************************/
        /**
         * 在白色底色上绘制图片
         *
         * @param targetBitmap
         * @return
         */
        public Bitmap toCompositeBitmap(Bitmap targetBitmap) {
            // Same size as the source in ARGB_8888; the white fill beneath makes transparent
            // pixels of the capture white.
            Bitmap newBitmap = Bitmap.createBitmap(targetBitmap.getWidth(), targetBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(mContext.getResources().getColor(R.color.white));
            canvas.drawBitmap(targetBitmap, 0, 0, null);
            canvas.save();
            return newBitmap;
        }
    }
}
