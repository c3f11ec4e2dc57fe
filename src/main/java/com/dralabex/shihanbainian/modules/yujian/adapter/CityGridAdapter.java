/*
 * Fills the city selector grid from a list of brand entries, one TextView cell per entry showing
 * its city name. Unlike TeamGridAdapter, it keeps no selection and styles every cell the same way.
 */
package com.dralabex.shihanbainian.modules.yujian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;

import java.util.List;

/**
 * Grid of the city selector: one cell a brand entry, showing its city name.
 */
public class CityGridAdapter extends BaseAdapter {
    private Context context;
    private List<ProvinceBrandBean.DataBean.ShBrandsBean> list;

    public CityGridAdapter(Context context, List<ProvinceBrandBean.DataBean.ShBrandsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells. The list is held by reference, so whoever changes it must
        // call notifyDataSetChanged for the grid to follow.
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
        // A recycled TextView is reused; otherwise item_city_grid is inflated without a parent,
        // and its root must be a TextView for the cast.
        @SuppressLint("InflateParams") TextView textView = convertView instanceof TextView
                ? (TextView) convertView : (TextView) View.inflate(context, R.layout.item_city_grid, null);
        // A null city name leaves the cell empty, since TextView shows null text as empty.
        textView.setText(list.get(position).getSh_city_name());
        return textView;
    }
}
