/*
 * Binds exchange-order records to the point_exchange_item row: it loads the product image through
 * the app-wide Picasso instance, joins the item's attribute pairs into one line and fills in name,
 * points and creation time. A null item sets nothing, so the recycled row keeps its earlier
 * content.
 */
package com.dralabex.shihanbainian.modules.point.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.point.model.PointExchange;

public class PointExchangeAdapter extends BaseQuickAdapter<PointExchange, BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.point_exchange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointExchange item) {
        ImageView image = helper.getView(R.id.image);
        if (item != null) {
            // An empty image URL skips the load and shows the placeholder instead.
            if (!TextUtils.isEmpty(item.getSh_image())) {
                App.picasso.load(item.getSh_image()).placeholder(R.mipmap.defaults_1).into(image);
            } else {
                // Cancelling first stops a load still pending from this view's earlier binding
                // from replacing the placeholder when it finishes.
                App.picasso.cancelRequest(image);
                image.setImageResource(R.mipmap.defaults_1);
            }
            helper.setText(R.id.title, item.getSh_name());
            // Pairs are joined with no separator between them, so Color/Red then Size/L gives
            // "Color:RedSize:L", and an empty attribute list gives an empty line.
            String skuDesc = "";
            for (PointExchange.Property property : item.getSh_attribute()){
                skuDesc += property.getSh_attribute_label()+":"+property.getSh_alias_name();
            }
            helper.setText(R.id.sku_desc, skuDesc);
            helper.setText(R.id.point, item.getSh_integral());
            helper.setText(R.id.time, item.getSh_create_at());
        }
    }
}
