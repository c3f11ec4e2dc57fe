/*
 * Glide bitmap transformation that cuts a centered window from the source with the aspect ratio of
 * the requested output size, then paints it with rounded corners, each of which can be squared
 * back. The corner radius is given in output pixels and scaled to the crop size so it looks the
 * same after Glide scales the crop down. The result bitmap comes from Glide's pool and is handed
 * back wrapped for recycling. Equality, hash and disk cache key are derived from the fixed ID and
 * the radius.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CollegeRoundedCornersTransform implements Transformation<Bitmap> {

    private final String ID = "com. bumptech.glide.transformations.FillSpace";
    /**
     * Bytes of the ID, encoded with the CHARSET constant of Glide's Key interface, fed into the
     * disk cache key.
     */
    private final byte[] ID_ByTES = ID.getBytes(CHARSET);

    /**
     * Glide's shared pool, used both to obtain the output bitmap and to wrap the result.
     */
    private BitmapPool mBitmapPool;

    private float radius;

    /**
     * The corner flags default to false, so without a call to setNeedCorner all four corners are
     * drawn square.
     */
    private boolean isLeftTop;

    private boolean isRightTop;

    private boolean isLeftBottom;

    private boolean isRightBotoom;

    /**
     * The flags are read on every transform call, so they must be set before images are loaded.
     */
    public void setNeedCorner(boolean leftTop,boolean rightTop,boolean leftBottom,boolean rightBottom){
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBotoom = rightBottom;
    }

    public CollegeRoundedCornersTransform(Context context, float radius){
        mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Example: output 300x200 and source 1000x500 take the wider branch, where scaleByW =
        // 0.667 and h = 666. That exceeds 500, so h = 500 and w = 500 * 1.5 = 750, giving a
        // 750x500 crop. In every branch w and h stay within the source size.
        Bitmap source = resource.get();
        int w;
        int h;
        float scaleByW;
        //宽高都要填充满，宽们以宽为主，高们以高为主
        if(outWidth > outHeight){
            //以宽为主
            scaleByW = (float)outHeight / (float)outWidth;
            w = source.getWidth();
            h = (int)(source.getWidth()*scaleByW);
            if(h > source.getHeight()){
                h = source.getHeight();
                w = (int)((float)source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        }else if(outWidth < outHeight){
            //以高为主
            scaleByW = (float)outWidth / (float)outHeight;
            h = source.getHeight();
            w = (int)(source.getHeight()*scaleByW);
            if(w > source.getWidth()){
                w = source.getWidth();
                h = (int)((float)source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        }else{
            // A square output takes the shorter source side, so the largest square fits.
            w = Math.min(source.getWidth(), source.getHeight());
            h = w;
        }

        // In the example with radius 18, scaleRadius = 18 * 500 / 200 = 45 crop pixels, which
        // shrinks back to 18 at output size.
        float scaleRadius = radius * (((float)h)/(float)outHeight);

        Bitmap bitmap = mBitmapPool.get(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The shader is shifted so the crop window sits centered in the source. With dx = 125,
        // source columns 125 to 875 are drawn.
        int dx = (source.getWidth() - w) / 2;
        int dy = (source.getHeight() - h) / 2;
        if(dx != 0 || dy != 0){
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, scaleRadius, scaleRadius, paint);

        // Painting a plain square with the same shader over a corner redraws the image there,
        // replacing the rounded edge with a sharp one.
        if (!isLeftTop){
            canvas.drawRect(0, 0,
                    scaleRadius, scaleRadius, paint);
        }
        if (!isRightTop){
            canvas.drawRect(canvas.getWidth()-scaleRadius, 0,
                    canvas.getWidth(), scaleRadius, paint);
        }
        if (!isLeftBottom){
            canvas.drawRect(0, canvas.getHeight()-scaleRadius,
                    scaleRadius, canvas.getHeight(), paint);
        }
        if (!isRightBotoom){
            canvas.drawRect(canvas.getWidth()-scaleRadius, canvas.getHeight()-scaleRadius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the radius.
        if(o instanceof CollegeRoundedCornersTransform){
            CollegeRoundedCornersTransform other = (CollegeRoundedCornersTransform)o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same ID and radius that equals and the disk key use, so equal instances
        // hash alike.
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_ByTES);
        // The radius is truncated to an int and written big-endian, so 18.0f adds the bytes 0, 0,
        // 0, 18.
        byte[] data = ByteBuffer.allocate(4).putInt((int)radius).array();
        messageDigest.update(data);
    }
}
