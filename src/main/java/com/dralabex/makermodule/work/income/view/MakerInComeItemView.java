/*
 * Shows one income figure in a small card with a price, a caption and a colored dot. Both
 * constructors inflate item_income_item into this view and then call initUI, which caches the
 * three child views. showData then fills them from a history bean: position 0 uses the total
 * amount, 1 the dealer amount and 2 the profit amount, and each has its own caption and dot
 * drawable.
 */
package com.dralabex.makermodule.work.income.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;

import java.text.DecimalFormat;

public class MakerInComeItemView extends FrameLayout {
    private TextView mPriceView;
    private View mCircleView;
    private TextView mTipView;


    public MakerInComeItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_income_item, this);
        initUI();
    }

    public MakerInComeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_income_item, this);
        initUI();
    }

    /**
     * This must run after the layout is inflated, because findViewById only searches the children
     * that the inflate call added.
     */
    private void initUI(){
        mPriceView = findViewById(R.id.mi_price);
        Utils.setDin(mPriceView,getContext());
        mCircleView = findViewById(R.id.mi_circle);
        mTipView = findViewById(R.id.mi_tip);

    }


    /**
     * Any position other than 0, 1 or 2 matches no case and leaves the views as they were. Amounts
     * must be numeric strings, or Double.parseDouble throws NumberFormatException.
     */
    public void  showData(MakerInComeBean.MakerInComeHistoryBean makerInComeHistoryBean,int position){
            switch (position){
                case 0:
                    // Amounts of 100000 or more are shortened: divided by 10000, floored, printed
                    // with no decimals and followed by "w+". So 123456 becomes 12.3456, then 12,
                    // then "12w+".
                    if(Double.parseDouble(makerInComeHistoryBean.getTotal_amount())>=100000){
                        double panduan=  Math.floor(Double.parseDouble(makerInComeHistoryBean.getTotal_amount())/10000);
                        DecimalFormat df   = new DecimalFormat("#");//设置保留位数
                        mPriceView.setText(df.format(panduan)+"w+");
                    }else {
                        // Below the threshold the raw string is shown, so any decimals or
                        // formatting it carries appear unchanged.
                        mPriceView.setText(makerInComeHistoryBean.getTotal_amount());
                    }

                    mTipView.setText("本月收入");
                    mCircleView.setBackgroundResource(R.drawable.maker_circle_2e78ff);
                    break;
                case 1:
                    // This applies the same shortening rule as case 0, here to the dealer amount.
                    if(Double.parseDouble(makerInComeHistoryBean.getDealer_amount())>=100000){
                        double panduan=  Math.floor(Double.parseDouble(makerInComeHistoryBean.getDealer_amount())/10000);
                        DecimalFormat df   = new DecimalFormat("#");//设置保留位数
                        mPriceView.setText(df.format(panduan)+"w+");
                    }else {
                        mPriceView.setText(makerInComeHistoryBean.getDealer_amount());
                    }
                    mTipView.setText("经销收入");
                    mCircleView.setBackgroundResource(R.drawable.maker_circle_fd3341);
                    break;
                case 2:
                    // This applies the same shortening rule as case 0, here to the profit amount.
                    if(Double.parseDouble(makerInComeHistoryBean.getProfit_amount())>=100000){
                        double panduan=  Math.floor(Double.parseDouble(makerInComeHistoryBean.getProfit_amount())/10000);
                        DecimalFormat df   = new DecimalFormat("#");//设置保留位数
                        mPriceView.setText(df.format(panduan)+"w+");
                    }else {
                        mPriceView.setText(makerInComeHistoryBean.getProfit_amount());
                    }
                    mTipView.setText("佣金收入");
                    mCircleView.setBackgroundResource(R.drawable.maker_circle_ffba41);
                    break;
            }
    }
}
