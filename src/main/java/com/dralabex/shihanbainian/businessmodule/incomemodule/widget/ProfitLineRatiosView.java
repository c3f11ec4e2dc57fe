/*
 * Draws a three-part ratio bar whose segment widths follow the weights given to setData, and
 * places a label and bubble above one segment to show that segment's text. setData captures the
 * segments' and label's layout params, counts the non-zero weights into ratioSize, and either pins
 * the label over the sole non-zero segment or passes the first non-zero index to switchRatio. Taps
 * go through onViewClicked to switchRatio, which calls resetRatioBg to restore heights and
 * colours, then enlarges and recolours the chosen segment and recomputes the margins. The margin
 * math treats each weight as a percent of ratioWidth.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

/**
 * A bar split into three weighted segments (left, middle, right), with a label and bubble placed
 * over the selected segment. A segment clicked before setData is ignored, because switchRatio
 * uses the layout params that setData captures.
 */
public class ProfitLineRatiosView extends LinearLayout {
    @BindView(R.id.profit_lineratio_ratio)
    TextView profitLineratioRatio;
    @BindView(R.id.profit_lineratio_bubble)
    View profitLineratioBubble;
    @BindView(R.id.profit_lineratio_bubblelayout)
    RelativeLayout profitLineratioBubblelayout;
    @BindView(R.id.profit_lineratio_left)
    View profitLineratioLeft;
    @BindView(R.id.profit_lineratio_right)
    View profitLineratioRight;
    @BindView(R.id.profit_lineratio_middle)
    View profitLineratioMiddle;
    private String[] ratioStrs;
    private int[] ratioInt;
    /**
     * Fetched in setData and then changed in place by switchRatio; they stay null until setData
     * runs, so switchRatio must not run before it.
     */
    private RelativeLayout.LayoutParams layoutParamsRatio;
    private RelativeLayout.LayoutParams layoutParamsBubble;
    private LinearLayout.LayoutParams leftParams;
    private LinearLayout.LayoutParams rightParams;
    private LinearLayout.LayoutParams middleParams;
    /**
     * Bar width in pixels assumed by the margin math: screen width less 60dp, fixed at
     * construction, so it does not follow later size changes.
     */
    private int ratioWidth;
    /**
     * Number of non-zero entries in ratioInt; a value of 1 disables tapping, and 2 makes
     * resetRatioBg shape only the two present segments.
     */
    private int ratioSize;
    private Context context;

    public ProfitLineRatiosView(Context context) {
        this(context, null);
    }

