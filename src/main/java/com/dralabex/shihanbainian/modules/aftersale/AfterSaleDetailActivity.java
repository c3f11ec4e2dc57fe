/*
 * Shows a single after-sale request, which the presenter loads on each resume and each
 * pull-to-refresh. showAfterSaleInfo then fills the status header, countdown, amounts, addresses,
 * products, progress icons and evidence images, and keeps the bean in dataBean for later clicks.
 * Action buttons do not act directly: each one sets click_status, shows a loading dialog and asks
 * the presenter for fresh button flags, and showRefundBtn carries out the action only if the
 * matching flag is "1". Customer-service clicks open a chat that carries the request number,
 * status and an order card. The contact event passes through an AspectJ analytics advice before
 * its body builds a JSON payload.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleBean;
import com.dralabex.baselibrary.bean.aftersale.RefundBtnBean;
import com.dralabex.baselibrary.bean.goods.PromotionBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleDetailContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.ImageGalleryDialog;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Reads product_id, order_id and an optional type from its launch bundle. A type of "new" makes
 * leaving the screen also open the after-sale list.
 */
@Route(path = "/aftersale/AfterSaleDetailActivity")
public class AfterSaleDetailActivity extends BaseActivity<AfterSaleDetailPresenter> implements AfterSaleDetailContract.View, TrackContactServiceEvent {

    /**
     * Holds the AnalyticsTrackValue annotation of contactServiceClickEvent after the first
     * reflective lookup, so later calls skip reflection.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static join-point descriptors built once in ajc$preClinit: this one describes onResume, the
     * next one describes contactServiceClickEvent with its two String parameters.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.contact_seller)
    TextView contact_seller;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;//卖家收货姓名
    @BindView(R.id.tv_address)
    TextView tvAddress;//卖家收货地址
    @BindView(R.id.tv_address_tel)
    TextView tvAddressTel;//卖家收货电话
    @BindView(R.id.tv_aftersale_money)
    TextView tvAftersaleMoney;//退款金额
    @BindView(R.id.tv_aftersale_moneyfact)
    TextView tvAftersaleMoneyfact;//实际退款金额
    @BindView(R.id.tv_aftersale_integral)
    TextView tvAftersaleIntegral;//退金币
    @BindView(R.id.tv_aftersale_integralfact)
    TextView tvAftersaleIntegralfact;//实际退金币
    @BindView(R.id.tv_aftersale_shipping)
    TextView tvAftersaleShipping;//退运费
    @BindView(R.id.tv_aftersale_reason)
    TextView tvAftersaleReason;//退款原因
    @BindView(R.id.tv_aftersale_id)
    TextView tvAftersaleId;//退货单No
    @BindView(R.id.tv_aftersale_time)
    TextView tvAftersaleTime;//申请时间
    @BindView(R.id.tv_aftersale_type)
    TextView tvAftersaleType;//售后类型
    @BindView(R.id.tv_aftersale_num)
    TextView tvAftersaleNum;//申请补发数量
    @BindView(R.id.tv_bufa_orderno)
    TextView tvBufaOrderno;
    @BindView(R.id.ll_bufa_orderno)
    LinearLayout llBufaOrderno;
    @BindView(R.id.tv_bufa_title)
    TextView tvBufaTitle;//显示补发订单的标题
    /**
     * While true, the countdown's takeWhile ends the stream. showAfterSaleInfo sets it to false
     * only when the server supplies a countdown value.
     */
    private boolean mStop;
    /**
     * Set to true by the countdown's onComplete and reset to false in onCreate.
     */
    private boolean isComplete;

