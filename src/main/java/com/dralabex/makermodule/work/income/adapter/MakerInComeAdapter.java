/*
 * Binds the single income card: a running total, two per-type panels (dealer with index 0, profit
 * with index 1), three amount rows, and a ring chart for the month chosen by the bean's history
 * index. The ring's two slices are the profit and dealer shares of that month's total_amount.
 * Selecting a slice calls changeState, which rewrites the percentage and the tip badge. Clicks in
 * the type panels and on the month label are forwarded to the MakerInComeListener, so it must be
 * set before the user can tap.
 */
package com.dralabex.makermodule.work.income.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;
import com.dralabex.makermodule.work.income.view.MakerInComeItemView;
import com.dralabex.makermodule.work.income.view.MakerInComeTypeView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.text.DecimalFormat;
import java.util.List;

public class MakerInComeAdapter extends BaseQuickAdapter<MakerInComeBean, BaseViewHolder> {

    /**
     * Receives forwarded clicks. Every click handler dereferences it directly, so it must be set
     * before any click arrives.
     */
    private MakerInComeListener iMakerInComeListener;

    public void setMakerInComeListener(MakerInComeListener iMakerInComeListener) {
        this.iMakerInComeListener = iMakerInComeListener;
    }

    /**
     * Descriptions returned by the dealer (jx) and profit (yj) panels. They label the pie slices,
     * and a selected slice whose description equals jxScale is treated as the dealer slice.
     */
    private String jxScale;
    private String yjScale;
    /**
     * Percentage text and tip badge of the most recently bound row. changeState and the slice
     * listener write to these fields rather than looking the views up on each call.
     */
    private TextView mSaleView;
    private TextView mTipView;

