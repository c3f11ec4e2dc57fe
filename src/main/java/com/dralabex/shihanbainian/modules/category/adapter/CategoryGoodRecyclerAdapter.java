/*
 * Binds one product to a search-style grid cell: a top-rounded cover image, name and subname, a
 * price that is either a coin amount or a display price, a struck-through old price, and optional
 * commission, sold-out, new and activity-label badges. Each badge is set both ways, visible or
 * gone, on every bind, because rows are recycled and must not keep the previous product's state.
 * The activity label is sized from the icon's own dimensions and pinned to one of four corners
 * through RelativeLayout rules.
 */
package com.dralabex.shihanbainian.modules.category.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CategoryGoodRecyclerAdapter extends BaseQuickAdapter<CategoryDetailBean.ShItemsBean.ShProductsBean, BaseViewHolder> {
    /**
     * Every row inflates the same item_search_good layout, so the view ids looked up in convert
     * must all exist there.
     */
    public CategoryGoodRecyclerAdapter() {
        super(R.layout.item_search_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDetailBean.ShItemsBean.ShProductsBean item) {

        // Only the top two corners are rounded, with a 7dp radius and no margin. The default image
        // is shown while loading and on failure, and decoding is capped at 165dp square.
        Glide.with(mContext).load(item.getSh_image()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2px(7f), 0, RoundedCornersTransformation.CornerType.TOP)).error(R.mipmap.defaults)
                .placeholder(R.mipmap.defaults).override(ScreenUtils.dp2px(165), ScreenUtils.dp2px(165)))
                .into((ImageView) helper.getView(R.id.iv_goods));
        // The product name goes into tv_sub_title and the subname into tv_title.
        helper.setText(R.id.tv_sub_title, item.getSh_name());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title, item.getSh_subname());
        // Type "2" is priced in coins, so the integral price is shown with the 金币 suffix. Any
        // other type, including null, shows the display price string as it is.
        if ("2".equals(item.getSh_type())){
            helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now, item.getSh_integral_price()+"金币");
        }else {
            helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now, item.getSh_show_price());
        }
        Utils.setDin(helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now), mContext);
        TextView tv_icon = helper.getView(R.id.tv_bofang);
        // The play icon is a glyph, so it only renders with the iconfont typeface loaded from
        // assets.
        tv_icon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf"));
        TextView tv_price = helper.getView(R.id.tv_price_older);
        // setPaintFlags replaces every existing flag, so anti-aliasing is passed again together
        // with strike-through.
        tv_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageView iv_activity = helper.getView(R.id.iv_activity);
        ImageView iv_tag = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        View ll_shouqing = helper.getView(R.id.ll_shouqing);
        LinearLayout ll_user = helper.getView(R.id.ll_user);
        LinearLayout ll_earn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tv_price12 = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
        TextView tv_money_earn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        Utils.setDin(tv_money_earn, mContext);

        // The commission badge needs a level other than "0" and a non-empty, nonzero commission;
        // "0.00" parses to 0.0 and is hidden. A non-numeric commission makes Double.valueOf throw
        // NumberFormatException.
        if (!"0".equals(Config.LEVEL) && !TextUtils.isEmpty(item.getSh_partner_commission()) && !(0d == Double.valueOf(item.getSh_partner_commission()))) {
            tv_money_earn.setVisibility(View.VISIBLE);
            tv_money_earn.setText("赚" + item.getSh_partner_commission());
        } else {
            tv_money_earn.setVisibility(View.GONE);
        }


        // Zero or negative stock shows the sold-out overlay. Integer.valueOf throws on a null or
        // non-numeric stock string.
        if (Integer.valueOf(item.getSh_stock())<=0 ){
            ll_shouqing.setVisibility(View.VISIBLE);
        }else {
            ll_shouqing.setVisibility(View.GONE);
        }

        if ("1".equals(item.getSh_is_new())) {
            iv_tag.setVisibility(View.VISIBLE);
        } else
            iv_tag.setVisibility(View.GONE);
        // Both icon dimensions must be present, because they are parsed below to size the label.
        // Otherwise the label is hidden.
        if (item.getSh_label() != null && !TextUtils.isEmpty(item.getSh_label().getSh_icon_height()) && !TextUtils.isEmpty(item.getSh_label().getSh_icon_width())) {
            App.picasso.load(item.getSh_label().getSh_icon()).fit().into(iv_activity);
            iv_activity.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) iv_activity.getLayoutParams());
            // Integer division runs first: a height of "75" gives 75/2 = 37, then 37 × 0.8 =
            // 29.6dp, so odd sizes lose half a unit.
            layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(item.getSh_label().getSh_icon_height()) / 2 * 0.8f);
            layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(item.getSh_label().getSh_icon_width()) / 2 * 0.8f);
            // A recycled row may still carry the previous product's corner, so its rules and
            // margins are cleared before the new corner is applied.
            layoutParams.setMargins(0, 0, 0, 0);
            // addRule with 0 as the subject removes that rule.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            // 标签位置：left_top：左上角  right_top：右上角  right_bottom：右下角  left_bottom：左下角
            switch (item.getSh_label().getSh_location()) {
                case "left_top":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "right_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_goods);
                    layoutParams.setMargins(0, 0, 0, 0);
                    break;
                case "left_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_goods);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // The bottom-left corner is the only one inset, by 7dp from the left and from
                    // the bottom.
                    layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
            }
            // The edited params object is set back on the view so the new size and rules are laid
            // out.
            iv_activity.setLayoutParams(layoutParams);
        } else {
            iv_activity.setVisibility(View.GONE);
        }
    }
}
