/*
 * Shows the host's avatar, name, a formatted count and a focus button, and turns clicks into
 * LiveTitleViewListener calls. LiveTitleView hands it the listener and drives it through
 * hiddenFocusButton and the refresh methods. The waiting, live, playback and hot counts all share
 * one count view, so whichever refresh runs last decides its text.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.protocol.LiveTitleViewListener;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;

public class LiveMasterInfoView extends RelativeLayout {
    private Context mContext;
    private LinearLayout mMasterInfoView;
    private ImageView mMasterHeadView;
    private TextView mMasterNameView, mMasterCountView, mMasterFocusView;

    public void setiLiveTitleViewListener(LiveTitleViewListener iLiveTitleViewListener) {
        this.iLiveTitleViewListener = iLiveTitleViewListener;
    }

    /**
     * May stay null. Both click handlers check it, so clicks made before a listener is set are
     * dropped.
     */
    private LiveTitleViewListener iLiveTitleViewListener;

    public LiveMasterInfoView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_master_info, this);
        initUI();
    }

    public LiveMasterInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_master_info, this);
        initUI();
    }

    private void initUI() {
        mMasterInfoView = findViewById(R.id.live_mi_view);
        mMasterHeadView = findViewById(R.id.iv_head);
        mMasterNameView = findViewById(R.id.tv_nickname);
        mMasterCountView = findViewById(R.id.tv_count);
        mMasterFocusView = findViewById(R.id.tv_focus);
        mMasterInfoView.setOnClickListener(view -> {
            if (iLiveTitleViewListener != null)
                iLiveTitleViewListener.onLiveTitleViewShowMasterCard();
        });
        // The focus button always reports true; this view never reports false.
        mMasterFocusView.setOnClickListener(view -> {
            if (iLiveTitleViewListener != null)
                iLiveTitleViewListener.onLiveTitleViewFocus(true);
        });
    }

    /**
     * The button shows only for a viewer who does not follow the host. For example, isSelf=false
     * and focus=false gives VISIBLE, while isSelf=true or focus=true gives GONE.
     */
    public void hiddenFocusButton(boolean isSelf, boolean focus) {
        if (isSelf) {
            mMasterFocusView.setVisibility(View.GONE);
        } else {
            if (focus) {
                mMasterFocusView.setVisibility(View.GONE);
            } else {
                mMasterFocusView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshHeadAndName(String head, String name) {
        // R.mipmap.user_head_default_icon is the placeholder passed to GlideUtil for the circular
        // avatar.
        GlideUtil.displayCircleImage(mContext, head, mMasterHeadView, R.mipmap.user_head_default_icon);
        mMasterNameView.setText(name);
    }

    /**
     * isWait picks the suffix: true for the waiting-room count, false for the live count. Both use
     * the same formatted number with an empty prefix.
     */
    public void refreshCount(boolean isWait, Integer count) {
        String str = LiveKitUtils.transFormByCount(count, "", "W");
        if (isWait) {
            mMasterCountView.setText(str + " 粉丝");
        } else {
            mMasterCountView.setText(str + " 观看");
        }
    }

    public void refreshPlayNumCount(Integer count) {
        String str = LiveKitUtils.transFormByCount(count, "", "W");
        mMasterCountView.setText(str + " 已观看");
    }
}
