/*
 * A Picasso target that blurs a loaded image off the main thread and sets it as a LinearLayout's
 * background. onBitmapLoaded wraps blur in an Observable that runs on a new thread. The result is
 * delivered on the main thread and applied after a 500 ms delay. An exception from blur leads to a
 * fixed fallback background, while the load-failure and prepare callbacks do nothing.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.utils.FastBlur;
import com.dralabex.shihanbainian.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProvinceTarget implements Target {
    /**
     * Receives either the blurred background or the fallback resource.
     */
    LinearLayout view;

    public ProvinceTarget(LinearLayout view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {


        // Observable.create passes any exception thrown inside subscribe to onError, which sets
        // the fallback image.
        Observable<Bitmap> observable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                // 模糊化
                Bitmap blur = blur(bitmap);
                // 添加处理后的bitmap
                emitter.onNext(blur);
            }
        });

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final Bitmap bitmap) {
                        view.postDelayed(() -> {
                            // 延迟显示
                            view.setBackground(new BitmapDrawable(bitmap));
                        }, 500);
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.setBackgroundResource(R.mipmap.yindao4);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 模糊图片
     */
    private Bitmap blur(Bitmap bitmap) {
        long start = System.currentTimeMillis();
        // 缩小到1/16再绘制
        Bitmap overlay = Bitmap.createBitmap((int) (bitmap.getWidth() / 16f), (int) (bitmap.getHeight() / 16f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Scaling the canvas lets the full-size bitmap and rectangle be drawn in original
        // coordinates while landing in the small output.
        canvas.scale(1 / 16f, 1 / 16f);
        // 位图过滤
        Paint paint = new Paint();
        // Bitmap filtering smooths the sixteen-fold downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 添加黑色图层
        Paint paint1 = new Paint();
        paint1.setColor(0x88000000);
        // The rectangle uses the original size, which the canvas scale maps onto the whole small
        // bitmap.
        canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint1);
        // 模糊图片
        Bitmap doBlur = FastBlur.doBlur(overlay, (int) (4f / 0.5f), true);

        return doBlur;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
