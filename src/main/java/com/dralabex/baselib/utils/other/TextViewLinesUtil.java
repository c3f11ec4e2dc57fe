/*
 * Counts how many lines a TextView's current text would take at a given outer width. It builds a
 * StaticLayout from the view's own paint, spacing and padding settings and reads its line count.
 * getTextViewLines picks the builder path on API 23 and up and the older constructor below that,
 * then caps the result at the view's line limit.
 */
package com.dralabex.baselib.utils.other;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {

    public static int getTextViewLines(TextView textView, int width) {
        // The layout only gets the width left after compound padding (padding plus drawables),
        // e.g. width 300 with 20 left and 20 right gives 260.
        int availableTextWidth = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, availableTextWidth);
        } else {
            staticLayout = getStaticLayout(textView, availableTextWidth);
        }
        int lines = staticLayout.getLineCount();

        // 行数
        int maxLines = textView.getMaxLines();
        // getMaxLines returns -1 when no line limit is set, so the result is the smaller of the
        // counted lines and the limit, e.g. 5 lines with a limit of 3 returns 3.
        if (maxLines == -1 || maxLines > lines) {
            return lines;
        } else {
            return maxLines;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        // The API 23 builder also copies the view's break strategy and hyphenation, and maps a
        // limit of -1 to Integer.MAX_VALUE so the line count is not cut short.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        // Justification mode exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }

        // 如果这几个属性支持，则需要加上
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            // Ellipsizing is applied only to text without a key listener, and it uses the same
            // width as the layout.
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(width);
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int width) {
        // The older constructor takes no line limit, so here the count is capped only in
        // getTextViewLines, and the ellipsize setting is passed even when it is null.
        return new StaticLayout(textView.getText(), 0, textView.getText().length(), textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), width);
    }
}
