/*
 * Shows one tab of paged order lists and lets the user act on each order: pay, cancel, confirm
 * receipt, change the address, track shipping, comment, ship, pick up or transfer goods. The
 * fragment's arguments pick the type and source, and the source chooses one of three presenter
 * list calls (purchase, sale or a plain list). Results come back through the contract's view
 * callbacks, which append pages into a shared list or reload from page one after an action.
 * Payment goes through a dialog, then either a background Alipay task reported through a Handler
 * or a WeChat request whose outcome arrives as a "pay_result" RxBus event. For sale lists with
 * autoType "0" it also shows a filter bar, slides a help icon aside while scrolling, and runs a
 * one-second countdown thread over the loaded orders.
 */
package com.dralabex.shihanbainian.modules.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.PayInfoBean;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.baselibrary.bean.order.PaymentBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.aftersale.CommentActivity;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.order.adapter.SaleOrdersFilterAdapter;
import com.dralabex.shihanbainian.modules.order.contract.OrderListContract;
import com.dralabex.shihanbainian.modules.order.contract.OrderListPresenter;
import com.dralabex.shihanbainian.modules.order.utils.MyRecyclerView;
import com.dralabex.shihanbainian.widget.ShareGivingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View {

    /**
     * These string values are passed as the list type and matched in initOnlyOnce, next to numeric
     * codes such as "0" or "8", to choose the empty-list tip.
     */
    public static String ALL_ORDER = "get_order_list";//全部订单
    public static String SEARCH_ORDER = "order_search";//订单搜索
    public static String UNPAID_ORDER = "get_unpaid_order";//代付款订单
    public static String UNDELIVERY = "get_paid_order";//代发货订单
    public static String UNRECIEVERED = "get_shipping_order";//待收货订单
    public static String UNCOMMENTED = "get_review_order";//待评价订单

    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.order_list_filter)
    RecyclerView orderListFilter;//订单类型过滤列表

    private OrderListAdapter orderListAdapter;
    /**
     * Holds the next page number to request. refresh and the success reloads reset it to 1, and
     * showOrderList raises it only when a non-empty page arrives.
     */
    private int page = 1;
    private String keywords = "";//搜索的关键字
    private String type;
    private View emptyView;
    private PaymentMethodDialog paymentMethodDialog;
    /**
     * Set in getPaymentSuccess and passed to PaySuccessActivity once payment succeeds through
     * either payment path.
     */
    private String trade_no;
    PaymentBean.DataBean paymentBean;
    /**
     * Holds the trade id and order id across the ChangeAddressActivity round trip, so
     * onActivityResult knows which order to update.
     */
    private String update_trade_id;
    private String update_order_id;
    private String fromType;
    private int totals;
    /**
     * Every loaded page is appended here and the whole list is handed to the adapter. It is
     * created on the first non-empty page and cleared before each reload.
     */
    private List<OrderListBean.DataBean.ShDataBean> allData;
    private RxBus rxBus;
    /**
     * Holds the index of the selected filter tag as a string and is sent to saleOrdersList.
     */
    private String orderTitleType = "0";//订单过滤类型 从0 开始
    private String autoType = "0";//分销员订单功能使用
    private List<String> titleType = new ArrayList<>();//订单过滤标签类型
    private SaleOrdersFilterAdapter filterAdapter;
    private IWXAPI iwxapi;
    private String orderType;
    private boolean isHelpAnim = true;//售后帮助是否执行动效
    /**
     * showOrderList only updates the activity description when this is not "1", so a filter change
     * or load-more leaves the header as it was.
     */
    private String is_screen = "1";//是否是过滤刷新  1 过滤，0 点击刷新列表
    private LinearLayoutManager linearLayoutManager;
    private MyThread countDownThread;
    /**
     * Holds the countdown thread's last liveness check: a non-null activity that is not marked
     * destroyed.
     */
    boolean  isWhile = true;

    /**
     * Packs the four values into the argument Bundle. initOnlyOnce reads them back, so each must
     * be supplied, and type must not be null because it is switched on.
     */
    public static OrderListFragment getInstance(String  type,String keyword,String from_type ,String auto_type){
        OrderListFragment  fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("keyword",keyword);
        bundle.putString("from_type",from_type);
        bundle.putString("auto_type",auto_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached here.
        return inflater.inflate(R.layout.fragment_order_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        iwxapi = WXAPIFactory.createWXAPI(mContext, null);

        // Reading arguments here assumes the fragment was built through getInstance; a null type
        // would throw when switched on below.
        type = (String)getArguments().get("type");
        keywords = (String)getArguments().get("keyword");
        fromType = (String)getArguments().get("from_type");
        autoType = (String)getArguments().get("auto_type");

        // The empty view starts hidden so it does not show before the first response.
        // showOrderList and loadFailed make it visible.
        emptyView = View.inflate(mContext, R.layout.null_order, null);
        emptyView.setVisibility(View.GONE);
        TextView tvTip = (TextView) emptyView
                .findViewById(R.id.tv_tip);
        TextView tvOrder = (TextView) emptyView
                .findViewById(R.id.tv_order);
        TextView buy = emptyView
                .findViewById(R.id.buy_goods);
        // Opens MainActivity with "position" set to "0" to choose its tab.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //tab的选中下标
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("position", "0");
                startActivity(intent);
            }
        });

        // Numeric codes and list-type strings both map to a tip text. Any other value keeps the
        // tip from the layout.
        switch (type){
            case "":
            case "5":
            case "get_order_list":
                tvTip.setText("您还没有订单哦~");
                break;
            case "0":
            case "get_unpaid_order":
                tvTip.setText("您还没有待付款订单哦~");
                break;
            case "1":
            case "get_paid_order":
                tvTip.setText("您还没有待发货订单哦~");
                break;
            case "2":
            case "get_shipping_order":
                tvTip.setText("您还没有待收货订单哦~");
                break;
            case "get_review_order":
                tvTip.setText("您还没有待评价的订单哦~");
                break;
            case "order_search":
                tvTip.setText("暂无相关订单~");
                break;
            case "8":
                tvTip.setText("您还没有订单完成的订单哦~");
                break;
            case "9":
                tvTip.setText("您还没有退款完成的订单哦~");
                break;
            default:
                break;
        }

        // The horizontal filter bar exists only for sale lists with autoType "0". Its tags arrive
        // later from showOrderList through the type map.
        if ("sale".equals(fromType) && "0".equals(autoType)){//订单过滤功能
            orderListFilter.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
            filterAdapter = new SaleOrdersFilterAdapter(titleType);
            filterAdapter.bindToRecyclerView(orderListFilter);
            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the tag that is already selected is ignored, so no reload is sent.
                    if (filterAdapter.getSelectIndex() == position){
                        return;
                    }
                    filterAdapter.setSelectIndex(position);
                    // The tag index becomes the filter type; for example, tapping the third tag
                    // sends "2". is_screen "1" marks the reload as a filter change.
                    orderTitleType = String.valueOf(position);
                    is_screen = "1";
                    refresh();
                }
            });
            orderListFilter.setVisibility(View.VISIBLE);
        }else{
            orderListFilter.setVisibility(View.GONE);
        }
        orderListAdapter = new OrderListAdapter(fromType);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the per-row updates from the countdown and from button changes
        // are redrawn in place without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(orderListAdapter);
        orderListAdapter.setEmptyView(emptyView);

        // Each row button either calls the presenter, whose result returns through one of the view
        // callbacks below, or opens another screen directly.
        orderListAdapter.setOnButtonClickListener(new OrderListAdapter.OnButtonClickListener() {
            @Override
            public void remindOrder(int position, String order_id) {//催发货
                mPresenter.remindOrder(position,order_id);
            }

            @Override
            public void recieverOrder(String order_id) {//确认收货
                mPresenter.recieverOrder(order_id);
            }

            @Override
            public void removeOrder(String id) {//删除订单
                mPresenter.removeOrder(id);
            }

            @Override
            public void updateAddress(String trade_id, String order_id ,boolean supportMixed) {
                // These ids are kept in fields because the result of the address screen arrives
                // later in onActivityResult.
                update_trade_id = trade_id;
                update_order_id = order_id;
                Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
               if ("purchase".equals(fromType)){
                   intent.putExtra("isPurchase","1");
               }else{
                   intent.putExtra("isPurchase","0");
               }
                // Mixed support sends type "3"; otherwise type "1" is sent. Request code 0 must
                // match the check in onActivityResult.
                intent.putExtra("type",supportMixed ? "3" : "1");
                startActivityForResult(intent, 0);
            }

            @Override
            public void cancleOrder(String order_id, String reason_id) {
                mPresenter.cancleOrder("4",reason_id);
            }

            @Override
            public void getLogistInfo(String order_id,String bic_type) {
                // A bic_type of "4" opens the send-logistics fragment inside a host activity; any
                // other value opens the logistics info screen with an empty track number.
                if ("4".equals(bic_type)) {
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/aftersale/SendLogisticInfoFragment")
                            .withString("order_id", order_id)
                            .withString("biz_type","1")
                            .navigation();
                    FragmentHostActivity.openFragment(mContext, fragment);
                }else{
                    startActivitryWithBundle(LogistInfoActivity.class,
                            new String[][]{{"order_id",order_id},{"track_no",""},{"biz_type","1"}});
                }
            }

            @Override
            public void toComment(String order_id) {
                startActivitryWithBundle(CommentActivity.class,new String[][]{{"order_id",order_id}});
            }

            @Override
            public void payNow(String trade_id , String fromType) {
                orderType = fromType;
                mPresenter.payNow(trade_id);//立即支付,获取支付参数
            }

            @Override
            public void payShare(String order_id) {
                mPresenter.getShareData(order_id);
            }

            @Override
            public void toUpReserve(int position, String order_id) {//一键上采购
               mPresenter.upReserve(position,order_id);
            }

            @Override
            public void toSend(int position, String order_id) {

                // A position of 0 runs a goods check with position -1 and type "check_send". Any
                // other value opens the shipping screen directly with type 1.
                if (position == 0){
                    mPresenter.checkGoods(-1,order_id,"check_send");
                }else{
                    ARouter.getInstance().build("/purchase/PurchaseShippingActivity")
                            .withString("order_id",order_id)
                            .withInt("type",1)
                            .navigation();
                }
            }

            @Override
            public void toPickUp(int position ,String order_id,String type) {//提货
                mPresenter.checkGoods(position,order_id,type);

            }

            @Override
            public void toSendDelivery(int position, String order_id) {//拨货
               mPresenter.checkGoods(position,order_id,"delivery_good");
            }
        });

        // A pull-to-refresh marks the reload as not a filter change, so the first page can update
        // the activity description.
        swipeLayout.setOnRefreshListener(()->{
            is_screen = "0";
            refresh();
        });

        // Load-more requests the current page with a page size of "20", using the same three-way
        // source choice as refresh. The page number only moves forward when showOrderList receives
        // data.
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if ("purchase".equals(fromType)){
                    mPresenter.purchaseOrderList(String.valueOf(page),"20",type);
                }else if ("sale".equals(fromType)){
                    is_screen = "1";
                    mPresenter.saleOrdersList(autoType,type,orderTitleType,is_screen,String.valueOf(page),"20");
                }else{
                    mPresenter.getOrderList(type,String.valueOf(page),"20",keywords);
                }
            }
        }, recyclerView);

        // The help icon is wired to scrolling only when the host is DealerSaleOrdersActivity and
        // its icon is visible.
        if ("sale".equals(fromType) && "0".equals(autoType)){
            if (getActivity() instanceof DealerSaleOrdersActivity){
                ImageView iv =  ((DealerSaleOrdersActivity)getActivity()).saleOrdersHelp;
                if (iv.getVisibility() == View.VISIBLE){
                    recyclerView.setOnScrollStatusListener(new MyRecyclerView.OnScrollStatusListener() {
                        @Override
                        public void onScrolling() {
                            // isHelpAnim stops the icon from sliding out again on every scroll
                            // event. The visibility hint keeps hidden tabs from moving the shared
                            // icon.
                            if (isHelpAnim && getUserVisibleHint()){
                                isHelpAnim = false;
                                // Slides the icon 50dp to the right, decelerating as it goes.
                                iv.animate().translationX(ScreenUtils.dp2px(50)).setInterpolator(new DecelerateInterpolator(3));
                            }
                        }

                        @Override
                        public void onScrollStop() {
                            if (!isHelpAnim && getUserVisibleHint()){
                                isHelpAnim = true;
                                iv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The flag is checked again after the 300 ms delay, so if
                                        // scrolling restarts within that time the icon stays
                                        // aside.
                                        if (isHelpAnim){
                                            iv.animate().translationX(0).setInterpolator(new AccelerateInterpolator(3));
                                        }
                                    }
                                },300);
                            }
                        }
                    });
                }
            }
        }

        //初始化RxBus
        rxBus = RxBus.$();
        // Payment results posted under "pay_result" close the payment dialog. On success, only the
        // tab visible to the user that holds a trade number opens the success screen.
        rxBus.OnEvent(rxBus.register("pay_result"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object s) throws Exception {
                // The event payload is cast to String, so a payload of any other type would throw
                // here.
                switch ((String)s){
                    case "pay_success":
                        if (null != paymentMethodDialog && paymentMethodDialog.isShowing()){
                            paymentMethodDialog.dismiss();
                        }
                        if (isVisibleToUser && !TextUtils.isEmpty(trade_no)) {
                            startActivitryWithBundle(PaySuccessActivity.class, new String[][]{
                                    {"trade_no", trade_no},
                                    {"convert",orderType},
                                    {"sale_type","purchase".equals(fromType) ? "4" : ""}
                            });
                        }
                        break;
                    case "pay_failed":
                        if (null != paymentMethodDialog && paymentMethodDialog.isShowing()){
                            paymentMethodDialog.dismiss();
                        }
                        break;
                }
            }
        });

        // Loads page "1" of the chosen source. For sale lists is_screen "0" lets showOrderList set
        // the activity description.
        if ("purchase".equals(fromType)){
            mPresenter.purchaseOrderList("1","20",type);
        }else if ("sale".equals(fromType)){
            is_screen = "0";
            mPresenter.saleOrdersList(autoType,type,orderTitleType,is_screen,"1","20");
        }else{
            mPresenter.getOrderList(type,"1","20",keywords);
        }
        // The countdown thread runs only where the filter bar exists, which is sale lists with
        // autoType "0".
        if ("sale".equals(fromType) && "0".equals(autoType)){
            countDownThread = new MyThread();
            countDownThread.start();
        }
        super.initOnlyOnce();
    }

    /**
     * Stores the new keyword, which only the plain order-list call uses, and reloads from page
     * one.
     */
    public void searchKeyword(String value){
        keywords = value;
        is_screen = "1";
        refresh();
    }

    /**
     * Resets to page one, empties the shown rows, hides the empty view and turns load-more back on
     * before asking for the first page. Sale lists keep whatever is_screen the caller set.
     */
    public void refresh(){
        page = 1;
        if (null != allData){
            allData.clear();
            orderListAdapter.notifyDataSetChanged();
        }
        if (null != emptyView){
            emptyView.setVisibility(View.GONE);
        }
        if (null != orderListAdapter){
            orderListAdapter.setEnableLoadMore(true);
        }
        if (mPresenter != null) {
            if ("purchase".equals(fromType)){
                mPresenter.purchaseOrderList("1","20",type);
            }else if ("sale".equals(fromType)){
                mPresenter.saleOrdersList(autoType,type,orderTitleType,is_screen,"1","20");
            }else{
                mPresenter.getOrderList(type,"1","20",keywords);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Updated from setUserVisibleHint and read by the payment event handler to decide which tab
     * opens the success screen.
     */
    boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 0 from updateAddress with result code 103; the returned address id
        // is then sent with the saved trade and order ids.
        if (requestCode == 0 && resultCode == 103) {
            AddressBean add = (AddressBean) data.getSerializableExtra("default_address");
            if (add != null) {
                mPresenter.modifyAddress(update_trade_id, update_order_id, add.getId());
            }
        }
    }

    @Override
    public void showOrderList(OrderListBean.DataBean dataBean) {
        // The header and filter tags are updated only from the first page of a sale list hosted by
        // DealerSaleOrdersActivity.
        if (page == 1 && "sale".equals(fromType) && getActivity() instanceof DealerSaleOrdersActivity) {
            if (!"1".equals(is_screen)){
                ((DealerSaleOrdersActivity) getActivity())
                        .setDesc(dataBean.getSh_order_desc(), dataBean.getAuto_order_info(), dataBean.getHelp_url());
            }
            if (null != dataBean.getType_map() && null != filterAdapter){
                titleType = dataBean.getType_map();
                filterAdapter.setNewData(titleType);
            }
        }

        // A non-empty page moves page forward and appends its rows. For example, page 1 returning
        // rows sets page to 2, so the next load-more asks for "2".
        if (dataBean.getSh_data() != null && dataBean.getSh_data().size() > 0) {
            page++;
            if (null == allData){
                allData= new ArrayList<>();
            }
            List<OrderListBean.DataBean.ShDataBean> shData = dataBean.getSh_data();
            allData.addAll(shData);
            // The full accumulated list is handed back to the adapter each time rather than only
            // the new rows.
            orderListAdapter.setNewData(allData);
            if (dataBean.getSh_recharge_config() != null && !TextUtils.isEmpty(dataBean.getSh_recharge_config().getSh_rechargeCenterUrl())){
                orderListAdapter.setData(dataBean.getSh_recharge_config().getSh_rechargeCenterUrl());
            }
        }else{
            // An empty or missing page turns off load-more, which ends paging until refresh turns
            // it back on.
            orderListAdapter.setEnableLoadMore(false);
        }

        // Shown after every response; the adapter displays it only when there are no rows.
        emptyView.setVisibility(View.VISIBLE);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void getPaymentSuccess(PaymentBean.DataBean paymentBean) {
        this.paymentBean = paymentBean;
        trade_no = paymentBean.getSh_trade_no();
        paymentMethodDialog = new PaymentMethodDialog(mContext,paymentBean,fromType);
        paymentMethodDialog.setOnPayListener(new PaymentMethodDialog.OnPayListener() {
            @Override
            public void wxPrePay(String paymentId) {//微信预下单
                // Both prepay paths call the same presenter method. The payment id chosen in the
                // dialog is what setAliPrePayInfo branches on.
                if (iwxapi.isWXAppInstalled()){
                    mPresenter.aliPrepay(trade_no,paymentId);
                }else{
                    showToast("检测到当前设备没有安装微信");
                }
            }

            @Override
            public void zfbPrePay(String paymentId) {//支付宝预下单
                // The Alipay app counts as installed when some activity resolves the alipays
                // scheme URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
                if(intent.resolveActivity(App.context.getPackageManager()) != null){
                    mPresenter.aliPrepay(trade_no,paymentId);
                }else{
                    showToast("检测到当前设备没有安装支付宝");
                }
            }
        });
        paymentMethodDialog.show();
    }

    /**
     * After a delete, the list reloads from page one, with "1" passed directly as the sale
     * is_screen value.
     */
    @Override
    public void removeOrderSuccess() {
        page = 1;
        if (null != allData){
            allData.clear();
            orderListAdapter.notifyDataSetChanged();
        }
        if (mPresenter != null) {
            if ("purchase".equals(fromType)){
                mPresenter.purchaseOrderList("1","20",type);
            }else if ("sale".equals(fromType)){
                mPresenter.saleOrdersList(autoType,type,orderTitleType,"1","1","20");
            }else{
                mPresenter.getOrderList(type,"1","20",keywords);
            }
        }
    }

    /**
     * After a cancel, the list reloads from page one, marking sale reloads as filter refreshes so
     * the header is kept.
     */
    @Override
    public void cancleOrderSuccess() {
        page = 1;
        if (null != allData){
            allData.clear();
            orderListAdapter.notifyDataSetChanged();
        }
        if (mPresenter != null) {
            if ("purchase".equals(fromType)){
                mPresenter.purchaseOrderList("1","20",type);
            }else if ("sale".equals(fromType)){
                is_screen = "1";
                mPresenter.saleOrdersList(autoType,type,orderTitleType,is_screen,"1","20");
            }else{
                mPresenter.getOrderList(type,"1","20",keywords);
            }
        }

    }

    /**
     * After receipt is confirmed, the list reloads from page one. Unlike the other reloads, it
     * skips the presenter null check.
     */
    @Override
    public void recieverOrderSuccess() {
        page = 1;
        if (null != allData){
            allData.clear();
            orderListAdapter.notifyDataSetChanged();
        }
        if ("purchase".equals(fromType)){
            mPresenter.purchaseOrderList("1","20",type);
        }else if ("sale".equals(fromType)){
            is_screen = "1";
            mPresenter.saleOrdersList(autoType,type,orderTitleType,"1",is_screen,"20");
        }else{
            mPresenter.getOrderList(type,"1","20",keywords);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the "pay_result" subscription so the consumer registered in initOnlyOnce does not
        // outlive this fragment.
        rxBus.unregister("pay_result");
        Log.e("=======", "fragment --> onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void operateSuccess(int position,String msg) {
        // Only this exact success message removes the row and raises the activity's auto count.
        // Any other message is shown as a toast and broadcasts "refreshUnComemtedFagment".
        if ("让上级代发成功".equals(msg)){
            orderListAdapter.remove(position);//移除当前修改的item
            if (getActivity() instanceof DealerSaleOrdersActivity){
                ((DealerSaleOrdersActivity) getActivity()).addAutoNum();
            }
        }else{
            showToast(msg);
            Intent intent = new Intent();
            intent.setAction("refreshUnComemtedFagment");
            mContext.sendBroadcast(intent);
        }

    }

    @Override
    public void sendDeliverySuccess(int position,OrderSendDeliveryBean data) {
        ToastUtil.showToast("拨货成功");
        if ("1".equals(type)){//待发货
            orderListAdapter.remove(position);//移除当前item
        }else{
           if (null != data){
               // The button bean is changed in place in the adapter's data, and notifyItemChanged
               // below redraws only that row.
               OrderListBean.DataBean.ShDataBean.ShButtonBean sh_button = orderListAdapter.getData().get(position).getSh_button();
               OrderSendDeliveryBean.ButtonBean button = data.getOrder_info().getButton();
               sh_button.setAdd_track_btn(button.getAdd_track_btn());
               sh_button.setDelivery_btn(button.getDelivery_btn());
               sh_button.setPick_up_btn(button.getPick_up_btn());
               sh_button.setSend_btn(button.getSend_btn());
               sh_button.setUp_reserve_btn(button.getUp_reserve_btn());
               sh_button.setView_track_btn(button.getView_track_btn());

               orderListAdapter.getData().get(position).getSh_order().setSh_status(data.getOrder_info().getStatus());
               orderListAdapter.getData().get(position).getSh_order().setSh_status_label(data.getOrder_info().getStatus_label());
           }else{
              //上采购订单已拨货  模拟下假数据
               orderListAdapter.getData().get(position).getSh_button().setView_track_btn("1");
           }
            // Runs for both branches above, the copied data and the view-track fallback.
            orderListAdapter.notifyItemChanged(position);//局部刷新
        }
    }

    @Override
    public void showFail(String msg) {
        showToast(msg);
    }

    @Override
    public void loadNull() {
        // Passing null clears the adapter's rows so its empty view can show.
        orderListAdapter.setNewData(null);//清楚原有数据
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // "9000" closes the dialog, shows a toast and opens the success screen. Any
                    // other status only closes the dialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (null != paymentMethodDialog && paymentMethodDialog.isShowing()) {
                            paymentMethodDialog.dismiss();
                        }
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        startActivitryWithBundle(PaySuccessActivity.class, new String[][]{
                                {"trade_no", trade_no},
                                {"convert",orderType},
                                {"sale_type","purchase".equals(fromType) ? "4" : ""}
                        });
                    } else {
                        if (null != paymentMethodDialog && paymentMethodDialog.isShowing()) {
                            paymentMethodDialog.dismiss();
                        }
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The only message code mHandler handles; every other code is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void setAliPrePayInfo(final PayInfoBean.DataBean dataBean) {
        if ("1".equals(dataBean.paymentId)){
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(dataBean.payParam.requestUrl, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else{
            iwxapi.registerApp(dataBean.payParam.appId);
            PayReq req = new PayReq();
            // The app id from the server is also stored in the shared Config field, where other
            // code can read it.
            Config.APP_ID = dataBean.payParam.appId;
            req.appId = dataBean.payParam.appId;
            req.nonceStr = dataBean.payParam.nonceStr;
            req.packageValue = dataBean.payParam.wxPackage;
            req.partnerId = dataBean.payParam.partnerId;
            req.prepayId = dataBean.payParam.prepayId;
            req.timeStamp = dataBean.payParam.timestamp;
            req.sign = dataBean.payParam.sign;
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void loadFailed() {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void modifyAddressSuccess(String msg) {
        // A null message shows nothing.
        if (msg != null) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void modifyAddressFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getShareDataSuccess(PresentationShareBean bean) {
        // The dialog is shown before the share data is handed to it.
        ShareGivingDialog dialog = new ShareGivingDialog(getActivity());
        dialog.show();
        dialog.shareZsqDetail(bean);
    }

    @Override
    public void remindShippingSuccess(int position) {
        // Marks the order as reminded in the adapter's data and redraws only that row.
        orderListAdapter.getData().get(position).getSh_order().clickRemind = true;
        orderListAdapter.notifyItemChanged(position);
        ToastUtil.showToast("已为您催促商家加急发货，请耐心等待");
    }

    @Override
    public void checkGoodsSuccess(Map<String, String> map) {
        String errorTips = map.get("error_tips");
        String type = map.get("jump_type");//1：购物 2：联系上级代发
        if (!TextUtils.isEmpty(errorTips)){//有拨货提示
            ConfirmDialog dialog;
             dialog = new ConfirmDialog(getActivity(),"温馨提示",errorTips,null,"取消",
                    "1".equals(type) ? "去采购" : "2".equals(type) ? "让上级代发" : "确定", ("1".equals(type) || "2".equals(type)) ? 0 : 1,"#FF6809");
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
               @Override
               public void cancel() {
                    dialog.dismiss();
                }

               @Override
               public void confirm() {
                   if ("1".equals(type)){//去购物
                       ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
                   }else if ("2".equals(type)){//让上级代发
                       ConfirmDialog dialog1 = new ConfirmDialog(mContext,"点击确定后，该订单将会自动向上采购","取消","确认","#FF6809");
                       dialog1.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                           @Override
                           public void cancel() {
                               dialog1.dismiss();
                           }
                           @Override
                           public void confirm() {
                               // The position and relation order id come from the presenter's map.
                               // A missing or non-numeric position makes parseInt throw.
                               mPresenter.upReserve(Integer.parseInt(map.get("position")),map.get("relation_order_id"));
                               dialog1.dismiss();
                           }
                       });
                       dialog1.show();
                   }
                   dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            if ("pick_up".equals(map.get("type"))) {//提货 进入确认订单界面
                ARouter.getInstance().build("/order/SubmitOrderActivity")
                        .withString("buy_type","2")
                        .withString("saleType","6")
                        .withString("relation_order_id",map.get("relation_order_id"))
                        .navigation();
            }else if ("delivery_good".equals(map.get("type"))){//调用接口  传递进去
                // Triggers the transfer call; its result arrives in sendDeliverySuccess with the
                // same position.
                mPresenter.sendDelivery(Integer.parseInt(map.get("position")),map.get("relation_order_id"));
            }else{
                ARouter.getInstance().build("/purchase/PurchaseShippingActivity")
                        .withString("order_id",map.get("relation_order_id"))
                        .withInt("type",0)
                        .navigation();
            }
        }
    }

    /**
     * Once a second, it lowers every loaded order's countdown by one and redraws the rows on
     * screen. It runs until the host activity is gone or flagged destroyed.
     */
    class MyThread extends Thread{
        @Override
        public void run() {
            super.run();
           while(true) {
               // The host is cast to DealerSaleOrdersActivity to read its destroy flag; the thread
               // is only started for sale lists with autoType "0".
               isWhile = getActivity() != null && !((DealerSaleOrdersActivity) getActivity()).isDestroy;
               if (!isWhile) {
                   countDownThread.interrupt();
                   countDownThread = null;
                   return;
               }
               try {
                   // One tick per second, so each countdown value counts seconds.
                   Thread.sleep(1000);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               Activity activity = getActivity();
               if (null == activity) {
                   continue;
               }
               // The decrement and view changes run on the UI thread because they touch adapter
               // data and views.
               activity.runOnUiThread(() -> {
               int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
               int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();//当前屏幕显示位置的最后一个condition
               List<OrderListBean.DataBean.ShDataBean> listData = orderListAdapter.getData();
               if (null != listData && listData.size() > 0) {
                   for (int i = 0; i < listData.size(); i++) { //后台内存中做倒计时
                       // Counts down and stops at zero; for example 5 becomes 4 on the next tick,
                       // and 0 stays 0.
                       listData.get(i).getSh_order().setCount_down_second(listData.get(i).getSh_order().getCount_down_second() == 0 ? 0 : listData.get(i).getSh_order().getCount_down_second() - 1);//倒计时时间累减
                       // Only rows between the first and last visible positions have their views
                       // updated here. Off-screen rows keep only the new value in their data.
                       if (i >= firstVisibleItem && i <= lastVisibleItem) {//根据复用上倒计时，动态修改倒计时
                           if (null != recyclerView) {
                               BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                               if (null != holder) {
                                   long count_time = listData.get(i).getSh_order().getCount_down_second();
                                   LinearLayout ll_parent = holder.getView(R.id.ll_countdown);
                                   // A row whose countdown block is already hidden is skipped, so
                                   // a finished countdown is not shown again.
                                   if (ll_parent.getVisibility() == View.GONE) {
                                       continue;
                                   }
                                   activity.runOnUiThread(() -> {
                                       // At zero the countdown block is hidden; otherwise TimeUtil
                                       // writes the remaining time into the text view and the
                                       // block is shown.
                                       if (count_time == 0) {
                                           ll_parent.setVisibility(View.GONE);
                                       } else {
                                           TimeUtil.orderBtnCountdown(holder.getView(R.id.tv_countdown), count_time);
                                           ll_parent.setVisibility(View.VISIBLE);
                                       }
                                   });
                               }
                           }
                       }
                   }
               }
               });
           }
        }
    }
}
