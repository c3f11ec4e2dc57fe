package com.dralabex.shihanbainian.widget;

import android.content.res.Resources;

/**
 * Picasso transformation with the app's usual picture corners: rounded by 7dp, as
 * NewPicassoRoundTransform does with a radius of the caller's choosing.
 */
public class PicassoRoundTransform extends NewPicassoRoundTransform {

    public PicassoRoundTransform() {
        super((int) (7 * Resources.getSystem().getDisplayMetrics().density));
    }

    @Override
    public String key() {
        return "PicassoRoundTransform";
    }
}
