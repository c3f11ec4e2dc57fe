/*
 * Renders one product line inside an order card: image, name, price and ordered quantity, with the
 * divider hidden under the last row. Both the purchase order list and the order detail adapters
 * use it as their nested list.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class MyPurchaseOrderChildAdapter extends BaseQuickAdapter<TradeListBean.ShItemsBean.ShProductsBean,BaseViewHolder> {
    public MyPurchaseOrderChildAdapter() {
        super(R.layout.item_my_purchase_order_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeListBean.ShItemsBean.ShProductsBean item) {
        ImageView imgIV = helper.getView(R.id.img_iv);
        App.picasso.load(item.getSh_image()).resize(ScreenUtils.dp2px(180),ScreenUtils.dp2px(180))
                .placeholder(R.mipmap.defaults).error(R.mipmap.defaults).into(imgIV);
        helper.setText(R.id.name_tv,item.getSh_name());
        helper.setText(R.id.price_tv,item.getSh_price());
        // Quantity is shown as x plus the count plus 组, so 5 reads x5组.
        helper.setText(R.id.num_tv,"x"+item.getSh_qty_ordered()+"组");
        // Comparing the holder's position with the data size keeps line_view between rows but not
        // below the final one; with three products, positions 0 and 1 keep it and position 2 hides
        // it.
        if (helper.getAdapterPosition() == getData().size()-1){
            helper.setVisible(R.id.line_view,false);
        }else {
            helper.setVisible(R.id.line_view,true);
        }
    }
}
