/*
 * Displays a product's price block by inflating its own layout and looking up its child views
 * once, in the constructor. showData then sets each view's text, color and visibility from a
 * CommodityDetailData. Most decisions compare string codes from the data (activity type, price
 * type, line price type, product type) against fixed values, so a code outside those values falls
 * to the else side of each check. Each toggle sets visibility in both directions, so showData can
 * be called again for another product.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.shihanbainian.R;

public class CommodityDetailInformationPrice extends LinearLayout {

    TextView tv_gift_tag;
    ImageView iv_act;
    PriceIntegralLayout ll_price;
    TextView tv_official_price;
    View ll_money_earn;
    TextView tv_money_earn;
    ImageView iv_dear_exclusive;
    ImageView iv_dear_exclusive_line;
    View coupon_price_layout;
    TextView coupon_price;
    TextView coupon_price_flag;

    TextView tv_goods_limit;

    public CommodityDetailInformationPrice(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs. The layout is inflated into
     * this LinearLayout before initUI, which needs the children to exist.
     */
    public CommodityDetailInformationPrice(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commodity_detail_information_price, this);
        initUI();
    }

    private void initUI() {
        tv_gift_tag = findViewById(R.id.tv_gift_tag);
        ll_price = findViewById(R.id.ll_price);
        tv_official_price = findViewById(R.id.tv_official_price);
        tv_money_earn = findViewById(io.dcloud.H51C58F39.R.id.tv_money_earn);
        ll_money_earn = findViewById(R.id.ll_money_earn);
        iv_dear_exclusive = findViewById(R.id.iv_dear_exclusive);
        iv_dear_exclusive_line = findViewById(R.id.iv_dear_exclusive_line);
        iv_act = findViewById(R.id.iv_act);
        coupon_price = findViewById(R.id.coupon_price);
        coupon_price_flag = findViewById(R.id.coupon_price_flag);
        coupon_price_layout = findViewById(R.id.coupon_price_layout);
        tv_goods_limit = findViewById(R.id.tv_goods_limit);
    }

    public void showData(CommodityDetailData data) {

        tv_gift_tag.setVisibility("3".equals(data.getActivity_type()) ? View.VISIBLE : View.GONE);

        // A missing price object is replaced by a default PriceObjBean so the getter calls below
        // do not run on null.
        PriceObjBean priceObjBean = data.getPrice_object() == null ? new PriceObjBean() : data.getPrice_object();

        ll_price.setData(priceObjBean.getIntegral(), priceObjBean.getPrice());
        ll_price.setPriceTextColor(Color.parseColor(priceObjBean.showExclusiveImg() ? "#141922" : "#FC2A52"));

        // The exclusive image is picked by index from a resource array, with resource id 0 as the
        // fallback when that entry has no resource. The array is recycled right after use.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.exclusive_mipmap);
        iv_dear_exclusive.setImageResource(typedArray.getResourceId(priceObjBean.getExclusiveImgIndex(), 0));
        typedArray.recycle();
        iv_dear_exclusive.setVisibility(priceObjBean.showExclusiveImg() ? View.VISIBLE : View.GONE);

        iv_act.setVisibility("2".equals(priceObjBean.getPrice_type()) ? View.VISIBLE : View.GONE);

        tv_official_price.setText(String.format("¥%s", priceObjBean.getLine_price()));
        // Line price type "0" hides the line price and "1" adds a strike-through, while any other
        // value clears it. Type "3" also switches the text color and shows the exclusive line
        // image.
        tv_official_price.setVisibility("0".equals(priceObjBean.getLine_price_type()) ? View.GONE : View.VISIBLE);
        // The flag is cleared in the else branch because the same TextView is reused across calls
        // and may still carry a strike-through.
        tv_official_price.setPaintFlags("1".equals(priceObjBean.getLine_price_type()) ?
                tv_official_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG :
                tv_official_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        tv_official_price.setTextColor(Color.parseColor("3".equals(priceObjBean.getLine_price_type()) ? "#2E2A32" : "#999FAA"));

        iv_dear_exclusive_line.setVisibility("3".equals(priceObjBean.getLine_price_type()) ? View.VISIBLE : View.GONE);

        ll_price.floadSize(0.655f);

        String productType = data.getProduct_type();
        // The commission row is hidden for product types "2", "3" and "4", or when the commission
        // is empty or parses to zero, e.g. "0.00". A non-numeric commission makes Double.valueOf
        // throw NumberFormatException.
        if ("4".equals(productType) || "3".equals(productType) || "2".equals(productType)
                || TextUtils.isEmpty(data.getCommission()) || 0 == Double.valueOf(data.getCommission()) ) {
            ll_money_earn.setVisibility(GONE);
        } else {
            tv_money_earn.setText(data.getCommission());
            ll_money_earn.setVisibility(VISIBLE);
        }

        // A negative after-coupon price such as "-1" hides the coupon row, while zero or above
        // shows it. The flag is shown only when isIs_same_coupon_price is false.
        if (Float.valueOf(data.getAfter_coupon_price()) < 0) {
            coupon_price_layout.setVisibility(View.GONE);
        } else {
            coupon_price_layout.setVisibility(View.VISIBLE);
            coupon_price.setText(data.getAfter_coupon_price());
            if (data.isIs_same_coupon_price()) {
                coupon_price_flag.setVisibility(View.GONE);
            } else {
                coupon_price_flag.setVisibility(View.VISIBLE);
            }
        }

        // Product type "3" always shows the sales line, even when the count is empty or "0"; other
        // types hide it in those cases.
        if ("3".equals(productType)) {
            tv_goods_limit.setVisibility(View.VISIBLE);
            tv_goods_limit.setText("销量 " + data.getSold_num_desc());
        } else {
            if (TextUtils.isEmpty(data.getSold_num_desc()) || "0".equals(data.getSold_num_desc())) {
                tv_goods_limit.setVisibility(View.GONE);
            } else {
                tv_goods_limit.setVisibility(View.VISIBLE);
                tv_goods_limit.setText("销量 " + data.getSold_num_desc());
            }
        }


    }


}
