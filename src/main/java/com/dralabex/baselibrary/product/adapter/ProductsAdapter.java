/*
 * Binds each ProductBean to one card in a BaseQuickAdapter list, using either a linear row layout
 * or a staggered grid layout chosen once at construction. convert works through an item in a fixed
 * order: image and title, shop and overseas badges, promotion tags, new and sold-out marks, price
 * and line price, commission, and finally an activity icon scaled to the displayed image width.
 * The tag, badge, price and commission views have their visibility set on every bind, so a
 * recycled holder does not keep the previous item's state.
 */
package com.dralabex.baselibrary.product.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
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
import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.product.bean.ProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductTag;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品列表展示
 */
public class ProductsAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * 当前商品展示是列表还是瀑布流
     */
    private boolean isLinear;

    /**
     * 如果瀑布流的时候,商品图片的宽度,需要外面传递进来
     */
    private int imgSize;

    public ProductsAdapter(boolean isLinear, int imgSize) {
        // The layout is fixed here, while convert picks its branch from isLinear. The two must
        // stay matched because each branch looks up view ids that only its own layout is expected
        // to have; isLinear is never reassigned after this.
        super(isLinear ? R.layout.item_common_product_linear : R.layout.item_common_product_staggered);
        this.isLinear = isLinear;
        this.imgSize = imgSize;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        // The defaults are empty strings, so when there is no oversea data the isEmpty checks
        // below hide the country views.
        String countryName = "";
        String countryLogo = "";
        String countryPos = "";

        // 海外购相关的数据
        CommodityOversea overseasShop = item.getOversea();
        if (overseasShop != null) {
            countryName = overseasShop.getCountry_name();
            countryLogo = overseasShop.getCountry_logo();
            countryPos = overseasShop.getTag();
        }

        ImageView imageView = helper.getView(R.id.item_product_img);
        TagTextView titleTv = helper.getView(R.id.item_product_name);
        // Max lines and ellipsis are set on every bind, for both layouts.
        titleTv.setMaxLines(2);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);

        if (isLinear) {

            ViewTransformUtil.glideImageView(mContext, item.getImage(), imageView, new Transformation[]{
                            new CenterCrop(),
                            new RoundedCornersTransformation((int) ScreenUtils.dp2px(7), 0)},
                    R.mipmap.defaults);

            // Tag images are drawn in the title only when there is a country name or a shop icon;
            // otherwise the plain title is set.
            if (!TextUtils.isEmpty(countryName) || !TextUtils.isEmpty(item.getShop_icon())) {
                titleTv.setContentAndImgTag(" " + item.getTitle(), countryName, countryLogo, countryPos, item.getShop_icon());
            } else {
                titleTv.setText(item.getTitle());
            }

        } else {

            ViewTransformUtil.glideImageView(mContext, item.getImage(), imageView,
                    new Transformation[]{
                            new RoundedCornersTransformation((int) ScreenUtils.dp2px(6),
                                    0, RoundedCornersTransformation.CornerType.TOP)},
                    R.mipmap.defaults);

            // 调整父级的宽高
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.item_product_layout).getLayoutParams();
            // The card is 9dp taller than it is wide. For example, with imgSize 330px on a
            // density-3 screen, 9dp is 27px, which gives a 330x357 card.
            layoutParams.height = imgSize + ((int) ScreenUtils.dp2px(9));
            layoutParams.width = imgSize;

            titleTv.setText(item.getTitle());

            // 店铺logo
            ImageView storeIcon = helper.getView(R.id.item_product_store_img);
            storeIcon.setVisibility(TextUtils.isEmpty(item.getShop_icon()) ? View.GONE : View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, item.getShop_icon(), storeIcon, new Transformation[]{
                            new CenterCrop()},
                    R.mipmap.defaults_1);

            // 海淘相关:国家名称和国家logo
            helper.getView(R.id.item_product_country_layout).setVisibility(TextUtils.isEmpty(countryName) ? View.GONE : View.VISIBLE);
            ((TextView) helper.getView(R.id.item_product_country_name)).setText(TextUtils.isEmpty(countryName) ? "" : countryName);
            ViewTransformUtil.glideImageView(mContext, countryLogo, (ImageView) helper.getView(R.id.item_product_country_icon),
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)),
                    R.mipmap.defaults);
            ((TextView) helper.getView(R.id.item_product_country_name)).setMaxEms(!TextUtils.isEmpty(countryPos) && "2".equals(countryPos) ? 4 : 20);

        }

        // 金币标签、满减标签、满赠标签
        TextView tagGold = helper.getView(R.id.item_product_tag_gold);
        TextView tagReduce = helper.getView(R.id.item_product_tag_reduce);
        TextView tagGift = helper.getView(R.id.item_product_tag_gift);

        // A null or empty tag list hides all three tag views in the else branch.
        if (item.getTags() != null && item.getTags().size() > 0) {
            String tagGoldStr = "";
            String tagReduceStr = "";
            String tagGiftStr = "";

            List<ProductTag> productTags = item.getTags();
            // Types "3", "4" and "5" feed the reduce, gift and gold labels, and any other type is
            // ignored. A later tag of the same type overwrites an earlier one, so the last one
            // wins.
            for (ProductTag productTag : productTags) {
                if ("3".equals(productTag.getType())) {
                    // 满减、满赠标签
                    tagReduceStr = productTag.getName();
                } else if ("4".equals(productTag.getType())) {
                    // 赠品标签
                    tagGiftStr = productTag.getName();
                } else if ("5".equals(productTag.getType())) {
                    // 金币标签
                    tagGoldStr = productTag.getName();
                }
            }

            if (!TextUtils.isEmpty(tagGoldStr)) {
                tagGold.setText(tagGoldStr);
                tagGold.setVisibility(View.VISIBLE);
            } else
                tagGold.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(tagGiftStr)) {
                tagGift.setVisibility(View.VISIBLE);
                tagGift.setText(tagGiftStr);
            } else
                tagGift.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(tagReduceStr)) {
                tagReduce.setVisibility(View.VISIBLE);
                tagReduce.setText(tagReduceStr);
            } else
                tagReduce.setVisibility(View.GONE);

        } else {
            tagGold.setVisibility(View.GONE);
            tagReduce.setVisibility(View.GONE);
            tagGift.setVisibility(View.GONE);
        }

        // 设置新品标签
        ImageView newTag = helper.getView(R.id.item_product_tag_new);
        if (item.isIs_new()) {
            newTag.setVisibility(View.VISIBLE);
        } else {
            newTag.setVisibility(View.GONE);
        }

        // 商品的售罄标志
        View soldView = helper.getView(R.id.item_product_shouqing);
        // Hidden first, so an empty stock string leaves the mark hidden. A non-empty stock goes
        // through Long.valueOf, which throws NumberFormatException on non-numeric text. For
        // example, "0" or "-1" shows the mark and "12" hides it.
        soldView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getStock())) {
            long stock = Long.valueOf(item.getStock());
            if (stock <= 0) {
                soldView.setVisibility(View.VISIBLE);
            } else {
                soldView.setVisibility(View.GONE);
            }
        }

        TextView lineTv = helper.getView(R.id.item_product_price_line);
        PriceIntegralLayout priceLayout = helper.getView(R.id.item_product_price_show);
        ImageView exclusiveImg = helper.getView(R.id.item_product_exclusive);
        ImageView lineExclusiveImg = helper.getView(R.id.item_product_exclusive_line);

        // 限时活动标志
        ImageView activityImg = helper.getView(R.id.item_product_act);

        // 设置价格整数和小数 以及 销售类型
        PriceObjBean priceObj = item.getPrice_object() == null ? new PriceObjBean() : item.getPrice_object();
        priceLayout.setData(priceObj.getIntegral(), priceObj.getPrice());
        // The price is drawn in #141922 when the exclusive image is shown and in #FC2A52
        // otherwise.
        priceLayout.setPriceTextColor(Color.parseColor(priceObj.showExclusiveImg() ? "#141922" : "#FC2A52"));

        // 会员专属标志
        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        // getExclusiveImgIndex selects an entry in the exclusive_mipmap array, and 0 is returned
        // if that entry has no resource. The TypedArray is recycled right after this single read.
        exclusiveImg.setImageResource(typedArray.getResourceId(priceObj.getExclusiveImgIndex(),
                0));
        typedArray.recycle();
        exclusiveImg.setVisibility(priceObj.showExclusiveImg() ? View.VISIBLE : View.GONE);

        // Only price_type "2" shows the limited-time activity image.
        activityImg.setVisibility("2".equals(priceObj.getPrice_type()) ? View.VISIBLE : View.GONE);

        // The line price gets a yuan prefix, so "59.00" becomes "¥59.00".
        lineTv.setText(String.format("¥%s", priceObj.getLine_price()));
        // 设置划线价格是否显示 : 0 不显示 ; 1 显示,无会员专属价样式 ; 3 会员专属价样式
        lineTv.setVisibility("0".equals(priceObj.getLine_price_type()) ? View.GONE : View.VISIBLE);

        // 划线价格样式设置：1 有中划线样式 2 无中划线样式 3 划线voucher样式 = 3 为会员专属，否则默认划线价
        lineTv.setPaintFlags("1".equals(priceObj.getLine_price_type()) ? lineTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : lineTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        // 设置划线价格的样式
        lineTv.setTextColor(Color.parseColor("3".equals(priceObj.getLine_price_type()) ? "#2E2A32" : "#999FAA"));
        lineExclusiveImg.setVisibility("3".equals(priceObj.getLine_price_type()) ? View.VISIBLE : View.GONE);

        // 设置主要价格的字体大小
        priceLayout.floadSize(0.71f);

        TextView earnTv = helper.getView(R.id.item_product_earn);
        View earnLayout = helper.getView(R.id.item_product_earn_layout);

        LinearLayout doubleEarnLayout = helper.getView(R.id.item_product_double_layout);

        // An empty commission, or one that parses to zero such as "0.00", hides both commission
        // layouts. Non-numeric text makes Double.valueOf throw.
        if (TextUtils.isEmpty(item.getCommission()) || 0D == Double.valueOf(item.getCommission())) {
            earnLayout.setVisibility(View.GONE);
            doubleEarnLayout.setVisibility(View.GONE);

        } else {
            earnLayout.setVisibility(View.VISIBLE);
            earnTv.setText(item.getCommission());

            // 双倍佣金
            TextView doubleEarnTV = helper.getView(R.id.item_product_double_earn);
            // A positive double commission replaces the normal one: the plain earn layout shown
            // just above is hidden again. For example, "2.5" shows only the double layout, while
            // "0" keeps the plain one. The negated comparison also treats a NaN parse as not
            // positive.
            if (TextUtils.isEmpty(item.getDouble_commission()) || !(Float.parseFloat(item.getDouble_commission()) > 0f)) {
                doubleEarnLayout.setVisibility(View.GONE);
            } else {
                earnLayout.setVisibility(View.GONE);
                doubleEarnLayout.setVisibility(View.VISIBLE);
                doubleEarnTV.setText(item.getDouble_commission());

            }
        }

        // 活动图标
        ImageView iconImg = helper.getView(R.id.item_product_activity_img);

        // Scale factor from the icon data's coordinate space to on-screen pixels, based on
        // image_width. The linear image is 111dp wide and the staggered image is imgSize. For
        // example, image_width "750" with imgSize 375 gives 0.5, so a 100x40 icon becomes 50x20.
        // Without an image width the factor stays 1.
        double multiplyRate = 1;
        if (!TextUtils.isEmpty(item.getImage_width())) {
            if (isLinear) {
                multiplyRate = ScreenUtils.dp2px(111) / Double.parseDouble(item.getImage_width());
            } else {
                multiplyRate = imgSize / Double.parseDouble(item.getImage_width());
            }
        }

        // 添加图标信息
        if (item.getIcon_info() == null ||
                TextUtils.isEmpty(item.getIcon_info().iconHeight) || TextUtils.isEmpty(item.getIcon_info().iconWidth)) {
            // The icon needs both height and width. When shown, its sizes must parse as integers;
            // an empty margin counts as 0.
            iconImg.setVisibility(View.GONE);
        } else {

            // Each margin is scaled, then truncated toward zero by the int cast.
            int left = (int) (parseMargin(item.getIcon_info().iconLeftMargin) * multiplyRate);
            int top = (int) (parseMargin(item.getIcon_info().iconTopMargin) * multiplyRate);
            int bottom = (int) (parseMargin(item.getIcon_info().iconBottomMargin) * multiplyRate);

            ViewTransformUtil.glideImageView(mContext, item.getIcon_info().iconImage,
                    iconImg,
                    R.mipmap.defaults);

            iconImg.setVisibility(View.VISIBLE);
            // The alignment rules and margins are cleared before the switch, because the params
            // object may still carry the previous item's placement. A margin type other than "1"
            // or "2" leaves the icon with no rule and zero margins.
            RelativeLayout.LayoutParams activityParams = (RelativeLayout.LayoutParams) iconImg.getLayoutParams();
            activityParams.height = (int) (Integer.valueOf(item.getIcon_info().iconHeight) * multiplyRate);
            activityParams.width = (int) (Integer.valueOf(item.getIcon_info().iconWidth) * multiplyRate);
            activityParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            activityParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            activityParams.setMargins(0, 0, 0, 0);
            switch (item.getIcon_info().iconMarginType) {
                // Type "1" pins the icon to the bottom edge of the product image and to the
                // parent's left; type "2" only aligns it left. The right margin is always 0.
                case "1":
                    activityParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.item_product_img);
                    activityParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    activityParams.setMargins(left, top, 0, bottom);
                    break;
                case "2":
                    activityParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    activityParams.setMargins(left, top, 0, bottom);
                    break;
            }
            // Setting the params back is what makes the mutated sizes, rules and margins take
            // effect.
            iconImg.setLayoutParams(activityParams);
        }

    }

    /**
     * An empty or null value counts as 0. Any other value must be a plain integer, because text
     * like "1.5" makes Integer.parseInt throw.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
