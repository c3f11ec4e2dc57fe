/*
 * Binds search result products into grid cells for a BaseQuickAdapter. For each item, convert
 * loads the image with rounded top corners and fills in the name, subname and current price. It
 * then shows an earn amount only when Config.LEVEL is not "0" and the commission is non-zero,
 * overlays a sold-out view when stock is zero or less, and shows a new tag only when the new flag
 * is "1". Numeric fields arrive as strings and are parsed during binding.
 */
package com.dralabex.shihanbainian.modules.search.adapter;

import android.graphics.Paint;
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
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchGoodRecyclerAdapter extends BaseQuickAdapter<SearchGoodBean.DataBean.ShProductsBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_search_good; the base adapter calls convert once per bind.
     */
    public SearchGoodRecyclerAdapter() {
        super(R.layout.item_search_good);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchGoodBean.DataBean.ShProductsBean item) {
        // Top corners get a 7dp radius with zero margin, and the bitmap is decoded at 165dp
        // square. The same default image serves as placeholder and as error fallback.
        Glide.with(mContext)
                .load(item.getSh_image())
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP))
                        .error(R.mipmap.defaults)
                        .placeholder(R.mipmap.defaults)
                        .override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165)))
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_sub_title, item.getSh_name());
        helper.setText(R.id.tv_title, item.getSh_subname());
        // Type "2" shows the integral price with 金币 appended (e.g. "300" becomes "300金币"); any
        // other type, including null, shows the show price string as given.
        if ("2".equals(item.getSh_type())) {
            helper.setText(R.id.tv_price_now, item.getSh_integral_price() + "金币");
        } else {
            helper.setText(R.id.tv_price_now, item.getSh_show_price());
        }
        Utils.setDin((TextView) helper.getView(R.id.tv_price_now), mContext);
        TextView bofang = helper.getView(R.id.tv_bofang);
        // The icon font is read from assets again on every bind of a row.
        bofang.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf"));
        TextView tv_price_older = helper.getView(R.id.tv_price_older);
        // Assigning the flags replaces any paint flags already set, leaving strike-through plus
        // anti-aliasing.
        tv_price_older.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        ImageView iv_tag_new = helper.getView(R.id.iv_tag_new);
        View ll_shouqing = helper.getView(R.id.ll_shouqing);
        LinearLayout ll_user = helper.getView(R.id.ll_user);
        LinearLayout ll_earn = helper.getView(R.id.ll_earn);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_money_earn = helper.getView(R.id.tv_money_earn);
        Utils.setDin(tv_money_earn, mContext);

        // 等级非0且佣金不为0时显示可赚金额
        if ("0".equals(Config.LEVEL) || TextUtils.isEmpty(item.getSh_partner_commission()) || 0.0 == Double.valueOf(item.getSh_partner_commission())) {
            tv_money_earn.setVisibility(View.GONE);
        } else {
            tv_money_earn.setVisibility(View.VISIBLE);
            tv_money_earn.setText("赚" + item.getSh_partner_commission());

        }

        // A stock of "0" or "-3" shows the sold-out overlay and "5" hides it; a null or
        // non-integer stock makes Integer.valueOf throw.
        if (Integer.valueOf(item.getSh_stock()) <= 0) {
            ll_shouqing.setVisibility(View.VISIBLE);
        } else {
            ll_shouqing.setVisibility(View.GONE);
        }

        // Only the exact string "1" shows the new tag; null or any other value hides it.
        if ("1".equals(item.getSh_is_new())) {
            iv_tag_new.setVisibility(View.VISIBLE);
        } else {
            iv_tag_new.setVisibility(View.GONE);
        }

    }
}
