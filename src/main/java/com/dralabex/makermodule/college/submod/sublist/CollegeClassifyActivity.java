/*
 * Shows one course category per ViewPager page with a tab strip above, opening on the category
 * whose id came in the classId intent extra. The presenter loads the category list; onRefreshData
 * then builds one fragment per category, wires the pager to the indicator, builds the tabs and
 * selects the start page. Fragments ask back through getCurrentItemList and getCurrentHasMore, and
 * only the starting category is handed the presenter's item list and has-more flag, while other
 * categories get null and false. Tapping the error page retries the same request.
 */
package com.dralabex.makermodule.college.submod.sublist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.sublist.adapter.CollegeClassifyFragAdapter;
import com.dralabex.makermodule.college.submod.sublist.adapter.CollegePagerTitleView;
import com.dralabex.makermodule.college.submod.sublist.fragment.CollegeClassifyCourseListFragment;
import com.dralabex.makermodule.college.submod.sublist.presenter.CollegeClassifyPresenter;
import com.dralabex.makermodule.college.submod.sublist.presenter.ICollegeClassifyView;
import com.dralabex.uikit.magicindicator.MagicIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类列表，包含列表和标题
 */

public class CollegeClassifyActivity extends MakerBaseActivity<CollegeClassifyPresenter> implements ICollegeClassifyView, CollegeClassifyCourseListFragment.CollegeClassifyCourseListFragmentListener {
    private MagicIndicator                      mIndicator;
    private ViewPager                           mViewPager;
    /**
     * Filled on each successful load and cleared on destroy; the fragment adapter receives this
     * same list.
     */
    private List<Fragment>                      mFragments              = new ArrayList<>();
    private CollegeClassifyFragAdapter          mFragAdapter;

    /**
     * Pager position of the category whose id equals classId; stays 0 when no id matches.
     */
    public int currentIndex;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_college_classify;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar
                .setTitle("精选推荐")
                .setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // classId must be present, since later code calls equals on it.
        mPresenter.classId = getIntent().getStringExtra("classId");

        mIndicator = findViewById(R.id.cc_tab_layout);
        mViewPager = findViewById(R.id.cc_viewpager);
        mPresenter.requestListData();
    }

    @Override
    public void onRefreshData() {
        // Pages are built first because that loop sets currentIndex, which the tab setup then uses
        // to select the start page.
        initViewPagerByServerData();
        initMagicIndicatorByServerData();
    }

    @Override
    public void onError() {

    }
    /***************************************************************************
     * 初始化分页
     ***************************************************************************/
    private void initViewPagerByServerData() {
        int index = 0;
        // Example: category ids A, B, C with classId B add three fragments in that order and set
        // currentIndex to 1.
        for (CourseClassifyBean classifyBean : mPresenter.classList) {
            CollegeClassifyCourseListFragment fragment = CollegeClassifyCourseListFragment.getInstance(classifyBean.getId());
            fragment.setCollegeClassifyCourseListFragmentListener(this);
            mFragments.add(fragment);

            if (mPresenter.classId.equals(classifyBean.getId())) {
                currentIndex = index;
            }
            index++;
        }
        mFragAdapter = new CollegeClassifyFragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragAdapter);
        //预加载所有分类页面
        mViewPager.setOffscreenPageLimit(mPresenter.classList.size());
        // Forwards each pager event to the indicator so the tab line follows the swipe.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    //设置导航栏目
    private void initMagicIndicatorByServerData() {
        mIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(CollegeClassifyActivity.this);
        int finalPadding = 0;
        // Five or more categories keep each tab at its own width, with padding 11 passed to every
        // title view, and let the strip scroll; fewer categories are spread across the full width
        // with no padding.
        if (mPresenter.classList.size() >= 5) {
            finalPadding = 11;
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }
        // Copied into a final local so the anonymous adapter can capture it.
        final int finalI = finalPadding;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPresenter.classList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CollegePagerTitleView commonPagerTitleView = new CollegePagerTitleView(context, finalI);
                commonPagerTitleView.setText(mPresenter.classList.get(index).getCategory_name());
                commonPagerTitleView.setNormalColor(Color.parseColor("#141922"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#FC2A52"));
                commonPagerTitleView.setmNormalSize(14);
                commonPagerTitleView.setmSelectedSize(14);
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tab captures its own index and jumps to that page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below rather than
                // following the tab's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ScreenUtils.dp2px(30));
                indicator.setLineHeight(ScreenUtils.dp2px(3));
                indicator.setColors(Color.parseColor("#FC2A52"));
                indicator.setRoundRadius(ScreenUtils.dp2px(2));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Selects the start page after the navigator is attached; the page listener then moves the
        // indicator to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(currentIndex);
            }
        });
    }

    @Override
    public List<CourseItemBean> getCurrentItemList(String category_id) {
        // Only the category that opened the screen gets the presenter's list; every other category
        // gets null. category_id must be non-null.
        if (category_id.equals(mPresenter.classId)) {
            return mPresenter.itemBeanList;
        }
        return null;
    }

    @Override
    public boolean getCurrentHasMore(String category_id) {
        // Same rule as the item list: other categories get false.
        if (category_id.equals(mPresenter.classId)) {
            return mPresenter.hasMore;
        }
        return false;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Repeats the category list request after the base class handles the tap.
        mPresenter.requestListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment references once the screen is destroyed.
        if (this.mFragments != null) {
            this.mFragments.clear();
        }
    }
}
