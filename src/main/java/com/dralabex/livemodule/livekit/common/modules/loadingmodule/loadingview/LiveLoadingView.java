/*
 * Frame layout that inflates the loading layout, keeps its message text view, and exposes one
 * setter for the text shown.
 */
package com.dralabex.livemodule.livekit.common.modules.loadingmodule.loadingview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveLoadingView extends FrameLayout {

    private TextView loadingTextView;

    /**
     * Both constructors inflate before initUI, so the text view lookup finds the inflated child.
     */
    public LiveLoadingView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_loading,this);
        initUI();
    }

    public LiveLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_loading,this);
        initUI();
    }

    private void initUI() {
        loadingTextView = findViewById(R.id.live_loading_msg);
    }


    /**
     * Relies on initUI having found live_loading_msg in the inflated layout.
     */
    public void showLoadingMsg(String loadingMsg) {

        loadingTextView.setText(loadingMsg);
    }
}
