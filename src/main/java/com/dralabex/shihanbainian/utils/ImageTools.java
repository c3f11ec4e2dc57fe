package com.dralabex.shihanbainian.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Image view helpers.
 */
public class ImageTools {
    /**
     * Makes a full-width picture view: as wide as the screen, with its height following the
     * picture's own aspect ratio once it is loaded.
     */
    public static void adaptImageView(Activity activity, ImageView imageView) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            lp.width = dm.widthPixels;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(lp);
        }
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(dm.heightPixels * 5);
    }
}
