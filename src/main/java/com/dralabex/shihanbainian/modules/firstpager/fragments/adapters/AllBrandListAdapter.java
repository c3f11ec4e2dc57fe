/*
 * Same brand row adapter as AllBrandListActivityAdapter, but it inflates item_all_brand_2, uses a
 * different placeholder and ties the header background to type. Each row shows a brand's logo,
 * name and introduction. A first_word header appears only where that value differs from the row
 * above.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class AllBrandListAdapter extends BaseAdapter {

    String type;
    private Context context;
    private List<AllBrandBean.DataBean.ShBrandsBean> list;

    public List<AllBrandBean.DataBean.ShBrandsBean> getList() {
        return list;
    }

    public void setList(List<AllBrandBean.DataBean.ShBrandsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AllBrandListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows until setList supplies data.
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
        ViewHolder holder;
        // Holders travel in the row's tag, so recycled rows skip the view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_brand_2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllBrandBean.DataBean.ShBrandsBean data = list.get(position);
        // The header shows on row 0 and wherever first_word changes, so first words B, B, C, C put
        // headers on rows 0 and 2; data must be grouped by first_word or a letter repeats.
        if (position == 0) {
            holder.tvFirstWord.setText(data.getFirst_word());
            holder.tvFirstWord.setVisibility(View.VISIBLE);
        } else {
            if (!list.get(position - 1).getFirst_word().equals(data.getFirst_word())) {
                holder.tvFirstWord.setText(data.getFirst_word());
                holder.tvFirstWord.setVisibility(View.VISIBLE);
            } else {
                // Explicitly hidden because a reused row could still be showing a header from its
                // previous position.
                holder.tvFirstWord.setVisibility(View.GONE);
            }
        }
        // Only type "1" recolors the header; other types keep the layout's own background, and
        // since type is fixed per adapter recycled rows never mix the two.
        if ("1".equals(type)) {
            holder.tvFirstWord.setBackgroundColor(0xfff5f5f5);
        }
        GlideUtil.displayImage(context, data.getSh_logo(), holder.ivBrandLogo, R.mipmap.defaults, ScreenUtils.dp2px(80f), ScreenUtils.dp2px(40f));
        holder.tvBrandName.setText(data.getSh_name());
        holder.tvBrandDesc.setText(data.getSh_introduce());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_first_word)
        TextView tvFirstWord;
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_brand_desc)
        TextView tvBrandDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
