/*
 * Binds each ProductMessage to one card in the horizontal purchase list: its display name, its sub
 * description and its main image. BaseQuickAdapter calls convert for each bound position, passing
 * a holder for the item layout given to the constructor.
 */
package com.dralabex.makermodule.work.index.adapter.provider.purchase.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MakerPurchaseAdapter extends BaseQuickAdapter<ProductMessage, BaseViewHolder> {

    public MakerPurchaseAdapter(int layoutResId, @Nullable List<ProductMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMessage item) {
        ((TextView) helper.getView(R.id.wpt_title)).setText(item.getShow_name_desc());
        ((TextView) helper.getView(R.id.wpt_sub_title)).setText(item.getSub_desc());
        ImageView ivImage = helper.getView(R.id.wpt_image);

        // Loads the main image center-cropped with 6dp rounded corners and uses the defaults
        // mipmap as placeholder. The crop runs before the rounding, so the corners follow the
        // cropped shape.
        ViewTransformUtil.glideImageView(mContext, item.getMain_image(), ivImage, new Transformation[]{
                new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(6), 0)
        }, R.mipmap.defaults);
    }
}
