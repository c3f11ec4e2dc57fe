/*
 * Supplies the banner's image views as rounded views and loads each image URL through Glide. The
 * same pixel radius is used for the view and for a RoundedCorners transform, and a default banner
 * image serves as placeholder and error image.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.top;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class CollegeBannerImageLoader extends ImageLoader {

    /**
     * Corner radius in pixels, shared by the view and the Glide transform.
     */
    private int radiu;

    public CollegeBannerImageLoader(int width, int height) {
        // Fixes the radius at 8dp converted to pixels.
        this.radiu = ScreenUtils.dp2px(8);
    }

    public CollegeBannerImageLoader(int radiu) {
        this.radiu = radiu;
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(radiu);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is cast to String, so the banner's image list must hold URL strings; the top
        // provider fills it that way.
        Glide.with(context).load((String) path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.c_banner_default)
                        .error(R.mipmap.c_banner_default)
                        .transforms(new RoundedCorners(this.radiu))
                ).into(imageView);
    }
}
