/*
 * Draws a navigation bar that starts fully transparent and fades in as the page scrolls, driven by
 * scroll callbacks from the MakerWorkAnimations instance it registers with in setAnimations. The
 * bar pads its top by the status-bar height and forwards taps on its back button to a
 * MakerWorkNavbarViewListener. It exposes its head ImageView so other code can use it as the
 * target position of the user avatar.
 */
package com.dralabex.makermodule.work.index.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.gyf.barlibrary.ImmersionBar;

public class MakerWorkNavbarView extends FrameLayout implements View.OnClickListener,
        MakerWorkAnimations.MakerWorkAnimationsScrollListener {

    private View mStatusView;
    private FrameLayout mBackBtn;
    private ImageView mHeadView;
    private MakerWorkAnimations mAnimations;
    private MakerWorkNavbarViewListener iMakerWorkNavbarViewListener;

    public void setAnimations(MakerWorkAnimations animation) {
        this.mAnimations = animation;
        // Registers this view for onScroll callbacks; until this is called nothing raises the
        // bar's alpha from 0.
        mAnimations.addScrollListener(this);
    }
    public void setMakerWorkNavbarViewListener(MakerWorkNavbarViewListener iMakerWorkNavbarViewListener) {
        this.iMakerWorkNavbarViewListener = iMakerWorkNavbarViewListener;
    }
    public ImageView getHeadView() {
        return mHeadView;
    }

    public MakerWorkNavbarView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_maker_work_nav,this);
        initUI();
    }

    public MakerWorkNavbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_maker_work_nav,this);
        initUI();
    }

    private void initUI() {
        mStatusView = findViewById(R.id.work_status_bar_view);
        // The cast requires the status view's parent in the layout to be a LinearLayout, and the
        // next line requires this view to be created with an Activity context.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusView.getLayoutParams();
        lp.height = ImmersionBar.getStatusBarHeight((Activity)getContext());
        mStatusView.setLayoutParams(lp);
        mHeadView = (ImageView)findViewById(R.id.mwh_user_head);
        mBackBtn = (FrameLayout) findViewById(R.id.mwh_base_nav_left);
        mBackBtn.setOnClickListener(this);
        setAlpha(0);
        mHeadView.setVisibility(INVISIBLE);
        // An empty click listener makes the whole bar clickable, so taps on it are consumed
        // instead of reaching views drawn beneath it.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {}
        });
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.mwh_base_nav_left) {
            // The listener is called without a null check, so setMakerWorkNavbarViewListener must
            // run before the back button can be tapped.
            iMakerWorkNavbarViewListener.onNavBack();
        }
    }

    /**
     * States 1, 2 and 4 fade the bar and back button in proportion to offset/duration, so offset
     * 30 of duration 60 gives alpha 0.5. State 3 shows them fully and -1 hides them, while any
     * other state leaves them as they were.
     */
    @Override public void onScroll(int scrollState, float offset, float duration) {
        switch (scrollState) {
            case 1:
            case 2:
            case 4:
                setVisibility(VISIBLE);
                setAlpha(offset/duration);
                mBackBtn.setAlpha(offset/duration);
                break;
            case 3:
                setAlpha(1);
                mBackBtn.setAlpha(1);
                setVisibility(VISIBLE);
                break;
            case -1:
                setAlpha(0);
                mBackBtn.setAlpha(0);
                setVisibility(INVISIBLE);
                break;
        }
    }

    public interface MakerWorkNavbarViewListener {
        void onNavBack();
    }
}
