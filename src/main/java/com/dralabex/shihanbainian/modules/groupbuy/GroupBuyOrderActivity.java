/*
 * Builds one GroupBuyOrderListFragment per entry of TYPES, hands the fragments to a
 * HomeFragmentPagerAdapter titled from TITLES and links the pager to the tab bar. TITLES and TYPES
 * are read by index, so both arrays must keep the same length and order. Only after all of that is
 * wired does the "position" extra pick the first tab.
 */
package com.dralabex.shihanbainian.modules.groupbuy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.HomeFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团: the user's group-buy orders in five tabs (all, unpaid, waiting for the group, grouped,
 * failed), one GroupBuyOrderListFragment each. The "position" extra picks the tab shown first.
 */
public class GroupBuyOrderActivity extends BaseActivity {
    private static final String[] TITLES = {"全部", "待付款", "待成团", "拼团成功", "拼团失败"};
    /**
     * This runs parallel to TITLES: the fragment at index i loads TYPES[i] under the tab titled
     * TITLES[i].
     */
    private static final String[] TYPES = {GroupBuyOrderListFragment.ALL_ORDER, GroupBuyOrderListFragment.UNPAID_ORDER,
            GroupBuyOrderListFragment.UNGROUPBUY, GroupBuyOrderListFragment.GROUPBUYSUCCESS, GroupBuyOrderListFragment.GROUPBUYFAIL};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupbuy_order);
        ((TextView) findViewById(R.id.tv_title)).setText("我的拼团");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            fragments.add(GroupBuyOrderListFragment.Companion.getInstance(type));
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(TITLES);
        viewPager.setAdapter(adapter);
        // A limit of five with five pages keeps every fragment alive while the user switches tabs,
        // so none reloads on return.
        viewPager.setOffscreenPageLimit(TITLES.length);
        tabLayout.setupWithViewPager(viewPager);
        String position = getBundleString("position");
        if (!TextUtils.isEmpty(position) && TextUtils.isDigitsOnly(position)) {
            // The tab is clamped to the last one: "2" opens 待成团 and "9" opens 拼团失败. Values that
            // aren't plain digits, negatives included, leave the first tab showing.
            viewPager.setCurrentItem(Math.min(Integer.parseInt(position), TITLES.length - 1));
        }
    }
}
