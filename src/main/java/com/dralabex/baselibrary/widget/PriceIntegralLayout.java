/*
 * Shows a price made of up to two parts: an integral count with its fixed unit label, and a money
 * amount after a "¥" sign, joined by a "+" when both appear. The constructor builds the five
 * TextViews once, and setData only changes their text and visibility. onMeasure sums the measured
 * widths of the visible children and packs them into WarpLine rows that fit the available width,
 * then stores the rows in mWarpLineGroup. onLayout places each row from that list, so it depends
 * on onMeasure having run first.
 */
package com.dralabex.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PriceIntegralLayout extends LinearLayout {
    private Context context;
    /**
     * Field initializers only hold until the constructor, which overwrites all six of these values
     * from the attributes or from its own defaults. For the two bottom paddings those defaults
     * (1.5dp and 3dp) differ from the initializers here.
     */
    private int priceTextColor = 0xff141922;
    private float priceTextSize = ScreenUtils.dp2px(17);
    private float unitTextSize = ScreenUtils.dp2px(12);
    private float integralUnitSize = ScreenUtils.dp2px(12);
    private float unitPaddingBottom = ScreenUtils.dp2px(3);
    private float integralUnitPaddingBottom = ScreenUtils.dp2px(2);//对应的积分单位的padding

    /**
     * One row of children built during onMeasure. lineWidth starts at the horizontal padding and
     * grows by each child's measured width, and height tracks the tallest child, so a child must
     * already be measured before addView is called.
     */
    private final class WarpLine {
        private List<View> lineView = new ArrayList<View>();

        private int lineWidth = getPaddingLeft() + getPaddingRight();

        private int height = 0;

        private void addView(View view) {
            height = height > view.getMeasuredHeight() ? height : view.getMeasuredHeight();
            lineWidth += view.getMeasuredWidth();
            lineView.add(view);
        }
    }

    /**
     * Rebuilt on every onMeasure and read by onLayout; it is null until the first measure pass.
     */
    private List<WarpLine> mWarpLineGroup;
    private TextView integralTv;
    private TextView priceUnitTv;
    private TextView integralUnitTv;
    private TextView addTv;
    private TextView priceTv;
    private int heightSize;

    public PriceIntegralLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        // Each attribute falls back to a dp default converted to px, and the array is recycled
        // only after all six values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceIntegral);
        priceTextColor = typedArray.getColor(R.styleable.PriceIntegral_priceTextColor, 0xff141922);
        priceTextSize = typedArray.getDimension(R.styleable.PriceIntegral_priceTextSize, ScreenUtils.dp2px(17));
        unitTextSize = typedArray.getDimension(R.styleable.PriceIntegral_unitTextSize, ScreenUtils.dp2px(12));
        integralUnitSize = typedArray.getDimension(R.styleable.PriceIntegral_integralUnitSize, ScreenUtils.dp2px(12));
        unitPaddingBottom = typedArray.getDimension(R.styleable.PriceIntegral_unitPaddingBottom, ScreenUtils.dp2px(1.5F));
        integralUnitPaddingBottom = typedArray.getDimension(R.styleable.PriceIntegral_integralUnitPaddingBottom, ScreenUtils.dp2px(3));
        typedArray.recycle();

        integralTv = new TextView(context);
        integralTv.setTextColor(priceTextColor);
        integralTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
        integralTv.setIncludeFontPadding(false);

        integralUnitTv = new TextView(context);
        integralUnitTv.setTextColor(priceTextColor);
        integralUnitTv.setText("金币");
        integralUnitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, integralUnitSize);
        // The int cast applies only to the padding value, before 0.7dp is subtracted. The bottom
        // padding raises the smaller unit text above the bottom edge that all children share under
        // Gravity.BOTTOM and the bottom alignment in onLayout.
        integralUnitTv.setPadding(ScreenUtils.dp2px(2), 0, 0, (int) integralUnitPaddingBottom - ScreenUtils.dp2px(0.7F));
        integralUnitTv.setIncludeFontPadding(false);

        addTv = new TextView(context);
        addTv.setText("+");
        addTv.setTextColor(priceTextColor);
        addTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, integralUnitSize);
        addTv.setPadding(0, 0, ScreenUtils.dp2px(2), (int) integralUnitPaddingBottom - ScreenUtils.dp2px(0.7F));
        addTv.setIncludeFontPadding(false);

        priceUnitTv = new TextView(context);
        priceUnitTv.setText("¥");
        priceUnitTv.setTextColor(priceTextColor);
        priceUnitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        priceUnitTv.setPadding(0, 0, ScreenUtils.dp2px(2), (int) unitPaddingBottom - ScreenUtils.dp2px(0.7F));
        priceUnitTv.setIncludeFontPadding(false);

        priceTv = new TextView(context);
        priceTv.setTextColor(priceTextColor);
        priceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
        priceTv.setIncludeFontPadding(false);

        // integralUnitTv is the only child not passed to Utils.setDin.
        Utils.setDin(integralTv, context);
        Utils.setDin(addTv, context);
        Utils.setDin(priceUnitTv, context);
        Utils.setDin(priceTv, context);
        // The add order fixes the reading order: integral, its unit, "+", "¥", then the price.
        // onMeasure and onLayout walk children by index, so rows also wrap in this order.
        this.addView(integralTv);
        this.addView(integralUnitTv);
        this.addView(addTv);
        this.addView(priceUnitTv);
        this.addView(priceTv);

    }

    public PriceIntegralLayout(Context context) {
        this(context, null);
    }

    /**
     * Null or empty strings count as "0". The integral must parse as a whole number and the price
     * as a float, otherwise NumberFormatException is thrown. The integral and its unit show when
     * integral > 0, "+" shows only when both are > 0, and the price and "¥" show when price > 0 or
     * integral <= 0, so "0"/"0" still shows "¥0". Example: integral "200" with price "0" shows
     * only the integral and its unit, while "200" with "9.9" shows all five.
     */
    public void setData(String integral, String price) {
        if (TextUtils.isEmpty(integral)) {
            integral = "0";
        }
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        integralTv.setText(integral);
        priceTv.setText(price);
        integralTv.setVisibility(Long.parseLong(integral) > 0 ? View.VISIBLE : View.GONE);
        integralUnitTv.setVisibility(Long.parseLong(integral) > 0 ? View.VISIBLE : View.GONE);
        addTv.setVisibility(Long.parseLong(integral) > 0 && Float.parseFloat(price) > 0 ? View.VISIBLE : View.GONE);
        priceTv.setVisibility(!(Float.parseFloat(price) <= 0) || Long.parseLong(integral) <= 0 ? View.VISIBLE : View.GONE);
        priceUnitTv.setVisibility(!(Float.parseFloat(price) <= 0) || Long.parseLong(integral) <= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The defaulting is repeated because this method parses integral itself after the call. It
     * keeps the two-argument rules and then overrides three of them: "+" depends only on integral
     * > 0, and the price and "¥" are always shown. Example: integral "50" with price "0" shows the
     * integral, its unit, "+" and "¥0".
     */
    public void setData(String integral, String price, boolean isShowIntegral) {
        if (TextUtils.isEmpty(integral)) {
            integral = "0";
        }
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        setData(integral, price);
        addTv.setVisibility(Long.parseLong(integral) > 0 ? View.VISIBLE : View.GONE);
        priceTv.setVisibility(View.VISIBLE);
        priceUnitTv.setVisibility(View.VISIBLE);
    }

    /**
     * Each child was given the color separately at construction, so the new color has to be
     * applied to all five.
     */
    public void setPriceTextColor(int priceTextColor) {
        this.priceTextColor = priceTextColor;
        integralTv.setTextColor(priceTextColor);
        integralUnitTv.setTextColor(priceTextColor);
        addTv.setTextColor(priceTextColor);
        priceUnitTv.setTextColor(priceTextColor);
        priceTv.setTextColor(priceTextColor);
    }

    @Deprecated
    public void floadSize(float radio) {

    }

    /**
     * With every child GONE, onMeasure builds no rows, so under AT_MOST or UNSPECIFIED the view
     * measures to its padding alone.
     */
    public void goneInView() {
        integralTv.setVisibility(GONE);
        integralUnitTv.setVisibility(GONE);
        addTv.setVisibility(GONE);
        priceUnitTv.setVisibility(GONE);
        priceTv.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = this.getChildCount();
        // Children are measured first because both the width sums and the row packing below read
        // their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int currentWidthSize = widthSize;
        // EXACTLY takes the given width. AT_MOST uses the padding plus the widths of all visible
        // children placed in one row, capped at the given width, and UNSPECIFIED uses that sum
        // without the cap. Example: with padding 10+10, visible widths 40, 30 and 50, and AT_MOST
        // 100, the sum is 140 and the result is 100.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                currentWidthSize = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                int finalCurrentWidthSize = currentWidthSize = this.getPaddingLeft() + this.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View childAt = this.getChildAt(i);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        finalCurrentWidthSize += this.getChildAt(i).getMeasuredWidth();
                    }
                }
                currentWidthSize = finalCurrentWidthSize <= widthSize ? finalCurrentWidthSize : widthSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                int finalCurrentWidthSize2 = currentWidthSize = this.getPaddingLeft() + this.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View childAt = this.getChildAt(i);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        finalCurrentWidthSize2 += this.getChildAt(i).getMeasuredWidth();
                    }
                }
                currentWidthSize = finalCurrentWidthSize2;
                break;
        }


        // Visible children are packed into rows in index order against currentWidthSize. A child
        // that would push the current row past that width starts a new row; if the row is still
        // empty, the child goes in alone even when wider than the view, and that row is closed. In
        // the example above the line width starts at 20: 60, then 90, then 140 > 100, so 40 and 30
        // share a row and 50 starts a second one.
        WarpLine warppLine = new WarpLine();
        mWarpLineGroup = new ArrayList<WarpLine>();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.getChildAt(i);
            if (childAt.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (warppLine.lineWidth + this.getChildAt(i).getMeasuredWidth() > currentWidthSize) {
                if (warppLine.lineView.size() == 0) {
                    warppLine.addView(this.getChildAt(i));
                    this.mWarpLineGroup.add(warppLine);
                    warppLine = new WarpLine();
                } else {
                    this.mWarpLineGroup.add(warppLine);
                    warppLine = new WarpLine();
                    warppLine.addView(this.getChildAt(i));
                }
            } else {
                warppLine.addView(this.getChildAt(i));
            }
        }
        // Adds the last open row. The size check keeps out the empty row left after closing an
        // oversized child.
        if (warppLine.lineView.size() > 0 && !this.mWarpLineGroup.contains(warppLine)) {
            this.mWarpLineGroup.add(warppLine);
        }
        int currentHeightSize = heightSize;
        // EXACTLY uses the given height. Otherwise the height is the vertical padding plus each
        // row's height (its tallest child), capped at the given size under AT_MOST. Example: rows
        // of 24 and 18 with no padding give 42.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                currentHeightSize = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                int finalCurrentHeightSize = currentHeightSize = this.getPaddingTop() + this.getPaddingBottom();
                for (int i = 0; i < this.mWarpLineGroup.size(); i++) {
                    finalCurrentHeightSize += this.mWarpLineGroup.get(i).height;
                }
                currentHeightSize = finalCurrentHeightSize <= heightSize ? finalCurrentHeightSize : heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                int finalCurrentHeightSize2 = currentHeightSize = this.getPaddingTop() + this.getPaddingBottom();
                for (int i = 0; i < this.mWarpLineGroup.size(); i++) {
                    finalCurrentHeightSize2 += this.mWarpLineGroup.get(i).height;
                }
                currentHeightSize = finalCurrentHeightSize2;
                break;
        }

        this.setMeasuredDimension(currentWidthSize, currentHeightSize);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Rows stack downward from the top padding. In each row the children sit side by side from
        // the left padding with no gaps, and each child's top is set so its bottom meets the row's
        // bottom. Example: in a 20 px row starting at 0, a 12 px child spans 8 to 20.
        int paddingTop = this.getPaddingTop();
        for (int i = 0; i < mWarpLineGroup.size(); i++) {
            int paddingLeft = this.getPaddingLeft();
            WarpLine warppLine = mWarpLineGroup.get(i);
            int freeSize = this.getMeasuredWidth() - warppLine.lineWidth;
            for (int j = 0; j < warppLine.lineView.size(); j++) {
                View view = warppLine.lineView.get(j);
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                view.layout(paddingLeft, paddingTop + warppLine.height - view.getMeasuredHeight(),
                        paddingLeft + view.getMeasuredWidth(), paddingTop + warppLine.height);
                paddingLeft += view.getMeasuredWidth();
            }
            paddingTop += warppLine.height;
        }
    }
}
