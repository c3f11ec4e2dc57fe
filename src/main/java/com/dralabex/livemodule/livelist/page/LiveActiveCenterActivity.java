/*
 * Hosts two tabbed pages, the live-event list and the prize list, in a ViewPager backed by a
 * LiveCenterActivePagerAdapter. onCreate builds both fragments and pairs them by index with the
 * tab titles. It then registers a page-change listener on the pager and hands the pager to the tab
 * layout. Tapping the back area finishes the activity.
 */
package com.dralabex.livemodule.livelist.page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livelist.page.adapter.LiveCenterActivePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播活动中心界面：直播活动与我的奖品
 */
@Route(path = "/live/LiveActiveCenterActivity")
public class LiveActiveCenterActivity extends IBaseActivity implements View.OnClickListener {

    private EnhanceTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Index order must match the title array: position 0 is the event list and position 1 is the
     * prize list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LiveCenterActivePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_active_center);
        tabLayout = findViewById(R.id.live_ac_tabLayout);
        viewPager = findViewById(R.id.live_ac_viewPager);
        RelativeLayout rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(this);
        LiveActiveCenterFragment fragment1 = new LiveActiveCenterFragment();
        fragments.add(fragment1);
        LiveActiveCenterGiftFragment fragment2 = new LiveActiveCenterGiftFragment();
        fragments.add(fragment2);
        String[] title = {"直播活动", "我的奖品"};
        pagerAdapter = new LiveCenterActivePagerAdapter(getSupportFragmentManager(), fragments, title);
        for (int i = 0; i < title.length; i++) {
            // The second argument is true only for index 0, so the first tab starts selected,
            // matching the pager's initial page.
            tabLayout.addTab(title[i], i == 0);
        }
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager updates the selected tab of the inner TabLayout returned by
        // getTabLayout.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            this.finish();
        }
    }
}
