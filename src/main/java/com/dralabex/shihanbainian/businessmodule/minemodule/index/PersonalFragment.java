/*
 * Drives the personal-center screen. requireInitUIAndData wires listeners and RxBus subscriptions,
 * and onResume, onHiddenChanged, pull-to-refresh and the submit_order event all call
 * requestCustomerOrderIndex. A successful reply goes through showCustomerOrderInfo, which stores
 * dataBean, welfareUrl and signUrl. progressCustomerOrderData then redraws the sign, banner,
 * function, VIP, header and order-badge views, or the logged-out state, and the click handlers act
 * on those stored fields from the last reply. messageClickEvent and adClickEvent run their bodies
 * through AnalyticsController, using join points built from static parts set up once in the static
 * initializer.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackAdEvent;
import com.dralabex.analytics.main.TrackMessageEvent;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.bean.personal.ApplyStatusBean;
import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.baselibrary.bean.personal.MedalItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.user.callback.UserDataCallBack;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.PersonalContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.PersonalPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.animation.PersonAnimation;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.imageloader.PersonBannerImageLoader;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.medal.PersonMedalDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonDataView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonFunctionView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonHeaderView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonOrderListView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonTopItemView;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.view.PersonVipView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class PersonalFragment extends GZGBaseFragment<PersonalPresenter> implements PersonalContract.View, TrackMessageEvent,
        TrackAdEvent, PersonFunctionView.PersonFunctionViewItemClickListener, PersonHeaderView.PersonHeadViewListener {
    public static String TAG = "PersonalFragment";

    private static Annotation messageClickAnnotation;
    private static Annotation adClickAnnotation;
    /**
     * Static join point descriptions built in initJoinPoints; each call site pairs one with the
     * current instance and arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart onResumePart;
    private static JoinPoint.StaticPart onHiddenChangedPart;
    private static JoinPoint.StaticPart messageClickPart;
    private static JoinPoint.StaticPart adClickPart;

    static {
        // Runs when the class loads, before any instance exists, so the static parts are set by
        // the time onResume, onHiddenChanged or the click events build join points.
        initJoinPoints();
    }

    // Static join points used by the page view and analytics aspects
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalFragment.java", PersonalFragment.class);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment", "", "", "", "void"), 213);
        onHiddenChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment", "boolean", "hidden", "",
                        "void"), 229);
        messageClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "messageClickEvent",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment", "", "", "",
                        "java.lang.Object"), 512);
        // The colon-separated parameter types and names must stay in the same order as
        // adClickEvent's seven String parameters, the order used when its join point and closure
        // are built.
        adClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "adClickEvent",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "ad_name:ad_id:ad_group_name:ad_group_id:skip_type:skip_value:rank", "", "java.lang.Object"), 527);
    }

    /**
     * ButterKnife fills these fields from the inflated layout. The network callbacks null-check
     * refreshLayout only, and the other fields are used without a check.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.person_header_view)
    PersonHeaderView mPersonHeaderView;
    @BindView(R.id.upgrade_vip_layout)
    PersonVipView mPersonVipView;
    @BindView(R.id.person_sign_in)
    PersonTopItemView personSignIn;
    @BindView(R.id.person_walf_in)
    PersonTopItemView personWalf;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_person_order)
    PersonOrderListView mOrderListView;
    @BindView(R.id.ll_dong)
    LinearLayout llDong;
    @BindView(R.id.tv_dong_title)
    TextView tvDongTitle;
    @BindView(R.id.tv_dong_desc)
    TextView tvDongDesc;
    @BindView(R.id.person_func_view)
    PersonFunctionView mPersonFunctionView;
    @BindView(R.id.ll_person_data)
    PersonDataView mPersonDataView;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    /**
     * Last non-null data block from a successful request. It is null until then, which is why the
     * startup and logout code guard it before reading the medal list.
     */
    private CustomerOrderInfo.DataBean dataBean;
    /**
     * welfareUrl and signUrl are empty-checked by the click handlers, so taps on those entries are
     * ignored until a reply has supplied them.
     */
    private String welfareUrl, signUrl;
    /**
     * Sign state from the last reply that showed the sign entry. It decides whether a tap opens
     * signUrl directly or asks the presenter to sign first.
     */
    private boolean isSign = false;
    private PersonAnimation mPersonAnimation;
    /**
     * Held weakly so a dismissed dialog can be collected; getMedalDetail reads it only to avoid
     * opening a second dialog while one is showing.
     */
    private WeakReference<PersonMedalDialog> mPersonMedalDialog;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // The shared navigation bar is hidden; setStatusBar makes the status bar transparent
        // instead.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        mPersonAnimation = new PersonAnimation();
        mOrderListView.initView();

        mPersonFunctionView.setPersonFunctionViewItemClickListener(this);

        mPersonDataView.initView();

        mPersonHeaderView.setPersonHeadViewListener(this);

        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));

        // The sign entry starts hidden; progressCustomerOrderData shows it only when the reply's
        // sign block has is_show set.
        personSignIn.setVisibility(View.GONE);
        personSignIn.showData("签到", "data_sign.json", -1);

        // The header is first drawn from cached user data so it is not blank before the reply.
        // View state 1 is used here for a logged-in user, 2 after a full reply and 0 when logged
        // out.
        if (UserDataManager.getInstance().isSystemLogin()) {
            mPersonHeaderView.refreshHeaderImage(UserDataManager.getInstance().getHeadImgUrl());
            mPersonHeaderView.refreshNickName(UserDataManager.getInstance().getNickName());
            mPersonHeaderView.setViewState(1, "", dataBean != null ? dataBean.getMedal_list() : null);
        } else {
            mPersonHeaderView.setViewState(0, "", dataBean != null ? dataBean.getMedal_list() : null);
        }

        // Pull-to-refresh reuses the same request; the indicator is closed in
        // showCustomerOrderInfo on success, or as failed in the callback.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> requestCustomerOrderIndex());
        // Every submit_order event reloads the page data; onDestroy removes this registration.
        mPresenter.mRxManager.mRxBus.OnEvent(mPresenter.mRxManager.mRxBus.register("submit_order"), new Consumer<Object>() {
            @Override
            public void accept(Object s) {
                requestCustomerOrderIndex();
            }
        });
        // On logout the views return to the logged-out look, but dataBean is kept, so the sign
        // entry still follows the last reply's is_show flag. A home refresh event is posted at the
        // end.
        mPresenter.mRxManager.mRxBus.OnEvent(mPresenter.mRxManager.mRxBus.register("logout_success"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                mPersonHeaderView.refreshHeaderImage(R.mipmap.user_head_default_icon);
                mPersonHeaderView.refreshNickName("注册/登录");
                mPersonHeaderView.setViewState(0, "", dataBean != null ? dataBean.getMedal_list() : null);
                mOrderListView.initBadges();
                mPersonDataView.initData();
                if (dataBean != null && dataBean.getSign() != null && dataBean.getSign().isIs_show()) {
                    personSignIn.setVisibility(View.VISIBLE);
                    personSignIn.showData("签到", "data_sign.json", -1);
                } else {
                    personSignIn.setVisibility(View.GONE);
                }
                personWalf.setVisibility(View.GONE);
                mPersonFunctionView.getIvUnread().setVisibility(View.INVISIBLE);
                EventBusManager.post(EventBusManager.createHomeRefreshEvent());
            }
        });
    }

    @Override
    public void setStatusBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }

    @Override
    public void onResume() {
        // The page-view aspect is called with a join point for this method before any other work.
        JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        MobclickAgent.onEvent(getContext(), "page_customer_index");
        // With no stored customer_token the lottie task view is hidden; this method never makes it
        // visible again.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"))) {
            mPersonFunctionView.getLottieTask().setVisibility(View.GONE);
        }
        // A reload happens here only when the host is MainActivity and its curPosition is 4;
        // otherwise resume sends no request, and onHiddenChanged reloads when the fragment is
        // shown.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.getActivity();
            if (mainActivity != null && mainActivity.curPosition == 4) {
                requestCustomerOrderIndex();
            }
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is boxed into the join point's arguments, and the page-view aspect runs before
        // the base class handler.
        JoinPoint joinPoint = Factory.makeJP(onHiddenChangedPart, this, this, Conversions.booleanObject(hidden));
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnHiddenChanged(joinPoint);
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it restores the transparent status bar, re-checks
        // the token and reloads data; hiding does nothing more.
        if (!hidden) {
            StatusBarUtil.transparencyBar(getActivity());
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"))) {
                mPersonFunctionView.getLottieTask().setVisibility(View.GONE);
            }
            requestCustomerOrderIndex();
        }
    }

    /**
     * A non-null data block goes to showCustomerOrderInfo. An empty body or a failure only stops
     * the refresh animation as failed, which leaves the old dataBean and views as they were.
     */
    private void requestCustomerOrderIndex() {
        UserDataManager.getInstance().requestCustomerOrderIndex(new UserDataCallBack() {
            @Override
            public void onSuccess(CustomerOrderInfo customerOrderInfo) {
                CustomerOrderInfo.DataBean dataBean = customerOrderInfo.getData();
                if (dataBean != null) {
                    showCustomerOrderInfo(dataBean);
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * All three entries send logged-out users to login instead of doing their action.
     */
    @OnClick({R.id.person_header_view, R.id.person_sign_in, R.id.person_walf_in})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_header_view:
                //个人资料
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    // The login page gets an intentSource extra naming this page; the welfare
                    // branch below starts login without that extra.
                    startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
                } else {
                    ARouter.getInstance().build("/user/personal").navigation(getContext(), new GZGBaseIntercept());
                }
                break;
            case R.id.person_sign_in:
                //签到
                if (UserDataManager.getInstance().isSystemLogin()) {
                    // The tap does nothing until a reply has supplied a sign URL. When the user
                    // has already signed, the URL opens directly; otherwise the presenter signs
                    // and signData opens the page.
                    if (TextUtils.isEmpty(signUrl)) return;
                    if (isSign) {
                        startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", signUrl}});
                    } else {
                        mPresenter.getSign();
                    }
                } else {
                    startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
                }
                break;
            case R.id.person_walf_in:
                //福利
                if (UserDataManager.getInstance().isSystemLogin()) {
                    // A tap with no welfare URL loaded yet is ignored.
                    if (TextUtils.isEmpty(welfareUrl)) return;
                    startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", welfareUrl}});
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onClickLiveItem() {
        // Anchors, per the last reply, go to their live list. Other logged-in users trigger an
        // apply-status request, answered in getApplyStatusSuccess or getApplyStatusFail. Without a
        // loaded dataBean the user is treated as a non-anchor.
        if (UserDataManager.getInstance().isSystemLogin()) {
            if (dataBean != null && dataBean.isIs_anchor()) {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/index/live/MyLiveListFragment").navigation();
                FragmentHostActivity.openFragment(getActivity(), fragment);
            } else {
                mPresenter.getApplyStatus();
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Expects a non-null data block. It closes the refresh animation as a success, then stores the
     * fields the click handlers read before anything is redrawn.
     */
    public void showCustomerOrderInfo(CustomerOrderInfo.DataBean dataBean) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        this.dataBean = dataBean;
        // welfareUrl is overwritten only when a welfare block exists, so an older URL survives a
        // reply without one.
        if (dataBean.getWelfare() != null)
            this.welfareUrl = dataBean.getWelfare().getWelfare_url();
        // signUrl falls back to empty when either the sign block or its URL is missing, which
        // turns the sign tap into a no-op.
        this.signUrl = dataBean.getSign() == null || TextUtils.isEmpty(dataBean.getSign().getSign_url()) ? "" : dataBean.getSign().getSign_url();
        progressCustomerOrderData();
    }

    /**
     * Redraws each section from dataBean, which must be non-null. The sections shown to all users
     * come first. For a logged-in user, a reply with no customer id logs the user out and returns
     * before the login-only sections.
     */
    private void progressCustomerOrderData() {
        //是否签到，是否显示入口
        if (dataBean.getSign() != null && dataBean.getSign().isIs_show()) {
            // isSign is updated only when the entry is shown; when is_show is false it keeps its
            // previous value.
            this.isSign = dataBean.getSign().isIs_signed();
            personSignIn.setVisibility(View.VISIBLE);
            if (isSign) {
                personSignIn.showData("已签到", "data_sign.json", -1);
            } else {
                personSignIn.showData("签到", "data_sign.json", -1);
            }
        } else {
            personSignIn.setVisibility(View.GONE);
        }

        // The data view is refreshed here for every user and again in the logged-in branch below.
        mPersonDataView.refreshData(dataBean);

        //广告
        refreshBannerView();

        mPersonFunctionView.refreshData(dataBean, signUrl, mPersonAnimation);

        if (dataBean.isIs_show_dealer_upgrade_tab()) {
            mPersonVipView.refreshData(dataBean.getDealer_upgrade_tab());
            mPersonVipView.setVisibility(View.VISIBLE);
        } else {
            mPersonVipView.setVisibility(View.GONE);
        }

        if (UserDataManager.getInstance().isSystemLogin()) {
            // A logged-in session whose reply has an empty or "0" customer id is handled as ended.
            // The share-goods task time and login info are cleared, finishStartNum is called over
            // 0 to the activity count, and MainActivity opens with code 1101. The rest of the
            // method is skipped.
            if (TextUtils.isEmpty(dataBean.getCustomer_id()) || dataBean.getCustomer_id().equals("0")) {
                SPUtils.getInstance().remove("task_time_share_goods");
                UserDataManager.getInstance().clearLoginInfo();
                if (BaseApplication.getContext() != null) {
                    UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
                    ARouter.getInstance().build("/index/MainActivity").withString("code", "1101").navigation();

                }
                return;
            }
            personWalf.setVisibility(View.VISIBLE);
            // welfare_num is parsed as an int, and the badge shows it only when positive, else 0.
            // For example, "3" shows 3 and "-2" shows 0.
            if (dataBean.getWelfare() != null && Integer.parseInt(dataBean.getWelfare().getWelfare_num()) > 0) {
                personWalf.showData("福利", "data_walf.json", Integer.parseInt(dataBean.getWelfare().getWelfare_num()));
            } else {
                personWalf.showData("福利", "data_walf.json", 0);
            }
            // Status "1" hides the block and "2" shows it with the reply's title and label; any
            // other value leaves its visibility unchanged.
            if ("1".equals(dataBean.getStatus())) {
                llDong.setVisibility(View.GONE);
            } else if ("2".equals(dataBean.getStatus())) {
                llDong.setVisibility(View.VISIBLE);
                tvDongTitle.setText(dataBean.getStatus_title());
                tvDongDesc.setText(dataBean.getStatus_label());
            }

            // State 2 with the reply's no-medal notice replaces the state 1 set from cached data
            // at startup.
            mPersonHeaderView.setViewState(2, dataBean.getNo_medal_notice(), dataBean != null ? dataBean.getMedal_list() : null);

            mPersonHeaderView.refreshVipImage(dataBean);
            mPersonHeaderView.refreshHeaderImage(dataBean.getHeadimgurl());
            mPersonHeaderView.refreshNickName(dataBean.getNick_name());

            mPersonDataView.refreshData(dataBean);

            mOrderListView.updateDfkCount(dataBean.getPending_num());
            mOrderListView.updateDfhCount(dataBean.getNo_shipped_num());
            mOrderListView.updateDshCount(dataBean.getShipped_num());
            mOrderListView.updateDpjCount(dataBean.getNo_review_num());
            mOrderListView.updateShouhouCount(dataBean.getRefund_num());
        } else {
            refreshNoLoginState();
        }
    }

    /**
     * Same reset as the logout handler, minus the sign entry, lottie task, unread dot and home
     * refresh. It keeps dataBean, so its medal list still reaches the header.
     */
    private void refreshNoLoginState() {
        personWalf.setVisibility(View.GONE);
        mPersonHeaderView.refreshHeaderImage(R.mipmap.user_head_default_icon);
        mPersonHeaderView.refreshNickName("注册/登录");
        mPersonHeaderView.setViewState(0, "", dataBean != null ? dataBean.getMedal_list() : null);
        mOrderListView.initBadges();
        mPersonDataView.initData();
    }

    /**
     * Rebuilds the banner from ad_list on each load; a missing or empty list hides the whole
     * banner row. The image loader gets the screen width, 85dp and 14dp in pixels, and playback
     * advances every 5000 ms.
     */
    private void refreshBannerView() {
        if (dataBean.getAd_list() != null && dataBean.getAd_list().size() > 0) {
            llBanner.setVisibility(View.VISIBLE);
            List<String> imageUrls = new ArrayList();
            // The click listener captures this list, so positions index into this reply's ads; a
            // later load installs a new listener with the new list.
            final List<BannerNewItemBean> adList = dataBean.getAd_list();
            for (BannerNewItemBean bean : adList) {
                imageUrls.add(bean.getImage());
            }
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            int smallMargin = ScreenUtils.dp2px(14f);

            banner.setImageLoader(new PersonBannerImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(85f), smallMargin));
            banner.setImages(imageUrls);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            banner.setDelayTime(5 * 1000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    MobclickAgent.onEvent(PersonalFragment.this.getContext(), "click_banner");
                    BannerNewItemBean bannerNewItemBean = adList.get(position);
                    // The click is reported through adClickEvent first, then navigation runs.
                    // skip_value is the target itself when it starts with "http", else target_id.
                    // rank is the position as text, so a tap on the third banner sends "2".
                    adClickEvent(bannerNewItemBean.getS_ad_name(),
                            bannerNewItemBean.getS_ad_id(),
                            bannerNewItemBean.getS_group_name(),
                            bannerNewItemBean.getS_group_id(),
                            CommonUtil.targetName(bannerNewItemBean.getTarget()),
                            bannerNewItemBean.getTarget().startsWith("http") ? bannerNewItemBean.getTarget() : bannerNewItemBean.getTarget_id(), "" + position);
                    CommonUtil.goNewAnyWhere(PersonalFragment.this.getContext(), bannerNewItemBean.getTarget_platform(), bannerNewItemBean.getTarget_message(),
                            bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), bannerNewItemBean.getImage(), bannerNewItemBean.getS_ad_name(),
                            bannerNewItemBean.getS_ad_id());
                }
            });

        } else {
            llBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void signData(SignBean bean) {
        if ("0".equals(bean.getSh_success())) {
            startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", signUrl}});
            ToastUtil.showToast(bean.getSh_tips());
        } else {
            Intent intent = new Intent(getActivity(), BridgeActivity.class);
            intent.putExtra("url", signUrl);
            intent.putExtra("sign_day", bean.getSh_sign_day_num());
            intent.putExtra("sign_bupiao", bean.getSh_bupiao());
            intent.putExtra("sign_integral", bean.getSh_integral());
            intent.putExtra("sign_coupon", bean.getSh_coupon());
            intent.putParcelableArrayListExtra("sign_list", (ArrayList<? extends Parcelable>) bean.getSh_recommend_product());
            startActivity(intent);
        }
    }

    @Override
    public void getApplyStatusSuccess(ApplyStatusBean.ApplyStatusDataBean t) {
        // A null status counts as not applied and opens the apply page; an existing application
        // opens the success page instead.
        if (t == null || !t.isApply) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/index/live/ApplyForFragment").navigation();
            FragmentHostActivity.openFragment(getActivity(), fragment);
        } else {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/index/live/ApplyForSuccessFragment").navigation();
            FragmentHostActivity.openFragment(getActivity(), fragment);
        }
    }

    @Override
    public void getApplyStatusFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getMedalDetail(MedalDetailBean medalDetailBean) {
        // The detail is ignored while an earlier medal dialog is still showing, so repeated taps
        // do not stack dialogs.
        if (mPersonMedalDialog != null && mPersonMedalDialog.get() != null && mPersonMedalDialog.get().isShowing()) {
            return;
        }
        PersonMedalDialog build = new PersonMedalDialog.Builder(getContext())
                .setDetailBean(medalDetailBean)
                .create();
        build.show();
        mPersonMedalDialog = new WeakReference<>(build);
    }

    @Override
    public void onClickMedal(MedalItemBean medalItemBean) {
        // The presenter answers with getMedalDetail.
        mPresenter.requestMedalDetail(medalItemBean.getMedal_id());
    }

    // Runs the body through the analytics aspect, which tracks the returned values
    @AnalyticsTrackValue(eventName = "message_ck")
    @Override
    public Object messageClickEvent() {
        try {
            // The join point and a closure holding this fragment and that join point go to
            // trackValueAround with the annotation; the body runs only if the advice proceeds
            // through the closure.
            JoinPoint joinPoint = Factory.makeJP(messageClickPart, this, this);
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new MessageClickEventClosure(new Object[]{this, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and then reused from the static
            // field.
            Annotation annotation = messageClickAnnotation;
            if (annotation == null) {
                annotation = PersonalFragment.class.getDeclaredMethod("messageClickEvent")
                        .getAnnotation(AnalyticsTrackValue.class);
                messageClickAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body, checked or not, is passed on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns a JSON object with a "source" key as the tracked value; if put fails, the stack
     * trace is printed and the object is still returned.
     */
    static final Object messageClickEventBody(PersonalFragment fragment, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", "我的");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // Runs the body through the analytics aspect, which tracks the returned values
    @AnalyticsTrackValue(eventName = "sy_advertisement_ck")
    @Override
    public Object adClickEvent(String adName, String adId, String adGroupName, String adGroupId, String skipType, String skipValue, String rank) {
        try {
            // The seven arguments go into the join point in declaration order. In the closure
            // state they sit at slots 1 to 7, after this fragment, with the join point at slot 8,
            // matching AdClickEventClosure's reads.
            JoinPoint joinPoint = Factory.makeJP(adClickPart, this, this,
                    new Object[]{adName, adId, adGroupName, adGroupId, skipType, skipValue, rank});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new AdClickEventClosure(
                    new Object[]{this, adName, adId, adGroupName, adGroupId, skipType, skipValue, rank, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = adClickAnnotation;
            if (annotation == null) {
                // The lookup must list seven String parameter types to find this method.
                annotation = PersonalFragment.class
                        .getDeclaredMethod("adClickEvent", String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                adClickAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Puts each argument under its own key. On Android, JSONObject.put with a null value removes
     * the key, so null ad fields are absent from the tracked object.
     */
    static final Object adClickEventBody(PersonalFragment fragment, String adName, String adId, String adGroupName, String adGroupId,
                                         String skipType, String skipValue, String rank, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("ad_name", adName);
            jsonObject.put("ad_id", adId);
            jsonObject.put("ad_group_name", adGroupName);
            jsonObject.put("ad_group_id", adGroupId);
            jsonObject.put("skip_type", skipType);
            jsonObject.put("skip_value", skipValue);
            jsonObject.put("rank", rank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onDestroy() {
        // Undoes both RxBus registrations from requireInitUIAndData before the base class
        // teardown; the guard covers a presenter or bus that was never created.
        if (mPresenter != null && mPresenter.mRxManager != null && mPresenter.mRxManager.mRxBus != null) {
            mPresenter.mRxManager.mRxBus.unregister("submit_order");
            mPresenter.mRxManager.mRxBus.unregister("logout_success");
        }
        super.onDestroy();
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_personal;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
