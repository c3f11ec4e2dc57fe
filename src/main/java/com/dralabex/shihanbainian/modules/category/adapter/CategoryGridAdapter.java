/*
 * A grid adapter that shows search attribute options as text chips, styled by checked state, that
 * can collapse to the first three. getCount works out the count from list and isAllShow on every
 * call. Because of that, setAttrList and setAllShow may be called in either order.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {
	private Context context;
	private List<SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean> list;
	/**
	 * Starts expanded, so every option shows until setAllShow(false).
	 */
	private boolean isAllShow = true;

	public void setAttrList(List<SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean> attrList) {
		list = attrList;
		notifyDataSetChanged();
	}

	/**
	 * The count changes with no change to the list. For example, 5 options collapse to 3 cells,
	 * and 2 options stay at 2.
	 */
	public void setAllShow(boolean allShow) {
		isAllShow = allShow;
		notifyDataSetChanged();
	}

	public CategoryGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// Collapsed returns at most three, or fewer when the list holds fewer options.
		return list == null ? 0 : isAllShow?list.size():Math.min(3, list.size());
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
		// A new chip is inflated on every call, and its label comes from the option's sh_label.
		TextView inflate = (TextView) View.inflate(context, R.layout.text_condition, null);
		SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean option = list.get(position);
		inflate.setText(option.getSh_label());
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
