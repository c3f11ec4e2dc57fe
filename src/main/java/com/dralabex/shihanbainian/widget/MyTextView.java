/*
 * Draws the view's own text in place of the usual TextView drawing: the text is centered in the
 * measured box and filled with a horizontal gradient between the two parsed colors, spanning the
 * full view width.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {

    private int mViewWidth = 0;
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Rect mTextBound = new Rect();

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String mTipText = getText().toString();
        // getTextBounds gives the tight pixel box of the glyphs, which is what the centering below
        // uses, not the font's line height.
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        // The shader runs from x=0 to the measured width and repeats past it; because it is set on
        // the TextView's own paint, it stays on that paint after this draw.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                new int[]{Color.parseColor("#636363"), Color.parseColor("#000000")}, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // The baseline y is half the height plus half the glyph height, so a 100 px tall view with
        // 30 px tall glyphs draws at y=65. super.onDraw is not called, so only this text appears.
        canvas.drawText(mTipText, getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);
    }
}
