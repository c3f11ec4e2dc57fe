package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text that can be folded to a few lines and opened in full: shrink() shows at most the set
 * number of lines (3 unless setTextMaxLine says otherwise), expand() shows every line.
 */
public class ExpandTextView extends AppCompatTextView {
    private int collapsedLines = 3;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextMaxLine(int lines) {
        collapsedLines = lines;
        setMaxLines(lines);
    }

    public void setTextLineSpacingExtra(float extra) {
        setLineSpacing(extra, 1f);
    }

    public void shrink() {
        setMaxLines(collapsedLines);
    }

    public void expand() {
        setMaxLines(Integer.MAX_VALUE);
    }
}
