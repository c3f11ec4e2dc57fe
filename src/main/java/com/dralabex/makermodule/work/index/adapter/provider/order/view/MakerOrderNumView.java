/*
 * Shows a count as four separate digit boxes, always padded to four digits, so 7 shows as 0007.
 * The constructors inflate the layout and then bind the four TextViews, so showOrderNumber works
 * only after construction has finished. It writes digits into the boxes from the right-hand box
 * leftward, then fills the leading boxes it did not reach with zeros.
 */
package com.dralabex.makermodule.work.index.adapter.provider.order.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;

public class MakerOrderNumView extends FrameLayout {
    private TextView numText1;
    private TextView numText2;
    private TextView numText3;
    private TextView numText4;
    private Typeface mTypeface;

    public void setTypeface(Typeface mTypeface) {
        this.mTypeface = mTypeface;
    }

    public MakerOrderNumView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_work_order_num, this);
        initUI();
    }

    public MakerOrderNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_work_order_num, this);
        initUI();
    }

    /**
     * Binds the four digit boxes and applies the font to each through Utils.setDin. numText1 holds
     * the thousands digit and numText4 the units digit.
     */
    private void initUI() {
        numText1 = findViewById(R.id.mwo_num1);
        Utils.setDin(numText1, getContext());
        numText2 = findViewById(R.id.mwo_num2);
        Utils.setDin(numText2, getContext());
        numText3 = findViewById(R.id.mwo_num3);
        Utils.setDin(numText3, getContext());
        numText4 = findViewById(R.id.mwo_num4);
        Utils.setDin(numText4, getContext());
    }

    // 超过 9999则显示9999
    public void showOrderNumber(int orderNum){
        int threshold = 9999;
        // Values above 9999 are capped so they fit in four boxes, so 12345 shows as 9999.
        orderNum = orderNum >= threshold ? threshold : orderNum;

        int count = 0;
        int single;

        // Each pass takes off the lowest digit, and count records how many boxes were written. For
        // 42, the first pass writes 2 into numText4 and the second writes 4 into numText3, leaving
        // count at 2. Zero or a negative number skips the loop and leaves count at 0.
        while(orderNum > 0){
            single = orderNum % 10;
            orderNum = orderNum / 10;
            switch (count){
                case 0:
                    numText4.setText(String.valueOf(single));
                    break;
                case 1:
                    numText3.setText(String.valueOf(single));
                    break;
                case 2:
                    numText2.setText(String.valueOf(single));
                    break;
                case 3:
                    numText1.setText(String.valueOf(single));
                    break;
                default:
                    break;
            }
            count ++;
        }

        // Fills the boxes the loop did not reach with zeros, so 42 becomes 0042 and zero or
        // negative input becomes 0000. A count of 4 needs no padding.
        switch (count){
            case 0:
                numText1.setText("0");
                numText2.setText("0");
                numText3.setText("0");
                numText4.setText("0");
                break;
            case 1:
                numText1.setText("0");
                numText2.setText("0");
                numText3.setText("0");
                break;
            case 2:
                numText1.setText("0");
                numText2.setText("0");
                break;
            case 3:
                numText1.setText("0");
                break;
            default:
                break;
        }
    }

}
