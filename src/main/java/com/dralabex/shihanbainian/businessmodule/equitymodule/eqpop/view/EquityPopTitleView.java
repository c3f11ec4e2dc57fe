/*
 * Inflates a title-bar layout into this FrameLayout and exposes setters for its title and time
 * text. Taps on the close area go to one registered listener. Both constructors inflate and then
 * look up the child views, so the setters work right after construction.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class EquityPopTitleView extends FrameLayout {
    private TextView mTitleView,mTimeView;
    private FrameLayout mCloseView;
    /**
     * This is set through setEquityPopTitleViewListener, and the close click handler calls it with
     * no null check, so register it before the close area can be tapped.
     */
    private EquityPopTitleViewListener iEquityPopTitleViewListener;

    public void setEquityPopTitleViewListener(EquityPopTitleViewListener iEquityPopTitleViewListener) {
        this.iEquityPopTitleViewListener = iEquityPopTitleViewListener;
    }

    public EquityPopTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_eq_pop_title, this);
        initUI();
    }

    public EquityPopTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eq_pop_title, this);
        initUI();
    }

    /**
     * Both constructors call this after inflation, because findViewById only finds the children
     * once the layout has been added to this view.
     */
    private void initUI() {
        mTitleView = (TextView) findViewById(R.id.eqp_title);
        mTimeView = (TextView) findViewById(R.id.eqp_time);
        mCloseView = (FrameLayout) findViewById(R.id.eqp_gb);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iEquityPopTitleViewListener.onClickClose();
            }
        });
    }

    public void setTitle(String title){
        mTitleView.setText(title);
    }

    public void setTime(String time){
        mTimeView.setText(time);
    }

    public interface EquityPopTitleViewListener{
        public void onClickClose();
    }
}
