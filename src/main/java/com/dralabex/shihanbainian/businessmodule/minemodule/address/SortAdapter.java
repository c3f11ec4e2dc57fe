/*
 * Lists shipping companies by name and shows a letter header above the first company of each
 * first-letter group. Each row reuses its view, with a ViewHolder stored as the view's tag. It
 * finds where its group starts with getPositionForSection, a linear case-insensitive scan.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    private final List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list;
    private final Context mContext;

    public SortAdapter(Context context, List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;

        ShipmentsBean.DataBean.ShShipmentCompanysBean mContent = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_logistics_company, null);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The header appears only where this row is the first with its letter. For example,
        // letters a, a, b give header "A" at 0, none at 1 and "B" at 2. In an unsorted list, each
        // letter's header shows only at its first occurrence.
        int section = getPositionForSection(list.get(position).getFirstLetter());
        if (position == section) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(mContent.getFirstLetter().toUpperCase());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        holder.name.setText(list.get(position).getSh_name());
        return view;
    }

    /**
     * Returns the index of the first item whose first letter matches, ignoring case, or -1 when
     * none does.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            if (section.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView catalog;
        TextView name;
    }
}
