/*
 * Shows four course lists in a ViewPager with a matching TabLayout, one PartnerCourseFragment per
 * category, and keeps tab and page selection in step in both directions. The tab to open first
 * comes from the "position" extra. Tab titles are added in the same order as the fragments, so tab
 * index i always names page i.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.annotation.SuppressLint;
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

import io.dcloud.H51C58F39.R;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PartnerCourseActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private HomeFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Order must match the fragments list built in onCreate.
     */
    String[] titles = new String[]{"全部", "新手入门", "培训进阶", "优秀案例"};

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_partner_course);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments.add(PartnerCourseFragment.getInstance(PartnerCourseFragment.COURSE_ALL));
        fragments.add(PartnerCourseFragment.getInstance(PartnerCourseFragment.COURSE_NEW));
        fragments.add(PartnerCourseFragment.getInstance(PartnerCourseFragment.COURSE_ADVANCE));
        fragments.add(PartnerCourseFragment.getInstance(PartnerCourseFragment.COURSE_SAMPLE));
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // fromArray emits synchronously here, so all four tabs exist before getTabAt is used
        // below; passing false keeps each one from being auto-selected.
        Observable.fromArray(titles).subscribe(s -> {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(s);
            tabLayout.addTab(tab, false);
        });
        // Registered before the initial select so that the select call moves the ViewPager to the
        // matching page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // "position" must be present and parse to 0–3; otherwise valueOf throws or getTabAt
        // returns null.
        tabLayout.getTabAt(Integer.valueOf(getBundleString("position"))).select();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected only triggers onTabReselected, which
                // does nothing, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

}
