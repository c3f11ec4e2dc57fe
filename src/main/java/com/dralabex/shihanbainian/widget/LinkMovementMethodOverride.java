/*
 * Lets a TextView respond to taps on its ClickableSpan ranges without installing a movement
 * method. On ACTION_DOWN or ACTION_UP it maps the touch point to a character offset and looks for
 * a span at that offset. If it finds one, it consumes the event and calls onClick only on
 * ACTION_UP. Otherwise it returns false, so the view's normal touch handling continues.
 */
package com.dralabex.shihanbainian.widget;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkMovementMethodOverride implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast means this listener may only be attached to a TextView.
        TextView widget = (TextView) v;
        Object text = widget.getText();
        if (text instanceof Spanned) {
            Spanned buffer = (Spanned) text;
            int action = event.getAction();
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Removing the padding and adding the scroll offset turns view coordinates into
                // layout coordinates, which getLineForVertical and getOffsetForHorizontal expect.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // 当前点击的位置文字截取
                if (layout.getPrimaryHorizontal(off) < x) {
                    off += 1;
                } else {
                    off -= 1;
                }
                // A zero-length range returns the spans touching that offset. When several match,
                // only the first one is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                // 点击的地方是链接时才消费事件
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    }
                    return true;
                }
            }

        }
        return false;

    }
}
