// Stand-in for ImagePicker (com.lzy.imagepicker), not served here: only the crop-shape choice is used
// (the crop itself is done by ImageGridActivity).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
