/*
 * Drives the member dashboard screen: profile header, invite code, income and team counters, an ad
 * banner, a service grid, two invite images and a product grid. Data is requested through the
 * presenter's vipInfo on resume (only when logged in), on becoming visible again, on
 * pull-to-refresh and on the refresh text. The presenter replies through showData, which fills
 * every section and stores the payload in dataBean, or through loadFailed, which swaps the content
 * for the network panel. Several click handlers later read dataBean and the stored invite URLs.
 * isExpand and the observable disposable are shared by the team toggle and a one-time delayed
 * collapse, so a user tap cancels the pending timer.
 */
package com.dralabex.shihanbainian.modules.vip;

import com.dralabex.shihanbainian.businessmodule.membermodule.MentorActivity;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.income.IncomeActivity;
import com.dralabex.shihanbainian.modules.income.IncomeCommissionActivity;
import com.dralabex.shihanbainian.modules.vip.adapter.VipServiceAdapter;
import com.dralabex.baselibrary.bean.vip.VipBean;
import com.dralabex.shihanbainian.modules.vip.contract.VipContract;
import com.dralabex.shihanbainian.modules.vip.contract.VipPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.GlideImageLoader;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VipFragment extends BaseFragment<VipPresenter> implements VipContract.View {

    public static String TAG = "VipFragment";

    @BindView(io.dcloud.H51C58F39.R.id.iv_head)
    ImageView ivHead;
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_vip)
    FrameLayout flVip;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_invite_copy)
    TextView tvInviteCopy;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.ll_order_today)
    LinearLayout llOrderToday;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.vip_income_num)
    TextView vipIncomeNum;
    @BindView(R.id.tv_order_today)
    TextView tvOrderToday;
    @BindView(R.id.rl_income_total)
    RelativeLayout llIncomeTotal;
    @BindView(R.id.vip_all_team)
    RelativeLayout vipAllTeam;
    @BindView(R.id.ll_vip_today)
    LinearLayout llVipToday;
    @BindView(R.id.ll_user_today)
    LinearLayout llUserToday;
    @BindView(R.id.ll_user_month)
    LinearLayout llUserMonth;
    @BindView(R.id.ll_user_total)
    LinearLayout llUserTotal;
    @BindView(R.id.ll_vip_month)
    LinearLayout llVipMonth;
    @BindView(R.id.ll_vip_total)
    LinearLayout llVipTotal;
    @BindView(R.id.tv_vip_today)
    TextView tvVipToday;
    @BindView(R.id.tv_user_today)
    TextView tvUserToday;
    @BindView(R.id.tv_user_month)
    TextView tvUserMonth;
    @BindView(R.id.tv_user_total)
    TextView tvUserTotal;
    @BindView(R.id.tv_vip_month)
    TextView tvVipMonth;
    @BindView(R.id.tv_vip_total)
    TextView tvVipTotal;
    @BindView(R.id.vip_team_ll)
    LinearLayout vipTeamLl;
    @BindView(R.id.vip_team_switch)
    ImageView vipTeamSwitch;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.gv_vip_service)
    NonScrollGridView gvVipService;
    @BindView(R.id.refresh_vip)
    SwipeRefreshLayout refreshVip;
    @BindView(R.id.ll_vip_goods)
    LinearLayout llVipGoods;
    @BindView(R.id.vip_gridLayout)
    GridLayout vipGridlayout;
    @BindView(R.id.vip_net)
    RelativeLayout vipNet;
    @BindView(R.id.vip_banner)
    Banner vipBanner;
    @BindView(R.id.iv_invite_vip)
    ImageView ivInviteVip;
    @BindView(R.id.iv_invite_fans)
    ImageView ivInviteFans;

    private VipServiceAdapter serviceAdapter;
    private List<VipBean.DataBean.ShServiceCenterTabBean> servicebeans;
    /**
     * Whether the team counters panel (vipTeamLl) is shown; set true in initOnlyOnce and flipped
     * by the toggle click and the first-visit timer, with the arrow icon updated alongside.
     */
    private boolean isExpand;
    /**
     * Subscription for the delayed first-visit collapse created in showData; disposed when the
     * user taps the toggle and in onDestroyView.
     */
    private Disposable observable;
    /**
     * Payload of the latest successful showData; null until the first response arrives.
     */
    private VipBean.DataBean dataBean;
    /**
     * Set from the first invite tab entry in showData and read when the invite-member image is
     * clicked; it is only assigned when that entry exists.
     */
    private String vip_url;
    /**
     * Set from the second invite tab entry, only when the list has at least two entries.
     */
    private String fans_url;

    @Override
    protected View getRootView(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_vip, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        isExpand = true;
        // Pushes content below the status bar, matching the transparent bar set in setStatusBar.
        flVip.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        servicebeans = new ArrayList<>();

        // Invite row height is half the width of one of two images. With a 1080 px screen at
        // density 3, dp2px(44) is 132, so (1080 - 132) / 2 / 2F = 237 px.
        llInvite.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(44)) / 2 / 2F);
        // Banner height is a quarter of its width; same screen: (1080 - 96) / 4F = 246 px.
        // showData reads this height back for the image loader.
        vipBanner.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)) / 4F);

        // Every numeric counter gets the same Utils.setDin treatment, so new counter views should
        // be added here too.
        Utils.setDin(tvIncomeTotal, mContext);
        Utils.setDin(tvOrderToday, mContext);
        Utils.setDin(tvUserToday, mContext);
        Utils.setDin(tvVipToday, mContext);
        Utils.setDin(tvUserMonth, mContext);
        Utils.setDin(tvVipMonth, mContext);
        Utils.setDin(tvUserTotal, mContext);
        Utils.setDin(tvVipTotal, mContext);

        serviceAdapter = new VipServiceAdapter(getActivity());
        gvVipService.setAdapter(serviceAdapter);

        // The icon follows isExpand, showing the up arrow while the team panel is expanded.
        vipTeamSwitch.setImageResource(isExpand ? R.mipmap.vip_up : R.mipmap.vip_down);

        // Maps the tapped grid position to a destination. Positions 0 and 1 open fixed screens; 2
        // and 3 open BridgeActivity with the title and URL taken from the same index of
        // sh_service_center_tab in dataBean. Any other position does nothing.
        gvVipService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActivitryWithBundle(HighCommissionActivity.class, (String[][]) null);
                        break;
                    case 1:
                        startActivitryWithBundle(MentorActivity.class, (String[][]) null);
                        break;
                    case 2:
                    case 3:
                        startActivitryWithBundle(BridgeActivity.class, new String[][]{{"title",
                                dataBean.getSh_service_center_tab().get(position).getSh_title()},
                                {"url", dataBean.getSh_service_center_tab().get(position).getSh_icon_url()}});
                        break;

                }
            }
        });
        // Pull-to-refresh only asks the presenter; the spinner is stopped in showData or
        // loadFailed.
        refreshVip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.vipInfo();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume when logged in, so the counters stay current after returning
        // from the detail screens.
        if (isLogin())
            mPresenter.vipInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again through show/hide, since onResume does not
        // fire on that path.
        if (!hidden) {
            mPresenter.vipInfo();
        }

    }

    /**
     * Makes the given activity's status bar transparent; the top padding in initOnlyOnce keeps
     * content clear of it.
     */
    public void setStatusBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }

    @OnClick({io.dcloud.H51C58F39.R.id.tv_name, R.id.tv_refresh, R.id.tv_invite_copy, R.id.rl_income_total, R.id.ll_order_today
            , R.id.ll_user_month, R.id.ll_vip_month, R.id.ll_user_today, R.id.vip_all_team, R.id.ll_vip_today, R.id.ll_vip_total, R.id.ll_user_total
            , R.id.vip_team_switch, R.id.iv_invite_vip, R.id.iv_invite_fans})
    public void onViewClicked(View view) {
        // A single handler for all bound ids. tv_name is bound but has no case, so tapping it does
        // nothing here.
        switch (view.getId()) {
            case R.id.tv_refresh:
                mPresenter.vipInfo();
                break;
            case R.id.tv_invite_copy:
                // Nothing is copied before the first response or when the code is empty.
                if (dataBean == null || TextUtils.isEmpty(dataBean.getSh_code())) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the invite code on the clipboard as plain text with a null label, then
                // confirms with a toast.
                cm.setPrimaryClip(ClipData.newPlainText(null, dataBean.getSh_code()));
                showToast("已复制到粘贴板");
                break;
            case R.id.rl_income_total:
                // The income screen opens only when LEVEL is empty or parses to 10 or less. For
                // example, "5" opens it and "11" does nothing. The empty check short-circuits
                // before parseInt.
                if (TextUtils.isEmpty(Config.LEVEL) || Integer.parseInt(Config.LEVEL) <= 10) {
                    startActivity(new Intent(getActivity(), IncomeActivity.class));
                }

                break;
            case R.id.ll_order_today:
                // Opens the commission list with type "10".
                Intent intent = new Intent(getActivity(), IncomeCommissionActivity.class);
                intent.putExtra("type", "10");
                startActivity(intent);
                break;
            case R.id.vip_all_team:
                // The type string chooses which list VipFansActivity shows: 0 whole team, 1 to 3
                // new users today, this month and in total, 4 to 6 the same for VIPs.
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "0"}});
                break;
            case R.id.ll_user_today:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "1"}});
                break;
            case R.id.ll_user_month:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "2"}});
                break;
            case R.id.ll_user_total:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "3"}});
                break;
            case R.id.ll_vip_today:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "4"}});
                break;
            case R.id.ll_vip_month:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "5"}});
                break;
            case R.id.ll_vip_total:
                startActivitryWithBundle(VipFansActivity.class, new String[][]{{"type", "6"}});
                break;
            case R.id.vip_team_switch:
                // Cancels a pending first-visit collapse so it cannot hide the panel after the
                // user has chosen a state.
                if (observable != null) {
                    if (!observable.isDisposed())
                        observable.dispose();
                }

                // Flips isExpand and keeps the arrow icon and panel visibility in step with it.
                if (isExpand) {
                    isExpand = false;
                    vipTeamSwitch.setImageResource(R.mipmap.vip_down);
                    vipTeamLl.setVisibility(View.GONE);
                } else {
                    isExpand = true;
                    vipTeamSwitch.setImageResource(R.mipmap.vip_up);
                    vipTeamLl.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_invite_vip:
                // Uses whatever URL the last showData stored for the first invite entry.
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"title", "邀请会员"}
                        , {"url", vip_url}});
                break;
            case R.id.iv_invite_fans:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"title", "邀请粉丝"}
                        , {"url", fans_url}});
                break;

        }
    }

    @Override
    public void showData(VipBean bean) {
        // Stops the swipe spinner if this response came from a pull-to-refresh.
        if (refreshVip.isRefreshing()) {
            refreshVip.setRefreshing(false);
        }
        // Restores the content view in case an earlier loadFailed showed the network panel.
        refreshVip.setVisibility(View.VISIBLE);
        vipNet.setVisibility(View.GONE);
        dataBean = bean.getData();
        // The banner is shown only for a non-empty ad list and is hidden otherwise.
        if (dataBean.getSh_ad_arr() != null && dataBean.getSh_ad_arr().size() > 0) {
            vipBanner.setVisibility(View.VISIBLE);
            final List<String> list = new ArrayList<>();

            final List<VipBean.DataBean.ShAdArrBean> featuresBeans = dataBean.getSh_ad_arr();
            // Image URLs are collected in ad order so a banner click position indexes straight
            // back into featuresBeans.
            for (VipBean.DataBean.ShAdArrBean bean1 : featuresBeans) {
                list.add(bean1.getSh_image());
            }


            //设置banner样式
            vipBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // The loader is sized to the banner: screen width minus 32dp, and the height set in
            // initOnlyOnce.
            vipBanner.setImageLoader(new GlideImageLoader(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(32), vipBanner.getLayoutParams().height));
            //设置图片集合
            vipBanner.setImages(list);
            vipBanner.setBannerAnimation(Transformer.DepthPage);
            vipBanner.isAutoPlay(true);
            // Each slide stays 5000 ms before auto-advancing.
            vipBanner.setDelayTime(5000);
            vipBanner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            vipBanner.start();
            vipBanner.setOnBannerListener(new OnBannerListener() {
                //图片点击事件
                @Override
                public void OnBannerClick(int position) {
                    MobclickAgent.onEvent(mContext, "click_banner");
                    // The position indexes the list captured from this response, so each click
                    // goes to the target of the slide shown.
                    VipBean.DataBean.ShAdArrBean bean = featuresBeans.get(position);
                    CommonUtil.goAnyWhere(mContext, null, bean.getSh_target(), bean.getSh_target_id(), bean.getSh_share_image(), bean.getSh_name(), bean.getSh_share_desc());
                }
            });

        } else {
            vipBanner.setVisibility(View.GONE);
        }
        // Avatar is cropped to a circle with a zero-width border, and the default head icon covers
        // both loading and failure.
        Glide.with(getActivity()).load(dataBean.getSh_avatar()).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(0, 0xFFFFFF))
                .error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon)).into(ivHead);
        GlideUtil.displayImage(getActivity(), dataBean.getSh_level_icon(), ivVip);
        tvName.setText(dataBean.getSh_nick_name());
        tvInvite.setText("邀请码：" + dataBean.getSh_code());
        // The daily income badge is hidden when today's profits are empty or parse to zero. For
        // example, "0.00" hides it and "12.5" shows it with the prefix set on the next line.
        vipIncomeNum.setVisibility(TextUtils.isEmpty(dataBean.getSh_today_profits()) || Double.parseDouble(dataBean.getSh_today_profits()) == 0.0 ? View.GONE : View.VISIBLE);
        vipIncomeNum.setText("今日+" + dataBean.getSh_today_profits());
        tvIncomeTotal.setText(dataBean.getSh_total_profits());
        tvOrderToday.setText(dataBean.getSh_today_order_count());
        tvUserToday.setText(dataBean.getSh_today_add_user());
        tvUserMonth.setText(dataBean.getSh_month_add_user());
        tvUserTotal.setText(dataBean.getSh_all_user());
        tvVipToday.setText(dataBean.getSh_today_add_vip());
        tvVipMonth.setText(dataBean.getSh_month_add_vip());
        tvVipTotal.setText(dataBean.getSh_all_vip());

        // The invite row appears only when the tab list has entries. Entry 0 drives the VIP image
        // and URL, entry 1 the fans image and URL.
        if (dataBean.getSh_invite_tab().size() > 0) {
            llInvite.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(getActivity(), dataBean.getSh_invite_tab().get(0).getSh_image(), ivInviteVip, R.mipmap.defaults_1);
            vip_url = dataBean.getSh_invite_tab().get(0).getSh_url();
            if (dataBean.getSh_invite_tab().size() > 1) {
                GlideUtil.displayImage(getActivity(), dataBean.getSh_invite_tab().get(1).getSh_image(), ivInviteFans, R.mipmap.defaults_1);
                fans_url = dataBean.getSh_invite_tab().get(1).getSh_url();
            }
        } else {
            llInvite.setVisibility(View.GONE);
        }

        // The service grid shows the same list the item click handler indexes through dataBean.
        serviceAdapter.setList(bean.getData().getSh_service_center_tab());

        // Collapse the team panel once, shortly after the first visit
        if (SPUtils.getInstance().getBoolean("first_vip", true)) {
            // The flag defaults to true, so this runs on the first response ever. It waits 1000 ms
            // and observes on the main thread because the callback touches views.
            observable = Observable.just("s")
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // Collapses only if the panel is still expanded, leaving a state the user
                        // already chose unchanged.
                        if (isExpand) {
                            isExpand = false;
                            vipTeamSwitch.setImageResource(R.mipmap.vip_down);
                            vipTeamLl.setVisibility(View.GONE);
                        }
                    });
            // Written right after scheduling, so later responses never schedule the collapse
            // again, even if this timer is disposed.
            SPUtils.getInstance().put("first_vip", false);
        }


        if (dataBean.getSh_items() != null) {
            List<VipBean.DataBean.ShItemsBean> sh_items = dataBean.getSh_items();
            // The grid is rebuilt from scratch on every response; clearing first keeps repeated
            // refreshes from stacking duplicate cards.
            vipGridlayout.removeAllViews();
            // The goods section is made visible here when there are items.
            if (sh_items.size() > 0) {
                llVipGoods.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < sh_items.size(); i++) {
                VipBean.DataBean.ShItemsBean bean1 = sh_items.get(i);
                View view = View.inflate(mContext, R.layout.item_search_good, null);
                ImageView ivGoods = view.findViewById(R.id.iv_goods);
                view.findViewById(R.id.ll_goods).setBackgroundResource(R.drawable.shape_white_7);
                // Product images get 7dp rounded top corners and are requested at 165dp square,
                // with the default image as placeholder and on error.
                Glide.with(getActivity()).load(bean1.getSh_image()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP))
                        .error(R.mipmap.defaults).placeholder(R.mipmap.defaults).override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165))).into(ivGoods);
                // Card width is half the space left after 41dp of margins. A 1080 px screen at
                // density 3 gives (1080 - 123) / 2 = 478 px with integer division.
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Even indexes go to the left and odd ones to the right, so cards alternate
                // between the two columns.
                final int position = i % 2;
                if (position == 0) {
                    params.setGravity(Gravity.LEFT);
                } else if (position == 1) {
                    params.setGravity(Gravity.RIGHT);
                }
                // A 9dp bottom margin spaces the rows.
                params.bottomMargin = ScreenUtils.dp2px(9);
                TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
                TextView tvPriceNow = view.findViewById(io.dcloud.H51C58F39.R.id.tv_price_now);
                Utils.setDin(tvPriceNow, getActivity());

                tvSubTitle.setText(bean1.getSh_title());
                tvPriceNow.setText(bean1.getSh_price());
                view.setLayoutParams(params);
                // The lambda captures this iteration's bean1, so each card opens its own product
                // id.
                view.setOnClickListener(v -> startActivitryWithBundle(GoodsDetailActivity.class, new String[][]{{"id", bean1.getSh_id()}}));

                vipGridlayout.addView(view);
            }

        }
    }


    @Override
    public void loadFailed() {
        // Failure also ends a pull-to-refresh spinner, then shows the network panel instead of the
        // content.
        if (refreshVip.isRefreshing()) {
            refreshVip.setRefreshing(false);
        }
        refreshVip.setVisibility(View.GONE);
        vipNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Disposes the delayed collapse before the views go away, so its callback cannot touch
        // released views.
        if (observable != null && !observable.isDisposed()) {
            observable.dispose();
        }
        super.onDestroyView();
    }
}
