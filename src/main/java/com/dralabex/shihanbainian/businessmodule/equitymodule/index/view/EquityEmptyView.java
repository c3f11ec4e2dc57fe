/*
 * Inflates an empty-state layout into this frame and forwards taps on its button to one optional
 * listener. The listener can be set at any time, because it is read only when the click happens.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

/**
 * 权益空View
 */
public class EquityEmptyView extends FrameLayout{


    /**
     * Null until setEquityEmptyViewListener is called, and clicks that arrive before then are
     * ignored.
     */
    private EquityEmptyViewListener iEquityEmptyViewListener;

    public void setEquityEmptyViewListener(EquityEmptyViewListener iEquityEmptyViewListener) {
        this.iEquityEmptyViewListener = iEquityEmptyViewListener;
    }

    public EquityEmptyView(@NonNull Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children directly, so initUI can
        // find the button by id straight after.
        LayoutInflater.from(context).inflate(R.layout.view_equity_empty,this);
        initUI();
    }

    public EquityEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_equity_empty,this);
        initUI();
    }

    private void initUI(){
        TextView sureBtn=findViewById(R.id.eq_buy_btn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the view be shown without any listener attached.
                if(null!=iEquityEmptyViewListener){
                    iEquityEmptyViewListener.onClick();
                }
            }
        });
    }

    public interface EquityEmptyViewListener{

        void onClick();
    }
}
