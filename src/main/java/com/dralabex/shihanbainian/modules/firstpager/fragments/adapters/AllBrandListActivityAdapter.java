/*
 * Adapts a list of brands for a ListView, one row per brand with logo, name and introduction. A
 * letter header appears only where first_word changes from the previous row. Rows are recycled
 * through a holder kept in the view tag, and setList swaps the data and redraws.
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

public class AllBrandListActivityAdapter extends BaseAdapter {

    private Context context;
    String type;
    private List<AllBrandBean.DataBean.ShBrandsBean> list;

    public List<AllBrandBean.DataBean.ShBrandsBean> getList() {
        return list;
    }

    public void setList(List<AllBrandBean.DataBean.ShBrandsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public AllBrandListActivityAdapter(Context context,String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // No list yet counts as empty, so the view can be attached before setList is called.
        return list == null? 0 : list.size();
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
        // A new row gets a holder stored in its tag; a recycled row reuses that holder instead of
        // looking views up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_brand, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllBrandBean.DataBean.ShBrandsBean data = list.get(position);
        // The header depends on consecutive values, so brands must be grouped by first_word: for
        // A, A, B the headers show at positions 0 and 2 only.
        if (position == 0) {
            holder.tvFirstWord.setText(data.getFirst_word());
            holder.tvFirstWord.setVisibility(View.VISIBLE);
        } else {
            if (!list.get(position - 1).getFirst_word().equals(data.getFirst_word())) {
                holder.tvFirstWord.setText(data.getFirst_word());
                holder.tvFirstWord.setVisibility(View.VISIBLE);
            } else {
                // Hiding must be explicit because a recycled row may still show the header of an
                // earlier position.
                holder.tvFirstWord.setVisibility(View.GONE);
            }
        }
        holder.tvFirstWord.setBackgroundColor(0xfff5f5f5);
        // The logo is loaded through GlideUtil with a placeholder resource and 80 dp and 40 dp
        // converted to pixels.
        GlideUtil.displayImage(context, data.getSh_logo(), holder.ivBrandLogo, R.mipmap.defaults_1, ScreenUtils.dp2px(80f), ScreenUtils.dp2px(40f));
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
