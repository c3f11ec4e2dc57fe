/*
 * BaseAdapter over a list of category beans. Each cell is a single TextView showing the bean's
 * name, and row ids are simply the positions.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyGroupBean;

import java.util.List;

/**
 * Grid of a store category's sub-categories: one cell a name.
 */
public class StoreClassifyGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied. It may be null, in which case the grid shows no cells.
     */
    private List<StoreClassifyGroupBean> list;

    public StoreClassifyGridAdapter(Context context, List<StoreClassifyGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not guard against a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. A new cell is inflated without a
        // parent, so the root of item_store_classify_grid must itself be a TextView or the cast
        // fails.
        @SuppressLint("InflateParams") TextView textView = convertView instanceof TextView
                ? (TextView) convertView : (TextView) View.inflate(context, R.layout.item_store_classify_grid, null);
        textView.setText(list.get(position).getName());
        return textView;
    }
}
