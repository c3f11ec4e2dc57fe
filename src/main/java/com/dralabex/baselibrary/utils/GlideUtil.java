/*
 * Wraps Glide image loading in static helpers. Each helper builds a RequestOptions for one display
 * style (center-crop, fit-center, square, rounded corners or circle) and applies it to a load from
 * a URL into an ImageView. Every display method first passes its Context through
 * checkContextIllegal and does nothing when the Context is null or is an Activity that is
 * finishing or destroyed. The two getBitmapResources variants instead fetch a Bitmap off the main
 * thread through RxJava and report it to a callback. The last four methods pass cache clearing,
 * memory trimming and request pausing on to Glide, and each skips an Activity that is null,
 * finishing or destroyed.
 */
package com.dralabex.baselibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

/**
 * Description : Glide封装类
 * <p>
 */
public final class GlideUtil {

    /**
     * Center-crop with full disk caching and no circle crop. Callers that want placeholder or
     * error drawables chain them onto the returned options, as the displayImage overloads do.
     */
    public static RequestOptions getDefaultRequestOptions() {
        return getDefaultRequestOptions(0, false);
    }

    /**
     * 获取requsetoption
     *
     * @param placeholderId 占位符资源id
     * @param isAvatar      是否为头像，是则进行圆形裁切
     * @return {@link RequestOptions}
     */
    private static RequestOptions getDefaultRequestOptions(@DrawableRes int placeholderId, boolean isAvatar) {
        // A new RequestOptions is made on every call, so placeholder or override settings one
        // caller chains onto the result never reach another caller.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        //设置图片缓存全尺寸
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (isAvatar) {
            requestOptions.transform(new CircleCrop());
        }
        return requestOptions;
    }

