/*
 * Drives a seller dashboard screen: shop header, scrolling notices, a tool list with two display
 * styles, order-status counters with attention animations, invite/share banners and a two-step
 * first-run guide. Data is loaded by the presenter on every resume and on pull-to-refresh, and
 * arrives in showData, which fills each section only when its part of the bean is present. Several
 * states live in SharedPreferences through SPUtils and survive restarts: the chosen tool style,
 * the time each order tab was last opened, and how far the guide has progressed. The latest bean
 * is kept in a field because click handlers, the notice listener and share() read it later.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerToolsAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;
import com.dralabex.shihanbainian.modules.shop.contract.DealerContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerPresenter;
import com.dralabex.shihanbainian.modules.shop.widget.DealerBenchTextView;
import com.dralabex.shihanbainian.modules.shop.widget.GuideDealerBenchDialog;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Routed fragment that implements the dealer view contract; all network work goes through
 * mPresenter and results come back through showData or showDataFailed.
 */
@Route(path = "/shop/DealerBenchFragment")
public class DealerBenchFragment extends BaseFragment<DealerPresenter> implements DealerContract.View {
    @BindView(R.id.layout_dealer_head)
    LinearLayout layoutDealerHead;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.switch_button_new)
    TextView switchButtonNew;
    @BindView(R.id.switch_button_classic)
    TextView switchButtonClassic;
    @BindView(R.id.switch_button_bg)
    View switchButtonBg;
    /**
     * True when the "new" tool style is selected (adapter type 0), false for classic (type 1);
     * persisted on every toggle.
     */
    private boolean isSwitchNew = true;
    /**
     * The style in effect when the screen was built; the slider's starting margin depends on it,
     * so every later translation is computed relative to it.
     */
    private boolean firstSwitchNew = true;
    @BindView(R.id.fl_bar)
    FrameLayout flBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_scroll)
    NestedScrollView viewScroll;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_notice)
    DealerBenchTextView tvNotice;
    @BindView(R.id.layout_notice)
    LinearLayout layoutNotice;
    @BindView(R.id.tv_auto_order)
    TextView tvAutoOrder;
    @BindView(R.id.tv_auto_order_num)
    TextView tvAutoOrderNum;
    @BindView(R.id.tv_auto_order_unit)
    TextView tvAutoOrderUnit;
    @BindView(R.id.tv_auto_order_desc)
    TextView tvAutoOrderDesc;
    @BindView(R.id.recycler_tools)
    RecyclerView recyclerTools;
    @BindView(R.id.tv_stay_pay)
    TextView tvStayPay;
    @BindView(R.id.tv_stay_send)
    TextView tvStaySend;
    @BindView(R.id.lottie_to_stay_send)
    LottieAnimationView lottieToStaySend;
    @BindView(R.id.view_to_stay_send)
    FrameLayout viewToStaySend;
    @BindView(R.id.tv_stay_take)
    TextView tvStayTake;
    @BindView(R.id.tv_stay_sale)
    TextView tvStaySale;
    @BindView(R.id.lottie_to_stay_sale)
    LottieAnimationView lottieToStaySale;
    @BindView(R.id.view_to_stay_sale)
    FrameLayout viewToStaySale;
    @BindView(R.id.iv_share)
    LottieAnimationView ivShare;
    @BindView(R.id.iv_share_dealer)
    ImageView ivShareDealer;
    @BindView(R.id.iv_share_shop)
    ImageView ivShareShop;
    private TranslateAnimation mShowAction;
    /** 经销工具适配器 */
    private DealerToolsAdapter toolsAdapter;
    /**
     * Latest non-null bean from showData; stays null until the first successful load, which is why
     * share paths check it before use.
     */
    private DealerBean dealerBean;
    private GuideDealerBenchDialog guideDialog;
    private int newsPosition = 0;
    /**
     * Which guide step (0 or 1) showGuide should present; kept in step with the persisted guide
     * index.
     */
    private int guideIndex = 0;
    /**
     * Set to false just before the guide dismisses itself to open sharing, so the dismiss listener
     * skips advancing the guide that one time.
     */
    private boolean isListenerDismiss = true;
    public static DealerBenchFragment newInstance() {
        return new DealerBenchFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_dealer_bench, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Status bar is made transparent and content is not inset, so the bar area is padded
        // manually below.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).init();

        MyRefreshHead header = new MyRefreshHead(getActivity(), 1, "LOTTIE");
        // Header and layout share the same background colour so no seam shows while the header is
        // pulled down.
        header.changeBackColor(Color.parseColor("#F9193F"));
        header.changeTextColor(Color.parseColor("#FFFFFF"));
        refreshLayout.setBackgroundColor(Color.parseColor("#F9193F"));
        refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh reuses the same presenter call as onResume; showData or showDataFailed
        // ends the refresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getDealerData());

        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        // Top padding equal to the status-bar height keeps the title bar below the transparent
        // status bar.
        flBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // Restores the saved tool style, defaulting to the new style when nothing was saved.
        isSwitchNew = SPUtils.getInstance().getBoolean("show_dealer_bench_grid_new", true);
        firstSwitchNew = isSwitchNew;
        // When starting on classic, highlights the classic label and shifts the slider by a 46dp
        // margin so it starts under that label; with isSwitchNew false every ternary here picks
        // the classic branch.
        if (!firstSwitchNew) {
            switchButtonNew.setTextColor(Color.parseColor(isSwitchNew ? "#F23051" : "#999faa"));
            switchButtonNew.setTypeface(Typeface.defaultFromStyle(isSwitchNew ? Typeface.BOLD : Typeface.NORMAL));
            switchButtonClassic.setTextColor(Color.parseColor(isSwitchNew ? "#999faa" : "#F23051"));
            switchButtonClassic.setTypeface(Typeface.defaultFromStyle(isSwitchNew ? Typeface.NORMAL : Typeface.BOLD));

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) switchButtonBg.getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dp2px(46), 0, 0, 0);
        }
        Utils.setDin(tvStaySend, getActivity());
        Utils.setDin(tvStayPay, getActivity());
        Utils.setDin(tvStayTake, getActivity());
        Utils.setDin(tvStaySale, getActivity());
        ivShare.playAnimation();
        toolsAdapter = new DealerToolsAdapter();
        // Vertical scrolling is turned off so the tool list lays out fully and scrolls with the
        // surrounding NestedScrollView.
        recyclerTools.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        toolsAdapter.bindToRecyclerView(recyclerTools);

        // The listener is attached once; later animate() calls on the same view reuse it, so each
        // toggle recolours the labels only after the slider finishes moving, using the isSwitchNew
        // value set before the animation started.
        switchButtonBg.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                switchButtonNew.setTextColor(Color.parseColor(isSwitchNew ? "#F23051" : "#999faa"));
                switchButtonNew.setTypeface(Typeface.defaultFromStyle(isSwitchNew ? Typeface.BOLD : Typeface.NORMAL));
                switchButtonClassic.setTextColor(Color.parseColor(isSwitchNew ? "#999faa" : "#F23051"));
                switchButtonClassic.setTypeface(Typeface.defaultFromStyle(isSwitchNew ? Typeface.NORMAL : Typeface.BOLD));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Notice taps open the target of the item at the tapped index in the current bean's notice
        // list.
        tvNotice.setClickLisener(position -> {
            CommonUtil.goAnyWhere(mContext, dealerBean.noticeAdv.get(position).redirectUrl,
                    dealerBean.noticeAdv.get(position).redirectId, "", "", "");
        });
    }

    @Override
    public void onResume() {
        // Reports the page view to the analytics aspect before the normal resume work.
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(Factory.makeJP(onResumeJoinPoint,this,this));
        super.onResume();
        // Data is reloaded on every resume, which is also how order badges refresh after returning
        // from an order screen.
        mPresenter.getDealerData();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.iv_share, R.id.tv_setting, R.id.view_stay_pay, R.id.view_stay_send,
            R.id.view_stay_take, R.id.view_stay_sale, R.id.layout_auto_order, R.id.switch_button_layout,
            R.id.iv_share_dealer, R.id.iv_share_shop})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                // Throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_setting:
                ARouter.getInstance().build("/shop/DealerStoreInfoActivity").navigation();
                break;
            case R.id.iv_share:
            case R.id.iv_share_shop:
                share();
                break;
            case R.id.view_stay_pay:
                // The position extra picks the order tab: 1 for awaiting payment, 2 for awaiting
                // shipment, 3 for the next tab shown here.
                ARouter.getInstance().build("/order/DealerSaleOrdersActivity").withInt("position", 1).navigation();
                break;
            case R.id.view_stay_send://待发货
                // Stores the time this tab was opened; on the next showData isOrderStatusDay
                // compares it with now and can hide the send badge.
                SPUtils.getInstance().put("time_dealer_bench_order_send"
                        , String.valueOf(TimeUtil.get_current_time()));
                ARouter.getInstance().build("/order/DealerSaleOrdersActivity").withInt("position", 2).navigation();
                break;
            case R.id.view_stay_take:
                ARouter.getInstance().build("/order/DealerSaleOrdersActivity").withInt("position", 3).navigation();
                break;
            case R.id.view_stay_sale://待售后
                SPUtils.getInstance().put("time_dealer_bench_order_sale"
                        , String.valueOf(TimeUtil.get_current_time()));
                // After-sales is a fragment route, so it is hosted inside FragmentHostActivity
                // instead of being navigated to directly.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/AfterSaleServeFragment").navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
                break;
            case R.id.layout_auto_order://自动成单数
                ARouter.getInstance().build("/order/DealerSaleOrdersActivity").withInt("auto_type", 1).navigation();
                break;
            // Slider position is absolute: new sits at 0dp, classic at 46dp. Starting on new
            // (margin 0) means translations 46 and 0; starting on classic (margin 46) means 0 and
            // -46, giving the same screen positions.
            case R.id.switch_button_layout://切换选项卡
                if (isSwitchNew) {
                    isSwitchNew = false;
                    switchButtonBg.animate().translationX(ScreenUtils.dp2px(firstSwitchNew ? 46 : 0)).setInterpolator(new DecelerateInterpolator(2));
                    toolsAdapter.setType(1);
                } else {
                    isSwitchNew = true;
                    switchButtonBg.animate().translationX(ScreenUtils.dp2px(firstSwitchNew ? 0 : -46)).setInterpolator(new DecelerateInterpolator(2));
                    toolsAdapter.setType(0);
                }
                // Saved after every toggle so the next screen build starts on the same style.
                SPUtils.getInstance().put("show_dealer_bench_grid_new", isSwitchNew);
                break;
            case R.id.iv_share_dealer:
                // Does nothing until a bean with invite-agent data has loaded.
                if (dealerBean == null || dealerBean.inviteInfo == null || dealerBean.inviteInfo.inviteAgent == null) break;
                CommonUtil.goAnyWhere(mContext, dealerBean.inviteInfo.inviteAgent.redirectUrl, "", "", "", "");
                break;
        }
    }

    /**
     * Opens the share dialog from the loaded share info; silently returns if any link of that
     * chain is missing.
     */
    private void share() {
        if (dealerBean == null || dealerBean.inviteInfo == null || dealerBean.inviteInfo.shareShop == null
                || dealerBean.inviteInfo.shareShop.shareInfo == null) return;
        ShareInviteInfoBean.ShareShopBean.ShareInfoBean shareBean = dealerBean.inviteInfo.shareShop.shareInfo;
        ShareCommonDialog shareDialog = new ShareCommonDialog(Objects.requireNonNull(getActivity()));
        shareDialog.show();
        shareDialog.setShareData(shareBean.shareTitle, shareBean.shareUrl,
                shareBean.shareDesc, shareBean.shareImg, shareBean.jumpType, shareBean.path, "");
        shareDialog.shareDealerData(shareBean);
        shareDialog.setHide_url_friend_circle("1");

        // If the guide is still at step 0, closing the share dialog moves the guide to step 1 and
        // shows it.
        if (SPUtils.getInstance().getInt("show_guide_dealer_bench_index", -1) == 0) {
            shareDialog.setOnDismissListener(dialogInterface -> {
                guideIndex = 1;
                SPUtils.getInstance().put("show_guide_dealer_bench_index", 1);
                showGuide();
            });
        }
    }

    @Override
    public void showData(DealerBean dealerBean) {
        // The refresh indicator is ended first so it stops even when the bean is null.
        refreshLayout.finishRefresh();
        if (dealerBean == null) return;
        this.dealerBean = dealerBean;
        if (dealerBean.shopInfo != null) {
            tvShopTitle.setText(dealerBean.shopInfo.name);
            ViewTransformUtil.glideImageView(getActivity(), dealerBean.shopInfo.logo, this.ivShopLogo, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(6), 0)}, R.mipmap.defaults);
        }

        if (dealerBean.autoOrderInfo != null) {
            tvAutoOrder.setText(dealerBean.autoOrderInfo.leftTitle);
            tvAutoOrderNum.setText(dealerBean.autoOrderInfo.autoOrderNum);
            tvAutoOrderUnit.setText(dealerBean.autoOrderInfo.leftSubTitle);
            tvAutoOrderDesc.setText(dealerBean.autoOrderInfo.rightTitle);
        }

        // With several notices the view scrolls through them and is started only if not already
        // scrolling, so repeated loads do not restart it; a single notice is shown statically and
        // any running scroll is stopped.
        if (dealerBean.noticeAdv != null && dealerBean.noticeAdv.size() > 0) {
            tvNotice.setList(dealerBean.noticeAdv);
            if (dealerBean.noticeAdv.size() > 1) {
                if (!tvNotice.isScroll()) {
                    tvNotice.setText(dealerBean.noticeAdv.get(0).title);
                    tvNotice.startScroll();
                }
            } else {
                tvNotice.setText(dealerBean.noticeAdv.get(0).title);
                if (tvNotice.isScroll()) {
                    tvNotice.stopScroll();
                }
            }
            layoutNotice.setVisibility(View.VISIBLE);
        } else {
            layoutNotice.setVisibility(View.GONE);
        }

        if (dealerBean.toolsAdv != null && dealerBean.toolsAdv.size() > 0) {
            recyclerTools.setVisibility(View.VISIBLE);
            toolsAdapter.setNewData(dealerBean.toolsAdv);
            // Re-applies the current style after new data so the adapter matches the toggle.
            toolsAdapter.setType(isSwitchNew ? 0 : 1);
        } else {
            recyclerTools.setVisibility(View.GONE);
        }

        if (dealerBean.orderSumInfo != null) {
            tvStayPay.setText(dealerBean.orderSumInfo.payingOrderSum);
            tvStaySend.setText(dealerBean.orderSumInfo.paidOrderSum);
            // The send badge plays only when the count is non-empty and above zero and
            // isOrderStatusDay allows it for the last time that tab was opened.
            if (!TextUtils.isEmpty(dealerBean.orderSumInfo.paidOrderSum)
                    && Long.parseLong(dealerBean.orderSumInfo.paidOrderSum) > 0
                    && isOrderStatusDay(SPUtils.getInstance().getString("time_dealer_bench_order_send"))) {
                lottieToStaySend.playAnimation();
                viewToStaySend.setVisibility(View.VISIBLE);
            } else {
                viewToStaySend.setVisibility(View.INVISIBLE);
                lottieToStaySend.pauseAnimation();
            }
            tvStayTake.setText(dealerBean.orderSumInfo.shippingOrderSum);
            tvStaySale.setText(dealerBean.orderSumInfo.afterSaleOrderSum);
            // The after-sale badge also requires the send badge to be hidden, so at most one of
            // the two animates; the send check must therefore run first.
            if (!TextUtils.isEmpty(dealerBean.orderSumInfo.afterSaleOrderSum)
                    && Long.parseLong(dealerBean.orderSumInfo.afterSaleOrderSum) > 0
                    && viewToStaySend.getVisibility() != View.VISIBLE && isOrderStatusDay(SPUtils.getInstance().getString("time_dealer_bench_order_sale"))) {
                lottieToStaySale.playAnimation();
                viewToStaySale.setVisibility(View.VISIBLE);
            } else {
                viewToStaySale.setVisibility(View.INVISIBLE);
                lottieToStaySale.pauseAnimation();
            }
        }

        if (dealerBean.inviteInfo != null) {
            if (dealerBean.inviteInfo.inviteAgent != null) {
                ViewTransformUtil.glideImageView(mContext, dealerBean.inviteInfo.inviteAgent.imgUrl, ivShareDealer,
                        new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults);
            }
            if (dealerBean.inviteInfo.shareShop != null) {
                ViewTransformUtil.glideImageView(mContext, dealerBean.inviteInfo.shareShop.imgUrl, ivShareShop,
                        new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults);
            }
        }

        // The scroll content becomes visible only once a non-null bean has been applied.
        viewScroll.setVisibility(View.VISIBLE);
        // Guide progression by saved index: -1 (never shown) becomes 0 and shows step 0; 0 becomes
        // 1 and shows step 1; 1 shows nothing. A user who left during step 0 therefore sees step 1
        // on the next load.
        if (SPUtils.getInstance().getInt("show_guide_dealer_bench_index", -1) == -1) {
            guideIndex = 0;
            SPUtils.getInstance().put("show_guide_dealer_bench_index", 0);
            showGuide();
        } else if (SPUtils.getInstance().getInt("show_guide_dealer_bench_index", -1) == 0) {
            guideIndex = 1;
            SPUtils.getInstance().put("show_guide_dealer_bench_index", 1);
            showGuide();
        }
    }

    /**
     * Returns true when no time was stored; otherwise returns false only when
     * TimeUtil.time_remain_day between the stored time and now gives 0.
     */
    private boolean isOrderStatusDay(String time) {
        if (TextUtils.isEmpty(time)) return true;
        if (0 ==  TimeUtil.time_remain_day(time,  String.valueOf(TimeUtil.get_current_time())))return false;
        return true;
    }

    /**
     * The dialog is created once, using the step in effect at that moment; a later call for step 1
     * reuses it and swaps its images through setNextImages.
     */
    private void showGuide() {
        if (guideDialog == null) {
            guideDialog = new GuideDealerBenchDialog(getActivity(), guideIndex, new GuideDealerBenchDialog.ClickImage() {
                @Override
                public void onClickImg(int position) {
                    // Image 0 closes the guide and opens sharing, marking this dismissal so the
                    // listener does not advance the guide; share() then advances it after the
                    // share dialog closes if the index is still 0. Any other image closes the
                    // guide and opens product purchasing.
                    if (position == 0) {
                        isListenerDismiss = false;
                        guideDialog.dismiss();
                        share();
                    } else {
                        guideDialog.dismiss();
                        ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
                    }
                }
            });
        }
        if (guideIndex == 1) guideDialog.setNextImages();
        // The listener is set again on every call. A normal close at step 0 saves index 1 and
        // re-shows the dialog as step 1; a close at step 1 ends the guide.
        guideDialog.setOnDismissListener(dialogInterface -> {
            if (!isListenerDismiss) {
                isListenerDismiss = true;
                return;
            }
            if (guideIndex == 0) {
                guideIndex = 1;
                SPUtils.getInstance().put("show_guide_dealer_bench_index", 1);
                showGuide();
            }
        });
        guideDialog.show();
    }

    @Override
    public void showDataFailed(String msg) {
        refreshLayout.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the notice scroll while hidden; showData restarts it after the data reload on
        // resume because it only starts scrolling when the view is not already scrolling.
        if (tvNotice != null && tvNotice.isScroll()) tvNotice.stopScroll();
    }
    /**
     * Static description of onResume passed to the analytics aspect on every resume.
     */
    private static final JoinPoint.StaticPart onResumeJoinPoint;
    static {
        Factory factory = new Factory("DealerBenchFragment.java",DealerBenchFragment.class);
        onResumeJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onResume","com.dralabex.shihanbainian.modules.shop.DealerBenchFragment","","","","void"),243);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
