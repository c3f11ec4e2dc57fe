/*
 * Shows what share of the total income one income type takes, as a caption, a percentage text and
 * a colored bar. initUI caches the child views of item_income_type and forwards clicks on the
 * check-order and withdraw texts to the listener given to setMakerInComeTypeViewListener. showData
 * takes the dealer branch for position 0 and the commission branch for any other position, and
 * computes the percentage. It then resizes the bar after layout so that its width is that share of
 * its background's width.
 */
package com.dralabex.makermodule.work.income.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;

import java.text.DecimalFormat;

public class MakerInComeTypeView extends FrameLayout {
    private ImageView mImageView;
    private TextView mTitleView;
    private TextView mSaleView;
    private View mProgressView;
    private TextView mCheckOrderView;
    private TextView mWithDrawView;
    private TextView mAllPrice;
    private LinearLayout mSliderBgView;//滑块背景
    /**
     * The listener field is read only at click time, so it can be set at any point before the
     * first click.
     */
    private MakerInComeTypeViewListener iMakerInComeTypeViewListener;

    public void setMakerInComeTypeViewListener(MakerInComeTypeViewListener makerInComeTypeViewListener) {
        iMakerInComeTypeViewListener = makerInComeTypeViewListener;
    }

    public MakerInComeTypeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_income_type, this);
        initUI();
    }

    public MakerInComeTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_income_type, this);
        initUI();
    }

    private void initUI() {
        mImageView = findViewById(R.id.mi_img);
        mTitleView = findViewById(R.id.mi_title);
        mSaleView = findViewById(R.id.mi_scale);
        mProgressView = findViewById(R.id.mi_slider_view);
        mCheckOrderView = findViewById(R.id.mi_check_order);
        mWithDrawView = findViewById(R.id.mi_withdraw);
        mAllPrice = findViewById(R.id.mi_all_price);
        mSliderBgView = findViewById(R.id.mi_slider_bg_view);
        mCheckOrderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iMakerInComeTypeViewListener.onClickCheckOrder();
            }
        });
        mWithDrawView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                iMakerInComeTypeViewListener.onClickWithDraw();
            }
        });
    }

    /**
     * Returns the same percentage string that it displays, for example "25%". The income values
     * must be numeric strings, or parsing throws NumberFormatException.
     */
    public String showData(MakerInComeBean makerInComeHistoryBean, int position) {
        double progress =0;
        if(position==0){
            mImageView.setImageResource(R.mipmap.maker_jx);
            mTitleView.setText("经销占比");
            mCheckOrderView.setText("查看经销订单");
            // A total of zero or less gives 0% and skips the division. Otherwise, for example, a
            // dealer income of 250 over a total of 1000 gives 25.
            if(Double.parseDouble(makerInComeHistoryBean.getTotal_income())<=0){
                progress =0;
            }else {
                progress = (Double.parseDouble(makerInComeHistoryBean.getDealer_income()) / Double.parseDouble(makerInComeHistoryBean.getTotal_income()))*100;
            }
            // Each call builds a new rounded rectangle with 6dp corners in the branch's single
            // color and sets it as the bar's background.
            GradientDrawable drawable = new GradientDrawable();//创建drawable
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(ScreenUtils.dp2px(6));
            drawable.setColor(Color.parseColor("#FD3341"));
            mProgressView.setBackground(drawable);
            mAllPrice.setText(makerInComeHistoryBean.getDealer_income());

        }else {
            mImageView.setImageResource(R.mipmap.maker_yj);
            mTitleView.setText("佣金占比");
            mCheckOrderView.setText("查看佣金订单");
            // This is the same zero guard as the dealer branch, with the profit income as the
            // share.
            if(Double.parseDouble(makerInComeHistoryBean.getTotal_income())<=0){
                progress =0;
            }else {
                progress = (Double.parseDouble(makerInComeHistoryBean.getProfit_income()) / Double.parseDouble(makerInComeHistoryBean.getTotal_income()))*100;
            }
            GradientDrawable drawable = new GradientDrawable();//创建drawable
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(ScreenUtils.dp2px(6));
            drawable.setColor(Color.parseColor("#FFBA41"));
            mProgressView.setBackground(drawable);
            mAllPrice.setText(makerInComeHistoryBean.getProfit_income());
        }
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 33.3333 shows
        // as "33.33" and 25.0 as "25".
        DecimalFormat df   = new DecimalFormat("#.##");//设置保留位数
        mSaleView.setText(df.format(progress)+"%");
        // The value is copied into a final local so that the anonymous Runnable can capture it.
        final double finalProgress = progress;
        // The resize is posted because mSliderBgView has no measured width until layout has run;
        // read any earlier, getWidth would return 0 and the bar would collapse.
        mSliderBgView.post(new Runnable() {
            @Override
            public void run() {
                    /*
            改变进度条的宽度
             */
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mProgressView.getLayoutParams();
                // The cast above requires mProgressView's parent to be a LinearLayout. The width
                // is the same fraction of the background as the percentage, so 25% of a 400px
                // background gives 100px, and the int cast drops any fraction of a pixel.
                double parentWidth = mSliderBgView.getWidth();
                int width = (int) (parentWidth * (finalProgress /100));
                layoutParams.width = width;
                mProgressView.setLayoutParams(layoutParams);
            }
        });

        return df.format(progress)+"%";

    }


    public interface MakerInComeTypeViewListener {
        void onClickCheckOrder();

        void onClickWithDraw();
    }

}