    /**
     * Fit-center style: the whole image is scaled to fit inside the view, leaving empty space on
     * the shorter sides. placeholderId is shown while loading, and the image is cached in full on
     * disk.
     */
    private static RequestOptions getFitCenterRequestOptions(@DrawableRes int placeholderId, boolean isAvatar) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(placeholderId);
        //设置图片缓存全尺寸
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (isAvatar) {
            requestOptions.transform(new CircleCrop());
        }
        return requestOptions;
    }

    /**
     * Default rounded style. CenterCrop runs before RoundedCorners inside the MultiTransformation,
     * so the corners are rounded on the already cropped bitmap; in the reverse order the crop
     * could cut the rounded edges off. The radius is 2 passed through DensityUtil.dip2px, and the
     * shared default mipmap is the placeholder.
     */
    @SuppressLint("CheckResult")
    private static RequestOptions roundRequestOptions() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.defaults);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px((float) 2))));
        return requestOptions;
    }

    /**
     * Rounded style with a radius chosen by the caller: px goes through DensityUtil.dip2px before
     * it becomes the corner radius. No placeholder or disk cache strategy is set here, so callers
     * chain placeholder and error themselves.
     */
    @SuppressLint("CheckResult")
    private static RequestOptions roundRequestOptions(int px) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px((float) px))));
        return requestOptions;
    }

    /**
     * Square style: center-crop into the view's bounds, with the default mipmap placeholder and
     * full disk caching; the crop is the only transform.
     */
    @SuppressLint("CheckResult")
    private static RequestOptions squareRequestOptions() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.defaults);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.centerCrop();
        return requestOptions;
    }

    /**
     * Rounded corners with no crop first, so the bitmap keeps its own aspect ratio and only its
     * corners are rounded. No disk cache strategy is set.
     */
    @SuppressLint("CheckResult")
    private static RequestOptions roundRequestFitOptions(int px) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.defaults);
        requestOptions.transform(new RoundedCorners(DensityUtil.dip2px((float) px)));
        return requestOptions;
    }

    /**
     * Sets placeholder, error drawable and a fixed size through override, with full disk caching.
     * width and height are passed on as given, with no unit conversion.
     */
    @SuppressLint("CheckResult")
    private static RequestOptions getDefaultRequestOptions(@DrawableRes int placeholderId, @DrawableRes int errorId, int width, int height) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeholderId);
        requestOptions.error(errorId);
        requestOptions.override(width, height);
        //设置图片缓存全尺寸
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        return requestOptions;
    }

    /**
     * 加载图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        // Each display method starts with this guard because Glide.with throws for an Activity
        // that is already destroyed. When the context is rejected, nothing is loaded and the
        // ImageView keeps whatever it already shows.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getDefaultRequestOptions())
                    .into(imageView);
        }
    }

    /**
     * 加载图片，上下左右留空白但图片完整显示
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayImageFitCenter(Context context, String url, ImageView imageView) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getFitCenterRequestOptions(0, false))
                    .into(imageView);
        }
    }

    /**
     * 加载图片，上下左右留空白但图片完整显示
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayImageFitCenter(Context context, String url, ImageView imageView, int resId) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getFitCenterRequestOptions(resId, false))
                    .into(imageView);
        }
    }

    /**
     * 加载图片，上下左右留空白但图片完整显示
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayImageFitCenter(Context context, String url, ImageView imageView,
                                             int resId, int width, int height) {
        // A later placeholder call replaces an earlier one, so resId takes over from the value set
        // inside getFitCenterRequestOptions. resId also becomes the error drawable.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getFitCenterRequestOptions(0, false)
                            .placeholder(resId)
                            .error(resId)
                            .override(width, height))
                    .into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param context   {@link Context}
     * @param url       ImageView显示的图片url
     * @param imageView {@link ImageView}
     */
    public static void displayImage(Context context, String url, ImageView imageView,
                                    int res, int width, int height) {
        // width and height go straight to override as pixels, unlike the rounded and circle
        // overloads below, which first convert them with ScreenUtils.dp2px.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getDefaultRequestOptions()
                            .placeholder(res)
                            .error(res)
                            .override(width, height))
                    .into(imageView);
        }
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeHolder) {
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getDefaultRequestOptions()
                            .error(placeHolder)
                            .placeholder(placeHolder))
                    .into(imageView);
        }
    }

    /**
     * 加载正方形图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displaySquareImage(Context context, String url, ImageView imageView) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(squareRequestOptions())
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestOptions())
                    .into(imageView);
        }
    }

    /**
     * Builds the same request as displayRoundImage(Context, String, ImageView): the default
     * rounded options with the default mipmap placeholder.
     */
    public static void showRoundImage(Context context, String url, ImageView imageView) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestOptions())
                    .into(imageView);
        }
    }

    /**
     * Applies getDefaultRequestOptions, so unlike displaySquareImage it shows no placeholder while
     * loading.
     */
    public static void showSquareImage(Context context, String url, ImageView imageView) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(getDefaultRequestOptions())
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView, int px) {
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestOptions(px))
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     * @param px        {@link int}
     */
    public static void displayRoundFitImage(Context context, String url, ImageView imageView, int px) {
        // Uses roundRequestFitOptions, so the image is not cropped first and only its corners are
        // rounded.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestFitOptions(px))
                    .into(imageView);
        }
    }

    /**
     * 判断传入的context是否合法
     *
     * @param context {@link Context}
     * @return true：合法，false：非法
     */
    private static boolean checkContextIllegal(Context context) {
        // Returns true when the context may be used for a load. A null context is rejected, and so
        // is an Activity that is finishing or destroyed; any other Context, such as the
        // application context, is accepted.
        if (null == context) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 加载圆角图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView, int radius, int res) {
        // The thumbnail request loads the local res drawable with the same rounded options. While
        // the URL loads, the view therefore shows res with matching rounded corners instead of
        // square ones. res is also the placeholder and the error image.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestOptions(radius).placeholder(res).error(res))
                    .thumbnail(Glide.with(context)
                            .load(res).apply(roundRequestOptions(radius)))
                    .into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context   {@link Context}
     * @param url       {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayRoundImage(Context context, String url, ImageView imageView, int radius,
                                         int res, int width, int height) {
        // Works like the five-argument overload but sets no error drawable, and it treats width
        // and height as dp, converting them with ScreenUtils.dp2px before override.
        if (checkContextIllegal(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(roundRequestOptions(radius)
                            .placeholder(res)
                            .override(ScreenUtils.dp2px(width), ScreenUtils.dp2px(height)))
                    .thumbnail(Glide.with(context)
                            .load(res)
                            .apply(roundRequestOptions(radius)))
                    .into(imageView);
        }
    }

    /**
     * Loads a Bitmap for the URL on RxJava's io scheduler and hands it to loadCallBack. submit()
     * starts the Glide load and returns a FutureTarget at once; onNext then blocks in get() until
     * the bitmap is ready or the load fails. Because observeOn also uses Schedulers.io(),
     * loadSuccess and loadFail run on a background thread, so callers must switch to the main
     * thread before touching views. A null mImageUrl makes Observable.just throw at once, before
     * any callback runs.
     */
    public static void getBitmapResources(Context context, String mImageUrl
            , final LoadCallBack<Bitmap> loadCallBack) {
        Observable.just(mImageUrl)
                .flatMap((Function<String, Observable<FutureTarget<Bitmap>>>)
                        s -> Observable.just(Glide
                                .with(context)
                                .asBitmap().load(s).submit()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<FutureTarget<Bitmap>>() {

                    // Kept from onSubscribe so the terminal callbacks can dispose the
                    // subscription.
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(FutureTarget<Bitmap> bitmapFutureTarget) {
                        // An interrupted or failed wait reports loadFail instead of loadSuccess.
                        try {
                            loadCallBack.loadSuccess(bitmapFutureTarget.get());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            loadCallBack.loadFail();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            loadCallBack.loadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised before onNext, such as an exception from Glide.with inside
                        // flatMap, reach loadFail here.
                        loadCallBack.loadFail();
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }
                });

    }

    /**
     * Same flow as getBitmapResources, except that the Disposable is also handed to
     * loadCallBack.onSubscribe. This lets the caller stop further callbacks, for example when its
     * screen closes.
     */
    public static void getNewBitmapResources(Context context, String mImageUrl
            , final LoadNewCallBack<Bitmap> loadCallBack) {
        Observable.just(mImageUrl)
                .flatMap((Function<String, Observable<FutureTarget<Bitmap>>>)
                        s -> Observable.just(Glide
                                .with(context)
                                .asBitmap().load(s).submit()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<FutureTarget<Bitmap>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // onSubscribe always comes before onNext, so the caller holds the
                        // Disposable before loadSuccess or loadFail can arrive.
                        loadCallBack.onSubscribe(mDisposable);
                    }

                    @Override
                    public void onNext(FutureTarget<Bitmap> bitmapFutureTarget) {
                        try {
                            loadCallBack.loadSuccess(bitmapFutureTarget.get());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            loadCallBack.loadFail();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            loadCallBack.loadFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadCallBack.loadFail();
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * 圆形头像加载
     *
     * @param context {@link Context}
     * @param url {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayCircleImage(Context context,
                                          String url,
                                          ImageView imageView
                                          ) {
        if (checkContextIllegal(context)) {
            // CenterCrop followed by CircleCrop cuts a circle from the central square of the
            // image. thumbnail(0.1f) first shows a copy at a tenth of the target size while the
            // full image loads; for a 200x200 px target that copy is 20x20. This overload sets no
            // placeholder and no disk cache strategy.
            MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(options))
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * 圆形头像加载
     *
     * @param context {@link Context}
     * @param url {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayCircleImage(Context context,
                                          String url,
                                          ImageView imageView,
                                          int res) {
        if (checkContextIllegal(context)) {
            // Adds res to the circle load as both the placeholder and the error image.
            MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions
                            .bitmapTransform(options)
                            .placeholder(res).error(res))
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * 圆形头像加载
     *
     * @param context {@link Context}
     * @param url {@link String}
     * @param imageView {@link ImageView}
     */
    public static void displayCircleImage(Context context,
                                          String url,
                                          ImageView imageView,
                                          int res,
                                          int width, int height) {
        // width and height are dp values, converted with ScreenUtils.dp2px before override.
        if (checkContextIllegal(context)) {
            MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(options)
                            .override(ScreenUtils.dp2px(width), ScreenUtils.dp2px(height))
                            .placeholder(res).error(res))
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * 清楚内存缓存
     */
    public static void clearMemory(Activity activity) {

        // Skips an Activity that is null, finishing or destroyed, then drops Glide's memory cache.
        // Glide requires clearMemory to be called on the main thread.
        if (null == activity || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }
        Glide.get(activity).clearMemory();
    }

    /**
     * 根据内存状态进行缓存处理
     */
    public static void onTrimMemory(Activity activity, int level) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        // At TRIM_MEMORY_UI_HIDDEN, when the app's UI goes to the background, the whole memory
        // cache is cleared first. Every level, that one included, is then passed on to Glide's own
        // trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            clearMemory(activity);
        }
        Glide.get(activity).trimMemory(level);
    }

    /**
     * 暂停Glide请求
     *
     * @param activity {@link FragmentActivity}
     */
    public static void pauseRequests(FragmentActivity activity) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }
        // The request manager comes from the application context, so this pauses the requests
        // tracked by that application-level manager. Loads started through Glide.with(activity)
        // are tracked by the activity's own manager instead.
        Glide.with(activity.getApplicationContext()).pauseRequests();
    }

    /**
     * 恢复Glide请求
     *
     * @param activity {@link FragmentActivity}
     */
    public static void resumeRequests(FragmentActivity activity) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        // Counterpart of pauseRequests on the same application-level request manager; call it
        // after a pause so the paused loads continue.
        Glide.with(activity.getApplicationContext()).resumeRequests();
    }
}
