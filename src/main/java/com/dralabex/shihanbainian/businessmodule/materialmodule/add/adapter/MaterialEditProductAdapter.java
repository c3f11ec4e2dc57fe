/*
 * Lists the products already attached to the material being edited, with image, price, name, an
 * optional commission badge and a delete button. Taps on the delete button go to the adapter's
 * child-click listener, where the caller handles them by row position.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter;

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

/**
 * @Description: 编辑商品列表
 */
public class MaterialEditProductAdapter extends BaseQuickAdapter<MaterialItemProductBean, BaseViewHolder> {
  public MaterialEditProductAdapter() {
    super(R.layout.item_material_edit_product);
  }

  @Override
  protected void convert(BaseViewHolder helper, MaterialItemProductBean item) {
    // Corner radius is 4dp here, smaller than the 7dp used on the product picker rows.
    ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_material_edit_product_img), new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0)}, R.mipmap.defaults);
    PriceIntegralLayout priceIntegralLayout = helper.getView(R.id.item_material_edit_product_price);
    priceIntegralLayout.setData("0", item.getShow_price());
    priceIntegralLayout.floadSize(0.7F);
    helper.setText(R.id.item_material_edit_product_name, item.getProduct_name())
        .addOnClickListener(R.id.item_material_edit_product_delete);
    TextView earn = helper.getView(R.id.item_material_edit_product_earn);
    // Commission must be empty or numeric text. Values such as "0" or "0.0" hide the badge, and
    // any other number shows it with the 赚 prefix.
    if (!TextUtils.isEmpty(item.getCommission())&& 0!=Double.valueOf(item.getCommission())){
      earn.setText("赚"+item.getCommission());
      earn.setVisibility(View.VISIBLE);
    }else {
      earn.setVisibility(View.GONE);
    }
  }

}
