/*
 * Shows an income-and-expense list screen with three tabs. Each tab is a WithdrawListFragment
 * created with key "0", "1" or "2", paged through a ViewPager and kept in step with an
 * EnhanceTabLayout. Every fragment reports totals through a refresh callback that updates one
 * shared header, so the header shows whichever fragment reported last. Tapping the back view
 * closes the activity.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.CouponPagerAdapter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 收支明细
 */
@Route(path = "/income/IncomeAndExpendActivity")
public class IncomeAndExpendActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(com.dralabex.shihanbainian.R.id.tv_total_expenses)
    TextView tvTotalExpenses;
    @BindView(com.dralabex.shihanbainian.R.id.view_head)
    View viewHead;
    @BindView(com.dralabex.shihanbainian.R.id.tv_total_income)
    TextView tvTotalIncome;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_income_and_expend);
        // Binding must follow setContentView, because the required-view lookups search the window
        // content and throw if the layout is not yet set.
        ButterKnife.bind(this);

        List<Fragment> fragmentList = new ArrayList<>();

        // Keys "0", "1" and "2" line up by list position with the titles All, Income and Expense
        // defined below.
        WithdrawListFragment allListFragment = WithdrawListFragment.newInstance("0");
        // TextUtils.isEmpty treats null and "" alike, so the header hides only when both totals
        // are missing. For example, income "" with expenses "12.00" shows the header with an empty
        // income text.
        allListFragment.setOnRefreshSuccessListener((totalIncome, totalExpenses) -> {
            //两个都为空时隐藏头部
            if (TextUtils.isEmpty(totalIncome) && TextUtils.isEmpty(totalExpenses)) {
                viewHead.setVisibility(View.GONE);
            } else {
                viewHead.setVisibility(View.VISIBLE);
                tvTotalIncome.setText(totalIncome);
                tvTotalExpenses.setText(totalExpenses);
            }

        });
        fragmentList.add(allListFragment);

        WithdrawListFragment balanceListFragment = WithdrawListFragment.newInstance("1");
        balanceListFragment.setOnRefreshSuccessListener((totalIncome, totalExpenses) -> {
            //两个都为空时隐藏头部
            if (TextUtils.isEmpty(totalIncome) && TextUtils.isEmpty(totalExpenses)) {
                viewHead.setVisibility(View.GONE);
            } else {
                viewHead.setVisibility(View.VISIBLE);
                tvTotalIncome.setText(totalIncome);
                tvTotalExpenses.setText(totalExpenses);
            }
        });
        fragmentList.add(balanceListFragment);

        WithdrawListFragment historyListFragment = WithdrawListFragment.newInstance("2");
        historyListFragment.setOnRefreshSuccessListener((totalIncome, totalExpenses) -> {
            //两个都为空时隐藏头部
            if (TextUtils.isEmpty(totalIncome) && TextUtils.isEmpty(totalExpenses)) {
                viewHead.setVisibility(View.GONE);
            } else {
                viewHead.setVisibility(View.VISIBLE);
                tvTotalIncome.setText(totalIncome);
                tvTotalExpenses.setText(totalExpenses);
            }}
       );
        fragmentList.add(historyListFragment);
        // The titles follow the same order as fragmentList, index 0 to 2, and both are handed to
        // the adapter together.
        String[] titles = {"全部", "收入", "支出"};//tab名的列表
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        for (int i = 0; i < titles.length; i++) {
            // Only index 0 is added as selected, matching the pager's first page.
            tabLayout.addTab(titles[i], i == 0 ? true : false);
        }
        viewPager.setAdapter(adapter);
        // This listener moves the inner TabLayout's selected tab when the user swipes between
        // pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));

        tabLayout.setupWithViewPager(viewPager);//此方法就是让tablayout和ViewPager联动
    }

    /**
     * rl_back resolves through the io.dcloud resource class imported here, the same class the
     * binding uses for this id.
     */
    @OnClick({R.id.rl_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
