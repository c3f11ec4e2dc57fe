// Stand-in for ImagePicker (com.lzy.imagepicker), not served here: the shared picker settings that
// ImageGridActivity reads, and the result code/extra it answers with.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    boolean multiMode = true;
    int selectLimit = 9;
    boolean crop;
    boolean showCamera;
    boolean saveRectangle;
    CropImageView.Style style = CropImageView.Style.RECTANGLE;
    int focusWidth;
    int focusHeight;
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }
    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }
    public void setCrop(boolean crop) { this.crop = crop; }
    /**
     * Only stored: nothing in this stub reads it, whereas the library's image grid adds a camera
     * tile when it is on.
     */
    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }
    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }
    public void setStyle(CropImageView.Style style) { this.style = style; }
    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }
    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }
    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public boolean isMultiMode() { return multiMode; }
    public int getSelectLimit() { return selectLimit; }
    public boolean isCrop() { return crop; }
    public boolean isSaveRectangle() { return saveRectangle; }
    public CropImageView.Style getStyle() { return style; }
    public int getFocusWidth() { return focusWidth; }
    public int getFocusHeight() { return focusHeight; }
}
