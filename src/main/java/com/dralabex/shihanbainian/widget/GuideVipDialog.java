/*
 * Shows a full-screen guide overlay that steps through four images, advancing on each tap of its
 * button and closing after the last one. onCreate inflates the layout, binds views through
 * ButterKnife and loads the first image. onViewClicked increments clickIndex and loads the next
 * image; once that image arrives, it pads the root so the image sits at the caller-supplied top
 * offset and reports the step through ImageYCallback. clickIndex is the only progress state, and
 * the click handler and the asynchronous image callbacks share it.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;

public class GuideVipDialog extends Dialog {
    @BindView(R.id.dialog_guide_vip_image)
    ImageView dialogGuideVipImage;
    @BindView(R.id.dialog_guide_vip_btn)
    ImageView dialogGuideVipBtn;
    @BindView(R.id.dialog_guide_vip_root)
    View dialogGuideVipRoot;
    Activity context;
    /**
     * Status bar height in pixels, added to the 78dp top and bottom margins of the root.
     */
    int statusHeight;
    /**
     * Top paddings in pixels for steps 1 to 3, read at index minus one, so the array needs at
     * least three entries.
     */
    int [] imagesMarginTop;
    public ImageYCallback imageYCallback;
    /**
     * Guide images shown in order; clickIndex indexes this array and stays between 0 and 3,
     * matching its four entries.
     */
    int[] images={
            R.mipmap.guide_vip_one,
            R.mipmap.guide_vip_two,
            R.mipmap.guide_vip_three,
            R.mipmap.guide_vip_four
    };
    int noScrollViewY;
    //点击的第几个
    int clickIndex;
    public GuideVipDialog(@NonNull Activity context, int statusHeight,int [] imagesMarginTop,ImageYCallback imageYCallback) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.statusHeight = statusHeight;
        this.imagesMarginTop = imagesMarginTop;
        this.imageYCallback = imageYCallback;
        clickIndex=0;
    }
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        // The panel window type and the full-screen flag let the dialog window hide the status
        // bar, and the transparent background shows the activity around the images.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_vip);
        ButterKnife.bind(this);
        // The status bar is made transparent without fitting system windows, so content starts at
        // the top of the screen; statusHeight is added to the margins by hand below.
        ImmersionBar.with(context,this).transparentStatusBar().fitsSystemWindows(false).init();
        setCanceledOnTouchOutside(true);
        FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) dialogGuideVipRoot.getLayoutParams();
        lp.setMargins(0,ScreenUtils.dp2px(78)+statusHeight,0,ScreenUtils.dp2px(78)+statusHeight);
        Glide.with(context)
                .load(images[clickIndex])
                .apply(new RequestOptions()
                        .error(R.color.transparent)
                        .placeholder(R.color.transparent))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        dialogGuideVipImage.setImageDrawable(resource);
                    }
                });
    }

    @OnClick(R.id.dialog_guide_vip_btn)
    public void onViewClicked() {
        // clickIndex 3 means the fourth and last image is showing, so the tap closes the dialog
        // instead of advancing.
        if (clickIndex==3){
            dismiss();
        }else{
            clickIndex++;
            // Final copy of the step this load belongs to, compared inside the callback.
            final int index = clickIndex;
            //宽度充满，高度随图片自适应
            dialogGuideVipImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(context)
                    .load(images[clickIndex])
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.color.transparent)
                            .placeholder(R.color.transparent))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            // A quicker later tap may have advanced clickIndex before this load
                            // finished; dropping the stale result keeps an older image and padding
                            // from replacing the current step.
                            if (index != clickIndex) {
                                return;
                            }
                            // For example, on the first tap index is 1, so the top padding comes
                            // from imagesMarginTop[0], with 16dp on both sides.
                            dialogGuideVipRoot.setPadding(
                                    ScreenUtils.dp2px(16),imagesMarginTop[index-1],
                                    ScreenUtils.dp2px(16), 0
                            );
                            // The callback runs just before the drawable is set, so the caller
                            // learns the step number, 1 to 3, as the new image appears.
                            imageYCallback.onImageYCallback(index);
                            dialogGuideVipImage.setImageDrawable(resource);
                        }
                    });
        }
    }
    /**
     * Implemented by the caller to react to each guide step; click is the new value of clickIndex.
     */
    public interface ImageYCallback{
        void onImageYCallback(int click);
    }
}
