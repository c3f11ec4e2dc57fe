/*
 * Builds the top-level home screen: a ViewPager of child fragments, a TabLayout kept in step with
 * it, and a header with search, message, QR-scan and unread and floating-image indicators. Setup
 * happens once in initOnlyOnce, which fills the pager with a single home page and subscribes to
 * five RxBus tags; those tags later switch pages, update the search hint, toggle the unread dot,
 * show or hide the floating image and rebuild the whole tab set from Config flags. The static tabs
 * array is shared between the switch handler and the rebuild, so page indices depend on how many
 * titles it currently holds. onDestroy unregisters the same five tags.
 */
package com.dralabex.shihanbainian.modules.firstpager;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.category.CategoryFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.HomePageFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.NewGoodsFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.RecommendedFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.VideoFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;
import com.dralabex.shihanbainian.modules.gift.GiftFragment;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.personal.MessageActivity;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment extends BaseFragment {
    public static String TAG = "FirstPageFragment";
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.firstpager_tab)
    TabLayout tabLayout;
    HomeFragmentPagerAdapter homeFragmentPagerAdapter;

    /**
     * Static, so the current titles are shared by every instance and survive a new fragment; both
     * the switch handler and the video_open rebuild read its length to choose page indices.
     */
    private static String[] tabs;
    private List<Fragment> fragments;
    private FragmentManager fm;
    private HomePageFragment homePageFragment;
    private RecommendedFragment recommendedFragment;
    private GiftFragment giftFragment;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private Typeface iconfont;
    @BindView(R.id.rl_search_main)
    RelativeLayout rlSearchMain;
    @BindView(io.dcloud.H51C58F39.R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    RxPermissions rxPermissions;
    /**
     * Default second-tab title; onCreate replaces it with Config.VIDEO_NAME when that is
     * non-empty, and being static the replacement persists for later instances.
     */
    static String videName = "大赛";
    public static final int REQUEST_IMAGE = 112;
    /**
     * Request code passed when the QR scanner activity is started, so a result handler can tell
     * the scan result apart.
     */
    public static final int REQUEST_CODE = 111;
    private RxBus rxBus;
    @BindView(R.id.iv_red_pack)
    ImageView ivRedPack;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(io.dcloud.H51C58F39.R.id.tv_kefu)
    TextView tvKefu;

    public static FirstPageFragment newInstance() {
        return new FirstPageFragment();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(Config.VIDEO_NAME)) {
            videName = Config.VIDEO_NAME;
        }
        // Starts with the five-title layout; video_open may later swap in a shorter array.
        tabs = new String[]{"推荐", videName, "特惠", "礼物", "品类"};
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_first_pager, null);
    }

    @Override
    protected void initOnlyOnce() {
        // initFragments touches the bound tabLayout and viewPager, so it relies on view binding
        // having already run.
        initFragments();
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(getActivity());
        // Maps a named destination to a pager index; the later tabs shift by one depending on
        // layout, e.g. "go_discount" gives index 2 when tabs holds five titles and index 1 when it
        // holds four, and any other length leaves the page unchanged.
        rxBus.OnEvent(rxBus.register("switch"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                switch (String.valueOf(o)) {
                    case "go_recomment":
                        viewPager.setCurrentItem(0);
                        break;
                    case "go_video":
                        viewPager.setCurrentItem(1);
                        break;
                    case "go_discount":
                        if (tabs.length == 4) {
                            viewPager.setCurrentItem(1);
                        } else if (tabs.length == 5) {
                            viewPager.setCurrentItem(2);
                        }
                        break;
                    case "go_goods":
                        if (tabs.length == 4) {
                            viewPager.setCurrentItem(2);
                        } else if (tabs.length == 5) {
                            viewPager.setCurrentItem(3);
                        }
                        break;
                    case "go_cate":
                        if (tabs.length == 4) {
                            viewPager.setCurrentItem(3);
                        } else if (tabs.length == 5) {
                            viewPager.setCurrentItem(4);
                        }
                        break;
                }
            }
        });
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The event payload itself becomes the hint text via toString, so a null payload
                // would not be usable here.
                tvSearch.setText(o.toString());
            }
        });
        rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Ignores the payload and reads the shared Config.UNREAD count; INVISIBLE rather
                // than GONE keeps the dot's space in the header layout.
                if (Config.UNREAD > 0) {
                    ivUnread.setVisibility(View.VISIBLE);
                } else {
                    ivUnread.setVisibility(View.INVISIBLE);
                }
            }
        });
        rxBus.OnEvent(rxBus.register("redpack_open"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload must be a ShFloatAdBean; null is the signal to hide the floating
                // image.
                VideoDetailBean.DataBean.ShFloatAdBean bean = (VideoDetailBean.DataBean.ShFloatAdBean) o;
                if (bean != null) {
                    App.picasso.load(bean.getSh_image()).into(ivRedPack);
                    ivRedPack.setVisibility(View.VISIBLE);
                    ivRedPack.setOnClickListener(v -> {
                        // Clicking the floating image navigates only when a target is present;
                        // otherwise it does nothing.
                        if (!TextUtils.isEmpty(bean.getSh_target())) {
                            CommonUtil.goAnyWhere(mContext, bean.getSh_target(), bean.getSh_target_id(), bean.getSh_image(), "", "");
                        }
                    });
                } else {
                    ivRedPack.setVisibility(View.GONE);
                }
            }
        });
        rxBus.OnEvent(rxBus.register("video_open"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Rebuilds the page list from two flags: with VIDEO_SHOW "0" and NEW_SHOW "1" the
                // pages are home, new goods, gift, category under four titles; with VIDEO_SHOW "1"
                // and NEW_SHOW "1" all five pages appear. If VIDEO_SHOW is neither value, tabs
                // keeps its previous titles.
                fragments = new ArrayList<>();
                fragments.add(homePageFragment = new HomePageFragment());
                if ("1".equals(Config.VIDEO_SHOW)) {
                    fragments.add(new VideoFragment());
                    if ("1".equals(Config.NEW_SHOW)) {
                        tabs = new String[]{"推荐", videName, "特惠", "礼物", "品类"};
                        fragments.add(new NewGoodsFragment());
                    } else {
                        tabs = new String[]{"推荐", videName, "礼物", "品类"};
                    }
                } else if ("0".equals(Config.VIDEO_SHOW)) {
                    if ("1".equals(Config.NEW_SHOW)) {
                        tabs = new String[]{"推荐", "特惠", "礼物", "品类"};
                        fragments.add(new NewGoodsFragment());
                    } else {
                        tabs = new String[]{"推荐", "礼物", "品类"};
                    }
                }
                // Gift and category are added for every flag combination, always as the last two
                // pages.
                fragments.add(giftFragment = new GiftFragment());
                fragments.add(CategoryFragment.newInstance(null));
                // Old tabs are cleared before a fresh adapter with the new titles is attached, so
                // tabs from the previous layout do not linger.
                tabLayout.removeAllTabs();
                homeFragmentPagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragments);
                homeFragmentPagerAdapter.setTitles(tabs);
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setAdapter(homeFragmentPagerAdapter);
            }
        });
        iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        tvQr.setTypeface(iconfont);
        tvKefu.setTypeface(iconfont);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Forwards visibility changes to the child pages only when the login state has changed,
        // then clears the flag so the forwarding happens once per change.
        if (Config.LOGIN_STATUS_CHANGE) {
            if (homePageFragment != null) {
                homePageFragment.onHiddenChanged(hidden);
            }
            if (giftFragment != null) {
                giftFragment.onHiddenChanged(hidden);
            }
            Config.LOGIN_STATUS_CHANGE = false;
        }
        super.onHiddenChanged(hidden);
    }

    private void initFragments() {
        // Starts with just the home page; the full page set arrives later through the video_open
        // event.
        fragments = new ArrayList<>();
        fragments.add(homePageFragment = new HomePageFragment());

        tabLayout.removeAllTabs();
        homeFragmentPagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragments);
        homeFragmentPagerAdapter.setTitles(tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(homeFragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        // Tab selection drives the pager here, and the page listener below drives tab selection
        // back, keeping both in step in either direction.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onDestroy() {
        // Each tag registered in initOnlyOnce is released here; the names must match exactly or
        // that subscription stays registered.
        rxBus.unregister("msg_unread");
        rxBus.unregister("switch");
        rxBus.unregister("video_open");
        rxBus.unregister("search_hint");
        rxBus.unregister("redpack_open");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        int widthMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);//生成手动传入的widthMeasureSpec
        int heightMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);//生成手动传入的heightMeasureSpec
        // Measures the tab strip with unconstrained specs; only the tab count read below affects
        // the outcome.
        tabLayout.measure(widthMS, heightMS);
        int measuredWidth = tabLayout.getMeasuredWidth();
        int DpToPx = ScreenUtils.dp2px(5);
        // Five tabs get 4dp margins on each side, any other count 5dp.
        if (tabLayout.getTabCount() == 5) {
            setIndicator(tabLayout, 4, 4);
        } else {
            setIndicator(tabLayout, 5, 5);
        }
    }

    @OnPageChange(io.dcloud.H51C58F39.R.id.viewPager)
    void setPagerChanged(int position) {
        viewPager.setCurrentItem(position);
        tabLayout.getTabAt(position).select();
    }

    @OnClick({R.id.rl_search, io.dcloud.H51C58F39.R.id.rl_message, R.id.rl_scan_qr})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                MobclickAgent.onEvent(mContext, "click_search");
                startActivity(new Intent(mContext, SearchHistoryActivity.class));
                break;
            case R.id.rl_scan_qr:
                // Scanning requires a logged-in customer; without a customer id the login screen
                // opens instead.
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitryWithBundle(LoginActivity.class, null);
                } else {
                    //添加权限判断
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(mContext, CaptureActivity.class);
                                    // Started from the host activity, so the scan result arrives
                                    // in the activity's onActivityResult with REQUEST_CODE, not in
                                    // this fragment.
                                    getActivity().startActivityForResult(intent, REQUEST_CODE);
                                } else {
                                    boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                                }
                            });
                }

                break;
            case io.dcloud.H51C58F39.R.id.rl_message:
                startActivitryWithBundle(MessageActivity.class, null);
                break;
        }
    }

    /**
     * Reaches the TabLayout's internal tab strip by reflection and gives every tab view zero
     * padding, an equal-weight width and side margins in dip.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Looks up the private strip field by name; if TabLayout has no such field the method
            // returns without changing anything.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics, e.g. 4dip at density 2.0 gives 8
        // pixels.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly, so each of five tabs takes a fifth of
            // the width minus its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin += left;
            params.rightMargin += right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
