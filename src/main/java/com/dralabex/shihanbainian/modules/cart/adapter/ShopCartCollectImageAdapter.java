/*
 * Fills the four-column grid inside each collect row with square product thumbnails and a quantity
 * label. Each cell's side is computed from the screen width, and the image is loaded with 4dp
 * rounded corners.
 */
package com.dralabex.shihanbainian.modules.cart.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.beans.DealerProductsItemBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopCartCollectImageAdapter extends BaseQuickAdapter<DealerProductsItemBean, BaseViewHolder> {
    private Context mContent;

    /**
     * Package-private, so only ShopCartCollectAdapter in this package can create it for its nested
     * grid.
     */
    ShopCartCollectImageAdapter(Context mContent) {
        super(R.layout.item_shop_cart_collect_image);
        this.mContent = mContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductsItemBean item) {
        ImageView ivImage = helper.getView(R.id.image);
        TextView tvNum = helper.getView(R.id.tv_num);
        // A num of 3 shows as "×3", and a null num shows as "×null".
        tvNum.setText(String.format("×%s", item.num));
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Cell side equals a quarter of the screen width minus 105dp. On a 1080px screen at
        // density 3 that is (1080-315)/4 = 191px after integer division, and the height is set the
        // same, so cells are square.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(105)) / 4;
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(105)) / 4;
        helper.itemView.setLayoutParams(layoutParams);
        // RoundedCornersTransformation gets a 4dp radius with zero margin, and R.mipmap.defaults
        // is passed along to the loading helper.
        ViewTransformUtil.glideImageView(mContent, item.image, ivImage, new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0), R.mipmap.defaults);
    }
}
