/*
 * Brand tab of the home page: a RecyclerView list with a header of recommended brands. initView
 * builds the adapter and header, then getBrandRecommend fetches data from FirstPagerService. On
 * success it fills the header pager from the recommended brands, hands the brand items to the
 * adapter and re-attaches the header. Pull to refresh calls the same request, and the header's
 * all-brands link opens AllBrandsActivity.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.BrandHeadPagerAdapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.BrandRecyclerAdapter;
import com.dralabex.baselibrary.bean.firstpager.BrandsRecommendBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.WrapContentHeightViewPager;

import io.dcloud.H51C58F39.R;

/**
 * 首页品牌RecylerView页面
 */
public class BrandFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Created in getRootView, so it exists before initView makes the first request.
     */
    private FirstPagerService firstPagerService;
    BrandRecyclerAdapter brandRecyclerAdapter;
    /**
     * One header instance, inflated with no parent and reused across refreshes.
     */
    View headView;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        firstPagerService = new FirstPagerService();
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_brand, null);
    }

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        brandRecyclerAdapter = new BrandRecyclerAdapter();
        recyclerView.setAdapter(brandRecyclerAdapter);
        headView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_head_recommend_brand, null);
        // Binds the header's views; only the all-brands link is used from the holder, while the
        // pager is looked up again on each success.
        ViewHolder holder = new ViewHolder(headView);
        getBrandRecommend();

        // Pull-to-refresh reruns the same request, and each callback stops the spinner.
        swipeLayout.setOnRefreshListener(this::getBrandRecommend);
        holder.tvAllBrands.setOnClickListener(view -> startActivity(new Intent(mContext, AllBrandsActivity.class)));
    }

    private void getBrandRecommend() {
        firstPagerService.getBrandRecommend("", "1", "", new MessageCallBack<BrandsRecommendBean.DataBean>() {
            @Override
            public void onSuccess(@NonNull BrandsRecommendBean.DataBean data) {
                // Also covers the first load, when no pull is in progress and the spinner is
                // already off.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                WrapContentHeightViewPager vpBrand = headView.findViewById(com.dralabex.shihanbainian.R.id.vp_brands);
                vpBrand.postDelayed(() -> {
                    vpBrand.setAdapter(new BrandHeadPagerAdapter(mContext, data.getSh_brand_rem()));
                    vpBrand.setClipToPadding(false);
                    vpBrand.setPageMargin(ScreenUtils.dp2px(-40));
                }, 1);
                vpBrand.setAdapter(new BrandHeadPagerAdapter(mContext, data.getSh_brand_rem()));
                // A negative page margin pulls neighbouring pages into view, and with
                // clipToPadding off they draw into the padding, giving an overlapping carousel.
                vpBrand.setClipToPadding(false);
                vpBrand.setPageMargin(ScreenUtils.dp2px(-40));
                // Keeps two pages on each side alive so the visible neighbours stay laid out.
                vpBrand.setOffscreenPageLimit(2);
                // With no brand list in the response, the adapter keeps its previous items.
                if (null != data.getSh_brand_list()) {
                    brandRecyclerAdapter.setNewData(data.getSh_brand_list().getSh_items());
                }
                // Detach the header from any previous parent before adding it again on refresh
                ViewGroup parent = (ViewGroup) headView.getParent();
                if (parent != null) {
                    parent.removeView(headView);
                }
                brandRecyclerAdapter.addHeaderView(headView);
                // Asks for a new layout so the header measures again with the pager's new content.
                headView.requestLayout();
            }

            @Override
            public void onError(String errMsg) {
                swipeLayout.setRefreshing(false);
                // The service's error text is shown to the user as given.
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail() {
                swipeLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Holds the header's views, built once in initView from headView.
     */
    static class ViewHolder {
        @BindView(com.dralabex.shihanbainian.R.id.tv_recommed_brand)
        TextView tvRecommedBrand;
        @BindView(com.dralabex.shihanbainian.R.id.tv_all_brands)
        TextView tvAllBrands;
        @BindView(com.dralabex.shihanbainian.R.id.vp_brands)
        WrapContentHeightViewPager vpBrands;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
