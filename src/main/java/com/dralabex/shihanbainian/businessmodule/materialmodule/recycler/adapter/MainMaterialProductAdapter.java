/*
 * Binds each material product entry to a row: it loads the image with center crop and 4dp rounded
 * corners, shows the price through PriceIntegralLayout, and sets the name and a commission label.
 * The width given to the constructor is applied to the row root only when the adapter holds more
 * than one item. With a single item, the row keeps the width its layout declares.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainMaterialProductAdapter extends BaseQuickAdapter<MaterialItemProductBean, BaseViewHolder> {
    /**
     * Row width in pixels, used only in the multi-item case.
     */
    private int width;

    public MainMaterialProductAdapter(int width) {
        super(R.layout.item_material_product);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialItemProductBean item) {
        // With one item the layout width is left as declared; with two or more, every row is
        // forced to the same width.
        if (getItemCount() > 1){
            helper.getView(R.id.item_material_product_root).getLayoutParams().width = width;
        }
        ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_material_product_img), new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(4) ,0)}, R.mipmap.defaults);
        PriceIntegralLayout layout = helper.getView(R.id.item_material_product_price);
        // The first argument is "0", the slot that DownloadDialog fills with the integral price.
        // The second is the item's show price. floadSize then scales the text by 0.7.
        layout.setData("0",item.getShow_price());
        layout.floadSize(0.7f);
        helper.setText(R.id.item_material_product_name,item.getProduct_name());
        TextView earnPriceTxt = helper.getView(R.id.item_material_product_earn);
        // The label is hidden when commission is empty or parses to zero, e.g. "0" or "0.00".
        // Otherwise it reads 赚 followed by the raw string, so "12.5" shows as 赚12.5. Both branches
        // set visibility because a recycled holder keeps the previous row's state.
        if (TextUtils.isEmpty(item.getCommission()) || 0.0 == Double.valueOf(item.getCommission())){
            earnPriceTxt.setVisibility(View.GONE);
        }else {
            earnPriceTxt.setText("赚"+item.getCommission());
            earnPriceTxt.setVisibility(View.VISIBLE);
        }
    }
}
