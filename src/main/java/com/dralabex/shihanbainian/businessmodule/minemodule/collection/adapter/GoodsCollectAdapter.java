/*
 * Binds each ProductBean to one item_good card in a list. Every call to convert sets the
 * visibility, text or image of each tag, origin, store, price, commission, sold-out and
 * activity-icon view on both branches, so a recycled row never keeps the previous product's state.
 * The product image is forced to a square whose side is the width field. That same width is later
 * the scale for placing the activity icon. Images load through ViewTransformUtil.glideImageView,
 * with per-view transformations and a fallback mipmap.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.collection.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.goods.ShPriceObjBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsCollectAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Side in pixels of the square product image: half of the screen width left after subtracting
     * dp2px(41), computed once in the constructor. Example: a 1080px screen with dp2px(41)
     * returning 123 gives (1080 - 123) / 2f = 478.5, which the cast truncates to 478.
     */
    private int width;

    public GoodsCollectAdapter() {
        super(R.layout.item_good);
        width = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 2f);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        TextView tvCoinDeduct = helper.getView(R.id.tv_coin_deduct);
        // The deduction tag is hidden when there is no price tag bean or its tag text is empty;
        // otherwise it shows that text.
        if (item.getPriceTagBean() == null || TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag())){
            tvCoinDeduct.setVisibility(View.GONE);
        }else {
            tvCoinDeduct.setText(item.getPriceTagBean().getDeduction_rate_tag());
            tvCoinDeduct.setVisibility(View.VISIBLE);
        }

        TextView tvActivityMj = helper.getView(R.id.tv_activity_mj);
        if (!TextUtils.isEmpty(item.getSh_meet_reduce_name())) {
            tvActivityMj.setVisibility(View.VISIBLE);
            tvActivityMj.setText(item.getSh_meet_reduce_name());
        } else {
            tvActivityMj.setVisibility(View.GONE);
        }

        ImageView ivGoods = helper.getView(R.id.iv_goods);
        RelativeLayout.LayoutParams mGoodImg_MyParams = (RelativeLayout.LayoutParams) ivGoods.getLayoutParams();
        mGoodImg_MyParams.height = width;
        mGoodImg_MyParams.width = width;
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), ivGoods,
                new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults);


        ImageView ivAction = helper.getView(R.id.iv_activity);

        TextView buyGiveaway = helper.getView(R.id.buy_giveaway);
        // The sh_tag label is hidden only when sh_tag, the deduction tag and the meet-reduce name
        // are all non-empty. In every other case it simply follows whether sh_tag is empty.
        if (!TextUtils.isEmpty(item.getSh_tag()) && item.getPriceTagBean() != null
                && !TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag())
                && !TextUtils.isEmpty(item.getSh_meet_reduce_name())) {
            //隐藏商品标签
            buyGiveaway.setVisibility(View.GONE);
        }else{
            buyGiveaway.setVisibility(!TextUtils.isEmpty(item.getSh_tag()) ? View.VISIBLE : View.GONE);
            // Writing an empty string when sh_tag is empty clears text left over from a recycled
            // row.
            buyGiveaway.setText(TextUtils.isEmpty(item.getSh_tag()) ? "" : item.getSh_tag());
        }


        TextView name = helper.itemView.findViewById(R.id.overseas_direct_mail_name);
        ImageView overseas_direct_mail_icon = helper.itemView.findViewById(R.id.overseas_direct_mail_icon);
        ImageView ivStore = helper.itemView.findViewById(R.id.iv_store);

        if (!TextUtils.isEmpty(item.getSh_country())) {
            name.setVisibility(View.VISIBLE);
            // The next line caps the country name at 4 ems only when sh_send_type is exactly "2".
            // A null, empty or any other value gives 20 ems.
            helper.setText(R.id.overseas_direct_mail_name, TextUtils.isEmpty(item.getSh_country()) ? "" : item.getSh_country());
            ((TextView) helper.getView(R.id.overseas_direct_mail_name)).setMaxEms(TextUtils.isEmpty(item.getSh_send_type()) || !"2".equals(item.getSh_send_type()) ? 20 : 4);
        } else {
            name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSh_country_logo())) {
            overseas_direct_mail_icon.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, item.getSh_country_logo(), overseas_direct_mail_icon,
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)), R.mipmap.defaults);
        } else {
            overseas_direct_mail_icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSh_shop_icon())) {
            ivStore.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, item.getSh_shop_icon(), ivStore,
                    new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
        } else {
            ivStore.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, item.getSh_name());
        TextView tvOfficialPrice = helper.getView(R.id.tv_official_price);
        PriceIntegralLayout llPrice = helper.getView(R.id.ll_price);
        ImageView ivDearExclusive = helper.getView(R.id.iv_dear_exclusive);
        ImageView ivDearExclusiveLine = helper.getView(R.id.iv_dear_exclusive_line);
        ImageView ivAct = helper.getView(R.id.iv_act);

        // A missing price object is replaced by a fresh ShPriceObjBean, so the price views below
        // are still reset rather than skipped; they then show that bean's default getter values.
        ShPriceObjBean priceObj = item.getSh_price_object() == null ? new ShPriceObjBean() : item.getSh_price_object();
        llPrice.setData(priceObj.getSh_integral(), priceObj.getSh_price());
        // The exclusive-image flag drives both the price text colour here and the exclusive
        // badge's visibility below.
        llPrice.setPriceTextColor(Color.parseColor(priceObj.showExclusiveImg() ? "#141922" : "#FC2A52"));
        // The exclusive badge is picked from the exclusive_mipmap resource array by index, falling
        // back to 0 when that entry has no resource. The TypedArray must be recycled once the id
        // is read.
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        ivDearExclusive.setImageResource(exclusiveMipmap.getResourceId(priceObj.getExclusiveImgIndex(), 0));
        exclusiveMipmap.recycle();
        ivDearExclusive.setVisibility(priceObj.showExclusiveImg() ? View.VISIBLE : View.GONE);
        ivAct.setVisibility("2".equals(priceObj.getSh_price_type()) ? View.VISIBLE : View.GONE);
        tvOfficialPrice.setText(String.format("¥%s", priceObj.getSh_line_price()));
        // sh_line_price_type controls the line price. "0" hides it, "1" strikes it through, and
        // "3" gives it the darker colour and shows the line badge. Any other value shows plain,
        // unstruck text in the lighter colour.
        tvOfficialPrice.setVisibility("0".equals(priceObj.getSh_line_price_type()) ? View.GONE : View.VISIBLE);
        // The strike-through flag is OR-ed in or masked out, not just added. A recycled TextView
        // would otherwise keep the strike from an earlier product, while the view's other paint
        // flags are kept.
        tvOfficialPrice.setPaintFlags("1".equals(priceObj.getSh_line_price_type()) ? (tvOfficialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (tvOfficialPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG)));
        tvOfficialPrice.setTextColor(Color.parseColor("3".equals(priceObj.getSh_line_price_type()) ? "#2E2A32" : "#999FAA"));
        ivDearExclusiveLine.setVisibility("3".equals(priceObj.getSh_line_price_type()) ? View.VISIBLE : View.GONE);
        llPrice.floadSize(0.71f);

        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);

        View llMoneyEarn = helper.getView(R.id.ll_money_earn);

        LinearLayout llDoubleEarn = helper.getView(R.id.ll_double_earn);
        ImageView ivTagNew = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);

        View llShouqing = helper.getView(R.id.ll_shouqing);
        // The sold-out overlay is shown only when sh_stock equals 0.
        if (Integer.valueOf(item.getSh_stock()) == 0) {
            llShouqing.setVisibility(View.VISIBLE);
        } else {
            llShouqing.setVisibility(View.GONE);
        }

        if ("1".equals(item.getSh_is_new())) {
            ivTagNew.setVisibility(View.VISIBLE);
        } else {
            ivTagNew.setVisibility(View.GONE);
        }
        Utils.setDin(tvMoneyEarn, mContext);

        // The earn row needs a non-empty commission that is not 0.0. If the double commission also
        // parses above 0, it replaces the single row. Example: commission "1.5" with double "3"
        // hides the single row and shows "赚3". With double "0", or a value that parses to NaN,
        // only "1.5" is shown, because !(x > 0) treats both as not positive.
        if (!TextUtils.isEmpty(item.getSh_partner_commission()) && 0.0 != Double.valueOf(item.getSh_partner_commission())) {
            llMoneyEarn.setVisibility(View.VISIBLE);
            tvMoneyEarn.setText(item.getSh_partner_commission());

            if (TextUtils.isEmpty(item.getSh_double_partner_commission()) || !(Float.parseFloat(item.getSh_double_partner_commission()) > 0)) {
                llDoubleEarn.setVisibility(View.GONE);
            } else {
                llMoneyEarn.setVisibility(View.GONE);
                llDoubleEarn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_double_earn, "赚" + item.getSh_double_partner_commission());
            }
        } else {
            llMoneyEarn.setVisibility(View.GONE);
            llDoubleEarn.setVisibility(View.GONE);
        }

        // Ratio of the displayed image side to the original image width, used to scale the icon's
        // designed size and margins; it is 1 when no original width is given. Example: width 478
        // with sh_image_width "750" gives about 0.637, so a left margin of 30 becomes (int) 19.1 =
        // 19 and an icon width of 200 becomes 127.
        double originRate = TextUtils.isEmpty(item.getSh_image_width())? 1: width/(double) Double.parseDouble(item.getSh_image_width());
        int left;
        int top;
        int bottom;
        //（商品不全均最原比例）使用原比例放大坐标 活动图logo 图片放大一定倍数后坐标, 回复活动图片位置正确性
        if (item.getSh_icon_info()==null
                || TextUtils.isEmpty(item.getSh_icon_info().shIconHeight)
                || TextUtils.isEmpty(item.getSh_icon_info().shIconWidth)){
            // The activity icon is hidden when there is no icon info or its height or width is
            // empty. Only those two fields are checked before the margins are parsed as integers.
            ivAction.setVisibility(View.GONE);
        }else {
            left = (int) (originRate*Integer.parseInt(item.getSh_icon_info().shIconLeftMargin));
            top = (int) (originRate*Integer.parseInt(item.getSh_icon_info().shIconTopMargin));
            bottom = (int) (originRate*Integer.parseInt(item.getSh_icon_info().shIconBottomMargin));

            ViewTransformUtil.glideImageView(mContext,item.getSh_icon_info().shIconImage, ivAction, R.mipmap.defaults);
            ivAction.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivAction.getLayoutParams();
            layoutParams.height = (int) (originRate * Integer.valueOf(item.getSh_icon_info().shIconHeight));
            layoutParams.width = (int) (originRate * Integer.valueOf(item.getSh_icon_info().shIconWidth));
            // Rules and margins are cleared first because the LayoutParams belong to a recycled
            // view. Passing 0 to addRule removes the rule, so a previous product's alignment
            // cannot carry over.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            layoutParams.setMargins(0,0,0,0);
            // "1" aligns the icon's bottom with the product image and pins it to the parent's
            // left. "2" only pins it left. Any other value leaves the rules and margins cleared,
            // so RelativeLayout places the icon at the top-left.
            switch (item.getSh_icon_info().shIconMarginType){
                case "1":
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_goods);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(left,top,0,bottom);
                    break;
                case "2":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(left,top,0,bottom);
                    break;
            }
            // The modified params are set back so the icon is laid out again with its new size,
            // rules and margins.
            ivAction.setLayoutParams(layoutParams);
        }
    }
}
