/*
 * Shows the user's balance above a two-page ViewPager that lists acquisition and spending details,
 * with one fragment per page. The first fragment reports the total and a rule URL through a
 * listener. The activity shows the total with two decimals and keeps the URL for the rule button.
 * Tab selection and page position are kept in step by a page-change listener on the inner
 * TabLayout. setIndicator is a helper that uses reflection to set each tab's margins.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.coupon.adapter.RepackedPagerAdapter;
import com.dralabex.shihanbainian.modules.order.RedPackIntroDialog;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 红包页
 */

public class RedPackedActivity extends BaseActivity {
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_red_pack_num)
    TextView tvRedPackNum;
    private List<Fragment> list;
    private RedPackedFromFragment redPackedFromFragment;
    private RedPackedPayforFragment redPackedPayforFragment;
    private RepackedPagerAdapter repackedPagerAdapter;
    String url;
    RedPackIntroDialog redPackIntroDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packed);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FBC093"));
        // List order sets page order: index 0 is the acquisition fragment and index 1 the spending
        // fragment, matching the titles array below.
        list = new ArrayList<>();
        redPackedFromFragment = new RedPackedFromFragment();
        redPackedPayforFragment = new RedPackedPayforFragment();
        list.add(redPackedFromFragment);
        list.add(redPackedPayforFragment);
        // The listener is set before the fragment is attached, so it is already in place whenever
        // the fragment delivers data. url stays null until that callback runs.
        redPackedFromFragment.setOnDataListerner(new RedPackedFromFragment.OnDataListerner() {
            @Override
            public void getData(String total, String url) {
                RedPackedActivity.this.url=url;
                // With "#0.00" a total of "12.5" shows as "12.50" and "0" as "0.00". total must
                // parse as a float.
                DecimalFormat format = new DecimalFormat("#0.00");
                tvRedPackNum.setText(format.format(Float.valueOf(total)));
            }
        });
        String[] titles = {"获取明细", "支出明细"};
        repackedPagerAdapter = new RepackedPagerAdapter(getSupportFragmentManager(), list);
        // Only the first title is added as selected, so the first page's tab starts highlighted.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                tabLayout.addTab(titles[i], true);
            } else {
                tabLayout.addTab(titles[i], false);
            }
        }
        viewPager.setAdapter(repackedPagerAdapter);
        // The listener is attached to the TabLayout inside EnhanceTabLayout, so swiping pages also
        // moves that tab's selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_rule,R.id.tv_tixian})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_rule:
                // Passes the key/value pairs url and title. If tapped before the fragment's
                // callback, url is still null.
                startActivitry(BridgeActivity.class, new String[][]{{"url", url}, {"title", "公主币说明"}});
                break;
            case R.id.tv_tixian:
                // The tv_tixian button opens the recharge screen with no parameters.
                startActivitry(RechargeActivity.class,null);
                break;
        }
    }

    /**
     * 设置TabLayout下划线长度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics, and the cast truncates. For
        // example, 10 dp at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab share the strip's width equally. Clearing the
            // padding and adding margins narrows each tab, and the indicator is drawn under the
            // tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
