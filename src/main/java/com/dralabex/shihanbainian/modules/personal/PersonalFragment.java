/*
 * Runs the personal-center screen: it shows the signed-in customer's profile, order counts,
 * account balances and an optional ad banner, and sends each tap to the matching screen. Refreshes
 * come from onResume, onHiddenChanged and the pull-to-zoom release. Each one asks the presenter
 * for customer info and for the order summary, and the results arrive through showCustomerInfo and
 * showCustomerOrderInfo. State is shared through static Config fields: the fragment reads
 * CUSTOMER_ID, TOKEN, CUSTOMER and FROZEN, and writes CUSTOMER, REAL_NAME, ID_CARD_NO,
 * SERVICE_PHONE and several refresh flags. A "logout_success" bus event puts the header, badges
 * and amounts back to their logged-out values.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.collection.MyCollectionActivity;
import com.dralabex.shihanbainian.modules.address.ManageAddressActivity;
import com.dralabex.shihanbainian.modules.aftersale.AfterSaleListActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.CashAccountActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.CouponActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.RedPackedActivity;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.order.CustomerOrderActivity;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerOrderInfo;
import com.dralabex.shihanbainian.modules.personal.contract.PersonalContract;
import com.dralabex.shihanbainian.modules.personal.contract.PersonalPresenter;
import com.dralabex.shihanbainian.modules.point.PointActivity;
import com.dralabex.shihanbainian.modules.setting.SettingActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.widget.BezierPullToZoomScrollView;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.google.gson.Gson;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalContract.View {
    public static String TAG = "PersonalFragment";
    @BindView(R.id.roundImage)
    ImageView roundImage;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_redpack_money)
    TextView tvRedpackMoney;
    @BindView(R.id.ll_redpack)
    LinearLayout llRedpack;
    @BindView(R.id.tv_yhq_no)
    TextView tvYhqNo;
    @BindView(R.id.ll_yhq)
    LinearLayout llYhq;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.ll_xfk)
    LinearLayout llXfk;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.tv_all_order)
    FrameLayout tvAllOrder;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.ll_dpj)
    LinearLayout llDpj;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    @BindView(R.id.person_bg)
    ImageView personBg;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_zuji)
    LinearLayout llZuji;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.zoom_layout)
    BezierPullToZoomScrollView zoomLayout;
    @BindView(R.id.ll_dong)
    LinearLayout llDong;
    @BindView(R.id.tv_dong_title)
    TextView tvDongTitle;
    @BindView(R.id.tv_dong_desc)
    TextView tvDongDesc;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.dfkBadge)
    MaterialBadgeTextView dfkBadge;
    @BindView(R.id.dfhBadge)
    MaterialBadgeTextView dfhBadge;
    @BindView(R.id.dshBadge)
    MaterialBadgeTextView dshBadge;
    @BindView(R.id.dpjBadge)
    MaterialBadgeTextView dpjBadge;
    @BindView(R.id.shBadge)
    MaterialBadgeTextView shBadge;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.iv_vip)
    ImageView ivVip;

    /**
     * Created in initOnlyOnce and used only by showCustomerInfo to turn the customer bean into
     * JSON, so it is null until initOnlyOnce has run.
     */
    Gson gson;
    private ShareDialog shareDialog;
    RxPermissions rxPermissions;
    private boolean refresh = false;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated with no parent container, so the root's layout_* attributes have nothing to
        // resolve against at this point.
        return inflater.inflate(R.layout.fragment_person, null);
    }

    @Override
    protected void initOnlyOnce() {
        // Highlight mode is set on all five order badges before initBadges zeroes their counts, so
        // the mode is already in place when a count first appears.
        dfhBadge.setHighLightMode();
        dfkBadge.setHighLightMode();
        dshBadge.setHighLightMode();
        dpjBadge.setHighLightMode();
        shBadge.setHighLightMode();

        // The same helper is applied to each of the four amount fields that showCustomerOrderInfo
        // and the logout handler later fill with numbers.
        Utils.setDin(tvRedpackMoney,getActivity());
        Utils.setDin(tvYhqNo,getActivity());
        Utils.setDin(tvCard,getActivity());
        Utils.setDin(tvCash,getActivity());

        // Shows the blurred default background right away, so the header is not empty before a
        // head image or server data arrives; showCustomerInfo replaces it later.
        Glide.with(getActivity()).load(R.mipmap.bg_person).apply(new RequestOptions().transform(new BlurTransformation())).into(personBg);
        rxPermissions = new RxPermissions(getActivity());
        gson =new Gson();

        initBadges();

        // The banner height is a quarter of the screen width minus 32dp. For example, a 1080px
        // screen at density 3 gives (1080 - 96) / 4 = 246px.
        int marginExceptPadding = ScreenUtils.getScreenWidth()
                - ScreenUtils.dp2px(32);
        int itemSize = marginExceptPadding / 4;
        banner.getLayoutParams().height = itemSize;
        // Releasing a pull reloads both data sets, but only when a customer id is present. The
        // progress dialog shown here is closed in onEnd by the scroll view, not when the requests
        // finish.
        zoomLayout.setOnSizeChangeListerner(new BezierPullToZoomScrollView.OnSizeChangeListerner() {
            @Override
            public void onRelease() {//下拉刷新
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)){
                    pDialog.show();
                    mPresenter.getCustomerInfo(Config.CUSTOMER_ID,Config.TOKEN);//获取用户信息
                    mPresenter.customerOrderInfo();
                }else {
                  showToast("刷新信息请先登录");
                }
            }

            @Override
            public void onEnd() {
                pDialog.dismiss();
            }
        });

        // Fills the header from the cached Config.CUSTOMER on first creation, before any network
        // reply. Both checks are needed because a session can count as logged in without a cached
        // customer.
        if(isLogin() && Config.CUSTOMER != null) {
            if (!TextUtils.isEmpty(Config.CUSTOMER.getSh_headimgurl())) {
                // 头像边框颜色 0xFFDFAE73
                Glide.with(getActivity())
                        .load(Config.CUSTOMER.getSh_headimgurl())
                        .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(ScreenUtils.dp2px(1), -2118029)).error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon))
                        .into(roundImage);
                // The same head image, blurred, replaces the default background so the header
                // matches the avatar.
                Glide.with(getActivity()).load(Config.CUSTOMER.getSh_headimgurl()).apply(new RequestOptions().transform(new BlurTransformation())).into(personBg);
            }
            tvUsername.setText(Config.CUSTOMER.getSh_nick_name());
            // The logout handler changes the text back but not this size, so the size set here
            // stays after logout.
            tvUsername.setTextSize(14);
        }

        //监听登出的监听器
        mPresenter.mRxManager.add(mPresenter.mRxManager.mRxBus.OnEvent(mPresenter.mRxManager.mRxBus.register("logout_success"), new Consumer<Object>() {
            // On a logout event this resets the avatar, background, name, the five badges and the
            // four amount fields. It then sets three Config flags to true for other screens to
            // read. The subscription is added to the presenter's mRxManager, so it lives as long
            // as that manager does.
            @Override
            public void accept(@NonNull Object o) throws Exception {
                roundImage.setImageResource(R.mipmap.user_head_default_icon);
                Glide.with(getActivity()).load(R.mipmap.bg_person).apply(new RequestOptions().transform(new BlurTransformation())).into(personBg);
                tvUsername.setText("注册/登录");
                initBadges();
                tvRedpackMoney.setText("0.00");
                tvYhqNo.setText("0");
                tvCard.setText("0");
                tvCash.setText("0.00");

                Config.LOGIN_STATUS_CHANGE = true;
                Config.RECOMMENT_NEED_REFRESH = true;
                Config.GIFT_NEED_REFRESH = true;

            }
        }));

        // The base class call comes last, after the views, listeners and logout subscription are
        // set up.
        super.initOnlyOnce();
    }


    /**
     * Zeroes each of the five badges with the two-argument form. showCustomerOrderInfo uses the
     * same form whenever a count is not positive.
     */
    private void initBadges() {
        dfhBadge.setBadgeCount(0,true);
        dfkBadge.setBadgeCount(0,true);
        dpjBadge.setBadgeCount(0,true);
        dshBadge.setBadgeCount(0,true);
        shBadge.setBadgeCount(0,true);
    }

    /**
     * The last order summary received. It is null until showCustomerOrderInfo first runs, and
     * while it is null a tap on settings does nothing.
     */
    private CustomerOrderInfo.DataBean dataBean;

    /**
     * Handles every tap with two gates. For collection, address, cash, red pack, coupon, card and
     * settings, the FROZEN check runs first, so a FROZEN value of "2" shows the frozen dialog even
     * when logged out. Most other entries send a logged-out user to LoginActivity instead of the
     * target screen.
     */
    @OnClick({R.id.ll_address, R.id.tv_username, R.id.ll_dfh, R.id.ll_sh, R.id.ll_cash, R.id.ll_redpack, R.id.ll_yhq, R.id.ll_xfk, R.id.roundImage,  R.id.tv_all_order, R.id.ll_dfk,
            R.id.ll_dsh, R.id.ll_dpj, R.id.ll_message, R.id.ll_zuji, R.id.ll_my_collection,
            R.id.ll_kefu, R.id.ll_version, R.id.ll_setting})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_collection://我的收藏
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()){
                    startActivity(new Intent(mContext, MyCollectionActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            //地址信息
            case R.id.ll_address:
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()) {
                    startActivity(new Intent(mContext, ManageAddressActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            // The avatar and the user name share one case, so both open the same screen.
            case R.id.roundImage:
            case R.id.tv_username://点击用户名
                if (isLogin()) {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_dfh:
                if (isLogin()) {
                    // The "position" extra picks the order list to open: "0" for all orders, "1"
                    // for pending payment, "2" here, "3" for pending receipt and "4" for pending
                    // review, following the labels on the other cases.
                    startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{{"position", "2"}});
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.ll_sh:
                if (isLogin()) {
                    startActivity(new Intent(mContext, AfterSaleListActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_cash:
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()) {
                    startActivitryWithBundle(CashAccountActivity.class, null);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_redpack:
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()) {
                    startActivitryWithBundle(RedPackedActivity.class, null);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_yhq:
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()) {
                    startActivitryWithBundle(CouponActivity.class, null);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_xfk:
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (isLogin()) {
                    startActivity(new Intent(mContext, PointActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_all_order://点击全部订单
                if (isLogin()) {
                    startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{{"position", "0"}});
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_dfk://点击待付款
                if (isLogin()) {
                    startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{{"position", "1"}});
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_dsh://点击待收货
                if (isLogin()) {
                    startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{{"position", "3"}});
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_dpj://待评价
                if (isLogin()) {
                    startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{{"position", "4"}});
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_message://我的消息
                // Messages open with no login or frozen check.
                startActivitryWithBundle(MessageActivity.class, null);
                break;
            case R.id.ll_zuji://我的足迹
                if (isLogin()){
                    startActivitryWithBundle(FootprintActivity.class, null);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_kefu:
                // The return skips the chat setup entirely when logged out, rather than falling
                // through to the chat start.
                if (!isLogin()){
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Information baseInfo = SobotManager.getBaseInfo();
                // The fixed title mode is set before the chat starts, so the chat window shows
                // "个人中心" as its title.
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "个人中心");
                SobotApi.startSobotChat(getContext(), baseInfo);
                break;
            case R.id.ll_version://点击版本检测
                Intent intent = new Intent(mContext, VersionActivity.class);
                // The version extra comes from getAppInfo, so it is an empty string if the package
                // lookup failed.
                intent.putExtra("version", getAppInfo());
                startActivity(intent);
                break;
            case R.id.ll_setting://点击设置
                if ("2".equals(Config.FROZEN)){
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (!isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // When the order summary has not loaded yet, the tap is ignored silently,
                    // because the about and help links passed below come from it.
                    if (dataBean == null) return;
                    Intent settingIntent = new Intent(mContext, SettingActivity.class);
                    settingIntent.putExtra("about_url",dataBean.getSh_about_url());
                    settingIntent.putExtra("help",dataBean.getSh_helpcenter());
                    startActivity(settingIntent);
                }
                break;
        }
    }


    /**
     * Returns the versionName from the package manager, or an empty string if the lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = mContext.getPackageName();
            String versionName = mContext.getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = mContext.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Makes the status bar transparent for the given activity. onHiddenChanged makes the same call
     * whenever the fragment is shown again.
     */
    public void setStatusBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }

    @Override
    public void onResume() {
        // Records an analytics page event and then asks for both data sets. Unlike the
        // pull-to-refresh path, it does not check Config.CUSTOMER_ID first.
        MobclickAgent.onEvent(mContext,"page_customer_index");
        mPresenter.getCustomerInfo(Config.CUSTOMER_ID, Config.TOKEN);
        mPresenter.customerOrderInfo();
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//重新显示时刷新信息
            StatusBarUtil.transparencyBar(getActivity());
            mPresenter.getCustomerInfo(Config.CUSTOMER_ID, Config.TOKEN);
            mPresenter.customerOrderInfo();
        }

    }

    @Override
    public void showCustomerInfo(CustomerBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getSh_headimgurl())){
            Glide.with(getActivity())
                    .load(bean.getSh_headimgurl())
                    .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(ScreenUtils.dp2px(1), -2118029)).error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon))
                    .into(roundImage);
        }

        if (bean.getSh_headimgurl() != null && bean.getSh_headimgurl().length() > 0) {
            Glide.with(getActivity()).load(bean.getSh_headimgurl()).apply(new RequestOptions().transform(new BlurTransformation())).into(personBg);
        } else {
            Glide.with(getActivity()).load(R.mipmap.bg_person).apply(new RequestOptions().transform(new BlurTransformation())).into(personBg);

        }
        // Depends on gson having been created in initOnlyOnce.
        SPUtils.getInstance().put("customer_sp", gson.toJson(bean));
        Config.CUSTOMER = bean;
        Config.REAL_NAME = bean.getSh_real_name();
        Config.ID_CARD_NO = bean.getSh_id_card_no();
    }

    private int isOpenAgent = 0;
    private String sh_tel_custom_service_time;
    private String sh_online_custom_service_time;
    private String sh_custom_service_tel;
    @Override
    public void showCustomerOrderInfo(final CustomerOrderInfo.DataBean dataBean) {
        this.dataBean = dataBean;
        // A new list is built on every call, so each refresh replaces the banner images instead of
        // adding to them.
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(dataBean.getSh_level_icon())){
            // The level icon is shown only when the server sends an icon URL, and it is hidden for
            // an empty or null one.
            ivVip.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(getActivity(),dataBean.getSh_level_icon(),ivVip);
        }else {
            ivVip.setVisibility(View.GONE);
        }

        //仅当有配置数据，才显示banner区域
        if (dataBean.getSh_middle_ads() != null && dataBean.getSh_middle_ads().size() > 0) {
            llBanner.setVisibility(View.VISIBLE);

            // Kept final so the click listener can read it. The image list is filled in the same
            // order as this list, so a banner position is also an index into it.
            final List<CustomerOrderInfo.DataBean.ShMiddleAdsBean> featuresBeans = dataBean.getSh_middle_ads();
            for (CustomerOrderInfo.DataBean.ShMiddleAdsBean e : featuresBeans) {
                list.add(e.getSh_image());
            }
            //Picasso加载
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // The loader is given screen width by 70dp, while initOnlyOnce sized the banner to a
            // quarter of the width minus 32dp.
            banner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(70)));
            banner.setImages(list);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.isAutoPlay(true);
            banner.setDelayTime(5 * 1000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            // start is called only after style, loader, images, animation and timing are set; the
            // click listener is attached afterwards.
            banner.start();

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    MobclickAgent.onEvent(mContext, "click_banner");
                    // For example, a tap on the third image gives position 2, which opens the
                    // target and share data of the third ad.
                    CustomerOrderInfo.DataBean.ShMiddleAdsBean adsBean = featuresBeans.get(position);
                    CommonUtil.goAnyWhere(mContext, null,
                            adsBean.getSh_target(),
                            adsBean.getSh_target_id(),
                            adsBean.getSh_share_image(),
                            adsBean.getSh_name(),
                            adsBean.getSh_share_desc());
                }
            });
        } else {
            // The banner area is hidden when the ad list is null or empty.
            llBanner.setVisibility(View.GONE);
        }

        //仅当已登录
        if ("1".equals(dataBean.getSh_is_login())) {

            // A status of "1" hides the notice and "2" shows it with the server title and label.
            // Any other status leaves the notice as it was.
            if ("1".equals(dataBean.getSh_status())) {
                llDong.setVisibility(View.GONE);
            } else if ("2".equals(dataBean.getSh_status())) {
                llDong.setVisibility(View.VISIBLE);
                tvDongTitle.setText(dataBean.getSh_status_title());
                tvDongDesc.setText(dataBean.getSh_status_label());
            }

            // Each count string is parsed twice with Integer.valueOf, which throws
            // NumberFormatException on null or non-numeric text. For example, "3" shows a badge of
            // 3, while "0" or "-2" falls back to the zero form.
            if (Integer.valueOf(dataBean.getSh_no_shipped_num()) > 0 ){
                dfhBadge.setBadgeCount(Integer.valueOf(dataBean.getSh_no_shipped_num()));
            }else {
                dfhBadge.setBadgeCount(0,true);
            }

            if (Integer.valueOf(dataBean.getSh_pending_num()) > 0){
                dfkBadge.setBadgeCount(Integer.valueOf(dataBean.getSh_pending_num()));
            }else {
                dfkBadge.setBadgeCount(0,true);
            }

            if (Integer.valueOf(dataBean.getSh_shipped_num()) > 0){
                dshBadge.setBadgeCount(Integer.valueOf(dataBean.getSh_shipped_num()));
            }else {
                dshBadge.setBadgeCount(0,true);
            }

            if (Integer.valueOf(dataBean.getSh_no_review_num()) > 0){
                dpjBadge.setBadgeCount(Integer.valueOf(dataBean.getSh_no_review_num()));
            }else {
                dpjBadge.setBadgeCount(0,true);
            }

            if (Integer.valueOf(dataBean.getSh_refund_num()) > 0){
                shBadge.setBadgeCount(Integer.valueOf(dataBean.getSh_refund_num()));
            }else {
                shBadge.setBadgeCount(0,true);
            }

            // The amount fields take the server strings as they are, with no formatting, unlike
            // the fixed "0.00" and "0" set on logout.
            tvRedpackMoney.setText(dataBean.getSh_bupiao());
            tvUsername.setTextSize(14);
            tvUsername.setText(dataBean.getSh_nick_name());
            tvYhqNo.setText(dataBean.getSh_salesrule_num());
            tvCash.setText(dataBean.getSh_balance());
            tvCard.setText(dataBean.getSh_integral());
            sh_online_custom_service_time = dataBean.getSh_online_custom_service_time();
            sh_tel_custom_service_time = dataBean.getSh_tel_custom_service_time();
            // The service phone in Config is updated only when the user is logged in.
            Config.SERVICE_PHONE = dataBean.getSh_custom_service_tel();

        }

    }


}
