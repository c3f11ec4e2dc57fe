/*
 * Binds product entries to the item_good card layout for a RecyclerView and opens the product
 * detail screen when a card is tapped. For each item, convert sets up the card from top to bottom:
 * the deduction label, the square product image, the tag-driven labels, the overseas country row,
 * the shop icon, the price block, the commission badges, the sold-out overlay, the new tag and the
 * activity icon. The image transformations and the icon font are built on first use and then
 * cached on the adapter, so every bound card reuses them. Tracking values passed to setStrings are
 * read only at click time, so they must be set before the user taps a card.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductTag;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeGoodsRecyclerAdapter extends BaseQuickAdapter<ProductHomeMessage, BaseViewHolder> {

    private Typeface typeface;
    /**
     * Cached Glide transformation chain for the product image, built by getGoodsTransformation on
     * first use.
     */
    private Transformation<Bitmap>[] goodsTransformation;
    private Transformation<Bitmap>[] circleTransformation;
    /**
     * Tracking values mapped by position to the detail screen's source extras; this starts empty,
     * so the extras default to "".
     */
    private String[] strings = new String[]{};

    public HomeGoodsRecyclerAdapter() {
        super(R.layout.item_good);
    }

    /**
     * Center-crops the image first, then rounds only its top corners by 7dp, so the crop fills the
     * square before the corners are cut.
     */
    private Transformation<Bitmap>[] getGoodsTransformation() {
        if (goodsTransformation == null) {
            goodsTransformation = new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)};
        }
        return goodsTransformation;
    }

    /**
     * Despite the field name, this chain applies only a center crop; it is used for the shop icon.
     */
    public Transformation<Bitmap>[] getCircleTransformation() {
        if (circleTransformation == null) {
            circleTransformation = new Transformation[]{new CenterCrop()};
        }
        return circleTransformation;
    }

    /**
     * Loads the icon font from assets once and reuses it; it needs mContext, so call it only while
     * binding.
     */
    private Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        }
        return typeface;
    }

    /**
     * Order matters: index 0 is source_page, 1 source_module, 2 source_element, 3 key_word and 4
     * key_word_type. Fewer values leave the remaining extras empty.
     */
    public void setStrings(String... strings) {
        this.strings = strings;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductHomeMessage item) {
        final TextView tv_lable = helper.getView(R.id.tv_coin_deduct);
        // The deduction label shows only when price_tag exists and its deduction-rate text is
        // non-empty; otherwise it is removed from the layout.
        if (item.getPrice_tag() != null && !TextUtils.isEmpty(item.getPrice_tag().getDeduction_rate_tag())) {
            tv_lable.setText(item.getPrice_tag().getDeduction_rate_tag());
            tv_lable.setVisibility(View.VISIBLE);
        } else {
            tv_lable.setVisibility(View.GONE);
        }
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        // The image params are changed in place so the image is a square whose side is
        // getHomeWidth.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_goods.getLayoutParams();
        layoutParams.height = item.getHomeWidth();
        layoutParams.width = item.getHomeWidth();
        ViewTransformUtil.glideImageView(mContext, item.getImage(), iv_goods, getGoodsTransformation(), com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
        TextView tv_buy_giveaway = helper.getView(R.id.buy_giveaway);
        String storeTagName = "";
        String activityTagName = "";
        String markTagName = "";
        List<ProductTag> mProductTags = item.getTags();
        // Scans the tags by type: "3" fills the activity name, "4" the store name and "5" the mark
        // name. If several tags share a type, the last one wins.
        if (mProductTags != null && mProductTags.size() > 0) {
            for (ProductTag mProductTag : mProductTags) {
                if ("3".equals(mProductTag.getType())) {
                    activityTagName = mProductTag.getName();
                } else if ("4".equals(mProductTag.getType())) {
                    storeTagName = mProductTag.getName();
                } else if ("5".equals(mProductTag.getType())) {
                    markTagName = mProductTag.getName();
                }

            }
        }
        // The store tag is hidden when the store name, the deduction-rate tag from getPriceTagBean
        // and the activity name are all non-empty. Otherwise the store tag shows exactly when the
        // store name is non-empty.
        if (!TextUtils.isEmpty(storeTagName) && (item.getPriceTagBean() != null && !TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag())) && !TextUtils.isEmpty(activityTagName)) {
            tv_buy_giveaway.setVisibility(View.GONE);
        } else {
            tv_buy_giveaway.setVisibility(!TextUtils.isEmpty(storeTagName) ? View.VISIBLE : View.GONE);
            tv_buy_giveaway.setText(TextUtils.isEmpty(storeTagName) ? "" : storeTagName);
        }
        // Defaults to empty strings so an item without overseas data hides the whole country row
        // and its icon.
        String countryName = "", countryLogo = "", tag = "";
        CommodityOversea mCommodityOversea = item.getOversea();
        if (mCommodityOversea != null) {
            countryName = mCommodityOversea.getCountry_name();
            countryLogo = mCommodityOversea.getCountry_logo();
            tag = mCommodityOversea.getTag();
        }
        TextView tv_overseas_direct_mail_name = helper.getView(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.overseas_direct_mail_name);
        ImageView iv_overseas_direct_mail_icon = helper.getView(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.overseas_direct_mail_icon);
        helper.getView(R.id.overseas_direct_mail_ll).setVisibility(!TextUtils.isEmpty(countryName) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(countryName)) {
            tv_overseas_direct_mail_name.setVisibility(View.VISIBLE);
            helper.setText(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.overseas_direct_mail_name, TextUtils.isEmpty(countryName) ? "" : countryName);
            TextView textView = helper.getView(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.overseas_direct_mail_name);
            // Tag "2" limits the country name to 4 ems; any other tag allows 20.
            if (!TextUtils.isEmpty(tag) && "2".equals(tag)) {
                textView.setMaxEms(4);
            } else {
                textView.setMaxEms(20);
            }
        } else {
            tv_overseas_direct_mail_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(countryLogo)) {
            iv_overseas_direct_mail_icon.setVisibility(View.VISIBLE);
            // The country logo is circle-cropped with a zero-width white border.
            ViewTransformUtil.glideImageView(mContext, countryLogo, iv_overseas_direct_mail_icon, new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(com.dralabex.shihanbainian.businessmodule.homemodule.R.color.white)), com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
        } else {
            iv_overseas_direct_mail_icon.setVisibility(View.GONE);
        }
        ImageView iv_store = helper.getView(R.id.iv_store);
        if (!TextUtils.isEmpty(item.getShop_icon())) {
            ViewTransformUtil.glideImageView(mContext, item.getShop_icon(), iv_store, getCircleTransformation(), com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
            iv_store.setVisibility(View.VISIBLE);
        } else {
            iv_store.setVisibility(View.GONE);
        }
        helper.setText(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.tv_title, item.getTitle());
        TextView tv_official_price = helper.getView(R.id.tv_official_price);
        PriceIntegralLayout ll_price = helper.getView(R.id.ll_price);

        ImageView iv_dear_exclusive = helper.getView(R.id.iv_dear_exclusive);
        ImageView iv_dear_exclusive_line = helper.getView(R.id.iv_dear_exclusive_line);
        ImageView iv_act = helper.getView(R.id.iv_act);
        // A missing price object is replaced by a default-constructed bean, so the bindings below
        // still run.
        PriceObjBean price_object = item.getPrice_object() == null ? new PriceObjBean() : item.getPrice_object();
        ll_price.setData(price_object.getIntegral(), price_object.getPrice());
        // Prices with the exclusive image use dark text "#141922"; all others use "#FC2A52".
        ll_price.setPriceTextColor(Color.parseColor(price_object.showExclusiveImg() ? "#141922" : "#FC2A52"));
        // The exclusive badge drawable is looked up by index in the exclusive_mipmap array, with 0
        // returned if that index has no resource. The TypedArray is recycled immediately after
        // reading.
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(com.dralabex.shihanbainian.businessmodule.homemodule.R.array.exclusive_mipmap);
        iv_dear_exclusive.setImageResource(exclusiveMipmap.getResourceId(price_object.getExclusiveImgIndex(), 0));
        exclusiveMipmap.recycle();
        iv_dear_exclusive.setVisibility(price_object.showExclusiveImg() ? View.VISIBLE : View.GONE);
        iv_act.setVisibility("2".equals(price_object.getPrice_type()) ? View.VISIBLE : View.GONE);
        // Line price type "0" hides the reference price. Type "1" strikes it through and any other
        // type clears the strike flag. Type "3" uses darker text and also shows the exclusive
        // underline image.
        tv_official_price.setText(String.format("¥%s", price_object.getLine_price()));
        tv_official_price.setVisibility("0".equals(price_object.getLine_price_type()) ? View.GONE : View.VISIBLE);
        tv_official_price.setPaintFlags("1".equals(price_object.getLine_price_type()) ? tv_official_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : tv_official_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        tv_official_price.setTextColor(Color.parseColor("3".equals(price_object.getLine_price_type()) ? "#2E2A32" : "#999FAA"));
        iv_dear_exclusive_line.setVisibility("3".equals(price_object.getLine_price_type()) ? View.VISIBLE : View.GONE);
        ll_price.floadSize(0.71f);

        TextView tv_bofang = helper.getView(R.id.tv_bofang);
        tv_bofang.setTypeface(getTypeface());
        ImageView iv_tag_new = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        View shqinglayout = helper.getView(R.id.ll_shouqing);

        TextView tv_money_earn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        View ll_money_earn = helper.getView(R.id.ll_money_earn);
        LinearLayout ll_double_earn = helper.getView(R.id.ll_double_earn);

        // An empty commission, or one that parses to 0 such as "0.00", hides both earn badges.
        if (TextUtils.isEmpty(item.getCommission()) || 0 == Double.valueOf(item.getCommission())) {
            ll_money_earn.setVisibility(View.GONE);
            ll_double_earn.setVisibility(View.GONE);
        } else {
            ll_money_earn.setVisibility(View.VISIBLE);
            tv_money_earn.setText(item.getCommission());
            // A positive double commission replaces the single badge with the double badge. For
            // example, commission "1.5" with double "3" shows only the double badge, reading "赚3".
            if (!TextUtils.isEmpty(item.getDouble_commission()) && Float.parseFloat(item.getDouble_commission()) > 0) {
                ll_money_earn.setVisibility(View.GONE);
                ll_double_earn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_double_earn, "赚" + item.getDouble_commission());
            } else {
                ll_double_earn.setVisibility(View.GONE);
            }


        }

        // The sold-out overlay shows when stock is zero or negative. When stock is empty, the
        // overlay is hidden.
        if (!TextUtils.isEmpty(item.getStock())) {
            if (Long.valueOf(item.getStock()) <= 0) {
                shqinglayout.setVisibility(View.VISIBLE);
            } else {
                shqinglayout.setVisibility(View.GONE);
            }
        } else {
            shqinglayout.setVisibility(View.GONE);
        }
        // Only the exact string "1" counts as new.
        if ("1".equals(item.isIs_new())) {
            iv_tag_new.setVisibility(View.VISIBLE);
        } else {
            iv_tag_new.setVisibility(View.GONE);
        }

        TextView tv_activity_mj = helper.getView(R.id.tv_activity_mj);

        if (!TextUtils.isEmpty(activityTagName)) {
            tv_activity_mj.setVisibility(View.VISIBLE);
            tv_activity_mj.setText(activityTagName);
        } else {
            tv_activity_mj.setVisibility(View.GONE);
        }
        renderActivityImage(helper, item);

        // A new listener is set on each bind, so it always captures the item currently shown in
        // this holder.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                intent.putExtra("id", item.getProduct_id());

                intent.putExtra("source_page", strings.length > 0 ? strings[0] : "");
                intent.putExtra("source_module", strings.length > 1 ? strings[1] : "");
                intent.putExtra("source_element", strings.length > 2 ? strings[2] : "");
                intent.putExtra("key_word", strings.length > 3 ? strings[3] : "");
                intent.putExtra("key_word_type", strings.length > 4 ? strings[4] : "");
                // Header views are subtracted so the first product reports 0. For example, with
                // one header, adapter position 3 reports "2".
                intent.putExtra("source_position", helper.getAdapterPosition() - getHeaderLayoutCount() + "");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Shows the activity icon only when icon_info has both a height and a width. Sizes and margins
     * are scaled by the item's ratio, so a width of 100 at ratio 0.5 gives 50 px. An empty margin
     * string counts as 0.
     */
    private void renderActivityImage(BaseViewHolder helper, ProductHomeMessage message) {

        // Each rule and margin is reset before it is applied, because a recycled view would
        // otherwise keep the previous item's alignment.
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        if (message.getIcon_info() != null && !TextUtils.isEmpty(message.getIcon_info().iconHeight) && !TextUtils.isEmpty(message.getIcon_info().iconWidth)) {
            int marginLeft = (int) (parseMargin(message.getIcon_info().iconLeftMargin) * message.getRatio());
            int marginTop = (int) (parseMargin(message.getIcon_info().iconTopMargin) * message.getRatio());
            int marginBottom = (int) (parseMargin(message.getIcon_info().iconBottomMargin) * message.getRatio());
            ViewTransformUtil.glideImageView(mContext, message.getIcon_info().iconImage, iv_activity, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
            iv_activity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
            layoutParams.height = (int) (Integer.valueOf(message.getIcon_info().iconHeight) * message.getRatio());
            layoutParams.width = (int) (Integer.valueOf(message.getIcon_info().iconWidth) * message.getRatio());
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.setMargins(0, 0, 0, 0);
            // Type "1" aligns the icon's bottom with the product image and its left with the
            // parent. Type "2" aligns only the left. Any other value leaves the icon unaligned
            // with zero margins. The right margin is always 0.
            switch (message.getIcon_info().iconMarginType) {
                case "1":
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(marginLeft, marginTop, 0, marginBottom);
                    break;
                case "2":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(marginLeft, marginTop, 0, marginBottom);
                    break;
            }
            iv_activity.setLayoutParams(layoutParams);
        } else {
            iv_activity.setVisibility(View.GONE);
        }

    }

    /**
     * Empty or null gives 0; any other text must be an integer.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
