/*
 * Shows one purchase order's details. onCreate reads a trade number and an agent flag from the
 * intent extras and sets up two lists, and each onResume asks the presenter for data using that
 * trade number. The answers come back through the contract view methods: initRecycler and
 * initGoodsRecycler replace the contents of the two adapters, and initData fills the header text
 * and the payment breakdown. The agent flag is shared by the order adapter and initData, where the
 * value 1 shows the agent name row.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPurchaseProductsAdapter;
import com.dralabex.shihanbainian.modules.agent.adapter.PurchaseOrderDetailAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.OrderDetailBean;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;
import com.dralabex.shihanbainian.modules.agent.contract.PurchaseOrderDetailContract;
import com.dralabex.shihanbainian.modules.agent.contract.PurchaseOrderDetailPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import java.util.List;

public class PurchaseOrderDetailActivity extends BaseActivity<PurchaseOrderDetailPresenter> implements PurchaseOrderDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.order_time_tv)
    TextView order_time_tv;
    @BindView(io.dcloud.H51C58F39.R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.goods_recycler)
    RecyclerView goods_recycler;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.pay_ll)
    LinearLayout pay_ll;
    @BindView(R.id.bupiao_ll)
    LinearLayout bupiao_ll;
    @BindView(R.id.balance_ll)
    LinearLayout balance_ll;
    @BindView(R.id.payment_ll)
    LinearLayout payment_ll;
    @BindView(R.id.bupiao_tv)
    TextView bupiao_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.payment_name_tv)
    TextView payment_name_tv;
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.agent_name_tv)
    TextView agent_name_tv;
    private PurchaseOrderDetailAdapter adapter;
    private MyPurchaseProductsAdapter productsAdapter;
    /**
     * Read from extra "0" in onCreate and passed to the presenter on every resume; it is null if
     * the extra is absent.
     */
    private String trade_no;
    /**
     * From int extra "1", and -1 when that extra is missing; only the value 1 turns on the agent
     * row in initData, and the same value is handed to PurchaseOrderDetailAdapter.
     */
    private int isShowAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);
        // Binding must come before initView, which uses toolbar and both RecyclerViews; without it
        // those fields would still be null.
        ButterKnife.bind(this);
        trade_no = getIntent().getStringExtra("0");
        isShowAgent=getIntent().getIntExtra("1",-1);
        initView();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("订单详情")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, view -> finish())
                .build();
        // The order list gets an 8dp spacing decoration converted to pixels; the goods list below
        // gets none.
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(getActivity(), 8f), false, true));
        goods_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        goods_recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new PurchaseOrderDetailAdapter(isShowAgent);
        productsAdapter = new MyPurchaseProductsAdapter();
        recycler_view.setAdapter(adapter);
        goods_recycler.setAdapter(productsAdapter);
    }

    @Override
    public void initRecycler(List<OrderDetailBean.ShOrdersBean> list) {
        // Replaces the adapter's list rather than appending to it, so each resume's fetch shows
        // only the latest rows.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initGoodsRecycler(List<PurchaseProductsBean.ShProductsBean> list) {
        productsAdapter.setNewData(list);
        productsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(OrderDetailBean order) {
        // With the default -1 or any other value, agent_name_tv keeps whatever visibility the
        // layout gives it.
        if(isShowAgent==1){
            agent_name_tv.setText(Html.fromHtml("代理商：" + "<font color=#222222>" + order.getSh_agent_name()+ "<font/>"));
            agent_name_tv.setVisibility(View.VISIBLE);
        }

        // The label keeps the default colour, while the value is wrapped in a font tag that
        // Html.fromHtml renders as #222222.
        order_no_tv.setText(Html.fromHtml("订单号：" + "<font color=#222222>" + order.getSh_trade_no() + "<font/>"));
        order_time_tv.setText(Html.fromHtml("下单时间：" + "<font color=#222222>" + order.getSh_create_at() + "<font/>"));
        num_tv.setText(order.getSh_num_total());
        amount_tv.setText("￥" + order.getSh_subtotal());
        // The totals are strings parsed with Double.parseDouble, so a null one throws
        // NullPointerException and a non-numeric one throws NumberFormatException, which stops the
        // rest of this method. Each row is shown only for a strictly positive amount: "0.00" keeps
        // it hidden, while "12.5" shows "-￥12.5".
        if (Double.parseDouble(order.getSh_bupiao_total()) > 0) {
            bupiao_tv.setText("-￥" + order.getSh_bupiao_total());
            bupiao_ll.setVisibility(View.VISIBLE);
        }
        if (Double.parseDouble(order.getSh_balance_total()) > 0) {
            balance_tv.setText("-￥" + order.getSh_balance_total());
            balance_ll.setVisibility(View.VISIBLE);
        }
        if (Double.parseDouble(order.getSh_should_pay_total()) > 0) {
            payment_name_tv.setText(order.getSh_payment_name());
            payment_tv.setText("-￥" + order.getSh_should_pay_total());
            payment_ll.setVisibility(View.VISIBLE);
        }
        // The container is shown when at least one of the three rows above was shown, which is why
        // the same three strict checks are repeated here.
        if (Double.parseDouble(order.getSh_bupiao_total()) > 0||Double.parseDouble(order.getSh_balance_total()) > 0||Double.parseDouble(order.getSh_should_pay_total()) > 0) {
            pay_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back to this screen fetches the
        // order again.
        mPresenter.getData(trade_no);
    }

    @Override
    public Context getContext() {
        return this;
    }


}
