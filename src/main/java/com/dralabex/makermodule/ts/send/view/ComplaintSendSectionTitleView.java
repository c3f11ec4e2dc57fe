/*
 * Builds a row with a bold title followed directly by a smaller tip text. Because LinearLayout
 * defaults to horizontal, the two sit side by side. Both children are created in code when the
 * view is constructed, and callers fill them through showData.
 */
package com.dralabex.makermodule.ts.send.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;

/**
 * 部标题View
 */
public class ComplaintSendSectionTitleView extends LinearLayout {
    private TextView titleView;
    private TextView tipView;

    public ComplaintSendSectionTitleView(Context context) {
        super(context);
        initUI();
    }

    public ComplaintSendSectionTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * Called from both constructors, so the two TextViews exist before any showData call on either
     * construction path.
     */
    private void initUI(){
        titleView = new TextView(getContext());
        titleView.setTextSize(15);
        titleView.setTextColor(Color.parseColor("#141922"));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the title gets a margin, and the tip starts right after the title text.
        params1.leftMargin = ScreenUtils.dp2px(12);

        addView(titleView, params1);

        tipView = new TextView(getContext());
        tipView.setTextSize(12);
        // This red is only the default colour, because showData replaces it.
        tipView.setTextColor(Color.parseColor("#E62E2E"));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(tipView, params2);
    }

    /**
     * The third argument recolours the tip text, while the title keeps its fixed dark colour;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void showData(String title, String tip, String titleColor){
        titleView.setText(title);
        tipView.setText(tip);
        tipView.setTextColor(Color.parseColor(titleColor));
    }
}
