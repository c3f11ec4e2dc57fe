/*
 * Binds point-store products to the point_product_item card: a Glide-loaded image with rounded
 * corners, the name, the points price in the font set by Utils.setDin, the cash price prefixed
 * with a yuan sign, and an exchange button whose look depends on stock. Stock above zero shows the
 * button and hides the sold-out overlay. Otherwise the overlay is shown and the button turns into
 * the greyed sold-out label.
 */
package com.dralabex.shihanbainian.modules.point.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.point.model.PointProduct;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.Utils;

public class PointProductAdapter extends BaseQuickAdapter<PointProduct, BaseViewHolder> {
    public PointProductAdapter(){
        super(R.layout.point_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointProduct item) {
        // A new transform is built on each bind. The 7 dp radius is converted to pixels for the
        // screen density, and only the first two of its four corner flags are set.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defaults)
                .transform(transform);
        Glide.with(mContext).asBitmap().load(item.getSh_image()).apply(options).into((ImageView) helper.getView(R.id.iv_goods));
        ((TextView)helper.getView(R.id.tv_sub_title)).setText(item.getSh_name());
        ((TextView)helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now)).setText(item.getSh_integral_price());
        // The price view is fetched again here so the font is applied to the same view whose text
        // was just set.
        Utils.setDin((TextView)helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now), mContext);
        ((TextView)helper.getView(R.id.tv_price_older)).setText("¥"+item.getSh_price());
        View sPV = helper.getView(R.id.ll_shouqing);
        TextView sV = helper.getView(R.id.exchange_btn);
        // A null stock counts as sold out. A non-null stock must parse as a whole number, and "0"
        // or a negative value also falls to the sold-out branch.
        if(item.getSh_stock() != null && Integer.valueOf(item.getSh_stock()) > 0){
            sV.setText("金币兑换");
            sV.setBackgroundResource(R.drawable.point_exchange_btn_bkg);
            sV.setTextColor(Color.parseColor("#FFFFFF"));
            sV.setVisibility(View.VISIBLE);
            sPV.setVisibility(View.GONE);
        }else {
            sPV.setVisibility(View.VISIBLE);
            sV.setText("已售罄");
            sV.setBackgroundResource(R.drawable.shape_point_button);
            sV.setTextColor(Color.parseColor("#66000000"));
        }
    }
}