    public MakerInComeAdapter(int layoutResId, @Nullable List<MakerInComeBean> data, Typeface mTypeface) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakerInComeBean item) {
        TextView mMiTotalCount = helper.getView(R.id.mi_total_count);
        mMiTotalCount.setText("共" + item.getTotal_num() + "笔 合计");
        TextView mMiTotalPrice = helper.getView(R.id.mi_total_price);
        Utils.setDin(mMiTotalPrice, mContext);
        mMiTotalPrice.setText(item.getTotal_income());
        MakerInComeTypeView mi_jx = helper.getView(R.id.mi_jx);
        // showData must run before pieViewConfig, because its return value becomes the slice
        // description.
        jxScale = mi_jx.showData(item, 0);
        mi_jx.setMakerInComeTypeViewListener(new MakerInComeTypeView.MakerInComeTypeViewListener() {
            @Override
            public void onClickCheckOrder() {
                iMakerInComeListener.onClickCheckDealerOrder();
            }

            @Override
            public void onClickWithDraw() {
                iMakerInComeListener.onClickDealerWithDraw();
            }
        });
        MakerInComeTypeView mi_yj = helper.getView(R.id.mi_yj);
        yjScale = mi_yj.showData(item, 1);
        mi_yj.setMakerInComeTypeViewListener(new MakerInComeTypeView.MakerInComeTypeViewListener() {
            @Override
            public void onClickCheckOrder() {
                iMakerInComeListener.onClickProfitOrder();
            }

            @Override
            public void onClickWithDraw() {
                iMakerInComeListener.onClickProfitWithDraw();
            }
        });
        // history_list must be non-empty and historyIndex must be within its bounds, otherwise get
        // throws.
        MakerInComeBean.MakerInComeHistoryBean historyBean = item.getHistory_list().get(item.getHistoryIndex());
        TextView mi_month = helper.getView(R.id.mi_month);
        mi_month.setText(historyBean.getDateStr());
        mi_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iMakerInComeListener.onClickDate();
            }
        });
        MakerInComeItemView mi_price_top = helper.getView(R.id.mi_price_1);
        // Indices 0, 1 and 2 pick which amount each of the three rows shows.
        mi_price_top.showData(historyBean, 0);
        MakerInComeItemView mi_price_center = helper.getView(R.id.mi_price_2);
        mi_price_center.showData(historyBean, 1);
        MakerInComeItemView mi_price_bottom = helper.getView(R.id.mi_price_3);
        mi_price_bottom.showData(historyBean, 2);
        AnimatedPieView pieview = helper.getView(R.id.mi_pieview);
        mSaleView = helper.getView(R.id.mi_pieview_total);
        Utils.setDin(mSaleView, mContext);
        LinearLayout mi_pieview_content = helper.getView(R.id.mi_pieview_content);
        mTipView = helper.getView(R.id.mi_pieview_desc);

        // Shares are computed only for a positive total, so a zero total leaves both rates at 0
        // instead of dividing by zero. For example, total 100000, profit 32000 and dealer 22000
        // give yjRate 0.32 and jxRate 0.22. Each parseDouble throws if its string is null or not a
        // number.
        double yjRate = 0;
        if (Double.parseDouble(historyBean.getTotal_amount()) > 0) {
            yjRate = Double.parseDouble(historyBean.getProfit_amount()) / Double.parseDouble(historyBean.getTotal_amount());
        }
        double jxRate = 0;
        if (Double.parseDouble(historyBean.getTotal_amount()) > 0) {
            jxRate = Double.parseDouble(historyBean.getDealer_amount()) / Double.parseDouble(historyBean.getTotal_amount());
        }
        pieViewConfig(pieview, historyBean, yjRate, jxRate);
        // Starts in the dealer state before any slice has been selected.
        changeState(true, yjRate, jxRate);
        TextView tv_b = helper.getView(R.id.mi_b_text);
        tv_b.setText("总销售额 " + historyBean.getTotal_amount() + "（本月收入=经销收入+佣金收入）");
        LinearLayout layout_empty = helper.getView(R.id.mi_empty);
        // A zero or negative total hides the chart, its caption and the summary line, and shows
        // the empty layout instead. INVISIBLE keeps their space in the layout.
        if (Double.parseDouble(historyBean.getTotal_amount()) <= 0) {
            mi_pieview_content.setVisibility(View.INVISIBLE);
            layout_empty.setVisibility(View.VISIBLE);
            pieview.setVisibility(View.INVISIBLE);
            tv_b.setVisibility(View.INVISIBLE);
        } else {
            mi_pieview_content.setVisibility(View.VISIBLE);
            pieview.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.INVISIBLE);
            tv_b.setVisibility(View.VISIBLE);
        }
        // Runs 300 ms after binding, once applyConfig and start have run, and asks the chart's
        // touch helper for its default selection.
        pieview.postDelayed(new Runnable() {
            @Override
            public void run() {
                pieview.getPieChartRender().getTouchHelper().defaultSel();
            }
        }, 300);
    }

    /**
     * Builds a non-animated, textless two-slice ring sized by the two rates, with yjRate added
     * first and jxRate second. Touch is enabled so the user can pick a slice.
     */
    private void pieViewConfig(AnimatedPieView pieview, MakerInComeBean.MakerInComeHistoryBean mHistoryBean, double yjRate, final double jxRate) {
        AnimatedPieViewConfig configGroup = new AnimatedPieViewConfig();
        configGroup.startAngle(-90)// 起始角度
                .drawText(false)
                .animatePie(false)
                .floatExpandAngle(1)// 浮出大小
                .floatShadowRadius(1)
                .textSize(28)
                .floatUpDuration(200)
                .floatDownDuration(200)
                .strokeWidth(ScreenUtils.dp2px(29))
                .canTouch(true)
                .selectListener(new OnPieSelectListener() {
                    @Override
                    public void onSelectPie(IPieInfo pieInfo, boolean isFloatUp) {
                        // Matching compares the slice description against the current jxScale
                        // field. Any other slice switches to the profit state.
                        if (pieInfo.getDesc().equals(jxScale)) {
                            changeState(true, yjRate, jxRate);
                        } else {
                            changeState(false, yjRate, jxRate);
                        }
                    }
                })
                .focusAlphaType(18)
                .interpolator(new DecelerateInterpolator());

        configGroup.addData(new SimplePieInfo(yjRate, 0xFFFFA91E, yjScale));
        // The dealer slice uses the same red as the dealer badge set in changeState.
        configGroup.addData(new SimplePieInfo(jxRate, 0xffFD3341, jxScale));
        pieview.applyConfig(configGroup);
        pieview.start();

    }

    /**
     * Rewrites the shared tip badge and percentage for one of two states. The adapter passes
     * (yjRate, jxRate), so dealerRate holds the profit share and agentRate holds the dealer share.
     * The dealer state shows agentRate and the other state shows dealerRate.
     */
    private void changeState(boolean isDealerState, double dealerRate, double agentRate) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setCornerRadius(ScreenUtils.dp2px(8));
        if (isDealerState) {
            gradientDrawable.setColor(Color.parseColor("#FD3341"));
            mTipView.setText("经销占比");
            // "#.##" keeps at most two decimals and drops trailing zeros: 0.22 * 100 shows "22%"
            // and 0.3333 * 100 shows "33.33%".
            DecimalFormat df = new DecimalFormat("#.##");
            mSaleView.setText(df.format((agentRate * 100)) + "%");
        } else {
            gradientDrawable.setColor(Color.parseColor("#FFBA41"));
            mTipView.setText("佣金占比");
            DecimalFormat df = new DecimalFormat("#.##");
            mSaleView.setText(df.format(dealerRate * 100) + "%");
        }
        // A new drawable is built on each call, so the badge colour always follows the current
        // state.
        mTipView.setBackground(gradientDrawable);
    }

}
