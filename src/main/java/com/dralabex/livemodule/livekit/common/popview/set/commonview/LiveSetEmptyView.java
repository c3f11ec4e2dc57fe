package com.dralabex.livemodule.livekit.common.popview.set.commonview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

/**
 * Empty / error text of the set list dialogs. isError() is true only while the text is a
 * retryable network error, so the dialog retries on tap only then.
 */
public class LiveSetEmptyView extends LinearLayout {
    private TextView mErrorView;
    private boolean isError;

    public LiveSetEmptyView(Context context) {
        this(context, null);
    }

    public LiveSetEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_win_set_emtpy, this);
        mErrorView = findViewById(R.id.live_set_error);
    }

    public boolean isError() {
        return isError;
    }

    public void showErrorText(String text, boolean isErrorNetIntecept) {
        mErrorView.setText(text);
        isError = isErrorNetIntecept;
    }
}
