/*
 * Lays out a live room's title bar: a container holding the host info view, an ID view and a
 * playback tip, plus any extra children added into that container. The refresh methods fill the
 * host info and ID views for the waiting, live and playback states. The listener set here is
 * passed down to the host info view, which raises the clicks.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.protocol.LiveTitleViewListener;

public class LiveTitleView extends LinearLayout {
    private RelativeLayout viewTitle;
    private LiveMasterInfoView mLiveMasterInfoView;
    private TextView pbTipView;
    private LiveIdInfoView mLiveIdInfoView;

    private LiveTitleViewListener iLiveTitleViewListener;

    public LiveTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_title, this);
        initUI();
    }

    public LiveTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_live_title, this);
        initUI();
    }

    private void initUI() {
        viewTitle = findViewById(R.id.view_title);
        mLiveMasterInfoView = findViewById(R.id.live_master_info_view);
        mLiveIdInfoView = findViewById(R.id.live_id_view);
        pbTipView = findViewById(R.id.pb_tip_view);
    }

    public void setLiveTitleViewListener(LiveTitleViewListener listener) {
        iLiveTitleViewListener = listener;
        if (mLiveMasterInfoView != null)
            mLiveMasterInfoView.setiLiveTitleViewListener(iLiveTitleViewListener);
    }

    // Children are placed inside the title container, re-attaching them if already present.
    @Override
    public void addView(View child) {
        // Removing first lets the same child be re-added without error when it already sits in
        // viewTitle. Only this one-argument overload is redirected. The constructors' inflation
        // uses the overload that takes layout params, so it still adds to this LinearLayout while
        // viewTitle is not yet found.
        viewTitle.removeView(child);
        viewTitle.addView(child);
    }

    /**
     * Returns the resource id without reading it from the view. LiveTitleViewModule uses it for
     * the BELOW rule on the notice view.
     */
    public int getLiveMasterInfoId() {
        return R.id.live_master_info_view;
    }

    public void refreshWaitTitleView(boolean isSelf, boolean focus, String head, String name, Integer fans, String masterId) {
        mLiveMasterInfoView.hiddenFocusButton(isSelf, focus);
        mLiveMasterInfoView.refreshCount(true, fans);
        mLiveMasterInfoView.refreshHeadAndName(head, name);
        mLiveIdInfoView.refreshMasterNum(masterId);
    }

    public void refreshLivingTitleView(boolean isSelf, boolean focus, String head, String name, Integer watchCount, String masterId) {
        mLiveMasterInfoView.hiddenFocusButton(isSelf, focus);
        mLiveMasterInfoView.refreshCount(false, watchCount);
        mLiveMasterInfoView.refreshHeadAndName(head, name);
        mLiveIdInfoView.refreshMasterNum(masterId);
    }

    /**
     * viewCount must be a decimal integer string. Integer.parseInt throws NumberFormatException on
     * null or on text such as "1.2W", after the tip is shown and before the host info and ID
     * refresh. This is the only method that shows the playback tip or changes the container
     * background.
     */
    public void refreshPlayBackTitleView(boolean isSelf, boolean focus, String head, String name, String viewCount, String masterId) {
        pbTipView.setVisibility(View.VISIBLE);
        mLiveMasterInfoView.hiddenFocusButton(isSelf, focus);
        mLiveMasterInfoView.refreshPlayNumCount(Integer.parseInt(viewCount));
        mLiveMasterInfoView.refreshHeadAndName(head, name);
        mLiveIdInfoView.refreshMasterNum(masterId);
        viewTitle.setBackgroundResource(R.drawable.shape_transparent);
    }

    /**
     * Writes the hot value into the shared count view with the live-count suffix, replacing
     * whatever count was shown there.
     */
    public void refreshHotCount(Integer hot) {
        mLiveMasterInfoView.refreshCount(false, hot);
    }

    public void refreshFocusStatus(boolean isSelf, boolean focus) {
        mLiveMasterInfoView.hiddenFocusButton(isSelf, focus);
    }
}
