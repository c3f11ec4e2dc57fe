package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Player of a video card in the material list. A tap on the picture (cover or playing video) goes
 * to the OnClickVideoViewListener, which opens the full preview, instead of toggling the controls.
 */
public class MaterialCustomJzvd extends JzvdStd {

    public interface OnClickVideoViewListener {
        void onClickVideoView();
    }

    private OnClickVideoViewListener onClickVideoViewListener;

    public MaterialCustomJzvd(Context context) {
        super(context);
    }

    public MaterialCustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickVideoViewListener(OnClickVideoViewListener listener) {
        this.onClickVideoViewListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onClickVideoViewListener != null && v == thumbImageView) {
            onClickVideoViewListener.onClickVideoView();
            return;
        }
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (onClickVideoViewListener != null && v == textureViewContainer) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onClickVideoViewListener.onClickVideoView();
            }
            return true;
        }
        return super.onTouch(v, event);
    }
}
