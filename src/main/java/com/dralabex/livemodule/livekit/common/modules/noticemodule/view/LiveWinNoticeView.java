/*
 * Shows one announcement in a MarqueeView and slides itself away when done. refreshNotice with
 * text makes the view visible and starts the marquee scrolling. When the marquee reports back,
 * scrolling stops, the AgainListener is notified and hidden runs. An empty text calls hidden
 * directly. isHiding tracks a running hide animation so that a new notice can cancel it. onResume,
 * onPause and onDestroy forward the host lifecycle to the marquee.
 */
package com.dralabex.livemodule.livekit.common.modules.noticemodule.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.MarqueeView;
import com.dralabex.livemodule.R;

public class LiveWinNoticeView extends LinearLayout {

    private MarqueeView marqueeView;
    private Animation animation;
    AgainListener againListener;
    /**
     * True from the start of hidden until its animation ends; refreshNotice reads it to know that
     * animation holds a hide in progress.
     */
    private boolean isHiding = false;

    public LiveWinNoticeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_win_notice, this);
        initUI();
    }

    public LiveWinNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_win_notice, this);
        initUI();
    }

    private void initUI() {
        marqueeView = findViewById(R.id.mMarqueeView);
    }

    public void refreshNotice(String notice) {
        if (!TextUtils.isEmpty(notice)) {
            // An unfinished hide is cancelled and the view reset to hidden before it is shown
            // again with the new text.
            if (isHiding) {
                animation.cancel();
                setVisibility(GONE);
                isHiding = false;
            }
            setVisibility(VISIBLE);
            // Replaced on every call. When the marquee reports it has finished, scrolling stops,
            // the listener is told, and the view slides away.
            marqueeView.setOnMargueeListener(() -> {
                marqueeView.stopScroll();
                againListener.Again();
                hidden();
            });
            marqueeView.setText(notice);
            marqueeView.startScroll(3);

        } else {
            hidden();
        }
    }


    private void hidden() {
        isHiding = true;
        // Slides from rest up to -dp2px(90f) over 350 ms, the reverse of the module's slide-in.
        // Fill-after keeps the view offset until the end callback sets it to GONE.
        animation = new TranslateAnimation(0, 0, 0, -ScreenUtils.dp2px(90f));
        animation.setDuration(350); //设置动画持续时间
        animation.setRepeatCount(0); //设置动画重复次数
        animation.setFillAfter(true); //动画执行完后是否停留在执行完的状态
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the flag here means the next refreshNotice shows the view without
                // cancelling anything.
                setVisibility(GONE);
                isHiding = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public void onResume() {
        if (marqueeView != null) {
            marqueeView.resume();
        }
    }

    public void onPause() {
        if (marqueeView != null) {
            marqueeView.suspend();
        }
    }

    public void onDestroy() {
        if (marqueeView != null) {
            marqueeView.stopScroll();
        }
    }

    public void setAgainListener(AgainListener againListener) {
        this.againListener = againListener;
    }

    public interface AgainListener {
        void Again();
    }
}
