/*
 * Supplies list rows for a list of cart entries. Each getView inflates a fresh row, binds a holder
 * and loads the image through the app's shared Picasso instance. It then fills in the price, the
 * name and a string built from the entry's property aliases. Tapping a row opens
 * GoodsDetailActivity with the entry's main product id under the "id" extra. The bound checkbox is
 * not touched here, and getItem returns null.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;

import java.util.List;

public class NoScrollListAdapter extends BaseAdapter {
    Context context;
    List<ShopCartBean.ShSaleOffBean> list;

    public NoScrollListAdapter(Context context, List<ShopCartBean.ShSaleOffBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView never reads a null list.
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
        // convertView is replaced every time, so rows are never recycled.
        convertView = View.inflate(context, R.layout.view_cart_item_invalid, null);
        ShopCartBean.ShSaleOffBean bean = list.get(position);
        ViewHolder holder = new ViewHolder(convertView);
        App.picasso.load(bean.getSh_image()).fit().into(holder.ivGood);
        // The price string is shown after a "¥ " prefix as it is, with no formatting.
        holder.tvPrice.setText("¥ " + bean.getSh_price());
        holder.tvTitle.setText(bean.getSh_name());
        List<ShopCartBean.DataBean.ShSellersBean.ShProductsBean.ShPropertyBean> property = bean.getSh_property();
        // Each alias is wrapped in curly quotes and the results are joined with no separator, so
        // aliases "Red" and "XL" give “Red”“XL”. A null or empty property list leaves only the
        // label prefix.
        String propertyStr = "";
        if (property != null) {
            for (ShopCartBean.DataBean.ShSellersBean.ShProductsBean.ShPropertyBean bean1 : property) {
                propertyStr += "“" + bean1.getSh_alias_name() + "”";
            }
        }
        holder.tvSkus.setText("规格：" + propertyStr);
        // The lambda captures this row's bean, so each row opens its own product.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getSh_product_main_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(io.dcloud.H51C58F39.R.id.iv_good)
        ImageView ivGood;
        @BindView(io.dcloud.H51C58F39.R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_skus)
        TextView tvSkus;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
