/*
 * Builds a screen with two tabs. The fragment list and the title list go into
 * SaleOrderViewPagerAdapter, and the TabLayout reads the tab labels from the adapter's page titles
 * once it is set up with the pager.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.adapter.SaleOrderViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Spread list opened from the partner page: the recommended products to spread
 * (ShSpreadFragment) and the user's own spreads (MySpreadFragment), one tab each.
 */
public class SpreadListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_list);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter pairs fragments and titles by position, so this order must match the order
        // of R.array.spread_list_tabs; a position with no title gets a null page title.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShSpreadFragment());
        fragments.add(new MySpreadFragment());
        viewPager.setAdapter(new SaleOrderViewPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList(getResources().getStringArray(R.array.spread_list_tabs))));
        // This call comes after setAdapter, so the tabs are built from the adapter's count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
