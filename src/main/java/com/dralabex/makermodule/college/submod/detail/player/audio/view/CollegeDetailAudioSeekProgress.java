/*
 * Shows an audio track's elapsed and total time as two text labels. Both constructors inflate the
 * progress layout into this view before looking up the labels. The caller formats the time
 * strings, which are shown unchanged.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class CollegeDetailAudioSeekProgress extends LinearLayout {

    private TextView mCurrentText;
    private TextView mTotalText;

    public CollegeDetailAudioSeekProgress(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children here, so initUI can then
        // find the labels by id.
        LayoutInflater.from(context).inflate(R.layout.view_college_audio_progress, this);
        initUI();
    }

    public CollegeDetailAudioSeekProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_college_audio_progress, this);
        initUI();
    }

    private void initUI() {
        mCurrentText = (TextView) findViewById(R.id.c_tv_current);
        mTotalText = (TextView) findViewById(R.id.c_tv_duration);
    }

    public void setCurrentTime(String curTime) {
        mCurrentText.setText(curTime);
    }
    public void setTotalTime(String totalTime) {
        mTotalText.setText(totalTime);
    }
}
