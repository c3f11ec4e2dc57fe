/*
 * Loads banner images with Glide into image views that have rounded corners. The radius is either
 * 8dp by default or passed in by the caller, and the same radius is used for the Glide transform
 * and for the RoundedImageView that holds the image.
 */
package com.dralabex.makermodule.work.index.adapter.provider.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class MakerWorkBannerImageLoader extends ImageLoader {
    private int mWidth;
    private int mHeight;
    private int radiu;

    public MakerWorkBannerImageLoader(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        radiu = ScreenUtils.dp2px(8.0F);
    }

    public MakerWorkBannerImageLoader(int width, int height,int mRadiu) {
        this.mWidth = width;
        this.mHeight = height;
        radiu = mRadiu;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String URL, because any other object type throws ClassCastException here.
        // The same mipmap is shown while the image loads and when it fails.
        Glide.with(context).load((String) path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.maker_banner_d)
                        .error(R.mipmap.maker_banner_d)
                        .transforms(new RoundedCorners(radiu)))
                .into(imageView);
    }

    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context) {
        // The view's own corner radius matches the Glide RoundedCorners transform, so the
        // placeholder and the loaded image are clipped the same way.
        RoundedImageView view = new RoundedImageView(context);
        view.setCornerRadius(radiu);
        return view;
    }
}
