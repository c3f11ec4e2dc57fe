package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import android.content.Context;
import android.view.View;

/**
 * One slot of LiveCardIndicator: a bar whose width and background the indicator sets.
 * sliderAlign is the indicator's slider_align attribute.
 */
public class LiveCardItemIndicatorView extends View {
    private final int sliderAlign;

    public LiveCardItemIndicatorView(Context context, int sliderAlign) {
        super(context);
        this.sliderAlign = sliderAlign;
    }
}
