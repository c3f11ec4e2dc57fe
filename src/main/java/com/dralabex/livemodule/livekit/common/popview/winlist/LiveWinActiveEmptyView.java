/*
 * Inflates the empty-state layout into itself and exposes one text line, whose message callers set
 * together with a flag saying whether the state came from a failure that may be retried.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveWinActiveEmptyView extends LinearLayout {
    private TextView mErrorView;
    /**
     * Written only by showErrorText; the win-list dialog reads it to decide whether a tap on this
     * view should send the request again.
     */
    private boolean isError;

    public boolean isError() {
        return isError;
    }

    public LiveWinActiveEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_win_set_emtpy,this);
        initUI();
    }

    public LiveWinActiveEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_win_set_emtpy,this);
        initUI();
    }

    private void initUI() {
        mErrorView = findViewById(R.id.live_set_error);
    }

    public void showErrorText(String text,boolean isErrorNetIntecept){
        mErrorView.setText(text);
        isError = isErrorNetIntecept;
    }

}
