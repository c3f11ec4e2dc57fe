/*
 * Fills item_dealer_product_manager rows from DealerProductItemBean entries. The name gets image
 * tags for product type "4" or combination items. Product biz type "2" shows the view_dealer block
 * with sales, price and freight; any other type shows the view_other block, where floatSize
 * shrinks the decimal part of the price. Clicks on several child views are registered so that the
 * adapter's child-click listener handles them.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerProductItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DealerProductManagerAdapter extends BaseQuickAdapter<DealerProductItemBean, BaseViewHolder> {

    public DealerProductManagerAdapter() {
        super(R.layout.item_dealer_product_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductItemBean item) {
        ViewTransformUtil.glideImageView(mContext,
                item.getImage(),
                (ImageView) helper.getView(R.id.item_dealer_manager_image),
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)},R.mipmap.defaults);
        TextView name = helper.getView(R.id.item_dealer_manager_name);
        //是否是礼包
        if ("4".equals(item.getProduct_type()) || item.isIs_combination()) {
            setTextTag(name, item.getName(), "4".equals(item.getProduct_type()) ? "礼包" : "", item.isIs_combination());
        } else {
            name.setText(item.getName());
        }
        //加入代理还是后台商品
        if ("2".equals(item.getProduct_biz_type())) {//加入代理
            helper.setVisible(R.id.view_dealer, true);
            helper.setVisible(R.id.view_other, false);
            helper.setText(R.id.item_dealer_manager_total_sold, "总销量 " + item.getTotal_sold())
                    .setText(R.id.item_dealer_manager_my_sold, item.getMy_sold())
                    .setText(R.id.item_dealer_manager_price, String.format("¥%s", item.getPrice()))
                    .setText(R.id.item_dealer_manager_desc, String.format("运费 %s", !TextUtils.isEmpty(item.getDelivery_name()) ? item.getDelivery_name() : "未添加运费模板"))
                    .setTextColor(R.id.item_dealer_manager_desc, Color.parseColor(TextUtils.isEmpty(item.getDelivery_name()) ? "#7399e5" : "#ff6809"));
            // The freight label is clickable only in the block that is shown, so the item-child
            // listener sees the id that matches the branch.
            helper.addOnClickListener(R.id.item_dealer_manager_desc);
        } else {//后台商品
            // setGone with false makes view_dealer GONE, while the other branch hides view_other
            // with setVisible, which keeps its space.
            helper.setGone(R.id.view_dealer, false);
            helper.setVisible(R.id.view_other, true);
            TextView price = helper.getView(R.id.item_dealer_other_manager_price);
            Utils.setDin(price, mContext);
            Utils.setDin((TextView) helper.getView(R.id.item_dealer_other_manager_price_unit), mContext);
            // The price shows in the Din face set above, with its decimal part reduced by
            // floatSize.
            floatSize(item.getPrice(), price);
            helper.setText(R.id.item_dealer_other_manager_desc, String.format("运费 %s", !TextUtils.isEmpty(item.getDelivery_name()) ? item.getDelivery_name() : "未添加运费模板"))
                    .setTextColor(R.id.item_dealer_other_manager_desc, Color.parseColor(TextUtils.isEmpty(item.getDelivery_name()) ? "#7399e5" : "#ff6809"));
            helper.addOnClickListener(R.id.item_dealer_other_manager_desc);
        }

        // These four child views are clickable whichever block is shown.
        helper.addOnClickListener(R.id.item_dealer_manager_shipping)
        .addOnClickListener(R.id.item_dealer_manager_share)
        .addOnClickListener(R.id.item_dealer_manager_preview)
        .addOnClickListener(R.id.item_dealer_manager_image);




    }

    /**
     * Shows source as is when it has no "."; otherwise the text from the dot to the end is drawn
     * at 70% size, so for "12.50" the characters ".50" shrink. A null source throws
     * NullPointerException.
     */
    public void floatSize(String source, TextView text) {
        if (!source.contains(".")) {
            text.setText(source);
            return;
        }
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), source.indexOf("."), source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setText(spannableString);
    }

    /**
     * Builds the text as type, then "组合品" if groupbuy, then name, and replaces the leading tag
     * characters with image spans. For type "礼包", groupbuy true and name "A", the text is
     * "礼包组合品A", with spans over 0–2 and 2–5.
     */
    private void setTextTag(TextView name_tv, String name, String type, boolean groupbuy) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(type)) {
            buffer.append(type);
        }
        if (groupbuy) {
            buffer.append("组合品");
        }
        buffer.append(name);
        SpannableString spanName = new SpannableString(buffer);
        if (!TextUtils.isEmpty(type)) {
            // The offscreen TextView is measured unconstrained and laid out at its measured size,
            // which gives the drawing cache a bitmap of the tag.
            TextView tvTag = new TextView(mContext);
            tvTag.setText(type);
            tvTag.setTextSize(10);
            tvTag.setTextColor(mContext.getResources().getColor(R.color.white));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13));
            tvTag.setLayoutParams(lp);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setIncludeFontPadding(false);
            tvTag.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            // "礼包" uses shape_radius_fe0042; any other non-empty type uses shape_gradient_ff5c5c.
            tvTag.setBackgroundResource("礼包".equals(type) ? R.drawable.shape_radius_fe0042 : R.drawable.shape_gradient_ff5c5c);
            tvTag.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tvTag.layout(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
            tvTag.buildDrawingCache();
            Bitmap bitmap = tvTag.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            // After layout, getWidth and getHeight equal the measured size, so the drawable is
            // drawn at the tag's natural size.
            drawable.setBounds(0, 0, tvTag.getWidth(), tvTag.getHeight());
            CenterImageSpan span = new CenterImageSpan(drawable, 0, ScreenUtils.dp2px(3));
            spanName.setSpan(span, 0, type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (groupbuy) {
            TextView tvTag = new TextView(mContext);
            tvTag.setText("组合品");
            tvTag.setTextSize(10);
            tvTag.setTextColor(mContext.getResources().getColor(R.color.white));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(13));
            tvTag.setLayoutParams(lp);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setIncludeFontPadding(false);
            tvTag.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tvTag.setBackgroundResource(R.drawable.shape_radius_gradient_ff9a01);
            tvTag.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            tvTag.layout(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
            tvTag.buildDrawingCache();
            Bitmap bitmap = tvTag.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tvTag.getWidth(), tvTag.getHeight());
            CenterImageSpan span = new CenterImageSpan(drawable, 0, ScreenUtils.dp2px(3));
            // The combination span starts right after the type tag, or at 0 when type is empty.
            spanName.setSpan(span, type.length(), type.length() + "组合品".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        name_tv.setText(spanName);
        // Vertical centering keeps the image tags in line with the name text.
        name_tv.setGravity(Gravity.CENTER_VERTICAL);
    }
}
