/*
 * A vlayout section adapter for the home page's recommended-brand block. It supplies its own
 * LayoutHelper and item count to the DelegateAdapter. Binding fills the row's brandViewPager from
 * the collection's list through RecommendBrandPagerAdapter, or hides the block's container when
 * the collection or its list is null or empty. Every position reports the same view type.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.special;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

public class HomePageXRemAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
	/**
	 * 表示页面中的功能模块
	 */
	private Context mContext;
	private LayoutHelper mLayoutHelper;
	/**
	 * Number of rows this section reports through getItemCount, as passed by the caller.
	 */
	private int mCount = 0;

	private VirtualLayoutManager.LayoutParams mLayoutParams;

	private HomeCmsIndexBean sh_rem_collection;

	public HomePageXRemAdapter(Context context, LayoutHelper layoutHelper, int count,
	                           @NonNull VirtualLayoutManager.LayoutParams layoutParams, HomeCmsIndexBean sh_rem_collection) {
		this.mContext = context;
		this.mLayoutHelper = layoutHelper;
		this.mCount = count;
		this.mLayoutParams = layoutParams;

		this.sh_rem_collection = sh_rem_collection;
	}

	public HomePageXRemAdapter(Context context, LayoutHelper layoutHelper, int count) {
		// Leaves the layout params and the collection null, so binding keeps the holder's own
		// params and always hides the brand block.
		this(context, layoutHelper, count, null, null);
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
	protected void onBindViewHolderWithOffset(HomeViewHolder viewHolder, int position, int offsetTotal) {

	}

	@Override
	public void onBindViewHolder(HomeViewHolder viewHolder, int position) {
		if (mLayoutParams != null) {
			// Copies the shared params so each bound item gets its own instance instead of every
			// item holding mLayoutParams itself.
			viewHolder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
		}
		View view = viewHolder.itemView.findViewById(R.id.ll_recommend_brand);
		ViewPager brandViewPager = viewHolder.itemView.findViewById(R.id.brandViewPager);
		if (sh_rem_collection != null && sh_rem_collection.getList() != null && sh_rem_collection.getList().size() > 0) {
			view.setVisibility(View.VISIBLE);
			// A new pager adapter is set on each bind, so rebinding picks up the current list.
			brandViewPager.setAdapter(new RecommendBrandPagerAdapter(mContext, sh_rem_collection.getList(), brandViewPager));
			// With padding clipping off and a page margin of minus 113 dp in pixels, pages are
			// laid out closer than their width, so neighbours show at the edges of the current
			// page.
			brandViewPager.setClipToPadding(false);
			brandViewPager.setPageMargin(ScreenUtils.dp2px(-113));
			// Keeps two pages on each side built, so the neighbours visible at the edges are
			// already inflated.
			brandViewPager.setOffscreenPageLimit(2); // 实现预加载
		} else {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 10;
	}

	@Override
	public int getItemCount() {
		return mCount;
	}
}
