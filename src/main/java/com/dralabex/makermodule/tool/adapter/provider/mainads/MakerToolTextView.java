/*
 * A TextView that, on each attach to a window, reapplies single-line marquee settings when its
 * text is over 15 characters, the same threshold the main-ad provider uses to choose the marquee
 * view.
 */
package com.dralabex.makermodule.tool.adapter.provider.mainads;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MakerToolTextView extends TextView {
    public MakerToolTextView(Context context) {
        super(context);
    }

    public MakerToolTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();

        // restart the marquee for long text after the view is reattached
        if(getText()!=null && getText().toString()!=null && getText().toString().length()>15){
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setSingleLine(true);
            // Selection is what lets the marquee run.
            setSelected(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            setText(getText().toString());
        }
    }
}
