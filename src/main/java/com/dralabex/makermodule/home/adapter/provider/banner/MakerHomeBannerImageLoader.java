/*
 * Image loader for the carousel that builds rounded-corner image views and fills them through
 * Glide. Glide center-crops each image and rounds it with the same radius, and a fallback picture
 * shows while loading and on error.
 */
package com.dralabex.makermodule.home.adapter.provider.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class MakerHomeBannerImageLoader extends ImageLoader {
    /**
     * Corner radius in pixels. Both the RoundedImageView and Glide's RoundedCorners transform use
     * it, so the view's outline and the bitmap's corners line up.
     */
    private int radiu;

    public MakerHomeBannerImageLoader(int radiu) {
        this.radiu = radiu;
    }

    /**
     * The default radius is 8 dp, converted to pixels by ScreenUtils, so corners look the same
     * size across screen densities.
     */
    public MakerHomeBannerImageLoader() {
        radiu = ScreenUtils.dp2px(8);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(radiu);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide
                .with(context)
                .load((String)path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.maker_banner_d)
                        .centerCrop()
                        .error(R.mipmap.maker_banner_d)
                        .transforms(new CenterCrop(), new RoundedCorners(radiu)))
                .into(imageView);
    }
}
