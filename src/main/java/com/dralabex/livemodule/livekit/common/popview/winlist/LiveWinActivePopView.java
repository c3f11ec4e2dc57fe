/*
 * Inflates a pop-up layout into this frame and forwards taps on its root item to one optional
 * listener. The listener sits in a single field, so setting a new one replaces the previous one,
 * and taps made before any listener is set are ignored.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.R;

public class LiveWinActivePopView extends FrameLayout {
    public interface LiveWinActivePopViewListener{
        void onClick();
    }

    private RelativeLayout popView;
    /**
     * Null until setLiveWinActivePopViewListener is called; setting it back to null stops
     * forwarding.
     */
    private LiveWinActivePopViewListener iLiveWinActivePopViewListener;

    public void setLiveWinActivePopViewListener(LiveWinActivePopViewListener iLiveWinActivePopViewListener) {
        this.iLiveWinActivePopViewListener = iLiveWinActivePopViewListener;
    }

    public LiveWinActivePopView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pop_live_win_active,this);
        initUI();
    }

    public LiveWinActivePopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pop_live_win_active,this);
        initUI();
    }
    private void initUI() {
        popView = findViewById(R.id.live_more_dialog_win);
        popView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iLiveWinActivePopViewListener!=null){
                    iLiveWinActivePopViewListener.onClick();
                }
            }
        });
    }
}
