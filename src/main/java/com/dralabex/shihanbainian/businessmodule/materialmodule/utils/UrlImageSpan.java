/*
 * Draws a remote picture inside text. The constructor starts a Glide bitmap load and sets a
 * transparent square placeholder. getSize and draw both read the current drawable's bounds, so the
 * span's width follows whichever drawable is set. When the bitmap arrives, the drawable is swapped
 * and every TextView under host is given its own text again, which makes it measure again.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Text span showing a picture loaded from a URL (a tag before the material text), drawn at a fixed
 * height with its own aspect ratio and followed by marginRight px of space. Until the picture has
 * loaded the span is an empty square; afterwards the text views inside the host view are laid out
 * again so the span takes its real width.
 */
public class UrlImageSpan extends ImageSpan {

    private final View host;
    private final int marginRight;
    private final int height;
    /**
     * Holds the placeholder until the bitmap loads, then the scaled BitmapDrawable; its bounds
     * give both the drawn size and the measured width.
     */
    private Drawable drawable;

    public UrlImageSpan(View host, String url, int verticalAlignment, int marginRight, int height) {
        super(new ColorDrawable(0), verticalAlignment);
        this.host = host;
        this.marginRight = marginRight;
        this.height = height;
        drawable = new ColorDrawable(0);
        // The placeholder is height by height, so before loading the span measures height +
        // marginRight wide.
        drawable.setBounds(0, 0, height, height);
        Glide.with(host.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable loaded = new BitmapDrawable(host.getResources(), resource);
                // Keeps the aspect ratio at the fixed height: with height 40 and a 120×60 bitmap,
                // width is 40*120/60 = 80. A zero-height bitmap falls back to a square.
                int width = resource.getHeight() == 0 ? UrlImageSpan.this.height
                        : UrlImageSpan.this.height * resource.getWidth() / resource.getHeight();
                loaded.setBounds(0, 0, width, UrlImageSpan.this.height);
                drawable = loaded;
                relayout(UrlImageSpan.this.host);
            }
        });
    }

    private static void relayout(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Setting the same text makes the TextView measure its spans again and pick up the new
            // width.
            textView.setText(textView.getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                relayout(group.getChildAt(i));
            }
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int centerY = pfm.ascent + (pfm.descent - pfm.ascent) / 2;
            // Widens the line only when the picture is taller than the font. For example, ascent
            // -30 and descent 10 give centre -10, and height 60 then gives ascent -40 and descent
            // 20.
            fm.ascent = Math.min(pfm.ascent, centerY - height / 2);
            fm.descent = Math.max(pfm.descent, centerY + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return drawable.getBounds().right + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the drawable on the text's middle relative to baseline y, the same centre used
        // in getSize.
        int transY = y + fm.ascent + (fm.descent - fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
