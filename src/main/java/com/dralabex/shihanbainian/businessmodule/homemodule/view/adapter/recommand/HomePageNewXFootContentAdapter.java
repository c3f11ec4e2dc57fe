/*
 * Supplies the footer section of a vlayout page: a wrap-height ViewPager with one product grid per
 * footer tab. On the first bind, onBindViewHolder creates a HomePageFootRecycleHelper for each
 * tab. On later binds, it reuses those helpers, detaching their grids from any old parent before
 * handing them to the pager again. refreshData then switches the pager to a tab and appends
 * products to that tab's grid. It does nothing until a bind has set viewPager. Every position
 * reports view type 6, and getItemCount returns the count given to the constructor.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomePageNewXFootContentAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    /**
     * Grid views held in the same order as recycleHelperList; both lists only grow.
     */
    private List<View> mPagerList = new ArrayList<>();
    private List<HomeFooterTabBean> tabBeanList;
    private HomePageWrapContentHeightViewPager viewPager;
    private List<HomePageFootRecycleHelper> recycleHelperList = new ArrayList<>();
    /**
     * Template copied into each bound item's own VirtualLayoutManager.LayoutParams, so items never
     * share one params object.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    public HomePageNewXFootContentAdapter(Context context, LayoutHelper layoutHelper,
                                          List<HomeFooterTabBean> tabBeanList, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.tabBeanList = tabBeanList;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        viewPager = (HomePageWrapContentHeightViewPager) holder.itemView.findViewById(R.id.hot_view_pager);
        if (tabBeanList != null && tabBeanList.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            // The offscreen limit equals the tab count, so every grid stays attached while the
            // user switches tabs.
            viewPager.setOffscreenPageLimit(tabBeanList.size());
            for (int i = 0; i < tabBeanList.size(); i++) {
                HomePageFootRecycleHelper recycleHelper;
                // Helpers from an earlier bind are reused. Their grids are removed from the old
                // parent first, because a view can have only one parent when the pager adds it
                // again.
                if (i < recycleHelperList.size()) {
                    recycleHelper = recycleHelperList.get(i);
                    View page = recycleHelper.getHotRecyclerView();
                    if (page.getParent() instanceof ViewGroup) {
                        ((ViewGroup) page.getParent()).removeView(page);
                    }
                } else {
                    HomeFooterTabBean homeWindowFooterTabBean = tabBeanList.get(i);
                    recycleHelper = new HomePageFootRecycleHelper(mContext, homeWindowFooterTabBean.getTitle());
                    mPagerList.add(recycleHelper.getHotRecyclerView());
                    recycleHelperList.add(recycleHelper);
                }

                // Passes each tab's grid with its index to the pager.
                viewPager.setpositionAndView(i, recycleHelper.getHotRecyclerView());
            }
            // A new pager adapter is built on each bind, but it wraps the same mPagerList as
            // before.
            HomePageViewPagerAdapter mViewPagerAdapter = new HomePageViewPagerAdapter(mPagerList, mContext);
            viewPager.setAdapter(mViewPagerAdapter);
        } else {
            viewPager.setVisibility(View.GONE);
        }

    }

    /**
     * For example, refreshData(1, list) on three tabs jumps to the second page without a smooth
     * scroll. It then calls resetHeight for that page and appends the list to the second tab's
     * grid.
     */
    public void refreshData(int index, List<ProductHomeMessage> list) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
            viewPager.resetHeight(index);
            if (recycleHelperList != null && recycleHelperList.size() > 0 && list != null) {
                recycleHelperList.get(index).addData(list);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }
}
