/*
 * Inflates layout_live_box into this frame from both constructors, so its children come from that
 * layout whether it is built in code or from XML.
 */
package com.dralabex.livemodule.livebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralabex.livemodule.R;

public class LiveFloatBoxView extends FrameLayout {
    public LiveFloatBoxView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_box,this);
    }

    public LiveFloatBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_box,this);
    }
}
