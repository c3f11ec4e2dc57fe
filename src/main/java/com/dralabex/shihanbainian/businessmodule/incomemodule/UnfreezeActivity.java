/*
 * Shows freeze and unfreeze records in three swipeable tabs, each holding an UnfreezeListFragment.
 * It reuses the income-and-expense layout, changes the title and hides the income total. Every
 * tab's refresh callback writes to the one shared header, so the header shows the count from
 * whichever tab refreshed last, and an empty count hides it. The ViewPager and EnhanceTabLayout
 * are linked so that swiping and tab taps stay in step.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

@Route (path = "/income/UnfreezeActivity")
public class UnfreezeActivity extends BaseActivity {
	// tabLayout and viewPager IDs come from the imported io.dcloud.H51C58F39.R. The other views
	// use com.dralabex.shihanbainian.R.
	@BindView (R.id.tabLayout) EnhanceTabLayout      tabLayout;
	@BindView (R.id.viewPager) ViewPager             viewPager;
	@BindView (com.dralabex.shihanbainian.R.id.tv_title) TextView               tvTitle;
	@BindView (com.dralabex.shihanbainian.R.id.tv_total_expenses) TextView      tvTotalExpenses;
	@BindView (com.dralabex.shihanbainian.R.id.tv_total_income) TextView        tvTotalIncome;
	@BindView (com.dralabex.shihanbainian.R.id.view_head) View                  viewHead;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dralabex.shihanbainian.R.layout.activity_income_and_expend);
		// Binding has to follow setContentView so that the annotated views exist.
		ButterKnife.bind(this);
		tvTitle.setText("冻结/解冻");
		tvTotalIncome.setVisibility(View.GONE);
		List<Fragment> fragmentList = new ArrayList<>();
		// Each fragment gets its code string as it stands: "0", "3" and "4", in tab order.
		UnfreezeListFragment prepareIncomeFragment = UnfreezeListFragment.newInstance("0");
		prepareIncomeFragment.setOnRefreshSuccessListener(count -> {
				// A null or empty count hides the whole header.
				if (!TextUtils.isEmpty(count)) {
					viewHead.setVisibility(View.VISIBLE);
					tvTotalExpenses.setText(count);
				} else {
					viewHead.setVisibility(View.GONE);
				}
		});
		fragmentList.add(prepareIncomeFragment);

		UnfreezeListFragment settledFragment = UnfreezeListFragment.newInstance("3");
		settledFragment.setOnRefreshSuccessListener(count -> {
				if (!TextUtils.isEmpty(count)) {
					viewHead.setVisibility(View.VISIBLE);
					tvTotalExpenses.setText(count);
				} else {
					viewHead.setVisibility(View.GONE);
				}
		});
		fragmentList.add(settledFragment);

		UnfreezeListFragment unsettledFragment = UnfreezeListFragment.newInstance("4");
		unsettledFragment.setOnRefreshSuccessListener(count -> {
				if (!TextUtils.isEmpty(count)) {
					viewHead.setVisibility(View.VISIBLE);
					tvTotalExpenses.setText(count);
				} else {
					viewHead.setVisibility(View.GONE);
				}
		});
		fragmentList.add(unsettledFragment);
		String[]           title   = new String[]{"全部", "冻结", "解冻"};
		// Fragments and titles are paired by index, so both lists must keep the same order and
		// length.
		CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager(), fragmentList, title);
		for (int i = 0; i < title.length; i++) {
			// Only the first tab starts selected.
			tabLayout.addTab(title[i], i == 0);
		}
		viewPager.setAdapter(adapter);
		// Page swipes update the selection on the inner TabLayout.
		viewPager
				.addOnPageChangeListener(new android.support.design.widget.TabLayout
						.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
		tabLayout.setupWithViewPager(viewPager);
	}

	// rl_back resolves against io.dcloud.H51C58F39.R, the R that this file imports.
	@OnClick (R.id.rl_back) void onClick(View v) {
		if (v.getId() == R.id.rl_back) {
			finish();
		}
	}
}
