/*
 * Supplies category cells for a grid, with each cell styled by the category's check flag. The list
 * and the expand flag are set by separate calls, setList and isShow, and each call redraws on its
 * own. The adapter starts expanded, so every category shows until isShow(false) is called. Check
 * state is read from the beans at bind time, so callers redraw after changing it.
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
 * description: 查找相关分类
 */
public class CateGridAdapter extends BaseAdapter {
  private Context context;
  /**
   * When false, getCount caps the grid at three cells. It starts true in the constructor.
   */
  private boolean isShow;
  private List<SearchGoodBean.DataBean.ShCategorysBean> list;

  public void setList(List<SearchGoodBean.DataBean.ShCategorysBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * May be called before setList; while the list is null, getCount returns 0 whatever the flag.
   */
  public void isShow(boolean isShow) {
    this.isShow = isShow;
    notifyDataSetChanged();
  }

  public CateGridAdapter(Context context) {
    this.context = context;
    this.isShow = true;
  }

  @Override
  public int getCount() {
    // No list gives zero cells; collapsed gives at most three, expanded gives the list size.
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
    // With eight categories collapsed, only positions 0, 1 and 2 reach here.
    SearchGoodBean.DataBean.ShCategorysBean data = list.get(position);
    // Each bind inflates a new cell with no parent view; the suppression is for that.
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
