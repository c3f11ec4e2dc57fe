/*
 * Shows each GiftProductBean as a product row with a rounded image, market price, gift price label
 * and an action button. The button is drawn active only when the adapter's hasNum flag is on and
 * the product has stock above zero. setHasNum does not refresh the list, so a change shows only on
 * rows bound after it.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GiftSelectProductAdapter extends BaseQuickAdapter<GiftProductBean, BaseViewHolder> {
    /**
     * False by default, which draws every button inactive until setHasNum(true) is called.
     */
    private boolean hasNum;

    public GiftSelectProductAdapter() {
        super(R.layout.item_gift_select_product);
    }

    public void setHasNum(boolean hasNum) {
        this.hasNum = hasNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftProductBean item) {
        // Crops to the centre first, then rounds corners by 6dp, so the rounding applies to the
        // final cropped shape.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_product_img),
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(6), 0)}, R.mipmap.defaults);

        Utils.setDin((TextView) helper.getView(R.id.item_product_price_unit), mContext);
        TextView price = helper.getView(R.id.item_product_price);
        Utils.setDin(price, mContext);
        price.setText(item.getMarket_price());

        // When hasNum is false the stock is never read; otherwise an empty stock or "0" gives
        // inactive, and "12" gives active.
        boolean hasStock = hasNum && !TextUtils.isEmpty(item.getStock()) && Long.parseLong(item.getStock()) > 0;

        // setGone shows the divider when its flag is true, so with three items the rows at 0 and 1
        // show it and row 2 does not. A price that is empty or not above zero shows the free-gift
        // label; "9.9" shows "9.9元赠送".
        helper.setTextColor(R.id.item_product_btn, Color.parseColor(hasStock ? "#FFFFFF" : "#999FAA"))
                .setBackgroundRes(R.id.item_product_btn, hasStock ? R.drawable.shape_round_fc2a52 : R.drawable.shape_round_ebedf0)
                .setGone(R.id.item_product_line, helper.getAdapterPosition() != getData().size() - 1)
                .setText(R.id.item_product_price_desc, TextUtils.isEmpty(item.getPrice()) || Float.parseFloat(item.getPrice()) <= 0 ? "免费赠送" : String.format("%s元赠送", item.getPrice()))
                .setText(R.id.item_product_title, item.getTitle());
    }
}
