/*
 * Renders the signed-in user's income summary: the three totals, three product-profit rows with a
 * proportional bar, a list of profit types, and a four-slice pie of profit shares.
 * requireInitUIAndData runs init, addListener and getData in that order; the presenter's data then
 * reaches showData, which fills every section. The two ratioData overloads turn raw percentages
 * into display values that keep small non-zero shares visible. Clicks on totals and list rows open
 * the commission route with string extras copied from the target map, and help icons open
 * ProfitHelpDialog with the popup data that showData stored. The mapPie field carries the pie
 * percentages from showData to the pie's selection listener.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.income.IncomeTargetItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ProfitEarnAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeContractPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeTargetBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTotalPopupBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypeChildBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.ProfitHelpDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.ProfitLineRatiosView;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.gyf.immersionbar.ImmersionBar;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益主页
 */
@Route(path = "/income/incomeActitivty")
public class IncomeActivity extends GZGBusinessActivity<IncomeContractPresenter> implements IncomeContract.View {
    @BindView(R.id.profit_main_titleview)
    TitlebarView profitMainTitleview;
    @BindView(R.id.profit_main_barstatus)
    View profitMainBarstatus;
    @BindView(R.id.profit_main_barlayout)
    LinearLayout profitMainBarlayout;
    @BindView(R.id.profit_main_root)
    LinearLayout profitMainRoot;
    @BindView(R.id.profit_main_scroll)
    NestedScrollView profitMainScroll;
    @BindView(R.id.profit_main_total)
    TextView profitMainTotal;
    @BindView(R.id.profit_main_settle)
    TextView profitMainSettle;
    @BindView(R.id.profit_main_settlelayout)
    LinearLayout profitMainSettlelayout;
    @BindView(R.id.profit_main_settled)
    TextView profitMainSettled;
    @BindView(R.id.profit_main_settledlayout)
    LinearLayout profitMainSettledlayout;
    @BindView(R.id.profit_main_commodity_title)
    TextView profitMainCommdityTitle;
    @BindView(R.id.profit_main_common_point)
    View profitMainCommonPoint;
    @BindView(R.id.profit_main_common_desc)
    TextView profitMainCommonDesc;
    @BindView(R.id.profit_main_common_total)
    TextView profitMainCommonTotal;
    @BindView(R.id.profit_main_equity_point)
    View profitMainEquityPoint;
    @BindView(R.id.profit_main_equity_desc)
    TextView profitMainEquityDesc;
    @BindView(R.id.profit_main_equity_total)
    TextView profitMainEquityTotal;
    @BindView(R.id.profit_main_other_point)
    View profitMainOtherPoint;
    @BindView(R.id.profit_main_other_desc)
    TextView profitMainOtherDesc;
    @BindView(R.id.profit_main_other_total)
    TextView profitMainOtherTotal;
    @BindView(R.id.profit_main_line_ratio)
    ProfitLineRatiosView profitMainLineRatio;
    @BindView(R.id.profit_main_profit_title)
    TextView profitMainProfitTitle;
    @BindView(R.id.profit_main_earn_recycler)
    RecyclerView profitMainEarnRecycler;
    @BindView(R.id.income_main_pieview_title)
    TextView incomeMainPieviewTitle;
    @BindView(R.id.income_main_pieview_totalunit)
    TextView incomeMainPieviewTotalunit;
    @BindView(R.id.income_main_pieview_total)
    TextView incomeMainPieviewTotal;
    @BindView(R.id.income_main_pieview_desc)
    TextView incomeMainPieviewDesc;
    @BindView(R.id.income_main_pieview)
    AnimatedPieView incomeMainPieview;
    @BindView(R.id.income_main_pieview_content)
    LinearLayout incomeMainPieviewContent;
    @BindView(R.id.profit_main_commodity_empty)
    TextView profitMainCommodityEmpty;
    @BindView(R.id.profit_main_commodity_layout)
    LinearLayout profitMainCommodityLayout;
    @BindView(R.id.profit_main_total_desc)
    TextView profitMainTotalDesc;
    @BindView(R.id.profit_main_total_help)
    ImageView profitMainTotalHelp;
    @BindView(R.id.profit_main_profit_help)
    ImageView profitMainProfitHelp;
    @BindView(R.id.profit_main_profit_empay)
    LinearLayout profitMainProfitEmpay;
    @BindView(R.id.profit_main_profit_layout)
    LinearLayout profitMainProfitLayout;
    @BindView(R.id.iv_vip_upgrade)
    LottieAnimationView ivVipUpgrade;


    /**
     * Cleared and refilled on each showData call, then handed to earnAdapter. Positive-profit
     * types come first, followed by the share, bind and platform types whose profit is zero.
     */
    private List<ProfitsTypeChildBean> typeBeans;
    private List<ProfitsTypePopupBean> profitsTypePopupBean;//收益类型弹窗
    private ProfitsTotalPopupBean profitsTotalPopupBean;//总收益弹窗
    /**
     * The first help click on the kind icon moves each entry's sub_title into its title, so later
     * clicks find those entries already merged.
     */
    private List<ProfitsTypePopupBean> profitsKindPopupBean;//收益种类弹窗

    private ProfitEarnAdapter earnAdapter;

    /**
     * Kept so the upgrade icon click can read the upgrade URL. It stays null until the first
     * showData call.
     */
    private IncomeMainBean incomeMainBean;

    /**
     * Null until showData runs; every navigation click checks it and does nothing while it is
     * null.
     */
    private IncomeTargetBean incomeTargetBean;//收益列表跳转参数
    /**
     * Holds the four-slice result of ratioData. Its "fact_double" array is ordered self_buy,
     * share, platform, bind, which matches the slice colors added in showData.
     */
    private Map<String, Object[]> mapPie;

