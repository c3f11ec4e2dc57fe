/*
 * Binds each ProductMessage to a newcomer product row made of a rounded image, a price block fed
 * with points and price, and a title.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewcommerProductAdapter extends BaseQuickAdapter<ProductMessage, BaseViewHolder> {
    public NewcommerProductAdapter() {
        super(R.layout.item_newcomer_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMessage item) {
        // The image gets 7dp rounded corners with no margin, and the transparent colour resource
        // is passed as the last argument to the shared image helper.
        ViewTransformUtil.glideImageView(mContext,item.getImage(),(ImageView) helper.getView(R.id.item_newcomer_img),
                new Transformation[]{new RoundedCornersTransformation(ScreenUtils.dp2px(7),0)},R.color.transparent);

        PriceIntegralLayout price_ic = helper.getView(R.id.item_newcomer_price);
        // PriceIntegralLayout receives the points value first and the price second, both from the
        // item's price object.
        price_ic.setData(item.getPrice_object().getIntegral(), item.getPrice_object().getPrice());

        helper.setText(R.id.item_newcomer_title,item.getTitle());
    }
}
