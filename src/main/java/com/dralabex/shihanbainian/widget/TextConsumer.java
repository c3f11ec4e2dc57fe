/*
 * Formats a countdown: for each emitted tick it shows "剩余" followed by TimeUtil's string for
 * amount minus the tick, so amount 60 and tick 10 format 50. The units depend on TimeUtil and on
 * the stream that emits the ticks.
 */
package com.dralabex.shihanbainian.widget;

import android.widget.TextView;

import com.dralabex.baselibrary.utils.TimeUtil;

import io.reactivex.functions.Consumer;

public class TextConsumer implements Consumer<Long> {
    TextView tvRemain;
    long amount;
    public TextConsumer(long amount, TextView tvRemain){
        this.tvRemain = tvRemain;
        this.amount = amount;
    }
    @Override
    public void accept(Long aLong) throws Exception {
        String time = TimeUtil.getTimeString(amount-aLong);
        tvRemain.setText("剩余"+time);
    }
}
