/*
 * A full-screen popup that shows top-level entries in a grid and reports which one was tapped.
 * Tapping a cell marks only that entry as selected in the caller's list. It then dismisses the
 * popup, which calls the listener's onDismiss, and after that calls clickItem. Tapping the outer
 * container only dismisses. Every dismissal runs through the overridden dismiss, so onDismiss
 * fires for each one when a listener is set.
 */
package com.dralabex.shihanbainian.modules.category;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.adapter.BrandGridAdapter;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import java.util.List;

/**
 * 自定义的 搜索分类选择popwindow
 */

public class SelectorPopWindow extends PopupWindow {
	/**
	 * This is the list the caller passed in, not a copy, so changeSelect changes the caller's
	 * beans directly.
	 */
	private List<CategoryDetailBean.ShTopArrBean> list;
	private OnItemClickListerner onItemClickListerner;
	BrandGridAdapter adapter;
	NonScrollGridView gv;
	public  SelectorPopWindow(Context context, List<CategoryDetailBean.ShTopArrBean> list){
		super(context);
		this.list =list;
		View mMenuView = View.inflate(context,R.layout.brand_selector,null);
		setContentView(mMenuView);
		mMenuView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setWidth(ScreenUtils.getScreenWidth());
		setHeight(ScreenUtils.getScreenHeight());
		setBackgroundDrawable(null);
		LinearLayout llContainer = mMenuView.findViewById(R.id.ll_container);
		gv = (NonScrollGridView) mMenuView.findViewById(R.id.gv);
		adapter = new BrandGridAdapter(context, list);
		gv.setAdapter(adapter);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				changeSelect(position);
				dismiss();
				if (onItemClickListerner != null){
					onItemClickListerner.clickItem(position);
				}
			}
		});
		llContainer.setOnClickListener(v -> dismiss());
	}
	
	/**
	 * Every entry is cleared and only the entry at index is set. For example, index 2 on a list of
	 * 4 leaves only entry 2 selected. An index outside the list leaves none selected.
	 */
	public void changeSelect(int index){
		for(int i=0;i<list.size();i++){
			list.get(i).setSelect(false);
			if(index==i){
				list.get(i).setSelect(true);
			}
		}
	}

	@Override
	public void dismiss() {
		if (onItemClickListerner != null){
			onItemClickListerner.onDismiss();
		}
		super.dismiss();
	}

	/**
	 * Builds a new adapter for the new list instead of updating the existing one.
	 */
	public void setList(List<CategoryDetailBean.ShTopArrBean> list) {
		this.list = list;
		adapter = new BrandGridAdapter(gv.getContext(), list);
		gv.setAdapter(adapter);
	}

	public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
		this.onItemClickListerner = onItemClickListerner;
	}

	/**
	 * clickItem receives the grid position. In the tap path, onDismiss is called before clickItem.
	 */
	public interface OnItemClickListerner{
		void clickItem(int index);
		void onDismiss();
	}
}
