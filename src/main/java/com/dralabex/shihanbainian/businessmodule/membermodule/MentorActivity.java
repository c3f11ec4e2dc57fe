/*
 * Shows the mentor screen as two swipeable tabs, a mentor page and a WeChat ID page, under the
 * shared navigation bar titled for this screen. requireInitUIAndData builds the fragment list and
 * the tab titles in the same order, so tab i matches page i. It then links the tab strip and the
 * pager so that a swipe or a tab selection keeps both on the same page.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.uikit.adapter.simplepage.CollectionPagerAdapter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

/**
 * 我的导师
 */
public class MentorActivity extends GZGBusinessActivity {

    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> list;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("我的导师");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The shared navigation bar is this screen's bar; the layout's own back row and title serve the older mentor page.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        list = new ArrayList<>();
        // Fragment order must match the titles below: index 0 is the mentor page and index 1 the
        // WeChat ID page.
        list.add(new MentorFragment());
        list.add(new MentorWxFragment());
        String[] titles = new String[]{"我的导师", "我的微信号"};
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab is passed true, which matches the pager's starting page 0.
            tabLayout.addTab(titles[i], i == 0);
        }
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Moves the tab selection as the user swipes between pages; setupWithViewPager then also
        // ties the tab strip to the same pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_mentor;
    }
}