    public ProfitLineRatiosView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.profit_line_ratios, this);
        ButterKnife.bind(this);
        ratioWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60);
        // The label and bubble stay hidden until setData has placed them.
        profitLineratioBubblelayout.setVisibility(INVISIBLE);
    }

    /**
     * Expects at least three entries in each array, indexed left, middle, right; ratioStrs[i] is
     * the text shown while segment i is selected.
     */
    public void setData(String[] ratioStrs, int[] ratioInt) {
        this.ratioStrs = ratioStrs;
        this.ratioInt = ratioInt;

        leftParams = (LinearLayout.LayoutParams) profitLineratioLeft.getLayoutParams();
        middleParams = (LinearLayout.LayoutParams) profitLineratioMiddle.getLayoutParams();
        rightParams = (LinearLayout.LayoutParams) profitLineratioRight.getLayoutParams();
        layoutParamsRatio = (RelativeLayout.LayoutParams) profitLineratioRatio.getLayoutParams();
        layoutParamsBubble = (RelativeLayout.LayoutParams) profitLineratioBubble.getLayoutParams();

        // Segment widths follow these weights; the changes take effect through the setLayoutParams
        // calls further down or in switchRatio.
        leftParams.weight = ratioInt[0];
        middleParams.weight = ratioInt[1];
        rightParams.weight = ratioInt[2];

        //统计非零比例的个数
        ratioSize = 0;
        for (int i : ratioInt) {
            if (i != 0)
                ratioSize++;
        }

        // With a single non-zero weight there is nothing to switch to, so the label is fixed over
        // that segment and onViewClicked ignores taps.
        if (ratioSize == 1) {
            profitLineratioRatio.setText((ratioInt[0] > 0) ? ratioStrs[0] : ((ratioInt[1] > 0) ? ratioStrs[1] : ratioStrs[2]));
            // Margins, alignment rules and heights from an earlier selection are cleared first.
            layoutParamsBubble.leftMargin = 0;
            layoutParamsRatio.leftMargin = 0;
            layoutParamsBubble.rightMargin = 0;
            layoutParamsRatio.rightMargin = 0;
            layoutParamsRatio.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
            layoutParamsBubble.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
            layoutParamsRatio.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] = 0;
            layoutParamsBubble.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] = 0;
            leftParams.height = ScreenUtils.dp2px(10);
            middleParams.height = ScreenUtils.dp2px(10);
            rightParams.height = ScreenUtils.dp2px(10);
            // Only a sole left segment aligns to the left edge; a sole middle or right one aligns
            // right, and either way the centre is half of ratioWidth: with ratioWidth 900 and 5dp
            // as 15px, the bubble sits 465 and the label 435 pixels from that edge.
            layoutParamsRatio.addRule((ratioInt[0] > 0) ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsBubble.addRule((ratioInt[0] > 0) ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
            if (ratioInt[0] > 0) {
                layoutParamsBubble.leftMargin = ratioWidth * 1 / 2 + ScreenUtils.dp2px(5);
                layoutParamsRatio.leftMargin = ratioWidth * 1 / 2 - ScreenUtils.dp2px(5);
            } else {
                layoutParamsBubble.rightMargin = ratioWidth * 1 / 2 + ScreenUtils.dp2px(5);
                layoutParamsRatio.rightMargin = ratioWidth * 1 / 2 - ScreenUtils.dp2px(5);
            }
            profitLineratioLeft.setLayoutParams(leftParams);
            profitLineratioMiddle.setLayoutParams(middleParams);
            profitLineratioRight.setLayoutParams(rightParams);
        } else {
            // Picks the first non-zero segment from the left; if all three weights are zero it
            // falls through to the right segment.
            int defaultRatio;
            if (ratioInt[0] > 0) {
                defaultRatio = 0;
            } else {
                if (ratioInt[1] > 0) {
                    defaultRatio = 1;
                } else {
                    defaultRatio = 2;
                }
            }
            switchRatio(defaultRatio);
        }

        profitLineratioBubblelayout.setVisibility(VISIBLE);
    }

    @OnClick({R.id.profit_lineratio_left, R.id.profit_lineratio_middle, R.id.profit_lineratio_right})
    public void onViewClicked(View view) {
        // ratioInt is null until setData runs, so taps before then, and taps on a bar with one
        // non-zero segment, do nothing.
        if (ratioSize == 1 || ratioInt == null) return;
        switch (view.getId()) {
            case R.id.profit_lineratio_left:
                switchRatio(0);
                break;
            case R.id.profit_lineratio_middle:
                switchRatio(1);
                break;
            case R.id.profit_lineratio_right:
                switchRatio(2);
                break;
        }
    }

    /**
     * 重置比例条背景
     */
    private void resetRatioBg() {
        // Heights return to the unselected 10dp before colours are reapplied.
        leftParams.height = ScreenUtils.dp2px(10);
        middleParams.height = ScreenUtils.dp2px(10);
        rightParams.height = ScreenUtils.dp2px(10);
        profitLineratioLeft.setLayoutParams(leftParams);
        profitLineratioMiddle.setLayoutParams(middleParams);
        profitLineratioRight.setLayoutParams(rightParams);

        // With two non-zero segments only those two are shaped, the first rounded on its left end
        // and the second on its right, so the pair reads as one bar; the pair is chosen by which
        // of ratioInt[0] and ratioInt[1] is zero.
        if (ratioSize == 2) {
            if (ratioInt[0] == 0) {
                //中间和右边有
                shapeColor(profitLineratioMiddle, Color.parseColor("#A25DFF"), 1);
                shapeColor(profitLineratioRight, Color.parseColor("#FFB43B"), 2);
            } else {
                if (ratioInt[1] == 0) {
                    //左边和右边有
                    shapeColor(profitLineratioLeft, Color.parseColor("#FF1A4A"), 1);
                    shapeColor(profitLineratioRight, Color.parseColor("#FFB43B"), 2);
                } else {
                    //默认
                    shapeColor(profitLineratioLeft, Color.parseColor("#FF1A4A"), 1);
                    shapeColor(profitLineratioMiddle, Color.parseColor("#A25DFF"), 2);
                }
            }
        } else {
            //默认
            shapeColor(profitLineratioLeft, Color.parseColor("#FF1A4A"), 1);
            profitLineratioMiddle.setBackgroundColor(Color.parseColor("#A25DFF"));
            shapeColor(profitLineratioRight, Color.parseColor("#FFB43B"), 2);
        }
    }

    /**
     * 切换比例
     */
    private void switchRatio(int index) {
        // Rules from a previous selection stay in the params' rule array, so both alignment rules
        // and all margins are cleared before new ones are added; otherwise the label could be
        // aligned to both edges at once.
        resetRatioBg();
        layoutParamsBubble.leftMargin = 0;
        layoutParamsRatio.leftMargin = 0;
        layoutParamsBubble.rightMargin = 0;
        layoutParamsRatio.rightMargin = 0;
        layoutParamsRatio.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
        layoutParamsBubble.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
        layoutParamsRatio.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] = 0;
        layoutParamsBubble.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] = 0;

        leftParams.height = ScreenUtils.dp2px(10);
        middleParams.height = ScreenUtils.dp2px(10);
        rightParams.height = ScreenUtils.dp2px(10);
        profitLineratioRatio.setText(ratioStrs[index]);
        // In each case the chosen segment grows from 10dp to 11dp and gets its colour again; the
        // label and bubble then sit 5dp either side of that segment's centre, the bubble further
        // from the aligned edge.
        switch (index) {
            case 0:
                // The centre is half the left segment: with ratioWidth 900 and ratioInt[0] 40,
                // 900*40/200 = 180, half of the 360px segment; multiplying before the integer
                // division keeps the precision.
                leftParams.height = ScreenUtils.dp2px(11);
                shapeColor(profitLineratioLeft, Color.parseColor("#FF1A4A"), 1);
                layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParamsBubble.leftMargin = (ratioWidth * ratioInt[0] / 200) + ScreenUtils.dp2px(5);
                layoutParamsRatio.leftMargin = (ratioWidth * ratioInt[0] / 200) - ScreenUtils.dp2px(5);
                break;
            case 1:
                middleParams.height = ScreenUtils.dp2px(11);
                // With two segments the middle is an end piece, rounded on its right if a left
                // segment exists and on its left otherwise; with three segments it stays square.
                if (ratioSize == 2)
                    shapeColor(profitLineratioMiddle, Color.parseColor("#A25DFF"), ratioInt[0] > 0 ? 2 : 1);
                else
                    profitLineratioMiddle.setBackgroundColor(Color.parseColor("#A25DFF"));
                // The centre is measured from the edge with the smaller outer weight: for
                // {20,50,30} and ratioWidth 900, 900*20/100 + 900*50/200 = 180 + 225 = 405 from
                // the left; equal outer weights use the right edge.
                if (ratioInt[0] < ratioInt[2]) {//左边小则左边对齐,反之右边对齐
                    layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParamsBubble.leftMargin = (ratioWidth * ratioInt[0] / 100) + (ratioWidth * ratioInt[1] / 200) + ScreenUtils.dp2px(5);
                    layoutParamsRatio.leftMargin = (ratioWidth * ratioInt[0] / 100) + (ratioWidth * ratioInt[1] / 200) - ScreenUtils.dp2px(5);
                } else {
                    layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParamsBubble.rightMargin = (ratioWidth * ratioInt[2] / 100) + (ratioWidth * ratioInt[1] / 200) + ScreenUtils.dp2px(5);
                    layoutParamsRatio.rightMargin = (ratioWidth * ratioInt[2] / 100) + (ratioWidth * ratioInt[1] / 200) - ScreenUtils.dp2px(5);
                }

                break;
            case 2:
                rightParams.height = ScreenUtils.dp2px(11);
                shapeColor(profitLineratioRight, Color.parseColor("#FFB43B"), 2);
                layoutParamsRatio.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParamsBubble.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Mirror of case 0, measured from the right edge over half the right segment.
                layoutParamsBubble.rightMargin = (ratioWidth * ratioInt[2] / 200) + ScreenUtils.dp2px(5);
                layoutParamsRatio.rightMargin = (ratioWidth * ratioInt[2] / 200) - ScreenUtils.dp2px(5);
                break;
        }
        // Reapplying the segment params puts their new heights into effect.
        profitLineratioLeft.setLayoutParams(leftParams);
        profitLineratioMiddle.setLayoutParams(middleParams);
        profitLineratioRight.setLayoutParams(rightParams);
        profitLineratioBubblelayout.setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 切换颜色形状
     */
    private void shapeColor(View view, int color, int type) {
        // type 0 rounds every corner, 1 only the two left corners and 2 only the two right ones;
        // the radii array lists x,y pairs for top-left, top-right, bottom-right and bottom-left. A
        // new drawable is built on each call and replaces the view's earlier background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (type == 0)
            gradientDrawable.setCornerRadius(777);
        else {
            if (type == 1)
                gradientDrawable.setCornerRadii(new float[]{777, 777, 0, 0, 0, 0, 777, 777});
            else
                gradientDrawable.setCornerRadii(new float[]{0, 0, 777, 777, 777, 777, 0, 0});
        }
        gradientDrawable.setColor(color);
        view.setBackground(gradientDrawable);
    }
}
