/*
 * Binds purchase product beans to list rows, one row per bean, through BaseQuickAdapter's convert
 * callback. Each row shows a rounded product image, a gift icon shared by all rows, a title that
 * may start with drawn tag labels, optional again-buy and share lines, and a price, and the bottom
 * divider is hidden on the last row. Tag labels are made by laying out a throwaway TextView off
 * screen, copying its drawing cache into a bitmap, and placing that bitmap as an image span over
 * tag characters put in front of the title. The select control is registered as a child click, so
 * taps on it go to the adapter's item-child click listener rather than being handled here.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.purchase.PurchaseProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PurchaseProductAdapter extends BaseQuickAdapter<PurchaseProductBean, PurchaseProductAdapter.ViewHolder> {

    /**
     * One icon URL for every row; it starts empty, and only rows bound after setGift_icon show a
     * new value because the setter does not rebind anything.
     */
    private String gift_icon = "";

    public PurchaseProductAdapter() {
        super(R.layout.item_purchase);
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    @Override
    protected void convert(ViewHolder helper, PurchaseProductBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getImage(), helper.itemPurchaseImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);

        ViewTransformUtil.glideImageView(mContext, gift_icon, helper.itemPurchaseLogo, R.color.transparent);


        // Tag spans are needed when a gift label or the combination flag is present; otherwise the
        // plain setText also replaces any spans a recycled row still holds.
        if (!TextUtils.isEmpty(item.getGift_text()) || item.isIs_combination()) {
            setTextTag(helper.itemPurchaseName, item.getGift_text(), item.getTitle(), item.isIs_combination());
        } else {
            helper.itemPurchaseName.setText(item.getTitle());
        }
        String again_buy = item.getGrand_text();

        String total_num = item.getShare_text();
        // The again-buy block appears only with non-empty grand text; TextUtils.isEmpty treats
        // null and "" alike.
        if (!TextUtils.isEmpty(again_buy)) {
            helper.viewPurchaseAgainBuy.setVisibility(View.VISIBLE);

            helper.itemPurchaseHeadAgainBuy.setText(again_buy);
            if (!TextUtils.isEmpty(item.getNext_price_desc())) {
                helper.viewPurchaseLine.setVisibility(View.VISIBLE);
                helper.itemPurchaseAgainBuy.setText(String.format(" %s", item.getNext_price_desc()));

                // With a next-price description the two texts are padded toward the divider: grand
                // text "A" and description "B" read "A ", divider, " B". The earlier unpadded
                // setText is what a row without a description keeps, so a recycled row loses old
                // padding.
                helper.itemPurchaseHeadAgainBuy.setText(String.format("%s ", again_buy));
            } else {
                helper.viewPurchaseLine.setVisibility(View.GONE);
            }
        } else {
            helper.viewPurchaseAgainBuy.setVisibility(View.GONE);
        }
        // Share text gets its own line, hidden when null or empty so recycled rows do not show a
        // stale value.
        if (!TextUtils.isEmpty(total_num)) {
            helper.itemPurchaseTotalNum.setVisibility(View.VISIBLE);
            helper.itemPurchaseTotalNum.setText(total_num);
        } else {
            helper.itemPurchaseTotalNum.setVisibility(View.GONE);
        }


        // Only the last row hides its bottom divider: with 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE.
        helper.itemPurchaseLine.setVisibility(helper.getAdapterPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);

        String price = new StringBuffer("¥ ").append(item.getPrice()).toString();
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new RelativeSizeSpan(0.57f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (item.getPrice().contains(".")) {
            int dotIndex = price.indexOf(".");
            spannableString.setSpan(new RelativeSizeSpan(0.71f), dotIndex, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        helper.itemPurchasePrice.setData("0", item.getPrice());
        // Registers the select view as a child click target; BaseQuickAdapter reports taps on it
        // to its item-child click listener together with the row position.
        helper.addOnClickListener(R.id.item_purchase_select);

    }

    /**
     * 处理条目Title展示
     *
     * @param tv
     * @param gift_text
     * @param title
     * @param is_combination
     */
    private void setTextTag(TextView tv, String gift_text, String title, boolean is_combination) {
        // The text is built as gift label, then the combination word, then the title, because the
        // image spans below cover exactly those leading characters: gift "GIFT" with the
        // combination flag puts the gift image over 0..4 and the combination image over 4..7.
        StringBuffer text = new StringBuffer();
        if (!TextUtils.isEmpty(gift_text)) {
            text.append(gift_text);
        }

        if (is_combination) {
            text.append("组合品");
        }
        text.append(title);
        SpannableString spannableString = new SpannableString(text.toString());
        if (!TextUtils.isEmpty(gift_text)) {
            TextView tagTextView = new TextView(mContext);
            tagTextView.setText(gift_text);
            tagTextView.setTextSize(10);
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            tagTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13)));

            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setIncludeFontPadding(false);
            tagTextView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tagTextView.setBackgroundResource(R.drawable.bg_purchase_tag);
            // Measured without limits and laid out at the measured size so getWidth and getHeight
            // are non-zero and the drawing cache has content; the label is never attached to a
            // window.
            tagTextView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            tagTextView.layout(0, 0, tagTextView.getMeasuredWidth(), tagTextView.getMeasuredHeight());
            tagTextView.buildDrawingCache();
            Bitmap bitmap = tagTextView.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
            spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3)), 0, gift_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (is_combination) {
            // the combination tag follows the gift tag, which may be absent
            int tagStart = TextUtils.isEmpty(gift_text) ? 0 : gift_text.length();
            // Same off-screen rendering as the gift label, with the fixed combination word as text
            // and a gradient background.
            TextView tagTextView = new TextView(mContext);
            tagTextView.setText("组合品");
            tagTextView.setTextSize(10);
            tagTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            tagTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13)));
            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setIncludeFontPadding(false);
            tagTextView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tagTextView.setBackgroundResource(R.drawable.shape_radius_gradient_ff9a01);
            tagTextView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            tagTextView.layout(0, 0, tagTextView.getMeasuredWidth(), tagTextView.getMeasuredHeight());
            tagTextView.buildDrawingCache();
            Bitmap bitmap = tagTextView.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
            // The end index is tagStart plus 3, the length of the combination word, so with no
            // gift label the span covers 0..3.
            spannableString.setSpan(new CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3)), tagStart, tagStart + "组合品".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
        tv.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Row holder; every annotated id must exist in the item layout, since binding requires each
     * one.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_purchase_img)
        ImageView itemPurchaseImg;
        @BindView(R.id.item_purchase_logo)
        ImageView itemPurchaseLogo;
        @BindView(R.id.item_purchase_name)
        TextView itemPurchaseName;
        @BindView(R.id.ll_purchase_again_buy)
        View viewPurchaseAgainBuy;
        @BindView(R.id.item_purchase_head_again_buy)
        TextView itemPurchaseHeadAgainBuy;
        @BindView(R.id.view_purchase_line)
        View viewPurchaseLine;
        @BindView(R.id.item_purchase_again_buy)
        TextView itemPurchaseAgainBuy;
        @BindView(R.id.item_purchase_total_num)
        TextView itemPurchaseTotalNum;
        @BindView(R.id.item_purchase_select)
        View itemPurchaseSelect;
        @BindView(R.id.item_purchase_price_desc)
        TextView itemPurchasePriceDesc;
        @BindView(R.id.item_purchase_price)
        PriceIntegralLayout itemPurchasePrice;
        @BindView(R.id.item_purchase_line)
        View itemPurchaseLine;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class; the returned
            // Unbinder is not kept, so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, view);
        }



    }
}
