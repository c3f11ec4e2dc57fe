/*
 * Shows an order's detail, loaded by order number, and lets the user act on it. onCreate binds
 * views and fills order_no, and each onResume asks the presenter for the order. The presenter
 * calls back showOrderDetail, which stores the data in orderDetailData and renders the header,
 * address, buyer, product rows, totals, countdown and bottom buttons. Clicks open other screens or
 * call presenter actions, whose results come back through checkGoodsSuccess, sendDeliverySuccess,
 * operateSuccess and confirm_order_success. A CountDownTimer refetches the order when its
 * countdown ends, and the two tracking methods send their JSON payloads through
 * AnalyticsController.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.product.TrackContactServiceEvent;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.SaleOrderDetailData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleDetailInfoAdapter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.order.contract.SaleOrderDetailContract;
import com.dralabex.shihanbainian.modules.order.contract.SaleOrderDetailPresenter;
import com.dralabex.shihanbainian.modules.shop.widget.DealerProductCombinationDialog;
import com.dralabex.shihanbainian.utils.TagsTextUtils;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.lang.annotation.Annotation;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * @类描述：寄售订单详情
 **/
@Route(path = "/order/SaleOrderDetailActivity")
public class SaleOrderDetailActivity extends BaseActivity<SaleOrderDetailPresenter> implements SaleOrderDetailContract.View, TrackContactServiceEvent, TrackShopEvent {

    //统计切面使用的注解缓存和连接点信息
    private static Annotation contactServiceAnnotation;
    /**
     * Together with contactServiceAnnotation, caches the AnalyticsTrackValue annotation of one
     * tracked method. Each starts null, is filled by a reflective lookup on that method's first
     * call, and is reused afterwards.
     */
    private static Annotation shopClickAnnotation;
    /**
     * Static join point descriptions built once by initJoinPoints. Each tracked call wraps the
     * matching one in a fresh JoinPoint that carries this call's target and arguments.
     */
    private static JoinPoint.StaticPart onResumePart;
    private static JoinPoint.StaticPart contactServicePart;
    private static JoinPoint.StaticPart shopClickPart;

