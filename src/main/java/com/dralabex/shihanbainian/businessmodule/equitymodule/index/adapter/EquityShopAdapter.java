/*
 * Binds each ProductMessage to one row of the equity shop list. BaseQuickAdapter calls convert for
 * every visible row and reuses holders, so convert sets a view's visibility in both branches of
 * each test, not only when it shows the view. Title, image, price, commission tag and
 * struck-through market price all come from the one item, and no state is kept between rows.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/***
 * 权益中心
 * 权益商城
 */

public class EquityShopAdapter extends BaseQuickAdapter<ProductMessage,BaseViewHolder>{

    public EquityShopAdapter(int layoutResId, @Nullable List<ProductMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductMessage item) {

        ImageView nav_l_bg = holder.getView(R.id.eqi_nav_l_bg);
        // Only the first adapter position shows the left background. Other rows use INVISIBLE
        // rather than GONE, so every row keeps the same space for it.
        if(holder.getAdapterPosition()==0){
            nav_l_bg.setVisibility(View.VISIBLE);
        }else {
            nav_l_bg.setVisibility(View.INVISIBLE);
        }


        TextView title = holder.getView(R.id.eqi_title);
        title.setText(item.getTitle());
        ImageView img = holder.getView(R.id.eqi_img);
        // The image loads into a 111dp by 111dp target with 4dp rounded corners, and
        // R.mipmap.defaults is the fallback.
        ViewTransformUtil.glideImageView(mContext, item.getImage(), img, new RoundedCornersTransformation(ScreenUtils.dp2px(4),0), R.mipmap.defaults, ScreenUtils.dp2px(111), ScreenUtils.dp2px(111));

        TextView price = holder.getView(R.id.eqi_price);
        price.setText(item.getPrice());

        TextView eqi_price_tip = holder.getView(R.id.eqi_price_tip);
        Utils.setDin(eqi_price_tip,mContext);
        Utils.setDin(price,mContext);

        TextView zuan = holder.getView(R.id.eqi_zuan);
        //佣金不为空且不为0时显示
        if(!TextUtils.isEmpty(item.getCommission()) && 0.0!=Double.valueOf(item.getCommission())) {
            zuan.setVisibility(View.VISIBLE);
            zuan.setText("赚" + item.getCommission());
        }else {
            zuan.setVisibility(View.GONE);
        }

        TextView price_line = holder.getView(R.id.eqi_price_line);
        if(!TextUtils.isEmpty(item.getMarket_price())) {
            price_line.setText("¥"+item.getMarket_price());
            // setPaintFlags replaces the whole flag set, so every bind gives this view exactly
            // strike-through plus anti-aliasing.
            price_line.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            price_line.setVisibility(View.VISIBLE);
        }else {
            price_line.setVisibility(View.GONE);
        }

    }
}
