/*
 * Adapts a list of top filters to a grid, reading each item's name and select flag when the cell
 * is drawn. The list is held by reference and never copied. A caller that flips select flags and
 * calls notifyDataSetChanged therefore sees the new highlight without passing a new list.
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

/**
 * Grid of the category page's top filters in SelectorPopWindow. Each cell shows the filter name;
 * the selected one is highlighted. The list is the caller's own, so its select flags show here.
 */
public class BrandGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryDetailBean.ShTopArrBean> list;

    public BrandGridAdapter(Context context, List<CategoryDetailBean.ShTopArrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid, and with a count of 0 the grid never calls getItem or
        // getView.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryDetailBean.ShTopArrBean bean = list.get(position);
        // A new view is inflated for every cell and convertView is ignored, so each call sets the
        // cell's background and text color from the current flag.
        TextView textView = (TextView) View.inflate(context, R.layout.text_condition, null);
        textView.setText(bean.getSh_name());
        if (bean.isSelect()) {
            textView.setBackgroundResource(R.drawable.shape_round_f23051_fff2f5);
            textView.setTextColor(0xfff23051);
        } else {
            textView.setBackgroundResource(R.drawable.shape_round_999faa);
            textView.setTextColor(0xff141922);
        }
        return textView;
    }
}
