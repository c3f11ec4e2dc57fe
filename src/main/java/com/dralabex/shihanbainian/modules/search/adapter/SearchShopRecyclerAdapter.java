/*
 * Binds shop search results into list rows. Each row gets a rounded logo, a name, a business-scope
 * line, a divider, and an optional tag. The tag's background is a left-to-right gradient built
 * from colour strings on the item's shop icon. The tag's small icon is loaded through the same
 * image helper as the logo.
 */
package com.dralabex.shihanbainian.modules.search.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.SearchShopMessage;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 品牌列表
 */
public class SearchShopRecyclerAdapter extends BaseQuickAdapter<SearchShopMessage, BaseViewHolder> {

  public SearchShopRecyclerAdapter() {
    super(R.layout.item_search_shop);
  }

  @Override
  protected void convert(BaseViewHolder helper, SearchShopMessage item) {
    //动态添加圆角
    ViewTransformUtil.glideImageView(mContext, item.getSh_logo(), (ImageView) helper.getView(R.id.iv_brand_logo),
        new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0),
        R.mipmap.defaults);
    //品牌名称
    helper.setText(R.id.tv_brand_name, item.getSh_store_name());
    //品牌描述
    helper.setText(R.id.tv_brand_desc, item.getSh_business_scope());
    //底部线显示，最后一项不显示
    helper.setVisible(R.id.search_shop_line, (helper.getAdapterPosition() != getData().size() - 1));

    LinearLayout llStoreTag = helper.getView(R.id.ll_store_tag);
    ImageView ivStoreTag = helper.getView(R.id.iv_store_tag);
    TextView tvStoreTag = helper.getView(R.id.tv_store_tag);
    //判断标签数据
    if (item.getSh_shop_icon() != null && !TextUtils.isEmpty(item.getSh_shop_icon().getBg_header_color())) {
      llStoreTag.setVisibility(View.VISIBLE);
      // Both colours must be valid colour strings; Color.parseColor throws
      // IllegalArgumentException otherwise. An empty footer colour falls back to the header colour.
      String footerColor = item.getSh_shop_icon().getBg_footer_color();
      int[] colos = new int[]{Color.parseColor(item.getSh_shop_icon().getBg_header_color()),
          Color.parseColor(TextUtils.isEmpty(footerColor) ? item.getSh_shop_icon().getBg_header_color() : footerColor)};
      // The gradient runs from the header colour to the footer colour. When the footer colour is
      // missing, both ends use the header colour, so the tag is one solid colour.
      GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colos);
      gradientDrawable.setCornerRadius(ScreenUtils.dp2px(2.0F));
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      llStoreTag.setBackground(gradientDrawable);

      tvStoreTag.setText(item.getSh_shop_icon().getTitle());
      // The tag's leading icon is centre-cropped, with defaults_1 as its fallback image.
      ViewTransformUtil.glideImageView(mContext, item.getSh_shop_icon().getPre_icon(), ivStoreTag, new
          Transformation[]{ new
          CenterCrop() }, R
          .mipmap.defaults_1);
    } else {
      // Rows are recycled, so hiding the tag here stops a previous shop's tag from showing on a
      // row without one.
      llStoreTag.setVisibility(View.GONE);
    }
  }
}
