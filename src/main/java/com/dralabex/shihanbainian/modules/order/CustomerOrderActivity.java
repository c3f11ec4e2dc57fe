/*
 * Shows a customer's orders in five tabbed pages, each an OrderListFragment built for one order
 * status with the role "user", paged by a ViewPager kept in step with the tab strip in both
 * directions. onCreate builds the fragments in the same order as the tab titles, so tab i shows
 * page i, and then selects the tab named by the "position" extra. onNewIntent repeats that
 * selection when a new intent reaches the running activity. A broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, and it refreshes every page when its action arrives.
 */
package com.dralabex.shihanbainian.modules.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.membermodule.CommonSearchActivity;
import com.dralabex.shihanbainian.modules.firstpager.HomeFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerOrderActivity extends BaseActivity {

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    /**
     * The order here must match the order in which fragments are added below, because the tab at
     * index i is paired with fragment i.
     */
    String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};
    private List<Fragment> fragments;
    private HomeFragmentPagerAdapter adapter;
    OrderListFragment allFagment;
    OrderListFragment orderListFragment;
    OrderListFragment unPaidFagment;
    OrderListFragment unDeliveryFagment;
    OrderListFragment unReceivedFagment;
    OrderListFragment unComemtedFagment;

    /**
     * The receiver compares each incoming intent's action with this field, so both the
     * registration and any sender must use this exact string.
     */
    String action = "refreshUnComemtedFagment";



    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_order);
        ButterKnife.bind(this);

        fragments = new ArrayList<>();
        // Each page differs only by its status constant, and the add order below fixes its page
        // index: all, unpaid, undelivered, unreceived, uncommented.
        allFagment = OrderListFragment.getInstance(OrderListFragment.ALL_ORDER, "", "user", "");
        fragments.add(allFagment);
        unPaidFagment = OrderListFragment.getInstance(OrderListFragment.UNPAID_ORDER, "", "user", "");
        fragments.add(unPaidFagment);
        unDeliveryFagment = OrderListFragment.getInstance(OrderListFragment.UNDELIVERY, "", "user", "");
        fragments.add(unDeliveryFagment);
        unReceivedFagment = OrderListFragment.getInstance(OrderListFragment.UNRECIEVERED, "", "user", "");
        fragments.add(unReceivedFagment);
        unComemtedFagment = OrderListFragment.getInstance(OrderListFragment.UNCOMMENTED, "", "user", "");
        fragments.add(unComemtedFagment);
        // Only the first tab is passed true, so the "all" tab starts out selected.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i], i == 0);
        }
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // Swiping the pager moves the tab indicator through this listener, and setupWithViewPager
        // on the next line links tab taps back to the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        // 跳转订单列表，进行跳页
        tabLayout.getTabLayout().getTabAt(Integer.parseInt(getBundleString("position"))).select();
        // 设置一次缓存的页面个数
        viewPager.setOffscreenPageLimit(5);

        // The receiver is registered with this activity's context, so it must be unregistered in
        // onDestroy to avoid a leaked receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        registerReceiver(mBoradcastReceiver, filter);
    }

    /**
     * The receiver is created as a field initializer, so it already exists when onCreate registers
     * it.
     */
    private BroadcastReceiver mBoradcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The local variable action shadows the field, so the comparison reaches the field
            // through CustomerOrderActivity.this.
            if (action.equals(CustomerOrderActivity.this.action)) {
                // All five pages are refreshed, not only the one on screen, so every tab shows
                // current data when it is next viewed.
                if (null != allFagment) {
                    allFagment.refresh();
                }
                if (null != unPaidFagment) {
                    unPaidFagment.refresh();
                }
                if (null != unDeliveryFagment) {
                    unDeliveryFagment.refresh();
                }
                if (null != unReceivedFagment) {
                    unReceivedFagment.refresh();
                }
                if (null != unComemtedFagment) {
                    unComemtedFagment.refresh();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in onCreate.
        unregisterReceiver(mBoradcastReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The extra must parse as an integer from 0 to 4: parseInt throws on null or
            // non-numeric text, and getTabAt returns null outside that range.
            String position = bundle.getString("position");
            tabLayout.getTabLayout().getTabAt(Integer.parseInt(position)).select();
        }

    }


    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.iv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.iv_search:
                Intent intentSearch = new Intent(this, CommonSearchActivity.class);
                // The search screen receives the int 2 under the key "type".
                intentSearch.putExtra("type", 2);
                startActivity(intentSearch);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Nothing beyond the base class runs on resume.
        super.onResume();
    }

}
