/*
 * Shows a balance and two tabbed lists, income details and spending details, each a fragment in a
 * ViewPager. requireInitUIAndData builds both fragments and registers a callback on the income
 * fragment, which reports an amount and a link. It then wires the adapter, tabs and pager
 * together. The link from that callback is stored in url and opened in BridgeActivity by the rule
 * button, so until the callback fires, the button passes a null url.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter.RepackedPagerAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.fragment.RedPackedFromFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.fragment.RedPackedPayforFragment;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/gongzhubi")
public class RedPackedActivity extends GZGBusinessActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.rl_rule)
    LinearLayout rlRule;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_red_pack_num)
    TextView tvRedPackNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;

    private RepackedPagerAdapter repackedPagerAdapter;
    private RedPackedFromFragment redPackedFromFragment;
    private RedPackedPayforFragment redPackedPayforFragment;
    private List<Fragment> list;
    /**
     * Set only by the income fragment's data callback, and null before that.
     */
    String url;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_red_packed;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBar).transparentStatusBar().init();
        Utils.setDin(tvRedPackNum, this);
        list = new ArrayList<>();
        redPackedFromFragment = new RedPackedFromFragment();
        redPackedPayforFragment = new RedPackedPayforFragment();
        list.add(redPackedFromFragment);
        list.add(redPackedPayforFragment);
        redPackedFromFragment.setOnDataListerner(new RedPackedFromFragment.OnDataListerner() {
            @Override
            public void getData(String amount, String kefu) {
                url = kefu;
                // The pattern "#0.00" keeps at least one integer digit and exactly two decimals,
                // so "12.5" shows as 12.50 and ".3" as 0.30. A null or non-numeric amount makes
                // Float.valueOf throw.
                DecimalFormat df = new DecimalFormat("#0.00");
                tvRedPackNum.setText(df.format(Float.valueOf(amount)));
            }
        });
        String[] tabs = new String[]{"收入明细", "支出明细"};

        repackedPagerAdapter = new RepackedPagerAdapter(getSupportFragmentManager(), list);
        for (int i = 0; i < tabs.length; i++) {
            // Only index 0 is added as selected, so the income tab starts active, matching the
            // first fragment added to the adapter's list.
            tabLayout.addTab(tabs[i], i == 0);
        }
        viewPager.setAdapter(repackedPagerAdapter);

        // The TabLayoutOnPageChangeListener on the inner TabLayout moves the selected tab as pages
        // are swiped, and setupWithViewPager then links the custom tab layout to the same pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * The back id comes from io.dcloud.H51C58F39.R and the rule id from the app's R, and each case
     * label must use the same class as the annotation for a click to match.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_rule})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_rule:
                // Opens BridgeActivity with the url from the fragment callback and a fixed title,
                // each passed to the base class helper as a key and value array.
                startActivitry(BridgeActivity.class, new String[]{"url", url}, new String[]{"title", "公主币说明"});
                break;
        }
    }


}
