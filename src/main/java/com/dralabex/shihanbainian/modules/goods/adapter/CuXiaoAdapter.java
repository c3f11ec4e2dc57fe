/*
 * The adapter keeps the caller's list by reference, so getCount and getView read it as it is now
 * and a change to that list shows after notifyDataSetChanged.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

/**
 * 促销: the product detail's gift promotions (sh_salesrule_give), one row each with its title and
 * its start and end time.
 */
public class CuXiaoAdapter extends BaseAdapter {
    private Context context;
    private List<GoodDetailBean.DataBean.SalesruleGiveBean> list;

    public CuXiaoAdapter(Context context, List<GoodDetailBean.DataBean.SalesruleGiveBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows; getItem and getView
        // index the list and need it set.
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
        // A recycled row is reused as it is; both text views are set again below, so no text from
        // the row's earlier item stays.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_goods_activity, null);
        // The description joins start and end with " - ": start "A" and end "B" show "A - B", and
        // a null part prints as "null".
        GoodDetailBean.DataBean.SalesruleGiveBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getSh_title());
        ((TextView) view.findViewById(R.id.tv_desc)).setText(bean.getSh_start_at() + " - " + bean.getSh_end_at());
        return view;
    }
}
