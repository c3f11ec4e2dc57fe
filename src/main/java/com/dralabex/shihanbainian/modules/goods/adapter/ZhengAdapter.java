/*
 * Sizes each recommended-product card to the screen width minus 50dp and loads its image with
 * App.picasso. Left and right margins by position leave 25dp before the first card, 25dp after the
 * last card, and 8dp between cards. The image is resized to 320×360dp, and the defaults image is
 * shown while loading and on error.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.ShopBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;

public class ZhengAdapter extends BaseQuickAdapter<ShopBean.DataBean.ShProductRecomBean, BaseViewHolder> {

    public ZhengAdapter() {
        super(R.layout.item_zheng);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DataBean.ShProductRecomBean item) {
        LinearLayout ll_main = helper.getView(R.id.ll_main);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_main.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(50);
        // The first-position test runs before the last-position test, so a single-item list takes
        // the first branch and gets 25dp on the left but only 8dp on the right.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.leftMargin = ScreenUtils.dp2px(25);
            layoutParams.rightMargin = ScreenUtils.dp2px(8);
        } else if (helper.getLayoutPosition() == mData.size() - 1) {
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(25);
        } else {
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(8);
        }
        // Setting the params again after changing them requests a new layout, so the new width and
        // margins take effect.
        ll_main.setLayoutParams(layoutParams);
        App.picasso.load(item.getSh_image())
                .resize(ScreenUtils.dp2px(320), ScreenUtils.dp2px(360))
                .placeholder(R.mipmap.defaults)
                .error(R.mipmap.defaults)
                .into((ImageView) helper.getView(R.id.iv_good));
    }
}
