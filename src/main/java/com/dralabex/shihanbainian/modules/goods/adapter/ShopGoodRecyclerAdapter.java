/*
 * Binds each product in a shop's product list to one item_search_good row. convert loads the
 * product image with rounded top corners, fills the name, subtitle and price text, and applies
 * fonts. It then switches three indicators on or off: a commission label, a sold-out overlay and a
 * new tag. Visibility is set in both branches every time, because rows are reused for other
 * products.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.beans.ShopBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 店铺商品列表adapter
 */
public class ShopGoodRecyclerAdapter extends BaseQuickAdapter<ShopBean.DataBean.ShProductsBean, BaseViewHolder> {
    public ShopGoodRecyclerAdapter() {
        super(R.layout.item_search_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DataBean.ShProductsBean item) {
        ImageView ivGoods=helper.getView(R.id.iv_goods);
        // Decodes the image at 165dp square with a 7dp radius and margin 0 on the top corners
        // only. The defaults image shows while loading and when loading fails.
        Glide.with(mContext)
                .load(item.getSh_image())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP))
                        .error(R.mipmap.defaults).placeholder(R.mipmap.defaults).override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165)))
                .into(ivGoods);
        helper.setText(R.id.tv_sub_title, item.getSh_name());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title, item.getSh_subname());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now, item.getSh_show_price());
        Utils.setDin(helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now),mContext);
        ((TextView)helper.getView(R.id.tv_bofang)).setTypeface(Typeface.createFromAsset(mContext.getAssets(),"fonts/iconfont.ttf"));
        ImageView ivActivity = helper.getView(R.id.iv_activity);
        LinearLayout llUser = helper.getView(R.id.ll_user);
        LinearLayout llEarn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView textView=helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
            TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
            Utils.setDin(tvMoneyEarn,mContext);
            // The label shows only when Config.LEVEL is not "0" and the commission is non-empty
            // and parses to a non-zero value. For example, "12.5" shows 赚12.5, while "0.00" parses
            // to 0.0 and hides it. A non-numeric value throws NumberFormatException.
            if (!"0".equals(Config.LEVEL) && !TextUtils.isEmpty(item.getSh_partner_commission()) && 0 != Double.valueOf(item.getSh_partner_commission())) {
                tvMoneyEarn.setVisibility(View.VISIBLE);
                tvMoneyEarn.setText("赚"+item.getSh_partner_commission());
            } else {
                tvMoneyEarn.setVisibility(View.GONE);
            }
        ImageView ivNew = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        View llShouqing=helper.getView(R.id.ll_shouqing);
         // Stock is parsed as an integer: "0" or "-1" shows the sold-out overlay and "5" hides it.
         // A null or decimal value such as "3.0" throws NumberFormatException.
         if (Integer.valueOf(item.getSh_stock())<= 0) {
             llShouqing.setVisibility(View.VISIBLE);
          }else {
             llShouqing.setVisibility(View.GONE);
         }
            // Only the exact string "1" marks the product as new.
            if ("1".equals(item.getSh_is_new())) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }
    }
}
