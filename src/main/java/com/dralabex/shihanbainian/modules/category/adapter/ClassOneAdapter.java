/*
 * A list adapter for top-level categories that highlights one row, the one at clickPosition, with
 * a visible red line and accent text colour. Every other row gets an invisible line and a dark
 * text colour. The first row is highlighted at the start, and setClickPosition refreshes every row
 * so the old highlight is cleared.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;

public class ClassOneAdapter extends BaseQuickAdapter<CategoryAllIndexBean.ShCategorysBean, BaseViewHolder> {
	
	private int clickPosition;

	public ClassOneAdapter() {
		super(R.layout.item_category_1);
		clickPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder helper, CategoryAllIndexBean.ShCategorysBean item) {
		TextView tvName = helper.getView(R.id.tv_category_name);
		tvName.setText(item.getSh_name());
		// getAdapterPosition returns -1 when the holder has no position, and this check stops such
		// a row from being highlighted.
		if(helper.getAdapterPosition()>=0 && helper.getAdapterPosition() == clickPosition){
			helper.getView(R.id.v_red_line).setVisibility(View.VISIBLE);
			tvName.setTextColor(0xfff23051);
		}else{
			// INVISIBLE keeps the line's space, so the text does not shift when the highlight
			// moves.
			helper.getView(R.id.v_red_line).setVisibility(View.INVISIBLE);
			tvName.setTextColor(0xff222222);
		}
	}

	/**
	 * Returns the highlighted row, which starts at 0.
	 */
	public int getClickPosition() {
		return clickPosition;
	}

	public void setClickPosition(int clickPosition) {
		this.clickPosition = clickPosition;
		notifyDataSetChanged();
	}
}
