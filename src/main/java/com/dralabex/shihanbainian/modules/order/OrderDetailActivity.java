/*
 * Shows one order's detail screen. onCreate binds the views and reads order_no and from_type from
 * the launching intent, onResume asks the presenter for that order, and showOrderDetail renders
 * it. The rendered sections are status with an optional countdown, address, amounts, seller, card
 * codes, invoice and product rows with gifts and after-sale buttons. After-sale taps either go
 * straight to checkApply or checkApplyOfProduct, or first call the presenter's checkRefund; its
 * answer arrives in getCheckRefund, which uses the applyType and productsBean fields to resume the
 * right flow. Click handlers read the last order from dataBean, and two analytics methods pass
 * through AspectJ around advice that records the JSON built by their bodies.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.product.TrackContactServiceEvent;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.goods.PromotionBean;
import com.dralabex.baselibrary.bean.order.CheckRefundBean;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.baselibrary.widget.TagTextView;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.aftersale.AfterSaleDetailActivity;
import com.dralabex.shihanbainian.modules.aftersale.ChooseAfterSaleActivity;
import com.dralabex.shihanbainian.modules.aftersale.ReturnGoodsActivity;
import com.dralabex.shihanbainian.modules.aftersale.ReturnMoneyActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.order.contract.OrderDetailContract;
import com.dralabex.shihanbainian.modules.order.contract.OrderDetailPresenter;
import com.dralabex.shihanbainian.modules.shop.widget.DealerProductCombinationDialog;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.TagsTextUtils;
import com.dralabex.shihanbainian.widget.MarketingServiceDialog;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Reachable by the ARouter path or by a direct Intent; both paths need the order_no extra, and an
 * optional from_type of "purchase" or "sale" changes the header background and the final price
 * colour.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailContract.View, TrackContactServiceEvent, TrackShopEvent {
    // AspectJ join point metadata and cached annotations for the woven methods
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static parts for onResume, onStop, contactServiceClickEvent and shopClickEvent, in that
     * order; each call builds a fresh JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs during class initialisation, so all four static parts exist before any instance
        // method builds a join point from them.
        ajc$preClinit();
    }

    /**
     * Each static part describes a method-execution join point: the method's modifier flags, name,
     * declaring type, parameter types and names, and return type. The trailing number is handed to
     * the factory unchanged.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDetailActivity.java", OrderDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.order.OrderDetailActivity", "",
                        "", "", "void"), 305);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.dralabex.shihanbainian.modules.order.OrderDetailActivity", "",
                        "", "", "void"), 311);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contactServiceClickEvent",
                        "com.dralabex.shihanbainian.modules.order.OrderDetailActivity", "java.lang.String:java.lang.String",
                        "source:role", "", "java.lang.Object"), 1165);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shopClickEvent",
                        "com.dralabex.shihanbainian.modules.order.OrderDetailActivity",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "",
                        "java.lang.Object"), 1181);
    }

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_message)
    FrameLayout rlMessage;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.rl_shop_layout)
    RelativeLayout rlShopLayout;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.tv_promotion_discount_num)
    TextView tvPromotionDiscountNum;
    @BindView(R.id.ll_promotion_discount)
    LinearLayout llPromotionDiscount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.line_remark)
    View lineRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    /**
     * This id and a few others below come from the io.dcloud.H51C58F39 R class rather than this
     * module's R; ButterKnife resolves them the same way.
     */
    @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * Hidden in showOrderDetail when the seller is marked non-jumpable; its click either dials the
     * seller or opens chat.
     */
    @BindView(R.id.contact_seller)
    TextView contact_seller;

    @BindView(R.id.tv_good_info)
    TextView tvGoodInfo;
    @BindView(io.dcloud.H51C58F39.R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_discount_num)
    TextView tvDiscountNum;

    @BindView(R.id.view_order_type)
    View viewOrderType;

    @BindView(R.id.ll_red_pack)
    LinearLayout llRedPack;
    @BindView(R.id.tv_red_pack)
    TextView tvRedPack;
    @BindView(R.id.ll_gold_count)
    View ll_gold_count;
    @BindView(R.id.tv_gold_count)
    TextView tv_gold_count;
    @BindView(R.id.ll_cash_count)
    LinearLayout llCashCount;
    @BindView(io.dcloud.H51C58F39.R.id.tv_cash_count)
    TextView tvCashCount;

    @BindView(R.id.ll_final_pay)
    PriceIntegralLayout llFinalPay;
    @BindView(R.id.tv_apply_aftersale)
    TextView tvApplyAftersale;
    @BindView(R.id.tv_pick_good_type)
    TextView tvPickGoodType;
    @BindView(R.id.tv_pick_good_order)
    TextView tvPickGoodOrder;
    @BindView(R.id.layout_pick_good_order)
    View layoutPickGoodOrder;
    @BindView(R.id.layout_pick_good)
    View layoutPickGood;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_shop_name_tag)
    TextView tvShopNameTag;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.order_detail_bg)
    RelativeLayout orderDetailBg;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.ll_invoice_bank)
    LinearLayout llInvoiceBank;
    @BindView(R.id.ll_invoice_address)
    LinearLayout llInvoiceAddress;
    @BindView(R.id.ll_invoice_id)
    LinearLayout llInvoiceId;
    @BindView(R.id.ll_invoice_email)
    LinearLayout llInvoiceEmail;
    @BindView(R.id.ll_invoice_company)
    LinearLayout llInvoiceCompany;
    @BindView(R.id.ll_invoice_taitou)
    LinearLayout llInvoiceTaitou;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_company)
    TextView tvInvoiceCompany;
    @BindView(R.id.tv_invoice_email)
    TextView tvInvoiceEmail;
    @BindView(R.id.tv_invoice_id)
    TextView tvInvoiceId;
    @BindView(R.id.tv_invoice_address)
    TextView tvInvoiceAddress;
    @BindView(R.id.tv_invoice_bank)
    TextView tvInvoiceBank;
    @BindView(R.id.tv_invoice_bank_num)
    TextView tvInvoiceBankNum;
    @BindView(R.id.fl_custody_order)
    FrameLayout flCustodyOrder;
    @BindView(R.id.view_vip)
    View viewVip;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_current_order)
    TextView tvCurrentOrder;
    @BindView(R.id.layout_marketing_services)
    View layoutMarketingServices;
    @BindView(R.id.price_marketing_services)
    TextView priceMarketingServices;
    @BindView(R.id.ll_card_container)
    LinearLayout llCardContainer;
    @BindView(R.id.view_divide_card)
    View viewDivideCard;
    @BindView(R.id.tv_card_des)
    TextView tvCardDes;
    /**
     * Order number from the intent; used to load the order, as page-view detail in onStop, by the
     * copy action and by the custody link.
     */
    String order_no;
    /**
     * Unread-message dot, toggled by the msg_unread bus event registered in onCreate.
     */
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    /**
     * Kept in a field so its own listener can dismiss it; replaced each time a gift-package refund
     * warning is shown.
     */
    private ConfirmDialog refundDialog;
    private RxBus rxBus;
    /**
     * Seller chat app key copied from the last rendered order; when empty, contact_seller opens
     * platform chat instead of the seller's.
     */
    String sh_sobot_app_key = "";
    /**
     * Seller chat flow ids, passed to SobotManager.setSobotFlow only when the app key above is
     * set.
     */
    private String sh_sobot_flow_company_id;
    private String sh_sobot_flow_group_id;
    /**
     * Tip dialog shared by checkApply and checkApplyOfProduct; each tip shown replaces the
     * previous instance.
     */
    private ConfirmDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView so that every @BindView id resolves in the inflated
        // layout.
        ButterKnife.bind(this);
        rxBus = RxBus.$();
        // The consumer ignores the event payload and reads the global Config.UNREAD count, showing
        // the dot for any count above zero; the registration is removed in onDestroy.
        rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                if (Config.UNREAD > 0) {
                    ivUnread.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the dot's space in the layout.
                    ivUnread.setVisibility(View.INVISIBLE);
                }
            }
        });
        rxPermissions = new RxPermissions(this);
        progressLoginDialog = new ProgressLoginDialog(this);
        // May be null if the launcher left it out; the value is used as is for the load in
        // onResume.
        order_no = getIntent().getStringExtra("order_no");
        fromType = getIntent().getStringExtra("from_type");
        // Normalised to an empty string so the equals checks below and the from_type extras passed
        // on to after-sale screens never carry null.
        if (null == fromType) {
            fromType = "";
        }
        if ("purchase".equals(fromType) || "sale".equals(fromType)) {
            // Only "purchase" and "sale" restyle the screen; "sale" picks the sale header and
            // "purchase" the purchase header, and both set the final price colour.
            orderDetailBg.setBackgroundResource("sale".equals(fromType) ? R.mipmap.sale_order_detail_head : R.mipmap.purchase_order_detail_head);
            llFinalPay.setPriceTextColor(Color.parseColor("#FF5000"));
        }
    }
    @Override
    protected void onResume() {
        // The page-view aspect runs before the reload, with a join point built for this onResume
        // call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        // Reloads on every return to the screen, so changes made in after-sale or child screens
        // appear when the user comes back; the order is rendered when the contract's
        // showOrderDetail is called.
        mPresenter.getOrderDetail(order_no);
        super.onResume();
    }
    @Override
    protected void onStop() {
        // The page-view aspect runs before super.onStop, the same way as in onResume.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnStop(point);
        super.onStop();
        // The Chinese page-name event is sent only when an order number is known.
        if (!TextUtils.isEmpty(order_no)) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("订单详情","订单详情",order_no,getClass().getSimpleName(),"");
        }
    }
    /**
     * Last rendered order; null until showOrderDetail first runs, and read by the click handlers
     * and both after-sale flows.
     */
    OrderDetailBean.DataBean dataBean;

    /**
     * Renders one order into the bound views from top to bottom. Most optional sections get an
     * explicit VISIBLE or GONE from the data. The card rows, product rows and their gift rows are
     * cleared and rebuilt, so a reload does not stack duplicates. Several reads go straight into
     * nested objects such as the refund button, seller, products list and tip, so those parts of
     * the data must be present.
     */
    @Override
    public void showOrderDetail(OrderDetailBean.DataBean data) {
        dataBean = data;
        // The marketing-service fee row appears only for order type "11" with a non-empty fee;
        // every other case hides it.
        if (dataBean!=null&&dataBean.getSh_type()!=null&&dataBean.getSh_type().equals("11")&&!TextUtils.isEmpty(dataBean.getSh_marketing_expenses())){
            priceMarketingServices.setText(dataBean.getSh_marketing_expenses());
            layoutMarketingServices.setVisibility(View.VISIBLE);
        }else{
            layoutMarketingServices.setVisibility(View.GONE);
        }
        // The custody entry appears only when the delivery flag is exactly "1"; empty or any other
        // value hides it.
        if (TextUtils.isEmpty(data.getSh_is_delivery())) {
            flCustodyOrder.setVisibility(View.GONE);
        } else {
            flCustodyOrder.setVisibility("1".equals(data.getSh_is_delivery()) ? View.VISIBLE : View.GONE);
        }
        // Type "27" is a pick-up order. A relation order number selects the "warehouse ships to
        // someone else" text and shows a row linking to that order. Without one, the text says
        // "ship to a given place" and the link row is hidden.
        if ("27".equals(data.getSh_type())) {
            layoutPickGood.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getSh_order_relation_no())) {
                tvPickGoodType.setText("提货方式：发到指定地点");
                layoutPickGoodOrder.setVisibility(View.GONE);
            } else {
                tvPickGoodType.setText("提货方式：让仓库代发给他人");
                layoutPickGoodOrder.setVisibility(View.VISIBLE);
                tvPickGoodOrder.setText("订单编号：" + data.getSh_order_relation_no());
            }
        } else {
            layoutPickGood.setVisibility(View.GONE);
        }
        // The order-type marker appears only when viewing from the sale side and the order type is
        // "26".
        if ("sale".equals(fromType) && "26".equals(data.getSh_type())) {
            viewOrderType.setVisibility(View.VISIBLE);
        } else {
            viewOrderType.setVisibility(View.GONE);
        }
        // A parent order number shows the link that opens the parent order in a new instance of
        // this screen.
        if (TextUtils.isEmpty(data.getSh_parent_order_no())) {
            tvCurrentOrder.setVisibility(View.GONE);
        }else{
            tvCurrentOrder.setVisibility(View.VISIBLE);
        }
        tvAllPrice.setText(data.getSh_product_total());
        tvFreight.setText(data.getSh_shipping_amount());
        // Order-level after-sale button: its label and visibility come from the refund-button
        // object, which is shown only when its flag is "1".
        tvApplyAftersale.setText(data.getSh_refund_button().getSh_is_refund_btn_txt());
        tvApplyAftersale.setVisibility("1".equals(data.getSh_refund_button().getSh_is_refund_btn()) ? View.VISIBLE : View.GONE);
        // Each deduction row here and below follows the same rule: it shows its text only when the
        // string parses to a float above zero. For example, "0.00" hides the row and "5" shows it.
        // A non-numeric string makes Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getSh_promotion_deduction()) && Float.valueOf(data.getSh_promotion_deduction()) > 0) {
            tvPromotionDiscountNum.setText(data.getSh_promotion_deduction());
            llPromotionDiscount.setVisibility(View.VISIBLE);
        } else {
            llPromotionDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getSh_coupon_discount_amount()) && Float.valueOf(data.getSh_coupon_discount_amount()) > 0) {
            tvDiscountNum.setText(data.getSh_coupon_discount_amount());
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getSh_bupiao()) && Float.valueOf(data.getSh_bupiao()) > 0) {
            tvRedPack.setText(data.getSh_bupiao());
            llRedPack.setVisibility(View.VISIBLE);
        } else {
            llRedPack.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getSh_balance()) && Float.valueOf(data.getSh_balance()) > 0) {
            tvCashCount.setText(data.getSh_balance());
            llCashCount.setVisibility(View.VISIBLE);
        } else {
            llCashCount.setVisibility(View.GONE);
        }
        // The deduction amount is shown in the gold-count row, under the same positive-value rule.
        if (!TextUtils.isEmpty(data.getSh_deduction_amount()) && Float.valueOf(data.getSh_deduction_amount()) > 0) {
            tv_gold_count.setText(data.getSh_deduction_amount());
            ll_gold_count.setVisibility(View.VISIBLE);
        } else {
            ll_gold_count.setVisibility(View.GONE);
        }
        // The address card needs both an address object and a non-empty receiver name.
        if (data.getSh_address() == null || TextUtils.isEmpty(data.getSh_address().getSh_receiver_name())) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
        }
        // Order type "3" hides the freight row; the same type also hides the shop icon and makes
        // product rows unclickable further down.
        if ("3".equals(data.getSh_order_type())){
            viewFreight.setVisibility(View.GONE);
        }else{
            viewFreight.setVisibility(View.VISIBLE);
        }
        if (data.getSh_tip() != null) {
            // The purchase tip text and its visibility both follow whether the tip's purchase
            // string is empty.
            tvPurchaseDesc.setText(TextUtils.isEmpty(data.getSh_tip().getSh_purchase()) ? "" : data.getSh_tip().getSh_purchase());
            tvPurchaseDesc.setVisibility(TextUtils.isEmpty(data.getSh_tip().getSh_purchase()) ? View.GONE : View.VISIBLE);
            tvOrderStatus.setText(data.getSh_tip().getSh_text());
            // Any countdown from an earlier render is cancelled before a new one may start, so two
            // timers never write to the same label.
            if (timer != null) {
                timer.cancel();
            }
            // Only the pending-payment label starts a countdown. Otherwise the first match wins: a
            // non-empty subtext, then the raw time string when the status is "8", else the
            // remaining-time label is hidden.
            if ("待付款".equals(data.getSh_tip().getSh_label())) {
                if (!TextUtils.isEmpty(data.getSh_tip().getSh_time())) {
                    // The tip time is in seconds: "900" gives a 900000 ms timer that ticks once
                    // per second. A non-numeric value makes Long.valueOf throw.
                    timer = new CountDownTimer(Long.valueOf(data.getSh_tip().getSh_time()) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining milliseconds: 125000 ms gives minute 2 and sec
                            // (125000 - 120000) / 1000 = 5, so the label shows 2 minutes 5 seconds
                            // left before auto-close.
                            long minute = millisUntilFinished / 60000;
                            long sec = (millisUntilFinished - minute * 60000) / 1000;
                            tvRemainTime.setText("还剩" + minute + "分" + sec + "秒自动关闭");
                        }
                        @Override
                        public void onFinish() {
                            if (tvRemainTime!=null){
                                tvRemainTime.setText("订单已关闭");
                            }
                            if (mPresenter != null) {
                                mPresenter.getOrderDetail(order_no);
                            }
                        }
                    };
                    timer.start();
                }
            } else if (!TextUtils.isEmpty(data.getSh_tip().getSh_subtext())) {
                tvRemainTime.setText(data.getSh_tip().getSh_subtext());
            } else if (!TextUtils.isEmpty(data.getSh_tip().getSh_time()) && "8".equals(data.getSh_status())) {
                tvRemainTime.setText(data.getSh_tip().getSh_time());
            } else {
                tvRemainTime.setVisibility(View.GONE);
            }
            // The status image is loaded at 105 by 95 dp, with defaults_1 as the placeholder.
            ViewTransformUtil.glideImageView(this, data.getSh_tip().getSh_logo(), ivState, R.mipmap.defaults_1, ScreenUtils.dp2px(105f), ScreenUtils.dp2px(95f));
        }
        if (data.getSh_address() != null) {
            // The receiver name is prefixed with a "receiver:" label; the address and phone are
            // shown as they are.
            tvUserName.setText("收货人：" + data.getSh_address().getSh_receiver_name());
            tvAddress.setText(data.getSh_address().getSh_receiver_address());
            tvTel.setText(data.getSh_address().getSh_receiver_phone());
        }
        // An empty remark hides both the remark row and its divider; a non-empty one is shown with
        // a "buyer message" prefix and a line break.
        if (TextUtils.isEmpty(data.getSh_remark())) {
            llRemark.setVisibility(View.GONE);
            lineRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setText("买家留言：\n" + data.getSh_remark());
        }
        // The product count is inserted inside a dark font tag, and Html.fromHtml turns it into
        // styled text before the total caption.
        tvGoodInfo.setText(Html.fromHtml("共 <font color=#222222>" + data.getSh_product_num() + "</font> 件商品  合计："));
        // Final points are the grand integral minus the integral deduction, truncated to int. For
        // example, 150 - 30.5 = 119.5 is shown as "119", next to the should-pay price. Both
        // strings must parse as floats.
        llFinalPay.setData((int)(Float.parseFloat(data.getSh_grand_integral()) - Float.parseFloat(data.getSh_integral_deduction())) + "", data.getSh_should_pay_price(), true);
        llFinalPay.floadSize(0.88f);
        // Sets the remark text again whatever its value; when the remark row was hidden above, the
        // text stays out of view.
        tvRemark.setText("买家留言：\n" + data.getSh_remark());
        tvOrderTime.setText(data.getSh_create_at());
        tvOrderNo.setText(data.getSh_order_no());
        // The seller block is shown unless the order is the user's own sale ("1"). Inside it,
        // order type "3" hides the shop icon, and a non-empty seller tag is shown beside the store
        // name.
        if (!"1".equals(data.getSh_is_my_sale())){
            rlShopLayout.setVisibility(View.VISIBLE);
            tvShopName.setText(data.getSh_seller().getSh_store_name());
            if ("3".equals(data.getSh_order_type())){
                ivShopIcon.setVisibility(View.GONE);
            }else{
                ivShopIcon.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getSh_seller().getSh_seller_tag())) {
                tvShopNameTag.setVisibility(View.VISIBLE);
                tvShopNameTag.setText(data.getSh_seller().getSh_seller_tag());
            } else {
                tvShopNameTag.setVisibility(View.GONE);
            }
        }else{
            rlShopLayout.setVisibility(View.GONE);
        }

        // A seller marked non-jumpable also hides the shop icon and the contact button, overriding
        // the visibility set above.
        if (data.getSh_seller()!=null&&(!data.getSh_seller().isSh_is_jump())){
            ivShopIcon.setVisibility(View.GONE);
            contact_seller.setVisibility(View.GONE);
        }

        tvPayWay.setText(data.getSh_payment());
        // VIP upsell depends on the type. "0" hides it. "1" shows the title, an icon if one is
        // given, and empty action text. "2" shows the title with "upgrade now" text and no icon.
        // Other values leave the block's visibility as it was. The click always goes to the target
        // through CommonUtil.goAnyWhere.
        if (data.getSh_upgrade_to_vip() != null) {
            OrderDetailBean.DataBean.ShUpGradeToVipBean sh_upgrade_to_vip = data.getSh_upgrade_to_vip();
            if ("0".equals(sh_upgrade_to_vip.getSh_type())) {
                viewVip.setVisibility(View.GONE);
            } else if ("1".equals(sh_upgrade_to_vip.getSh_type())) {
                viewVip.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sh_upgrade_to_vip.getSh_icon())) {
                    ivIcon.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(this, sh_upgrade_to_vip.getSh_icon(), ivIcon);
                }
                tvDes.setText(sh_upgrade_to_vip.getSh_title());
                tvUpdate.setText("");
                ivRightIcon.setVisibility(View.VISIBLE);
            } else if ("2".equals(sh_upgrade_to_vip.getSh_type())) {
                viewVip.setVisibility(View.VISIBLE);
                tvDes.setText(sh_upgrade_to_vip.getSh_title());
                tvUpdate.setText("立即升级");
                ivIcon.setVisibility(View.GONE);
                ivRightIcon.setVisibility(View.VISIBLE);
            }
            viewVip.setOnClickListener(v -> CommonUtil.goAnyWhere(OrderDetailActivity.this, sh_upgrade_to_vip.getSh_target(), "", "", "", ""));
        } else {
            viewVip.setVisibility(View.GONE);
        }
        // Card-code rows come from dataBean, which is the same object as data here.
        final List<OrderDetailBean.DataBean.ShCardInfoBean> sh_cardInfo = dataBean.getSh_cardInfo();
        if (sh_cardInfo != null && sh_cardInfo.size() > 0) {
            llCardContainer.setVisibility(View.VISIBLE);
            viewDivideCard.setVisibility(View.VISIBLE);
            // Cleared before adding, so each render shows exactly one row per card.
            llCardContainer.removeAllViews();
            for (final OrderDetailBean.DataBean.ShCardInfoBean cardInfoBean : sh_cardInfo) {
                // Inflated without a parent; addView below attaches it to the container.
                View view = View.inflate(mContext, R.layout.item_card_info, null);
                TextView tvCardNo = view.findViewById(R.id.tv_card_no);
                TextView tvCardCopy = view.findViewById(R.id.tv_card_copy);
                TextView tvCodeNo = view.findViewById(R.id.tv_code_no);
                TextView tvCodeCopy = view.findViewById(R.id.tv_code_copy);
                TextView tvTimeNo = view.findViewById(R.id.tv_time_no);
                TextView tvTimeCopy = view.findViewById(R.id.tv_time_copy);
                tvCardNo.setText(cardInfoBean.getSh_card_number());
                tvCodeNo.setText(cardInfoBean.getSh_card_pwd());
                tvTimeNo.setText(cardInfoBean.getSh_card_deadline());
                // Each listener captures its own cardInfoBean, so a copy button copies the value
                // of its own row: the number here, then the password and the deadline in the next
                // two listeners.
                tvCardCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText(null, cardInfoBean.getSh_card_number());
                        //添加ClipData对象到剪切板中
                        cmm.setPrimaryClip(clipData);
                        showToast("已复制到粘贴板");
                    }
                });
                tvCodeCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText(null, cardInfoBean.getSh_card_pwd());
                        //添加ClipData对象到剪切板中
                        cmm.setPrimaryClip(clipData);
                        showToast("已复制到粘贴板");
                    }
                });
                tvTimeCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cmm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText(null, cardInfoBean.getSh_card_deadline());
                        //添加ClipData对象到剪切板中
                        cmm.setPrimaryClip(clipData);
                        showToast("已复制到粘贴板");
                    }
                });
                llCardContainer.addView(view);
            }
        }else{
            llCardContainer.setVisibility(View.GONE);
            viewDivideCard.setVisibility(View.GONE);
        }

        // The card description is parsed as HTML, so markup from the order data is rendered as
        // styled text.
        if (!TextUtils.isEmpty(data.getSh_card_des())) {
            tvCardDes.setVisibility(View.VISIBLE);
            tvCardDes.setText(Html.fromHtml(data.getSh_card_des()));
        } else {
            tvCardDes.setVisibility(View.GONE);
        }

        // Chat settings are cached for the contact_seller handler; these reads require a seller
        // object.
        sh_sobot_app_key = data.getSh_seller().getSh_sobot_app_key();
        sh_sobot_flow_company_id = data.getSh_seller().getSh_sobot_flow_company_id();
        sh_sobot_flow_group_id = data.getSh_seller().getSh_sobot_flow_group_id();

        // The invoice block shows only when the invoice has a type label. Inside it, each sub-row
        // hides when its value is empty, and the type and name-type labels are always written.
        if (data.getSh_invoice() == null || data.getSh_invoice().getSh_type_label() == null) {
            llInvoice.setVisibility(View.GONE);
        } else {
            tvInvoiceType.setText(data.getSh_invoice().getSh_type_label());
            tvInvoiceName.setText(data.getSh_invoice().getSh_name_type_label());
            if (TextUtils.isEmpty(data.getSh_invoice().getSh_name())) {
                llInvoiceCompany.setVisibility(View.GONE);
            } else {
                tvInvoiceCompany.setText(data.getSh_invoice().getSh_name());
            }

            if (TextUtils.isEmpty(data.getSh_invoice().getSh_email())) {
                llInvoiceEmail.setVisibility(View.GONE);
            } else {
                tvInvoiceEmail.setText(data.getSh_invoice().getSh_email());
            }

            if (TextUtils.isEmpty(data.getSh_invoice().getSh_duty_paragraph())) {
                llInvoiceId.setVisibility(View.GONE);
            } else {
                tvInvoiceId.setText(data.getSh_invoice().getSh_duty_paragraph());
            }
            if (TextUtils.isEmpty(data.getSh_invoice().getSh_address())) {
                llInvoiceAddress.setVisibility(View.GONE);
            } else {
                tvInvoiceAddress.setText(data.getSh_invoice().getSh_address());
            }

            if (TextUtils.isEmpty(data.getSh_invoice().getSh_bank_name())) {
                llInvoiceBank.setVisibility(View.GONE);
            } else {
                tvInvoiceBank.setText(data.getSh_invoice().getSh_bank_name());
            }

            if (TextUtils.isEmpty(data.getSh_invoice().getSh_bank_number())) {
                llBankNum.setVisibility(View.GONE);
            } else {
                tvInvoiceBankNum.setText(data.getSh_invoice().getSh_bank_number());
            }

        }

        // Product rows are rebuilt from scratch. Each one is a fresh item layout whose views are
        // bound through ViewHolder.
        llShopContainer.removeAllViews();

        for (int i = 0; i < data.getSh_products().size(); i++) {
            final OrderDetailBean.DataBean.ShProductsBean shProductsBean = data.getSh_products().get(i);
            View view = View.inflate(mContext, R.layout.item_good_order_detail, null);
            ViewHolder holder = new ViewHolder(view);
            // Pick-up orders (type "27") show the pick-up quantity instead of the price block.
            if (!TextUtils.isEmpty(data.getSh_type()) && "27".equals(data.getSh_type())) {
                holder.layoutPrice.setVisibility(View.GONE);
                holder.tvPickGoodNum.setVisibility(View.VISIBLE);
                holder.tvPickGoodNum.setText("提货数量 " + shProductsBean.getSh_buy_qty());
            } else {
                holder.layoutPrice.setVisibility(View.VISIBLE);
                holder.tvPickGoodNum.setVisibility(View.GONE);
            }
            // A non-empty custody tip shows the description row under the product.
            if (!TextUtils.isEmpty(shProductsBean.getSh_custody_tip())) {
                holder.layoutGoodDesc.setVisibility(View.VISIBLE);
                holder.tvGoodDesc.setText(shProductsBean.getSh_custody_tip());
            } else {
                holder.layoutGoodDesc.setVisibility(View.GONE);
            }

            // The product image is loaded at 107 dp square, with 7 dp rounded corners and the
            // defaults placeholder.
            ViewTransformUtil.glideImageView(this, shProductsBean.getSh_image(), holder.ivGood, new RoundedCornersTransformation(ScreenUtils.dp2px(7f), 0), R.mipmap.defaults, ScreenUtils.dp2px(107f), ScreenUtils.dp2px(107f));
            holder.tvGosNum.setText("x" + shProductsBean.getSh_buy_qty());
            // Per-unit points are the total integral divided by the quantity, truncated. For
            // example, integral "300" with quantity "4" gives "75". With quantity "0", the float
            // division yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
            // 0.
            holder.llPrice.setData((int)(Float.valueOf(shProductsBean.getSh_integral()) / Float.valueOf(shProductsBean.getSh_buy_qty())) + "", shProductsBean.getSh_price());
            // Combination products get a "combination" tag in front of the name through
            // TagsTextUtils.
            if (!shProductsBean.getSh_is_combination()) {
                holder.tvTitle.setText(shProductsBean.getSh_name());
            } else {
                TagsTextUtils.setTextTag(mContext, holder.tvTitle, "组合品", shProductsBean.getSh_name());
            }

            // The stock button shows only when the product has a button marked visible. Its click
            // opens DealerProductCombinationDialog with the product id, order id and button type.
            if (shProductsBean.getSh_button() != null && shProductsBean.getSh_button().isSh_show_button()) {
                holder.btnStock.setText(shProductsBean.getSh_button().getSh_button_info());
                holder.btnStockLayout.setOnClickListener(v -> new DealerProductCombinationDialog(mContext, shProductsBean.getSh_id(), data.getSh_id(), shProductsBean.getSh_button().getSh_button_type()).show());
                holder.btnStockLayout.setVisibility(View.VISIBLE);
            } else {
                holder.btnStockLayout.setVisibility(View.GONE);
            }

            // Biz type "1" gets one "label:alias" row per property in the SKU container. Other
            // types join the aliases in quotes into one spec line: aliases Red and XL give
            // "“Red”“XL”" after the spec prefix. That loop requires a non-null property list.
            if ("1".equals(shProductsBean.getSh_biz_type())) {
                holder.llSkuContainer.setVisibility(View.VISIBLE);
                holder.tvSkus.setVisibility(View.GONE);
                List<OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean> sh_property = shProductsBean.getSh_property();
                if (sh_property != null && sh_property.size() > 0) {
                    holder.llSkuContainer.setVisibility(View.VISIBLE);
                    holder.llSkuContainer.removeAllViews();

                    for (OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean bean : sh_property) {
                        View skuView = View.inflate(mContext, R.layout.item_sku_info, null);
                        ((TextView) skuView.findViewById(R.id.tv_skus)).setText(bean.getSh_attribute_label() + ":" + bean.getSh_alias_name());
                        holder.llSkuContainer.addView(skuView);
                    }
                } else {
                    holder.llSkuContainer.setVisibility(View.GONE);
                }
            } else {
                holder.llSkuContainer.setVisibility(View.GONE);
                holder.tvSkus.setVisibility(View.VISIBLE);
                String str = "";
                for (OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean bean : shProductsBean.getSh_property()) {
                    str += "“" + bean.getSh_alias_name() + "”";
                }
                holder.tvSkus.setText("规格：" + str);
            }

            // Rows are clickable unless the order type is "3". A purchase-side order whose product
            // detail is not flagged normal opens the purchase product screen. All others open
            // CommodityDetailActivity, with the source page set to "order detail".
            if (!"3".equals(data.getSh_order_type())){
                view.setOnClickListener(v -> {
                    if ("purchase".equals(fromType) && !data.isSh_product_detail_normal()) {
                        ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity")
                                .withString("product_id", shProductsBean.getSh_product_main_id())
                                .navigation();
                    } else {
                        startActivitry(CommodityDetailActivity.class,
                                new String[][]{{"id", shProductsBean.getSh_product_main_id()}, {"source_page", "订单详情"}});
                    }
                });
            }

            // Per-product after-sale button: it is visible only when its flag is "1", and its
            // label comes from the product.
            holder.tvApplyAftersale.setVisibility("1".equals(shProductsBean.getSh_is_refund_btn()) ? View.VISIBLE : View.GONE);
            holder.tvApplyAftersale.setText(shProductsBean.getSh_is_refund_btn_txt());
            holder.tvApplyAftersale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A refundable product first asks the presenter to check; applyType and
                    // productsBean record what getCheckRefund should resume. Any other product
                    // goes straight to checkApplyOfProduct.
                    if ("1".equals(shProductsBean.getSh_is_refund())) {
                        applyType = "product";
                        OrderDetailActivity.this.productsBean = shProductsBean;
                        mPresenter.checkRefund("", shProductsBean.getSh_order_product_id(), progressLoginDialog);
                    } else {
                        checkApplyOfProduct(shProductsBean);
                    }
                }
            });

            // Gift views are looked up directly in the row layout, outside the ViewHolder.
            LinearLayout llPresent = view.findViewById(R.id.ll_shop_present);
            LinearLayout llPresentContainer = view.findViewById(R.id.ll_shop_present_container);

            // Each promotion bean becomes one gift row. A click navigates only when its type is
            // set. The price gets a ¥ prefix and the quantity an x prefix.
            if (shProductsBean.getSh_promotion() != null && shProductsBean.getSh_promotion().size() > 0) {
                llPresent.setVisibility(View.VISIBLE);
                llPresentContainer.setVisibility(View.VISIBLE);
                llPresentContainer.removeAllViews();
                for (final PromotionBean bean : shProductsBean.getSh_promotion()) {
                    View presentView = View.inflate(mContext, R.layout.item_present, null);
                    ImageView ivGood = presentView.findViewById(R.id.iv_good);
                    TagTextView tvTitle = presentView.findViewById(R.id.tv_title);
                    TextView tvSkus = presentView.findViewById(R.id.tv_skus);
                    TextView tvPrice = presentView.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                    TextView tvNum = presentView.findViewById(R.id.tv_num);
                    presentView.setOnClickListener(v -> {
                        if (bean.shType != null)
                            CommonUtil.goAnyWhere(mContext, bean.shType, bean.shTargetId, "", "", "");
                    });
                    GlideUtil.displayRoundImage(mContext, bean.shProductImg, ivGood, 4, R.mipmap.defaults);
                    tvTitle.setText(bean.shName);
                    String str = "";
                    // SKU strings are joined with no separator, so "Red" and "XL" show as "RedXL";
                    // the list must be non-null.
                    for (String s : bean.shSku) {
                        str += s;
                    }
                    tvSkus.setText(str);
                    tvPrice.setText("¥" + bean.shPrice);
                    tvNum.setText("x" + bean.shQty);
                    llPresentContainer.addView(presentView);
                }
            } else {
                llPresent.setVisibility(View.GONE);
                llPresentContainer.setVisibility(View.GONE);
            }
            llShopContainer.addView(view);
        }
    }

    /**
     * For a refundable product, a gift-package order (type "4") whose user role level is empty or
     * below 20 must confirm a warning about losing membership benefits before intentType runs; all
     * other cases call intentType at once. For a product that is not refundable, an empty tip
     * opens after-sale detail, by the purchase route or the normal screen. A non-empty tip is
     * shown in a dialog whose two buttons only close it.
     */
    private void checkApplyOfProduct(OrderDetailBean.DataBean.ShProductsBean shProductsBean) {
        if ("1".equals(shProductsBean.getSh_is_refund())) {
            // An empty role level counts as below 20; a non-numeric level makes Integer.parseInt
            // throw NumberFormatException.
            if ("4".equals(dataBean.getSh_type()) && (TextUtils.isEmpty(UserDataManager.getInstance().getRoleLevel())
                    || Integer.parseInt(UserDataManager.getInstance().getRoleLevel()) < 20)) {
                refundDialog = new ConfirmDialog(this, "退礼包会失去会员权益，待结算的金额也将冻结不返还，确认退礼包？", "取消", "确认");
                refundDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        refundDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        refundDialog.dismiss();
                        // The refund types come from the productsBean field, which is set when a
                        // row's after-sale tap went through the refund check.
                        intentType(shProductsBean.getSh_order_product_id(), dataBean.getSh_id(), productsBean.getSh_refund_type_arr());
                    }
                });
                refundDialog.show();
            } else {
                intentType(shProductsBean.getSh_order_product_id(), dataBean.getSh_id(), productsBean.getSh_refund_type_arr());
            }
        } else {
            if (TextUtils.isEmpty(shProductsBean.getSh_is_refund_tips())) {
                // The purchase side uses the ARouter after-sale route; others start
                // AfterSaleDetailActivity with the same product and order ids.
                if ("purchase".equals(fromType)) {
                    ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity")
                            .withString("order_product_id", shProductsBean.getSh_order_product_id())
                            .withString("order_id", dataBean.getSh_id())
                            .navigation();
                } else {
                    startActivitry(AfterSaleDetailActivity.class, new String[][]{{"product_id", shProductsBean.getSh_order_product_id()}, {"order_id", dataBean.getSh_id()}});
                }
            } else {
                // On the purchase side the tip dialog is given the #FF6809 colour; elsewhere it
                // gets an empty colour string.
                dialog = new ConfirmDialog(this, shProductsBean.getSh_is_refund_tips(), "取消", "确认",1,"purchase".equals(fromType)? "#FF6809":"");
                dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Handles the presenter's refund check and always dismisses the loading dialog first. If the
     * answer carries a message and canContinue is set, a prize dialog appears whose cancel
     * callback, not confirm, resumes the saved flow. A message without canContinue gets an info
     * dialog with one OK. With no message, the flow resumes at once.
     */
    @Override
    public void getCheckRefund(CheckRefundBean checkRefundBean) {
        progressLoginDialog.dismiss();
        if (checkRefundBean != null && checkRefundBean.data != null && !TextUtils.isEmpty(checkRefundBean.data.message)) {
            if (checkRefundBean.data.canContinue) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, true, checkRefundBean.data.message, checkRefundBean.data.title, checkRefundBean.data.prizeName, "继续申请", "再想想");
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                        // applyType "shop" means the order-level button started the check; any
                        // other value resumes the product flow with productsBean.
                        if ("shop".equals(applyType)) {
                            checkApply();
                        } else {
                            checkApplyOfProduct(productsBean);
                        }
                    }

                    @Override
                    public void confirm() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            } else {
                // This dialog's cancel callback does nothing, so only confirm closes it and the
                // after-sale flow stops here.
                ConfirmDialog confirmDialog = new ConfirmDialog(this, checkRefundBean.data.title, checkRefundBean.data.message, "", "确定", 1);
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                    }
                    @Override
                    public void confirm() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            }
        } else {
            if ("shop".equals(applyType)) {
                checkApply();
            } else {
                checkApplyOfProduct(productsBean);
            }
        }
    }

    /**
     * Maps the allowed refund types to a screen. A single 0 opens ReturnMoneyActivity, a single 2
     * opens the ReturnRedeliver route, and a single 3 opens ReturnGoodsActivity with refund_type
     * "dispatched". Any other single value, and any null or empty list, opens nothing. Every
     * screen gets update "0" and the current from_type.
     */
    private void intentType(String orderProductId, String dataBeanId, List<Integer> list) {
        if (list==null){
            return;
        }
        if (list.size() == 1) {
            if (list.get(0) == 0) {
                startActivitry(ReturnMoneyActivity.class, new String[][]{{"product_id", orderProductId}, {"order_id", dataBeanId}, {"update", "0"}, {"from_type", fromType}});
            } else if (list.get(0) == 2) {
                ARouter.getInstance().build("/aftersale/ReturnRedeliverActivity")
                        .withString("product_id", orderProductId)
                        .withString("update", "0")
                        .withString("from_type", fromType)
                        .withString("order_id", dataBeanId)
                        .navigation();
            } else if (list.get(0) == 3) {
                startActivitry(ReturnGoodsActivity.class, new String[][]{{"product_id", orderProductId}, {"order_id", dataBeanId}, {"update", "0"}, {"from_type", fromType}, {"refund_type", "dispatched"}});
            }
        } else if (list.size() > 1) {
            // Several types let the user pick in ChooseAfterSaleActivity, which receives the whole
            // list.
            Intent intent = new Intent(this, ChooseAfterSaleActivity.class);
            intent.putExtra("product_id", orderProductId);
            intent.putExtra("order_id", dataBeanId);
            intent.putExtra("update", "0");
            intent.putExtra("from_type", fromType);
            // The cast requires the list to be an ArrayList at run time, or a ClassCastException
            // is thrown.
            intent.putExtra("show_list", (ArrayList<Integer>) list);
            startActivity(intent);
        }
    }

    /**
     * A single handler for all the listed ids, dispatched on the clicked view's id.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.contact_seller, R.id.tv_copy, R.id.rl_message, R.id.tv_apply_aftersale, R.id.layout_pick_good_order, R.id.ll_shop,R.id.help_marketing_services,R.id.tv_current_order,R.id.fl_custody_order})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.layout_pick_good_order:
                // Opens the related order of a pick-up order in the sale order detail screen.
                ARouter.getInstance().build("/order/SaleOrderDetailActivity")
                        .withString("order_no", dataBean.getSh_order_relation_no())
                        .navigation();
                break;
                //拨打电话
            case R.id.contact_seller:
                // If the seller has a phone number, a confirm dialog shows it and dials on
                // confirm. Otherwise chat opens. A seller app key selects the seller's chat and
                // flow with entry "third_shop"; without a key, platform chat opens with entry
                // "order_detail".
                if (dataBean != null && dataBean.getSh_seller() != null && !TextUtils.isEmpty(dataBean.getSh_seller().getSh_mobile())) {
                    ConfirmDialog dialog = new ConfirmDialog(this, "是否拨打电话", null,
                            dataBean.getSh_seller().getSh_mobile(), "取消", "确定", "#FF6809");
                    dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            IntentUtil.toPhoneApp(OrderDetailActivity.this, dataBean.getSh_seller().getSh_mobile());
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    // The analytics event is sent first; its role is "seller" when an app key is
                    // set, else "platform service".
                    contactServiceClickEvent("订单详情",!TextUtils.isEmpty(sh_sobot_app_key)?"卖家":"平台客服");
                    Information information = SobotManager.getBaseInfo();
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                    boolean hasSetAppKey = false;
                    if (!TextUtils.isEmpty(sh_sobot_app_key)) {
                        information.setAppkey(sh_sobot_app_key);
                        SobotManager.setSobotFlow(mContext, sh_sobot_flow_company_id, sh_sobot_flow_group_id, "0");
                        hasSetAppKey = true;
                    }
                    // When an order is loaded, its number and status go into the chat's custom
                    // info, and an order card is attached.
                    if (dataBean != null) {
                        Map<String, String> customInfo = new HashMap<>();
                        customInfo.put("order_no", dataBean.getSh_order_no());
                        customInfo.put("order_status", dataBean.getSh_status());
                        information.setCustomInfo(customInfo);
                        set_order_card(information);
                    }
                    if (hasSetAppKey) {
                        SobotManager.startChatBy(this,"third_shop",information);
                    }else {
                        SobotManager.startChatBy(this,"order_detail",information);
                    }
                }
                break;
                 //复制订单号
            case R.id.tv_copy:
                // Copies order_no from the launching intent, not the number in dataBean.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText(null, order_no);
                //添加ClipData对象到剪切板中
                cmb.setPrimaryClip(clipData);
                showToast("已复制到粘贴板");
                break;
            case R.id.rl_message:
                // The message icon always opens platform chat with entry "order_detail", whatever
                // the seller's chat settings.
                Information information = SobotManager.getBaseInfo();
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                if (dataBean != null) {
                    Map<String, String> customInfo = new HashMap<>();
                    customInfo.put("order_no", dataBean.getSh_order_no());
                    customInfo.put("order_status", dataBean.getSh_status());
                    information.setCustomInfo(customInfo);
                    set_order_card(information);
                }
                SobotManager.startChatBy(this,"order_detail",information);
                break;
            case R.id.tv_apply_aftersale:
                // For a refundable order, the order-level button shows a loading dialog and runs
                // the presenter check with the order id and an empty product id; the result is
                // handled in getCheckRefund. A non-refundable order goes straight to checkApply.
                if ("1".equals(dataBean.getSh_refund_button().getSh_is_refund())) {
                    applyType = "shop";
                    progressLoginDialog.show();
                    progressLoginDialog.setDesc("正在加载...");
                    mPresenter.checkRefund(dataBean.getSh_id(), "", progressLoginDialog);
                } else {
                    checkApply();
                }
                break;
            case R.id.ll_shop:
                // The store page opens only for a loaded order whose seller has an id, whose order
                // type is set and not "3", and whose seller is jumpable.
                if (dataBean==null||dataBean.getSh_seller()==null||(TextUtils.isEmpty(dataBean.getSh_seller().getSh_id()))) return;
                if (dataBean.getSh_order_type()==null||"3".equals(dataBean.getSh_order_type())||(!dataBean.getSh_seller().isSh_is_jump())) return;
                // isgoodshop is "yes" only for a boutique flag of "1"; ismyshop is "yes" when the
                // seller type is non-empty and not "2". Keyword and position are sent empty.
                shopClickEvent("","","",dataBean.getSh_seller().getSh_id(),dataBean.getSh_seller().getSh_store_name(),
                        "订单",!TextUtils.isEmpty(dataBean.getSh_seller().getSh_is_boutique())&&"1".equals(dataBean.getSh_seller().getSh_is_boutique())?"是":"否"
                        ,!TextUtils.isEmpty(dataBean.getSh_seller().getSh_type())&&!"2".equals(dataBean.getSh_seller().getSh_type())?"是":"否");
                // The dealer and agent flags are passed to the store screen as "1" or "0".
                ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("is_dealer",dataBean.getSh_seller().isSh_is_dealer()?"1":"0")
                        .withString("is_agent",dataBean.getSh_seller().isSh_is_agent()?"1":"0")
                        .withString("store_id",dataBean.getSh_seller().getSh_id())
                        .navigation();
                break;
            case R.id.help_marketing_services:
                // The help dialog opens only when the order carries an introduction for the
                // marketing service fee.
                if (dataBean!= null&&dataBean.getSh_marketing_expenses_introduce()!=null){
                    new MarketingServiceDialog(mContext, dataBean.getSh_marketing_expenses_introduce().getSh_message()
                            , dataBean.getSh_marketing_expenses_introduce().getSh_tip()).show();
                }
                break;
            case R.id.tv_current_order:
                 if (dataBean != null && !TextUtils.isEmpty(dataBean.getSh_parent_order_no())) {
                    Intent intent=new Intent(this,OrderDetailActivity.class);
                    intent.putExtra("order_no",dataBean.getSh_parent_order_no());
                    startActivity(intent);
                }
                break;
            case R.id.fl_custody_order:
                // The custody order screen is opened with this screen's order_no.
                ARouter.getInstance().build("/order/StorageOrderDetailActivity")
                        .withString("order_no",order_no)
                        .navigation();
                break;


        }
    }


    /**
     * Order-level counterpart of checkApplyOfProduct. It reads the refund-button object instead of
     * a product and passes "0" as the product id. It applies the same gift-package warning rule
     * for type "4" and the same tip and route choices.
     */
    private void checkApply() {
        if ("1".equals(dataBean.getSh_refund_button().getSh_is_refund())) {
            if ("4".equals(dataBean.getSh_type()) && (TextUtils.isEmpty(UserDataManager.getInstance().getRoleLevel())
                    || Integer.parseInt(UserDataManager.getInstance().getRoleLevel()) < 20)) {
                refundDialog = new ConfirmDialog(this, "退礼包会失去会员权益，待结算的金额也将冻结不返还，确认退礼包？", "取消", "确认");
                refundDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        refundDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        refundDialog.dismiss();
                        intentType("0", dataBean.getSh_id(), dataBean.getSh_refund_button().getSh_refund_type_arr());
                    }
                });
                refundDialog.show();

            } else {
                intentType("0", dataBean.getSh_id(), dataBean.getSh_refund_button().getSh_refund_type_arr());
            }
        } else {
            if (TextUtils.isEmpty(dataBean.getSh_refund_button().getSh_is_refund_tips())) {
                if ("purchase".equals(fromType)) {
                    ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity")
                            .withString("order_product_id", "0")
                            .withString("order_id", dataBean.getSh_id())
                            .navigation();
                } else {
                    startActivitry(AfterSaleDetailActivity.class, new String[][]{{"product_id", "0"}, {"order_id", dataBean.getSh_id()}});
                }
            } else {
                dialog = new ConfirmDialog(this, dataBean.getSh_refund_button().getSh_is_refund_tips(), "取消", "确认",1,"purchase".equals(fromType)? "#FF6809":"");
                dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Builds the chat order card. The should-pay price is truncated to int, so "99.9" becomes 99.
     * The first product's name and image are used, or empty strings when there are no products.
     * dataBean must be loaded.
     */
    private void set_order_card(Information information) {
        int should_pay_price = (int)Float.valueOf(dataBean.getSh_should_pay_price()).floatValue();
        String product_name = "";
        String product_img = "";
        if (dataBean.getSh_products().size() > 0) {
            product_name = dataBean.getSh_products().get(0).getSh_name();
            product_img = dataBean.getSh_products().get(0).getSh_image();
        }
        SobotManager.setOrderCardInfo(information, dataBean.getSh_order_no(), dataBean.getSh_status(),
                should_pay_price,
                dataBean.getSh_product_num(), dataBean.getSh_create_at(),
                product_name, product_img);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 from a child screen closes this screen too.
        if (resultCode == 1001) {
            finish();
        }
    }

    @BindView(R.id.view_freight)
    RelativeLayout viewFreight;
    /**
     * Pending-payment countdown; replaced on each render and cancelled in onDestroy.
     */
    CountDownTimer timer;
    @BindView(R.id.tv_purchase_desc)
    TextView tvPurchaseDesc;
    RxPermissions rxPermissions;
    /**
     * "shop" for the order-level button and "product" for a row button; tells getCheckRefund which
     * flow to resume.
     */
    private String applyType;
    /**
     * The product whose after-sale button last started a refund check.
     */
    private OrderDetailBean.DataBean.ShProductsBean productsBean;
    /**
     * Created in onCreate; shown for the order-level check and dismissed in getCheckRefund.
     */
    private ProgressLoginDialog progressLoginDialog;
    private String fansId;
    /**
     * from_type extra, never null after onCreate; it selects purchase or sale styling and routes
     * and is passed on to after-sale screens.
     */
    String fromType;

    @Override
    protected void onDestroy() {
        // Removes the bus registration made in onCreate, so the unread consumer stops touching
        // this screen's views.
        rxBus.unregister("msg_unread");
        super.onDestroy();
        // Cancelling the timer stops onFinish from reloading the order after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * Views of one product row; ButterKnife.bind(this, view) fills them through the matching
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_skus)
        TextView tvSkus;
        @BindView(R.id.ll_sku_container)
        LinearLayout llSkuContainer;
        @BindView(R.id.ll_price)
        PriceIntegralLayout llPrice;
        @BindView(R.id.tv_gos_num)
        TextView tvGosNum;
        @BindView(R.id.tv_apply_aftersale)
        TextView tvApplyAftersale;
        @BindView(R.id.layout_price)
        View layoutPrice;
        @BindView(R.id.tv_pick_good_num)
        TextView tvPickGoodNum;
        @BindView(R.id.layout_good_desc)
        View layoutGoodDesc;
        @BindView(R.id.tv_good_desc)
        TextView tvGoodDesc;
        @BindView(R.id.btn_stock_layout)
        View btnStockLayout;
        @BindView(R.id.btn_stock)
        TextView btnStock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 联系客服
     *
     * @param source 来源
     * @param role  角色，平台客服，卖家
     * @return JSONObject
     */
    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public Object contactServiceClickEvent(String source, String role) {
        try {
            // Routes the call through AnalyticsController's around advice. The join point carries
            // the two arguments, and the closure lets the advice run the body. The result is
            // whatever trackValueAround returns.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, source, role);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, source, role, point};
            ProceedingJoinPoint closurePoint = new OrderDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once by reflection and cached in a static field; later
            // calls reuse it.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = OrderDetailActivity.class
                        .getDeclaredMethod("contactServiceClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(closurePoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw rethrow$(throwable);
        }
    }

    /**
     * Body reached through the closure: it builds a JSON object with source and role. If an
     * exception occurs, its stack trace is printed and the object built so far is returned.
     */
    static final Object contactServiceClickEvent_aroundBody0(OrderDetailActivity activity, String source, String role,
            JoinPoint point) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("source", source);
            json.put("role", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Shop-click analytics, following the same pattern as contactServiceClickEvent but with eight
     * string arguments.
     */
    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop) {
        try {
            // The eight arguments are packed into one array, in parameter order.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                    new Object[]{key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop, point};
            ProceedingJoinPoint closurePoint = new OrderDetailActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = OrderDetailActivity.class
                        .getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return controller.trackValueAround(closurePoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Each argument is stored under its parameter name. From the ll_shop click, for example,
     * key_word, key_word_type and position are empty and belong_page is the "order" text.
     */
    static final Object shopClickEvent_aroundBody2(OrderDetailActivity activity, String key_word, String key_word_type,
            String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop,
            JoinPoint point) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("key_word",key_word);
            json.put("key_word_type",key_word_type);
            json.put("position",position);
            json.put("shop_id",shop_id);
            json.put("shop_name",shop_name);
            json.put("belong_page",belong_page);
            json.put("isgoodshop",isgoodshop);
            json.put("ismyshop",ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that declares none; the
        // RuntimeException return type lets callers write "throw rethrow$(...)", so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
