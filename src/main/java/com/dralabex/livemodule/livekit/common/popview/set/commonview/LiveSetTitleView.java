/*
 * Inflates the title bar layout into this RelativeLayout and keeps the title text view for
 * showTitle. Taps on the close button go to a listener that is set separately.
 */
package com.dralabex.livemodule.livekit.common.popview.set.commonview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

/**
 * Title bar of the set / list dialogs: a centred title and a close button.
 */
public class LiveSetTitleView extends RelativeLayout {
    private TextView mTitleView;
    /**
     * Null until setLiveSetTitleViewListener is called; close taps are ignored until then.
     */
    private LiveSetTitleViewListener iLiveSetTitleViewListener;

    public LiveSetTitleView(Context context) {
        this(context, null);
    }

    public LiveSetTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_set_title, this);
        mTitleView = findViewById(R.id.live_set_title_text);
        // Wired once here, and the listener is read at tap time, so a listener set after
        // construction still gets onSetClose.
        findViewById(R.id.live_set_title_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iLiveSetTitleViewListener != null) {
                    iLiveSetTitleViewListener.onSetClose();
                }
            }
        });
    }

    /**
     * Usable right after construction, since the text view is found in the constructor.
     */
    public void showTitle(String title) {
        mTitleView.setText(title);
    }

    public void setLiveSetTitleViewListener(LiveSetTitleViewListener listener) {
        iLiveSetTitleViewListener = listener;
    }

    public interface LiveSetTitleViewListener {
        void onSetClose();
    }
}
