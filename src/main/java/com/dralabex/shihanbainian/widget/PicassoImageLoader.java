/*
 * Image loader for a banner that loads each path through GlideUtil as a rounded image, with 7 as
 * the rounding argument and a default mipmap as placeholder.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.widget.ImageView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class PicassoImageLoader extends ImageLoader {

    private int mWidth;
    private int mHeight;

    public PicassoImageLoader(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * path must be a String; the cast throws ClassCastException for any other object.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        GlideUtil.displayRoundImage(context,(String)path,imageView,7, R.mipmap.defaults_1);
    }
}
