/*
 * Shows the chat connection state as a line of text plus a retry button, inflated from
 * layout_im_state into this FrameLayout. A click on the button is forwarded to the registered
 * LiveScreenIMViewListener, while the owner updates the text and button visibility through
 * refreshStateText and setStateBtnHidden.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveScreenIMView extends FrameLayout {

    private LinearLayout rootView;
    private TextView imStateTextView;
    private TextView imStateBtn;

    //外界接口回调
    private LiveScreenIMViewListener iLiveScreenIMViewListener;

    public void setLiveScreenIMViewListener(LiveScreenIMViewListener listener) {
        iLiveScreenIMViewListener = listener;
    }

    public LiveScreenIMView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_im_state, this);
        // Both constructors inflate first and then call initUI, because initUI looks up the
        // inflated children by id.
        initUI();
    }

    public LiveScreenIMView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_im_state, this);
        initUI();
    }

    private void initUI() {
        rootView = (LinearLayout) findViewById(R.id.live_im_state_view);
        imStateTextView = (TextView) findViewById(R.id.live_im_state_text);
        imStateBtn = (TextView) findViewById(R.id.live_im_state_btn);
        imStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before a listener is set are dropped.
                if (iLiveScreenIMViewListener != null) {
                    iLiveScreenIMViewListener.onRepeatConnectIm();
                }
            }
        });
    }

    /**
     * Overrides View.getRootView with a covariant return, so every getRootView call on this view
     * yields the inflated LinearLayout, not the window's top view.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public void refreshStateText(String text) {
        imStateTextView.setText(text);
    }

    public void setStateBtnHidden(boolean isHidden) {
        if (isHidden) {
            // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
            imStateBtn.setVisibility(View.GONE);
        } else {
            imStateBtn.setVisibility(View.VISIBLE);
        }
    }

    public static interface LiveScreenIMViewListener {
        /**
         * desc im重连
         * */
        void onRepeatConnectIm();
    }
}
