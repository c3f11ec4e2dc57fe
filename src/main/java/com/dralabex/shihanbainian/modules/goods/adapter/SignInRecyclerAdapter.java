/*
 * Shows each ProductBean as a tile with a square image, a title, an optional coin-deduction label
 * and a price. convert sizes the image, loads it, and fills the text. Clicking a tile routes to
 * the product detail page with up to three source strings from setStrings, the tile's position
 * among the products, and the product id. The strings are read when the tile is clicked, so a
 * setStrings call made after binding still takes effect.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.goods.ShPriceObjBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.ShProductTag;
import com.dralabex.shihanbainian.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SignInRecyclerAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * Starts as an empty array so that the click handler's length checks pass even when setStrings
     * is never called.
     */
    private String[] strings = new String[0];
    /**
     * Two tiles share the screen width minus 110dp. For example, at 1080px wide and 3px per dp:
     * (1080 − 330) / 2 = 375px. The value is computed once, when the adapter is built.
     */
    private int width = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(110)) / 2f);

    public void setStrings(String... strings) {
        this.strings = strings;
    }

    public SignInRecyclerAdapter() {
        super(R.layout.item_sign_in_good);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvSubTitle = holder.getView(R.id.tv_sub_title);
        TextView tvCoinDeduct = holder.getView(R.id.tv_coin_deduct);
        PriceIntegralLayout pilPrice = holder.getView(R.id.ll_price);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGoods.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        // The image is center-cropped to the square first, and then only its top corners are
        // rounded by 7dp.
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), ivGoods, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults);
        tvSubTitle.setText(item.getSh_title());
        List<ShProductTag> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            // The first tag of type "5" shows its name and ends the loop. Earlier tags set the
            // label INVISIBLE, so it ends invisible when no tag matches.
            for (ShProductTag tag : tags) {
                if ("5".equals(tag.getType())) {
                    tvCoinDeduct.setVisibility(View.VISIBLE);
                    tvCoinDeduct.setText(tag.getName());
                    break;
                } else {
                    tvCoinDeduct.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            tvCoinDeduct.setVisibility(View.INVISIBLE);
        }
        // A missing price object is replaced by an empty bean, so setData still runs with that
        // bean's values.
        ShPriceObjBean sh_price_object = item.getSh_price_object() == null ? new ShPriceObjBean() : item.getSh_price_object();
        pilPrice.setData(sh_price_object.getSh_integral(), sh_price_object.getSh_price());
        pilPrice.floadSize(0.7f);
        // The position is read at click time and the header count is subtracted, so with one
        // header the first product reports "0".
        holder.itemView.setOnClickListener(v ->
                ARouter.getInstance().build("/goods/CommodityDetailActivity")
                        .withString("source_page", strings.length > 0 ? strings[0] : "")
                        .withString("source_module", strings.length > 1 ? strings[1] : "")
                        .withString("source_element", strings.length > 2 ? strings[2] : "")
                        .withString("source_position", holder.getAdapterPosition() - getHeaderLayoutCount() + "")
                        .withString("id", item.getSh_product_id())
                        .navigation());
    }
}