    private double selfFactDouble;
    private double platformFactDouble;
    private double promoteFactDouble;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        // The layout supplies its own TitlebarView and a status-bar spacer, so the base class bar
        // is hidden.
        customNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.income_main;
    }

    /**
     * init must run first because showData uses typeBeans and earnAdapter, which init creates.
     * getData comes last so that returned data finds the views and adapter already set up.
     */
    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        init();
        addListener();
        getData();
    }

    /**
     * 初始化视图
     */
    private void init() {
        // The window draws under the status bar (fitsSystemWindows false), so the next lines add
        // the status-bar height by hand to the spacer view and the header.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).init();
        ViewGroup.LayoutParams para = profitMainBarstatus.getLayoutParams();
        // The layout params are changed in place without a new layout request, which works here
        // because this runs during setup before the first layout pass.
        para.height = ImmersionBar.getStatusBarHeight(this);

        // The header gets 288dp plus the status bar height, with that same height as top padding,
        // so the 288dp of content sits below the bar. For example, at density 3 with a 72px bar,
        // the height is 864 + 72 = 936px and the padding is 72px.
        ViewGroup.LayoutParams paraContent = profitMainRoot.getLayoutParams();
        paraContent.height = ScreenUtils.dp2px(288) + ImmersionBar.getStatusBarHeight(this);
        profitMainRoot.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        typeBeans = new ArrayList<>();

        Utils.setDin(profitMainTotal,this);
        Utils.setDin(profitMainSettle,this);
        Utils.setDin(profitMainSettled,this);

        Utils.setDin(profitMainCommonTotal,this);
        Utils.setDin(profitMainEquityTotal,this);
        Utils.setDin(profitMainOtherTotal,this);

        Utils.setDin(incomeMainPieviewTotal,this);
        Utils.setDin(incomeMainPieviewTotalunit,this);

        // The lambda reads the profitsTypePopupBean field when the callback fires, not when the
        // adapter is built, so it sees whatever showData stored most recently.
        earnAdapter = new ProfitEarnAdapter(() -> new ProfitHelpDialog(IncomeActivity.this, null, profitsTypePopupBean).show(getSupportFragmentManager(), "profit_type"));

        // Turning off vertical scrolling leaves all scrolling to the enclosing NestedScrollView,
        // so the list scrolls along with the rest of the page.
        profitMainEarnRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        profitMainEarnRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap below every item, including the last one.
                outRect.set(0, 0, 0, ScreenUtils.dp2px(12));
            }
        });
        earnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is ignored when the target map or its wait-settle list is null, or
                // when the row's profit is empty or exactly zero. A non-numeric profit string
                // makes Double.parseDouble throw here.
                if (null == incomeTargetBean || null == incomeTargetBean.getWait_settle_profits() || TextUtils.isEmpty(earnAdapter.getData().get(position).getProfits()) || Double.parseDouble(earnAdapter.getData().get(position).getProfits()) ==0){
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/income/IncomeCommissionActivity");
                // The incomeType tag is set in showData: "0" share, "1" bind, "2" platform and "3"
                // self_buy. Each case copies that type's target items into the route as
                // type-to-value string extras, and returns without navigating if the list is null.
                // A tag matching no case navigates with no extras.
                switch (earnAdapter.getData().get(position).getIncomeType()) {
                    case "0":
                        if (null == incomeTargetBean.getShare_profit()) return;
                        for (IncomeTargetItemBean bean :
                                incomeTargetBean.getShare_profit()) {
                            postcard.withString(bean.getType(), bean.getVal());
                        }
                        break;

                    case "1":
                        if (null == incomeTargetBean.getBind_profit()) return;
                        for (IncomeTargetItemBean bean :
                                incomeTargetBean.getBind_profit()) {
                            postcard.withString(bean.getType(), bean.getVal());
                        }
                        break;
                    case "2":
                        if (null == incomeTargetBean.getPlatform_profit()) return;
                        for (IncomeTargetItemBean bean :
                                incomeTargetBean.getPlatform_profit()) {
                            postcard.withString(bean.getType(), bean.getVal());
                        }
                        break;
                    case "3":
                        if (null == incomeTargetBean.getBuy_profit()) return;
                        for (IncomeTargetItemBean bean :
                                incomeTargetBean.getBuy_profit()) {
                            postcard.withString(bean.getType(), bean.getVal());
                        }
                        break;
                }
                postcard.navigation();
            }
        });
        profitMainEarnRecycler.setAdapter(earnAdapter);
        earnAdapter.bindToRecyclerView(profitMainEarnRecycler);
    }

    /**
     * 监听滚动、title位置
     */
    private void addListener() {
        // The left button closes the page; the right button does nothing.
        profitMainTitleview.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        //滚动时标题栏变色
        profitMainScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll across the first 100dp. For example, at density
                // 3, 100dp is 300px, so scrollY 150 gives 0.5 and anything at or past 300 is
                // clamped to 1.
                float alpha = (float) scrollY * 1.0f / ScreenUtils.dp2px(100);
                if (scrollY >= ScreenUtils.dp2px(100)) {
                    alpha = 1.0f;
                }
                // Very small offsets of up to 7px count as unscrolled, so the bar stays fully
                // transparent near the top.
                if (scrollY <= 7) {
                    alpha = 0;
                }
                // Once alpha passes 0.3, the mostly white background would hide white text, so the
                // title and back icon switch to dark. For example, scrollY 90 at density 3 gives
                // exactly 0.3, which is not above the threshold, so the title stays white.
                profitMainTitleview.setTitleColor(alpha > 0.3 ? 0xFF141922 : 0xFFFFFFFF);
                profitMainTitleview.setLeftDrawable(alpha > 0.3 ? R.mipmap.back_black : R.mipmap.back_white);
                // Alpha is scaled to 0–255 for a white background. For example, 0.5 becomes 127
                // after the int cast truncates 127.5.
                profitMainBarlayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
            }
        });
    }

    /**
     * 获取页面数据
     */
    private void getData() {
        // The presenter's result comes back through the IncomeContract.View methods this activity
        // implements, with showData rendering a successful load.
        mPresenter.getIncomeData();
    }

    @Override
    public void loadFail(String message) {

    }

    /**
     * Can run more than once: typeBeans is cleared and every section is rewritten from the new
     * bean. It reads product_profits and profit_type without null checks, and the ratio code
     * indexes the first three product entries.
     */
    @Override
    public void showData(IncomeMainBean incomeMainBean) {
        this.incomeMainBean = incomeMainBean;
        // The animated upgrade entry appears only when the customer level is exactly "0"; any
        // other level or a missing customer_info hides it.
        if (incomeMainBean.getCustomer_info() != null && "0".equals(incomeMainBean.getCustomer_info().getLevel())) {
            ivVipUpgrade.setVisibility(View.VISIBLE);
            playShopAnimation(ivVipUpgrade, "vip_upgrade.json");
        } else {
            ivVipUpgrade.setVisibility(View.GONE);
        }
        typeBeans.clear();

        profitMainTotal.setText(CommonUtil.numberFormat(incomeMainBean.getTotal_profits(), false));
        profitMainSettled.setText(CommonUtil.numberFormat(incomeMainBean.getSettle_profits(), false));
        profitMainSettle.setText(CommonUtil.numberFormat(incomeMainBean.getWait_settle_profits(), false));
        profitMainCommdityTitle.setText(incomeMainBean.getProduct_profits().getTitle());

        // The popups and target map are stored before the zero-total check, so help dialogs and
        // navigation still have data when the page shows its empty state.
        profitsTypePopupBean = incomeMainBean.getProfit_type_popup();
        profitsTotalPopupBean = incomeMainBean.getTotal_profits_popup();
        profitsKindPopupBean = incomeMainBean.getProfit_kind_popup();
        incomeTargetBean = incomeMainBean.getTarget_map();

        // With an empty or non-positive total, the product and type sections become INVISIBLE,
        // which keeps their space, and the empty placeholders are shown. The method returns before
        // the ratio bar, list and pie are updated, so the adapter keeps whatever data it had
        // before.
        if (TextUtils.isEmpty(incomeMainBean.getTotal_profits()) || Double.parseDouble(incomeMainBean.getTotal_profits()) <= 0) {
            profitMainCommodityLayout.setVisibility(View.INVISIBLE);
            profitMainProfitLayout.setVisibility(View.INVISIBLE);
            profitMainCommodityEmpty.setVisibility(View.VISIBLE);
            profitMainProfitEmpay.setVisibility(View.VISIBLE);
            return;
        }

        profitMainCommodityLayout.setVisibility(View.VISIBLE);
        profitMainProfitLayout.setVisibility(View.VISIBLE);
        profitMainCommodityEmpty.setVisibility(View.GONE);
        profitMainProfitEmpay.setVisibility(View.GONE);

        // The sum of all product values. It becomes the denominator for the per-row percentages
        // below.
        double temp = 0;

        // Only indexes 0–2 have rows in the layout. Any further items still add to temp but are
        // not displayed.
        for (int i = 0; i < incomeMainBean.getProduct_profits().getList().size(); i++) {
            String title = incomeMainBean.getProduct_profits().getList().get(i).getName();
            String total = incomeMainBean.getProduct_profits().getList().get(i).getVal();

            temp += parseOrZero(total);

            switch (i) {
                case 0:
                    profitMainCommonDesc.setText(title);
                    profitMainCommonTotal.setText(CommonUtil.numberFormat(TextUtils.isEmpty(total) ? "0.00" : total, false));
                    // A row with an empty or non-positive value gets grey text and a grey dot. A
                    // positive value gets dark text and that row's colored dot.
                    if (TextUtils.isEmpty(total) || Double.parseDouble(total) <= 0) {
                        profitMainCommonDesc.setTextColor(0xFF999FAA);
                        profitMainCommonTotal.setTextColor(0xFF999FAA);
                        profitMainCommonPoint.setBackgroundResource(R.drawable.shape_rounds_999faa);
                    } else {
                        profitMainCommonDesc.setTextColor(0xFF141922);
                        profitMainCommonTotal.setTextColor(0xFF141922);
                        profitMainCommonPoint.setBackgroundResource(R.drawable.shape_round_ff3b64);
                    }
                    break;
                case 1:
                    profitMainEquityDesc.setText(title);
                    profitMainEquityTotal.setText(CommonUtil.numberFormat(TextUtils.isEmpty(total) ? "0.00" : total, false));
                    if (TextUtils.isEmpty(total) || Double.parseDouble(total) <= 0) {
                        profitMainEquityDesc.setTextColor(0xFF999FAA);
                        profitMainEquityTotal.setTextColor(0xFF999FAA);
                        profitMainEquityPoint.setBackgroundResource(R.drawable.shape_rounds_999faa);
                    } else {
                        profitMainEquityDesc.setTextColor(0xFF141922);
                        profitMainEquityTotal.setTextColor(0xFF141922);
                        profitMainEquityPoint.setBackgroundResource(R.drawable.shape_round_a25dff);
                    }
                    break;
                case 2:
                    profitMainOtherDesc.setText(title);
                    profitMainOtherTotal.setText(CommonUtil.numberFormat(TextUtils.isEmpty(total) ? "0.00" : total, false));
                    if (TextUtils.isEmpty(total) || Double.parseDouble(total) <= 0) {
                        profitMainOtherDesc.setTextColor(0xFF999FAA);
                        profitMainOtherTotal.setTextColor(0xFF999FAA);
                        profitMainOtherPoint.setBackgroundResource(R.drawable.shape_rounds_999faa);
                    } else {
                        profitMainOtherDesc.setTextColor(0xFF141922);
                        profitMainOtherTotal.setTextColor(0xFF141922);
                        profitMainOtherPoint.setBackgroundResource(R.drawable.shape_round_ffb43b);
                    }
                    break;
            }
        }

        BigDecimal factFirst = BigDecimal.valueOf(0);
        BigDecimal factSecond = BigDecimal.valueOf(0);
        BigDecimal factThird = BigDecimal.valueOf(0);


        // Each row's share is value × 100 / temp. For example, values 50, 30 and 20 give 50, 30
        // and 20. When temp is 0, all three stay zero, and ratioData then makes the third entry
        // 100.
        if (temp != 0) {
            factFirst = new BigDecimal((parseOrZero(incomeMainBean.getProduct_profits().getList().get(0).getVal())) * 100 / temp);
            factSecond = new BigDecimal(parseOrZero(incomeMainBean.getProduct_profits().getList().get(1).getVal()) * 100 / temp);
            factThird = new BigDecimal(parseOrZero(incomeMainBean.getProduct_profits().getList().get(2).getVal()) * 100 / temp);
        }

        // Uses the three-segment overload with a minimum of 3. Its "fact_double" values become the
        // label percentages and its "int" values become the bar widths, and the raw strings let
        // tiny positive values show as 0.01.
        Map<String, Object[]> ratio = ratioData(3, new String[]{incomeMainBean.getProduct_profits().getList().get(0).getVal(),
                incomeMainBean.getProduct_profits().getList().get(1).getVal(),
                incomeMainBean.getProduct_profits().getList().get(2).getVal()}, factFirst, factSecond, factThird);

        // The percentages are concatenated as Double values. For example, 50/30/20 produces the
        // label "收益占比50.0%" for the first segment, with widths 50, 30 and 20.
        profitMainLineRatio.setData(new String[]{"收益占比" + ratio.get("fact_double")[0] + "%",
                        "收益占比" + ratio.get("fact_double")[1] + "%",
                        "收益占比" + ratio.get("fact_double")[2] + "%"},
                new int[]{(int) ratio.get("int")[0],
                        (int) ratio.get("int")[1],
                        (int) ratio.get("int")[2],});

        profitMainProfitTitle.setText(incomeMainBean.getProfit_type().getTitle());

        // These four checks add the types with positive profit in the order share, bind, platform,
        // self_buy. Each is tagged with the incomeType that the row click switch reads.
        if (!TextUtils.isEmpty(incomeMainBean.getProfit_type().getShare().getProfits()) && Double.parseDouble(incomeMainBean.getProfit_type().getShare().getProfits()) > 0) {
            incomeMainBean.getProfit_type().getShare().setIncomeType("0");
            typeBeans.add(incomeMainBean.getProfit_type().getShare());
        }
        if (!TextUtils.isEmpty(incomeMainBean.getProfit_type().getBind().getProfits()) && Double.parseDouble(incomeMainBean.getProfit_type().getBind().getProfits()) > 0) {
            incomeMainBean.getProfit_type().getBind().setIncomeType("1");
            typeBeans.add(incomeMainBean.getProfit_type().getBind());
        }
        if (!TextUtils.isEmpty(incomeMainBean.getProfit_type().getPlatform().getProfits()) && Double.parseDouble(incomeMainBean.getProfit_type().getPlatform().getProfits()) > 0) {
            incomeMainBean.getProfit_type().getPlatform().setIncomeType("2");
            typeBeans.add(incomeMainBean.getProfit_type().getPlatform());
        }
        if (!TextUtils.isEmpty(incomeMainBean.getProfit_type().getSelf_buy().getProfits()) && Double.parseDouble(incomeMainBean.getProfit_type().getSelf_buy().getProfits()) > 0) {
            incomeMainBean.getProfit_type().getSelf_buy().setIncomeType("3");
            typeBeans.add(incomeMainBean.getProfit_type().getSelf_buy());
        }

        // Zero or empty share, bind and platform types are appended after the positive ones. A
        // zero self_buy has no matching check, so it is left out of the list.
        if (TextUtils.isEmpty(incomeMainBean.getProfit_type().getShare().getProfits()) || Double.parseDouble(incomeMainBean.getProfit_type().getShare().getProfits()) <= 0) {
            incomeMainBean.getProfit_type().getShare().setIncomeType("0");
            typeBeans.add(incomeMainBean.getProfit_type().getShare());
        }
        if (TextUtils.isEmpty(incomeMainBean.getProfit_type().getBind().getProfits()) || Double.parseDouble(incomeMainBean.getProfit_type().getBind().getProfits()) <= 0) {
            incomeMainBean.getProfit_type().getBind().setIncomeType("1");
            typeBeans.add(incomeMainBean.getProfit_type().getBind());
        }
        if (TextUtils.isEmpty(incomeMainBean.getProfit_type().getPlatform().getProfits()) || Double.parseDouble(incomeMainBean.getProfit_type().getPlatform().getProfits()) <= 0) {
            incomeMainBean.getProfit_type().getPlatform().setIncomeType("2");
            typeBeans.add(incomeMainBean.getProfit_type().getPlatform());
        }

        // The same list instance is passed on every call; it was cleared at the top of the method.
        earnAdapter.setNewData(typeBeans);

        // The pie is drawn as a 36dp ring that starts at the top (-90°), with no slice text and no
        // opening animation. Touching a slice floats it up and fires the listener below.
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();

        config.startAngle(-90);// 起始角度
        config.drawText(false);//不画文字
        config.animatePie(false);
        config.floatExpandAngle(1f);//选中是否需偏移角度
        config.floatShadowRadius(1);
        config.floatUpDuration(200);//动画上升时长
        config.floatDownDuration(200);//动画下落时长
        config.strokeWidth(ScreenUtils.dp2px(36));
        config.canTouch(true);//可以点击
        // Shows the selected slice's description and color in the center. The slice color is
        // compared against the four slice color constants to pick the matching fact_double slot,
        // and a color matching none of the first three uses slot 3. The value is shown with two
        // decimals, rounded half-up.
        config.selectListener(new OnPieSelectListener() {//选中回调
            @Override
            public void onSelectPie(IPieInfo pieInfo, boolean isFloatUp) {
                incomeMainPieviewDesc.setText(pieInfo.getDesc());

                incomeMainPieviewTitle.setTextColor(pieInfo.getColor());
                incomeMainPieviewTotal.setTextColor(pieInfo.getColor());
                incomeMainPieviewTotalunit.setTextColor(pieInfo.getColor());

                Utils.setFloatSize(incomeMainPieviewTotal, new BigDecimal((pieInfo.getColor() == 0xFFFFA91E ? (double) mapPie.get("fact_double")[0]
                        : pieInfo.getColor() == 0xFFFFE116 ? (double) mapPie.get("fact_double")[1] : pieInfo.getColor() == -7458817 ?
                        (double) mapPie.get("fact_double")[2] : (double) mapPie.get("fact_double")[3])).setScale(2, BigDecimal.ROUND_HALF_UP).toString(), 0.88f);
            }
        });
        config.focusAlphaType(18);
        config.interpolator(new DecelerateInterpolator());

        // The sum of the four type profits, rounded to two decimals, used as the denominator for
        // the pie percentages. The divisions below assume this is non-zero.
        double temps = new BigDecimal(parseOrZero(incomeMainBean.getProfit_type().getBind().getProfits()) + parseOrZero(incomeMainBean.getProfit_type().getSelf_buy().getProfits())
                + parseOrZero(incomeMainBean.getProfit_type().getShare().getProfits()) + parseOrZero(incomeMainBean.getProfit_type().getPlatform().getProfits())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The bind share is computed separately and passed last, so it lands in slot 3 of mapPie.
        BigDecimal factFirsts = new BigDecimal(parseOrZero(incomeMainBean.getProfit_type().getBind().getProfits()) * 100 / temps).setScale(2, BigDecimal.ROUND_HALF_UP);


        // Uses the four-slice overload with a minimum of 2. For example, self_buy 1, share 0,
        // platform 0 and bind 99 give fact values 2, 0, 0, 98: the 1% slice is raised to the
        // minimum and bind takes the remainder.
        mapPie = ratioData(2, new BigDecimal(parseOrZero(incomeMainBean.getProfit_type().getSelf_buy().getProfits()) * 100 / temps).setScale(2, BigDecimal.ROUND_HALF_UP),
                new BigDecimal(parseOrZero(incomeMainBean.getProfit_type().getShare().getProfits()) * 100 / temps).setScale(2, BigDecimal.ROUND_HALF_UP),
                new BigDecimal(parseOrZero(incomeMainBean.getProfit_type().getPlatform().getProfits()) * 100 / temps).setScale(2, BigDecimal.ROUND_HALF_UP),
                factFirsts);

        // Only non-zero slots become slices, added in slot order with fixed colors. The first
        // non-zero slot also sets the initial center text and colors below.
        if ((double) mapPie.get("fact_double")[0] != 0) {
            config.addData(new SimplePieInfo((double) mapPie.get("fact_double")[0], 0xFFFFA91E, incomeMainBean.getProfit_type().getSelf_buy().getTitle()));
        }
        if ((double) mapPie.get("fact_double")[1] != 0) {
            config.addData(new SimplePieInfo((double) mapPie.get("fact_double")[1], 0xFFFFE116, incomeMainBean.getProfit_type().getShare().getTitle()));
        }
        if ((double) mapPie.get("fact_double")[2] != 0) {
            config.addData(new SimplePieInfo((double) mapPie.get("fact_double")[2], 0xFF8E2FFF, incomeMainBean.getProfit_type().getPlatform().getTitle()));
        }
        if ((double) mapPie.get("fact_double")[3] != 0) {
            config.addData(new SimplePieInfo((double) mapPie.get("fact_double")[3], 0xFFFF325D, incomeMainBean.getProfit_type().getBind().getTitle()));

        }
        // Before any touch, the center shows the first non-zero slot, or slot 3 when the first
        // three are all zero.
        Utils.setFloatSize(incomeMainPieviewTotal,(double) mapPie.get("fact_double")[0] != 0 ? mapPie.get("fact_double")[0] + "" :
                (double) mapPie.get("fact_double")[1] != 0 ? mapPie.get("fact_double")[1] + "" : (double) mapPie.get("fact_double")[2] != 0 ? mapPie.get("fact_double")[2] + "" : mapPie.get("fact_double")[3] + "", 0.88f);
        incomeMainPieview.applyConfig(config);
        incomeMainPieview.start();

        // These colors repeat the constants used in addData, so the initial center styling matches
        // what the select listener would set for that same slice.
        if ((double) mapPie.get("fact_double")[0] != 0) {
            incomeMainPieviewDesc.setText(incomeMainBean.getProfit_type().getSelf_buy().getTitle());

            incomeMainPieviewTitle.setTextColor(0xFFFFA91E);
            incomeMainPieviewTotal.setTextColor(0xFFFFA91E);
            incomeMainPieviewTotalunit.setTextColor(0xFFFFA91E);
        } else if ((double) mapPie.get("fact_double")[1] != 0) {
            incomeMainPieviewDesc.setText(incomeMainBean.getProfit_type().getShare().getTitle());

            incomeMainPieviewTitle.setTextColor(0xFFFFE116);
            incomeMainPieviewTotal.setTextColor(0xFFFFE116);
            incomeMainPieviewTotalunit.setTextColor(0xFFFFE116);
        } else if ((double) mapPie.get("fact_double")[2] != 0) {
            incomeMainPieviewDesc.setText(incomeMainBean.getProfit_type().getPlatform().getTitle());

            incomeMainPieviewTitle.setTextColor(0xFF8E2FFF);
            incomeMainPieviewTotal.setTextColor(0xFF8E2FFF);
            incomeMainPieviewTotalunit.setTextColor(0xFF8E2FFF);
        } else if ((double) mapPie.get("fact_double")[3] != 0) {
            incomeMainPieviewDesc.setText(incomeMainBean.getProfit_type().getBind().getTitle());

            incomeMainPieviewTitle.setTextColor(0xFFFF325D);
            incomeMainPieviewTotal.setTextColor(0xFFFF325D);
            incomeMainPieviewTotalunit.setTextColor(0xFFFF325D);
        }
    }

    @Override
    public void loadError(String msg) {

    }

    /**
     * 动画播放
     */
    private void playShopAnimation(LottieAnimationView view, String url) {
        // Loads the Lottie composition synchronously from the assets file name on the calling
        // thread. The view is then cancelled, reset to progress 0 and set to loop forever, so
        // calling this again restarts the animation from the beginning.
        LottieComposition lottieComposition = LottieComposition.Factory.fromFileSync(mContext, url);
        view.cancelAnimation();
        view.setProgress(0.0f);
        view.setRepeatCount(ValueAnimator.INFINITE);
        view.setRepeatMode(ValueAnimator.RESTART);
        view.setComposition(lottieComposition);
        view.playAnimation();
    }

    /**
     * 空字符串按 0 处理
     */
    private static double parseOrZero(String value) {
        // Null or empty strings count as 0 because TextUtils.isEmpty treats null as empty. Any
        // other non-numeric text makes Double.parseDouble throw NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    /**
     * ButterKnife routes the listed view ids here. The navigation cases each null-check their
     * target list, then copy every type/value pair into the commission route as string extras.
     */
    @OnClick({R.id.profit_main_settlelayout, R.id.profit_main_commodity_help, R.id.profit_main_profit_help, R.id.profit_main_total_desc, R.id.profit_main_total, R.id.profit_main_total_help, R.id.profit_main_settledlayout,R.id.iv_vip_upgrade})
    public void onViewClicked(View viewChild) {
        Postcard postcard;
        switch (viewChild.getId()) {
            case R.id.profit_main_settlelayout://待结算

                if (null == incomeTargetBean || null == incomeTargetBean.getWait_settle_profits()) {
                    return;
                }

                postcard = ARouter.getInstance().build("/income/IncomeCommissionActivity");
                for (IncomeTargetItemBean bean :
                        incomeTargetBean.getWait_settle_profits()) {
                    postcard.withString(bean.getType(), bean.getVal());
                }
                postcard.navigation();
                break;
            case R.id.profit_main_settledlayout://已结算

                if (null == incomeTargetBean || null == incomeTargetBean.getSettle_profits()) {
                    return;
                }

                postcard = ARouter.getInstance().build("/income/IncomeCommissionActivity");
                for (IncomeTargetItemBean bean :
                        incomeTargetBean.getSettle_profits()) {
                    postcard.withString(bean.getType(), bean.getVal());
                }
                postcard.navigation();
                break;
            case R.id.profit_main_commodity_help://收益种类说明
                if (null == profitsKindPopupBean) {
                    return;
                }
                // Changes the stored popup beans in place. Once sub_title has been moved into
                // title and cleared, the empty check skips that entry on later clicks.
                for (ProfitsTypePopupBean bean:profitsKindPopupBean) {
                    if (!TextUtils.isEmpty(bean.getSub_title())) {
                        bean.setTitle(bean.getSub_title());
                        bean.setSub_title("");
                    }
                }
                new ProfitHelpDialog(this, null, profitsKindPopupBean).show(getSupportFragmentManager(), "profit_type");
                break;
            case R.id.profit_main_profit_help://收益类型弹窗
                // Passes profitsTypePopupBean as stored by showData, without a null check.
                new ProfitHelpDialog(this, null, profitsTypePopupBean).show(getSupportFragmentManager(), "profit_type");
                break;
            case R.id.iv_vip_upgrade://升级vip
                // Opens the upgrade URL through CommonUtil.goAnyWhere with empty extra arguments.
                // Nothing happens when the bean or URL is missing.
                if(incomeMainBean!=null&&!TextUtils.isEmpty(incomeMainBean.getUpgrade_url())){
                    CommonUtil.goAnyWhere(this,incomeMainBean.getUpgrade_url(),"",
                            "","","");
                }
                break;
            // Tapping either the total's label or its amount opens the same total-profits target.
            case R.id.profit_main_total_desc:
            case R.id.profit_main_total:
                if (null == incomeTargetBean || null == incomeTargetBean.getTotal_profits()) {
                    return;
                }
                postcard = ARouter.getInstance().build("/income/IncomeCommissionActivity");
                for (IncomeTargetItemBean bean :
                        incomeTargetBean.getTotal_profits()) {
                    postcard.withString(bean.getType(), bean.getVal());
                }
                postcard.navigation();
                break;
            case R.id.profit_main_total_help://总收益弹窗
                // Passes the single total popup object in the first slot and null for the list,
                // and uses the tag "profit_total" instead of "profit_type".
                new ProfitHelpDialog(this, profitsTotalPopupBean, null).show(getSupportFragmentManager(), "profit_total");
                break;
        }
    }

    /**
     * 计算三段比例，每段显示宽度不低于 min
     */
    private Map<String, Object[]> ratioData(int min, String[] min2, BigDecimal... num) {
        // min is the smallest width each non-zero segment keeps, min2 holds the raw value strings
        // used only to spot tiny positive shares, and num holds three percentages. Returns "int"
        // widths, "double" widths with two decimals, and "fact_double" label percentages. Index 3
        // of each array is zero padding.
        Map<String, Object[]> data = new HashMap<>();

        double factFirst;
        int numFirst;
        double datableNumFirst;
        double factSecond;
        int numSecond;
        double datableNumSecond;
        double factThird;
        int numThird;
        double datableNumThird;

        // This branch handles the case where all three shares are non-zero. The first two are
        // clamped so that each of the others can still keep at least min.
        if (num[0].doubleValue() != 0 && num[1].doubleValue() != 0 && num[2].doubleValue() != 0) {
            // A positive share that rounds below 0.01 is shown as 0.01, so its label never reads
            // 0.00 while the raw value is above zero.
            if (num[0].doubleValue() < 0.01 && Double.parseDouble(min2[0]) > 0) {
                factFirst = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else {
                factFirst = num[0].setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            // The integer width is clamped to [min, 100 - 2·min]. With min 3 that range is [3,
            // 94].
            if (num[0].intValue() > 100 - 2 * min) {
                numFirst = 100 - 2 * min;
            } else {
                if (num[0].intValue() < min) {
                    numFirst = min;
                } else {
                    numFirst = num[0].intValue();
                }
            }
            if (num[0].doubleValue() > 100 - 2 * min) {
                datableNumFirst = 100 - 2 * min;
            } else {
                if (num[0].doubleValue() < min) {
                    datableNumFirst = min;
                } else {
                    datableNumFirst = num[0].doubleValue();
                }
            }
            // new BigDecimal(double) keeps the full binary value, so the setScale call is what
            // limits the result to two decimals.
            datableNumFirst = new BigDecimal(datableNumFirst).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            if (num[1].doubleValue() < 0.01 && Double.parseDouble(min2[1]) > 0) {
                factSecond = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } else {
                factSecond = num[1].setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }

            if (num[1].intValue() > (100 - 2 * min)) {
                numSecond = 100 - 2 * min;
            } else {
                if (num[1].intValue() < min) {
                    numSecond = min;
                } else {
                    numSecond = num[1].intValue();
                }

            }
            if (num[1].doubleValue() > 100 - 2 * min) {
                datableNumSecond = 100 - 2 * min;
            } else {
                if (num[1].doubleValue() < min) {
                    datableNumSecond = min;
                } else {
                    datableNumSecond = num[1].doubleValue();
                }
            }
            datableNumSecond = new BigDecimal(datableNumSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // The third label is whatever is left after the first two, so the three labels add up
            // to 100 apart from rounding.
            factThird = new BigDecimal(100 - factFirst - factSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            numThird = 100 - numFirst - numSecond;
            datableNumThird = new BigDecimal(100 - datableNumFirst - datableNumSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // If the leftover third segment is narrower than min, width is taken back from the
            // others. For example, with num = 90, 8, 2 and min 3, the else path gives ints 89, 8,
            // 3 and doubles 89.5, 7.5, 3. The int step (3 - 2) / 2 uses integer division and is 0.
            if (datableNumThird < min) {
                // When the first segment is under 1.5·min, the whole shortfall comes out of the
                // second segment and the first keeps its width.
                if (datableNumFirst < min + min / 2.0f) {
                    datableNumSecond = datableNumSecond - min + datableNumThird;
                    numSecond = numSecond - min + numThird;
                } else {
                    datableNumSecond = datableNumSecond - (min - datableNumThird) / 2;
                    numSecond = numSecond - (min - numThird) / 2;
                    datableNumFirst = new BigDecimal((100 - min) - datableNumSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    numFirst = (100 - min) - numSecond;
                }
                datableNumThird = min;
                numThird = min;
            }
        } else {
            // This path runs when the first share is zero. The second is clamped below 100 - min
            // only if the third is non-zero, and the third takes the remainder. When all three are
            // zero, the result is ints 0, 3, 97 and labels 0, 0, 100.
            if (num[0].doubleValue() == 0) {
                if (num[1].doubleValue() < 0.01 && parseOrZero(min2[1]) > 0) {
                    factSecond = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {
                    factSecond = num[1].setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                // For example, with num = 0, 100, 0, the cap is skipped because the third share is
                // zero, so the second width stays 100 and the third is 0.
                if (num[1].intValue() > 100 - min &&
                        num[2].doubleValue() != 0) {
                    numSecond = 100 - min;
                } else {
                    if (num[1].intValue() < min) {
                        numSecond = min;
                    } else {
                        numSecond = num[1].intValue();
                    }
                }
                if (num[1].doubleValue() > 100 - min &&
                        num[2].doubleValue() != 0) {
                    datableNumSecond = 100 - min;
                } else {
                    if (num[1].doubleValue() < min) {
                        datableNumSecond = min;
                    } else {
                        datableNumSecond = num[1].doubleValue();
                    }
                }
                datableNumSecond = new BigDecimal(datableNumSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                factThird = new BigDecimal(100 - factSecond).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                numThird = 100 - numSecond;
                datableNumThird = 100 - datableNumSecond;

                factFirst = 0;
                numFirst = 0;
                datableNumFirst = 0;

            } else {
                // This path runs when the first share is non-zero and the second is zero. The
                // first is capped at 100 - min only if the third is non-zero, and the third takes
                // the remainder.
                if (num[1].doubleValue() == 0) {
                    if (num[0].doubleValue() < 0.01 && Double.parseDouble(min2[0]) > 0) {
                        factFirst = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        factFirst = num[0].setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                    if (num[0].intValue() > 100 - min &&
                            num[2].doubleValue() != 0) {
                        numFirst = 100 - min;
                    } else {
                        if (num[0].intValue() < min) {
                            numFirst = min;
                        } else {
                            numFirst = num[0].intValue();
                        }
                    }
                    if (num[0].doubleValue() > 100 - min &&
                            num[2].doubleValue() != 0) {
                        datableNumFirst = 100 - min;
                    } else {
                        if (num[0].doubleValue() < min) {
                            datableNumFirst = min;
                        } else {
                            datableNumFirst = num[0].doubleValue();
                        }
                    }
                    datableNumFirst = new BigDecimal(datableNumFirst).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    factThird = new BigDecimal(100 - factFirst).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    numThird = 100 - numFirst;
                    datableNumThird = 100 - datableNumFirst;

                    factSecond = 0;
                    numSecond = 0;
                    datableNumSecond = 0;

                } else {
                    // This path runs when the first two shares are non-zero and the third is zero.
                    // The first is clamped to [min, 100 - min] and the second takes the remainder;
                    // the num[1] check below is always true here.
                    if (num[0].doubleValue() < 0.01 && Double.parseDouble(min2[0]) > 0) {
                        factFirst = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        factFirst = num[0].setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                    if (num[0].intValue() > 100 - min &&
                            num[1].doubleValue() != 0) {
                        numFirst = 100 - min;
                    } else {
                        if (num[0].intValue() < min) {
                            numFirst = min;
                        } else {
                            numFirst = num[0].intValue();
                        }
                    }
                    if (num[0].doubleValue() > 100 - min &&
                            num[1].doubleValue() != 0) {
                        datableNumFirst = 100 - min;
                    } else {
                        if (num[0].doubleValue() < min) {
                            datableNumFirst = min;
                        } else {
                            datableNumFirst = num[0].doubleValue();
                        }
                    }
                    datableNumFirst = new BigDecimal(datableNumFirst).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    // The remainder is not clamped, so the second segment can be narrower than min
                    // when the first is large.
                    factSecond = new BigDecimal(100 - factFirst).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    numSecond = 100 - numFirst;
                    datableNumSecond = 100 - datableNumFirst;

                    factThird = 0;
                    numThird = 0;
                    datableNumThird = 0;

                }
            }
        }
        // Index 3 is padded with zero so that these arrays have the same four-entry shape as the
        // pie overload's.
        Double[] doubleData = new Double[]{datableNumFirst, datableNumSecond, datableNumThird, 0.0};
        Integer[] intData = new Integer[]{numFirst, numSecond, numThird, 0};
        Double[] doubleFactData = new Double[]{factFirst, factSecond, factThird, 0.0};
        data.put("int", intData);
        data.put("double", doubleData);
        data.put("fact_double", doubleFactData);
        return data;
    }

    /**
     * 计算饼图四段比例，每段不低于 min
     */
    private Map<String, Object[]> ratioData(int min, BigDecimal... num) {
        // Produces only "fact_double" with four entries. Zero inputs stay 0, and a single non-zero
        // input becomes 100. Otherwise every non-zero slot except the last non-zero one is clamped
        // to [min, 100 - min] and rounded to two decimals, and the last non-zero slot takes 100
        // minus the others.
        Map<String, Object[]> data = new HashMap<>();

        double factFirst;
        double factSecond;
        double factThird;
        double factFourth;

        // The branches go through each zero/non-zero combination of num[0]..num[3], first on slot
        // 0, then slot 1, then slots 2 and 3.
        if (num[0].doubleValue() == 0) {

            if (num[1].doubleValue() == 0) {

                if (num[2].doubleValue() != 0) {
                    if (num[3].doubleValue() == 0) {
                        factThird = new BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factSecond = 0;
                        factFourth = 0;
                        factFirst = 0;
                    } else {
                        // Clamps to [min, 100 - min]. With min 2, a share of 99 becomes 98, 1
                        // becomes 2, and 40 stays 40.
                        if (num[2].doubleValue() > 100 - min) {
                            factThird = new BigDecimal(100 - min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (num[2].doubleValue() < min) {
                            factThird = new BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            factThird = new BigDecimal(num[2].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        factFourth = 100 - factThird;
                        factSecond = 0;
                        factFirst = 0;
                    }
                } else {
                    if (num[3].doubleValue() != 0) {
                        factFourth = new BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factFirst = factSecond = factThird = 0;
                    } else {
                        factThird = factFirst = factSecond = factFourth = 0;
                    }
                }
            } else {
                if (num[2].doubleValue() != 0) {
                    if (num[3].doubleValue() == 0) {
                        if (num[1].doubleValue() > 100 - min) {
                            factSecond = new BigDecimal(100 - min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (num[1].doubleValue() < min) {
                            factSecond = new BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            factSecond = new BigDecimal(num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        factThird = 100 - factSecond;
                        factFourth = factFirst = 0;
                    } else {
                        if (num[1].doubleValue() > 100 - min) {
                            factSecond = new BigDecimal(100 - min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (num[1].doubleValue() < min) {
                            factSecond = new BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            factSecond = new BigDecimal(num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        if (num[2].doubleValue() > 100 - min) {
                            factThird = new BigDecimal(100 - min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (num[2].doubleValue() < min) {
                            factThird = new BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            factThird = new BigDecimal(num[2].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }

                        // The fourth slot takes the remainder after the two clamped slots. For
                        // example, 2 and 40 from inputs 1 and 40 leave 58.
                        factFourth = 100 - factSecond - factThird;
                        factFirst = 0;
                    }
                } else {
                    if (num[3].doubleValue() != 0) {
                        if (num[1].doubleValue() > 100 - min) {
                            factSecond = new BigDecimal(100 - min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (num[1].doubleValue() < min) {
                            factSecond = new BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            factSecond = new BigDecimal(num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        factFourth = 100 - factSecond;
                        factThird = factFirst = 0;
                    } else {
                        factSecond = new BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factThird = factFirst = factFourth = 0;
                    }
                }
            }
        } else {
            // This covers num[0] non-zero and num[1] zero. For example, inputs 10, 0, 0, 90 give
            // 10, 0, 0, 90, and 99.5, 0, 0, 0.5 give 98, 0, 0, 2.
            if (num[1].doubleValue() == 0) {

                if (num[2].doubleValue() != 0) {
                    if (num[3].doubleValue() == 0) {
                        // The ternary applies the same [min, 100 - min] clamp as the nested ifs
                        // above, before rounding to two decimals.
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factThird = 100 - factFirst;
                        factFourth = factSecond = 0;
                    } else {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factThird = new BigDecimal(num[2].doubleValue() > 100 - min ? 100 - min :
                                num[2].doubleValue() < min ? min : num[2].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factFourth = 100 - factFirst - factThird;
                        factSecond = 0;
                    }
                } else {
                    if (num[3].doubleValue() != 0) {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factFourth = 100 - factFirst;
                    } else {
                        factFirst = new BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factFourth = 0;
                    }
                    factSecond = 0;
                    factThird = 0;
                }
            } else {

                // This covers num[0] and num[1] both non-zero. For example, inputs 10, 30, 0, 60
                // give 10, 30, 0, 60, with the fourth slot as the remainder.
                if (num[2].doubleValue() != 0) {
                    if (num[3].doubleValue() == 0) {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factSecond = new BigDecimal(num[1].doubleValue() > 100 - min ? 100 - min :
                                num[1].doubleValue() < min ? min : num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factThird = 100 - factSecond - factFirst;
                        factFourth = 0;
                    } else {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factSecond = new BigDecimal(num[1].doubleValue() > 100 - min ? 100 - min :
                                num[1].doubleValue() < min ? min : num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factThird = new BigDecimal(num[2].doubleValue() > 100 - min ? 100 - min :
                                num[2].doubleValue() < min ? min : num[2].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        // With all four non-zero, the first three are clamped and the fourth gets
                        // whatever is left. For example, 1, 1, 1, 97 become 2, 2, 2, 94.
                        factFourth = 100 - factFirst - factSecond - factThird;
                    }
                } else {

                    if (num[3].doubleValue() != 0) {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factSecond = new BigDecimal(num[1].doubleValue() > 100 - min ? 100 - min :
                                num[1].doubleValue() < min ? min : num[1].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factFourth = 100 - factSecond - factFirst;
                        factThird = 0;
                    } else {
                        factFirst = new BigDecimal(num[0].doubleValue() > 100 - min ? 100 - min :
                                num[0].doubleValue() < min ? min : num[0].doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        factSecond = 100 - factFirst;
                        factFourth = factThird = 0;
                    }
                }
            }
        }
        // Slot order matches the call site: self_buy, share, platform, bind.
        Double[] doubleFactData = new Double[]{factFirst, factSecond, factThird, factFourth};

        data.put("fact_double", doubleFactData);
        return data;
    }
}
