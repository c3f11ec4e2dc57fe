/*
 * Inflates the playback layout and holds a SuperPlayerView together with an activity image that
 * opens a web page. setActivityImage stores the bean and shows or hides the image. A click on the
 * image routes to "/web/BridgeActivity" with the bean's activity_url and an empty title. The view
 * registers itself as the player's callback, but every callback body is empty.
 */
package com.dralabex.livemodule.livekit.common.modules.videomodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LivePlayBackVideoView extends FrameLayout implements SuperPlayerView.OnSuperPlayerViewCallback {


    /**
     * Looked up from the inflated layout in initUI; the owning module drives playback through
     * getSuperPlayerView.
     */
    private SuperPlayerView mSuperPlayerView;
    private ImageView activityImage;
    private LiveActivityH5Bean activityH5Bean;

    public LivePlayBackVideoView(@NonNull Context context) {
        super(context);
        // Both constructors inflate the layout into this view before initUI, because initUI looks
        // up children that exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_live_play_back_video, this);
        initUI();
    }

    public LivePlayBackVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_play_back_video, this);
        initUI();
    }


    private void initUI() {
        mSuperPlayerView = findViewById(R.id.superVodPlayerView);
        mSuperPlayerView.setPlayerViewCallback(this);
        activityImage = findViewById(R.id.live_pb_activity);
        activityImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read when the click happens, so the latest value given to
                // setActivityImage is used; with a null bean a click does nothing.
                if (null != activityH5Bean) {
                    ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", activityH5Bean.activity_url).withString("routeTitle", "").navigation(getContext());
                }
            }
        });
    }

    public void setActivityImage(LiveActivityH5Bean activityH5Bean) {
        this.activityH5Bean = activityH5Bean;
        // Passing null hides the image, which also clears any earlier activity.
        if (null != activityH5Bean) {
            activityImage.setVisibility(VISIBLE);
        } else {
            activityImage.setVisibility(GONE);
        }
    }

    public SuperPlayerView getSuperPlayerView() {
        return mSuperPlayerView;
    }

    /**
     * Full-screen, float-window, start, end and progress events from the player are all received
     * and ignored.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onUpdateVideoProgress(long currentTime, long totalTime) {

    }

}
