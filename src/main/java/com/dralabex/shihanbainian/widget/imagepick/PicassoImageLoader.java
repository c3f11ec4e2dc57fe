package com.dralabex.shihanbainian.widget.imagepick;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows a picked local file through the app's Picasso, scaled down to
 * the size the picker asks for, with defaults_1 while it loads.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        App.picasso.load(Uri.fromFile(new File(path)))
                .placeholder(R.mipmap.defaults_1)
                .error(R.mipmap.defaults_1)
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }
}
