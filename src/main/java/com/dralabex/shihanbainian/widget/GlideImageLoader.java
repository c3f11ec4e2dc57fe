/*
 * Adapts the banner library's image loader so each banner path, cast to String, goes to a project
 * helper. The helper also gets a fixed width and height given at construction and a default mipmap
 * resource.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.widget.ImageView;

import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private int mWidth;
    private int mHeight;

    public GlideImageLoader(int width, int height){
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not a String throws ClassCastException here.
        ViewTransformUtil.glideImageView(context.getApplicationContext(), (String) path, imageView, R.mipmap.defaults_1, mWidth, mHeight);
    }
}
