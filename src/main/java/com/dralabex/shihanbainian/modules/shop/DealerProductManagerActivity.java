/*
 * Shows a product management screen with two swipeable pages, each a DealerProductManagerFragment,
 * under a tab strip; the fragments can later add a count to a tab label through setTabName.
 * onCreate sets the layout, binds the annotated views, styles the status bar and title, then
 * builds the tabs and pages. This order matters because the later steps read the bound views. A
 * tap on back closes the screen, and a tap on shipping or on the filter text opens another screen
 * by route path.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.widget.CommonTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.CommonViewPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/DealerProductManagerActivity")
public class DealerProductManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dealer_product_manager_tab)
    CommonTabLayout dealerProductManagerTab;
    @BindView(R.id.dealer_product_manager_viewpager)
    ViewPager dealerProductManagerViewpager;
    @BindView(R.id.dealer_product_manager_filter_text)
    TextView dealerProductManagerFilterText;

    /**
     * tabs keeps the bare tab names, so setTabName rebuilds each label from its original name
     * rather than adding a second count to an earlier one.
     */
    List<String> tabs = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_product_manager);
        ButterKnife.bind(this);
        initBar();
        setInitTabsAndFragment();

    }

    private void initBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#FF6809")
                .init();
        tvTitle.setText("商品管理");
        dealerProductManagerFilterText.setVisibility(View.VISIBLE);

    }


    private void setInitTabsAndFragment() {
        tabs.add("经销品");
        tabs.add("轻创品");

        for (int i = 0; i < tabs.size(); i++) {
            dealerProductManagerTab.addTab(tabs.get(i), i == 0);
            // The second argument is the page index plus 2, so page 0 gets 2 and page 1 gets 3;
            // the comparison in setTabName depends on this offset.
            fragments.add(DealerProductManagerFragment.newInstance(1, i + 2));
        }
        dealerProductManagerViewpager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        // This listener moves the tab selection along as the user swipes between pages.
        dealerProductManagerViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(dealerProductManagerTab.getTabLayout()));
        dealerProductManagerTab.setupWithViewPager(dealerProductManagerViewpager);
    }

    /**
     * position must be 0 or 1, or tabs.get throws. For example, position 1 with "12" gives the
     * second name followed by "(12)". The last flag is true only when fragmentPosition equals the
     * shown page plus 2, as with page 0 and fragmentPosition 2.
     */
    public void setTabName(int position, String string, int fragmentPosition) {
        dealerProductManagerTab.refreshTab(position, new StringBuffer(tabs.get(position)).append("(").append(string).append(")").toString(),
                dealerProductManagerViewpager.getCurrentItem() + 2 == fragmentPosition);
    }

    /**
     * Each case handles one of the three bound ids; any other id falls through the switch and
     * nothing happens.
     */
    @OnClick({R.id.dealer_product_manager_back, R.id.dealer_product_manager_shipping, R.id.dealer_product_manager_filter_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dealer_product_manager_back:
                finish();
                break;
            case R.id.dealer_product_manager_shipping:
                 ARouter.getInstance().build("/shop/DealerShippingManagerActivity").navigation();
                break;
            case R.id.dealer_product_manager_filter_text:
                 ARouter.getInstance().build("/shop/DealerSoldOutProductActivity").navigation();
                break;
        }
    }

}
