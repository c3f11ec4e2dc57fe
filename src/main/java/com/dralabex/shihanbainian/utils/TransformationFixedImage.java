package com.dralabex.shihanbainian.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide bitmap target that keeps one side of the view and sizes the other to the bitmap's aspect
 * ratio: by default the height stays and the width follows (tags, flags), with isFixedHeight
 * false the width stays and the height follows.
 */
public class TransformationFixedImage extends ImageViewTarget<Bitmap> {
    private ImageView view;
    private boolean isFixedHeight;

    public TransformationFixedImage(ImageView view) {
        super(view);
        this.view = view;
        this.isFixedHeight = true;
    }

    /**
     * @param isFixedHeight true（固定高度缩放），false（固定宽度缩放）
     */
    public TransformationFixedImage(ImageView view, boolean isFixedHeight) {
        this(view);
        this.isFixedHeight = isFixedHeight;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isFixedHeight) {
            // e.g. a 60px high view and a 120x30 bitmap give a width of 240.
            layoutParams.width = (int) (resource.getWidth() * (float) view.getHeight() / resource.getHeight());
        } else {
            layoutParams.height = (int) (resource.getHeight() * (float) view.getWidth() / resource.getWidth());
        }
        view.setLayoutParams(layoutParams);
    }
}
