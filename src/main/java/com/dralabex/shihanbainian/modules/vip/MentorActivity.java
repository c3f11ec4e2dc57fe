/*
 * Hosts two tabs, "my mentor" and "my WeChat id", each backed by a fragment in a ViewPager. Tabs
 * and fragments are paired by index: titles[i] labels list.get(i). A page-change listener on the
 * inner TabLayout moves the tab selection when the pager is swiped. setupWithViewPager links the
 * two in the other direction.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.personal.adapter.CollectionPagerAdapter;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import java.util.ArrayList;

/**
 * description 我的导师、微信页面
 */
public class MentorActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;

    /**
     * Fragment order must match the titles order: index 0 is MentorFragment and index 1 is
     * MentorWxFragment.
     */
    private ArrayList<Fragment> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mentor);
        ButterKnife.bind(this);

        list = new ArrayList<>();
        list.add(new MentorFragment());
        list.add(new MentorWxFragment());
        String[] titles = {"我的导师", "我的微信号"};
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab is added as selected, matching the pager's first page.
            tabLayout.addTab(titles[i], (i == 0));
        }
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The listener is attached to the TabLayout returned by getTabLayout(), because
        // TabLayoutOnPageChangeListener takes a TabLayout.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
