/*
 * Shows a paged list of commission income orders with an earnings header, a row of quick filter
 * chips, a side drawer of four filter groups and a time-range popup. Filter values come in as
 * intent extras and are sent as they are in the first request. They are copied into the drawer
 * selections once the first response supplies the options. Apart from the error-view retry, later
 * requests go through getData, which rebuilds the four filter fields from the drawer adapters
 * before calling the presenter; time_type is kept apart and set by the popup. The presenter
 * answers through showData or loadFail, which stop the spinners and move the shared page counter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.IncomeCommissionNewAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.IncomeFilterAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeCommissionContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeCommissionContractPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionNewBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionOrderListBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;
import com.dralabex.shihanbainian.businessmodule.membermodule.CommonSearchActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/income/IncomeCommissionActivity")
public class IncomeCommissionActivity extends GZGBusinessActivity<IncomeCommissionContractPresenter> implements IncomeCommissionContract.View {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.income_help)
    ImageView incomeHelp;
    @BindView(R.id.select_param_layout)
    View select_param_layout;
    @BindView(R.id.select_param_text)
    TextView selectParamText;
    @BindView(R.id.select_param_icon)
    ImageView selectParamIcon;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * getData never rebuilds the time range. Only the time popup sets it, while the chip click and
     * the show-all button reset it to "0", which the empty-state checks treat like an empty value:
     * no time filter.
     */
    @Autowired(name = "time_type")
    String time_type;

    /**
     * This and the next three filters are seeded from the intent and sent unchanged in the first
     * request. After that, getData replaces each one with the comma-joined drawer selection, or ""
     * when that group has none.
     */
    @Autowired(name = "money_type")
    String money_type;

    @Autowired(name = "profit_status")
    String profit_status;

    @Autowired(name = "product_type")
    String product_type;
    @Autowired(name = "profit_type")
    String profit_type;

    @BindView(R.id.time_select_layout)
    View time_select_layout;
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Horizontal row of quick chips filled from head_selector; each chip carries a type naming one
     * drawer group and a val for that group.
     */
    @BindView(R.id.select_param_recyclerview)
    RecyclerView selectParamRecycler;
    private IncomeFilterAdapter selectAdapter;

    /**
     * Each of the four drawer groups below is a three-column grid with its own
     * IncomeFilterAdapter, and getData reads the filters from their selections.
     */
    @BindView(R.id.income_profit_recyclerview)
    RecyclerView incomeProfitRecyclerview;
    private IncomeFilterAdapter profitTypeAdapter;
    @BindView(R.id.income_money_recyclerview)
    RecyclerView incomeMoneyRecyclerview;
    private IncomeFilterAdapter moneyTypeAdapter;
    @BindView(R.id.income_product_recyclerview)
    RecyclerView incomeProductRecyclerview;
    private IncomeFilterAdapter productTypeAdapter;
    @BindView(R.id.income_settle_recyclerview)
    RecyclerView incomeSettleRecyclerview;
    private IncomeFilterAdapter profitStatusAdapter;
    /**
     * One-based page counter. Refresh and any filter change set it to 1, load-more raises it, and
     * loadFail steps it back.
     */
    private int page;
    private IncomeCommissionNewAdapter adapter;
    private View emptyView;
    private TextView emptySee;
    private TextView tvDesc;
    /**
     * Help page address; it is set only from a non-empty response field, so it is null before the
     * first such response.
     */
    private String url;
    /**
     * Stays true until the first non-null response has copied the intent filters into the drawer
     * groups.
     */
    private boolean isFirst;
    private IncomeCommissionNewBean mData;
    @BindView(R.id.iv_income)
    ImageView ivIncome;
    @BindView(R.id.earn_txt)
    TextView earn_txt;
    @BindView(R.id.income_bubble)
    TextView incomeBubble;
    @BindView(R.id.earn_layout)
    View earn_layout;
    @BindView(R.id.search_img)
    View search_img;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigatioBar) {
        customNavigatioBar.setVisibility(View.GONE);
    }


    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        isFirst = true;
        page = 1;
        Utils.setDin(earn_txt, this);
        selectParamRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds a 10dp gap after every chip, the last one included.
        selectParamRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = (int) ScreenUtils.dp2px(10);
            }
        });

        selectAdapter = new IncomeFilterAdapter(1, false);
        selectParamRecycler.setAdapter(selectAdapter);
        selectAdapter.bindToRecyclerView(selectParamRecycler);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped chip's val goes to the chip adapter first, then every drawer group is
                // cleared, so a chip never combines with earlier drawer choices.
                selectAdapter.setPosition(((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getVal());
                clearSelect();
                // If the chip adapter reports any selection, the chip's val is copied into the one
                // drawer group its type names, so getData sends it. A type outside these four
                // cases copies nothing, and no drawer filter is sent.
                if (selectAdapter.getSelectPositions().size() > 0) {
                    switch (((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getType()) {
                        case "profit_type":
                            profitTypeAdapter.setPosition(((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getVal());
                            break;
                        case "money_type":
                            moneyTypeAdapter.setPosition(((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getVal());
                            break;
                        case "product_type":
                            productTypeAdapter.setPosition(((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getVal());
                            break;
                        case "profit_status":
                            profitStatusAdapter.setPosition(((IncomeCommisssionFilterBean) selectAdapter.getData().get(position)).getVal());
                            break;
                    }
                }
                // A chip also resets the time range to "0" and shows that option's name. If no
                // option has val "0", the label keeps its old text while the request still uses
                // "0".
                if (shTabBeans!=null) {
                    time_type = "0";
                    for (IncomeCommisssionFilterBean bean : shTabBeans) {
                        if (bean.getVal().equals(time_type)) {
                            time_txt.setText(bean.getName());
                            break;
                        }
                    }
                }
                // The filters changed, so the list restarts from the first page.
                page = 1;
                getData();
            }
        });

        // One decoration instance is shared by all four drawer grids: an 8dp right gap and a 16dp
        // bottom gap per item.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = (int) ScreenUtils.dp2px(8);
                outRect.bottom = (int) ScreenUtils.dp2px(16);
            }
        };
        // The grid never scrolls vertically on its own.
        incomeProfitRecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        incomeProfitRecyclerview.addItemDecoration(itemDecoration);
        profitTypeAdapter = new IncomeFilterAdapter(0, false);
        incomeProfitRecyclerview.setAdapter(profitTypeAdapter);
        profitTypeAdapter.bindToRecyclerView(incomeProfitRecyclerview);
        profitTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drawer taps only change the selection. Nothing is fetched until tv_confirm calls
                // getData.
                profitTypeAdapter.setPosition(((IncomeCommisssionFilterBean) profitTypeAdapter.getData().get(position)).getVal());
            }
        });

        incomeMoneyRecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        incomeMoneyRecyclerview.addItemDecoration(itemDecoration);
        moneyTypeAdapter = new IncomeFilterAdapter(0, true);
        incomeMoneyRecyclerview.setAdapter(moneyTypeAdapter);
        moneyTypeAdapter.bindToRecyclerView(incomeMoneyRecyclerview);
        moneyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moneyTypeAdapter.setPosition(((IncomeCommisssionFilterBean) moneyTypeAdapter.getData().get(position)).getVal());
            }
        });

        incomeProductRecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        incomeProductRecyclerview.addItemDecoration(itemDecoration);
        productTypeAdapter = new IncomeFilterAdapter(0, true);
        incomeProductRecyclerview.setAdapter(productTypeAdapter);
        productTypeAdapter.bindToRecyclerView(incomeProductRecyclerview);
        productTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                productTypeAdapter.setPosition(((IncomeCommisssionFilterBean) productTypeAdapter.getData().get(position)).getVal());
            }
        });

        incomeSettleRecyclerview.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        incomeSettleRecyclerview.addItemDecoration(itemDecoration);
        profitStatusAdapter = new IncomeFilterAdapter(0, true);
        incomeSettleRecyclerview.setAdapter(profitStatusAdapter);
        profitStatusAdapter.bindToRecyclerView(incomeSettleRecyclerview);
        profitStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                profitStatusAdapter.setPosition(((IncomeCommisssionFilterBean) profitStatusAdapter.getData().get(position)).getVal());
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new IncomeCommissionNewAdapter();
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration2.setDrawable(mContext.getResources().getDrawable(R.drawable.line_icon));
        recyclerView.addItemDecoration(itemDecoration2);
        adapter.bindToRecyclerView(recyclerView);

        // Starts hidden. showData makes it visible only for an empty first page and chooses its
        // texts to match emptySee's click branch.
        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        tvDesc = (TextView) emptyView.findViewById(R.id.tv_tip);
        emptySee = (TextView) emptyView.findViewById(R.id.tv_see_all);
        emptySee.setVisibility(View.VISIBLE);
        tvDesc.setText("您还没有收益订单哦，快快去赚钱吧");
        adapter.setEmptyView(emptyView);
        emptySee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no drawer filter and no time range, the button closes the screen. Otherwise
                // it clears every filter, resets the time to "0", drops the chip highlight and
                // refetches with the current page value.
                if (!isHasSelect() && (TextUtils.isEmpty(time_type) || "0".equals(time_type))) {
                    finish();
                } else {
                    clearSelect();
                    if (shTabBeans!=null) {
                        time_type = "0";
                        for (IncomeCommisssionFilterBean bean : shTabBeans) {
                            if (bean.getVal().equals(time_type)) {
                                time_txt.setText(bean.getName());
                                break;
                            }
                        }
                    }
                    selectAdapter.clearSelection();
                    getData();
                }
            }
        });


        // This first call goes straight to the presenter instead of through getData. The drawer
        // adapters hold no options yet, so getData would overwrite the intent filters with "".
        mPresenter.getIncomeCommissionData(page + "", profit_status, product_type, money_type, time_type, profit_type, "", "");

        // Pull-to-refresh reloads page 1 with the current filters; showData then replaces the
        // list.
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });

        // Each load-more request asks for the next page. If it fails, loadFail lowers the counter
        // again so the same page is asked for next time.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose can_jump is "1" open the detail screen, which gets the order
                // number and the profit type as "type".
                IncomeCommissionOrderListBean item = (IncomeCommissionOrderListBean) IncomeCommissionActivity.this.adapter.getData().get(position);
                if ("1".equals(item.getCan_jump())) {
                    startActivitry(IncomeDetailsActivity.class, new String[][]{{"order_no", item.getOrder_no()}, {"type", item.getProfit_type()}});
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IncomeCommissionOrderListBean item = (IncomeCommissionOrderListBean) IncomeCommissionActivity.this.adapter.getData().get(position);
                if ("1".equals(item.getCan_jump())) {
                    // A child-view tap uses the same can_jump gate and opens the team detail
                    // screen with the row's fan_detail_id.
                    ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity").withString("id", item.getFan_detail_id()).navigation();
                }
            }
        });
    }

    /**
     * True when any of the four drawer groups has a selection. The chip row is not counted, but a
     * selected chip has already copied its val into a drawer group.
     */
    private boolean isHasSelect() {
        return (productTypeAdapter.getSelectPositions().size() > 0 || profitTypeAdapter.getSelectPositions().size() > 0 || profitStatusAdapter.getSelectPositions().size() > 0 || moneyTypeAdapter.getSelectPositions().size() > 0);
    }

    /**
     * Clears only the four drawer groups and leaves the chip row and time range as they are.
     */
    private void clearSelect() {
        productTypeAdapter.clearSelection();
        profitTypeAdapter.clearSelection();
        profitStatusAdapter.clearSelection();
        moneyTypeAdapter.clearSelection();

    }

    /**
     * Each filter is first reset to "" and then rebuilt from its group's selected vals, so fields
     * that came from the intent are dropped here. Example: money selections "1" and "3" give
     * "1,3,", and the substring step below trims that to "1,3".
     */
    private void getData() {
        money_type = "";
        profit_status = "";
        product_type = "";
        profit_type = "";
        if (moneyTypeAdapter.getSelectPositions().size() > 0) {
            for (String postion : moneyTypeAdapter.getSelectPositions()) {
                money_type += (postion + ",");
            }
            // Trimming is guarded by the size check, so substring never runs on an empty string.
            money_type = money_type.substring(0, money_type.length() - 1);
        }
        if (profitStatusAdapter.getSelectPositions().size() > 0) {
            for (String postion : profitStatusAdapter.getSelectPositions()) {
                profit_status += (postion + ",");
            }
            profit_status = profit_status.substring(0, profit_status.length() - 1);
        }
        if (productTypeAdapter.getSelectPositions().size() > 0) {
            for (String postion : productTypeAdapter.getSelectPositions()) {
                product_type += (postion + ",");
            }
            product_type = product_type.substring(0, product_type.length() - 1);
        }
        if (profitTypeAdapter.getSelectPositions().size() > 0) {
            for (String postion : profitTypeAdapter.getSelectPositions()) {
                profit_type += (postion + ",");
            }
            profit_type = profit_type.substring(0, profit_type.length() - 1);
        }
        // The red icon and colour show that at least one drawer filter is active; isFirst in
        // showData applies the same styling once the intent filters are restored.
        if (isHasSelect()) {
            selectParamIcon.setImageResource(R.mipmap.filter_red);
            selectParamText.setTextColor(0xfff23051);
        } else {
            selectParamIcon.setImageResource(R.mipmap.shaixuan_icon);
            selectParamText.setTextColor(0xff141922);
        }

        // Page and time range are sent as they stand, and the last two arguments are always empty
        // here.
        mPresenter.getIncomeCommissionData(page + "", profit_status, product_type, money_type, time_type, profit_type, "", "");

    }


    @Override
    protected int requireGetLayoutId() {

        return R.layout.income_commission_new;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.tv_confirm, R.id.income_help, R.id.time_select_layout, R.id.tv_reset, R.id.select_param_layout, R.id.search_img, R.id.earn_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_param_layout:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_confirm:
                // Confirming the drawer drops the chip highlight because the drawer selection now
                // stands alone. It then restarts at page 1 and closes the drawer.
                selectAdapter.clearSelection();
                page = 1;
                getData();
                drawerLayout.closeDrawers();
                break;

            case R.id.tv_reset:
                // Reset clears the chips and all four groups and fetches straight away, but the
                // drawer stays open and the time range is kept.
                page = 1;
                selectAdapter.clearSelection();
                productTypeAdapter.clearSelection();
                profitTypeAdapter.clearSelection();
                profitStatusAdapter.clearSelection();
                moneyTypeAdapter.clearSelection();

                getData();
                break;
            case R.id.time_select_layout:
                display_time_popupwindow();
                break;
            case R.id.income_help:
                // url can still be null here if no response has carried a help address.
                startActivitry(BridgeActivity.class, new String[][]{{"url", url}, {"title", "收益疑问"}});
                break;
            case R.id.search_img:
                Intent intent = new Intent(IncomeCommissionActivity.this, CommonSearchActivity.class);
                // CommonSearchActivity gets "type" as an int extra, not a string.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.earn_layout:
                // This toggle works together with dispatchTouchEvent. A touch outside earn_layout
                // hides the bubble, and a tap inside it is left to this toggle.
                incomeBubble.setVisibility(incomeBubble.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }


    /**
     * This starts empty and is replaced by the server's time options on the first response. The
     * popup is rebuilt on next open whenever this list is replaced.
     */
    List<IncomeCommisssionFilterBean> shTabBeans = new ArrayList<>();

    /**
     * Created on first open and reused after that. showData nulls it when the time options are
     * replaced, so the next open builds it with the new list.
     */
    IncomeTimePopupWindow popupWindow;

    private void display_time_popupwindow() {
        // The arrow turns to -180 while the popup is open, and the dismiss callback turns it back
        // to 0.
        arrow.animate().rotation(-180);
        if (popupWindow == null) {
            popupWindow = new IncomeTimePopupWindow(this, shTabBeans, new IncomeTimePopupWindow.CallBack() {
                @Override
                public void dismiss() {
                    if (arrow != null) arrow.animate().rotation(0);
                }

                @Override
                public void OnSelect(IncomeCommisssionFilterBean type) {
                    // Picking a time option stores its val, shows its name, reloads from page 1
                    // and closes the popup, but the drawer selections are kept.
                    time_type = type.getVal();
                    time_txt.setText(type.getName());
                    page = 1;
                    getData();
                    dismiss_time_popupwindow();
                }
            });
        }
        popupWindow.showAsDropDown(time_select_layout);
    }

    private void dismiss_time_popupwindow() {
        if (popupWindow != null) popupWindow.dismiss();
    }


    @Override
    public void showData(IncomeCommissionNewBean data) {
        // Spinners are stopped before the null check, so a null response still ends the refresh
        // and load-more states.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        adapter.loadMoreComplete();
        if(data != null){
            mData = data;
        } else {
            return;
        }
        // The notice image shows only when the response has an image address, and a tap leaves the
        // screen only when a target is also present.
        if (data.getOrder_notice() != null && !TextUtils.isEmpty(data.getOrder_notice().getImage())) {
            ivIncome.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(this, data.getOrder_notice().getImage(), ivIncome, R.mipmap.defaults_1);
            ivIncome.setOnClickListener(view -> {
                if(!TextUtils.isEmpty(data.getOrder_notice().getTarget())){
                    CommonUtil.goAnyWhere(this, data.getOrder_notice().getTarget(), data.getOrder_notice().getTarget_id(), "", "", "");
                }

            });
        }
        else {
            ivIncome.setVisibility(View.GONE);
        }
        // Empty totals are shown as "0.00" in the header and the bubble instead of a blank.
        Utils.setFloatSize(earn_txt, TextUtils.isEmpty(data.getAll_profit())?"0.00":data.getAll_profit(),0.88F);
        incomeBubble.setText("佣金 "+(TextUtils.isEmpty(data.getAll_commission())?"0.00":data.getAll_commission())+"+公主币 "+(TextUtils.isEmpty(data.getAll_bupiao())?"0.00":data.getAll_bupiao()));
        // An empty help address leaves the earlier url in place.
        if(!TextUtils.isEmpty(data.getProfits_doubt_url()))url = data.getProfits_doubt_url();
        // Filter options load only while the profit-type group is empty, normally on the first
        // response. If the server sends no profit-type options, they are loaded again on every
        // response.
        if (profitTypeAdapter.getData().size() <= 0) {
            shTabBeans = data.getSelector().getTime_type();
            dismiss_time_popupwindow();
            popupWindow = null;
            selectAdapter.setNewData(data.getHead_selector().getHead_selector());
            profitTypeAdapter.setNewData(data.getSelector().getProfit_type());
            moneyTypeAdapter.setNewData(data.getSelector().getMoney_type());
            productTypeAdapter.setNewData(data.getSelector().getProduct_type());
            profitStatusAdapter.setNewData(data.getSelector().getProfit_status());
        }
        // Page 1 replaces the list, while later pages append, and a null list on a later page adds
        // nothing.
        if(page == 1){
            adapter.setNewData(data.getOrders() == null ? null : data.getOrders().getList());
        } else if (data.getOrders() != null && data.getOrders().getList() != null) {
            adapter.addData(data.getOrders().getList());
        }
        // Runs once, on the first non-null response, after the options above are in place, so
        // setPosition can match the intent values against them. The time label is also set from
        // the new options.
        if (isFirst) {
            if (!TextUtils.isEmpty(profit_type)) {
                profitTypeAdapter.setPosition(profit_type);
            }
            if (!TextUtils.isEmpty(money_type)) {
                moneyTypeAdapter.setPosition(money_type);
            }
            if (!TextUtils.isEmpty(product_type)) {
                productTypeAdapter.setPosition(product_type);
            }
            if (!TextUtils.isEmpty(profit_status)) {
                profitStatusAdapter.setPosition(profit_status);
            }

            if (isHasSelect()) {
                selectParamIcon.setImageResource(R.mipmap.filter_red);
                selectParamText.setTextColor(0xfff23051);
            } else {
                selectParamIcon.setImageResource(R.mipmap.shaixuan_icon);
                selectParamText.setTextColor(0xff141922);
            }

            for (IncomeCommisssionFilterBean bean : shTabBeans) {
                if (bean.getVal().equals(time_type)) {
                    time_txt.setText(bean.getName());
                    break;
                }
            }
            isFirst = false;
        }
        // The empty view shows only for an empty first page. An empty later page keeps the rows
        // already loaded.
        if (page == 1 && (data.getOrders() == null || data.getOrders().getList() == null || data.getOrders().getList().size() <= 0)) {
            emptyView.setVisibility(View.VISIBLE);
            if (!isHasSelect() && (TextUtils.isEmpty(time_type) || "0".equals(time_type))) {
                emptySee.setText("返回");
                tvDesc.setText("您还没有收益订单哦，快快去赚钱吧");
            } else {
                emptySee.setText("查看全部订单");
                tvDesc.setText("您没有此类订单哦");
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }


        // Any empty result turns load-more off. For example, if page 3 comes back empty, no
        // further page is requested by scrolling.
        if (data.getOrders() == null || data.getOrders().getList() == null || data.getOrders().getList().size() <= 0) {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * The page-state view is moved 44dp down from the top.
     */
    @Override
    public GZGPageStateView baseRefreshPageState(int pageState) {
        GZGPageStateView view = super.baseRefreshPageState(pageState);
        baseRefreshPageStateTopOffset(ScreenUtils.dp2px(44f));
        return view;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // The retry sends the stored filter fields and page as they are, without rebuilding them
        // from the drawer groups.
        mPresenter.getIncomeCommissionData(page + "", profit_status, product_type, money_type, time_type, profit_type, "", "");
    }

    /**
     * This stops the spinners and steps the page counter back after a failed later page, so that
     * page is requested again.
     */
    @Override
    public void loadFail(String msg) {
        ToastUtil.showToast(msg);
        if (page > 1) {
            page--;
        }
        adapter.loadMoreComplete();
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

    }

    /**
     * Checks every touch event, not just the first press, and still returns the parent's result so
     * views get the event as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        // hide the income bubble when touching outside the earnings layout
        if(!isTouchPointInView(earn_layout,x, y)&&incomeBubble!=null){
            incomeBubble.setVisibility(View.GONE);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses screen coordinates, like getRawX/getRawY, with inclusive bounds from the measured size.
     * Example: a 50×20 view at (100, 200) accepts x from 100 to 150 and y from 200 to 220. A null
     * view counts as outside, so the bubble is hidden on every touch.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        } else {
            int[] location = new int[]{0, 0};
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            return y >= top && y <= bottom && x >= left && x <= right;
        }
    }
}
