/*
 * Binds one row of a shipping template's details: a flow of area tags and either the free-shipping
 * choice or the paid first and additional prices. The host sets delivery_type, which picks the
 * unit shown beside the counts. convert reads it on every bind, so a change shows only after the
 * rows are rebound.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerShippingDetailItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DealerShippingDetailAdapter extends
        BaseQuickAdapter<DealerShippingDetailItemBean, BaseViewHolder> {

    /**
     * Delivery mode shared by all rows: "0" shows "kg" units, and any other value, including null,
     * shows "件".
     */
    private String delivery_type;

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public DealerShippingDetailAdapter() {
        super(R.layout.item_dealer_shipping_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerShippingDetailItemBean item) {
        TagFlowLayout flowLayout = helper.getView(R.id.item_shipping_detail_address);
        // A new TagAdapter is built on each bind, so a recycled row always shows this item's
        // area_desc list.
        flowLayout.setAdapter(new TagAdapter<String>(item.getArea_desc()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The tag is inflated without being attached, because the flow layout adds the
                // returned view itself.
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.item_dealer_shipping_text,
                        flowLayout, false);
                int padding = ScreenUtils.dp2px(5);
                ViewGroup.MarginLayoutParams params = new ViewGroup.
                        MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.
                        MarginLayoutParams.WRAP_CONTENT);
                // Tags get 5dp on both sides and 12dp on top, with no bottom margin, which spaces
                // them apart across wrapped lines.
                params.setMargins(padding, ScreenUtils.dp2px(12), padding, 0);
                tv.setLayoutParams(params);
                tv.setText(s);
                return tv;
            }
        });

        View nofreeLayout = helper.getView(R.id.item_shipping_detail_free_layout);
        ImageView freeImg = helper.getView(R.id.item_shipping_detail_free);
        ImageView noFreeImg = helper.getView(R.id.item_shipping_detail_nofree);

        // is_free "1" selects the free radio and hides the fee fields. Any other value, including
        // null, selects the paid radio and fills those fields. Both branches set both images
        // because a recycled row keeps its earlier state.
        if ("1".equals(item.getIs_free())) {
            nofreeLayout.setVisibility(View.GONE);
            freeImg.setImageResource(R.mipmap.dealer_radio_selected);
            noFreeImg.setImageResource(R.mipmap.dealer_radio_unselecte);
        } else {
            nofreeLayout.setVisibility(View.VISIBLE);
            freeImg.setImageResource(R.mipmap.dealer_radio_unselecte);
            noFreeImg.setImageResource(R.mipmap.dealer_radio_selected);
            helper.setText(R.id.item_shipping_detail_first_num, item.getFirst_weight())
                    .setText(R.id.item_shipping_detail_second_num, item.getSecond_weight())
                    .setText(R.id.item_shipping_detail_first_price, item.getFirst_price())
                    .setText(R.id.item_shipping_detail_second_price, item.getSecond_price())
                    .setText(R.id.item_shipping_detail_first_unit, "0".equals(delivery_type) ?
                            "kg" : "件")
                    .setText(R.id.item_shipping_detail_second_unit, "0".equals(delivery_type) ?
                            "kg" : "件");
        }
    }
}
