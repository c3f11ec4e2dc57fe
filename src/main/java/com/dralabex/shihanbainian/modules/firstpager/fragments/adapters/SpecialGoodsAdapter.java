/*
 * Binds a product from a recommended collection to a list cell: name, image, price or
 * partner-commission block, a sold-out tag and a new tag. Tapping the cell opens the product's
 * detail screen. The tag and price views get their visibility set in both branches of each check,
 * so a reused cell does not keep the previous product's tags or price layout.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

public class SpecialGoodsAdapter extends BaseQuickAdapter<RecommendPagerBean.DataBean.ShRemCollectionBean.ShCollectionsBean.ShCmsProductsBean, BaseViewHolder> {
    public SpecialGoodsAdapter() {
        super(R.layout.item_specail_goods);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendPagerBean.DataBean.ShRemCollectionBean.ShCollectionsBean.ShCmsProductsBean item) {
        SpecialGoodsAdapter that = this;
        helper.setText(io.dcloud.H51C58F39.R.id.tv_name,item.getSh_name());
        // An empty or null image URL skips loading; otherwise Picasso scales the picture to 100dp
        // by 100dp.
        if (!TextUtils.isEmpty(item.getSh_image())) {
            App.picasso
                    .load(item.getSh_image())
                    .resize(ScreenUtils.dp2px(100), ScreenUtils.dp2px(100))
                    .into((ImageView) helper.getView(io.dcloud.H51C58F39.R.id.iv_product));
        }
        ImageView ivTagNew = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        ImageView ivTagSq = helper.getView(R.id.iv_shouqing);
        LinearLayout llEarn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPrice = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
        TextView tvPriceNow = helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now);
        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        LinearLayout llSingleGood = helper.getView(R.id.ll_good);
        llSingleGood.setOnClickListener(v->{
            Intent intent = new Intent(that.mContext,CommodityDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen reads the product id under the key "id".
            bundle.putString("id",item.getSh_id());
            intent.putExtras(bundle);
            that.mContext.startActivity(intent);
        });
        tvPriceNow.setText("¥"+item.getSh_show_price());
        // A zero commission shows only the plain current price. A nonzero one such as 1.2 shows
        // the price inside the earn block together with "赚1.2".
        if (0 ==  Double.valueOf(item.getSh_partner_commission())) {
//          不是合伙人
            tvPriceNow.setVisibility(View.VISIBLE);
            llEarn.setVisibility(View.GONE);
        }else {
//          是合伙人
            tvPrice.setText("¥"+item.getSh_show_price());
            tvMoneyEarn.setText("赚"+item.getSh_partner_commission());
            tvPriceNow.setVisibility(View.GONE);
            llEarn.setVisibility(View.VISIBLE);
        }

        // A stock of 0 or below shows the sold-out tag, while 5 hides it.
        if (Integer.valueOf(item.getSh_stock()) <=0) {
            ivTagSq.setVisibility(View.VISIBLE);
        }else {
            ivTagSq.setVisibility(View.GONE);
        }
//        1是新品
        if ("1".equals(item.getSh_is_new())){
            ivTagNew.setVisibility(View.VISIBLE);
        }else {
            ivTagNew.setVisibility(View.GONE);
        }
    }
}
