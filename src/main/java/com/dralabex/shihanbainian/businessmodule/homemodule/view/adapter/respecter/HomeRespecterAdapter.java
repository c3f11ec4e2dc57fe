/*
 * A BaseQuickAdapter that fills each item_home_respecter row from a product: a VIP price, a price
 * tag name and a rounded image. It also shows a "more" button, which only the last row displays.
 * Clicks on that button are left for the owning adapter to handle.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.respecter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterItemBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeRespecterAdapter extends BaseQuickAdapter<HomeRespecterItemBean, BaseViewHolder> {
    public HomeRespecterAdapter() {
        super(R.layout.item_home_respecter);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRespecterItemBean item) {
        ((PriceIntegralLayout) holder.getView(R.id.item_home_respecter_price)).setData("", item.getVip_price(), true);
        // setGone shows the view only when the condition is true, so with 4 items "more" is hidden
        // at positions 0 to 2 and visible at 3.
        holder.setGone(R.id.item_home_respecter_more, holder.getAdapterPosition() == getData().size() - 1)
                .setText(R.id.item_home_respecter_tag, item.getVip_price_name())
                .addOnClickListener(R.id.item_home_respecter_more);
        // The image gets a 3 dp corner radius through RoundedCornersTransformation, with the
        // defaults mipmap as placeholder.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), (ImageView) holder.getView(R.id.item_home_respecter_img), new RoundedCornersTransformation(ScreenUtils.dp2px(3.0F), 0), com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
    }
}
