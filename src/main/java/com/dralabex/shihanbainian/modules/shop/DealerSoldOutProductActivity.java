/*
 * Hosts two tabs of taken-down products, each a DealerSoldOutProductFragment, in a ViewPager kept
 * in step with a custom tab layout. Tab index i maps to product type i + 2, so tab 0 is type 2 and
 * tab 1 is type 3. Each fragment calls setTabName to put its item count into its tab title.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.CommonViewPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/DealerSoldOutProductActivity")
public class DealerSoldOutProductActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dealer_product_manager_tab)
    CommonTabLayout dealerProductManagerTab;
    @BindView(R.id.dealer_product_manager_viewpager)
    ViewPager dealerProductManagerViewpager;
    @BindView(R.id.dealer_product_manager_bottom)
    View dealerProductManagerBottom;
    /**
     * tabs and fragments are filled in the same loop, so index i in both lists refers to the same
     * page.
     */
    List<String> tabs = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_product_manager);
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#FF6809").init();
        tvTitle.setText("下架商品");
        // The shared layout has a bottom bar that this screen hides.
        dealerProductManagerBottom.setVisibility(View.GONE);
        tabs.add("经销品");
        tabs.add("轻创品");
        for (int i = 0; i < tabs.size(); i++) {

            // Only the first tab is added in the selected state.
            dealerProductManagerTab.addTab(tabs.get(i), i == 0);
            // Every fragment gets status 2 and product type i + 2.
            fragments.add(DealerSoldOutProductFragment.newInstance(2, i + 2));
        }
        dealerProductManagerViewpager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        // The page listener moves the tab indicator when the user swipes, and setupWithViewPager
        // links tab taps back to the pager.
        dealerProductManagerViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dealerProductManagerTab.getTabLayout()));
        dealerProductManagerTab.setupWithViewPager(dealerProductManagerViewpager);
    }

    /**
     * Rewrites a tab title as its base name plus a count in brackets; for example, position 0 with
     * title "5" gives tabs[0] + "(5)". The last argument is true only when the current page's type
     * (current item + 2) equals productType, so only the visible page's tab is refreshed as
     * selected.
     */
    public void setTabName(int position, String title,int productType){
        dealerProductManagerTab.refreshTab(position, tabs.get(position) + "(" + title + ")", dealerProductManagerViewpager.getCurrentItem() + 2 == productType);

    }


    @OnClick(R.id.dealer_product_manager_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dealer_product_manager_back:
                finish();
                break;
        }
    }
}
