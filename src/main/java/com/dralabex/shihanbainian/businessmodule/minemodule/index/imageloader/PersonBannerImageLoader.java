/*
 * Glide-backed image loader for a banner carousel that center-crops every slide and rounds its
 * corners. It uses one placeholder both while loading and on failure.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的，图片加载器
 */
public class PersonBannerImageLoader extends ImageLoader {
    private int mWidth;
    private int mHeight;
    /**
     * Corner radius in pixels; the two-argument constructor uses 7 dp converted to pixels.
     */
    private int radiu;

    public PersonBannerImageLoader(int width, int height){
        mWidth = width;
        mHeight = height;
        radiu = ScreenUtils.dp2px(7);
    }

    public PersonBannerImageLoader(int width,int height,int radiu){
        mWidth = width;
        mHeight = height;
        this.radiu = radiu;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must be a String or the cast throws; cropping runs before rounding, so corners
        // are cut from the already cropped image.
        Glide.with(context)
                .load((String) path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.defaults_1)
                        .error(R.mipmap.defaults_1)
                        .transforms(new CenterCrop(),new RoundedCorners(radiu)))
                .into(imageView);
    }
}
