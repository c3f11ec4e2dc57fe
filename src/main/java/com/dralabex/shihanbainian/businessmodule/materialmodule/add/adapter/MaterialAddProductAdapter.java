/*
 * Shows the products a user can pick from when adding material: image, price, title, subtitle, an
 * optional commission badge and a radio icon on each row. Selection state is kept outside the
 * adapter as a list of product ids passed in through setProductIds. Each bind marks a row selected
 * when its product id is in that list. Taps on the row layout reach the adapter's child-click
 * listener, where the caller can change the ids and call setProductIds again to redraw.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialAddProductAdapter extends BaseQuickAdapter<MaterialItemProductBean, BaseViewHolder> {
    /**
     * Must be set before the first bind, since convert checks every row against it.
     */
    private List<String> productIds;

    public MaterialAddProductAdapter() {
        super(R.layout.item_material_add_product);
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
        // Rebinds every row, because any number of selections may have changed at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialItemProductBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_material_add_product_img), new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
        PriceIntegralLayout priceIntegralLayout = helper.getView(R.id.item_material_add_product_price);
        priceIntegralLayout.setData("0", item.getShow_price());
        priceIntegralLayout.floadSize(0.7F);
        // setGone shows the badge only when commission is non-empty and not zero, so "0" or "0.00"
        // hides it. A non-empty commission must be numeric text, since it is parsed as a double.
        helper.setText(R.id.item_material_add_product_title, item.getProduct_name())
                .setText(R.id.item_material_add_product_subtitle, item.getSub_title())
                .setGone(R.id.item_material_add_product_earn, !TextUtils.isEmpty(item.getCommission()) && 0 != Double.parseDouble(item.getCommission()))
                .setText(R.id.item_material_add_product_earn, "赚" + item.getCommission())
                .setImageResource(R.id.item_material_add_product_select, productIds.contains(item.getProduct_id()) ? R.mipmap.radio_selected : R.mipmap.radio_default)
                .addOnClickListener(R.id.item_material_add_product_layout);
    }
}
