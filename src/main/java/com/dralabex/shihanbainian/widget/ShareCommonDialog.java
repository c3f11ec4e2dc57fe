/*
 * Builds a full-screen WeChat share dialog with two modes. Link mode sends a web page or
 * mini-program card; picture mode renders a poster from the scroll area into a bitmap, then saves
 * it or shares it. Callers first set values with setSData and setShareData, then fill one poster
 * variant (long or short H5 image, member card, product detail or dealer), and those poster
 * methods read the shared parameter map and url when they draw QR codes. Clicks go through
 * onViewClicked to the share, save and tab-switch paths, which fire analytics events and may
 * report a daily share task to the server. WeChat result events arrive through EventBus only
 * between show and dismiss, and each one ends the dialog with a result code.
 */
package com.dralabex.shihanbainian.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.share.TrackShareEvent;
import com.dralabex.analytics.share.TrackShareFriendsEvent;
import com.dralabex.analytics.share.TrackShareWechatEvent;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.weixin.WeiXinManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ButterKnife binds the views in onCreate, which Dialog runs on the first show() or create().
 * Every method that touches a view (the poster methods, setCommission, setMakerHomeCommission,
 * setOnlyPicShare, setHide_url_friend_circle) must therefore be called after that point, or the
 * bound fields are still null.
 */
public class ShareCommonDialog extends Dialog implements TrackShareEvent, TrackShareWechatEvent, TrackShareFriendsEvent {

    /**
     * Kept as an Activity because RxPermissions, PermissionDialog and runOnUiThread in shareBitMap
     * are all given this object.
     */
    private Activity context;

    /**
     * true while the link tab is active and false in picture mode. Both share buttons branch on
     * it, and it picks the analytics "type" label.
     */
    private boolean isLink = true;
    private int shareType = -1;//默认-1 0：商品详情分享 1：个人会员分享 2：个人长图分享 3:个人短图分享 5:经销商分享
    private String commission, title, url, imgUrl, subTitle;

