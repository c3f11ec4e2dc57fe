/*
 * A grid adapter for brand cells, each with a rounded logo and a name. Data comes either as brand
 * beans through setList, or as child category entries through setCategoryList, which turns them
 * into brand beans. Both methods replace the list and refresh the grid. getView reuses cell views
 * through a ViewHolder kept in the view's tag.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryBrandGridAdapter extends BaseAdapter {

	/**
	 * Null until a setter runs. While it is null, getCount reports zero.
	 */
	List<CategoryAllIndexBean.ShCategorysBean.ShBrandsBean> list;

	private Context context;

	public CategoryBrandGridAdapter(Context context) {
		this.context = context;
	}



	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new cell is inflated, and its subviews are looked up once and cached in the tag.
		// Recycled cells take the cached holder, which skips the findViewById calls.
		if (convertView == null){
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_category_2,null);
			viewHolder.ivBrandLogo = (ImageView) convertView.findViewById(R.id.iv_brand_logo);
			viewHolder.tvBrandName = (TextView) convertView.findViewById(R.id.tv_brand_name);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		CategoryAllIndexBean.ShCategorysBean.ShBrandsBean bean = list.get(position);
		// No image request is made for an empty logo; the default image is shown instead.
		if (!TextUtils.isEmpty(bean.getSh_logo())){
			GlideUtil.displayRoundImage(context,bean.getSh_logo(), viewHolder.ivBrandLogo,7,R.mipmap.defaults);
		}else{
			viewHolder.ivBrandLogo.setImageResource(R.mipmap.defaults);
		}
		// The name is set on every call, because a recycled cell still shows the text from its
		// previous position.
		viewHolder.tvBrandName.setText(bean.getSh_name());
		return convertView;
	}

	static class ViewHolder{
		ImageView ivBrandLogo;
		TextView tvBrandName;
	}

	/**
	 * Keeps the caller's list reference. A null list shows an empty grid.
	 */
	public void setList(List<CategoryAllIndexBean.ShCategorysBean.ShBrandsBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * Copies each child's small image into sh_category_logo and sh_logo, plus its id and name, so
	 * getView loads that image for these entries. A null list throws here.
	 */
	public void setCategoryList(List<CategoryAllIndexBean.ShCategorysBean.ShChildsBean> fourChildren) {
		// A fresh list is built, so the list that was passed in is not kept.
		List<CategoryAllIndexBean.ShCategorysBean.ShBrandsBean> brands = new ArrayList<>();
		for (CategoryAllIndexBean.ShCategorysBean.ShChildsBean fourChild : fourChildren) {
			CategoryAllIndexBean.ShCategorysBean.ShBrandsBean b = new CategoryAllIndexBean.ShCategorysBean.ShBrandsBean();
			b.setSh_category_logo(fourChild.getSh_small_image());
			b.setSh_logo(fourChild.getSh_small_image());
			b.setSh_id(fourChild.getSh_id());
			b.setSh_name(fourChild.getSh_name());
			brands.add(b);
		}
		list = brands;
		notifyDataSetChanged();
	}
}
