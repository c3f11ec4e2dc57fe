// Stand-in for ImagePicker (com.lzy.imagepicker), not served here: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    /** Absolute path of the picked image's copy in the app's cache. */
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
}
