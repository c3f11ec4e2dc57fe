/*
 * Supplies grid cells for a list of product entries. Each getView inflates a new cell, binds a
 * ViewHolder to it and loads the entry's image with Glide using rounded top corners. It then fills
 * the title, subtitle and current price. When the entry has a label with a non-empty icon width
 * and height, it loads the label icon with Picasso, sizes it from those values and pins it to a
 * corner chosen by the label's location. getItem returns null and getItemId returns 0, so
 * positions can't be mapped back to entries through the adapter.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NoScrollGridAdapter extends BaseAdapter {
    private Context context;
    private List<ShopCartBean.DataBean.ShRemProductsBean> list;

    public NoScrollGridAdapter(Context context, List<ShopCartBean.DataBean.ShRemProductsBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list reports zero cells, so getView, which reads the list directly, is never
        // asked for a position.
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
        // The recycled convertView is overwritten, so every call inflates a fresh cell and a fresh
        // holder.
        convertView = View.inflate(context, R.layout.item_search_good, null);
        ShopCartBean.DataBean.ShRemProductsBean bean = list.get(position);
        ViewHolder holder = new ViewHolder(convertView);
        // The corner radius is 7dp with no margin, on the top corners only. The image is decoded
        // at 165×165 dp, and the default mipmap shows while loading and on error.
        Glide.with(context).load(bean.getSh_image()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)).error(R.mipmap.defaults).placeholder(R.mipmap.defaults).override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165))).into(holder.ivGoods);
        holder.tvTitle.setText(bean.getSh_subname());
        holder.tvSubTitle.setText(bean.getSh_name());
        holder.tvPriceNow.setText(bean.getSh_show_price());
        Utils.setDin(holder.tvPriceNow, context);
        // setFlags replaces all paint flags with strike-through alone, which crosses out the older
        // price.
        holder.tvPriceOlder.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The label is shown only if the label object exists and both size strings are non-empty.
        // Otherwise ivActivity keeps whatever visibility the layout gives it.
        if (bean.getSh_label() != null && !TextUtils.isEmpty(bean.getSh_label().getSh_icon_height()) && !TextUtils.isEmpty(bean.getSh_label().getSh_icon_width())) {
            App.picasso.load(bean.getSh_label().getSh_icon()).fit().into(holder.ivActivity);
            holder.ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ivActivity.getLayoutParams();
            // Each size string is parsed and halved with integer division before the dp
            // conversion, so "45" becomes 22 and then dp2px(22). A non-numeric string throws
            // NumberFormatException.
            layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(bean.getSh_label().getSh_icon_height()) / 2);
            layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(bean.getSh_label().getSh_icon_width()) / 2);
            // A null location throws NullPointerException in a String switch. Any value other than
            // these four adds no rule, so the icon keeps only its new size.
            switch (bean.getSh_label().getSh_location()) {
                case "left_top":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "left_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // For the bottom positions, the icon's bottom is aligned with the goods
                    // image's bottom and inset 7dp from the side and bottom.
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
                case "right_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }
            // The params are reassigned so the new size and rules are laid out.
            holder.ivActivity.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_older)
        TextView tvPriceOlder;
        @BindView(R.id.iv_activity)
        ImageView ivActivity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
