/*
 * A Glide transformation that centre-crops the source to the output size and draws it through a
 * rounded-rectangle path. Each of the four corners can be rounded or left square. radius and the
 * four corner flags feed equals, hashCode and the disk cache key, so Glide caches each setup
 * separately. Those values must be fixed before the transformation is used in a request.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Description : Glide 变换：居中裁剪后按需圆角，四个角可分别开关（默认全开）
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * This fixed identifier is part of both hashCode and the disk cache key.
     */
    private static final String ID = "com.dralabex.baselibrary.utils.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * @param radius 圆角半径（px）
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 设置哪些角需要圆角
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // The flags are part of the cache key, so set them before the transform goes into a Glide
        // request.
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // Marking the bitmap as having alpha keeps the undrawn corner areas transparent.
        result.setHasAlpha(true);
        // Centre-crop the source into the output size through the shader matrix.
        float scale = Math.max(outWidth / (float) toTransform.getWidth(), outHeight / (float) toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f, (outHeight - toTransform.getHeight() * scale) / 2f);
        // CLAMP repeats the edge pixels if rounding leaves a thin gap at a border.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        // A corner with its flag off gets radius 0, which keeps it square.
        float lt = leftTop ? radius : 0;
        float rt = rightTop ? radius : 0;
        float rb = rightBottom ? radius : 0;
        float lb = leftBottom ? radius : 0;
        Path path = new Path();
        // The radii are x/y pairs going clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. That is why rb comes before lb.
        path.addRoundRect(new RectF(0, 0, outWidth, outHeight), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // The corner flags are packed into bits. For example, leftTop plus rightBottom gives 8 | 1
        // = 9.
        int flags = (leftTop ? 8 : 0) | (rightTop ? 4 : 0) | (leftBottom ? 2 : 0) | (rightBottom ? 1 : 0);
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + flags;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is Glide's key charset, inherited through the Key interface.
        messageDigest.update(ID.getBytes(CHARSET));
        int flags = (leftTop ? 8 : 0) | (rightTop ? 4 : 0) | (leftBottom ? 2 : 0) | (rightBottom ? 1 : 0);
        // 8 bytes hold the 4-byte float radius followed by the 4-byte int flags.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags).array());
    }
}
