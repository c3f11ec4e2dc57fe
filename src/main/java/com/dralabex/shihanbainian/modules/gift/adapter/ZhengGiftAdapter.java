/*
 * Binds each ShProductBean of a gift theme to an item_zheng_gift cell showing its image, its name
 * and its price.
 */
package com.dralabex.shihanbainian.modules.gift.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class ZhengGiftAdapter extends BaseQuickAdapter<GiftSceneBean.DataBean.ShThemesBean.ShProductBean, BaseViewHolder> {
    public ZhengGiftAdapter() {
        super(R.layout.item_zheng_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftSceneBean.DataBean.ShThemesBean.ShProductBean item) {
        // An empty image URL skips loading and clears the cell's image.
        if(!TextUtils.isEmpty(item.getSh_image())){
            // Loads through the shared Picasso instance and decodes the image at a 95 dp square
            // converted to pixels; a new load replaces any request still pending for that
            // ImageView.
            App.picasso.load(item.getSh_image()).resize(ScreenUtils.dp2px(95), ScreenUtils.dp2px(95)).into((ImageView) helper.getView(io.dcloud.H51C58F39.R.id.iv_good));
        } else {
            ImageView ivGood = helper.getView(io.dcloud.H51C58F39.R.id.iv_good);
            App.picasso.cancelRequest(ivGood);
            ivGood.setImageDrawable(null);
        }
        helper.setText(io.dcloud.H51C58F39.R.id.tv_name,item.getSh_name());
        // The shown price is prefixed with ¥, so "59" becomes "¥59".
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now,"¥"+item.getSh_show_price());
    }
}
