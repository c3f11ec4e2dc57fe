/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that inflates a layout holding a
 * spinning icon and an image view. The icon starts rotating as soon as any constructor runs and
 * keeps spinning until destroyAnimation is called. Callers can load a remote image into the second
 * view with setImageView. Every drag, release and state callback is left empty, so the header
 * looks the same at every point of a refresh.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyDealerRefreshHead extends LinearLayout implements RefreshHeader {

    private SmartRefreshLayout refreshLayout;
    /**
     * Assigned only by the four-argument constructor, and setImageView passes it to the image
     * loader.
     */
    private Context mContext;

    /**
     * Holds the rotation started in initView; destroyAnimation cancels it and sets this back to
     * null.
     */
    private Animation mAnimation;
    private ImageView imageView;
    private ImageView ivText;


    public MyDealerRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    public MyDealerRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyDealerRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MyDealerRefreshHead(Context context, SmartRefreshLayout refreshLayout) {
        super(context);
        this.mContext = context;
        this.refreshLayout = refreshLayout;
        initView(context);
    }

    /**
     * Shows the image view, then loads url into it through the Glide helper with R.mipmap.defaults
     * as the default image.
     */
    public void setImageView(String url) {
        ivText.setVisibility(View.VISIBLE);
        ViewTransformUtil.glideImageView(mContext, url, ivText, R.mipmap.defaults);
    }

    /**
     * Because the field is set to null, a second call does nothing, and no shown code starts the
     * spin again.
     */
    public void destroyAnimation(){
        if (mAnimation != null){
            mAnimation.cancel();
            mAnimation = null;
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dealer_lottie, this);
        imageView = (ImageView) view.findViewById(R.id.lottie);
        ivText = view.findViewById(R.id.iv_text);
        ivText.setVisibility(View.VISIBLE);
        // A linear interpolator keeps the rotation at one speed, so each repeat joins the next
        // without slowing down or speeding up.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_repeat);
        LinearInterpolator interpolator = new LinearInterpolator();
        mAnimation.setInterpolator(interpolator);
        // The spin starts at construction rather than in onStartAnimator, so it runs whenever the
        // header is visible.
        imageView.startAnimation(mAnimation);

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false means the layout does not pass horizontal drags to this header.
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the header slides down together with the pulled content instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The value is the delay in milliseconds before the header closes, so 0 closes it at once.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * State changes are ignored, so the header's look never depends on the refresh state.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
