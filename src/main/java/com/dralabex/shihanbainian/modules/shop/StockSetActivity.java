/*
 * Stock settings screen with two tabs for the routed productId: stock management, shown by
 * StockDetailsFragment, and stock changes, shown by StockChangeFragment. The navigation bar's
 * right button opens explainUrl. The details fragment supplies that URL through its callback after
 * its data loads. The tab strip and the pager are linked so that each follows the other.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.CouponPagerAdapter;
import com.dralabex.shihanbainian.utils.CommonUtil;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/stock_set")
public class StockSetActivity extends GZGBusinessActivity {


    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Autowired(name = StockDetailsFragment.PRODUCT_ID)
    String productId;

    /**
     * Starts empty and is replaced when the details fragment reports its URL.
     */
    private String explainUrl = "";


    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("库存设置")
                .setLineHidden(true);
        navigationBar.setRightBtnText("库存说明");
        // Index 1 opens explainUrl, index 0 closes the screen, and any other index is ignored.
        navigationBar.setGzgNavigationListener(index -> {
            if (index == 1) {
                CommonUtil.goAnyWhere(this, explainUrl, "", "", "", "");
            } else if (index == 0) {
                finish();
            }
        });

        navigationBar.setRightBtnTextColor(Color.parseColor("#525866"));
        navigationBar.setRightBtnTextSize(13);
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_stock_set;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        List<Fragment> mFragmentList = new ArrayList<>();
        StockDetailsFragment detailsFragment = StockDetailsFragment.getInstance(productId);
        // Set before the pager creates the fragment, so showData can pass the explanation URL on.
        detailsFragment.setCallBackListener(url -> explainUrl = url);
        mFragmentList.add(detailsFragment);
        mFragmentList.add(StockChangeFragment.getInstance(productId));
        // The titles are in the same order as mFragmentList, so tab i labels fragment i.
        String[] mTitles = new String[]{"库存管理", "库存变更"};
        CouponPagerAdapter pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);

        for (int i = 0; i < mTitles.length; i++) {
            // The second argument marks only the first tab as selected.
            tabLayout.addTab(mTitles[i], i == 0);
        }

        viewPager.setAdapter(pagerAdapter);
        // Page swipes move the selection of the inner TabLayout, keeping the indicator in step
        // with the visible fragment.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

    }
}
