/*
 * Shows a pager of province entries fetched through the presenter, with a tab indicator, a
 * position counter and a background image taken from the selected entry. initOnlyOnce sets up the
 * pager and its page listener, starts the first fetch, and lets pull-to-refresh and the retry text
 * fetch again. The presenter answers through showBrandProvince, showFailed or showError. The
 * success path stores the list in beanList, and the page listener reads it to load each page's
 * cover into llMain through a ProvinceTarget.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.adapter.ProvincePagerAdapter;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBean;
import com.dralabex.shihanbainian.modules.yujian.contract.ProvinceContract;
import com.dralabex.shihanbainian.modules.yujian.contract.ProvincePresenter;
import com.dralabex.shihanbainian.widget.ProvinceTarget;
import com.dralabex.shihanbainian.widget.TabPageIndicator;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class YuJianFragment extends BaseFragment<ProvincePresenter> implements ProvinceContract.View {

    public static String TAG = "YuJianFragment";


    @BindView(R.id.tv_fenzi)
    TextView tvFenzi;
    @BindView(R.id.tv_fenmu)
    TextView tvFenmu;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tabPageIndicator)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    @BindView(R.id.rl_null_net)
    RelativeLayout rlNullNet;
    private ProvincePagerAdapter provincePagerAdapter;
    private ProvinceTarget pageTarget;

    public static YuJianFragment newInstance() {
        return new YuJianFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_yujian, null);
    }

    @Override
    protected void initOnlyOnce() {
    
        provincePagerAdapter = new ProvincePagerAdapter(mContext);

        viewPager.setAdapter(provincePagerAdapter);
        //设置间距
        viewPager.setPageMargin(ScreenUtils.dp2px(-70));
        // Keeps up to three pages on each side alive, so swiping among nearby entries does not
        // rebuild their views.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: position 0 shows 1 and position 4 shows 5, matching
                // the total that showBrandProvince writes from the list size.
                tvFenzi.setText(String.valueOf(position + 1));
                // Relies on beanList having been set by showBrandProvince before any page is
                // selected. The new target is kept in pageTarget because Picasso holds targets
                // only weakly, so the field keeps it alive until the image arrives.
                App.picasso.load(beanList.get(position).getSh_image_cover_bg()).resize(100, 200)
                        .placeholder(R.mipmap.defaults).error(R.mipmap.defaults).into(pageTarget = new ProvinceTarget(llMain));


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);

        //网络请求，获取省份
        mPresenter.getBrandProvince();

        // Pull-to-refresh and the retry text call the same fetch, so every result lands in one of
        // the three show methods below.
        swipeLayout.setOnRefreshListener(() -> YuJianFragment.this.mPresenter.getBrandProvince());
        tvRefresh.setOnClickListener(view -> mPresenter.getBrandProvince());

        super.initOnlyOnce();
    }
    @Override
    public void onResume() {
        // Builds a join point from the static part prepared when the class loads, and hands it to
        // the page-view tracker before the analytics event and the normal resume run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(point);
        MobclickAgent.onEvent(mContext, "page_domain");
        super.onResume();
    }

    @Override
    public void showBrandProvince(@NonNull List<ProvinceBean.DataBean> beanList) {

        // Stops the spinner only when a pull-to-refresh started this load; after the first fetch
        // from initOnlyOnce there is no spinner to stop.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        rlNullNet .setVisibility(View.GONE);
        this.beanList = beanList;
        provincePagerAdapter.setList(beanList);
        tabPageIndicator.setViewPager(viewPager);
        setTabPagerIndicator();

        // With an empty list the counter, total and background are not touched, so earlier values
        // stay on screen.
        if (beanList.size() > 0) {
            tvFenzi.setText("1");
            tvFenmu.setText(" / " + beanList.size());
            // The first cover load is posted 200 ms later on ivMain and sized to a quarter of the
            // screen, e.g. 270 by 480 pixels on a 1080 by 1920 screen, whereas onPageSelected uses
            // a fixed 100 by 200.
            ivMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.picasso.load(beanList.get(0).getSh_image_cover_bg())
                            .resize(ScreenUtils.getScreenWidth() / 4, ScreenUtils.getScreenHeight() / 4)
                            .into(pageTarget = new ProvinceTarget(llMain));
                }
            }, 200);
            viewPager.setCurrentItem(0);
        }


    }

    @Override
    public void showFailed() {

        // A failed response only stops the spinner; unlike showError it shows no toast and leaves
        // the no-network panel as it was.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

    }

    @Override
    public void showError() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        showToast("网络连接失败");
        // Only a later successful showBrandProvince hides this panel again.
        rlNullNet .setVisibility(View.VISIBLE);
    }

    List<ProvinceBean.DataBean> beanList;

    /**
     * Styles the indicator after each rebinding: one colour for the indicator and the selected
     * text, white for other text, and an underline with zero alpha, which is invisible.
     */
    private void setTabPagerIndicator() {
        tabPageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        tabPageIndicator.setIndicatorColor(Color.parseColor("#ffda26"));
        tabPageIndicator.setTextColorSelected(Color.parseColor("#ffda26"));
        tabPageIndicator.setTextColor(Color.parseColor("#ffffff"));
        tabPageIndicator.setTextSize(ScreenUtils.dp2px(14));
        tabPageIndicator.setUnderlineColor(Color.parseColor("#00ffffff"));
    }

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("YuJianFragment.java", YuJianFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.dralabex.shihanbainian.modules.yujian.YuJianFragment", "", "", "", "void"), 106);
    }


}
