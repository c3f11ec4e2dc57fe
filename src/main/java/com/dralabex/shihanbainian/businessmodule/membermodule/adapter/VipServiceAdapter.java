/*
 * Feeds a grid or list of VIP service-center entries, each showing an icon, a title and a "new"
 * badge, from a list supplied through setList.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.vip.VipBean;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class VipServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stays null until setList is called, and getCount reports 0 in that case.
     */
    List<VipBean.DataBean.ShServiceCenterTabBean> list;

    public VipServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        // Inflates a row only when there is no recycled view; a recycled view reuses the holder
        // stored in its tag, skipping further findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_vip_service, null);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_vip_iv);
            holder.tv = (TextView) convertView.findViewById(R.id.item_vip_tv);
            holder.tvNew = (TextView) convertView.findViewById(R.id.item_vip_new);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never keeps the icon, title or badge
        // of its previous item.
        ViewTransformUtil.glideImageView(context,list.get(position).getSh_icon(),holder.iv, R.mipmap.defaults);
        holder.tv.setText(list.get(position).getSh_title());
        // The badge is shown only when the is-new field is exactly "1".
        holder.tvNew.setVisibility("1".equals(list.get(position).getSh_is_new())?View.VISIBLE:View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv;
        TextView tv;
        TextView tvNew;
    }

    /**
     * Keeps the given list object itself and redraws all rows.
     */
    public void setList(List<VipBean.DataBean.ShServiceCenterTabBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