    static {
        // Runs when the class loads, so all three parts are set before onResume or either tracking
        // method can read them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The method names, parameter type lists and parameter names given to makeMethodSig must
        // match the real declarations of onResume, contactServiceClickEvent and shopClickEvent, or
        // the join points describe a different signature.
        Factory factory = new Factory("SaleOrderDetailActivity.java", SaleOrderDetailActivity.class);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.order.SaleOrderDetailActivity",
                "", "", "", "void"), 163);
        contactServicePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contactServiceClickEvent",
                "com.dralabex.shihanbainian.modules.order.SaleOrderDetailActivity", "java.lang.String:java.lang.String",
                "source:role", "", "java.lang.Object"), 626);
        shopClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shopClickEvent",
                "com.dralabex.shihanbainian.modules.order.SaleOrderDetailActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "",
                "java.lang.Object"), 642);
    }

    /**
     * Set by ARouter.inject in onCreate from the intent extra "order_no", and stays null when the
     * extra is absent. Every detail fetch uses it, including the one the timer triggers.
     */
    @Autowired(name = "order_no")
    String order_no;              //订单号

    private SaleOrderDetailData orderDetailData;                        //保存订单详情数据，做点击事件的时候使用

    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;              //订单标题
    @BindView(R.id.tv_order_subtitle)
    TextView tvOrderSubTitle;              //中间提示

    @BindView(R.id.layout_order_user)
    View layoutOrderUser;              //订单创建者
    @BindView(R.id.tv_order_user_name)
    TextView tvOrderUserName;              //订单创建者用户名称
    @BindView(R.id.iv_order_user_arrow)
    ImageView ivOrderUserArrow;              //有用户id的话显示箭头,点击跳转到用户详情
    @BindView(R.id.tv_order_user_team)
    TextView tvOrderUserTeam;              //订单创建者团队
    @BindView(R.id.tv_order_user_relation)
    TextView tvOrderUserRelation;              //订单创建者绑定关系

    @BindView(R.id.tv_purchase_desc)
    TextView tvPurchaseDesc;          //寄售订单的描述
    @BindView(R.id.layout_button_purchase_desc)
    LinearLayout layoutButtonPurchaseDesc;
    @BindView(R.id.layout_purchase_desc)
    LinearLayout layoutPurchaseDesc;          //寄售订单的描述
    @BindView(R.id.button_purchase_desc)
    TextView buttonPurchaseDesc;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;              //用户名称
    @BindView(R.id.tv_address)
    TextView tvAddress;                     //用户所在地址
    @BindView(R.id.tv_tel)
    TextView tvTel;                             //联系方式

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.tv_products_total)
    TextView tvProductsTotal;               //商品合计

    @BindView(io.dcloud.H51C58F39.R.id.tv_freight)
    TextView tvFreight;                     //运费

    @BindView(R.id.tv_apply_aftersale)
    TextView tvApplyAfterSale;                     //申请售后

    @BindView(R.id.tv_good_info)
    TextView tvGoodInfo;                     //共计多少件商品
    @BindView(R.id.ll_final_pay)
    PriceIntegralLayout llFinalPay;                   //订单总价

    @BindView(R.id.tv_up_pick)
    TextView tvUpPick;                   //立即提货
    @BindView(R.id.tv_sale_logistics)
    TextView tvSaleLogistics;            //物流信息
    @BindView(R.id.tv_up_reserve)
    TextView tvUpReserve;                 //上采购
    @BindView(R.id.tv_send)
    TextView tvSend;                     //点击发货
    @BindView(R.id.tv_send_delivery)
    TextView tvSendDelivery;             //点击拨货
    @BindView(R.id.tv_again_send)
    TextView tvAgainSend;              //再次发货
    @BindView(R.id.sale_order_detail_bottom_line)
    View orderDetailBottomLine;  //底部线
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;           //倒计时
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;       //倒计时


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sale_order_detail);
        // Must follow setContentView, because the @BindView lookups search the layout that was
        // just set.
        ButterKnife.bind(this);
        // Fills order_no before onResume, the first place that reads it.
        ARouter.getInstance().inject(this);

        Utils.setDin(tvCountdown, this);
    }


    @Override
    protected void onResume() {
        //页面浏览统计
        JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
        // Records the page view before the fetch and before super.onResume.
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        // The order is refetched on every resume, so changes made on screens opened from here show
        // when the user comes back. The result arrives later in showOrderDetail through the view
        // contract.
        mPresenter.getOrderDetail(order_no);
        super.onResume();
    }

    @Override
    public void showOrderDetail(SaleOrderDetailData orderDetailData) {
        // Stored first, because every show* helper and every later click handler reads this field
        // rather than the parameter.
        this.orderDetailData = orderDetailData;
        // Assumes getTip() is non-null; only its text may be empty, and an empty text hides the
        // subtitle.
        tvOrderTitle.setText(orderDetailData.getTip().getLabel());           //订单标题
        if (TextUtils.isEmpty(orderDetailData.getTip().getText())) {
            tvOrderSubTitle.setVisibility(View.GONE);
        } else {
            tvOrderSubTitle.setText(orderDetailData.getTip().getText());           //订单副标题
            tvOrderSubTitle.setVisibility(View.VISIBLE);
        }
        showAddress();                                  //展示收货地址信息
        showDescTarget();                               //寄售描述
        showOrderUser();                                //订单创建者

        // Product rows are rebuilt from scratch on each call.
        showProducts();                                  //展示商品
        tvProductsTotal.setText("¥ " + (orderDetailData.getProduct_total()));       //商品合计总价
        tvFreight.setText("¥ " + (orderDetailData.getShipping_amount()));           //运费
        tvApplyAfterSale.setText(orderDetailData.getShow_refund_btn_text());
        // Shown only when show_refund_btn is exactly "1"; any other value, including null, hides
        // it.
        tvApplyAfterSale.setVisibility("1".equals(orderDetailData.getShow_refund_btn()) ? View.VISIBLE : View.GONE);

        //共x件商品 合计：￥x
        tvGoodInfo.setText(Html.fromHtml("共 <font color=#222222>" + orderDetailData.getProduct_num() + "</font> 件商品  合计："));
        llFinalPay.setData("0", orderDetailData.getSubtotal(), true);
        llFinalPay.floadSize(0.88f);

        //底部按钮的倒计时显示
        TimeUtil.orderBtnCountdown(tvCountdown, orderDetailData.getCount_down_second());
        // The starting value is drawn just above. The timer then redraws every second and reloads
        // the order when it reaches zero.
        timerStart();

        // A null and an empty content_arr both hide the extra-info title and list.
        if (this.orderDetailData.getContent_arr() != null && this.orderDetailData.getContent_arr().size() > 0) {
            // The layout manager and adapter are created only on the first non-empty load; later
            // loads just replace the adapter's data.
            if (infoAdapter == null) {
                recyclerOtherInfo.setLayoutManager(new LinearLayoutManager(this));
                infoAdapter = new AfterSaleDetailInfoAdapter(true);
                infoAdapter.bindToRecyclerView(recyclerOtherInfo);
            }

            infoAdapter.setNewData(this.orderDetailData.getContent_arr());
            titleOtherInfo.setVisibility(View.VISIBLE);
            recyclerOtherInfo.setVisibility(View.VISIBLE);

        } else {
            titleOtherInfo.setVisibility(View.GONE);
            recyclerOtherInfo.setVisibility(View.GONE);
        }

        //底部按钮
        showBottomButton();
        // The scroll view is made visible only after every section has been filled from the data.
        scrollView.setVisibility(View.VISIBLE);
    }


    @BindView(R.id.title_other_info)
    TextView titleOtherInfo;

    @BindView(R.id.recycler_other_info)
    RecyclerView recyclerOtherInfo;
    /**
     * Null until the first order with content_arr entries arrives, then reused for every later
     * load.
     */
    private AfterSaleDetailInfoAdapter infoAdapter;

    /**
     * 显示收货地址
     */
    private void showAddress() {
        // With no address, the three address views keep whatever text they already had; nothing is
        // hidden.
        if (orderDetailData.getAddress() != null) {
            tvUserName.setText("收货人：" + (orderDetailData.getAddress().getReceiver_name()));          //收货人姓名
            tvAddress.setText(orderDetailData.getAddress().getReceiver_address());      //收货人地址
            tvTel.setText(orderDetailData.getAddress().getReceiver_phone());            //收货人电话
        }
    }

    /**
     * 显示寄售描述
     */
    private void showDescTarget() {
        // The whole block is hidden when there is no purchase tip or its text is empty, whatever
        // its button target holds.
        if (orderDetailData.getPurchase_tip() == null || TextUtils.isEmpty(orderDetailData.getPurchase_tip().getText())) {
            layoutPurchaseDesc.setVisibility(View.GONE);
        } else {
            // The link button needs both a target and a non-empty btn_text and is GONE otherwise.
            // A GONE view gets no clicks, so the layout_button_purchase_desc case in onClick runs
            // only while such a target is set.
            if (orderDetailData.getPurchase_tip().getTarget() == null || TextUtils.isEmpty(orderDetailData.getPurchase_tip().getTarget().getBtn_text())) {
                layoutButtonPurchaseDesc.setVisibility(View.GONE);

            } else {
                buttonPurchaseDesc.setText(orderDetailData.getPurchase_tip().getTarget().getBtn_text());
                buttonPurchaseDesc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                layoutButtonPurchaseDesc.setVisibility(View.VISIBLE);
            }

            tvPurchaseDesc.setText(orderDetailData.getPurchase_tip().getText());
            layoutPurchaseDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示订单创建者
     */
    private void showOrderUser() {
        SaleOrderDetailData.BuyerInfoBean buyerInfo = orderDetailData.getBuyer_info();
        // The whole creator row is hidden when there is no buyer info or no show_name.
        if (buyerInfo == null || TextUtils.isEmpty(buyerInfo.getShow_name())) {
            layoutOrderUser.setVisibility(View.GONE);
        } else {
            tvOrderUserName.setText(buyerInfo.getShow_name());
            // INVISIBLE rather than GONE keeps the arrow's space in the row. The arrow shows only
            // when fans_id is set, the same condition the layout_order_user click case checks.
            ivOrderUserArrow.setVisibility(TextUtils.isEmpty(buyerInfo.getFans_id()) ? View.INVISIBLE : View.VISIBLE);

            if (TextUtils.isEmpty(buyerInfo.getFans_txt())) {
                tvOrderUserTeam.setVisibility(View.GONE);
            } else {
                tvOrderUserTeam.setText(buyerInfo.getFans_txt());
                tvOrderUserTeam.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(buyerInfo.getAgent_txt())) {
                tvOrderUserRelation.setVisibility(View.GONE);
            } else {
                tvOrderUserRelation.setText(buyerInfo.getAgent_txt());
                tvOrderUserRelation.setVisibility(View.VISIBLE);
            }

            layoutOrderUser.setVisibility(View.VISIBLE);
        }
    }

    private void showProducts() {
        // Clearing first stops rows from piling up, since this runs on every reload.
        llShopContainer.removeAllViews();
        // Assumes getProducts() is non-null; an empty list leaves the container empty.
        for (int i = 0; i < orderDetailData.getProducts().size(); i++) {
            // Final so the listeners below capture this row's product.
            final SaleOrderDetailData.ProductsBean shProductsBean = orderDetailData.getProducts().get(i);
            // Each row is inflated without a parent and added to llShopContainer at the end of the
            // iteration.
            View view = View.inflate(mContext, R.layout.item_good_order_detail, null);
            ViewHolder holder = new ViewHolder(view);

            // For order type "27" the row shows the pick-up quantity in place of the price block;
            // for example, buy_qty 3 shows "提货数量 3".
            if (!TextUtils.isEmpty(orderDetailData.getType()) && "27".equals(orderDetailData.getType())) {
                holder.layoutPrice.setVisibility(View.GONE);
                holder.tvPickGoodNum.setVisibility(View.VISIBLE);
                holder.tvPickGoodNum.setText("提货数量 " + shProductsBean.getBuy_qty());
            } else {
                holder.layoutPrice.setVisibility(View.VISIBLE);
                holder.tvPickGoodNum.setVisibility(View.GONE);
            }

            // Loads the image into a 107dp square with 7dp rounded corners, falling back to
            // R.mipmap.defaults.
            ViewTransformUtil.glideImageView(this, shProductsBean.getImage(), holder.ivGood, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
            holder.tvGosNum.setText("x" + shProductsBean.getBuy_qty());
            holder.llPrice.setData(shProductsBean.getIntegral(), shProductsBean.getPrice());
            if (!shProductsBean.isIs_combination()) {
                holder.tvTitle.setText(shProductsBean.getName());
            } else {
                // Combination products get the "组合品" tag before their name.
                TagsTextUtils.setTextTag(mContext, holder.tvTitle, "组合品", shProductsBean.getName());
            }
            // The stock button appears only when the product has a button object with
            // isShow_button true. Its dialog gets the product id, the order id and the
            // button_type.
            if (shProductsBean.getButton() != null && shProductsBean.getButton().isShow_button()) {
                holder.btnStock.setText(shProductsBean.getButton().getButton_info());
                holder.btnStockLayout.setOnClickListener((v) -> {
                    // orderDetailData is read when the button is clicked, so it is the latest
                    // loaded order.
                    DealerProductCombinationDialog combinationDialog = new DealerProductCombinationDialog(mContext, shProductsBean.getId(), orderDetailData.getId(), shProductsBean.getButton().getButton_type());
                    combinationDialog.show();

                });
                holder.btnStockLayout.setVisibility(View.VISIBLE);
            } else {
                holder.btnStockLayout.setVisibility(View.GONE);
            }

            holder.tvSkus.setText("规格：" + shProductsBean.getAttribute_desc());
            // The per-product refund button follows the product's own show_refund_btn, again only
            // for "1".
            holder.tvApplyAftersale.setVisibility("1".equals(shProductsBean.getShow_refund_btn()) ? View.VISIBLE : View.GONE);
            holder.tvApplyAftersale.setText(shProductsBean.getShow_refund_btn_text());
            // Hides the divider on the last row only. With 3 products, rows 0 and 1 show it, and
            // row 2 (size - 1) hides it.
            holder.viewLine.setVisibility(orderDetailData.getProducts().size() - 1 == i ? View.GONE : View.VISIBLE);
            holder.tvApplyAftersale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The per-product refund view gets an empty order_id and this product's
                    // order_product_id; the order-level button in onClick passes the reverse.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/RefundDetailsFragment")
                            .withString("order_id", "")
                            .withString("order_product_id", shProductsBean.getOrder_product_id())
                            .navigation();
                    FragmentHostActivity.openFragment(mContext, fragment);
                }
            });
            //订单类型为3时，不能到商品详情
            if (!"3".equals(orderDetailData.getOrder_type())) {

                // Rows of other order types open a product page chosen at click time, both keyed
                // by parent_product_id. The purchase product route is used when
                // isProduct_detail_normal is false, and CommodityDetailActivity otherwise.
                view.setOnClickListener((v) -> {
                    if (!orderDetailData.isProduct_detail_normal()) {
                        ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity")
                                .withString("product_id", shProductsBean.getParent_product_id())
                                .navigation();
                    } else {
                        startActivitry(CommodityDetailActivity.class, new String[][]{
                                {"id", shProductsBean.getParent_product_id()}
                        });
                    }
                });
            }
            llShopContainer.addView(view);
        }
    }

    /**
     * Holds one product row's views. Its constructor has ButterKnife fill the fields through
     * SaleOrderDetailActivity$ViewHolder_ViewBinding, which throws if the row layout lacks any of
     * the ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_skus)
        TextView tvSkus;


        @BindView(R.id.ll_sku_container)
        LinearLayout llSkuContainer;    //规格

        @BindView(R.id.ll_price)
        PriceIntegralLayout llPrice;      //积分价格
        @BindView(R.id.tv_gos_num)
        TextView tvGosNum;      //商品数量
        @BindView(R.id.tv_apply_aftersale)
        TextView tvApplyAftersale;            //申请售后
        @BindView(R.id.layout_price)
        View layoutPrice;

        @BindView(R.id.tv_pick_good_num)
        TextView tvPickGoodNum;

        @BindView(R.id.layout_good_desc)
        View layoutGoodDesc;

        @BindView(R.id.tv_good_desc)
        TextView tvGoodDesc;

        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.btn_stock_layout)
        View btnStockLayout;

        @BindView(R.id.btn_stock)
        TextView btnStock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置底部按钮的显示与否
     */
    private void showBottomButton() {
        // Each button shows only when its flag is exactly "1"; for example, a pick_up_btn of "0",
        // "" or null hides the pick-up button. Assumes getButton() is non-null.
        tvUpPick.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getPick_up_btn()) && "1".equals(orderDetailData.getButton().getPick_up_btn()) ? View.VISIBLE : View.GONE);            //立即提货
        tvSaleLogistics.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getView_track_btn()) && "1".equals(orderDetailData.getButton().getView_track_btn()) ? View.VISIBLE : View.GONE);              //查看物流
        tvUpReserve.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getUp_reserve_btn()) && "1".equals(orderDetailData.getButton().getUp_reserve_btn()) ? View.VISIBLE : View.GONE);            //上采购
        tvSend.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getSend_btn()) && "1".equals(orderDetailData.getButton().getSend_btn()) ? View.VISIBLE : View.GONE);                        //点击发货
        tvSendDelivery.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getDelivery_btn()) && "1".equals(orderDetailData.getButton().getDelivery_btn()) ? View.VISIBLE : View.GONE);        //拨货
        tvAgainSend.setVisibility(!TextUtils.isEmpty(orderDetailData.getButton().getAdd_track_btn()) && "1".equals(orderDetailData.getButton().getAdd_track_btn()) ? View.VISIBLE : View.GONE);          //再次发货


        //倒计时
        llCountdown.setVisibility(orderDetailData.getCount_down_second() > 0 ? View.VISIBLE : View.GONE);

        //所有按钮和倒计时都隐藏时隐藏底部线，否则显示底部线
        orderDetailBottomLine.setVisibility(tvUpPick.getVisibility() == View.GONE &&
                tvSaleLogistics.getVisibility() == View.GONE &&
                tvUpReserve.getVisibility() == View.GONE &&
                tvSend.getVisibility() == View.GONE &&
                tvSendDelivery.getVisibility() == View.GONE &&
                tvAgainSend.getVisibility() == View.GONE &&
                tvCountdown.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);

    }

    /**
     * At most one timer runs at a time: timerStart cancels any previous one before creating a new
     * one, and onDestroy cancels the last one.
     */
    private CountDownTimer timer;

    /**
     * 底部按钮的倒计时
     */
    private void timerStart() {
        // Needed because each reload calls timerStart again. Without cancelling, an older timer
        // would keep redrawing tvCountdown and trigger its own reload.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // A zero countdown starts no timer, so the order does not reload by itself.
        if (orderDetailData.getCount_down_second() == 0) {
            return;
        }
        // Counts in whole seconds; for 90 seconds the total is 90000 ms, with a tick each 1000 ms.
        timer = new CountDownTimer(orderDetailData.getCount_down_second() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining milliseconds to seconds, rounding down; for example,
                // 89500 ms shows 89.
                TimeUtil.orderBtnCountdown(tvCountdown, millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Reloading leads to showOrderDetail again, which restarts the timer from the new
                // countdown value in the data.
                if (mPresenter != null) {
                    mPresenter.getOrderDetail(order_no);
                }

            }
        };

        timer.start();
    }

    /**
     * One handler for all the fixed buttons. Most cases read orderDetailData without a null check,
     * so they assume the detail has already loaded.
     */
    @OnClick({R.id.sale_order_detail_back, R.id.tv_up_pick, R.id.tv_up_reserve, R.id.tv_message, R.id.tv_send, R.id.tv_send_delivery, R.id.tv_again_send, R.id.tv_address_copy, R.id.layout_order_user, R.id.tv_sale_logistics, R.id.tv_apply_aftersale, R.id.layout_countdown, R.id.layout_button_purchase_desc})
    void onClick(View v) {
        switch (v.getId()) {

            case R.id.sale_order_detail_back:                       //返回
                finish();
                break;

            case R.id.tv_message:                       //点击联系客服
                // Opens a Sobot customer-service chat with the base user info and the source
                // "scale_order_detail".
                Information info = SobotManager.getBaseInfo();
                SobotApi.setChatTitleDisplayMode(this, SobotChatTitleDisplayMode.Default, "", true);
                SobotApi.setFlowType(this, "0");
                SobotManager.startChatBy(this, "scale_order_detail", info);
                break;

            case R.id.tv_address_copy:                      //复制
                // Nothing is copied when there is no address or no receiver name.
                if (orderDetailData.getAddress() == null || TextUtils.isEmpty(orderDetailData.getAddress().getReceiver_name())) {
                    return;
                }

                StringBuffer sb = new StringBuffer();
                // Joins name, phone and address with full-width commas; for example, name A, phone
                // B and address C become "A，B，C".
                sb.append(orderDetailData.getAddress().getReceiver_name()).append("，").append(orderDetailData.getAddress().getReceiver_phone()).append("，").append(orderDetailData.getAddress().getReceiver_address());
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has no label; the StringBuffer is passed in as its CharSequence text.
                ClipData clipData = ClipData.newPlainText(null, sb);
                cmb.setPrimaryClip(clipData);
                showToast("已复制到粘贴板");
                break;

            case R.id.layout_order_user:                    //跳转到用户详情
                // Opens the member detail only when fans_id is set, the same condition that shows
                // the arrow.
                if (orderDetailData.getBuyer_info() == null || TextUtils.isEmpty(orderDetailData.getBuyer_info().getFans_id())) {
                    return;
                }
                ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity")
                        .withString("id", orderDetailData.getBuyer_info().getFans_id())
                        .navigation();
                break;

            case R.id.layout_countdown:

                // Clicks on the countdown area do nothing.
                break;
            case R.id.tv_up_pick:                       //立即提货
                // Pick-up runs only after the user confirms. The presenter's check then answers
                // through checkGoodsSuccess.
                ConfirmDialog dialogUpPick = new ConfirmDialog(mContext, "使用您在公司仓库保管的库存，给您的买家发货", "取消", "确定", "#FF6809");
                dialogUpPick.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {

                    @Override
                    public void cancel() {
                        dialogUpPick.dismiss();
                    }

                    @Override
                    public void confirm() {
                        mPresenter.checkGoods(orderDetailData.getId(), "pick_up");
                        dialogUpPick.dismiss();
                    }
                });
                dialogUpPick.show();
                break;

            case R.id.tv_sale_logistics:

                // Order type "4" shows logistics in a fragment hosted by FragmentHostActivity.
                // Other types open LogistInfoActivity with an empty track_no, and both pass
                // biz_type "1".
                if ("4".equals(orderDetailData.getOrder_type())) {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/SendLogisticInfoFragment")
                            .withString("order_id", orderDetailData.getId())
                            .withString("biz_type", "1")
                            .navigation();
                    FragmentHostActivity.openFragment(mContext, fragment);
                } else {
                    startActivitry(LogistInfoActivity.class, new String[][]{
                            {"order_id", orderDetailData.getId()},
                            {"track_no", ""},
                            {"biz_type", "1"}
                    });


                }
                break;

            case R.id.tv_up_reserve:                //上采购
                showUpReserveDialog();
                break;

            case R.id.tv_send:                    //点击发货
                // Sending runs the stock check at once, with no confirm dialog; the answer comes
                // back through checkGoodsSuccess.
                mPresenter.checkGoods(orderDetailData.getId(), "check_send");
                break;

            case R.id.tv_send_delivery:                    //点击拨货
                ConfirmDialog dialogSendDelivery = new ConfirmDialog(mContext, "给ta充库存后，库存将会划转给下级经销商", "取消", "给ta充库存", "#FF6809");
                dialogSendDelivery.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {

                    @Override
                    public void cancel() {
                        dialogSendDelivery.dismiss();
                    }

                    @Override
                    public void confirm() {
                        // After confirmation the "delivery_good" check runs; a result without
                        // errors leads to sendDelivery in checkGoodsSuccess.
                        mPresenter.checkGoods(orderDetailData.getId(), "delivery_good");
                        dialogSendDelivery.dismiss();
                    }
                });
                dialogSendDelivery.show();
                break;

            case R.id.tv_again_send:                    //再次发货
                // Reshipping opens the shipping screen with type 1, while the no-error path in
                // checkGoodsSuccess opens it with type 0.
                ARouter.getInstance().build("/purchase/PurchaseShippingActivity")
                        .withString("order_id", orderDetailData.getId())
                        .withInt("type", 1)
                        .navigation();
                break;

            case R.id.tv_apply_aftersale:
                // Order-level refund: order_id is set and order_product_id is empty.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/RefundDetailsFragment")
                        .withString("order_id", orderDetailData.getId())
                        .withString("order_product_id", "")
                        .navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
                break;

            case R.id.layout_button_purchase_desc:
                // Dispatches on btn_target using btn_target_val. "view_lading" and "view_purchase"
                // open OrderDetailActivity for that order number with from_type "purchase", and
                // "down_lading" runs the pick-up check on it. "to_purchase" opens the purchase
                // product page, and any other value does nothing.
                if ("view_lading".equals(orderDetailData.getPurchase_tip().getTarget().getBtn_target())) {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("order_no", orderDetailData.getPurchase_tip().getTarget().getBtn_target_val());
                    intent.putExtra("from_type", "purchase");
                    startActivity(intent);
                } else if ("down_lading".equals(orderDetailData.getPurchase_tip().getTarget().getBtn_target())) {
                    mPresenter.checkGoods(orderDetailData.getPurchase_tip().getTarget().getBtn_target_val(), "pick_up");
                } else if ("to_purchase".equals(orderDetailData.getPurchase_tip().getTarget().getBtn_target())) {

                    ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();

                } else if ("view_purchase".equals(orderDetailData.getPurchase_tip().getTarget().getBtn_target())) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("order_no", orderDetailData.getPurchase_tip().getTarget().getBtn_target_val());
                    intent.putExtra("from_type", "purchase");
                    mContext.startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void confirm_order_success(ConfirmOrderData data, String saleType, String buyType) {
        // Assumes the purchase tip and its target are set, since relation_order_id is taken from
        // btn_target_val.
        ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("buy_type", buyType)
                .withString("saleType", saleType)
                .withString("relation_order_id", orderDetailData.getPurchase_tip().getTarget().getBtn_target_val())
                .withSerializable("confirm_order_data", data)
                .navigation();
    }

    @Override
    public void confirm_order_failed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void checkGoodsSuccess(Map<String, String> data) {
        // Reads error_tips and jump_type from the presenter's result; on the no-error path it also
        // reads type and relation_order_id.
        String error_tips = data.get("error_tips");
        String jump_type = data.get("jump_type");

        // Any non-empty error_tips stops the action and shows a dialog instead.
        if (!TextUtils.isEmpty(error_tips)) {

            ConfirmDialog dialog;
            // The confirm label and the int argument follow jump_type: "1" gives "去采购" and 0, "2"
            // gives "让上级代发" and 0, and anything else gives "确定" and 1.
            dialog = new ConfirmDialog(getActivity(), "温馨提示", error_tips, null, "取消", "1".equals(jump_type) ? "去采购" : "2".equals(jump_type) ? "让上级代发" : "确定", !("1".equals(jump_type) || "2".equals(jump_type)) ? 1 : 0, "#FF6809");
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    // Confirm opens the purchase product page for "1", opens the upward-purchase
                    // dialog for "2", and otherwise only closes the dialog.
                    if ("1".equals(jump_type)) {
                        ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
                    } else if ("2".equals(jump_type)) {
                        showUpReserveDialog();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Without errors, the result's type picks the next step. "pick_up" opens order
            // submission with buy_type "2" and saleType "6", "delivery_good" calls sendDelivery,
            // and any other type opens the shipping screen with type 0.
            if ("pick_up".equals(data.get("type"))) {
                //跳转到订单确认页

                ARouter.getInstance().build("/order/SubmitOrderActivity")
                        .withString("buy_type", "2")
                        .withString("saleType", "6")
                        .withString("relation_order_id", data.get("relation_order_id"))
                        .navigation();
            } else if ("delivery_good".equals(data.get("type"))) {
                // The result of this call arrives in sendDeliverySuccess.
                mPresenter.sendDelivery(data.get("relation_order_id"));
            } else {
                ARouter.getInstance().build("/purchase/PurchaseShippingActivity")
                        .withString("order_id", data.get("relation_order_id"))
                        .withInt("type", 0)
                        .navigation();
            }
        }
    }


    /**
     * 上级采购对话框
     */
    private void showUpReserveDialog() {
        // Shared by the up-reserve button and the jump_type "2" dialog; only its confirm button
        // calls upReserve with this order's id.
        ConfirmDialog dialogUpReserve = new ConfirmDialog(mContext, "点击确定后，该订单将会自动向上采购", "取消", "确认", "#FF6809");
        dialogUpReserve.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {

            @Override
            public void cancel() {
                dialogUpReserve.dismiss();
            }

            @Override
            public void confirm() {
                mPresenter.upReserve(orderDetailData.getId());
                dialogUpReserve.dismiss();
            }
        });
        dialogUpReserve.show();
    }


    @Override
    public void sendDeliverySuccess(OrderSendDeliveryBean data) {
        ToastUtil.showToast("拨货成功");
        // On a null result only the toast shows, and the buttons stay as they were.
        if (data != null) {
            // Assumes getOrder_info() is non-null. Copies the six button flags into the stored
            // order and redraws only the bottom buttons, without refetching; the countdown and
            // product rows stay unchanged.
            OrderSendDeliveryBean.ButtonBean button = data.getOrder_info().getButton();
            orderDetailData.getButton().setAdd_track_btn(button.getAdd_track_btn());
            orderDetailData.getButton().setDelivery_btn(button.getDelivery_btn());
            orderDetailData.getButton().setPick_up_btn(button.getPick_up_btn());
            orderDetailData.getButton().setSend_btn(button.getSend_btn());
            orderDetailData.getButton().setUp_reserve_btn(button.getUp_reserve_btn());
            orderDetailData.getButton().setView_track_btn(button.getView_track_btn());
            showBottomButton();

        }
    }

    @Override
    public void operateSuccess(int operateType) {
        // Only type 0 reloads the order; other types are ignored here.
        if (operateType == 0) {
            mPresenter.getOrderDetail(order_no);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from asking the presenter to reload after the screen
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Lets AnalyticsController run around this call. It builds a JoinPoint, packs it with this,
     * source and role into a ContactServiceClosure, and passes the resulting ProceedingJoinPoint
     * and the method's annotation to trackValueAround. When the controller proceeds,
     * contactServiceClickEventBody supplies the JSON payload. The method returns whatever
     * trackValueAround returns.
     */
    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public Object contactServiceClickEvent(String source, String role) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contactServicePart, this, this, source, role);
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The positions (0 activity, 1 source, 2 role, 3 join point) must stay in step with
            // what ContactServiceClosure.run reads.
            Object[] state = {this, source, role, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ContactServiceClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = contactServiceAnnotation;
            // Only the first call pays for the reflective lookup; later calls reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = SaleOrderDetailActivity.class
                        .getDeclaredMethod("contactServiceClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                contactServiceAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * 联系客服统计的参数
     */
    static final Object contactServiceClickEventBody(SaleOrderDetailActivity activity, String source, String role, JoinPoint joinPoint) {
        // Returns, for example, {"source":"a","role":"b"}. With Android's org.json, putting a null
        // value removes the key, so a null role leaves only "source".
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", source);
            jsonObject.put("role", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop) {
        try {
            // The eight arguments are passed in declaration order.
            JoinPoint joinPoint = Factory.makeJP(shopClickPart, this, this, new Object[]{key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Position 0 holds the activity, 1 to 8 the strings in parameter order, and 9 the join
            // point; ShopClickEventClosure.run reads these same positions.
            Object[] state = {this, key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShopClickEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = shopClickAnnotation;
            // Same lazy annotation lookup as for the contact event, keyed by the eight String
            // parameters.
            if (annotation == null) {
                annotation = SaleOrderDetailActivity.class
                        .getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                shopClickAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 店铺点击统计的参数
     */
    static final Object shopClickEventBody(SaleOrderDetailActivity activity, String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop, JoinPoint joinPoint) {
        // Uses each parameter's name as its key; for example, shop_id "12" becomes "shop_id":"12".
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("key_word", key_word);
            jsonObject.put("key_word_type", key_word_type);
            jsonObject.put("position", position);
            jsonObject.put("shop_id", shop_id);
            jsonObject.put("shop_name", shop_name);
            jsonObject.put("belong_page", belong_page);
            jsonObject.put("isgoodshop", isgoodshop);
            jsonObject.put("ismyshop", ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 原样抛出任意异常，不需要声明受检异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so callers need no throws clause, yet
        // the original Throwable is thrown unchanged. The RuntimeException return is never
        // produced; it only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
