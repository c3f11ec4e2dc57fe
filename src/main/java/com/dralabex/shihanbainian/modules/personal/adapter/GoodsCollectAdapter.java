/*
 * Fills a collected-product row: a Glide image with rounded top corners, the name, subtitle and
 * current price, and the sold-out badge, new-item tag and commission label. Each of those three is
 * shown or hidden from the item's fields. The old-price text gets a strike-through. Every call
 * sets each toggled view's visibility in both branches, so recycled rows never keep a stale state.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.graphics.Paint;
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
import com.dralabex.shihanbainian.modules.personal.beans.GoodsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsCollectAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ShProductsBean, BaseViewHolder> {
    public GoodsCollectAdapter() {
        super(R.layout.item_search_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ShProductsBean item) {
        // Rounds only the top corners, with a 7dp radius and a margin of 0.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP));
        // The same default image serves as placeholder and error image, and the image is decoded
        // at 165dp square.
        Glide.with(mContext).load(item.getSh_image()).apply(requestOptions.error(R.mipmap.defaults).placeholder(R.mipmap.defaults).override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165))).into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_sub_title, item.getSh_subname());
        helper.setText(R.id.tv_title, item.getSh_name());
        helper.setText(R.id.tv_price_now, item.getSh_show_price());
        Utils.setDin(((TextView) helper.getView(R.id.tv_price_now)), mContext);//设置数字字体
        LinearLayout ll_earn = helper.getView(R.id.ll_user);
        ll_earn = helper.getView(R.id.ll_earn);
        //价格
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_money_earn = helper.getView(R.id.tv_money_earn);
        //new标签
        ImageView iv_tag_new = helper.getView(R.id.iv_tag_new);
        //售罄
        View ll_shouqing = helper.getView(R.id.ll_shouqing);

        // Stock is parsed as an int, so a non-numeric or null value throws; exactly 0 shows the
        // sold-out overlay.
        if (Integer.valueOf(item.getSh_stock()) == 0) {
            ll_shouqing.setVisibility(View.VISIBLE);
        } else {
            ll_shouqing.setVisibility(View.GONE);
        }
        // Only the string "1" shows the new tag; any other value, including null, hides it.
        if ("1".equals(item.getSh_is_new())) {//是新品
            iv_tag_new.setVisibility(View.VISIBLE);
        } else {
            iv_tag_new.setVisibility(View.GONE);
        }

        Utils.setDin(tv_money_earn, mContext);
        // Hidden when the level is "0", the commission is null or empty, or it parses to zero. The
        // empty check runs before Double.valueOf, so an empty string is never parsed. For example,
        // "0.00" hides the label and "3.5" shows 赚3.5.
        if ("0".equals(Config.LEVEL) || TextUtils.isEmpty(item.getSh_partner_commission()) || 0 == Double.valueOf(item.getSh_partner_commission())) {
            tv_money_earn.setVisibility(View.GONE);
        } else {//显示购买赚
            tv_money_earn.setVisibility(View.VISIBLE);
            tv_money_earn.setText("赚" + item.getSh_partner_commission());
        }
        TextView tv_price_older = helper.getView(R.id.tv_price_older);
        // Assigning the flags replaces any earlier paint flags with strike-through plus
        // anti-alias.
        tv_price_older.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
