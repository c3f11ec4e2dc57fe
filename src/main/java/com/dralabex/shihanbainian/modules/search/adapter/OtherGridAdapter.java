/*
 * Supplies cells for the option values of one attribute, for a filter grid. The label comes from
 * sh_label, and the style comes from each option's check flag. The list is set with setList, and
 * the expanded or collapsed state is set with isShow. Each setter redraws. The adapter starts
 * expanded.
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
 * description: 查找相关规格适配器
 */
public class OtherGridAdapter extends BaseAdapter {
  private Context context;
  /**
   * Collapsed (false) limits the grid to the first three options. The constructor sets it to true.
   */
  private boolean isShow;
  private List<SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean> list;

  public void setList(List<SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Independent of setList, so the order of the two calls does not matter. Both end in a redraw.
   */
  public void isShow(boolean isShow) {
    this.isShow = isShow;
    notifyDataSetChanged();
  }

  public OtherGridAdapter(Context context) {
    this.context = context;
    this.isShow = true;
  }

  @Override
  public int getCount() {
    // No list gives zero cells; collapsed gives at most three, expanded gives the list size.
    return list == null ? 0 : isShow ? list.size() : Math.min(list.size(), 3);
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
    // getCount bounds the positions, so with two options and isShow false, only positions 0 and 1
    // are bound.
    SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean data = list.get(position);
    // A new cell is inflated on every bind with no parent view, which the lint suppression covers.
    @SuppressLint("InflateParams") TextView textView =
        (TextView) View.inflate(context, R.layout.text_condition, null);
    // Options show sh_label rather than a name field.
    textView.setText(data.getSh_label());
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
