/*
 * Draws a two-part bar whose segment weights are the left and right percentages, with a text label
 * and a bubble placed over the middle of whichever segment is selected. setData caches the
 * children's layout params and chooses their shapes, then selects the left part unless its share
 * is zero. A click on a segment calls switchRatio for that side. switchRatio edits the cached
 * params in place, so setData must run before any click, and the label and bubble stay invisible
 * until the first selection.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class ProfitLineRatioView extends LinearLayout {

    @BindView(R.id.profit_lineratio_left)
    View profitLineratioLeft;
    @BindView(R.id.profit_lineratio_leftbg)
    View profitLineratioLeftbg;
    @BindView(R.id.profit_lineratio_right)
    View profitLineratioRight;
    @BindView(R.id.profit_lineratio_rightbg)
    View profitLineratioRightbg;

    @BindView(R.id.profit_lineratio_ratio)
    TextView profitLineratioRatio;
    @BindView(R.id.profit_lineratio_bubble)
    View profitLineratioBubble;
    @BindView(R.id.profit_lineratio_bubblelayout)
    RelativeLayout profitLineratioBubblelayout;

    private Context context;



    /**
     * Read as percentages: 100 means one segment fills the bar, and switchRatio uses half of a
     * share to find that segment's middle.
     */
    private int leftRatio;
    private int rightRatio;
    private String leftContent;
    private String rightContent;

    private LinearLayout.LayoutParams layoutParamsLeft;
    private LinearLayout.LayoutParams layoutParamsRight;
    private RelativeLayout.LayoutParams layoutParamsRatio;
    private RelativeLayout.LayoutParams layoutParamsBubble;

    /**
     * Screen width minus 60 dp, fixed at construction and used as the bar's pixel width in the
     * margin math.
     */
    private int ratioWidth;

    public ProfitLineRatioView(Context context) {
        this(context, null);
    }

    public ProfitLineRatioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.profit_line_ratio, this);
        ButterKnife.bind(this);
        ratioWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60);
        // Hidden until switchRatio first positions it.
        profitLineratioBubblelayout.setVisibility(INVISIBLE);
    }

    public void setData(String leftContent, String rightContent, int leftRatio, int rightRatio) {
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.leftRatio = leftRatio;
        this.rightRatio = rightRatio;
        // Cached for switchRatio, which changes these same objects and reapplies them.
        layoutParamsLeft = (LinearLayout.LayoutParams) profitLineratioLeft.getLayoutParams();
        layoutParamsRight = (LinearLayout.LayoutParams) profitLineratioRight.getLayoutParams();
        layoutParamsRatio = (RelativeLayout.LayoutParams) profitLineratioRatio.getLayoutParams();
        layoutParamsBubble = (RelativeLayout.LayoutParams) profitLineratioBubble.getLayoutParams();

        layoutParamsLeft.weight =leftRatio;
        // The weights are the raw shares, for example 30 and 70.
        layoutParamsRight.weight =rightRatio;

        //判断是否显示左右背景
        if(leftRatio==0||rightRatio==0){
            // A zero share removes its segment, so the other segment fills the bar alone.
            profitLineratioLeft.setVisibility(leftRatio==0?GONE:VISIBLE);
            profitLineratioRight.setVisibility(rightRatio==0?GONE:VISIBLE);
            if (leftRatio == 0) {
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64);
            } else {
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64);

            }
            if (rightRatio == 0) {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff);
            } else {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff);

            }
        }else{
            // With both shares nonzero, each segment gets the shape named for its own side.
            profitLineratioLeft.setVisibility(VISIBLE);
            profitLineratioRight.setVisibility(VISIBLE);
            profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_left);
            profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_right);
        }

        //初始化默认显示
        if (leftRatio == 0 || rightRatio == 0) {
            profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_click);
            profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_click);
        } else {
            profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_left_click);
            profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_right_click);
        }
        //左边比例不为0时显示左边，否则显示右边
        switchRatio(leftRatio != 0);
    }

    @OnClick({R.id.profit_lineratio_left, R.id.profit_lineratio_right})
    public void onViewClicked(View view) {
        // Only the two segments are wired, and selecting the same side again recomputes the same
        // positions.
        switch (view.getId()) {
            case R.id.profit_lineratio_left:
                switchRatio(true);
                break;
            case R.id.profit_lineratio_right:
                switchRatio(false);
                break;
        }
    }

    private void switchRatio(boolean isLeft) {
        layoutParamsBubble.leftMargin = 0;
        layoutParamsRatio.leftMargin = 0;
        layoutParamsBubble.rightMargin = 0;
        layoutParamsRatio.rightMargin = 0;
        // Indices 11 and 9 are RelativeLayout.ALIGN_PARENT_RIGHT and ALIGN_PARENT_LEFT; both are
        // cleared first because addRule below only adds a rule, and a leftover rule from the other
        // side would pin the views to both edges.
        layoutParamsRatio.getRules()[11] = 0;
        layoutParamsBubble.getRules()[11] = 0;
        layoutParamsRatio.getRules()[9] = 0;
        layoutParamsBubble.getRules()[9] = 0;
        if (isLeft) {
            profitLineratioRatio.setText(leftContent);
            // At 100 the left segment alone fills the bar and takes the fully rounded shape.
            if (leftRatio == 100) {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_click);
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64);
            } else {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_right_click);
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_left);
            }

            layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // The margin is half the segment's width from the left edge: with ratioWidth 900 and
            // leftRatio 30, 900 * 30 / 200 = 135 px, so the bubble gets 135 plus dp2px(5) and the
            // label gets 135 minus it.
            layoutParamsBubble.leftMargin = ratioWidth * leftRatio / 200 + ScreenUtils.dp2px(5);
            layoutParamsRatio.leftMargin = ratioWidth * leftRatio / 200 - ScreenUtils.dp2px(5);
        } else {
            profitLineratioRatio.setText(rightContent);
            // At 100 the right segment fills the bar, so fully rounded shapes are used.
            if (rightRatio == 100) {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff);
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_click);
            } else {
                profitLineratioRightbg.setBackgroundResource(R.drawable.shape_round_a25dff_right);
                profitLineratioLeftbg.setBackgroundResource(R.drawable.shape_round_ff3b64_left_click);
            }

            layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The same rule is measured from the right edge: rightRatio 70 with ratioWidth 900
            // gives 900 * 70 / 200 = 315 px.
            layoutParamsBubble.rightMargin = ratioWidth * ( rightRatio) / 200 + ScreenUtils.dp2px(5);
            layoutParamsRatio.rightMargin = ratioWidth * ( rightRatio) / 200 - ScreenUtils.dp2px(5);
        }
        // setLayoutParams reapplies the edited params and requests a new layout, which is what
        // moves the label and the bubble.
        profitLineratioBubblelayout.setVisibility(VISIBLE);
        profitLineratioRatio.setLayoutParams(layoutParamsRatio);
        profitLineratioBubble.setLayoutParams(layoutParamsBubble);
        invalidate();
    }
}
