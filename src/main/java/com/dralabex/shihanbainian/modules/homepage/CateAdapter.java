/*
 * Turns each product into a card in the home_hot_product_item layout. The card shows the price
 * with a currency sign, the name, an image with rounded top corners loaded through Glide, and an
 * earnings label that only appears when the user level and the commission allow it. Tapping the
 * card opens GoodsDetailActivity with the product's id.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.Utils;

public class CateAdapter extends BaseQuickAdapter<RecommendPagerBean.ShProduct, BaseViewHolder> {
    /**
     * Gives BaseQuickAdapter the row layout, which it inflates for every row; the products arrive
     * later through setNewData.
     */
    public CateAdapter(){
        super(R.layout.home_hot_product_item);
    }

    /**
     * Runs on every bind, including for recycled holders, so visibility is set in both branches to
     * clear whatever state the previous product left behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RecommendPagerBean.ShProduct shProduct) {
        TextView price = helper.getView(R.id.price);
        TextView title = helper.getView(R.id.name);
        View item = helper.getView(R.id.item);
        ImageView image = helper.getView(R.id.image);
        TextView tv_money_earn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        Utils.setDin(tv_money_earn,mContext);
        Utils.set_price_style(price,"￥"+shProduct.getSh_show_price());
        Utils.setDin(price,mContext);
        Utils.setDin(tv_money_earn,mContext);
        tv_money_earn.setText("赚"+shProduct.getSh_partner_commission());
        title.setText(shProduct.getSh_name());
        // Because || short-circuits, parseDouble only runs once level is not "0" and the
        // commission is non-empty. For example, "0.00" parses to 0 and hides the label, while
        // "1.5" shows it as 赚1.5.
        if ("0".equals(Config.LEVEL)||TextUtils.isEmpty(shProduct.getSh_partner_commission())||Double.parseDouble(shProduct.getSh_partner_commission())==0){
            tv_money_earn.setVisibility(View.GONE);
        }else {
            tv_money_earn.setVisibility(View.VISIBLE);
        }
        // The 7dp radius is converted to pixels for the device; the flags on the next line round
        // only the first two corners.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));
        transformation.setNeedCorner(true, true, false, false);
        //配置图片加载网络请求参数
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defaults).transform(transformation);
        Glide.with(mContext).asBitmap().load(shProduct.getSh_image()).apply(options).into(image);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the product from this bind, and convert replaces it on the
                // next bind, so a recycled row never opens an old id.
                Intent it = new Intent(mContext, GoodsDetailActivity.class);
                it.putExtra("id",shProduct.getSh_id());
                mContext.startActivity(it);
            }
        });
    }
}
