/*
 * Binds each ProductBean to an item_good card. It makes the product image a square half the screen
 * wide, then shows or hides the tag, country, shop, price, commission, sold-out, new and reduce
 * views from the bean's fields. It also scales an optional corner icon to that image. Each of
 * these views gets its visibility set in both branches, so a holder reused from an earlier item
 * never keeps a stale view. Tapping a card opens CommodityDetailActivity with the product id, the
 * position less headers, and up to five source strings given earlier through setStrings.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.Intent;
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

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.goods.ShPriceObjBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommonGoodsRecyclerAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * Starts empty, so the click handler's length checks put "" into every extra that has no
     * string.
     */
    private String[] strings = new String[0];
    /**
     * Side length in px of the square image: (screen width − 41dp) / 2, truncated. For example, on
     * a 1080px screen at 3x density, dp2px(41)=123 gives (1080−123)/2 = 478. The icon scale below
     * also uses it.
     */
    private int width = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 2.f);

    public CommonGoodsRecyclerAdapter() {
        super(R.layout.item_good);
    }

    /**
     * Positions map to source_page, source_module, source_element, key_word and key_word_type.
     * Passing fewer strings leaves the later extras empty. The handler reads the array at click
     * time, so a new call also affects cards that are already bound.
     */
    public void setStrings(String... strings) {
        this.strings = strings;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductBean item) {
        /*全局 抵扣标签*/
        TextView tvCoinDeduct = helper.getView(R.id.tv_coin_deduct);
        // The deduction label shows only when the price tag bean exists and its rate tag is
        // non-empty.
        if (item.getPriceTagBean() != null && !TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag())) {
            tvCoinDeduct.setText(item.getPriceTagBean().getDeduction_rate_tag());
            tvCoinDeduct.setVisibility(View.VISIBLE);
        } else {
            tvCoinDeduct.setVisibility(View.GONE);
        }
        // The layout params are set to width × width before loading, so every card's image is the
        // same square.
        ImageView ivGoods;
        ((RelativeLayout.LayoutParams) (ivGoods = helper.getView(R.id.iv_goods)).getLayoutParams()).height = width;
        ((RelativeLayout.LayoutParams) ivGoods.getLayoutParams()).width = width;
        // The image is center-cropped first, then only its top corners are rounded by 7dp, with
        // R.mipmap.defaults as the placeholder.
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), ivGoods,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults);

        TextView tvBuyGiveaway = helper.getView(R.id.buy_giveaway);
        // When sh_tag, the deduction tag and the meet-reduce name are all present, the giveaway
        // label is hidden. Otherwise it shows exactly when sh_tag is non-empty.
        if (!TextUtils.isEmpty(item.getSh_tag()) && item.getPriceTagBean() != null &&
                !TextUtils.isEmpty(item.getPriceTagBean().getDeduction_rate_tag()) && !TextUtils.isEmpty(item.getSh_meet_reduce_name())) {
            tvBuyGiveaway.setVisibility(View.GONE);
        } else {
            tvBuyGiveaway.setVisibility(!TextUtils.isEmpty(item.getSh_tag()) ? View.VISIBLE : View.GONE);
            tvBuyGiveaway.setText(TextUtils.isEmpty(item.getSh_tag()) ? "" : item.getSh_tag());
        }

        TextView tvOverseasName = helper.itemView.findViewById(R.id.overseas_direct_mail_name);
        ImageView mOverseasDirectMailIcon = helper.itemView.findViewById(R.id.overseas_direct_mail_icon);
        ImageView ivStore = helper.itemView.findViewById(R.id.iv_store);
        //直邮
        if (!TextUtils.isEmpty(item.getSh_country())) {
            tvOverseasName.setVisibility(View.VISIBLE);
            // The 4-em limit applies only when sh_send_type is exactly "2"; an empty or any other
            // send type allows 20 ems.
            helper.setText(R.id.overseas_direct_mail_name, TextUtils.isEmpty(item.getSh_country()) ? "" : item.getSh_country());
            //国家名字最多显示4个字
            ((TextView) helper.getView(R.id.overseas_direct_mail_name)).setMaxEms(TextUtils.isEmpty(item.getSh_send_type()) || !"2".equals(item.getSh_send_type()) ? 20 : 4);
        } else {
            tvOverseasName.setVisibility(View.GONE);
        }
        //国旗
        if (!TextUtils.isEmpty(item.getSh_country_logo())) {
            mOverseasDirectMailIcon.setVisibility(View.VISIBLE);
            // The flag is cropped to a circle with a zero-width white border.
            ViewTransformUtil.glideImageView(mContext, item.getSh_country_logo(), mOverseasDirectMailIcon,
                    new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)), R.mipmap.defaults);
        } else {
            mOverseasDirectMailIcon.setVisibility(View.GONE);
        }
        //店铺logo
        if (!TextUtils.isEmpty(item.getSh_shop_icon())) {
            ivStore.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, item.getSh_shop_icon(), ivStore,
                    new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);

        } else {
            ivStore.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_title, item.getSh_name());
        TextView tvOfficalPrice = helper.getView(R.id.tv_official_price);
        PriceIntegralLayout llPrice = helper.getView(R.id.ll_price);
        ImageView ivDearExclusive = helper.getView(R.id.iv_dear_exclusive);
        ImageView ivDearExclusiveLine = helper.getView(R.id.iv_dear_exclusive_line);
        ImageView ivAct = helper.getView(R.id.iv_act);
        // A missing price object is replaced by an empty ShPriceObjBean, so the getters below
        // never run on a null bean.
        ShPriceObjBean tempPrice = item.getSh_price_object() == null ? new ShPriceObjBean() : item.getSh_price_object();
        //现在价格&积分
        llPrice.setData(tempPrice.getSh_integral(), tempPrice.getSh_price());
        // Exclusive prices are drawn in dark text and all others in red.
        llPrice.setPriceTextColor(Color.parseColor(tempPrice.showExclusiveImg() ? "#141922" : "#FC2A52"));
        // The resource id is looked up by getExclusiveImgIndex, with 0 if that slot has none.
        // recycle() must follow, because a TypedArray has to be returned once read.
        TypedArray exclusiveMipmap = mContext.getResources().obtainTypedArray(R.array.exclusive_mipmap);
        ivDearExclusive.setImageResource(exclusiveMipmap.getResourceId(tempPrice.getExclusiveImgIndex(), 0));
        exclusiveMipmap.recycle();
        ivDearExclusive.setVisibility(tempPrice.showExclusiveImg() ? View.VISIBLE : View.GONE);
        //活动商品图片显示
        ivAct.setVisibility("2".equals(tempPrice.getSh_price_type()) ? View.VISIBLE : View.GONE);

        //原价
        tvOfficalPrice.setText(String.format("¥%s", tempPrice.getSh_line_price()));
        // Line-price types: "0" hides it, "1" strikes it through, and "3" darkens it and shows the
        // exclusive line image. Any other value, null included, shows it plain in grey.
        tvOfficalPrice.setVisibility("0".equals(tempPrice.getSh_line_price_type()) ? View.GONE : View.VISIBLE);
        // The flag is OR'ed in or masked out rather than only added, so a reused view loses the
        // strikethrough from a type "1" item.
        tvOfficalPrice.setPaintFlags("1".equals(tempPrice.getSh_line_price_type()) ? tvOfficalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : tvOfficalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tvOfficalPrice.setTextColor(Color.parseColor("3".equals(tempPrice.getSh_line_price_type()) ? "#2E2A32" : "#999FAA"));
        ivDearExclusiveLine.setVisibility("3".equals(tempPrice.getSh_line_price_type()) ? View.VISIBLE : View.GONE);

        llPrice.floadSize(0.71f);

        TextView textView = helper.getView(R.id.tv_bofang);
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        textView.setTypeface(iconfont);
        final ImageView ivActivity = helper.getView(R.id.iv_activity);
        final ImageView ivTagNews = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        final View llShouqing = helper.getView(R.id.ll_shouqing);
        final TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        final View llMoneyEarn = helper.getView(R.id.ll_money_earn);
        final LinearLayout llDoubleEarn = helper.getView(R.id.ll_double_earn);
        ivStore = helper.getView(R.id.iv_store);
        if (!TextUtils.isEmpty(item.getSh_shop_icon())) {
            ViewTransformUtil.glideImageView(mContext, item.getSh_shop_icon(), ivStore,
                    new Transformation[]{new CenterCrop()}, R.mipmap.defaults_1);
            ivStore.setVisibility(View.VISIBLE);
        } else {
            ivStore.setVisibility(View.GONE);
        }
        // An empty commission, or one that parses to 0 such as "0.00", hides both earn views. A
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(item.getSh_partner_commission()) || 0.0 == Double.valueOf(item.getSh_partner_commission())) {
            llMoneyEarn.setVisibility(View.GONE);
            llDoubleEarn.setVisibility(View.GONE);
        } else {
            llMoneyEarn.setVisibility(View.VISIBLE);
            tvMoneyEarn.setText(item.getSh_partner_commission());

            // A positive double commission replaces the single earn view with the double one,
            // whose text is 赚 followed by the raw string.
            if (!TextUtils.isEmpty(item.getSh_double_partner_commission())
                    && Float.parseFloat(item.getSh_double_partner_commission()) > 0) {
                llMoneyEarn.setVisibility(View.GONE);
                llDoubleEarn.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_double_earn, "赚" + item.getSh_double_partner_commission());
            } else {
                llDoubleEarn.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(item.getSh_stock())) {
            // The sold-out overlay shows when stock parses to 0 or less, for example "0" or "-3".
            // An empty stock hides it, and a non-integer string throws.
            if (Long.valueOf(item.getSh_stock()) <= 0) {
                llShouqing.setVisibility(View.VISIBLE);
            } else {
                llShouqing.setVisibility(View.GONE);
            }
        } else {
            llShouqing.setVisibility(View.GONE);
        }
        // Only the exact string "1" marks a product as new.
        if ("1".equals(item.getSh_is_new())) {
            ivTagNews.setVisibility(View.VISIBLE);
        } else {
            ivTagNews.setVisibility(View.GONE);
        }
        // 满减活动
        TextView tvActivityMj = helper.getView(R.id.tv_activity_mj);
        if (!TextUtils.isEmpty(item.getSh_meet_reduce_name())) {
            tvActivityMj.setVisibility(View.VISIBLE);
            tvActivityMj.setText(item.getSh_meet_reduce_name());
        } else {
            tvActivityMj.setVisibility(View.GONE);
        }
        // Scale maps icon sizes given against the source image width onto the displayed width.
        // With width 478 and sh_image_width "750", scale is 0.637, so a 120×60 icon becomes 76×38.
        // With no image width, scale stays 1 and the raw values are used as px.
        double scale = 1;
        if (!TextUtils.isEmpty(item.getSh_image_width())) {
            scale = (width) / Double.parseDouble(item.getSh_image_width());
        }
        // The icon is hidden unless the info and both its height and width are present. The margin
        // fields are parsed with Integer.parseInt, so they must be integer strings.
        if (item.getSh_icon_info() == null || TextUtils.isEmpty(item.getSh_icon_info().shIconHeight) || TextUtils.isEmpty(item.getSh_icon_info().shIconWidth)) {
            ivActivity.setVisibility(View.GONE);
        } else {
            //活动角标
            int top = (int) (scale * Integer.parseInt(item.getSh_icon_info().shIconLeftMargin));
            // Through setMargins(top, left, 0, right) below, shIconLeftMargin becomes the left
            // margin, shIconTopMargin the top and shIconBottomMargin the bottom, each times scale.
            int left = (int) (scale * Integer.parseInt(item.getSh_icon_info().shIconTopMargin));
            int right = (int) (scale * Integer.parseInt(item.getSh_icon_info().shIconBottomMargin));
            ViewTransformUtil.glideImageView(mContext, item.getSh_icon_info().shIconImage, ivActivity, R.mipmap.defaults);
            ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            params.height = (int) (scale * Integer.valueOf(item.getSh_icon_info().shIconHeight));
            params.width = (int) (scale * Integer.valueOf(item.getSh_icon_info().shIconWidth));
            //清零
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            // A rule value of 0 removes that rule. The params travel with the reused view, so
            // without this reset a type "2" item would keep ALIGN_BOTTOM from an earlier type "1"
            // item.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.setMargins(0, 0, 0, 0);
            //配置
            switch (item.getSh_icon_info().shIconMarginType) {
                // "1" pins the icon to the bottom-left of iv_goods. "2" pins it only to the
                // parent's left, so it sits from the top. Any other type keeps the cleared rules
                // and zero margins.
                case "1":
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(top, left, 0, right);
                    break;
                case "2":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(top, left, 0, right);
                    break;
            }
            // Reassigning the params requests a new layout, so the size and rule changes take
            // effect.
            ivActivity.setLayoutParams(params);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                // The id and the source strings travel as String extras read from the holder's
                // item at click time.
                intent.putExtra("id", item.getSh_id());
                intent.putExtra("source_page", strings.length > 0 ? strings[0] : "");
                intent.putExtra("source_module", strings.length > 1 ? strings[1] : "");
                intent.putExtra("source_element", strings.length > 2 ? strings[2] : "");
                intent.putExtra("key_word", strings.length > 3 ? strings[3] : "");
                intent.putExtra("key_word_type", strings.length > 4 ? strings[4] : "");
                // Headers are subtracted so the first product reports "0". For example, with one
                // header, adapter position 1 becomes "0". The position is computed at click time,
                // so it reflects later moves.
                intent.putExtra("source_position",  (helper.getAdapterPosition() - getHeaderLayoutCount()) + "");
                mContext.startActivity(intent);
            }
        });
    }
}
