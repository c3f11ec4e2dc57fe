/*
 * Screen at route /maker/find that shows a tabbed pager of material pages under a pull-to-refresh
 * header. MakerFindPresenter.requestTopData fetches the tab configuration, and onTopDataSuccess
 * builds the tabs from it. The tabs are rebuilt only when the configuration differs from the last
 * one applied. In that case one page object per tab is created through MakerModuleService, and the
 * default tab is picked. Pull-to-refresh forwards to the page under the current pager position.
 * The configuration is requested again on every resume after the first.
 */
package com.dralabex.makermodule.find;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.find.adapter.MakerMaterialPagerAdapter;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;
import com.dralabex.makermodule.find.presenter.IMakerFindView;
import com.dralabex.makermodule.find.presenter.MakerFindPresenter;
import com.dralabex.makermodule.find.topview.MakerFindTopView;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

@Route(path = "/maker/find")
public class MakerFindActivity extends MakerBaseActivity<MakerFindPresenter> implements IMakerFindView,
        MakerFindTopView.MakerFindTopViewListener {
    public static final String TAG = "MakerFindFragment";
    /**
     * Last tab configuration applied. It stays null until the first successful load, which also
     * blocks the avatar click from opening the homepage.
     */
    private MaterialTabDataBean dataBean;
    public SmartRefreshLayout mRefreshView;
    private ImageView mUserHeadView;
    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;
    private MakerMaterialPagerAdapter mViewPagerAdapter;
    private String user_id;
    private String user_type;
    /**
     * tabs and fragments run in parallel: index i of each, the tab at i and pager position i all
     * describe the same page.
     */
    private List<ValueTitleBean> tabs = new ArrayList<>();
    private List<MakerMaterialListener> fragments = new ArrayList<>();
    private boolean isFirst = true;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_maker_find;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar mGZGNavigationBar) {
        StatusBarUtil.transparencyBar(this);
        mGZGNavigationBar.setVisibility(View.GONE);
        // Sizes the spacer view to the status bar height, because the bar is made transparent and
        // the custom navigation bar is hidden.
        mRootView.findViewById(R.id.mf_status).getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mRefreshView = mRootView.findViewById(R.id.maker_material_smartrefresh);
        FrameLayout iv = findViewById(R.id.mf_nav_left);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUserHeadView = mRootView.findViewById(R.id.maker_material_avatar);
        mTabLayout = mRootView.findViewById(R.id.maker_tab_layout);
        mViewPager = mRootView.findViewById(R.id.mf_viewpager);
        mViewPagerAdapter = new MakerMaterialPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mViewPagerAdapter);
        // These two links keep tab and pager in sync in both directions: swiping selects the tab,
        // and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mTabLayout.setupWithViewPager(mViewPager);

        new MyRefreshHead(getActivity(), 0, "LOTTIE");
        MyRefreshHead lottieRefreshHeader = new MyRefreshHead(MakerFindActivity.this, 1, "LOTTIE");
        lottieRefreshHeader.changeBackColor(Color.parseColor("#FF004B"));
        lottieRefreshHeader.changeTextColor(Color.parseColor("#FFFFFF"));
        mRefreshView.setRefreshHeader(lottieRefreshHeader);
        // Only pull-down refresh is enabled; any paging is left to the pages themselves.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setOnRefreshListener(layout -> {
                    // Before the first configuration arrives the list is empty, so a pull does
                    // nothing.
                    if (fragments == null || fragments.size() <= 0){
                        return;
                    }
                    MakerMaterialListener schoolListener = fragments.get(mViewPager.getCurrentItem());
                    String value = tabs.get(mViewPager.getCurrentItem()).getValue();
                    // today_material and favorite pages get refreshData(1); every other type gets
                    // refreshData(false, 1).
                    if ("today_material".equals(value)) {
                        schoolListener.refreshData(1);
                    } else if ("favorite".equals(value)) {
                        schoolListener.refreshData(1);
                    } else {
                        schoolListener.refreshData(false, 1);
                    }
                }
        );

        mUserHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not-logged-in users are sent to the login route first, whether or not the
                // configuration has loaded.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/user/login").navigation();
                    return;
                }
                if (dataBean != null) {
                    ARouter.getInstance().build("/material/MaterialUserHomepageActivity")
                            .withString("user_id", user_id)
                            .withString("user_type", user_type)
                            .navigation();
                }
            }
        });
        // First configuration request; onResume skips its first call so this one is not doubled.
        mPresenter.requestTopData();
    }

    /**
     * 轮播区域点击
     */
    @Override
    public void onClickBannerItem(BannerNewItemBean bannerNewItemBean) {
        MakerModuleService.getInstance().goNewAnyWhere(MakerFindActivity.this,
                bannerNewItemBean.getTarget_platform(),
                bannerNewItemBean.getTarget_message(),
                bannerNewItemBean.getTarget(),
                bannerNewItemBean.getTarget_id(),
                bannerNewItemBean.getImage(),
                bannerNewItemBean.getS_ad_name(),
                bannerNewItemBean.getS_ad_id());
    }

    @Override
    public void onTopDataSuccess() {
        mRefreshView.setVisibility(View.VISIBLE);
        MaterialTabDataBean bean = mPresenter.getMakerFindDataBean().getConfig_bars();
        user_id = bean.getUser_id();
        user_type = bean.getUser_type();
        // The avatar comes from the logged-in user's stored head image URL, not from the
        // configuration, and the default icon is used as placeholder or fallback.
        ViewTransformUtil.glideImageView(getActivity(), UserDataManager.getInstance().getHeadImgUrl(), mUserHeadView
                , new CropCircleWithBorderTransformation(0, Color.parseColor("#0A3D2529"))
                , R.mipmap.user_head_default_icon);


        // Only the tab count and the first tab's value are compared. For example, old [a,b,c] and
        // new [a,b,d] count as unchanged, so the method returns here and the existing pages stay.
        boolean isChange = false;
        if (dataBean == null) {
            isChange = true;
        } else {
            if(dataBean.getType_list().size() == bean.getType_list().size()){
                if (bean.getType_list().get(0).getValue().equals(dataBean.getType_list().get(0).getValue())) {
                    isChange = false;
                } else {
                    isChange = true;
                }
            }else {
                isChange = true;
            }

        }
        if (!isChange) {
            return;
        }

        dataBean = bean;
        fragments.clear();
        // From here on, tabs holds the new configuration's list, so later refresh lookups use it.
        tabs = bean.getType_list();
        mTabLayout.getTabLayout().removeAllTabs();
        // Exactly three tabs get 10dp text padding; any other count gets 6dp.
        if (tabs.size() == 3) {
            mTabLayout.setTextPadding(ScreenUtils.dp2px(10));
        } else {
            mTabLayout.setTextPadding(ScreenUtils.dp2px(6));
        }
        // Stays 0 when no tab value equals the default type. If several match, the last match
        // wins.
        int defaultPosition = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (bean.getDefault_type().equals(tabs.get(i).getValue())) {
                defaultPosition = i;
            }

            // The tab is added already selected when its value is the configured default.
            mTabLayout.addTab(tabs.get(i).getTitle(), bean.getDefault_type().equals(tabs.get(i).getValue()));
            if ("today_material".equals(tabs.get(i).getValue())) {
                fragments.add(MakerModuleService.getInstance().getMaterialTodayFragment(tabs.get(i).getValue(), bean.isPublish_role()));
            } else if ("favorite".equals(tabs.get(i).getValue())) {
                fragments.add(MakerModuleService.getInstance().getMaterialAttentionFragment(bean.isPublish_role()));
            } else {
                fragments.add(MakerModuleService.getInstance().getMaterialCircleFragment(tabs.get(i).getValue(), bean.isPublish_role()));
            }

        }
        setDefaultItem(defaultPosition);

    }

    /**
     * Writes ViewPager's private mCurItem by reflection before handing the new pages to the
     * adapter, so the pager points at the default position when the pages are attached. If the
     * reflection throws, the trace is printed and the rest of the method still runs.
     */
    private void setDefaultItem(int defaultPosition) {
        try {
            Class<?> c = Class.forName("android.support.v4.view.ViewPager");
            Field field = c.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(mViewPager, defaultPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewPagerAdapter.setFragment(fragments);
        // Selects the tab explicitly as well as moving the pager, so the tab strip matches even
        // when the pager already reports that position.
        mTabLayout.getTabLayout().getTabAt(defaultPosition).select();
        mViewPager.setCurrentItem(defaultPosition);
    }

    @Override
    public void onTopDataError() {
        // Stops the refresh spinner so a failed pull does not leave the header stuck open.
        mRefreshView.finishRefresh();
        return;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error page repeats the configuration request, which rebuilds the tabs
        // only if they changed.
        mPresenter.requestTopData();
    }

    @Override
    public void onResume() {
        super.onResume();


        //如果不是 初始化创建, 则自动刷新
        if (!isFirst) {
            mPresenter.requestTopData();
        }

        if (isFirst) {
            isFirst = false;
        }


    }
}
