/*
 * Shows a screen of tabbed lists, one ViewPager fragment per class bean held by the presenter,
 * with a MagicIndicator tab strip above the pager. requireInitUIAndData looks up the views and
 * asks the presenter for data, and onRefreshData then builds the fragments first and the indicator
 * second. The tab whose type equals the presenter's tab is selected at the end. Fragments call
 * back through getCurrentItemList and getCurrentHasMore, and only the preselected tab's type
 * receives the presenter's item list and more flag. Tapping the page error view requests the data
 * again.
 */
package com.dralabex.makermodule.work.nadd;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.work.nadd.adapter.VipTodayFragAdapter;
import com.dralabex.makermodule.work.nadd.adapter.VipTodayPagerTitleView;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewClassBean;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewItemBean;
import com.dralabex.makermodule.work.nadd.fragment.VipTodayNewAddFragment;
import com.dralabex.makermodule.work.nadd.presenter.IVipTodayNewAddView;
import com.dralabex.makermodule.work.nadd.presenter.VipTodayNewAddPresenter;
import com.dralabex.uikit.magicindicator.MagicIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maker/today_add")
public class VipTodayNewAddActivity extends MakerBaseActivity<VipTodayNewAddPresenter> implements IVipTodayNewAddView , VipTodayNewAddFragment.VipTodayNewAddFragmentListener {

    /**
     * Position of the last class bean whose type equals mPresenter.tab; it stays 0 when none
     * matches.
     */
    public int currentIndex = 0;

    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private VipTodayFragAdapter mFragAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override protected int requireGetLayoutId() {
        return R.layout.activity_vip_today_new_add;
    }

    @Override protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("今日新增");
    }

    @Override protected void requireInitUIAndData(Bundle bundle) {
        mIndicator = (MagicIndicator)findViewById(R.id.vta_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.vta_viewpager);
        // The pager and indicator must be looked up before this call, because onRefreshData builds
        // on them.
        mPresenter.requestData();
    }

    private void initViewPagerByServerData() {
        int index = 0;
        for (VipTodayNewClassBean foundClassBean : mPresenter.classBeanList) {
            // Each fragment gets its bean's type and this activity as its listener, and is
            // appended in classBeanList order, so pager positions match indicator indices.
            VipTodayNewAddFragment newAddFragment = VipTodayNewAddFragment.getInstance(foundClassBean.getType());
            newAddFragment.setVipTodayNewAddFragmentListener(this);
            mFragments.add(newAddFragment);
            // mPresenter.tab must be non-null here, since equals is called on it.
            if(mPresenter.tab.equals(foundClassBean.getType())) {
                currentIndex = index;
            }
            index++;
        }
        mFragAdapter = new VipTodayFragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragAdapter);
        // A limit equal to the tab count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mPresenter.classBeanList.size());
        // Forwards each pager event to the indicator so its underline follows swipes as well as
        // tab taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override public void onPageSelected(int position) {
                mIndicator.onPageSelected(position);
            }
            @Override public void onPageScrollStateChanged(int state) {
                mIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private void initMagicIndicatorByServerData() {
        mIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override public int getCount() {
                return mPresenter.classBeanList.size();
            }
            @Override public IPagerTitleView getTitleView(Context context, final int index) {
                VipTodayPagerTitleView simplePagerTitleView = new VipTodayPagerTitleView(context);
                // Labels each tab as title plus count in full-width parentheses, so title A with
                // count 3 shows A（3）.
                simplePagerTitleView.setText(mPresenter.classBeanList.get(index).getTitle()+"（"+mPresenter.classBeanList.get(index).getCountStr()+"）");
                simplePagerTitleView.setNormalColor(Color.parseColor("#525866"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC2A52"));
                simplePagerTitleView.setmNormalSize(14);
                simplePagerTitleView.setmSelectedSize(14);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // index is final so each listener keeps its own tab position; switching
                        // the pager here then moves the indicator through the page listener.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
            @Override public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ScreenUtils.dp2px(30));
                indicator.setLineHeight(ScreenUtils.dp2px(3));
                indicator.setColors(Color.parseColor("#FC2A52"));
                indicator.setRoundRadius(ScreenUtils.dp2px(2));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Selecting currentIndex only after the navigator is attached lets the page listener pass
        // the selection on to the indicator; runOnUiThread runs it at once when already on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                mViewPager.setCurrentItem(currentIndex);
            }
        });
    }

    @Override public void onError() {
    }

    @Override public void onRefreshData() {
        initViewPagerByServerData();
        initMagicIndicatorByServerData();
    }

    /**
     * Returns the presenter's item list only for the preselected tab's type, and null for every
     * other type.
     */
    @Override public List<VipTodayNewItemBean> getCurrentItemList(String type) {
        if(type.equals(mPresenter.tab)) {
            return mPresenter.itemBeanList;
        }
        return null;
    }

    /**
     * Follows the same rule as getCurrentItemList: the presenter's hasMore for the preselected
     * type, false for any other.
     */
    @Override public boolean getCurrentHasMore(String type) {
        if(type.equals(mPresenter.tab)) {
            return mPresenter.hasMore;
        }
        return false;
    }


    @Override public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.requestData();
    }
}
