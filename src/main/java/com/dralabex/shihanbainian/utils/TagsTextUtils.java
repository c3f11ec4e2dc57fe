package com.dralabex.shihanbainian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

/**
 * Puts a small label picture (white text on an orange rounded box) in front of a title, e.g.
 * "组合品" before a product name.
 */
public class TagsTextUtils {

    /**
     * Sets textView to tag + text, with the tag characters drawn as the label picture.
     */
    public static void setTextTag(Context context, TextView textView, String tag, String text) {
        String title = text == null ? "" : text;
        if (tag == null || tag.length() == 0) {
            textView.setText(title);
            return;
        }
        TextView tvTag = new TextView(context);
        tvTag.setText(tag);
        tvTag.setTextSize(10);
        tvTag.setTextColor(Color.WHITE);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setIncludeFontPadding(false);
        tvTag.setPadding(ScreenUtils.dp2px(2), ScreenUtils.dp2px(1), ScreenUtils.dp2px(2), ScreenUtils.dp2px(1));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF9A01"));
        bg.setCornerRadius(ScreenUtils.dp2px(2));
        tvTag.setBackground(bg);
        // Laid out off screen at its own size so the drawing cache holds the label.
        tvTag.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tvTag.layout(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
        tvTag.buildDrawingCache();
        Bitmap bitmap = tvTag.getDrawingCache();
        SpannableString spannable = new SpannableString(tag + title);
        if (bitmap != null) {
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, tvTag.getMeasuredWidth(), tvTag.getMeasuredHeight());
            spannable.setSpan(new CenterImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(3)),
                    0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
