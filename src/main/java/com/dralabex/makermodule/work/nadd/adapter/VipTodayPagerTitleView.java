/*
 * Shows a single-line, centered tab title and implements the measurable pager title interface, so
 * a navigator can ask it where its text sits and tell it when it becomes selected. onSelected and
 * onDeselected change the color and size from fields that must be set through the setters first.
 * sizeType chooses how those sizes are read. The getContent* methods measure the current text so
 * an indicator can be sized to the text rather than to the whole view.
 */
package com.dralabex.makermodule.work.nadd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class VipTodayPagerTitleView extends TextView implements IMeasurablePagerTitleView {
    /**
     * 0 sends sizes to setTextSize(float), which treats them as scaled pixels; any other value
     * applies them as dip.
     */
    protected int sizeType=0;

    public VipTodayPagerTitleView(Context paramContext) {
        super(paramContext,null);
        // Default horizontal padding is 11dp per side, converted to pixels before use.
        init(paramContext, ScreenUtils.dp2px(11.0F),ScreenUtils.dp2px(11.0F));
    }

    /**
     * lpadding and rpadding are pixel values passed straight to setPadding, not dp.
     */
    public VipTodayPagerTitleView(Context paramContext, int lpadding, int rpadding) {
        super(paramContext,null);
        init(paramContext,lpadding,rpadding);
    }
    private void init(Context paramContext, int lpadding, int rpadding)
    {
        setGravity(Gravity.CENTER);
        setPadding(lpadding, 0, rpadding, 0);
        // Single line with an end ellipsis keeps a long title from wrapping or widening the tab.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSizeType(int type)
    {
        sizeType=type;
    }

    /**
     * Left empty, so nothing changes during a swipe; color and size switch only at selection.
     */
    @Override
    public void onEnter(int paramInt1, int paramInt2, float paramFloat, boolean paramBoolean) {}

    @Override
    public void onLeave(int paramInt1, int paramInt2, float paramFloat, boolean paramBoolean) {}

    @Override
    public void onSelected(int paramInt1, int paramInt2) {
        // The color fields default to 0, which is a fully transparent color int, until a setter is
        // called.
        setTextColor(mSelectedColor);
        if(sizeType==0)
            setTextSize(mSelectedSize);
        else
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, mSelectedSize);
        // Both states use fake bold, so only color and size tell selected from normal.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int paramInt1, int paramInt2) {
        setTextColor(mNormalColor);
        if(sizeType==0)
            setTextSize(mNormalSize);
        else
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, mNormalSize);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        String s="";
        // For multi-line text, the longest line by character count is measured, not by pixel
        // width. For example, "ab\ncdef" measures "cdef". Ties keep the first line because the
        // comparison is strict.
        if (getText().toString().contains("\n") ) {
            String[] strs = getText().toString().split("\\n");
            for (String s1 : strs)
                if (s1.length() > s.length()) {
                    s=s1;
                }
        }
        else
            s=getText().toString();

        getPaint().getTextBounds(s, 0, s.length(), bounds);
        int contentWidth = bounds.width();
        // Centers the measured width on the view. With left 100, width 80 and text 40, the result
        // is 100 + 40 - 20 = 120.
        return getLeft() + getWidth() / 2 - contentWidth / 2;

    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Height comes from the font metrics top to bottom, not from the glyph bounds, so it does
        // not depend on the text. Unlike left and right, no getTop() is added, so top and bottom
        // are relative to the view itself.
        float contentHeight = metrics.bottom - metrics.top;
        // getHeight()/2 is integer division before the float subtraction. A height of 41 with
        // contentHeight 20 gives 20 - 10 = 10.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        // Uses the same longest-line measurement as getContentLeft, so left and right stay
        // symmetric about the center.
        Rect bounds = new Rect();
        String s="";
        if (getText().toString().contains("\n") ) {
            String[] strs = getText().toString().split("\\n");
            for (String s1 : strs)
                if (s1.length() > s.length()) {
                    s=s1;
                }
        }
        else
            s=getText().toString();

        getPaint().getTextBounds(s, 0, s.length(), bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;

    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    protected int mSelectedColor;
    protected int mNormalColor;
    /**
     * Sizes are ints whose unit depends on sizeType at the time of selection.
     */
    protected int mNormalSize;
    protected int mSelectedSize;

    public int getmSelectedColor() {
        return mSelectedColor;
    }

    public void setmSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getmNormalColor() {
        return mNormalColor;
    }

    public void setmNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public int getmNormalSize() {
        return mNormalSize;
    }

    public void setmNormalSize(int mNormalSize) {
        this.mNormalSize = mNormalSize;
    }

    public int getmSelectedSize() {
        return mSelectedSize;
    }

    public void setmSelectedSize(int mSelectedSize) {
        this.mSelectedSize = mSelectedSize;
    }

    /**
     * Reads the same field as getmSelectedColor; both setter pairs write the same two color
     * fields.
     */
    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
