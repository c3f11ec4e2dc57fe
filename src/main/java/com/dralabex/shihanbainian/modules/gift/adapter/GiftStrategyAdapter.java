/*
 * Binds each ShThemeBean of a strategy list to an item_strategy row: a banner image loaded through
 * the app's shared Picasso instance, a title, a description and a view count.
 */
package com.dralabex.shihanbainian.modules.gift.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class GiftStrategyAdapter extends BaseQuickAdapter<StrategyBean.DataBean.ShThemeBean, BaseViewHolder> {
    public GiftStrategyAdapter() {
        super(R.layout.item_strategy);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyBean.DataBean.ShThemeBean item) {
        // With no image URL the load is skipped and the recycled row's image is cleared.
        if (!TextUtils.isEmpty(item.getSh_image())) {
            // The banner is decoded at 360 by 170 dp, converted to pixels, which bounds its
            // memory; a new load into the view replaces any request still pending for that
            // ImageView.
            App.picasso.load(item.getSh_image()).resize(ScreenUtils.dp2px(360), ScreenUtils.dp2px(170)).into((ImageView) helper.getView(R.id.iv_strategy));
        } else {
            ImageView ivStrategy = helper.getView(R.id.iv_strategy);
            App.picasso.cancelRequest(ivStrategy);
            ivStrategy.setImageDrawable(null);
        }
        // The texts are set on every bind, overwriting whatever a recycled row showed before.
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title, item.getSh_name());

        helper.setText(io.dcloud.H51C58F39.R.id.tv_desc, item.getSh_subject());

        helper.setText(R.id.tv_view_num, item.getSh_view());
    }
}
