/*
 * Binds each PointExchange record into a point_exchange_item row showing its image, name, joined
 * attribute text, points spent and creation time. Images load through the app-wide Picasso
 * instance with a default placeholder.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;

/**
 *@ClassName PointExchangeAdapter
 */
public class PointExchangeAdapter extends BaseQuickAdapter<PointExchange,BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.point_exchange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointExchange item) {
        ImageView image = helper.getView(R.id.image);
        // A null item leaves the row's views as the previous bind set them.
        if(item!=null){
            if(!TextUtils.isEmpty(item.getSh_image())){
                App.picasso.load(item.getSh_image()).placeholder(R.mipmap.defaults_1).into(image);
            } else {
                // When there is no image URL, any pending load for this recycled view is cancelled
                // first. This stops a late result from the previous item covering the default
                // picture.
                App.picasso.cancelRequest(image);
                image.setImageResource(R.mipmap.defaults_1);
            }
            helper.setText(R.id.title,item.getSh_name());
            String t ="";
            if(item.getSh_attribute()!=null){
                for (PointExchange.Property property: item.getSh_attribute()) {
                    // Each pair is appended as label:alias. For example, Color/Red and Size/L give
                    // "Color:RedSize:L", and a null attribute list gives "".
                    t += property.getSh_attribute_label()+":"+property.getSh_alias_name();
                }
            }
            helper.setText(R.id.sku_desc,t);
            helper.setText(R.id.point,item.getSh_integral());
            helper.setText(R.id.time,item.getSh_create_at());
        }
    }
}
