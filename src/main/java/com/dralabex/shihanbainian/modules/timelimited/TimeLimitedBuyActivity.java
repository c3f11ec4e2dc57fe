/*
 * Activity that lists limited-time sessions as tabs. onCreate wires a state pager whose pages and
 * titles are read from the shared tabs list, links the tab strip to it and asks the presenter for
 * the data. showData then shows or hides the banner, replaces the tabs, refreshes the pager and
 * jumps to the session marked as default. Load failures only show a toast.
 */
package com.dralabex.shihanbainian.modules.timelimited;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedTabContract;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedTabContractPresenter;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeLimitedTab;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeTabData;

import java.util.ArrayList;
import java.util.List;

/**
 * Limited-time sale screen: the banner, then one tab a session (title over status title) with a
 * TimeLimitedBuyFragment of its products. The session marked sh_default_click "1" opens first.
 * Extra "intentSource" names the entry and goes to every fragment.
 */
public class TimeLimitedBuyActivity extends BaseActivity<TimeLimitedTabContractPresenter> implements TimeLimitedTabContract.View {

    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Shared by showData, which refills it, and the pager adapter, which reads it for count,
     * titles and fragments. It must only change on the main thread, followed by
     * notifyDataSetChanged.
     */
    private final List<TimeTabData> tabs = new ArrayList<>();
    private String intentSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limited_buy);
        // May be null when the extra is absent. It is passed on unchanged to every fragment.
        intentSource = getIntent().getStringExtra("intentSource");
        banner = findViewById(R.id.time_limited_banner);
        tabLayout = findViewById(R.id.time_limited_tab);
        viewPager = findViewById(R.id.time_limited_viewpager);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Fragments are built lazily from the tab at their position, so a page always reflects the
        // tabs list as it was when that page was created.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                TimeTabData tab = tabs.get(position);
                return TimeLimitedBuyFragment.getInstance(tab.getSh_location(), tab.getSh_status(), tab.getSh_lifetime(),
                        tab.getSh_event_map_id(), tab.getSh_status_title(), intentSource);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                TimeTabData tab = tabs.get(position);
                // Gives a two-line title. A null status title becomes an empty second line, e.g.
                // "10:00\n" rather than "10:00\nnull".
                return tab.getSh_title() + "\n" + (tab.getSh_status_title() == null ? "" : tab.getSh_status_title());
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle and rebuilds them when the adapter
        // reports a change.
        tabLayout.setupWithViewPager(viewPager);
        // Requested only after the adapter and tab strip are ready, because showData relies on
        // both.
        mPresenter.getTabData();
    }

    @Override
    public void showData(TimeLimitedTab data) {
        // A null reply leaves the current banner and tabs as they are.
        if (data == null) {
            return;
        }
        // An empty or null banner URL hides the image rather than loading nothing into it.
        if (TextUtils.isEmpty(data.getSh_banner())) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, data.getSh_banner(), banner);
        }
        tabs.clear();
        // A null list leaves zero tabs, which clears the pager.
        if (data.getSh_list() != null) {
            tabs.addAll(data.getSh_list());
        }
        // Must run before setCurrentItem so the pager knows the new page count.
        viewPager.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < tabs.size(); i++) {
            // The first tab marked "1" wins. If none is marked, the pager stays on its current
            // item.
            if ("1".equals(tabs.get(i).getSh_default_click())) {
                // false jumps without the scroll animation.
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void loadError(String msg) {
        ToastUtil.showToast(msg);
    }
}
