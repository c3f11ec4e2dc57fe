/*
 * Fills item_dealer_product_combination rows from ToastInfoBean entries. Each row gets a
 * center-cropped image with 6dp rounded corners, the attribute text, the simple quantity, the
 * ordered quantity and the total quantity, plus the product name prefixed with a "单品" tag.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.DealerProductCombinationData;
import com.dralabex.shihanbainian.utils.TagsTextUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DealerProductCombinationAdapter extends BaseQuickAdapter<DealerProductCombinationData.ToastInfoBean, BaseViewHolder> {

    public DealerProductCombinationAdapter() {
        super(R.layout.item_dealer_product_combination);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductCombinationData.ToastInfoBean item) {
        // The transformations apply in order: the image is cropped to the view first, then its
        // corners are rounded.
        ViewTransformUtil.glideImageView(mContext,
                item.getImage(),
                (ImageView) helper.getView(R.id.item_product_combination_img),
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(6), 0)},R.mipmap.defaults);
        // The attribute text goes after "规格: ", and the ordered quantity gets an "x" prefix, so
        // "3" shows as "x3"; null values print as "null".
        helper.setText(R.id.item_product_combination_sku,String.format("规格: %s",
                item.getAttribute_text()))
        .setText(R.id.item_product_combination_num,item.getQty_simple())
        .setText(R.id.item_product_combination_sku_num,String.format("x%s",item.getQty_ordered()))
        .setText(R.id.item_product_combination_total,item.getQty_total());
        // TagsTextUtils.setTextTag puts the "单品" tag in front of the product name in the title
        // view.
        TagsTextUtils.setTextTag(mContext, (TextView) helper.getView(R.id.item_product_combination_title), "单品", item.getProduct_name());

    }
}
