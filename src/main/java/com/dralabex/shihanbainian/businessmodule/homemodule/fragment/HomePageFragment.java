/*
 * Hosts the home screen: a ViewPager whose page 0 is always HomePageNewFragment, and whose page 1
 * is a MakerHomeFragment that exists only while the user is logged in and is a dealer. One
 * pull-to-refresh layout wraps the pager and sends refresh and load-more to whichever page is
 * showing. Page 1 tells it that a refresh has ended through the IMakerHomeFragment callback. The
 * page list is shared with the pager adapter, and refreshTab adds or removes page 1 when the
 * user's role changes and then reloads the adapter.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.home.IMakerHomeFragment;
import com.dralabex.makermodule.home.MakerHomeFragment;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.version.VersionManager;
import com.dralabex.middlelib.eventbus.event.HomeRefreshEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponent;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.footer.HomeClassicFooter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter.MainMaterialPagerAdapter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends GZGBaseFragment {

    /**
     * This is mutable because it is not final, so any code can reassign it.
     */
    public static String TAG = "HomePageFragment";
    @BindView(R.id.home_top_component)
    HomeTopComponent homeTopComponent;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.home_swipeLayout)
    SmartRefreshLayout mRefreshLayout;
    private HomePageNewFragment homePageNewFragment;
    private MakerHomeFragment makerFragment;
    /**
     * The same list instance is given to the adapter and later changed by refreshTab. Index 0 is
     * the home page and index 1, when present, is the maker page.
     */
    List<Fragment> fragments = new ArrayList<>();
    private MainMaterialPagerAdapter pagerAdapter;
    private MyRefreshHead myRefreshHead;

    /**
     * 首页标签页面fragment
     */
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // getLayoutParams returns the view's own params object, so setting the top margin below
        // moves the top bar down by the status bar height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) homeTopComponent.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        //动态设置layout的marginTop
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        // The header starts in the page 0 style (type 1, red background, white text), which
        // matches onPageSelected for position 0, because the pager opens on page 0.
        myRefreshHead = new MyRefreshHead(getContext(), 1, "LOTTIE");
        myRefreshHead.changeBackColor(Color.parseColor("#FC2A52"));
        myRefreshHead.changeTextColor(Color.parseColor("#FFFFFF"));
        mRefreshLayout.setRefreshHeader(myRefreshHead);
        mRefreshLayout.setRefreshFooter(new HomeClassicFooter(getContext()));
        homePageNewFragment = HomePageNewFragment.newInstance();
        // Events from the home page are passed on: a search title update goes to the maker page if
        // it exists, and a tab request goes to refreshTab, which also rechecks the role.
        homePageNewFragment.setEventListener(new HomePageNewFragmentEventListener() {
            @Override
            public void onRefreshTopSearchView(String searchSegmentTitle, boolean isMaker) {
                if (makerFragment != null) {
                    makerFragment.refreshTopSearchView(searchSegmentTitle, isMaker);
                }
            }

            @Override
            public void onRefreshTab(boolean isMaker, int position, boolean isRefresh) {
                refreshTab(position, isRefresh);
            }
        });
        fragments.add(homePageNewFragment);
        // The login and dealer check decides at start-up whether the maker page is added and
        // whether the top tabs are shown. refreshTab applies the same check again later.
        if (UserDataManager.getInstance().isSystemLogin() && UserDataManager.getInstance().isDealer()) {
            initMakerFragment();
            homeTopComponent.setTabVisibility(true);
        } else {
            homeTopComponent.setTabVisibility(false);
        }
        // The adapter is created only after the page list is complete, so it starts with one or
        // two pages.
        pagerAdapter = new MainMaterialPagerAdapter(getChildFragmentManager(), fragments);
        homeViewpager.setAdapter(pagerAdapter);
        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                homeTopComponent.setTabPosition(position);
                // Only page 0 allows load-more, and the header colors swap between the two pages:
                // red on white for page 1, white on red for page 0.
                mRefreshLayout.setEnableLoadMore(position == 0);
                myRefreshHead.changeType(position == 0  ? 1 : 0);
                myRefreshHead.changeBackColor(Color.parseColor(position == 0 ? "#FC2A52" : "#FFFFFF"));
                myRefreshHead.changeTextColor(Color.parseColor(position == 0 ? "#FFFFFF" : "#FC2A52"));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // A tab tap moves the pager, and onPageSelected then sets the tab position back, which
        // keeps the tabs and the pager in step.
        homeTopComponent.setHomeTopTapClickListener(position -> homeViewpager.setCurrentItem(position));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (homeViewpager.getCurrentItem() == 0 && null != homePageNewFragment) {
                    homePageNewFragment.iHomeMainView.onLoadMore();
                }
                // The maker page has no load-more, so a load-more that starts on page 1 is ended
                // at once to stop the footer from spinning.
                if (homeViewpager.getCurrentItem() == 1) {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (homeViewpager.getCurrentItem() == 0 && null != homePageNewFragment) {
                    homePageNewFragment.iHomeMainView.onRefresh();
                }
                // On page 1 the refresh is ended by onRefreshEnd, which the maker page calls when
                // its data comes back.
                if (homeViewpager.getCurrentItem() == 1 && null != makerFragment) {
                    makerFragment.refreshHomeData();
                }
            }
        });


    }

    public HomeTopComponent getHomeTopComponent() {
        return homeTopComponent;
    }

    public SmartRefreshLayout getmRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * Forwards the refresh to the home page only; the event object is not read.
     */
    public void homeDataRefresh(HomeRefreshEvent event) {
        if (null != homePageNewFragment) {
            homePageNewFragment.homeDataRefresh();
        }
    }


    /**
     * Brings the pages in line with the current role, then moves to targetTic if it is a valid
     * index. For example, with two pages, a value of 1 is used and a value of 2 or -1 is ignored.
     * When isReferance is true, the move waits 500 ms, so it happens after the adapter has
     * reloaded.
     */
    private void refreshTab(int targetTic, boolean isReferance) {
        //需要判斷是否在該app中，且角色為maker
        if (UserDataManager.getInstance().isSystemLogin() && UserDataManager.getInstance().isDealer()) {
            // A size below 2 means there is no maker page yet. Once it is added, the adapter gets
            // the changed list and the pager goes back to page 0.
            if (fragments.size() < 2) {
                initMakerFragment();
                homeTopComponent.setTabVisibility(true);
                pagerAdapter.setFragment(fragments);
                homeViewpager.setCurrentItem(0);
            }
        } else {
            // Only index 1 is removed. The makerFragment field still holds its reference after
            // removal.
            if (fragments.size() > 1) {
                fragments.remove(1);
                homeTopComponent.setTabVisibility(false);
                pagerAdapter.setFragment(fragments);
                homeViewpager.setCurrentItem(0);
            }
        }
        if (targetTic > -1 && targetTic < fragments.size()) {
            if (isReferance) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeViewpager.setCurrentItem(targetTic, true);
                    }
                }, 500);
            } else {
                homeViewpager.setCurrentItem(targetTic, true);
            }

        }
    }

    /**
     * Creates the maker page and appends it to the list. The caller must then make the adapter see
     * it, either by building the adapter after this call or by calling setFragment.
     */
    private void initMakerFragment() {
        makerFragment = MakerHomeFragment.newInstance();
        fragments.add(makerFragment);
        makerFragment.setIMakerHomeFragment(new IMakerHomeFragment() {
            @Override
            public void onRefreshEnd(boolean success) {
                // A null check on the layout guards the callback, because it can arrive after the
                // view has been unbound.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh(success);
                }
            }

            @Override
            public void switchRespecterTab() {
                homeViewpager.setCurrentItem(0);
            }
        });
    }

    public void updateCurrentItem(int currentItem) {
        homeViewpager.setCurrentItem(currentItem);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, so hiding the home screen does not
        // start a version check.
        if (!hidden) {
            //切换首页时，检查版本更新
            VersionManager.getInstance()
                    .setActivity(getActivity())
                    .checkVersionUpdate(false);
        }
    }
}
