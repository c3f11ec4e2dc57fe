/*
 * Collects app-wide helpers that take the application context from BaseApplication: a cached
 * device id, a lazily loaded DIN typeface, price text with a shrunken currency sign and decimals,
 * nickname masking, and bitmap helpers for sharing. Every price setter goes through priceSpan with
 * its own pair of ratios. Share images come either from a blocking download in getSharePic or from
 * asynchronous Glide loads that report through a LoadCallBack. myAndroidId and dinTypeface are
 * static caches filled on first use.
 */
package com.dralabex.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.baselib.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Description : 通用工具：应用上下文、设备标识、价格样式、数字字体、分享用图片
 */
public class Utils {

    /**
     * 设备 ANDROID_ID，首次读取后缓存
     */
    public static String myAndroidId;

    /**
     * 分享缩略图边长上限（px），微信缩略图不宜过大
     */
    private static final int SHARE_PIC_MAX_SIDE = 500;

    /**
     * setDin loads this once and then shares it with every TextView.
     */
    private static Typeface dinTypeface;

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 设备标识（ANDROID_ID），读不到时为空串
     */
    @SuppressLint("HardwareIds")
    public static String getDevicedId() {
        // A lookup happens only while the cache is null, so a failed read is retried on the next
        // call. Once read, the value is kept.
        if (myAndroidId == null) {
            Context context = getContext();
            if (context != null) {
                myAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return myAndroidId == null ? "" : myAndroidId;
    }

    /**
     * 当前时间戳（秒）
     */
    public static long getTimeStamp() {
        // Integer division drops the milliseconds; for example, 12,345 ms becomes 12 s.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 数字使用 DIN 字体（assets/fonts/din.ttf），字体只加载一次
     */
    public static void setDin(TextView textView, Context context) {
        if (textView == null || context == null) return;
        if (dinTypeface == null) {
            // The font is read from assets only on the first call; later calls reuse it whatever
            // context they pass.
            dinTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/din.ttf");
        }
        textView.setTypeface(dinTypeface);
    }

    /**
     * 价格样式：开头的货币符号（"¥"/"￥"及其后空格）和小数部分按 0.6 缩小
     */
    public static void set_price_style(TextView textView, String price) {
        set_price_style(textView, price, 0.6f);
    }

    /**
     * 价格样式：货币符号与小数部分按 proportion 缩小
     */
    public static void set_price_style(TextView textView, String price, float proportion) {
        textView.setText(priceSpan(price, proportion, proportion));
    }

    /**
     * 支付页大号价格：货币符号与小数部分按 0.5 缩小
     */
    public static void set_price_style1(TextView textView, String price) {
        textView.setText(priceSpan(price, 0.5f, 0.5f));
    }

    /**
     * 列表金额：只缩小货币符号（0.7），小数不变
     */
    public static void set_price_style2(TextView textView, String price) {
        textView.setText(priceSpan(price, 0.7f, 1f));
    }

    /**
     * 商品详情价格：货币符号与小数部分按 0.55 缩小
     */
    public static void set_goodsdetail_price_style(TextView textView, String price) {
        textView.setText(priceSpan(price, 0.55f, 0.55f));
    }

    /**
     * 下单页价格：只缩小货币符号（0.7）
     */
    public static void set_goodsdetail_price_style1(TextView textView, String price) {
        textView.setText(priceSpan(price, 0.7f, 1f));
    }

    /**
     * 小数点及之后的部分按 proportion 缩小；没有小数点时原样显示
     */
    public static void setFloatSize(TextView textView, String price, float proportion) {
        if (price == null) price = "";
        textView.setText(priceSpan(price, 1f, proportion));
    }

    /**
     * Shrinks the leading currency run and the fractional part independently; a ratio of exactly 1
     * skips that span. For "¥ 12.50" with 0.6/0.6, "¥ " (indexes 0 to 2) and ".50" (from index 4)
     * draw at 60% size and "12" stays full size.
     */
    private static CharSequence priceSpan(String price, float signProportion, float decimalProportion) {
        if (price == null) price = "";
        SpannableString span = new SpannableString(price);
        int signEnd = 0;
        while (signEnd < price.length() && (price.charAt(signEnd) == '¥' || price.charAt(signEnd) == '￥' || price.charAt(signEnd) == ' ')) {
            signEnd++;
        }
        if (signEnd > 0 && signProportion != 1f) {
            span.setSpan(new RelativeSizeSpan(signProportion), 0, signEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The search starts after the currency run and only the first dot counts. Text without a
        // dot gets no decimal span.
        int dot = price.indexOf('.', signEnd);
        if (dot >= 0 && decimalProportion != 1f) {
            span.setSpan(new RelativeSizeSpan(decimalProportion), dot, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 昵称脱敏：保留首尾字符，中间用 * 代替。例如 "张三丰" 为 "张*丰"，"张三" 为 "张*"
     */
    public static String transformNickName(String nickName) {
        // Length is counted in UTF-16 units. Every inner character becomes one *, so "abcd" gives
        // "a**d".
        if (TextUtils.isEmpty(nickName)) return "";
        int length = nickName.length();
        if (length == 1) return nickName;
        // Two characters keep only the first; keeping first and last would leave the name
        // unmasked.
        if (length == 2) return nickName.charAt(0) + "*";
        StringBuilder sb = new StringBuilder();
        sb.append(nickName.charAt(0));
        for (int i = 1; i < length - 1; i++) {
            sb.append('*');
        }
        sb.append(nickName.charAt(length - 1));
        return sb.toString();
    }

    /**
     * Bitmap 转 PNG 字节数组
     *
     * @param needRecycle 转换后是否回收 bmp
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling must come after compress, since the bytes are already in output; bmp cannot be
        // drawn once recycled.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Bitmap 转 JPEG 字节数组，逐步降低质量直到不超过 maxKb 千字节（质量降到 10 为止）
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, int maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Each pass re-encodes the bitmap 10 points lower and stops at quality 10 even if still
        // too big. With maxKb 100 and a 300 KB first pass, it tries 90, 80 and so on until the
        // data fits.
        while (output.toByteArray().length > maxKb * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    /**
     * 同步下载分享用图片，并缩到边长不超过 500px。须在子线程调用，失败返回 null
     */
    public static Bitmap getSharePic(String imgUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream is = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            if (bitmap == null) return null;
            // Only images whose longer side exceeds 500 px are scaled, keeping the aspect ratio:
            // 1000 x 800 becomes 500 x 400. Math.max(1, ...) keeps a very thin side from becoming
            // 0.
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (max > SHARE_PIC_MAX_SIDE) {
                float scale = SHARE_PIC_MAX_SIDE / (float) max;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                // createScaledBitmap can return the same object when the size is unchanged, so the
                // source is recycled only when a new bitmap was made.
                if (scaled != bitmap) bitmap.recycle();
                bitmap = scaled;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * 异步加载小程序分享封面，按 5:4（500 x 400）居中裁剪后回调
     */
    public static void getBitmapResources(Context context, String url, final LoadCallBack<Bitmap> callBack) {
        // centerCrop with override(500, 400) fills a 500 x 400 bitmap and trims the overflow, so
        // the 5:4 shape holds whatever the source ratio.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().centerCrop().override(500, 400))
                .into(bitmapTarget(callBack));
    }

    /**
     * 异步加载原图后回调，尺寸由调用方处理
     */
    public static void getBitmapResources2(Context context, String url, final LoadCallBack<Bitmap> callBack) {
        Glide.with(context).asBitmap().load(url).into(bitmapTarget(callBack));
    }

    /**
     * Both Glide loaders share this target, and Glide calls it on the main thread. With a null
     * callBack, results are dropped.
     */
    private static SimpleTarget<Bitmap> bitmapTarget(final LoadCallBack<Bitmap> callBack) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callBack != null) callBack.loadSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callBack != null) callBack.loadFail();
            }
        };
    }
}
