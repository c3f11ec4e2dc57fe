// Stand-in for glide-transformations (jp.wasabeef.glide.transformations), not served here: a Glide 4
// BitmapTransformation that crops to a centred circle and draws a ring of borderSize px around it.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropCircleWithBorderTransformation extends BitmapTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.standin";

    private final int borderSize;
    private final int borderColor;

    public CropCircleWithBorderTransformation(int borderSize, int borderColor) {
        this.borderSize = borderSize;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap out = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (!out.isMutable()) out = out.copy(Bitmap.Config.ARGB_8888, true);
        if (borderSize > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderSize);
            float r = Math.min(out.getWidth(), out.getHeight()) / 2f - borderSize / 2f;
            new Canvas(out).drawCircle(out.getWidth() / 2f, out.getHeight() / 2f, r, paint);
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleWithBorderTransformation
                && ((CropCircleWithBorderTransformation) o).borderSize == borderSize
                && ((CropCircleWithBorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + borderSize * 100 + borderColor * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderSize + "," + borderColor).getBytes(CHARSET));
    }
}
