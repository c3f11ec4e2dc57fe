/*
 * Binds each PointProduct into a point_product_item card showing an image with rounded corners,
 * the name, the points price in the Din style, the original price with a ¥ prefix, and a stock
 * state. The stock value alone decides the state. Either the sold-out overlay shows with a grey
 * "sold out" button, or the overlay is hidden and a white-text "exchange for coins" button shows.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointProduct;

public class PointProductAdapter extends BaseQuickAdapter<PointProduct, BaseViewHolder> {
    public PointProductAdapter() {
        super(R.layout.point_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointProduct item) {
        // A new transform and options object are built on every bind, with a 7dp radius converted
        // to pixels.
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext,
                DensityUtil.dip2px(7));
        transformation.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defaults).transform(transformation);
        Glide.with(mContext).asBitmap().load(item.getSh_image()).apply(options)
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_sub_title, item.getSh_name() );
        helper.setText(R.id.tv_price_now, item.getSh_integral_price());
        Utils.setDin((TextView) helper.getView(R.id.tv_price_now),mContext);
        helper.setText(R.id.tv_price_older, "¥"+item.getSh_price() );
        View ll_shouqing = helper.getView(R.id.ll_shouqing);
        TextView exchange_btn = helper.getView(R.id.exchange_btn);
        // The card is sold out when stock is null or parses to zero or less. For example, "0" or
        // "-1" take this branch and "5" takes the other. Long.valueOf throws on text that is not
        // an integer, so stock must be null or numeric.
        if(item.getSh_stock()==null || Long.valueOf(item.getSh_stock()) <=0){
            ll_shouqing.setVisibility(View.VISIBLE);
            // Both branches set the text, background and colour, so a recycled card never keeps
            // the previous product's look. #66000000 is a translucent black.
            exchange_btn.setText("已售罄");
            exchange_btn.setBackgroundResource(R.drawable.shape_point_button);
            exchange_btn.setTextColor(Color.parseColor("#66000000"));
        }else{
            ll_shouqing.setVisibility(View.GONE);
            exchange_btn.setText("金币兑换");
            exchange_btn.setBackgroundResource(R.drawable.point_exchange_btn_bkg);
            exchange_btn.setTextColor(Color.parseColor("#FFFFFF"));
            exchange_btn.setVisibility(View.VISIBLE);
        }
    }
}
