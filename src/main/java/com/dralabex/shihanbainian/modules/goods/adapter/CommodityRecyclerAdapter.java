/*
 * Binds a product card for a two-column grid. For each product it sets a square cover image,
 * promotion tag labels, overseas and shop badges, the price block with its styled line price,
 * commission labels, a sold-out overlay and an activity icon scaled to the card width. Cell width
 * is computed once, in the constructor. The tracking strings and the share-earn flag are set by
 * callers and read on each bind and each click. Every visibility, rule and paint flag is set in
 * both directions, so a recycled view does not keep state from its previous product. Tapping a
 * card routes to the product detail page.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.CommodityOversea;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ProductTag;
import com.dralabex.shihanbainian.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommodityRecyclerAdapter extends BaseQuickAdapter<ProductMessage, BaseViewHolder> {

    /**
     * Tracking values read by position as source page, module and element. Any missing position is
     * sent as an empty string.
     */
    private String[] strings = new String[0];
    private int width;
    private boolean isShareEarn;

    /**
     * Passing fewer than three values leaves the later tracking fields empty on click.
     */
    public void setStrings(String... strings) {
        this.strings = strings;
    }

    public CommodityRecyclerAdapter() {
        super(R.layout.item_good);
        // Two columns with 16 dp on each side and a 9 dp gap. For example, if the screen is 1080
        // px and dp2px(41) is 123 px, then width = (1080 − 123) / 2 = 478.5, truncated to 478.
        width = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16 + 16 + 9)) / 2f);
        isShareEarn = false;
    }

    /**
     * Changes how every card is bound from then on: it shows share_earn and restyles the title and
     * price.
     */
    public void setShareEarn(boolean shareEarn) {
        isShareEarn = shareEarn;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMessage item) {
        TextView tv_coin_deduct = helper.getView(R.id.tv_coin_deduct);
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_goods.getLayoutParams();
        // The cover is forced square at the cell width on every bind.
        layoutParams.height = width;
        layoutParams.width = width;
        ViewTransformUtil.glideImageView(mContext, item.getImage(), iv_goods, new Transformation[]{new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults);

        TextView textView = helper.getView(R.id.tv_activity_mj);
        //商品标签数据 type 3满减,4买赠,5返虎牙币
        String activityMjLabel = "";
        String activityLabel = "";
        String huyabiName = "";
        List<ProductTag> tags = item.getTags();
        // Only tag types 3, 4 and 5 are kept. If a type appears more than once, the last tag of
        // that type wins.
        if (tags != null && tags.size() > 0) {
            for (ProductTag tag : tags) {
                if ("3".equals(tag.getType())) {
                    activityMjLabel = tag.getName();
                } else if ("4".equals(tag.getType())) {
                    activityLabel = tag.getName();
                } else if ("5".equals(tag.getType())) {
                    huyabiName = tag.getName();
                }
            }
        }
        if (!TextUtils.isEmpty(huyabiName)) {
            tv_coin_deduct.setText(huyabiName);
            tv_coin_deduct.setVisibility(View.VISIBLE);
        } else {
            tv_coin_deduct.setVisibility(View.GONE);
        }
        if (item.isHas_video()) {
            helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_video).setVisibility(View.GONE);
        }
        TextView buygiveaway = helper.getView(R.id.buy_giveaway);
        // The buy-giveaway label is hidden only when all four are present: the giveaway label, the
        // price tag, a non-empty deduction rate, and the full-reduction label. Otherwise it is
        // shown exactly when the giveaway label is non-empty.
        if (TextUtils.isEmpty(activityLabel) || item.getPriceTagBean() == null || TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag()) || TextUtils.isEmpty(activityMjLabel)) {
            buygiveaway.setVisibility(TextUtils.isEmpty(activityLabel) ? View.GONE : View.VISIBLE);
            buygiveaway.setText(TextUtils.isEmpty(activityLabel) ? "" : activityLabel);
        } else {
            buygiveaway.setVisibility(View.GONE);
        }

        //海外直供角标
        String countryName = "";
        String countryLogo = "";
        String overseaType = "";
        CommodityOversea oversea = item.getOversea();
        // With no oversea data, all three values stay empty, so the country name and logo are
        // hidden below.
        if (oversea != null) {
            countryName = oversea.getCountry_name();
            countryLogo = oversea.getCountry_logo();
            overseaType = oversea.getTag();
        }

        TextView tvCountry = helper.itemView.findViewById(R.id.overseas_direct_mail_name);
        ImageView ivCountry = helper.itemView.findViewById(R.id.overseas_direct_mail_icon);
        ImageView ivStore = helper.itemView.findViewById(R.id.iv_store);
        //国家名称
        if (!TextUtils.isEmpty(countryName)) {
            tvCountry.setVisibility(View.VISIBLE);
            helper.setText(R.id.overseas_direct_mail_name, TextUtils.isEmpty(countryName) ? "" : countryName);
            TextView tvGlobal = helper.getView(R.id.overseas_direct_mail_name);
            // Tag "2" limits the country name to 4 ems; any other tag allows 20.
            tvGlobal.setMaxEms(!TextUtils.isEmpty(overseaType) && "2".equals(overseaType) ? 4 : 20);
        } else {
            tvCountry.setVisibility(View.GONE);
        }
        //国家logo
        if (!TextUtils.isEmpty(countryLogo)) {
            ivCountry.setVisibility(View.VISIBLE);
            // Crops the logo to a circle with a zero-width white border.
            ViewTransformUtil.glideImageView(mContext, countryLogo, ivCountry, new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)), R.mipmap.defaults);
        } else {
            ivCountry.setVisibility(View.GONE);
        }
        //店铺logo
        if (!TextUtils.isEmpty(item.getShop_icon())) {
            ivStore.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, item.getShop_icon(), ivStore, new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
        } else {
            ivStore.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvOfficialPrice = helper.getView(R.id.tv_official_price);
        PriceIntegralLayout priceLayout = helper.getView(R.id.ll_price);
        ImageView iconExclusive = helper.getView(R.id.iv_dear_exclusive);
        ImageView iconExclusiveLine = helper.getView(R.id.iv_dear_exclusive_line);
        ImageView iconAct = helper.getView(R.id.iv_act);

        // A missing price object is replaced by a default bean, so the price calls below have an
        // object to work on.
        PriceObjBean bean = item.getPrice_object() == null ? new PriceObjBean() : item.getPrice_object();

        priceLayout.setData(bean.getIntegral(), bean.getPrice());
        // Products with the exclusive image get dark price text; all others get red.
        priceLayout.setPriceTextColor(Color.parseColor(bean.showExclusiveImg() ? "#141922" : "#FC2A52"));
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        // The image index comes from the price bean. If the array has no resource at that index,
        // the fallback 0 is used.
        iconExclusive.setImageResource(exclusiveMipmap.getResourceId(bean.getExclusiveImgIndex(), 0));
        // A TypedArray must be recycled after use.
        exclusiveMipmap.recycle();
        iconExclusive.setVisibility(bean.showExclusiveImg() ? View.VISIBLE : View.GONE);
        iconAct.setVisibility("2".equals(bean.getPrice_type()) ? View.VISIBLE : View.GONE);
        // line_price_type decides the style. "0" hides the line price. "1" strikes it through. Any
        // other value clears the strike flag left over from earlier binds. "3" also uses the
        // darker color and shows the exclusive line icon.
        tvOfficialPrice.setText(String.format("¥%s", bean.getLine_price()));
        tvOfficialPrice.setVisibility("0".equals(bean.getLine_price_type()) ? View.GONE : View.VISIBLE);
        tvOfficialPrice.setPaintFlags("1".equals(bean.getLine_price_type()) ? tvOfficialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : tvOfficialPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tvOfficialPrice.setTextColor(Color.parseColor("3".equals(bean.getLine_price_type()) ? "#2E2A32" : "#999FAA"));
        iconExclusiveLine.setVisibility("3".equals(bean.getLine_price_type()) ? View.VISIBLE : View.GONE);

        priceLayout.floadSize(0.71f);

        TextView tvBofang = helper.getView(R.id.tv_bofang);
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        tvBofang.setTypeface(iconfont);

        ImageView ivActivity = helper.getView(R.id.iv_activity);
        ImageView ivTagNew = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        View shouqingLayout = helper.getView(R.id.ll_shouqing);

        TextView tv_money_earn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        View llMoneyEarn = helper.getView(R.id.ll_money_earn);
        LinearLayout llDoubleEarn = helper.getView(R.id.ll_double_earn);
        // An empty or numerically zero commission hides both earn labels.
        if (TextUtils.isEmpty(item.getCommission()) || 0 == Double.valueOf(item.getCommission())) {
            llMoneyEarn.setVisibility(View.GONE);
            llDoubleEarn.setVisibility(View.GONE);
        } else {
            llMoneyEarn.setVisibility(View.VISIBLE);
            tv_money_earn.setText(item.getCommission());

            // A positive double commission replaces the single label. For example, commission "5"
            // with double "10" shows only the double label, reading 赚10; with double "0" only the
            // single label shows 5.
            if (TextUtils.isEmpty(item.getDouble_commission()) || !(Float.parseFloat(item.getDouble_commission()) > 0)) {
                llDoubleEarn.setVisibility(View.GONE);
            } else {
                llMoneyEarn.setVisibility(View.GONE);
                llDoubleEarn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_double_earn, "赚" + item.getDouble_commission());
            }
        }
        // With no stock value, the sold-out overlay is hidden.
        shouqingLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getStock())) {
            // Zero or negative stock shows the sold-out overlay.
            if (Long.valueOf(item.getStock()) <= 0) {
                shouqingLayout.setVisibility(View.VISIBLE);
            } else {
                shouqingLayout.setVisibility(View.GONE);
            }
        }
        if (item.isIs_new()) {
            ivTagNew.setVisibility(View.VISIBLE);
        } else {
            ivTagNew.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(activityMjLabel)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(activityMjLabel);
        } else {
            textView.setVisibility(View.GONE);
        }
        // Icon sizes and margins are given in the server image's pixels and are scaled to the card
        // width. For example, with width 478 and image_width "750", scale ≈ 0.637, so an
        // iconHeight of "100" becomes 63 px.
        double scale = 1f;
        if (!TextUtils.isEmpty(item.getImage_width())) {
            scale = width / Double.parseDouble(item.getImage_width());
        }
        // Only height and width are checked for emptiness. An empty margin counts as 0.
        if (item.getIconInfo() != null && !TextUtils.isEmpty(item.getIconInfo().iconHeight) && !TextUtils.isEmpty(item.getIconInfo().iconWidth)) {
            int marginLeft = (int) (parseMargin(item.getIconInfo().iconLeftMargin) * scale);
            int marginTop = (int) (parseMargin(item.getIconInfo().iconTopMargin) * scale);
            int marginBottom = (int) (parseMargin(item.getIconInfo().iconBottomMargin) * scale);
            ViewTransformUtil.glideImageView(mContext, item.getIconInfo().iconImage, ivActivity, R.mipmap.defaults);
            ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            params.height = (int) (Integer.valueOf(item.getIconInfo().iconHeight).intValue() * scale);
            params.width = (int) (Integer.valueOf(item.getIconInfo().iconWidth).intValue() * scale);
            // Passing 0 removes a rule. Clearing the rules and margins first drops any placement
            // left from the view's previous product.
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.setMargins(0, 0, 0, 0);
            // Type "1" pins the icon to the cover's bottom edge at the left. Type "2" places it at
            // the parent's left, offset from the top. Any other value leaves no rules and zero
            // margins.
            switch (item.getIconInfo().iconMarginType) {
                case "1":
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(marginLeft, marginTop, 0, marginBottom);
                    break;
                case "2":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(marginLeft, marginTop, 0, marginBottom);
                    break;
            }
            ivActivity.setLayoutParams(params);
        } else {
            ivActivity.setVisibility(View.GONE);
        }
        // BaseViewHolder.setGone shows the view when the flag is true and hides it when false.
        helper.setGone(R.id.share_earn, isShareEarn);
        if (isShareEarn) {
            // Share-earn mode removes the top margin above the user row, forces the dark price
            // color and fixes the title at two lines.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) helper.getView(R.id.ll_user).getLayoutParams();
            layoutParams1.topMargin = 0;
            priceLayout.setPriceTextColor(Color.parseColor("#141922"));

            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setLines(2);
            tv_title.setMaxLines(2);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/goods/CommodityDetailActivity")
                        .withString("source_page", strings.length > 0 ? strings[0] : "")
                        .withString("source_module", strings.length > 1 ? strings[1] : "")
                        .withString("source_element", strings.length > 2 ? strings[2] : "")
                        .withString("source_position", helper.getAdapterPosition() - getHeaderLayoutCount() + "")
                        .withString("id", item.getProduct_id()).navigation();
            }
        });
    }

    /**
     * Empty or null gives 0; any other text must parse as an int, or parseInt throws
     * NumberFormatException.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
