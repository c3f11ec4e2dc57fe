/*
 * A panel view that inflates the beauty layout into itself and connects its start button and
 * outside area to a listener. The hosting module sets both the listener and the beauty kit, and
 * the kit goes on to the embedded BeautyPanel. Clicks are dropped while no listener is set.
 */
package com.dralabex.livemodule.livekit.common.modules.beautysetmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.beauty.IBeautyKit;

public class LiveMasterBeautyView extends LinearLayout {

    private TextView mStartBtn;
    private BeautyPanel mBeautyPanel;
    private View outSideView;

    public void setLiveMasterBeautyViewListener(LiveMasterBeautyViewListener iLiveMasterBeautyViewListener) {
        this.iLiveMasterBeautyViewListener = iLiveMasterBeautyViewListener;
    }

    private LiveMasterBeautyViewListener iLiveMasterBeautyViewListener;

    public LiveMasterBeautyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_beauty, this);
        initUI();
    }

    public LiveMasterBeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_beauty, this);

        initUI();
    }

    /**
     * Both constructors inflate the same layout before this runs, so all three lookups find views
     * from it.
     */
    private void initUI() {
        outSideView = findViewById(R.id.live_beauty_outside);
        mStartBtn = findViewById(R.id.live_start_live);
        mBeautyPanel = findViewById(R.id.live_beauty_panel);

        mStartBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check drops clicks that arrive before the module has registered itself.
                if (iLiveMasterBeautyViewListener != null) {
                    iLiveMasterBeautyViewListener.onLiveMasterBeautyViewStartLive();
                }
            }
        });

        outSideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveMasterBeautyViewListener != null) {
                    iLiveMasterBeautyViewListener.onLiveBeautyHidden();
                }

            }
        });
    }

    /**
     * The module's onDestroy passes null here to detach the kit from the panel.
     */
    public void setBeautyDelegate(IBeautyKit bp) {
        mBeautyPanel.setProxy(bp);
    }

    /**
     * Called from showBeautyView: the outside area becomes tappable to close the panel and the
     * start button disappears.
     */
    public void hiddenStartBtn() {
        outSideView.setVisibility(VISIBLE);
        mStartBtn.setVisibility(GONE);
    }

    /**
     * Implemented by LiveMasterBeautySetModule: onLiveBeautyHidden hides the module and
     * onLiveMasterBeautyViewStartLive forwards to the host delegate.
     */
    public interface LiveMasterBeautyViewListener {
        void onLiveBeautyHidden();

        void onLiveMasterBeautyViewStartLive();
    }
}
