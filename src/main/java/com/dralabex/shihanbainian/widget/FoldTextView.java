/*
 * Folds long text to a set number of lines while the view measures itself, replacing the end of
 * the last visible line with a colored suffix, and reports the outcome through a callback.
 * setText(String, boolean, Callback) stores the full text, the expanded flag and the listener.
 * setChanged and configMaxLineCount update state and request layout, so onMeasure re-decides which
 * text to show. Height comes from a StaticLayout of the full text, counting only the visible lines
 * when folded.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

public class FoldTextView extends AppCompatTextView{
    String mText = "";
    int maxLineCount = 2;
    Callback mCallback;
    boolean mExpanded;
    private String ellipsizeText = " 更多";
    private int ellipTextColor = 0xFF7399E5;

    public FoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置展开文本
     * @param text
     */
    public void setEllipText(String text){
        ellipsizeText = text;
    }

    /**
     * 设置展开文本颜色
     * @param color
     */
    public void setEllipColor(int color){
        ellipTextColor = color;
    }

    public boolean ismExpanded(){
        return mExpanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Lays out the full text at content width (measured width minus horizontal padding), so
        // the line count ignores any shortened text currently set.
        StaticLayout staticLayout = new StaticLayout(mText, getPaint(), measuredWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER, 1, 10, true);
        int lineCount = staticLayout.getLineCount();

        // Folding happens only with a callback set; without one, the height below covers every
        // line of the full text.
        if(mCallback != null){
            if(lineCount > maxLineCount){
                if(!mExpanded) {
                    // Limits the height loop below to the first maxLineCount lines.
                    lineCount = maxLineCount;
                    float dotsWidth = getPaint().measureText(ellipsizeText);

                    int start = staticLayout.getLineStart(lineCount - 1);
                    int end = staticLayout.getLineEnd(lineCount - 1);
                    String endText = mText.substring(start, end);

                    int index = 0;
                    // Scans backward, growing the tail of the last visible line until it is at
                    // least as wide as the suffix; index is where that tail starts. Example: in
                    // "abcdef", if the suffix is as wide as "def", the loop stops at i=3 and keeps
                    // "abc". If no tail is wide enough, index stays 0 and the whole line's text is
                    // dropped.
                    for(int i = endText.length() - 1;i>= 0;i--){
                        String text = endText.substring(i, endText.length());
                        float textWidth = getPaint().measureText(text);
                        if(textWidth >= dotsWidth){
                            index = i;
                            break;
                        }
                    }
                    String subText = mText.substring(0, start) + endText.substring(0, index) + ellipsizeText;
                    SpannableString spannableString = new SpannableString(subText);

                    ForegroundColorSpan storeColorSpan = new ForegroundColorSpan(ellipTextColor);
                    // The span starts at start+index, where the kept text ends, so only the suffix
                    // is colored.
                    spannableString.setSpan(storeColorSpan, start+index, spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    setText(spannableString);
                    // The callback fires on every measure pass, not only when the state changes.
                    mCallback.onCollapse();
                }else{
                    setText(mText);
                    mCallback.onExpand();
                }
            }else{
                setText(mText);
                mCallback.onLoss();
            }
        }
        // Sums the line bounds of the full-text layout, not of the span text just set.
        int lineHeight = 0;
        for(int i = 0;i< lineCount;i++){
            Rect rect = new Rect();
            staticLayout.getLineBounds(i, rect);
            lineHeight += rect.height();
        }
        int measuredHeight = lineHeight + (getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }

    /**
     * The stored text is what each later measure pass folds or restores.
     */
    public void setText(String text, boolean expanded,FoldTextView.Callback callback){
        mText = text;
        mExpanded = expanded;
        mCallback = callback;
        setText(text);
    }

    /**
     * Forces a new measure so onMeasure applies the fold or the full text for the new state.
     */
    public void setChanged(boolean expanded){
        mExpanded = expanded;
        requestLayout();
    }

    public void configMaxLineCount(int lineCount){
        maxLineCount = lineCount;
        requestLayout();
    }

    /**
     * onCollapse follows showing the shortened text, onExpand follows showing the full text of an
     * overlong string, and onLoss means the text fits within maxLineCount lines.
     */
    public interface Callback {
        void onCollapse();
        void onExpand();
        void onLoss();
    }
}
