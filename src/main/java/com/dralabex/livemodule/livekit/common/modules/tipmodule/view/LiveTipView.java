/*
 * Container that holds one LiveTipItem and runs its show and hide cycle. showTipAnimation fills
 * and reveals the item only when it is idle. The item calls onTipItemAnimEnd after its display
 * delay, and this view then plays the live_tip_out animation. The end of that animation resets the
 * item to idle so the next request is accepted, and requests made while a tip is in progress are
 * discarded, not queued.
 */
package com.dralabex.livemodule.livekit.common.modules.tipmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dralabex.livemodule.R;

public class LiveTipView extends LinearLayout implements LiveTipItem.LiveTipItemAnimListener, Animation.AnimationListener {
    private Animation itemInAnim, itemOutAnim;
    private LiveTipItem mLiveTipItem;

    public LiveTipView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_tip, this);
        initUI(context);
    }

    public LiveTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_tip, this);
        initUI(context);
    }


    private void initUI(Context context) {
        mLiveTipItem = (LiveTipItem) findViewById(R.id.tip_item_layout);
        mLiveTipItem.setLiveTipItemAnimListener(this);
        // Both animations keep their final frame. Only the out animation reports back, since its
        // end is what releases the item.
        itemInAnim = AnimationUtils.loadAnimation(context, R.anim.live_tip_in);
        itemInAnim.setFillAfter(true);
        itemOutAnim = AnimationUtils.loadAnimation(context, R.anim.live_tip_out);
        itemOutAnim.setFillAfter(true);
        itemOutAnim.setAnimationListener(this);
    }

    /**
     * 请求显示
     */
    public void showTipAnimation(String content, int color) {
        // The item's state is the only lock. The item's startAnimation sets it to showing, and
        // this view sets it back only in onAnimationEnd.
        if (mLiveTipItem.getState() == LiveTipItem.TIP_ITEM_DEFAULT) {
            mLiveTipItem.setData(content, color);
            mLiveTipItem.setVisibility(View.VISIBLE);
            mLiveTipItem.getItemView().startAnimation(itemInAnim);
            mLiveTipItem.startAnimation();
        }
    }

    @Override
    public void onTipItemAnimEnd() {
        mLiveTipItem.getItemView().startAnimation(itemOutAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Fires only for itemOutAnim, the one animation this view listens to.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        mLiveTipItem.setState(LiveTipItem.TIP_ITEM_DEFAULT);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    /**
     * Stops and hides the item; LiveTipModule.onDestroy calls this before dropping the view.
     */
    public void onRelease(){
        mLiveTipItem.stopAnimation();
        mLiveTipItem.clearAnimation();
        mLiveTipItem.setVisibility(View.INVISIBLE);
    }
}
