/*
 * Builds a new bitmap in three steps: cut the centred square out of the source, fill a circle with
 * a shader over that square, and optionally stroke a ring inside the edge. Both the source and the
 * square end up recycled, so only the returned bitmap stays alive.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;

import com.dralabex.shihanbainian.App;
import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: crops the centre square of the picture to a circle and rings it with a
 * border of the given width (px) in the given colour resource. Width 0 draws no border.
 */
public class CircleBorderTransform implements Transformation {

    private final int borderWidth;
    private final int borderColorRes;

    public CircleBorderTransform(int borderWidth, int borderColorRes) {
        this.borderWidth = borderWidth;
        this.borderColorRes = borderColorRes;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // E.g. a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can hand back the source itself when the square is the whole picture;
        // recycling only in the other case keeps the shader's bitmap usable.
        if (squared != source) {
            source.recycle();
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(ContextCompat.getColor(App.getContext(), borderColorRes));
            // A stroke is centred on its path, so a radius of r - width/2 keeps the ring inside
            // the bitmap, e.g. size 200 and width 4 give radius 98, covering 96 to 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        // The width and colour are part of the key, so Picasso caches each combination on its own.
        return "CircleBorderTransform(" + borderWidth + "," + borderColorRes + ")";
    }
}
