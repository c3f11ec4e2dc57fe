/*
 * Binds one product of a mission into an order-goods row: a rounded thumbnail, name, price,
 * quantity and divider. RedPackedGoodsAdapter creates it for each mission when its type is 4 and
 * hands it that mission's product list.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RedPackedGoodsChildAdapter extends BaseQuickAdapter<RedPackedDetailsBean.ShTaskProductBean,
        BaseViewHolder> {
    public RedPackedGoodsChildAdapter() {
        super(R.layout.item_order_good_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedDetailsBean.ShTaskProductBean item) {
        // The image is requested with 4dp rounded corners, the defaults mipmap and a 107dp by
        // 107dp size, all converted to pixels through dp2px.
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.item_ordergoods_img),
                new RoundedCornersTransformation(
                        ScreenUtils.dp2px(4), 0), R.mipmap.defaults, ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
        // setGone shows the divider when its flag is true and hides it otherwise. With 3 products,
        // rows 0 and 1 show the line and row 2 hides it. The quantity reads like x2.
        helper.setText(R.id.item_ordergoods_title, item.getSh_name())
                .setText(R.id.item_ordergoods_price, item.getSh_price())
                .setText(R.id.item_ordergoods_num, "x" + item.getSh_num())
                .setGone(R.id.item_ordergoods_line, helper.getAdapterPosition() != getData().size() - 1);
        // Both the price and its unit view get the same font, so the two pieces of text match.
        com.dralabex.baselibrary.utils.Utils.setDin((TextView) helper.getView(R.id.item_ordergoods_price), mContext);//设置din字体样式
        com.dralabex.baselibrary.utils.Utils.setDin((TextView) helper.getView(R.id.item_ordergoods_unit), mContext);//设置din字体样式
    }
}
