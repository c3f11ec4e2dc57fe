/*
 * A grid adapter that shows category entries as text chips, highlighted when checked, with an
 * optional collapsed view. size holds the count it reports: setList sets it to the full length,
 * and setSize switches between the full length and at most three. setSize reads list, so setList
 * must come first.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;

import java.util.List;

public class AttributesGridAdapter extends BaseAdapter {
	private Context context;
	private List<CategoryDetailBean.ShItemsBean.ShCategorysBean> list;
	/**
	 * Zero until setList runs. After that it changes only through setList or setSize.
	 */
	private int size = 0;

	public void setList(List<CategoryDetailBean.ShItemsBean.ShCategorysBean> attrList) {
		list = attrList;
		size = list.size();
		notifyDataSetChanged();
	}

	public void setSize(boolean isAllShow) {
		// Collapsed mode reports at most three cells.
		size = isAllShow?list.size():Math.min(3, list.size());
		notifyDataSetChanged();
	}


	public AttributesGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list reports zero whatever size holds.
		return list == null ? 0 : size;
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
		// Inflates a new chip on every call and does not use convertView.
		TextView inflate = (TextView) View.inflate(context, R.layout.text_condition, null);
		CategoryDetailBean.ShItemsBean.ShCategorysBean option = list.get(position);
		inflate.setText(option.getSh_name());
		if (option.isCheck()){
			inflate.setBackgroundResource(R.drawable.shape_round_f23051_fff2f5);
			inflate.setTextColor(0xfff23051);
		}else{
			inflate.setBackgroundResource(R.drawable.shape_round_999faa);
			inflate.setTextColor(0xff141922);
		}
		return inflate;
	}
}
