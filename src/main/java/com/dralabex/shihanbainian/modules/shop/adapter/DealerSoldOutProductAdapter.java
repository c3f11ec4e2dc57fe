/*
 * Binds sold-out dealer products: a rounded thumbnail, a price with a smaller decimal part, a name
 * carrying a "礼包" badge for product_type "4", and the sold and stock counts. The sold-out marker
 * is made visible on every row. setTextTag draws the badge by measuring and laying out a TextView
 * off-screen and copying its drawing cache into a bitmap. It then places that bitmap as an image
 * span over the first characters of the name.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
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
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DealerSoldOutProductAdapter extends BaseQuickAdapter<DealerProductItemBean, BaseViewHolder> {
    public DealerSoldOutProductAdapter() {
        super(R.layout.item_sold_out_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductItemBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getImage(),
                helper.getView(R.id.item_dealer_manager_image), new Transformation[]{
                        new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)
                }, R.mipmap.defaults);
        TextView price = helper.getView(R.id.item_dealer_manager_price);
        Utils.setDin(price, mContext);
        Utils.setDin(helper.getView(R.id.item_dealer_manager_price_unit), mContext);
        floatSize(item.getPrice(), price);

        TextView name = helper.getView(R.id.item_dealer_manager_name);
        if ("4".equals(item.getProduct_type())) {
            setTextTag(name, item.getName(), "礼包");
        } else {
            name.setText(item.getName());
        }

        helper.setText(R.id.item_dealer_manager_sold_num, item.getTotal_sold())
                .setText(R.id.item_dealer_manager_stock_num, item.getTotal_stock())
                .setVisible(R.id.item_dealer_manager_sold_out, true);
    }

    /**
     * Shrinks the text from the decimal point onward to 70% size. "128.50" has its point at index
     * 3, so ".50" (offsets 3 to 6) is drawn smaller while "128" keeps full size. "128" has no
     * point and is set as is. A null price throws NullPointerException at contains.
     */
    public void floatSize(String price, TextView textView) {
        if (!price.contains(".")) {
            textView.setText(price);
            return;
        }

        SpannableString span = new SpannableString(price);
        span.setSpan(new RelativeSizeSpan(0.7f),
                price.indexOf("."), price.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(span);
    }

    /**
     * The name text begins with type as placeholder characters, and the badge span covers exactly
     * type.length() of them, for example 2 for "礼包".
     */
    private void setTextTag(TextView textView, String title, String type) {
        SpannableString spannableString = new SpannableString(type + title);
        TextView tv = new TextView(mContext);
        tv.setText(type);
        tv.setTextSize(10);
        tv.setTextColor(mContext.getResources().getColor(R.color.white));
        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                ScreenUtils.dp2px(16)));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2), 0);
        tv.setBackgroundResource("礼包".equals(type) ? R.drawable.shape_radius_fe0042 :
                R.drawable.shape_gradient_ff5c5c);

        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measured with no limits so the badge takes its natural size; layout then fixes that
        // size, which is the size the cache bitmap is drawn at.
        tv.measure(width, height);//透过View.MeasureSpec类，取得View宽高的参考大小
        //根据View类型取得所需的宽高
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        Bitmap bitmap = tv.getDrawingCache();
        Drawable drawable = new BitmapDrawable(bitmap);
        // 这一步必须要做,否则不会显示

        drawable.setBounds(0, 0, tv.getWidth(), tv.getHeight());
        // ImageSpan reserves space from the drawable bounds set just above, which match the
        // badge's laid-out size.
        CenterImageSpan span = new CenterImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(4));
        spannableString.setSpan(span, 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setGravity(Gravity.CENTER_VERTICAL);
    }
}