    /**
     * Refund number taken from the last loaded bean; the tv_copy click puts it on the clipboard.
     */
    String aftersale_id;
    @BindView(R.id.tv_aftersale_addressuser)
    TextView tvAftersaleAddressuser;//收件人姓名
    @BindView(R.id.tv_aftersale_addressphone)
    TextView tvAftersaleAddressphone;//收货电话
    @BindView(R.id.tv_aftersale_address)
    TextView tvAftersaleAddress;//收货地址
    @BindView(R.id.aftersale_detail_tip)
    TextView aftersaleDetailTip;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    private ProgressLoginDialog progressLoginDialog;
    private RxBus rxBus;
    @BindView(R.id.tv_tag_order_no)
    TextView tvTagOrderno;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.button_see_logistics)
    TextView buttonSeeLogistics;
    @BindView(R.id.button_update_logistics)
    TextView buttonUpdateLogistics;
    @BindView(R.id.button_edit_apply)
    TextView buttonEditApply;
    @BindView(R.id.button_restart_apply)
    TextView buttonRestartApply;
    @BindView(R.id.button_cancel_apply)
    TextView buttonCancelApply;
    @BindView(R.id.button_add_logistics)
    TextView buttonAddLogistics;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.ll_return_good)
    LinearLayout llReturnGood;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.ll_retrun_money)
    LinearLayout llRetrunMoney;
    /**
     * Progress icons for the goods-return flow (five steps) and for the other flows (three steps).
     * They are filled in onCreate after binding, so the views already exist.
     */
    ImageView returnGoodImgs[];
    ImageView returnMoneyImgs[];
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.ll_imgs)
    LinearLayout llImgs;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    ImageGalleryDialog imageGallery;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_sub_time)
    TextView tvSubTime;
    /**
     * Handle of the running countdown. It is disposed before a refresh, before a new countdown
     * starts and in onDestroy, so an old timer stops writing to tvSubTime.
     */
    private Disposable disposable;//timer
    private Observable<Long> observable;
    /**
     * Seconds left in the countdown, parsed from sh_count_down_time; each tick subtracts its index
     * from this value.
     */
    private long amount=0;
    @BindView(R.id.tv_label_title)
    TextView tvLabelTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_label_desc)
    TextView tvLabelDesc;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    /**
     * Launch type value that makes back navigation also open AfterSaleListActivity.
     */
    public static final String NEW_AFTERSALE = "new";
    String type;
    String product_id;
    String order_id;
    /**
     * Last loaded detail. Click handlers and showRefundBtn read from it, and several handlers
     * return early while it is null.
     */
    AfterSaleBean.DataBean dataBean;
    /**
     * Chat key from the bean. When it is non-empty, the contact_seller chat uses this key plus the
     * two flow ids and opens with the "third_shop" entry.
     */
    String sh_sobot_app_key="";
    private String sh_sobot_flow_company_id;
    private String sh_sobot_flow_group_id;
    private String is_combination ="";

    static {
        // Builds the join-point descriptors when the class loads, so onResume and
        // contactServiceClickEvent can create join points without further reflection.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AfterSaleDetailActivity.java", AfterSaleDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                        "com.dralabex.shihanbainian.modules.aftersale.AfterSaleDetailActivity", "", "", "", "void"), 267);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contactServiceClickEvent",
                        "com.dralabex.shihanbainian.modules.aftersale.AfterSaleDetailActivity",
                        "java.lang.String:java.lang.String", "source:role", "", "java.lang.Object"), 837);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersale_detail);
        // Binding must come before the array setup and the listener below, because both read the
        // bound views.
        ButterKnife.bind(this);
        swipeLayout.setRefreshHeader(new MaterialHeader(getActivity()));//刷新时的头部样式
        returnGoodImgs = new ImageView[]{iv1, iv2, iv3, iv4, iv5};
        returnMoneyImgs = new ImageView[]{iv6, iv7, iv8};
        // Full-width spaces pad each label so its value lines up with the other label rows on the
        // screen.
        tvBufaTitle.setText("补发订单号\u3000\u3000\u3000");
        tvTagOrderno.setText("售后单号\u3000\u3000\u3000\u3000");
        // No countdown runs until a loaded bean supplies one.
        mStop = true;
        isComplete = false;
        // These ids identify the request; every reload passes order_id and product_id to the
        // presenter.
        product_id = getBundleString("product_id");
        order_id = getBundleString("order_id");
        type = getBundleString("type");
        // Loading dialog shown while the button flags are fetched; showRefundBtn and
        // getRefundBtnFail dismiss it.
        progressLoginDialog = new ProgressLoginDialog(this);
        rxBus = RxBus.$();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the running countdown before reloading; showAfterSaleInfo then starts a
                // new one from the fresh remaining time.
                if (disposable != null && !disposable.isDisposed()) {
                    //清除定时器
                    disposable.dispose();
                }
                mPresenter.getAfterSaleDetail(order_id, product_id);
            }
        });
    }


    @Override
    protected void onResume() {
        // Notifies the page-view aspect before the screen resumes, using the onResume join point
        // prepared when the class loaded.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        // The button bar stays hidden until the reloaded bean offers at least one action, because
        // showAfterSaleInfo only ever turns the bar on.
        llButton.setVisibility(View.GONE);
        // Reloads on every resume, so returning from any screen launched here shows current data.
        mPresenter.getAfterSaleDetail(order_id, product_id);

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops timer callbacks so they no longer update views after the screen is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showAfterSaleInfo(final AfterSaleBean.DataBean dataBean) {
        // Called by the presenter with the loaded detail. It ends the refresh spinner first, so
        // the spinner stops even when later sections are skipped.
        swipeLayout.finishRefresh();//完成刷新
        this.dataBean = dataBean;
        // Chat routing values are kept in fields because the contact_seller handler reads them
        // later.
        sh_sobot_app_key=dataBean.getSh_sobot_app_key();
        sh_sobot_flow_company_id=dataBean.getSh_sobot_flow_company_id();
        sh_sobot_flow_group_id=dataBean.getSh_sobot_flow_group_id();
        is_combination=dataBean.getSh_is_combination();

        // Note text of the first tip item, shown in aftersaleDetailTip further down; it stays
        // empty when there are no tip items.
        String tip = "";
        // Only the first tip item drives the status header, countdown, seller address and button
        // bar. With no tip items, all of these keep their previous state.
        if (dataBean.getSh_tip_items()!=null&&dataBean.getSh_tip_items().size()>0) {

            tip = dataBean.getSh_tip_items().get(0).getSh_label_note();
            tvStatus.setText(dataBean.getSh_tip_items().get(0).getSh_label());
            // An empty countdown value means a fixed time text is shown instead of a running
            // timer.
            if (TextUtils.isEmpty(dataBean.getSh_tip_items().get(0).getSh_count_down_time())){
                mStop = true;
                tvSubTime.setText(dataBean.getSh_tip_items().get(0).getSh_time());
            }else{
                // The remaining seconds must parse as a long, or this call throws.
                amount = Long.parseLong(dataBean.getSh_tip_items().get(0).getSh_count_down_time());
                mStop = false;
                // 先停止旧的倒计时，再按新的剩余时间重新订阅
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                // After the disposal above this condition holds, so a fresh timer is always
                // started here.
                if (disposable == null || disposable.isDisposed()) {
                    // The first tick comes immediately, then one each second, on the computation
                    // scheduler.
                    observable = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation());
                    // take(amount) emits the indexes 0 to amount-1, so the shown remainder runs
                    // from amount down to 1. For amount 3 the text shows 3, 2 and 1 seconds, then
                    // onComplete writes the zero time. A non-positive amount completes at once.
                    // Ticks move to the main thread because they update views.
                    observable
                            .take(amount > 0 ? amount : 0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeWhile(new Predicate<Long>() {
                                @Override
                                public boolean test(Long aLong) throws Exception {
                                    return !mStop;
                                }
                            }).subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeps the handle so a refresh, a reload or onDestroy can stop this
                            // timer.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long value) {
                            // Text is the before-description, then the formatted remainder (amount
                            // minus the tick index), then the after-description.
                            tvSubTime.setText(dataBean.getSh_tip_items().get(0).getSh_time_before_desc()+ TimeUtil.getTimeStringAftersale(amount - value)+dataBean.getSh_tip_items().get(0).getSh_time_after_desc());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Reached both when the count runs out and when takeWhile stops the
                            // stream because mStop turned true; mStop tells the two cases apart.
                            isComplete = true;
                            if (!mStop) {
                                tvSubTime.setText(dataBean.getSh_tip_items().get(0).getSh_time_before_desc() + "00时00分00秒"+dataBean.getSh_tip_items().get(0).getSh_time_after_desc());
                            } else {
                                tvSubTime.setText(dataBean.getSh_tip_items().get(0).getSh_time());
                            }
                        }
                    });
                }
            }

            tvLabelTitle.setText(dataBean.getSh_tip_items().get(0).getSh_label_title());
            // The description row is hidden when the label description is empty.
            if (TextUtils.isEmpty(dataBean.getSh_tip_items().get(0).getSh_label_desc())){
                llDesc.setVisibility(View.GONE);
            }else{
                llDesc.setVisibility(View.VISIBLE);
                tvLabelDesc.setText(dataBean.getSh_tip_items().get(0).getSh_label_desc());
            }

            // 卖家地址
            if (dataBean.getSh_seller_address()!=null&&!TextUtils.isEmpty(dataBean.getSh_seller_address().getSh_address())){
                llAddress.setVisibility(View.VISIBLE);
                tvAddressName.setText("联系人："+dataBean.getSh_seller_address().getSh_full_name());
                tvAddressTel.setText(dataBean.getSh_seller_address().getSh_mobile());
                tvAddress.setText(dataBean.getSh_seller_address().getSh_address());
            }else{
                llAddress.setVisibility(View.GONE);
            }

            if (dataBean.getSh_tip_items().get(0).getSh_button()!=null){
                AfterSaleBean.DataBean.ShTipItemsBean.ShButtonBean shButton = dataBean.getSh_tip_items().get(0).getSh_button();
                // The bar appears if any of the six action flags is "1"; each button then follows
                // its own flag.
                if ("1".equals(shButton.getSh_add_ship_btn())||"1".equals(shButton.getSh_apply_btn())||"1".equals(shButton.getSh_cancel_btn())||"1".equals(shButton.getSh_edit_btn())||"1".equals(shButton.getSh_edit_ship_btn())||"1".equals(shButton.getSh_ship_view_btn())){
                    llButton.setVisibility(View.VISIBLE);
                }
                buttonEditApply.setVisibility("1".equals(shButton.getSh_edit_btn())?View.VISIBLE:View.GONE);
                buttonRestartApply.setVisibility("1".equals(shButton.getSh_apply_btn())?View.VISIBLE:View.GONE);
                buttonCancelApply.setVisibility("1".equals(shButton.getSh_cancel_btn())?View.VISIBLE:View.GONE);
                buttonAddLogistics.setVisibility("1".equals(shButton.getSh_add_ship_btn())?View.VISIBLE:View.GONE);
                buttonSeeLogistics.setVisibility("1".equals(shButton.getSh_ship_view_btn())?View.VISIBLE:View.GONE);
                buttonUpdateLogistics.setVisibility("1".equals(shButton.getSh_edit_ship_btn())?View.VISIBLE:View.GONE);
            }
        }

        // Amounts are shown as the server sends them, without any formatting.
        tvAftersaleMoney.setText("退款金额\u3000\u3000\u3000\u3000" +dataBean.getSh_refund_amount());
        // The actual-refund row needs sh_real_show to be "1" and is hidden for refund type "2",
        // which the labels treat as a reissue.
        tvAftersaleMoneyfact.setVisibility("1".equals(dataBean.getSh_real_show()) && !"2".equals(dataBean.getSh_refund_type()) ? View.VISIBLE : View.GONE);
        tvAftersaleMoneyfact.setText("实际退款金额\u3000\u3000" +dataBean.getSh_real_refund_amount());
        // The coin row shows the sum of two long values; for example "100" and "50" give 150. The
        // row is hidden when either value is empty or the sum is 0. Both values must parse as
        // longs.
        tvAftersaleIntegral.setVisibility(!TextUtils.isEmpty(dataBean.getSh_integral()) && !TextUtils.isEmpty(dataBean.getSh_integral_deduction()) && Long.parseLong(dataBean.getSh_integral()) + Long.parseLong(dataBean.getSh_integral_deduction()) != 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataBean.getSh_integral()) && !TextUtils.isEmpty(dataBean.getSh_integral_deduction())) {
            tvAftersaleIntegral.setText("退金币\u3000\u3000\u3000\u3000\u3000" + (Long.parseLong(dataBean.getSh_integral()) + Long.parseLong(dataBean.getSh_integral_deduction())));
        }
        // Same rule for the actual coins, which also need sh_real_show to be "1".
        tvAftersaleIntegralfact.setVisibility(!TextUtils.isEmpty(dataBean.getSh_real_integral()) && !TextUtils.isEmpty(dataBean.getSh_real_integral_deduction()) && "1".equals(dataBean.getSh_real_show()) && Long.parseLong(dataBean.getSh_real_integral()) + Long.parseLong(dataBean.getSh_real_integral_deduction()) != 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataBean.getSh_real_integral()) && !TextUtils.isEmpty(dataBean.getSh_real_integral_deduction())) {
            tvAftersaleIntegralfact.setText("实际退金币\u3000\u3000\u3000" + (Long.parseLong(dataBean.getSh_real_integral()) + Long.parseLong(dataBean.getSh_real_integral_deduction())));
        }
        // The shipping refund appears only for a positive amount; for example "0.00" hides the
        // row. A non-empty value must parse as a float.
        if (!TextUtils.isEmpty(dataBean.getSh_shipping_amount()) && Float.parseFloat(dataBean.getSh_shipping_amount()) > 0) {
            tvAftersaleShipping.setText("退快递费\u3000\u3000\u3000\u3000" + dataBean.getSh_shipping_amount());
            tvAftersaleShipping.setVisibility(View.VISIBLE);
        } else {
            tvAftersaleShipping.setVisibility(View.GONE);
        }
        // Type "2" labels the reason as a reissue reason; any other type labels it as a refund
        // reason.
        tvAftersaleReason.setText(("2".equals(dataBean.getSh_refund_type()) ? "补发":"退款")+"原因\u3000\u3000\u3000\u3000" +dataBean.getSh_reason_text());
        aftersale_id = dataBean.getSh_refund_no();
        tvAftersaleId.setText(dataBean.getSh_refund_no());
        tvAftersaleTime.setText("申请时间\u3000\u3000\u3000\u3000" +dataBean.getSh_create_at());
        tvAftersaleType.setText("售后类型\u3000\u3000\u3000\u3000" +dataBean.getSh_refund_type_label());
        tvBufaOrderno.setText(dataBean.getSh_reissue_order_no());
        // The reissue order row appears only when that order number exists; tapping it opens the
        // order.
        llBufaOrderno.setVisibility(TextUtils.isEmpty(dataBean.getSh_reissue_order_no())?View.GONE:View.VISIBLE);

        // Reissue requests show the requested quantity in place of the refund amount.
        tvAftersaleNum.setVisibility("2".equals(dataBean.getSh_refund_type()) ? View.VISIBLE : View.GONE);
        tvAftersaleMoney.setVisibility("2".equals(dataBean.getSh_refund_type()) ? View.GONE : View.VISIBLE);
        tvAftersaleNum.setText("申请补发数量\u3000\u3000" + dataBean.getSh_refund_qty());
        // Each recipient row is hidden when its own value is empty. Without an order address, the
        // rows keep their previous state.
        if (dataBean.getSh_order_address()!=null){
            tvAftersaleAddressuser.setVisibility(!TextUtils.isEmpty(dataBean.getSh_order_address().getSh_full_name()) ? View.VISIBLE : View.GONE);
            tvAftersaleAddressphone.setVisibility(!TextUtils.isEmpty(dataBean.getSh_order_address().getSh_mobile()) ? View.VISIBLE : View.GONE);
            tvAftersaleAddress.setVisibility(!TextUtils.isEmpty(dataBean.getSh_order_address().getSh_address()) ? View.VISIBLE : View.GONE);
            tvAftersaleAddressuser.setText("收件人\u3000\u3000\u3000\u3000\u3000" +dataBean.getSh_order_address().getSh_full_name());
            tvAftersaleAddressphone.setText("收件电话\u3000\u3000\u3000\u3000" +dataBean.getSh_order_address().getSh_mobile());
            tvAftersaleAddress.setText("收件地址\u3000\u3000\u3000\u3000" +dataBean.getSh_order_address().getSh_address());
        }
        // Clearing first keeps reloads from appending duplicate product rows.
        llGood.removeAllViews();//清空
        if (dataBean.getSh_products()!=null&&dataBean.getSh_products().size()>0){
            for (final AfterSaleBean.DataBean.ShProductsBean product : dataBean.getSh_products()) {
                View good = View.inflate(mContext, R.layout.item_aftersale_goods, null);
                GlideUtil.displayImage(mContext,product.getSh_image(), ((ImageView) good.findViewById(R.id.iv_good)),R.mipmap.defaults,90,90);
                ((TextView) good.findViewById(R.id.tv_title)).setText(product.getSh_name());
                String strDes="";
                // Each property alias is wrapped in curly quotes and joined with no separator; for
                // example, aliases Red and XL give “Red”“XL”. sh_property must be non-null.
                for (AfterSaleBean.DataBean.ShProductsBean.ShPropertyBean propertyBean:product.getSh_property()){
                    strDes=strDes+"“"+propertyBean.getSh_alias_name()+"”";
                }
                ((TextView) good.findViewById(R.id.tv_gos_num)).setVisibility(View.INVISIBLE);
                ((TextView) good.findViewById(R.id.tv_return_money)).setVisibility(View.INVISIBLE);
                ((TextView) good.findViewById(R.id.tv_skus)).setText("规格："+strDes);

                // Tapping a product row opens its detail screen using the parent product id.
                good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",product.getSh_parent_product_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                List<PromotionBean> sh_promotion = product.getSh_promotion();
                View crossBorderLayout = good.findViewById(R.id.cross_border_layout);
                // Promotion items attached to a product are listed inside its row. The container
                // is cleared for the same reason llGood is cleared.
                if (sh_promotion != null && sh_promotion.size() > 0) {
                    crossBorderLayout.setVisibility(View.VISIBLE);
                    LinearLayout llShopPresentContainer = good.findViewById(R.id.ll_shop_present_container);
                    llShopPresentContainer.removeAllViews();
                    for (final PromotionBean promotionProductMessage : sh_promotion) {
                        View present = View.inflate(mContext, R.layout.item_present, null);
                        ImageView ivGood = present.findViewById(R.id.iv_good);
                        TextView tvTitle = present.findViewById(R.id.tv_title);
                        TextView tvSkus = present.findViewById(R.id.tv_skus);
                        TextView tvPrice = present.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                        TextView tvNum = present.findViewById(R.id.tv_num);
                        tvTitle.setText(promotionProductMessage.shName);
                        tvNum.setText("×" + promotionProductMessage.shQty);
                        String str = "";
                        // SKU strings are joined directly with no separator.
                        for (String sku : promotionProductMessage.shSku) {
                            str += sku;
                        }
                        tvSkus.setText("规格：" + str);
                        tvPrice.setText("¥" + promotionProductMessage.shPrice);
                        GlideUtil.displayRoundImage(mContext, promotionProductMessage.shProductImg, ivGood, 7, R.mipmap.defaults);
                        // Tapping a promotion item opens the detail screen of its target id.
                        present.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(AfterSaleDetailActivity.this, CommodityDetailActivity.class);
                                intent.putExtra("id", promotionProductMessage.shTargetId);
                                startActivity(intent);
                            }
                        });
                        llShopPresentContainer.addView(present);
                    }
                } else {
                    crossBorderLayout.setVisibility(View.GONE);
                }
                llGood.addView(good);
            }
        }

        // Both progress strips and the progress block start hidden; the status check below shows
        // only the one that applies.
        llReturnGood.setVisibility(View.GONE);
        llRetrunMoney.setVisibility(View.GONE);
        llProgress.setVisibility(View.GONE);//进度详情
        if (!TextUtils.isEmpty(tip)) {
            aftersaleDetailTip.setVisibility(View.VISIBLE);
            aftersaleDetailTip.setText(tip);
        } else {
            aftersaleDetailTip.setVisibility(View.GONE);
        }
        // Status "9" keeps the whole progress display hidden.
        if (!"9".equals(dataBean.getSh_status())) {
            llProgress.setVisibility(View.VISIBLE);
            // Type "1" uses the five-step goods-return strip; all other types use the three-step
            // strip.
            if ("1".equals(dataBean.getSh_refund_type())) {
                llReturnGood.setVisibility(View.VISIBLE);
                // sh_status_progress holds the current step index and a state flag. Steps 0
                // through the index are marked, and with state 0 the current step gets the
                // alternate icon. For example, [2, 0] marks iv1 and iv2 and gives iv3
                // icon_xuanzhongx. The index must stay below 5 here.
                if (dataBean.getSh_status_progress().size() >= 2) {
                    int size = dataBean.getSh_status_progress().get(0);
                    int state = dataBean.getSh_status_progress().get(1);
                    for (int i = 0; i <= size; i++) {
                        returnGoodImgs[i].setImageResource(R.mipmap.icon_xuanzhong);
                        if (i == size && state == 0)
                            returnGoodImgs[i].setImageResource(R.mipmap.icon_xuanzhongx);
                    }
                }
            } else {
                llRetrunMoney.setVisibility(View.VISIBLE);
                // Reissue requests relabel the last step.
                if ("2".equals(dataBean.getSh_refund_type())) {
                    tv8.setText("售后完成");
                }
                // Same marking rule as above, but the index must stay below 3 for this strip.
                if (dataBean.getSh_status_progress().size() >= 2) {
                    int size = dataBean.getSh_status_progress().get(0);
                    int state = dataBean.getSh_status_progress().get(1);
                    for (int i = 0; i <= size; i++) {
                        returnMoneyImgs[i].setImageResource(R.mipmap.icon_xuanzhong);
                        if (i == size && state == 0)
                            returnMoneyImgs[i].setImageResource(R.mipmap.icon_xuanzhongx);
                    }
                }
            }
        }
        // Evidence images are rebuilt from scratch on each load; with none, the whole section is
        // hidden.
        if (dataBean.getSh_images() != null && dataBean.getSh_images().size() > 0) {
            llImgs.setVisibility(View.VISIBLE);
            gridLayout.removeAllViews();
            for (final String image : dataBean.getSh_images()) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                gridLayout.addView(imageView);
                // Each thumbnail is 80 dp square with 2 dp margins; the view is added to the grid
                // before its layout params are set.
                GridLayout.LayoutParams param = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(80), ScreenUtils.dp2px( 80)));//定义子view布局参数
                param.setMargins(ScreenUtils.dp2px(2), ScreenUtils.dp2px(2), ScreenUtils.dp2px(2), ScreenUtils.dp2px(2));
                imageView.setLayoutParams(param);
                ViewTransformUtil.glideImageView(this, image, imageView, R.mipmap.defaults);
            }
            // A tap anywhere on the grid opens a gallery over the full image list.
            gridLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageGallery = new ImageGalleryDialog(mContext, dataBean.getSh_images());
                    imageGallery.show();
                }
            });
        } else {
            llImgs.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeAfterSaleSuccess() {
        // Posts "aftersale_refresh" on the shared RxBus so subscribers can reload, then closes
        // this screen.
        showToast("已成功撤销申请");
        RxBus.$().post("aftersale_refresh");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and, for a "new" launch, opens the after-sale list. It returns
        // false, so the key never reaches the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            if (NEW_AFTERSALE.equals(type)) {
                //type 为 new 时跳转到售后列表
                startActivitry(AfterSaleListActivity.class, (String[][]) null);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    /**
     * One handler serves every listed view and switches on the clicked view's id.
     */
    @OnClick({R.id.contact_seller,R.id.ll_bufa_orderno, R.id.tv_kefu, R.id.button_see_logistics, R.id.button_update_logistics, R.id.button_edit_apply, R.id.button_restart_apply, R.id.button_cancel_apply, R.id.button_add_logistics, R.id.copy_address, R.id.tv_progress, R.id.tv_copy, io.dcloud.H51C58F39.R.id.rl_back})
    void onClick(final View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                this.finish();
                if (NEW_AFTERSALE.equals(type)) {
                    //type 为 new 时跳转到售后列表
                    startActivitry(AfterSaleListActivity.class, (String[][]) null);
                }
                break;
            case R.id.tv_copy:
                // Copies the refund number saved by showAfterSaleInfo.
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData addressData = ClipData.newPlainText(null, aftersale_id);//文本数据
                copy.setPrimaryClip(addressData);
                showToast("已复制到粘贴板");
                break;
            case R.id.tv_progress:
                // Needs at least two progress entries, because the second one is passed on as the
                // state.
                if (dataBean==null||dataBean.getSh_status_progress() == null ||dataBean.getSh_status_progress().size() <= 1)
                    return;
                Intent i = new Intent(mContext, ReturnProgressActivity.class);
                // The tip list must be Serializable to travel in the intent.
                i.putExtra("list", (Serializable) dataBean.getSh_status_tip());
                i.putExtra("state", dataBean.getSh_status_progress().get(1)+"");
                startActivity(i);
                break;
            case R.id.copy_address:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Clipboard text is the address, a newline, then the name and mobile separated by
                // a space; the seller address must be non-null.
                ClipData clipData = ClipData.newPlainText(null, dataBean.getSh_seller_address().getSh_address()+"\n"+dataBean.getSh_seller_address().getSh_full_name()+" "+dataBean.getSh_seller_address().getSh_mobile());
                cmb.setPrimaryClip(clipData);
                showToast("复制成功");
                break;
            case R.id.contact_seller:
                // A dealer with a mobile number gets a call prompt; every other case goes to the
                // chat below.
                if (dataBean.getSh_is_dealer() && dataBean.getSh_dealer_info() != null && !TextUtils.isEmpty(dataBean.getSh_dealer_info().getSh_mobile())) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否拨打电话", null, dataBean.getSh_dealer_info().getSh_mobile(), "取消", "确定", "#FF6809");
                    confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            IntentUtil.toPhoneApp(mContext, dataBean.getSh_dealer_info().getSh_mobile());
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                } else {
                    // This local type hides the launch type field: 0 selects the
                    // "after_sale_detail" entry and 1 selects "third_shop".
                    int type = 0;
                    // Records the contact event through the analytics advice. The role is platform
                    // service when no seller key is set, and seller otherwise.
                    contactServiceClickEvent("售后详情", TextUtils.isEmpty(sh_sobot_app_key) ? "平台客服" : "卖家");

                    Information info = SobotManager.getBaseInfo();
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                    // A seller key replaces the app key and sets the chat flow before the chat
                    // opens.
                    if (!TextUtils.isEmpty(sh_sobot_app_key)){
                        info.setAppkey(sh_sobot_app_key);
                        SobotManager.setSobotFlow(mContext,sh_sobot_flow_company_id,sh_sobot_flow_group_id,"0");
                        type = 1;
                    }

                    if (dataBean!=null) {
                        // Custom info carries the refund number and, when progress exists, the
                        // current step index.
                        Map<String, String> map = new HashMap<>();
                        map.put("aftersale_no", dataBean.getSh_refund_no());
                        if (dataBean.getSh_status_progress() != null && dataBean.getSh_status_progress().size() > 0) {
                            map.put("aftersale_status", dataBean.getSh_status_progress().get(0) + "");
                        }
                        info.setCustomInfo(map);
                        // Adds the order card built from dataBean.
                        set_order_card(info);

                    }

                    if (type != 0) {
                        SobotManager.startChatBy(AfterSaleDetailActivity.this, "third_shop", info);
                    } else {
                        SobotManager.startChatBy(AfterSaleDetailActivity.this, "after_sale_detail", info);
                    }

                }
                break;
            case R.id.tv_kefu:
                // Unlike contact_seller, this path ignores the seller key and flow ids and always
                // opens the "after_sale_detail" entry.
                Information info = SobotManager.getBaseInfo();
                if (dataBean!=null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("aftersale_no", dataBean.getSh_refund_no());
                    if (dataBean.getSh_status_progress() != null && dataBean.getSh_status_progress().size() > 0) {
                        map.put("aftersale_status", dataBean.getSh_status_progress().get(0) + "");
                    }
                    info.setCustomInfo(map);
                    set_order_card(info);
                }
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                SobotManager.startChatBy(AfterSaleDetailActivity.this,"after_sale_detail",info);
                break;
            case R.id.ll_bufa_orderno:
                // Opens the reissue order only when dataBean and its order number are both
                // present.
                if (dataBean!=null&&!TextUtils.isEmpty(dataBean.getSh_reissue_order_no())){
                    Intent intent = new Intent(this,OrderDetailActivity.class);
                    intent.putExtra("order_no",dataBean.getSh_reissue_order_no());
                    startActivity(intent);
                }
                break;
            case R.id.button_see_logistics:
                if (dataBean==null)
                    return;
                // Each action records which button was pressed, then fetches the current button
                // flags; showRefundBtn finishes the action. Codes: 0 view logistics, 1 edit
                // logistics, 2 edit request, 3 cancel, 4 reapply, 5 add logistics.
                click_status=0;
                progressLoginDialog.show();
                progressLoginDialog.setDesc("正在加载...");
                mPresenter.getRefundBtn(dataBean.getSh_id());

                break;
            case R.id.button_update_logistics:
                if (dataBean==null)
                    return;
                click_status=1;
                progressLoginDialog.show();
                progressLoginDialog.setDesc("正在加载...");
                mPresenter.getRefundBtn(dataBean.getSh_id());
                break;
            case R.id.button_edit_apply:
                click_status=2;
                progressLoginDialog.show();
                progressLoginDialog.setDesc("正在加载...");
                mPresenter.getRefundBtn(dataBean.getSh_id());
                break;
            case R.id.button_restart_apply:
                click_status=4;
                progressLoginDialog.show();
                progressLoginDialog.setDesc("正在加载...");
                mPresenter.getRefundBtn(dataBean.getSh_id());
                break;
            case R.id.button_cancel_apply:
                if (dataBean==null)
                    return;
                // Cancelling asks for confirmation first; click_status is set only when the user
                // confirms.
                final ConfirmDialog dialog = new ConfirmDialog(mContext, "确定要撤销售后申请？", "取消", "确定");
                dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        click_status=3;
                        progressLoginDialog.show();
                        progressLoginDialog.setDesc("正在加载...");
                        mPresenter.getRefundBtn(dataBean.getSh_id());
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.button_add_logistics:
                if (dataBean==null)
                    return;
                click_status=5;
                progressLoginDialog.show();
                progressLoginDialog.setDesc("正在加载...");
                mPresenter.getRefundBtn(dataBean.getSh_id());

                break;
        }
    }
    private void set_order_card(Information sobotManager){
        // The refund amount is parsed as a float and truncated, so "12.99" becomes 12; it must be
        // a parseable number.
        int price = (int)Float.valueOf(dataBean.getSh_refund_amount()).floatValue();
        String pic_url="";
        String goods_message="";
        // The first product supplies the card's image and title, and with no products both stay
        // empty. The product count is passed as text.
        if (dataBean.getSh_products().size()>0){
            pic_url=dataBean.getSh_products().get(0).getSh_image();
            goods_message=dataBean.getSh_products().get(0).getSh_name();
        }
        SobotManager.setOrderCardInfo(sobotManager,
                dataBean.getSh_refund_no(),
                dataBean.getSh_status(),
                price,
                dataBean.getSh_products().size()+"",
                dataBean.getSh_create_at(),
                goods_message,
                pic_url);
    }

    /**
     * Action code set by onClick and read by showRefundBtn; the codes are listed in onClick.
     */
    int click_status=0;

    @Override
    public void showRefundBtn(RefundBtnBean bean) {
        // Re-checks the fresh flag for the pending action. When the action is no longer allowed,
        // the server's tip text is shown instead.
        progressLoginDialog.dismiss();
        switch (click_status) {
            case 0:
                if ("1".equals(bean.getData().getSh_button().getSh_ship_view_btn())) {
                    // Viewing logistics passes the request id, an empty track number and biz_type
                    // "2".
                    startActivitry(LogistInfoActivity.class, new String[]{"order_id", dataBean.getSh_id()}, new String[]{"track_no", ""},new String[]{"biz_type","2"});
                } else {
                    showToast(bean.getData().getSh_tips());
                }
                break;
            case 1:
                if ("1".equals(bean.getData().getSh_button().getSh_edit_ship_btn())) {
                    // Editing logistics passes the current company, code and track number with
                    // update "1"; adding logistics passes update "0".
                    startActivitry(AddReturnLogistActivity.class, new String[]{"refund_id", dataBean.getSh_id()}, new String[]{"shipment_company", dataBean.getSh_shipment_company()}, new String[]{"shipment_code", dataBean.getSh_shipment_code()}, new String[]{"track_no", dataBean.getSh_track_no()}, new String[]{"update", "1"});
                } else {
                    showToast(bean.getData().getSh_tips());
                }
                break;
            case 2:
                if ("1".equals(bean.getData().getSh_button().getSh_edit_btn())) {
                    intentType();
                } else {
                    showToast(bean.getData().getSh_tips());
                }
                break;
            case 3:
                if ("1".equals(bean.getData().getSh_button().getSh_cancel_btn())) {
                    // Cancellation goes through the presenter, and success arrives in
                    // closeAfterSaleSuccess.
                    mPresenter.closeAfterSale(dataBean.getSh_id());
                } else {
                    showToast(bean.getData().getSh_tips());
                }
                break;
            case 4:
                if ("1".equals(bean.getData().getSh_button().getSh_apply_btn())) {
                    intentType();
                } else {
                    showToast(bean.getData().getSh_tips());
                }
                break;
            case 5:
                if ("1".equals(bean.getData().getSh_button().getSh_add_ship_btn())) {
                    startActivitry(AddReturnLogistActivity.class, new String[]{"refund_id", dataBean.getSh_id()}, new String[]{"update", "0"});
                } else {
                    showToast(bean.getData().getSh_tips());
                }

                break;
        }
    }

    private void intentType(){
        // Picks the form from the allowed refund types. A null list does nothing. A single 0 opens
        // the refund form, a single 2 opens the reissue form by route, and any other single value
        // does nothing. An empty list or several entries open the chooser with the list.
        List<Integer> sh_update_refund_type_arr = dataBean.getSh_update_refund_type_arr();
        if (sh_update_refund_type_arr==null)
            return;
        if (sh_update_refund_type_arr.size()==1){
            if (sh_update_refund_type_arr.get(0)==0){
                startActivitry(ReturnMoneyActivity.class, new String[]{"product_id", product_id}, new String[]{"order_id", order_id}, new String[]{"update", "1"});
            }else if (sh_update_refund_type_arr.get(0)==2){
                ARouter.getInstance().build("/aftersale/ReturnRedeliverActivity")
                        .withString("product_id", product_id)
                        .withString("update", "1")
                        .withString("order_id", order_id)
                        .navigation();
            }
        }else{
            Intent intent = new Intent(AfterSaleDetailActivity.this,ChooseAfterSaleActivity.class);
            intent.putExtra("product_id", product_id);
            intent.putExtra("order_id", order_id);
            intent.putExtra("update", "1");
            // The cast requires the list to be an ArrayList at runtime.
            intent.putExtra("show_list", (ArrayList<Integer>) sh_update_refund_type_arr);
            startActivity(intent);
        }
    }

    @Override
    public void getRefundBtnFail(String msg) {
        // Closes the loading dialog opened by the button click before showing the error.
        progressLoginDialog.dismiss();
        showToast(msg);
    }

    @Override
    @AnalyticsTrackValue(eventName = "contact")
    public Object contactServiceClickEvent(String source, String role) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, source, role);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, source, role, point};
            ProceedingJoinPoint proceedingPoint = new AfterSaleDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective annotation lookup happens once; later calls reuse the static cache.
            if (annotation == null) {
                annotation = AfterSaleDetailActivity.class
                        .getDeclaredMethod("contactServiceClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a JSON object holding source and role. If a put fails, the exception is printed and
     * the object is returned with whatever it already holds.
     */
    static final Object contactServiceClickEvent_aroundBody0(AfterSaleDetailActivity activity, String source, String role,
            JoinPoint point) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("source", source);
            object.put("role", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    // 在不声明受检异常的情况下重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type variable lets a checked Throwable escape without a throws clause;
        // the declared RuntimeException is never returned, because this line always throws.
        throw (T) thrown;
    }
}
