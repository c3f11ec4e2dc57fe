/*
 * Supplies brand cells for a grid. setList replaces the brand list and the expand flag together
 * and then redraws. getCount decides how many positions the grid asks for, and getView builds one
 * text cell per position, styled from that brand's check flag. The check flag is read from each
 * bean at bind time, so a caller that changes a brand's check state must call setList or
 * notifyDataSetChanged before the grid restyles the cell.
 */
package com.dralabex.shihanbainian.modules.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.util.List;

/**
 * description: 查找相关品牌
 */
public class BrandGridAdapter extends BaseAdapter {
  private Context context;
  /**
   * When false, only the first three brands are offered. It starts false, so a new adapter stays
   * collapsed until setList passes true.
   */
  private boolean isShow;
  private List<SearchGoodBean.DataBean.ShBrandsBean> list;

  public void setList(List<SearchGoodBean.DataBean.ShBrandsBean> list, boolean isShow) {
    this.list = list;
    this.isShow = isShow;
    notifyDataSetChanged();
  }

  public BrandGridAdapter(Context context) {
    this.context = context;
    this.isShow = false;
  }

  @Override
  public int getCount() {
    // Collapsed shows at most three cells, expanded shows the whole list; no list shows nothing.
    return list == null ? 0 : isShow ? list.size() : Math.min(3, list.size());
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
    // Positions come from getCount: with five brands and isShow false, only positions 0 to 2 are
    // bound here.
    SearchGoodBean.DataBean.ShBrandsBean data = list.get(position);
    // Each bind inflates a new cell with no parent view, which is what the lint suppression
    // covers.
    @SuppressLint("InflateParams") TextView textView =
        (TextView) View.inflate(context, R.layout.text_condition, null);
    textView.setText(data.getSh_name());
    if (data.isCheck()) {
      //选中
      textView.setBackgroundResource(R.drawable.shape_round_f23051_fff2f5);
      textView.setTextColor(0xfff23051);
    } else {
      //未选中
      textView.setBackgroundResource(R.drawable.shape_round_999faa);
      textView.setTextColor(0xff141922);
    }
    return textView;
  }
}
