// Stand-in for ImagePicker (com.lzy.imagepicker), not served here: the app's image loader for the picker.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
