/*
 * A RelativeLayout that shows text cut to a maximum number of lines, ending in an ellipsis, with a
 * tappable tip label and optional icon that switches between the cut and full text. The
 * constructor reads styled attributes, inflates a layout holding a content TextView, a tip
 * TextView and a background view, then places the tip. Text flows from setText through initText,
 * which waits for the first pre-draw to learn the usable width. It then goes to toggleText, where
 * formatText uses StaticLayout to build the collapsed and expanded strings and
 * ensureLastLineEndIndex makes room for the tip. mIsExpand is flipped on every toggleText call, so
 * the setters store the opposite of the state they want; performedByUser decides whether a toggle
 * honours that flag or forces the collapsed state.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class MyExpandableTextView extends RelativeLayout {
    /**
     * Tip placements: ALIGN_RIGHT lays the tip over the bottom right of the content, and the
     * others put it below the content at the start, centre or end.
     */
    private static final int ALIGN_RIGHT = 0;
    private static final int BOTTOM_START = 1;//左下
    private static final int BOTTOM_CENTER = 2;//中下
    private static final int BOTTOM_END = 3;//右下
    private static final String ELLIPSE = "...";
    //region attrs
    private int mPosition = BOTTOM_CENTER;
    /**
     * Line limit for the collapsed state; the constructor raises zero or negative values to 1, so
     * formatText's index mMaxLines - 1 is never negative.
     */
    private int mMaxLines = 3;
    private Drawable mCollapseDrawable;
    private String TIP_COLLAPSE = "收起";
    private Drawable mExpandDrawable;
    private String TIP_EXPAND = "展开";
    private boolean mExpandable = true;
    private int mContentColor;
    private int mContentTextSize;
    private int mTipsSize;
    private int mTipsColor;
    private int mTipMarginTop;
    /**
     * Extra line spacing in pixels, kept at zero or above; it is used for both the TextView and
     * every StaticLayout so measured line breaks match what is drawn.
     */
    private float mLineSpaceExtra;
    private CharSequence mOriginText = "";
    //endregion
    private CharSequence mExpandText = "";
    /**
     * Text shown when collapsed: the original cut at the computed end index, followed by the
     * ellipsis.
     */
    private CharSequence mCollapseText = "";
    private String TAG = getClass().getSimpleName();
    protected boolean mIsExpand;
    protected boolean mMeasured;
    protected boolean mCancelAnim;
    private int mExpandHeight;
    private int mCollapseHeight;
    private boolean performedByUser;
    private OnToggleListener toggleListener;
    private final TextView mTvExpand;
    private View mContentBg;
    private final TextView mTvContent;
    /**
     * Content width in pixels (view width minus horizontal padding), set on the first pre-draw
     * with a non-zero width; formatText wraps every StaticLayout to it.
     */
    private int mTextTotalWidth;

    public MyExpandableTextView(Context context) {
        this(context, null, 0);
    }

    public MyExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index; each value falls back to the field's default or
        // to the literal default passed in.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyExpandableTextView);
        if (a != null) {
            mOriginText = a.getString(2);
            mLineSpaceExtra = a.getDimension(3, 0);
            if (mLineSpaceExtra < 0) mLineSpaceExtra = 0;
            mExpandable = a.getBoolean(4, true);
            mTipMarginTop = a.getDimensionPixelSize(13, 0);
            mMaxLines = a.getInteger(5, mMaxLines);
            if (mMaxLines <= 0) {
                mMaxLines = 1;
            }
            mContentColor = a.getColor(1, Color.BLACK);
            mTipsColor = a.getColor(10, Color.RED);
            mContentTextSize = a.getDimensionPixelSize(0, sp2px(context, 14));
            mTipsSize = a.getDimensionPixelSize(11, sp2px(context, 14));
            mPosition = a.getInteger(12, mPosition);
            mExpandDrawable = a.getDrawable(9);
            if (mExpandDrawable != null)
                mExpandDrawable.setBounds(0, 0, mTipsSize, mTipsSize);
            mCollapseDrawable = a.getDrawable(8);
            if (mCollapseDrawable != null)
                mCollapseDrawable.setBounds(0, 0, mTipsSize, mTipsSize);

            String expandText = a.getString(6);
            if (!TextUtils.isEmpty(expandText))
                TIP_EXPAND = expandText;
            String collapseText = a.getString(7);
            if (!TextUtils.isEmpty(collapseText))
                TIP_COLLAPSE = collapseText;
            a.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.layout_expandable_view, this, true);

        this.mTvContent = (TextView) findViewById(R.id.tv_content);
        this.mTvContent.setMaxLines(mMaxLines);
        this.mTvExpand = (TextView) findViewById(R.id.tv_arrow);
        this.mContentBg = findViewById(R.id.tv_bg);
        // The background's params are rebuilt so it stays aligned to the bottom edge of the
        // content text.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(mContentBg.getLayoutParams());
        rlp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_content);
        mContentBg.setLayoutParams(rlp);

        if (mLineSpaceExtra > 0)
            mTvContent.setLineSpacing(mLineSpaceExtra, 1);
        mTvExpand.setTextColor(mTipsColor);
        mTvExpand.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTipsSize);
        mTvExpand.setCompoundDrawablePadding(5);
        if (null != mExpandDrawable)
            mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
        this.mTvContent.setTextColor(mContentColor);
        this.mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);
        this.mTvExpand.setText(TIP_EXPAND);

        // When the view is not expandable, no toggle listener is attached and
        // onInterceptTouchEvent takes all touches away from the children.
        if (this.mExpandable) {
            OnClickListener clickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap counts as a user action, so toggleText honours mIsExpand instead of
                    // forcing the collapsed state.
                    performedByUser = true;
                    mCancelAnim = false;
                    toggleText();
                }
            };
            this.mTvContent.setOnClickListener(clickListener);
            this.mTvExpand.setOnClickListener(clickListener);
        }
        if (!TextUtils.isEmpty(mOriginText))
            setText(mOriginText);
        updateExpandArrowAndPosition(mPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true when not expandable sends every touch to this layout, so neither the
        // content nor the tip gets clicks.
        return !mExpandable;
    }

    /**
     * Converts sp to pixels with rounding, for example 14sp at scaledDensity 2.0 gives 14 * 2 +
     * 0.5 = 28.5, truncated to 28.
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void updateExpandArrowAndPosition(int position) {
        // The params copy the tip's current size, and -1 is the value RelativeLayout treats as
        // true for boolean rules.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mTvExpand.getLayoutParams());
        switch (position) {
            case ALIGN_RIGHT:
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_content);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                break;
            case BOTTOM_START:
                params.topMargin = mTipMarginTop;
                params.addRule(RelativeLayout.BELOW, R.id.tv_content);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                break;
            case BOTTOM_CENTER:
                params.topMargin = mTipMarginTop;
                params.addRule(RelativeLayout.BELOW, R.id.tv_content);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                break;
            case BOTTOM_END:
                params.topMargin = mTipMarginTop;
                params.addRule(RelativeLayout.BELOW, R.id.tv_content);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                break;
            // Unknown position values just put the tip below the content, with no margin or
            // horizontal rule.
            default:
                params.addRule(RelativeLayout.BELOW, R.id.tv_content);
                break;
        }
        mTvExpand.setLayoutParams(params);
    }

    /**
     * Stores the text and shows it raw; the collapsed form appears only once toggleText runs.
     */
    private void initText(CharSequence charSequence) {
        this.mOriginText = charSequence;
        this.mTvContent.setText(mOriginText);
        if (!mMeasured && getViewTreeObserver() != null) {
            // Registered only until the first measurement; later calls rely on a caller such as
            // setTextToggle to run toggleText again.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is removed before the width check, so a call that sees zero
                    // width returns without measuring.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    if (getWidth() == 0)
                        return true;
                    mTextTotalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    mMeasured = true;
                    toggleText();
                    return true;
                }
            });
        }
    }

    public void setText(CharSequence charSequence) {
        // The state is pre-inverted because toggleText flips it again; with performedByUser false,
        // toggleText shows the collapsed form whatever the flag.
        this.mIsExpand = !this.mIsExpand;
        this.performedByUser = false;
        this.initText(charSequence);
    }

    public void setText(CharSequence charSequence, boolean isExpand) {
        // Stores the opposite of the wanted state, for example isExpand true gives false here,
        // which toggleText flips to true and so shows the full text.
        this.mIsExpand = !isExpand;
        this.performedByUser = true;
        this.initText(charSequence);
    }

    public void setTextToggle(CharSequence charSequence, boolean isExpand) {
        // Once the width is known no pre-draw listener is added, so the toggle is run directly to
        // apply the requested state.
        this.mCancelAnim = true;
        this.setText(charSequence, isExpand);
        if (mMeasured) {
            this.toggleText();
        }
    }

    /**
     * Only the field changes; the tip shows the new label after the next toggleText call.
     */
    public void setExpandLabel(String expandText) {
        if (!TextUtils.isEmpty(expandText))
            TIP_EXPAND = expandText;
    }

    public void seCollapseLabel(String collapseText) {
        if (!TextUtils.isEmpty(collapseText))
            TIP_COLLAPSE = collapseText;
    }

    public void setExpandDrawable(Drawable pExpandDrawable) {
        if (pExpandDrawable != null) {
            this.mExpandDrawable = pExpandDrawable;
            mExpandDrawable.setBounds(0, 0, mTipsSize, mTipsSize);
        }
    }

    public void setCollapseDrawable(Drawable pCollapseDrawable) {
        if (pCollapseDrawable != null) {
            this.mCollapseDrawable = pCollapseDrawable;
            mCollapseDrawable.setBounds(0, 0, mTipsSize, mTipsSize);
        }
    }

    /**
     * Replaces the toggle listener on the content view; the tip keeps its own toggle listener.
     */
    public void setExpandableTextViewClick(OnClickListener clickListener) {
        if (this.mTvContent != null) {
            this.mTvContent.setOnClickListener(clickListener);
        }
    }

    public void setExpandableTextViewLongClick(OnLongClickListener longClickListener) {
        if (this.mTvContent != null) {
            this.mTvContent.setOnLongClickListener(longClickListener);
        }
    }

    public CharSequence getText() {
        return this.mOriginText;
    }

    public void toggleText() {
        // Each call flips the state first; every caller relies on this flip to land in the state
        // it wants.
        mIsExpand = !mIsExpand;
        // formatText returns false when the text fits within mMaxLines, so there is nothing to
        // toggle and the original is shown with no tip.
        if (!formatText(this.mOriginText)) {
            this.mTvExpand.setVisibility(GONE);
            this.mContentBg.setVisibility(GONE);
            this.mTvContent.setText(mOriginText);
            return;
        }
        this.mContentBg.setVisibility(VISIBLE);
        this.mTvExpand.setVisibility(VISIBLE);
        // Programmatic text from setText without a flag always starts collapsed, and mIsExpand is
        // reset so the next tap expands.
        if (!performedByUser) {
            this.mTvContent.setText(mCollapseText);
            mIsExpand = false;
            if (null != mExpandDrawable) {
                this.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
            }
            this.mContentBg.setVisibility(VISIBLE);
            this.mTvExpand.setText(TIP_EXPAND);
            return;
        }
        if (this.mIsExpand) {
            // The line limit is lifted, because otherwise the TextView would still clip the full
            // text to mMaxLines.
            this.mTvContent.setMaxLines(Integer.MAX_VALUE);
            this.mTvContent.setText(mExpandText);
            if (null != mCollapseDrawable) {
                this.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapseDrawable, null);
            } else {
                this.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The background is hidden only while expanded; in the collapsed path it stays
            // visible, aligned to the bottom of the content.
            this.mContentBg.setVisibility(GONE);
            this.mTvExpand.setText(TIP_COLLAPSE);
            if (toggleListener != null) {
                toggleListener.onToggle(true);
            }
        } else {
            this.mTvContent.setMaxLines(mMaxLines);
            this.mTvContent.setText(mCollapseText);
            if (null != mExpandDrawable) {
                this.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, mExpandDrawable, null);
            } else {
                this.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            this.mTvExpand.setText(TIP_EXPAND);
            if (toggleListener != null) {
                toggleListener.onToggle(false);
            }
        }
        invalidate();
    }

    /**
     * Returns true only when the text wraps to more than mMaxLines lines at mTextTotalWidth. In
     * that case it fills mCollapseText and mExpandText and records the height of each form.
     */
    public boolean formatText(CharSequence charSequence) {
        final TextPaint paint = this.mTvContent.getPaint();
        final StaticLayout staticLayout = new StaticLayout(charSequence, paint, this.mTextTotalWidth
                , Layout.Alignment.ALIGN_NORMAL, 1f, this.mLineSpaceExtra, false);
        final int lineCount = staticLayout.getLineCount();
        if (lineCount <= mMaxLines) {
            this.mContentBg.setVisibility(GONE);
            this.mTvExpand.setVisibility(GONE);
            this.mCollapseText = charSequence;
            this.mExpandText = charSequence;
            return false;
        } else {
            this.mTvExpand.setVisibility(VISIBLE);
            this.mContentBg.setVisibility(VISIBLE);
            // Character range of the last line allowed in the collapsed form, for example line
            // index 2 when mMaxLines is 3.
            final int lineStartWithInLimits = staticLayout.getLineStart(mMaxLines - 1);
            final int lineEndWithInLimits = staticLayout.getLineEnd(mMaxLines - 1);

            //slice charSequence with collapse limits
            int adjustStart = lineStartWithInLimits;
            int adjustEnd = lineEndWithInLimits;
            // The range is clamped to the text and a trailing newline is dropped, so the ellipsis
            // lands on the same line.
            if (adjustStart < 0)
                adjustStart = 0;
            if (adjustEnd > charSequence.length())
                adjustEnd = charSequence.length();
            if (adjustStart > adjustEnd)
                adjustStart = adjustEnd;
            if (adjustEnd > adjustStart && charSequence.charAt(adjustEnd - 1) == '\n')
                adjustEnd = adjustEnd - 1;
            CharSequence truncate = charSequence.subSequence(adjustStart, adjustEnd);

            float truncateWidth = 0;
            if (truncate != null)
                truncateWidth = paint.measureText(truncate, 0, truncate.length());
            int expandWidth = 0;
            if (mExpandDrawable != null) expandWidth = mExpandDrawable.getIntrinsicWidth();
            float ellipseTipsWidth;
            // With ALIGN_RIGHT the tip sits on the last line, so room is needed for the ellipsis,
            // two spaces, the label and the icon; otherwise only the ellipsis needs room.
            if (mPosition == ALIGN_RIGHT) {
                ellipseTipsWidth = expandWidth + (int) paint.measureText(ELLIPSE + "  " + TIP_EXPAND);
            } else {
                ellipseTipsWidth = (int) paint.measureText(ELLIPSE);
            }
            if (truncateWidth + ellipseTipsWidth >= mTextTotalWidth) {
                // breakText counts how many characters from the start of the last line fit in the
                // tip width, and that many are cut from the end to make space.
                int erased = paint.breakText(mOriginText, adjustStart, adjustEnd, false, ellipseTipsWidth, null);
                adjustEnd = adjustEnd - erased;
            }

            //collapse
            adjustEnd = ensureLastLineEndIndex(paint, adjustStart, adjustEnd, expandWidth, new StringBuilder(ELLIPSE));
            final SpannableStringBuilder collapsedBuilder = new SpannableStringBuilder();
            // Takes a slice of mOriginText with an index worked out from charSequence, so the two
            // are expected to be the same text.
            collapsedBuilder.append(mOriginText.subSequence(0, adjustEnd));
            collapsedBuilder.append(ELLIPSE);
            this.mCollapseText = collapsedBuilder;
            final StaticLayout collapseLayout = new StaticLayout(mCollapseText, paint, this.mTextTotalWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1f, this.mLineSpaceExtra, false);
            this.mCollapseHeight = collapseLayout.getHeight();

            //expand
            this.mExpandText = charSequence;
            if (mPosition == ALIGN_RIGHT) {
                // Measures the final line of the full text to check whether the collapse tip still
                // fits beside it.
                int contentEndIndex = lineCount - 1;
                int lineStartIndex = staticLayout.getLineStart(contentEndIndex);
                int lineEndIndex = staticLayout.getLineEnd(contentEndIndex);
                if (lineStartIndex < 0)
                    lineStartIndex = 0;
                if (lineEndIndex > charSequence.length())
                    lineEndIndex = charSequence.length();
                if (lineStartIndex > lineEndIndex)
                    lineStartIndex = lineEndIndex;
                CharSequence contentEndStr = charSequence.subSequence(lineStartIndex, lineEndIndex);
                float contentEndStrWidth = 0;
                if (contentEndStr != null) {
                    contentEndStrWidth = paint.measureText(contentEndStr, 0, contentEndStr.length());
                }
                int collapseWidth = 0;
                if (mCollapseDrawable != null) collapseWidth = mCollapseDrawable.getIntrinsicWidth();
                // Tip width is two spaces plus the collapse label, plus one pixel, plus the icon's
                // intrinsic width.
                float collapseTipsWidth = (int) paint.measureText("  " + this.TIP_COLLAPSE) + 1 + collapseWidth;
                if (contentEndStrWidth + collapseTipsWidth > mTextTotalWidth) {
                    SpannableStringBuilder expandBuilder = new SpannableStringBuilder(charSequence);
                    // When the last line plus the tip would overflow, a newline adds an empty line
                    // so the right-aligned tip does not cover text.
                    this.mExpandText = expandBuilder.append("\n");
                }
            }

            StaticLayout expandLayout = new StaticLayout(this.mExpandText, paint, this.mTextTotalWidth
                    , Layout.Alignment.ALIGN_NORMAL, 1f, this.mLineSpaceExtra, false);
            this.mExpandHeight = expandLayout.getHeight();
            return true;
        }
    }

    /**
     * Returns the end index for the collapsed last line, pulled back by one character when the
     * line plus two spaces, the ellipsis, two spaces, the expand label and the icon is wider than
     * mTextTotalWidth. After that pull-back it appends to builderEllipse as many dots as fit in
     * the leftover width. For example, with width 300, a filled line of 270, an icon of 10 and a
     * dot width of 5, it appends (300 - 270 - 10) / 5 = 4 dots.
     */
    protected int ensureLastLineEndIndex(TextPaint paint, int lineStartIndex, int tentativeLineEndIndex,
                                         int drawableWidth, StringBuilder builderEllipse) {
        String content = mOriginText.toString();
        final float lineWidth = paint.measureText(content.substring(lineStartIndex, tentativeLineEndIndex)
                + "  " + ELLIPSE + "  " + TIP_EXPAND);
        if (lineWidth + drawableWidth > mTextTotalWidth) {
            //查询最后一行结尾，重新计算
            tentativeLineEndIndex = tentativeLineEndIndex - 1;
            int dotWidth = (int) paint.measureText(".");
            float strFillLineWidth = paint.measureText(content.substring(lineStartIndex,
                    tentativeLineEndIndex) + "  " + ELLIPSE + "  " + TIP_EXPAND);
            float lineWidth1 = mTextTotalWidth - strFillLineWidth - drawableWidth;
            int dotsToAppend = (int) (lineWidth1 / dotWidth);
            for (int index = 0; index < dotsToAppend; index++) {
                builderEllipse.append(".");
            }
        }
        return tentativeLineEndIndex;
    }

    /**
     * The listener is called from toggleText only on user-driven toggles of text that overflows,
     * with true when expanded and false when collapsed.
     */
    public void setToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    public interface OnToggleListener {
        void onToggle(boolean isExpand);
    }
}
