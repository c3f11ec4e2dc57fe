/*
 * Animates a floating copy of the user avatar from the page's head image to the navigation bar's
 * head image as the page scrolls. The constructor registers it for MakerWorkAnimations scroll
 * callbacks, and loadTempUserView fills the copy. initTempUserViewLocation must run once both head
 * views are laid out, since it adds the copy to the root and records the start position, scale
 * ratio and travel distance that onScroll interpolates by offset/duration.
 */
package com.dralabex.makermodule.work.index.viewhelper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;

public class MakerWorkUserHeadViewHelper implements MakerWorkAnimations.MakerWorkAnimationsScrollListener {

    private ImageView mTempImageView;
    private float startX, startY;
    private float offsetScale, offsetX, offsetY;

    private MakerWorkAnimations mAnimations;

    public MakerWorkUserHeadViewHelper(Context context, MakerWorkAnimations animations) {
        this.mAnimations = animations;
        mAnimations.addScrollListener(this);
        mTempImageView = new ImageView(context);
    }

    public void loadTempUserView(Context context, String headUrl) {
        ViewTransformUtil.glideImageView(context, headUrl, mTempImageView,
                new CircleCrop(), R.mipmap.maker_work_h_default);
    }

    public void initTempUserViewLocation(ImageView originalHeadView, ImageView endHeadView,
                                         FrameLayout rootView) {
        // Widths and heights read here are 0 before layout, and a 0 original width would make
        // offsetScale below infinite or NaN.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(originalHeadView.getWidth(), originalHeadView.getHeight());
        mTempImageView.setLayoutParams(lp);
        // Adding a view that already has a parent throws, so this method can run only once per
        // helper.
        rootView.addView(mTempImageView);
        int[] originalLocation = new int[2];
        originalHeadView.getLocationOnScreen(originalLocation);
        startX = originalLocation[0];
        startY = originalLocation[1];
        mTempImageView.setX(startX);
        mTempImageView.setY(startY);
        int[] endLocation = new int[2];
        endHeadView.getLocationOnScreen(endLocation);
        float endX = endLocation[0];
        float endY = endLocation[1];
        // Example: an 80px head at (100, 400) moving to a 40px head at (20, 50) gives offsetScale
        // 0.5, offsetX 100 and offsetY 370. The half-size terms account for scaling about the
        // view's centre, so at progress 1 the shrunken copy's centre lands on the target's centre.
        offsetScale = (float) endHeadView.getWidth() / originalHeadView.getWidth();
        offsetX = startX - endX + ((originalHeadView.getWidth() - endHeadView.getWidth())/2.0f);
        offsetY = startY - endY + ((originalHeadView.getHeight() - endHeadView.getHeight())/2.0f);
    }

    @Override public void onScroll(int scrollState, float offset, float duration) {
        switch (scrollState) {
            case 1:
            case 2:
            case 4:
                mTempImageView.setVisibility(View.VISIBLE);
                // Scale falls linearly with progress but never below offsetScale, so with
                // offsetScale 0.5 a progress of 0.3 gives 0.7 and any progress from 0.5 on gives
                // 0.5. Position keeps moving linearly until progress 1.
                mTempImageView.setScaleX(Math.max(1- offset/duration, offsetScale));
                mTempImageView.setScaleY(Math.max(1- offset/duration, offsetScale));
                mTempImageView.setX(startX - (offsetX * (offset / duration)));
                mTempImageView.setY(startY - (offsetY * (offset / duration)));
                break;
            case 3:
                mTempImageView.setVisibility(View.VISIBLE);
                mTempImageView.setScaleX(Math.max((1- offset/duration), offsetScale));
                mTempImageView.setScaleY(Math.max((1- offset/duration), offsetScale));
                mTempImageView.setX(startX - (offsetX * (offset / duration)));
                mTempImageView.setY(startY - (offsetY * (offset / duration)));
                break;
            // Hides the copy and restores its scale but leaves its last X and Y in place.
            case -1:
                mTempImageView.setVisibility(View.INVISIBLE);
                mTempImageView.setScaleX(1);
                mTempImageView.setScaleY(1);
                break;
        }
    }
}
