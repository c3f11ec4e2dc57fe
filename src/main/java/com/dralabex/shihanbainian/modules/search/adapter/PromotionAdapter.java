/*
 * Lists every promotion tag in a filter grid, with no collapsed mode. At most one tag is
 * highlighted: the one whose sh_id equals the promotion_type passed to setList. Selection is held
 * as that single string in the adapter rather than as a flag on each bean. Changing the selection
 * means calling setList again with the new type.
 */
package com.dralabex.shihanbainian.modules.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.util.List;

/**
 * description: 商品搜索结果条件筛选Hot适配器
 */
public class PromotionAdapter extends BaseAdapter {
  private Context context;
  private List<SearchGoodBean.DataBean.ShPromotionsBean> list;//HOT的标签
  /**
   * Replaced on each setList and may become null there. Matching still works then, because equals
   * is called on the item's id, not on this field.
   */
  private String promotion_type = "";//当前选中的标签

  public PromotionAdapter(Context context) {
    this.context = context;
  }

  public void setList(List<SearchGoodBean.DataBean.ShPromotionsBean> list, String promotion_type) {
    this.list = list;
    this.promotion_type = promotion_type;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // No cap here, so every tag in the list gets a cell.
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
    SearchGoodBean.DataBean.ShPromotionsBean data = list.get(position);
    TextView textView =
        (TextView) View.inflate(context, R.layout.text_condition, null);
    textView.setText(data.getSh_name());
    // For example, with promotion_type "3", only the item whose id is "3" is highlighted. An item
    // with a null or empty id is not highlighted, even when promotion_type is empty too.
    if (!TextUtils.isEmpty(data.getSh_id()) && data.getSh_id().equals(promotion_type)) {
      //当前list的Item是选中的
      textView.setBackgroundResource(R.drawable.bg_tag_red);
      textView.setTextColor(0xffcc363c);
    } else {
      //当前list的Item不是选中的
      textView.setBackgroundResource(R.drawable.bg_search_et);
      textView.setTextColor(Color.DKGRAY);
    }
    return textView;
  }
}
