/*
 * Binds each dealer product row in the stock list: a rounded, center-cropped thumbnail, a title
 * that may begin with drawn badges, and the total, home and store stock counts. convert fills one
 * row from one DealerProductItemBean. For gift-pack products (product_type "4") or combination
 * items, convert hands the title to setTextTag. setTextTag draws each badge as an off-screen
 * TextView, turns its drawing cache into a bitmap drawable and lays it as an image span over
 * placeholder characters at the front of the title.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerProductItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DealerProductStockAdapter extends BaseQuickAdapter<DealerProductItemBean, BaseViewHolder> {
    public DealerProductStockAdapter() {
        super(R.layout.item_dealer_product_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductItemBean item) {
        // The thumbnail is center-cropped and its corners rounded at a 7dp radius with zero
        // margin.
        ViewTransformUtil.glideImageView(mContext, item.getImage(),
                helper.getView(R.id.item_dealer_stock_img), new Transformation[]{
                        new CenterCrop(), new RoundedCornersTransformation(
                        ScreenUtils.dp2px(7), 0)
                }, R.mipmap.defaults);

        TextView titleTv = helper.getView(R.id.item_dealer_stock_title);
        // The badge path runs only when at least one badge is needed. An empty type string tells
        // setTextTag to skip the gift-pack badge, so a combination-only item gets just the "组合品"
        // badge.
        if ("4".equals(item.getProduct_type()) || item.isIs_combination()) {
            setTextTag(titleTv, item.getName(), "4".equals(item.getProduct_type()) ? "礼包" : "", item.isIs_combination());
        } else {
            titleTv.setText(item.getName());
        }

        helper.setText(R.id.item_dealer_stock_total, item.getTotal_stock())
                .setText(R.id.item_dealer_stock_home, item.getHome_stock())
                .setText(R.id.item_dealer_stock_store, item.getStore_stock());

        // Taps on these views go to the adapter's item-child click listener, which lets the host
        // tell image, total and detail taps apart.
        helper.addOnClickListener(R.id.item_dealer_stock_img)
                .addOnClickListener(R.id.item_dealer_stock_total_layout)
                .addOnClickListener(R.id.item_dealer_stock_detail_layout);
    }

    /**
     * Builds plain text as type, then "组合品" if combination, then title, and covers each
     * placeholder with a badge image span. For example, type "礼包" with combination gives spans
     * over [0,2) and [2,5), while type "" with combination gives one span over [0,3).
     */
    private void setTextTag(TextView textView, String title, String type, boolean combination) {
        StringBuffer tempStr = new StringBuffer();
        if (!TextUtils.isEmpty(type)) tempStr.append(type);
        if (combination) tempStr.append("组合品");
        tempStr.append(title);
        SpannableString spannableString = new SpannableString(tempStr);

        if (!TextUtils.isEmpty(type)) {
            TextView tv = new TextView(mContext);
            tv.setText(type);
            tv.setTextSize(10);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dp2px(13)));
            tv.setGravity(Gravity.CENTER);
            tv.setIncludeFontPadding(false);
            tv.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tv.setBackgroundResource("礼包".equals(type) ? R.drawable.shape_radius_fe0042 :
                    R.drawable.shape_gradient_ff5c5c);

            // Size 0 with UNSPECIFIED lets the badge, which has no parent, take its natural text
            // width and height.
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(width, height);//透过View.MeasureSpec类，取得View宽高的参考大小
            //根据View类型取得所需的宽高
            tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

            // Layout has just given the badge its measured size, and the cache bitmap is drawn at
            // that size.
            tv.buildDrawingCache();
            Bitmap bitmap = tv.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            // 这一步必须要做,否则不会显示

            drawable.setBounds(0, 0, tv.getWidth(), tv.getHeight());
            // ImageSpan reserves its slot from the drawable's bounds, which were just set to the
            // badge's laid-out width and height.
            CenterImageSpan span = new CenterImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3));
            // Covers exactly type.length() characters at the start, so the placeholder text sits
            // under the image.
            spannableString.setSpan(span, 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (combination) {
            TextView tv = new TextView(mContext);
            tv.setText("组合品");
            tv.setTextSize(10);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dp2px(13)));
            tv.setGravity(Gravity.CENTER);
            tv.setIncludeFontPadding(false);
            tv.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
            tv.setBackgroundResource(R.drawable.shape_radius_gradient_ff9a01);

            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(width, height);//透过View.MeasureSpec类，取得View宽高的参考大小
            //根据View类型取得所需的宽高
            tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

            tv.buildDrawingCache();
            Bitmap bitmap = tv.getDrawingCache();
            Drawable drawable = new BitmapDrawable(bitmap);
            // 这一步必须要做,否则不会显示

            drawable.setBounds(0, 0, tv.getWidth(), tv.getHeight());
            CenterImageSpan span = new CenterImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3));
            // Starts right after the type placeholder, which is offset 0 when type is empty.
            spannableString.setSpan(span, type.length(), type.length() + "组合品".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Centers the title line and its badges vertically inside the TextView.
        textView.setGravity(Gravity.CENTER_VERTICAL);
    }
}
