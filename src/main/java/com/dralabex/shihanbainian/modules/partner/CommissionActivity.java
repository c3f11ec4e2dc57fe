/*
 * Shows four commission lists as pages of a ViewPager, one tab per page. The tab listener moves
 * the pager, and the page listener selects the matching tab, so both stay in step. The starting
 * tab comes from the "position" bundle value. The back button closes the activity.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.firstpager.HomeFragmentPagerAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;

import io.dcloud.H51C58F39.R;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private HomeFragmentPagerAdapter adapter;
    private List<Fragment> fragments;

    /**
     * Order must match the fragments added below, because tab i is shown for page i.
     */
    String[] titles = new String[]{
            "全部", "未到账", "已到账", "售后"
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_commision);
        ButterKnife.bind(this);

        fragments = new ArrayList<>();
        fragments.add(CommissionListFragment.getInstance(CommissionListFragment.ALL_ORDER));
        fragments.add(CommissionListFragment.getInstance(CommissionListFragment.UNARRIVED_ORDER));
        fragments.add(CommissionListFragment.getInstance(CommissionListFragment.ARRIVED));
        fragments.add(CommissionListFragment.getInstance(CommissionListFragment.AFTERSELL));


        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Tabs are added with selection off, so the first real selection happens only once the
        // listener is in place.
        Observable.fromArray(titles).subscribe(index -> {
            tabLayout.addTab(tabLayout.newTab().setText(index), false);
        });
        //3.给TabLayout绑定一个监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //这个方法会在tab选中的时候执行，在这里可以做Tab被选中的事件处理操作
                viewPager.setCurrentItem(tab.getPosition());//当make表选中时同步当前fragment
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //这个方法会在tab没有选中的时候执行
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //这个方法会在tab被再次选中的时候回调
            }

        });


        // "position" must be a decimal index from 0 to 3. Because the tab listener is already
        // attached, this selection also moves the pager to that page.
        tabLayout.getTabAt(Integer.valueOf(getBundleString("position"))).select();
        // A page change selects its tab, and the tab then calls setCurrentItem on the page already
        // showing. ViewPager ignores that call, so the two listeners do not loop.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both values passed are 7dp converted to pixels for the current screen.
        UIUtils.setIndicator(tabLayout, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));


    }

    /**
     * Click handler for the back bar; its only case closes the activity.
     */
    @OnClick(R.id.rl_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
