/*
 * Countdown panel for the waiting screen, built by inflating its own layout into itself. It shows
 * day, hour, minute and second text supplied by the caller, or switches to a title-only state.
 * Only the four numbers use a font loaded from the app's assets.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveWaitCountDownView  extends FrameLayout {

    private TextView mDayView;
    private TextView mHoursView;
    private TextView mMinView;
    private TextView mSecondView;
    private TextView mTitleView;

    private TextView dayLabelView;
    private TextView hourLabelView;
    private TextView minuteLabelView;
    private TextView secondLabelView;

    public LiveWaitCountDownView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_wait_count_down, this);
        initUI(context);
    }


    public LiveWaitCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_wait_count_down, this);
        initUI(context);
    }


    /**
     * Must run after inflation, because findViewById searches the children that were just inflated
     * into this frame.
     */
    private void initUI(Context context) {
        mDayView = (TextView)findViewById(R.id.tv_live_day);
        mHoursView = (TextView)findViewById(R.id.tv_live_hour);
        mMinView = (TextView)findViewById(R.id.tv_live_min);
        mSecondView = (TextView)findViewById(R.id.tv_live_second);
        mTitleView = (TextView)findViewById(R.id.tv_end_title_view);
        // The font is loaded from assets on every construction. The unit labels and the title keep
        // the layout's own font.
        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/din.ttf");
        mDayView.setTypeface(fontFace);
        mHoursView.setTypeface(fontFace);
        mMinView.setTypeface(fontFace);
        mSecondView.setTypeface(fontFace);

        dayLabelView = (TextView)findViewById(R.id.tv_day_view);
        hourLabelView = (TextView)findViewById(R.id.tv_h_view);
        minuteLabelView = (TextView)findViewById(R.id.tv_m_view);
        secondLabelView = (TextView)findViewById(R.id.tv_s_view);
    }

    /**
     * Text is set exactly as given, with no padding or formatting, so callers pass ready-made
     * strings such as "05".
     */
    public void refreshTime(String d,String h ,String m ,String s){
        mDayView.setText(d);
        mHoursView.setText(h);
        mMinView.setText(m);
        mSecondView.setText(s);
    }


    /**
     * A one-way switch: nothing here makes the numbers or labels visible again, so later
     * refreshTime calls only change hidden views.
     */
    public void showOnlyTitleView(){
        mTitleView.setVisibility(VISIBLE);

        mDayView.setVisibility(GONE);
        mHoursView.setVisibility(GONE);
        mMinView.setVisibility(GONE);
        mSecondView.setVisibility(GONE);

        dayLabelView.setVisibility(GONE);
        hourLabelView.setVisibility(GONE);
        minuteLabelView.setVisibility(GONE);
        secondLabelView.setVisibility(GONE);
    }




}
