/*
 * Renders the product-detail recommendation section as a single vlayout block that holds a nested,
 * two-column staggered RecyclerView of the recommended products. The outer adapter returns its
 * LayoutHelper and fixed item count to the DelegateAdapter. On each bind it builds a fresh inner
 * CommodityRecyclerAdapter and fills it from the CommodityDetailData given to the constructor.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.widget.StaggeredGoodsItemDecoration;

import io.dcloud.H51C58F39.R;

public class CommodityDetailRecommendProductAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
	
	Activity mContext;
	private LayoutHelper mLayoutHelper;
	private int mCount = 0;
	private VirtualLayoutManager.LayoutParams mLayoutParams;
	
	CommodityDetailData data;
	
	public CommodityDetailRecommendProductAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull
			VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
		this.mContext = context;
		this.mLayoutHelper = layoutHelper;
		this.mCount = count;
		this.mLayoutParams = layoutParams;
		this.data = data;
	}
	
	public CommodityDetailRecommendProductAdapter(Activity context, LayoutHelper layoutHelper, int count) {
		this(context, layoutHelper, count, null, null);
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return mLayoutHelper;
	}
	
	@Override
	public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return null;
	}
	
	@Override
	public void onBindViewHolder(MainViewHolder holder, int position) {
		if (mLayoutParams != null) {
			// A new LayoutParams instance is copied from the stored template on each bind, so item
			// views never share one params object.
			holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
		}

		// The bound item view must contain a RecyclerView with id recyclerView; the whole
		// section's content lives inside it.
		RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
		// two-column staggered grid that does not scroll on its own
		StaggeredGridNoScrollLayoutManager layoutManager = new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// With no item animator, setNewData replaces the inner list without running add or change
		// animations.
		recyclerView.setItemAnimator(null);
		
		// A new inner adapter is created on every bind, so a rebound holder drops its previous
		// adapter and data.
		CommodityRecyclerAdapter commodityRecyclerAdapter = new CommodityRecyclerAdapter();
		commodityRecyclerAdapter.setStrings("商品详情","推荐");
		recyclerView.setAdapter(commodityRecyclerAdapter);
		commodityRecyclerAdapter.bindToRecyclerView(recyclerView);
		// The count check keeps rebinds of a recycled view from stacking a second 10dp spacing
		// decoration onto the same RecyclerView.
		if (recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(new StaggeredGoodsItemDecoration(ScreenUtils.dp2px(10)));
		}
		// The inner list is taken from data.getRecommend_products() at bind time, so data must be
		// set when this section is bound.
		commodityRecyclerAdapter.setNewData(data.getRecommend_products());
		
	}
	
	@Override
	public int getItemCount() {
		return mCount;
	}
	
	@Override
	protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offset) {

	}
	
	@Override
	public int getItemViewType(int position) {
		// Every position reports view type 7, so all items of this section share one view type.
		return 7;
	}
}
