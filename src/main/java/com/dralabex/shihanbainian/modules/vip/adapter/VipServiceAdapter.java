/*
 * Classic BaseAdapter for service-center tabs, where each row shows an icon loaded through Glide,
 * a title and a badge for new entries. setList replaces the whole list and triggers a redraw;
 * until it is called, getCount reports zero rows.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.vip.VipBean;

import java.util.List;

public class VipServiceAdapter extends BaseAdapter {

    private Context context;

    public VipServiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held by reference rather than copied, so changes made to the caller's list appear after the
     * next notifyDataSetChanged.
     */
    List<VipBean.DataBean.ShServiceCenterTabBean> list;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return fixed placeholders, so a row's bean or id cannot be looked
        // up through them.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Each row is inflated once and its child views are cached in a ViewHolder tag, so
        // recycled views skip the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_vip_service, null);
            holder.iv = view.findViewById(R.id.item_vip_iv);
            holder.tv = view.findViewById(R.id.item_vip_tv);
            holder.tvNew = view.findViewById(R.id.item_vip_new);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(context).load(list.get(i).getSh_icon()).into(holder.iv);
        holder.tv.setText(list.get(i).getSh_title());
        // The badge shows only when sh_is_new is "1"; setting GONE otherwise clears a badge left
        // on a recycled view.
        holder.tvNew.setVisibility("1".equals(list.get(i).getSh_is_new()) ? View.VISIBLE : View.GONE);
        return view;
    }

    public void setList(List<VipBean.DataBean.ShServiceCenterTabBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView iv;
        TextView tv, tvNew;
    }

}