    private Bitmap bitmap, mBitmap;
    private String sPageType, sPageId, sProductId, sProductName, sPageName, sPageUrl;
    /**
     * "1" hides the moments button while in link mode; any other value shows it.
     */
    private String hide_url_friend_circle = "0";
    private final static String ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    /**
     * jump_type "2" makes shareToWx send a mini-program card built from path and mini_program_url
     * instead of a web page, and makes wxSendFailed ignore failures.
     */
    private String jump_type, path, mini_program_url;
    /**
     * Holds the taskShare request so that dismiss can cancel it.
     */
    private Disposable disposable;

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.share_close)
    ImageView shareClose;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.share_line)
    View shareLine;
    @BindView(R.id.share_tab_ll)
    LinearLayout shareTabLl;

    @BindView(R.id.share_goodsdetail_ll)
    LinearLayout shareGoodsdetailLl;
    @BindView(R.id.share_vip_fl)
    FrameLayout shareVipFl;
    @BindView(R.id.share_h5_ll)
    LinearLayout shareH5Ll;
    @BindView(R.id.share_h5_bigqr)
    ImageView shareH5Bigqr;
    @BindView(R.id.share_vip_avatar_bg)
    LinearLayout shareVipAvatarBg;
    @BindView(R.id.share_vip_head)
    ImageView shareVipHead;
    @BindView(R.id.share_vip_name)
    TextView shareVipName;
    @BindView(R.id.share_vip_qr)
    ImageView shareVipQr;

    @BindView(R.id.share_dealer_ll)
    LinearLayout shareDealerView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.share_product_common_layout)
    LinearLayout shareProductCommonLayout;
    @BindView(R.id.share_product_avatar)
    ImageView shareProductAvatar;
    @BindView(R.id.share_product_name)
    TextView shareProductName;
    @BindView(R.id.share_product_name_desc)
    TextView shareProductNameDesc;
    @BindView(R.id.share_product_priceline)
    TextView shareProductPriceline;
    @BindView(R.id.share_product_pricegold)
    PriceIntegralLayout shareProductPricegold;
    @BindView(R.id.share_product_title)
    TextView shareProductTitle;
    @BindView(R.id.share_product_img)
    ImageView shareProductImg;
    @BindView(R.id.share_product_qr)
    ImageView shareProductQr;


    @BindView(R.id.share_pic_fl)
    FrameLayout sharePicFl;
    @BindView(R.id.share_pic_tv)
    TextView sharePicTv;
    @BindView(R.id.share_pic_line)
    View sharePicLine;

    @BindView(R.id.share_link_fl)
    FrameLayout shareLinkFl;
    @BindView(R.id.share_link_tv)
    TextView shareLinkTv;
    @BindView(R.id.share_link_line)
    View shareLinkLine;

    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;

    @BindView(R.id.share_scroll)
    ScrollView shareScroll;

    @BindView(R.id.share_h5_rl)
    RelativeLayout shareH5Rl;
    @BindView(R.id.share_h5_image)
    ImageView shareH5Image;
    @BindView(R.id.share_h5_logo)
    ImageView shareH5Logo;
    @BindView(R.id.share_h5_name)
    TextView shareH5Name;
    @BindView(R.id.share_h5_qr)
    ImageView shareH5Qr;
    @BindView(R.id.share_h5_life)
    ImageView shareH5Life;
    @BindView(R.id.share_h5_bigll)
    LinearLayout shareH5Bigll;

    @BindView(R.id.share_h5bottom_rl)
    RelativeLayout shareH5bottomRl;
    @BindView(R.id.share_h5bottom_logo)
    ImageView shareH5bottomLogo;
    @BindView(R.id.share_h5bottom_name)
    TextView shareH5bottomName;
    @BindView(R.id.share_h5bottom_qr)
    ImageView shareH5bottomQr;
    @BindView(R.id.share_h5bottom_life)
    ImageView shareH5bottomLife;
    @BindView(R.id.share_vip_bg)
    ImageView shareVipBg;
    @BindView(R.id.share_bottom_ll)
    LinearLayout shareBottomLl;
    @BindView(R.id.share_pic_rl)
    RelativeLayout sharePicRl;

    /**
     * Every outgoing URL and every QR code passes through StringsUtils.urlAddParameters with this
     * map; setSData replaces its contents.
     */
    private Map<String, String> map;//分享入参参数
    /**
     * Only shareGoodsDetail reads this; type 4 switches the product subtitle text.
     */
    private int product_type;


    private RxPermissions rxPermissions;
    private RxBus rxBus;
    /**
     * Notified after each share request is handed to WeChat and after a poster is saved to the
     * gallery.
     */
    private MakerShareCallBack iMakerShareCallBack;
    /**
     * Receives 0 on success, 1 on cancel and 2 on failure from the WeChat event handlers.
     */
    public ShareCallback shareCallback;

    public void setMakerShareCallBack(MakerShareCallBack makerShareCallBack) {
        iMakerShareCallBack = makerShareCallBack;
    }

    /**
     * Uses the MyDialog style; the permission helper is tied to the Activity passed in.
     */
    public ShareCommonDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(context);
        map = new HashMap<>();
    }

    /**
     * Runs the single-argument constructor first, then stores the result callback and sets up new
     * RxBus, RxPermissions and map instances.
     */
    public ShareCommonDialog(@NonNull Activity context, ShareCallback callback) {
        this(context);
        this.context = context;
        this.shareCallback = callback;
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(context);
        map = new HashMap<>();
    }


    /**
     * Call this before the poster methods. The QR bitmaps are drawn from the map when those
     * methods run and are not redrawn if the map changes later. Clearing first means only the
     * source page id and name become URL parameters. The activity_share_ck analytics event fires
     * right away with all six values.
     */
    public void setSData(String pageType, String sPageId, String sProduct_id, String sProduct_name, String pageName, String pageUrl) {
        sPageType = pageType;
        this.sPageId = sPageId;
        this.sProductId = sProduct_id;
        this.sProductName = sProduct_name;
        this.sPageName = pageName;
        this.sPageUrl = pageUrl;
        map.clear();
        map.put("product_sourcepage_id", sPageId);
        map.put("product_sourcepage", sPageName);
        shareClickEvent(sPageType, sPageId, sProduct_id, sProduct_name, pageName, pageUrl);
    }

    /**
     * Stores the title, link, subtitle and thumbnail URL used by both share buttons and by the
     * poster methods. It touches no views, so it can run before show.
     */
    public void setShareData(String title, String url, String subTitle, String imgUrl) {
        this.title = title;
        this.url = url;
        this.subTitle = subTitle;
        this.imgUrl = imgUrl;
    }

    /**
     * The extra values matter only when jump_type is "2": path becomes the mini-program page path
     * and mini_program_url its cover image.
     */
    public void setShareData(String title, String url, String subTitle, String imgUrl, String jump_type, String path, String mini_program_url) {
        setShareData(title, url, subTitle, imgUrl);
        this.jump_type = jump_type;
        this.path = path;
        this.mini_program_url = mini_program_url;
    }


    /**
     * 分享H5
     *
     * @param posterType
     * @param lifUrl
     * @param lifName
     */
    public void shareH5(String posterType, String lifUrl, String lifName) {
        // The margin is set on shareLl's layout params and adds 14dp below the share row.
        shareH5Ll.setVisibility(View.VISIBLE);
        shareH5Ll.setBackgroundResource(R.drawable.shape_white_14);
        LinearLayout.LayoutParams shareH5LlParams = (LinearLayout.LayoutParams) shareLl.getLayoutParams();
        shareH5LlParams.setMargins(0, 0, 0, ScreenUtils.dp2px(14f));

        // "shareProductLongMap" selects the long poster (shareType 2): a bottom-rounded image, the
        // avatar, the title and two QR codes. Any other value, null included, selects the short
        // poster (shareType 3).
        if ("shareProductLongMap".equals(posterType)) {
            /*长图*/
            shareType = 2;
            shareH5Bigll.setVisibility(View.GONE);
            shareH5Rl.setVisibility(View.VISIBLE);
            shareH5bottomRl.setVisibility(View.GONE);
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(ScreenUtils.dp2px(14f), 0, RoundedCornersTransformation.CornerType.BOTTOM);
            // While lifUrl loads, the default mipmap is shown as the thumbnail, rounded the same
            // way.
            Glide.with(context).load(lifUrl).apply(new RequestOptions().transform(transformation)).thumbnail(Glide.with(context).load(R.mipmap.defaults).apply(new RequestOptions().transform(transformation))).into(shareH5Image);

            // The avatar loads only when the user has a head image URL; otherwise the view keeps
            // what the layout gives it.
            if (!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())) {
                ViewTransformUtil.glideImageView(context, UserDataManager.getInstance().getHeadImgUrl(), shareH5Logo,
                        new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),
                        R.mipmap.user_head_default_icon, ScreenUtils.dp2px(42f), ScreenUtils.dp2px(42f));
            }
            shareH5Name.setText(title);
            // Both QR codes encode the same url plus map parameters, at 60dp and 52dp. The
            // launcher icon is passed to Tools.createQRImage for each.
            shareH5Bigqr.setImageBitmap(Tools.createQRImage(StringsUtils.urlAddParameters(url, map), ScreenUtils.dp2px(60f), ScreenUtils.dp2px(60f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
            shareH5Qr.setImageBitmap(Tools.createQRImage(StringsUtils.urlAddParameters(url, map), ScreenUtils.dp2px(52f), ScreenUtils.dp2px(52f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
        } else {
            /*短图*/
            shareType = 3;
            // Short poster: a top-rounded 299x344dp image with the footer row below it.
            shareH5Rl.setVisibility(View.GONE);
            shareH5bottomRl.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(context, lifUrl, shareH5Image, new RoundedCornersTransformation(ScreenUtils.dp2px(14f), 0, RoundedCornersTransformation.CornerType.TOP), R.color.transparent, ScreenUtils.dp2px(299f), ScreenUtils.dp2px(344f));
            if (!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())) {
                ViewTransformUtil.glideImageView(context, UserDataManager.getInstance().getHeadImgUrl(), shareH5bottomLogo,
                        new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),
                        R.mipmap.user_head_default_icon, ScreenUtils.dp2px(42f), ScreenUtils.dp2px(42f));
            }
            // Example: nickname "nick" and lifName "shop" give "nick shop"; with no nickname only
            // "shop" is shown.
            shareH5bottomName.setText((!TextUtils.isEmpty(UserDataManager.getInstance().getNickName()) ? UserDataManager.getInstance().getNickName() + " " : "") + lifName);
            shareH5bottomQr.setImageBitmap(Tools.createQRImage(StringsUtils.urlAddParameters(url, map), ScreenUtils.dp2px(52f), ScreenUtils.dp2px(52f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
        }
    }

    /**
     * 分享会员
     *
     * @param name    会员名字
     * @param qrUrl   二维码链接
     * @param headUrl 头像
     * @param bgUrl   背景图
     * @param level   会员等级
     */
    public void shareVip(String name, String qrUrl, String headUrl, String bgUrl, String level) {
        // shareType 1 marks the member poster. Its QR code is drawn from qrUrl, not from url.
        LinearLayout.LayoutParams shareVipParams = (LinearLayout.LayoutParams) shareLl.getLayoutParams();
        shareVipParams.setMargins(0, 0, 0, ScreenUtils.dp2px(14f));
        shareType = 1;
        shareVipFl.setVisibility(View.VISIBLE);
        shareVipFl.setBackgroundResource(R.drawable.shape_white_14);
        ViewTransformUtil.glideImageView(context, headUrl, shareVipHead, new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon);
        // CenterCrop runs before the rounding, so the corners are cut from the already cropped
        // image.
        ViewTransformUtil.glideImageView(context, bgUrl, shareVipBg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(14f), 0)}, R.mipmap.defaults);

        //member 等级时切换头像背景、名字颜色和头像圈背景
        if ("member".equals(level)) {
            // Only the exact level "member" changes the avatar background, the name colour and the
            // ring; other levels keep the layout defaults.
            shareVipAvatarBg.setBackgroundResource(R.drawable.shape_round_d37961d3);
            shareVipName.setTextColor(context.getResources().getColor(R.color.white));
            shareVipHead.setBackgroundResource(R.drawable.shape_round_line_ddd4ff);
        }
        shareVipName.setText(name);
        // Encodes qrUrl plus the map parameters in a 37dp square.
        shareVipQr.setImageBitmap(Tools.createQRImage(StringsUtils.urlAddParameters(qrUrl, map), ScreenUtils.dp2px(37f), ScreenUtils.dp2px(37f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
    }

    /**
     * 商品详情页
     *
     * @param bean 商品分享数据
     */
    public void shareGoodsDetail(ShareProductBean bean) {
        // shareType 0 is the only value that lets taskShare report the share task.
        shareType = 0;
        // An empty product type counts as 1. A non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        this.product_type = TextUtils.isEmpty(bean.getSh_product_type()) ? 1 : Integer.parseInt(bean.getSh_product_type());

        shareGoodsdetailLl.setVisibility(View.VISIBLE);
        shareProductPricegold.setVisibility(View.VISIBLE);
        shareProductPricegold.setData(bean.getSh_integral_price(), bean.getSh_show_price());
        shareProductPricegold.floadSize(0.655f);
        // Example: market price "99" shows a struck-through "¥99", while "0", "-1" or an empty
        // value hides the line. A non-numeric value makes parseDouble throw. ORing in the strike
        // flag keeps the paint flags already set.
        if (TextUtils.isEmpty(bean.getSh_market_price()) || Double.parseDouble(bean.getSh_market_price()) <= 0) { //无划线价
            shareProductPriceline.setVisibility(View.GONE);
        } else {
            shareProductPriceline.setText(String.format("¥%s", bean.getSh_market_price()));
            shareProductPriceline.setPaintFlags(shareProductPriceline.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线遮住价格
            shareProductPriceline.setVisibility(View.VISIBLE);
        }
        // Type 4 gets the member-invite subtitle; every other type gets the product recommendation
        // subtitle.
        if (product_type != 4)   shareProductNameDesc.setText("为您推荐好物");
        else shareProductNameDesc.setText("邀请你成为乐享会员");

        //head avatar
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())) {
            ViewTransformUtil.glideImageView(context, UserDataManager.getInstance().getHeadImgUrl(), shareProductAvatar,
                    new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)),
                    R.mipmap.user_head_default_icon);
        }

        // The title and url come from setShareData, so that call must come first.
        shareProductName.setText(UserDataManager.getInstance().getNickName());
        shareProductTitle.setText(title);
        // Draws a 64dp QR code of url plus map parameters. The product image is center-cropped and
        // rounded in the same way as the member background.
        shareProductQr.setImageBitmap(Tools.createQRImage(StringsUtils.urlAddParameters(url, map), ScreenUtils.dp2px(64f), ScreenUtils.dp2px(64f), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)));
        ViewTransformUtil.glideImageView(context, imgUrl, shareProductImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(14f), 0)}, R.mipmap.defaults);

    }

    /**
     * 经销商分享
     */
    public void shareDealerData(ShareInviteInfoBean.ShareShopBean.ShareInfoBean shareInfoBean) {
        // shareType 5. Unlike the other posters, the QR code is loaded as an image from
        // shareQrCode rather than generated here.
        shareType = 5;
        shareDealerView.setVisibility(View.VISIBLE);
        ViewTransformUtil.glideImageView(context, shareInfoBean.shopLogo, ivHead, new CropCircleWithBorderTransformation(0, 0x0A3D2529), R.mipmap.user_head_default_icon);
        tvShopName.setText(shareInfoBean.shareTitle);
        tvTitle.setText(shareInfoBean.shareDesc);
        ViewTransformUtil.glideImageView(context, shareInfoBean.shareQrCode, ivQrCode, new RoundedCornersTransformation(ScreenUtils.dp2px(14f), 0), R.mipmap.defaults);
    }

    /**
     * Only shareGoodsDetail reads product_type, and it overwrites it from the bean. A value set
     * here before that call is therefore replaced.
     */
    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    /**
     * 只展示图片分享
     */
    public void setOnlyPicShare() {
        // switchTab does nothing when picture mode is already on. Hiding the tab row also stops
        // taskShare, because both share paths require that row to be visible.
        switchTab();
        shareLine.setVisibility(View.GONE);
        shareTabLl.setVisibility(View.GONE);
    }

    /**
     * 设置商品佣金
     *
     * @param commission  原价佣金
     * @param maxCommisson 最大佣金
     */
    public void setCommission(String commission, String maxCommisson) {
        // Example: commission "0" or "0.00" hides the message and clears the row background.
        // Otherwise the message shows maxCommisson when it is non-empty and commission is
        // positive, and commission in every other case. A non-numeric commission makes the Double
        // constructor throw NumberFormatException; null throws NullPointerException.
        this.commission = commission;
        if (0d == new Double(commission)) {
            tvMsg.setVisibility(View.GONE);
            shareLl.setBackgroundResource(R.color.transparent);
            LinearLayout.LayoutParams shareLlParams = (LinearLayout.LayoutParams) shareLl.getLayoutParams();
            shareLlParams.setMargins(0, 0, 0, ScreenUtils.dp2px(14f));
        } else {
            shareLl.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
            shareLine.setBackgroundColor(0xFFEBEDF0);
            tvMsg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(maxCommisson) && new Double(commission) > 0) {//最大佣金不为空且佣金大于0就取最大佣金 不然取原价佣金
                // The prefix before the amount is 16 characters (eight characters, a comma, six
                // characters and a space). So the red span starts at index 16 and covers exactly
                // the amount: for "12.5" it runs from index 16 to 20.
                SpannableStringBuilder builder = new SpannableStringBuilder("通过您的链接购买，您最高可获得 " + maxCommisson + " 元佣金");
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色, UnderlineSpan为下划线
                builder.setSpan(new ForegroundColorSpan(0xFFF23051), 16, 16 + maxCommisson.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMsg.setText(builder);
            } else {
                // Reached when maxCommisson is empty or commission is negative; the same
                // 16-character offset applies.
                SpannableStringBuilder builder = new SpannableStringBuilder("通过您的链接购买，您最高可获得 " + commission + " 元佣金");
                builder.setSpan(new ForegroundColorSpan(0xFFF23051), 16, 16 + commission.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMsg.setText(builder);
            }
        }

    }

    /**
     * 首页设置分享内容
     * @param commission
     * @param maxCommisson
     */
    public void setMakerHomeCommission(String commission, String maxCommisson) {
        // Same layout as setCommission, but here the branch tests maxCommisson itself. A positive
        // maxCommisson is shown; "0" or an empty value falls back to commission. A non-numeric
        // maxCommisson throws.
        this.commission = commission;
        if (0d == new Double(commission)) {
            tvMsg.setVisibility(View.GONE);
            shareLl.setBackgroundResource(R.color.transparent);
            LinearLayout.LayoutParams shareLlParams = (LinearLayout.LayoutParams) shareLl.getLayoutParams();
            shareLlParams.setMargins(0, 0, 0, ScreenUtils.dp2px(14f));
        } else {
            shareLl.setBackgroundResource(R.drawable.bankcard_manage_none_bkg);
            shareLine.setBackgroundColor(0xFFEBEDF0);
            tvMsg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(maxCommisson) && new Double(maxCommisson) > 0) {//最大佣金不为0就取最大佣金 不然取原价佣金
                SpannableStringBuilder builder = new SpannableStringBuilder("通过您的链接购买，您最高可获得 " + maxCommisson + " 元佣金");
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色, UnderlineSpan为下划线
                builder.setSpan(new ForegroundColorSpan(0xFFF23051), 16, 16 + maxCommisson.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMsg.setText(builder);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder("通过您的链接购买，您最高可获得 " + commission + " 元佣金");
                builder.setSpan(new ForegroundColorSpan(0xFFF23051), 16, 16 + commission.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMsg.setText(builder);
            }
        }

    }

    /**
     * The close button's top margin is 16dp plus the status bar height, so it clears the status
     * bar in the full-screen window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_common);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        LinearLayout.LayoutParams closeLParams = (LinearLayout.LayoutParams) shareClose.getLayoutParams();
        closeLParams.setMargins(0, ScreenUtils.dp2px(16f) + ImmersionBar.getStatusBarHeight(context), 0, 0);
    }

    /**
     * Applied on every start: full screen width, full height, centered, a transparent background
     * and the full-screen flag.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window win = this.getWindow();
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = ScreenUtils.getScreenWidth();
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawableResource(R.color.transparent);
        this.getWindow().setType(1000);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setAttributes(wl);
    }

    /**
     * The close button and the empty area both dismiss. The link tab returns early if already
     * active. Otherwise it hides the save button, close button and poster, and shows the moments
     * button only when hide_url_friend_circle is not "1".
     */
    @OnClick({R.id.share_close, R.id.ll_wx, R.id.ll_pyq, R.id.ll_qr, R.id.share_pic_fl, R.id.share_link_fl, R.id.share_pic_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.share_close:
                dismiss();
                break;
            case R.id.share_pic_rl://空白区域关闭弹框：
                dismiss();
                break;
            case R.id.share_link_fl:
                if (isLink) { //链接分享有效
                    return;
                }
                isLink = true;
                shareLinkTv.setTextColor(0xFFF23051);
                sharePicTv.setTextColor(0xFF141922);
                shareLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));     //加粗
                sharePicTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));     //常规字体
                shareLinkLine.setVisibility(View.VISIBLE);
                sharePicLine.setVisibility(View.GONE);
                llQr.setVisibility(View.GONE);
                shareClose.setVisibility(View.GONE);
                shareScroll.setVisibility(View.GONE);
                llPyq.setVisibility("1".equals(hide_url_friend_circle) ? View.GONE : View.VISIBLE);
                break;
            case R.id.share_pic_fl:
                switchTab();
                break;
            case R.id.ll_pyq:
                // The analytics event fires before the WeChat install check, so it is logged even
                // when the share cannot start. An empty commission is logged as 0; a non-numeric
                // one makes BigDecimal throw NumberFormatException.
                shareFriendsClickEvent(sPageName, sPageId, sProductId, sProductName, TextUtils.isEmpty(commission) ? 0 : new BigDecimal(commission).doubleValue(), StringsUtils.urlAddParameters(url, map), isLink ? "链接" : "图片");
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareToPyq();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.ll_wx:
                // Works like the moments button but sends the chat analytics event and calls
                // shareToWx.
                shareWechatClickEvent(sPageName, sPageId, sProductId, sProductName, TextUtils.isEmpty(commission) ? 0 : new BigDecimal(commission).doubleValue(), StringsUtils.urlAddParameters(url, map), isLink ? "链接" : "图片");
                if (Tools.isAppAvilible(context, "com.tencent.mm")) {
                    shareToWx();
                } else {
                    ToastUtil.showToast("请先安装微信客户端");
                }
                break;
            case R.id.ll_qr:
                // Without storage permission, a PermissionDialog explains the request first, and
                // only its confirm action brings up the system prompt. With permission already
                // granted, the poster is saved at once.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    new PermissionDialog(context, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage, () -> requestPermissions()).show();
                } else savePic();
                break;
        }
    }

    /**
     * Reached from the save button's permission dialog, and the share dialog is dismissed whatever
     * the result. A denial where no rationale is to be shown (the system will not ask again) gets
     * a toast; a plain denial gets none.
     */
    private void requestPermissions() {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        savePic();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                });
    }

    /**
     * Renders the poster onto white and writes it to the gallery. The maker callback fires only on
     * a successful save. The composite is recycled after either outcome.
     */
    private void savePic() {
        Bitmap compositeBitmap = toCompositeBitmap(getBitmap());
        if (compositeBitmap == null) return;

        if (UIUtils.saveImageToGallery(context, compositeBitmap)) {
            if (iMakerShareCallBack != null) {
                iMakerShareCallBack.onClickShare();
            }
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        compositeBitmap.recycle();
    }

    /**
     * Permission path for picture sharing. Unlike the save variant it does not dismiss, because
     * the WeChat result events close the dialog.
     */
    private void requestPermissions(boolean isSession) {
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        savePic(isSession);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Saves the composite and passes its path to wxSharePic. When both WeiXinManager checks pass,
     * the path is replaced by the value from WeiXinManager.getFileUri. An empty path shows the
     * save-failed toast, and nothing is sent.
     */
    private void savePic(boolean isSession) {
        Bitmap compositeBitmap = toCompositeBitmap(getBitmap());
        if (compositeBitmap == null) return;

        String imagePath = UIUtils.getSaveImagePath(context, compositeBitmap);
        if (WeiXinManager.checkVersionValid(context) && WeiXinManager.checkAndroidNotBelowN()) {
            imagePath = WeiXinManager.getFileUri(context, new File(imagePath));
        }
        if (!TextUtils.isEmpty(imagePath)) {
            // The transaction starts as "he" plus the current time; wxSharePic appends a second
            // timestamp.
            wxSharePic("he" + System.currentTimeMillis(), isSession, compositeBitmap, imagePath);
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
        compositeBitmap.recycle();
    }

    /**
     * Touches llPyq immediately, so the dialog must already be created. The stored value is used
     * again when the user returns to the link tab, but switchTab always shows the moments button
     * in picture mode.
     */
    public void setHide_url_friend_circle(String hide_url_friend_circle) {
        this.hide_url_friend_circle = hide_url_friend_circle;
        llPyq.setVisibility("1".equals(hide_url_friend_circle) ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换到图片分享
     */
    private void switchTab() {
        // Returns early when picture mode is already on, so repeated calls are harmless. The
        // styling mirrors the link-tab branch of onViewClicked in reverse.
        if (!isLink) { //图片分享有效
            return;
        }
        isLink = false;
        shareClose.setVisibility(View.VISIBLE);
        sharePicTv.setTextColor(0xFFF23051);
        shareLinkTv.setTextColor(0xFF141922);
        shareLinkTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));     //常规字体
        sharePicTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));     //加粗
        shareLinkLine.setVisibility(View.GONE);
        sharePicLine.setVisibility(View.VISIBLE);
        llQr.setVisibility(View.VISIBLE);
        shareScroll.setVisibility(View.VISIBLE);
        llPyq.setVisibility(View.VISIBLE);
    }

    /**
     * The share task is reported only for a logged-in user (a non-empty customer_token in SPUtils)
     * while the tab row is visible. It runs before the share itself.
     */
    private void shareToWx() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token")) && shareTabLl.getVisibility() == View.VISIBLE) {
            taskShare();
        }
        if (isLink) { //分享链接
            // Mini-program branch: both the fallback web URL and the page path get the map
            // parameters. An empty mini_program_url falls back to imgUrl, and that value stays in
            // the field for later shares.
            if ("2".equals(jump_type)) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = StringsUtils.urlAddParameters(url, map); // 兼容低版本的网页链接
                miniProgramObj.userName = ORIGINAL_ID;// 小程序原始id
                miniProgramObj.path = StringsUtils.urlAddParameters(path, map);// 小程序页面路径
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2 默认正式版
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.description = "";
                if (TextUtils.isEmpty(mini_program_url)) {
                    mini_program_url = imgUrl;
                }
                // Nothing is sent when the cover URL is empty or the image fails to load; see
                // shareBitMap.
                shareBitMap(mini_program_url, msg);
            } else {

                // Utils.getSharePic is called on a new thread, and the request is built and sent
                // on the main looper. A missing imgUrl or a failed download still sends the link,
                // just without thumbData.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bm = null; //小图
                        byte[] imgByte = null;
                        if (!TextUtils.isEmpty(imgUrl)) {
                            bm = Utils.getSharePic(imgUrl);
                            if (null != bm) {
                                imgByte = Utils.bmpToByteArray(bm, 32);
                            }
                        }
                        final byte[] finalImgByte = imgByte;

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                WXWebpageObject webPage = new WXWebpageObject();
                                webPage.webpageUrl = StringsUtils.urlAddParameters(url, map);
                                WXMediaMessage msg = new WXMediaMessage(webPage);
                                msg.title = title;
                                msg.description = subTitle;
                                if (null != finalImgByte) {
                                    msg.thumbData = finalImgByte;
                                }

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                // The session scene sends to a chat; shareToPyq uses the timeline
                                // scene instead.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                api.sendReq(req);
                                if (iMakerShareCallBack != null) {
                                    iMakerShareCallBack.onClickShare();
                                }
                            }
                        });
                    }
                }).start();

            }
        } else { //分享图片
            // true selects the chat scene for the picture.
            shareAndSavePic(true);
        }
    }

    /**
     * 保存图片并分享图片
     *
     * @param isSession true 分享给好友，false 分享到朋友圈
     */
    @SuppressLint("CheckResult")
    private void shareAndSavePic(boolean isSession) {

        // Same permission gate as the save button, but it continues into the share variant and
        // passes isSession through.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new PermissionDialog(context, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_storage, () -> requestPermissions(isSession)).show();
        } else savePic(isSession);

    }


    /**
     * When imagePath is non-blank, WeChat reads the image from that path; otherwise the bitmap
     * itself is embedded. From savePic(boolean) the path is never empty here. The thumbnail is a
     * 200x200 scaled copy, and mBitmap is recycled right after scaling, so callers must not draw
     * it after this call.
     */
    private void wxSharePic(String transaction, boolean isSession, Bitmap mBitmap, String imagePath) {
        WXImageObject imageObject;
        if (!StringUtil.isBlank(imagePath)) {
            imageObject = new WXImageObject();
            imageObject.imagePath = imagePath;
        } else {
            imageObject = new WXImageObject(mBitmap);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 200, 200, true);
        mBitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string joins "he", the millisecond time taken in savePic, and the time
        // taken here.
        req.transaction = transaction + Long.toString(System.currentTimeMillis());
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
        if (iMakerShareCallBack != null) {
            iMakerShareCallBack.onClickShare();
        }
    }


    /**
     * Loads imgUrl through Utils.getBitmapResources and, once it arrives, sends the prepared
     * message to a chat. An empty URL or a null bitmap sends nothing and shows no message. A
     * failed load shows a long centered toast on the UI thread saying the share image is invalid.
     */
    public void shareBitMap(String imgUrl, WXMediaMessage msg) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Utils.getBitmapResources(context, imgUrl, new LoadCallBack<Bitmap>() {
                @Override
                public void loadSuccess(Bitmap mBitmap) {
                    if (null != mBitmap) {
                        msg.thumbData = Utils.bmpToByteArray(mBitmap, false);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        api.sendReq(req);
                        if (iMakerShareCallBack != null) {
                            iMakerShareCallBack.onClickShare();
                        }
                    }
                }

                @Override
                public void loadFail() {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "分享的图片失效", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                }
            });
        }
    }



    // 安装微信朋友圈或客户端进行分享

    private void shareToPyq() {
        // Same task rule as shareToWx. In link mode, moments sharing always sends a web page, even
        // when jump_type is "2".
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token")) && shareTabLl.getVisibility() == View.VISIBLE) {
            taskShare();
        }

        if (isLink) { //分享链接
            // Calls Utils.getSharePic off the main thread, then posts the request to the main
            // looper, as the chat link share does, but uses the timeline scene.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bm = null; //小图
                    byte[] imgByte = null;
                    if (!TextUtils.isEmpty(imgUrl)) {
                        bm = Utils.getSharePic(imgUrl);
                        if (null != bm) {
                            imgByte = Utils.bmpToByteArray(bm, 32);
                        }
                    }
                    final byte[] finalImgByte = imgByte;

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            WXWebpageObject webPage = new WXWebpageObject();
                            webPage.webpageUrl = StringsUtils.urlAddParameters(url, map);
                            WXMediaMessage msg = new WXMediaMessage(webPage);
                            msg.title = title;
                            msg.description = subTitle;
                            if (null != finalImgByte) {
                                msg.thumbData = finalImgByte;
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            api.sendReq(req);

                            if (iMakerShareCallBack != null) {
                                iMakerShareCallBack.onClickShare();
                            }
                        }
                    });
                }
            }).start();
        } else { //分享图片
            // false selects the moments scene for the picture.
            shareAndSavePic(false);
        }
    }



    /**
     * The bitmap height is the sum of the scroll's children's heights, so the capture covers all
     * of the content, not only the visible part. The scroll must be laid out with a positive width
     * and content height, because Bitmap.createBitmap rejects zero sizes. The background colour is
     * painted first only when it is a ColorDrawable.
     */
    public Bitmap getBitmap() {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < shareScroll.getChildCount(); i++) {
            h += shareScroll.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(shareScroll.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = shareScroll.getBackground();
        if (bgDrawable instanceof ColorDrawable)
            canvas.drawColor(((ColorDrawable) bgDrawable).getColor());
        shareScroll.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the moments button payload under app_wechat_pyq_url_ck. If a put throws, for example
     * on a NaN profit, the fields added so far are still returned.
     */
    @Override
    @AnalyticsTrackValue(eventName = "app_wechat_pyq_url_ck")
    public Object shareFriendsClickEvent(String activity_page_source_name, String source_id, String product_id, String product_name, double profit, String activity_url, String type) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("activity_page_source_name", activity_page_source_name);
            param.put("source_id", source_id);
            param.put("product_id", product_id);
            param.put("product_name", product_name);
            param.put("profit", profit);
            param.put("activity_url", activity_url);
            param.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Same payload for the chat share button, under app_wechat_hy_url_ck.
     */
    @Override
    @AnalyticsTrackValue(eventName = "app_wechat_hy_url_ck")
    public Object shareWechatClickEvent(String activity_page_source_name, String source_id, String product_id, String product_name, double profit, String activity_url, String type) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("activity_page_source_name", activity_page_source_name);
            param.put("source_id", source_id);
            param.put("product_id", product_id);
            param.put("product_name", product_name);
            param.put("profit", profit);
            param.put("activity_url", activity_url);
            param.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Payload for activity_share_ck, built when setSData runs, with the page and product fields.
     */
    @Override
    @AnalyticsTrackValue(eventName = "activity_share_ck")
    public Object shareClickEvent(String page_type, String page_id, String product_id, String product_name, String page_name, String page_url) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("page_type", page_type);
            param.put("page_id", page_id);
            param.put("product_id", product_id);
            param.put("product_name", product_name);
            param.put("page_name", page_name);
            param.put("page_url", page_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Registration happens before super.show, so WeChat results posted while the dialog is visible
     * reach the handlers below.
     */
    @Override
    public void show() {
        EventBusManager.register(this);
        super.show();
    }

    /**
     * Unregisters from EventBus, notifies the dismiss callback and cancels any taskShare request.
     * Every WeChat result handler ends here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBusManager.unRegister(this);
        if (dismissCallback != null) dismissCallback.dismiss();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Reports 0 to shareCallback, shows a toast and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent success) {
        if (shareCallback != null) shareCallback.onShare(0);
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Reports 1 to shareCallback, shows a toast and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent cancelEvent) {
        if (shareCallback != null) shareCallback.onShare(1);
        Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Link and picture failures report 2 and close. A mini-program failure leaves the dialog open
     * and calls no callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent sendFailedEvent) {
        if("2".equals(jump_type)){ //小程序分享不处理失败回调
            return;
        }
        if (shareCallback != null) shareCallback.onShare(2);
        Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Called from dismiss after the window closes; null means no one is notified.
     */
    DismissCallback dismissCallback;

    public void setOnDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface DismissCallback {
        void dismiss();
    }

    public interface ShareCallback {
        void onShare(int type);
    }

    /**
     * Reports task "9" for product shares at most 10 times a day and keeps the count and last
     * success time in SPUtils. Example: stored time today, count 3: the request goes out, and on
     * code "0" the count becomes 4 and the time is updated. Stored time from an earlier day: the
     * request goes out and the count resets to 1 on success. Same day with count 10: no request. A
     * code other than "0" clears the stored time, so the next share sends the request whatever the
     * count.
     */
    public void taskShare() {
        String time = SPUtils.getInstance().getString("task_time_share_goods", "");

        int[] count = {SPUtils.getInstance().getInt("task_time_share_count", 0)};
        // The one-element array lets the subscriber lambda update the count read here.
        if (shareType == 0 && (TextUtils.isEmpty(time) || !TimeUtil.isSameDay(System.currentTimeMillis() + "", time) || TimeUtil.isSameDay(System.currentTimeMillis() + "", time) && count[0] < 10)) {
            disposable = RetrofitUtil.getInstance().taskComplete("9")
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())//后台线程取出来，主线程显示
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonBaseBean>() {
                        @Override
                        public void accept(CommonBaseBean bean) throws Exception {
                            if ("0".equals(bean.getCode())) {
                                count[0] += 1;
                                if (!TimeUtil.isSameDay(System.currentTimeMillis() + "", time))
                                    count[0] = 1;
                                SPUtils.getInstance().put("task_time_share_count", count[0]);
                                SPUtils.getInstance().put("task_time_share_goods", "" + System.currentTimeMillis());
                            } else {
                                SPUtils.getInstance().put("task_time_share_goods", "");
                            }

                        }
                    }, new ThrowableConsumer());
        }
    }

    /*在白色背景上合成截图*/
    public Bitmap toCompositeBitmap(Bitmap bitmap) {
        // Draws the capture over opaque white, so transparent areas of the poster come out white
        // in the saved or shared image. The input bitmap is not recycled here.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();
        return result;
    }

    /**
     * Fires once a share request has been passed to WeChat or a poster has been saved, whatever
     * WeChat reports later.
     */
    public interface MakerShareCallBack {
        void onClickShare();
    }
}
