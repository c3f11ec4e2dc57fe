/*
 * Lists purchased products as a name plus one price line that combines the unit price and the
 * group count.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;

public class MyPurchaseProductsAdapter extends BaseQuickAdapter<PurchaseProductsBean.ShProductsBean,BaseViewHolder>{
    public MyPurchaseProductsAdapter() {
        super(R.layout.item_mypurchase_products);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseProductsBean.ShProductsBean item) {
        helper.setText(R.id.name_tv,item.getSh_name());
        // Price and quantity share one text view, so price 25 and num 4 give ￥25 x 4组.
        helper.setText(R.id.price_tv,"￥"+item.getSh_price()+" x "+item.getSh_num()+"组");
    }
}
