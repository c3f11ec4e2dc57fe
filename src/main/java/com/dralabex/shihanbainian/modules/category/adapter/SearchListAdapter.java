/*
 * A BaseQuickAdapter for product beans whose layout and starting data are given by the caller.
 * convert binds no fields, so each row shows the inflated layout as it is.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchGoodBean.DataBean.ShProductsBean, BaseViewHolder> {
	/**
	 * The data may be null.
	 */
	public SearchListAdapter(@LayoutRes int layoutResId, @Nullable List<SearchGoodBean.DataBean.ShProductsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, SearchGoodBean.DataBean.ShProductsBean item) {

	}
}
