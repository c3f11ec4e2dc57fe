/*
 * Renders one tab title in a pager indicator as a centred, single-line text view that ellipsizes
 * at the end. The indicator calls onSelected and onDeselected to swap between the selected and
 * normal color and size and to turn fake bold on or off. It measures the text through the four
 * getContent methods so it can place decorations around the visible text rather than the whole
 * view. Colors and sizes start at 0 and must be set through the setters before the first selection
 * callback.
 */
package com.dralabex.makermodule.college.submod.sublist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CollegePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    /**
     * Color and size fields are shared by both sets of accessors: setSelectedColor and
     * setmSelectedColor write the same field, as do the normal-color pair.
     */
    protected int mSelectedColor;
    protected int mNormalColor;
    protected int mNormalSize;
    protected int mSelectedSize;
    /**
     * 0 applies sizes with the default setTextSize unit (scaled pixels); any other value applies
     * them as dip.
     */
    protected int sizeType = 0;

    /**
     * The single margin is passed through ScreenUtils.dp2px and used as both left and right
     * padding.
     */
    public CollegePagerTitleView(Context context, int margin) {
        super(context, null);
        init(context, ScreenUtils.dp2px(margin), ScreenUtils.dp2px(margin));
    }

    /**
     * Unlike the one-margin constructor, these values go straight to padding without conversion.
     */
    public CollegePagerTitleView(Context context, int marginLeft, int marginRight) {
        super(context, null);
        init(context, marginLeft, marginRight);
    }

    private void init(Context context, int marginLeft, int marginRight) {
        setGravity(Gravity.CENTER);
        // The margins become horizontal padding, so the view's width includes them while
        // getContentLeft and getContentRight measure only the text.
        setPadding(marginLeft,0,marginRight,0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSizeType(int sizeType){
        this.sizeType = sizeType;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if(this.sizeType == 0){
            setTextSize(this.mSelectedSize);
        }else{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mSelectedSize);
        }
        // Fake bold is set on the paint directly, so it stays until onDeselected clears it.
        this.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if(this.sizeType == 0){
            setTextSize(this.mNormalSize);
        }else{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mNormalSize);
        }
        this.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * The longest line is picked by character count, and the first one wins ties. For "AB\nCDEF"
     * it picks "CDEF".
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String longestStr = "";
        if(this.getText().toString().contains("\n")) {
            String[] strArr = this.getText().toString().split("\\n");
            for (String str : strArr) {
                if (str.length() > longestStr.length()) {
                    longestStr = str;
                }
            }
        }else{
            longestStr = this.getText().toString();
        }
        // For empty text the bounds width is 0, so the result is the view's horizontal centre.
        this.getPaint().getTextBounds(longestStr, 0, longestStr.length(), bound);
        int contentWidth = bound.width();
        // The text width is centred on the view's midpoint in parent coordinates. For left 100,
        // width 200 and text width 80, the result is 100 + 100 - 40 = 160.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = this.getPaint().getFontMetrics();
        // The full font height from top to bottom is used, not the bounds of the actual glyphs.
        float contentHeight = metrics.bottom - metrics.top;
        // The height is measured within the view's own height. For height 120 and font height 40,
        // the result is 60 - 20 = 40.
        return (int)(getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String longestStr = "";
        if(this.getText().toString().contains("\n")) {
            String[] strArr = this.getText().toString().split("\\n");
            for (String str : strArr) {
                if (str.length() > longestStr.length()) {
                    longestStr = str;
                }
            }
        }else{
            longestStr = this.getText().toString();
        }
        this.getPaint().getTextBounds(longestStr, 0, longestStr.length(), bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft. With the same numbers it gives 100 + 100 + 40 = 240, so the text
        // span is 80 wide.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = this.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // With height 120 and font height 40 this gives 60 + 20 = 80, matching getContentTop's 40.
        return (int)(getHeight() / 2 + contentHeight / 2);
    }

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

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
}
