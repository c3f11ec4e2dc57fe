/*
 * Runs the order confirmation screen. It takes an order preview from the starting intent, draws
 * address, seller and product rows, and lets the user switch coupons, wallet balance, "bupiao"
 * credit, gold coins and self pickup. Each of these switches asks the presenter for a new price
 * through confirmOrderPrice, and confirmPriceSuccess repaints totals and masks from the reply.
 * Submitting checks the payment choice, may show a notice dialog, then calls the presenter's
 * generateOrder. confirmOrderResult either finishes as paid or starts an Alipay or WeChat prepay,
 * whose outcome comes back through mHandler or the "pay_result" RxBus event. The "0"/"1" string
 * flags are shared state that every presenter call reads, so each must be set before its call.
 */
package com.dralabex.shihanbainian.modules.order;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.modules.groupbuy.GroupBuyOrderActivity;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.shihanbainian.modules.order.contract.ConfirmContract;
import com.dralabex.shihanbainian.modules.order.contract.ConfirmPresenter;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成订单页面
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmPresenter> implements ConfirmContract.View {

    /**
     * Values compared against the "type" intent extra. refreshOrderMessage and generateOrder take
     * the cart path for FROMCART and the single-product path for FROMQUICK; with any other value
     * neither branch runs.
     */
    public static final String FROMCART = "fromcart";
    public static final String FROMQUICK = "fromquick";
    /**
     * Result code that onActivityResult treats as a coupon selection, reading the "id" and "name"
     * extras from the returned intent.
     */
    public static final int CHOOSEDISCOUNT = 109;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.v_head)
    View vHead;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_address_arrow)
    ImageView ivAddressArrow;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_shop_container)
    LinearLayout llShopContainer;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_yhq)
    TextView ivYhq;
    @BindView(R.id.iv_yhq_arrow)
    ImageView ivYhqArrow;
    @BindView(R.id.tv_yhq_num)
    TextView tvYhqNum;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.rl_yhq)
    RelativeLayout rlYhq;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;
    @BindView(R.id.checkBox_hb)
    CheckBox checkBoxHb;
    @BindView(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @BindView(R.id.checkBox_balance)
    CheckBox checkBoxBalance;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_balance_mask)
    ImageView ivBalanceMask;
    @BindView(R.id.iv_hb_mask)
    ImageView ivHbMask;
    @BindView(R.id.tv_red_pack)
    TextView tvRedPack;
    @BindView(R.id.ll_red_pack)
    LinearLayout llRedPack;
    @BindView(R.id.iv_red_pack)
    ImageView ivRedPack;
    @BindView(R.id.tv_cash_count)
    TextView tvCashCount;
    @BindView(R.id.ll_cash_count)
    LinearLayout llCashCount;
    @BindView(R.id.use_coupon_flag)
    View use_coupon_flag;
    @BindView(R.id.line_pay_mode)
    View linePayMode;
    @BindView(R.id.tv_gold_count)
    TextView tv_gold_count;
    @BindView(R.id.ll_gold_count)
    View ll_gold_count;
    @BindView(R.id.rl_gold)
    View rl_gold;
    @BindView(R.id.rl_gold_line_layout)
    View rl_gold_line_layout;
    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;
    @BindView(R.id.iv_gold_mask)
    ImageView iv_gold_mask;
    @BindView(R.id.checkBox_gold)
    CheckBox checkBox_gold;
    @BindView(R.id.tv_gold_pay)
    TextView tv_gold_pay;
    @BindView(R.id.ll_gold_pay)
    View ll_gold_pay;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    /**
     * Selected coupon id or ids, sent with every price and order request; empty or null means no
     * coupon. initViews fills it from the server default, and the picker result may be a
     * comma-separated list, which onActivityResult splits on "," to count.
     */
    private String salesrule_id;
    private String team_id;
    /**
     * Order preview taken from the "confirm_info" extra and replaced by confirmCartSuccess.
     * initViews, showNoticeDialog, generateOrder and confirmPriceSuccess all read it, so it must
     * be non-null by the time they run.
     */
    private ConfirmCartBean.DataBean confirmCartData;
    /**
     * Product ids collected while initViews builds the rows. The cart path sends them to
     * generateOrder; the quick path only checks that the list is non-empty.
     */
    List<String> product_id;
    private Map<String, String> products;
    private String productId;
    private String buy_num;
    /**
     * Id of the chosen shipping address. It is null or empty when none is set, and generateOrder
     * then refuses to order unless self pickup is on.
     */
    private String address_id;
    private String default_address_id;
    /**
     * Flags sent to the presenter as "0"/"1" strings. Each checkbox listener sets its flag before
     * it makes its price request, so the request carries the new state.
     */
    private String redPackCheck = "0";
    private String balanceCheck = "0";
    private String goldCheck = "0";
    /**
     * Seller id mapped to the buyer's note. It is cleared and rebuilt on each submit from the
     * notes kept on the seller beans.
     */
    private Map<String, String> remarks;
    /**
     * Seller id mapped to the invoice chosen for that seller. Entries are added on result code
     * 102, removed when the invoice box is unchecked, and sent with the order.
     */
    private Map<String, InvoiceBean> map;
    /**
     * Product id array from the intent, used by the cart path for price requests and for reloading
     * the preview.
     */
    private String[] productIds;
    /**
     * Become true when the payment module list holds id "1" (Alipay row) or id "2" (WeChat row).
     * Submit accepts a checked payment box only when its flag is set.
     */
    private boolean zhbUse = false;
    private boolean wxUse = false;
    private String is_group_buy;
    private RedPackIntroDialog redIntroDialog;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_tag)
    TextView tvBalanceTag;
    @BindView(R.id.rl_offline)
    RelativeLayout rlOffline;
    @BindView(R.id.tv_offline_title)
    TextView tvOfflineTitle;
    @BindView(R.id.tv_offline_desc)
    TextView tvOfflineDesc;
    @BindView(R.id.checkCarrySelf)
    CheckBox checkCarrySelf;
    @BindView(R.id.v_mask)
    View vMask;
    private boolean isRuleFirst = true;
    /**
     * Makes the default-coupon price request in initViews happen once, even though initViews runs
     * again after each preview reload.
     */
    private boolean firstPrice = true;
    private String is_original_price;
    /**
     * "1" while self pickup is checked. generateOrder then drops the address requirement, and
     * confirmPriceSuccess hides the invoice rows.
     */
    private String is_offline = "0";
    /**
     * Lets the offline texts and the self-pickup listener be set only on the first pass of
     * initViews.
     */
    boolean isFirstIn = true;
    private String convert;
    @BindView(R.id.checkBox_zfb)
    CheckBox checkBoxZfb;
    @BindView(R.id.checkBox_wx)
    CheckBox checkBoxWx;
    @BindView(R.id.view_pay_line)
    View viewPayLine;
    @BindView(R.id.iv_ck_zfb_block)
    ImageView ivCkZfbBlock;
    @BindView(R.id.iv_ck_wx_block)
    ImageView ivCkWxBlock;
    /**
     * Invoice rows of sellers that offer invoice types. The list is rebuilt on each initViews
     * pass, and confirmPriceSuccess shows or hides these rows together.
     */
    ArrayList<RelativeLayout> invoiceHandle = new ArrayList<>();
    /**
     * Display name of the selected coupon. Both initViews and onActivityResult shorten it to 6
     * characters plus "...", so "ABCDEFGH" becomes "ABCDEF...".
     */
    String salesRuleName = "";
    @BindView(R.id.tv_yhq_discount)
    TextView tvYhqDiscount;
    @BindView(R.id.check_partner)
    CheckBox checkPartner;
    @BindView(R.id.tv_partner_advice)
    TextView tvPartnerAdvice;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.ll_partner_advice)
    LinearLayout llPartnerAdvice;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_partner_intro)
    TextView tvPartnerIntro;
    @BindView(R.id.tv_partner_agree)
    TextView tvPartnerAgree;
    @BindView(R.id.ll_check_partner)
    LinearLayout llCheckPartner;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.tv_hb)
    TextView tvHb;
    @BindView(R.id.rl_gzb)
    RelativeLayout rlGzb;

    RxBus rxBus;
    IWXAPI iwxapi;
    /**
     * Gold total last shown. confirmPriceSuccess keeps the old value when a reply has no integral
     * total.
     */
    String point;
    /**
     * Partner opt-in sent with the order and passed to the pay success screen. It becomes "1"
     * whenever the partner offer is shown.
     */
    private String is_join_partner;
    private String type;
    /**
     * Trade number from confirmOrderResult. The pay success paths in mHandler and the bus listener
     * read it, so it must be set before a payment outcome arrives.
     */
    private String trade_no;
    /**
     * Only ever set to true, when a product of type "1" is found. Once set it stays true across
     * later initViews passes, and it gates the gold section.
     */
    boolean hasNormalPeoduct = false;
    /**
     * Message code that mHandler uses to recognise the Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during construction on the main thread, so it handles messages there. The Alipay
     * result is sent to it from a background thread, and only here are toasts, screen changes and
     * finish() run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ConfirmOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        ConfirmOrderActivity.this.startActivitry(PaySuccessActivity.class, new String[][]{{"trade_no", trade_no},
                               {"is_join_partner", is_join_partner}, {"is_group_buy", is_group_buy}, {"convert", convert}});
                        // Posts "submit_order" on the bus before finishing. The same event goes
                        // out on every exit in this class that follows order creation.
                        rxBus.post("submit_order", "");
                        ConfirmOrderActivity.this.finish();
                    } else {
                        // Any status other than "9000", cancellation included, opens an order list
                        // with position "1": the group-buy list when is_group_buy is "1",
                        // otherwise the customer order list.
                        if ("1".equals(is_group_buy)) {
                            ConfirmOrderActivity.this.startActivitry(GroupBuyOrderActivity.class, new String[][]{{"position", "1"}});
                        } else {
                            ConfirmOrderActivity.this.startActivitry(CustomerOrderActivity.class, new String[][]{{"position", "1"}});
                        }
                        rxBus.post("submit_order", "");
                        ConfirmOrderActivity.this.finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_good);
        ButterKnife.bind(this);
        confirmCartData = (ConfirmCartBean.DataBean) getIntent().getSerializableExtra("confirm_info");
        type = getIntent().getStringExtra("type");
        Utils.setDin(tvFinalPrice, this);
        Utils.setDin(tvActualPrice, this);
        productId = getIntent().getStringExtra("productId");
        buy_num = getIntent().getStringExtra("buy_num");
        productIds = getIntent().getStringArrayExtra("productIds");
        is_group_buy = getIntent().getStringExtra("is_group_buy");
        is_original_price = getIntent().getStringExtra("is_original_price");
        team_id = getIntent().getStringExtra("team_id");
        convert = getIntent().getStringExtra("convert");
        // When convert is "4", the coupon, wallet and rlGzb rows and the pay-mode line are hidden
        // for the whole screen life. initViews never shows them again.
        if ("4".equals(convert)) {
            rlYhq.setVisibility(View.GONE);
            rlWallet.setVisibility(View.GONE);
            rlGzb.setVisibility(View.GONE);
            linePayMode.setVisibility(View.GONE);
        }

        remarks = new HashMap<>();
        map = new HashMap<>();

        // The WeChat API is created without an app id. setWxPrePayInfo registers the id that the
        // server returns.
        iwxapi = WXAPIFactory.createWXAPI(mContext, null);

        rxBus = RxBus.$();
        // WeChat payment outcomes arrive as "pay_success" or "pay_failed" strings on "pay_result",
        // and are handled like the Alipay branches of mHandler. Other strings are ignored, and an
        // event that is not a String fails the cast. onDestroy unregisters the listener.
        rxBus.OnEvent(rxBus.register("pay_result"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                String event = (String) o;
                switch (event) {
                    case "pay_success":
                        ConfirmOrderActivity.this.startActivitry(PaySuccessActivity.class, new String[][]{{"trade_no", trade_no},
                                {"is_join_partner", is_join_partner}, {"is_group_buy", is_group_buy}, {"convert", convert}});
                        rxBus.post("submit_order", "");
                        ConfirmOrderActivity.this.finish();
                        break;
                    case "pay_failed":
                        ConfirmOrderActivity.this.startActivitry(CustomerOrderActivity.class, new String[][]{{"position", "1"}});
                        rxBus.post("submit_order", "");
                        ConfirmOrderActivity.this.finish();
                        break;
                }
            }
        });
        // Runs last, after the maps, flags and bus exist, because initViews reads them.
        initViews();
    }

    /**
     * Builds the screen from confirmCartData. It runs from onCreate and again from
     * confirmCartSuccess after an address change. Shop rows are cleared and rebuilt on each pass,
     * and setup that must happen once is guarded by isFirstIn and firstPrice. Float.valueOf on the
     * amount fields throws when a value is null or not numeric.
     */
    private void initViews() {
        if (confirmCartData == null || (TextUtils.isEmpty(confirmCartData.getSh_offline_title()))) {
            rlOffline.setVisibility(View.GONE);
        }
        ConfirmCartBean.DataBean.ShAddressBean sh_address = confirmCartData.getSh_address();
        if (isFirstIn) {
            isFirstIn = false;
            tvOfflineTitle.setText(confirmCartData.getSh_offline_title());
            tvOfflineDesc.setText(confirmCartData.getSh_offline_note());
            // Self pickup sets is_offline, shows a mask over part of the layout, and asks for a
            // new price. The invoice rows change later, when confirmPriceSuccess handles the
            // reply.
            checkCarrySelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        is_offline = "1";
                        vMask.setVisibility(View.VISIBLE);
                    } else {
                        is_offline = "0";
                        vMask.setVisibility(View.GONE);
                    }
                    mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                }
            });
        }

        // The address block shows only when the street part is non-empty. Otherwise the choose
        // prompt appears, and the block turns INVISIBLE, so it keeps its layout space.
        if (sh_address != null && (!TextUtils.isEmpty(sh_address.getSh_address()))) {
            address_id = sh_address.getSh_id();
            tvUserName.setText("收货人：" + sh_address.getSh_full_name());
            tvAddress.setText(sh_address.getSh_province() + " " + sh_address.getSh_city() + " " + sh_address.getSh_area() + " " + sh_address.getSh_address());
            tvTel.setText(sh_address.getSh_mobile());
            tvChooseAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
        } else {
            tvChooseAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.INVISIBLE);
        }
        if (confirmCartData.getSh_join_partner() != null) {
            ConfirmCartBean.DataBean.ShJoinPartnerBean sh_join_partner = confirmCartData.getSh_join_partner();
            if ("1".equals(sh_join_partner.getSh_join_partner_show())) {
                // is_join_partner starts as "1" whenever the offer is shown. The listener changes
                // it only when the checkbox state changes.
                is_join_partner = "1"; // 默认勾选
                checkPartner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            is_join_partner = "1";
                        } else {
                            is_join_partner = "0";
                        }
                    }
                });
                llPartnerAdvice.setVisibility(View.VISIBLE);
                llCheckPartner.setVisibility(View.VISIBLE);
                tvPartnerAdvice.setText(sh_join_partner.getSh_join_partner_text());
                tvPartnerIntro.setOnClickListener(view -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", sh_join_partner.getSh_partner_text_url()}}));
                tvPartnerAgree.setOnClickListener(view -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", sh_join_partner.getSh_partner_agreement()}}));
            } else {
                llPartnerAdvice.setVisibility(View.GONE);
                llCheckPartner.setVisibility(View.GONE);
            }
        } else {
            llPartnerAdvice.setVisibility(View.GONE);
            llCheckPartner.setVisibility(View.GONE);
        }

        // 遍历一遍所有商品判斷是否有實體商品
        List<ConfirmCartBean.DataBean.ShSellersBean> sellers = confirmCartData.getSh_sellers();
        for (ConfirmCartBean.DataBean.ShSellersBean seller : sellers) {
            List<ConfirmCartBean.DataBean.ShSellersBean.ShProductsBean> products = seller.getSh_products();
            for (ConfirmCartBean.DataBean.ShSellersBean.ShProductsBean product : products) {
                if ("1".equals(product.getSh_type())) { // 有实体商品
                    hasNormalPeoduct = true;
                }
            }
        }

        // The gold row needs a type "1" product and display_gold "1" from the server. goldCheck
        // follows the checkbox's current state. With a deduction of "5.00", the row reads "-¥5.00"
        // while gold is checked.
        if (hasNormalPeoduct && "1".equals(confirmCartData.getSh_display_gold())) {
            rl_gold.setVisibility(View.VISIBLE);
            if (checkBox_gold.isChecked()) {
                goldCheck = "1";
            }
            rl_gold_line_layout.setVisibility(View.VISIBLE);
            if (Float.valueOf(confirmCartData.getSh_deduction_amount()) > 0) {
                if ("1".equals(goldCheck)) {
                    ll_gold_count.setVisibility(View.VISIBLE);
                    tv_gold_count.setText("-¥" + confirmCartData.getSh_deduction_amount());
                } else {
                    ll_gold_count.setVisibility(View.GONE);
                }
                String text = "可用" + confirmCartData.getSh_integral_deduction() + "金币抵扣" + confirmCartData.getSh_deduction_amount() + "元 ";
                // When the integral is below 100, the "can deduct" text is replaced by a message
                // that the gold was already taken for exchange items and the remaining amount is
                // too small to deduct.
                if (Float.valueOf(confirmCartData.getSh_integral()) < 100) {
                    text = "已扣除兑换商品所需金币，但商品待支付金额不足1元不可抵扣";
                }
                // Two spaces are appended, and the image span covers only the last one. The
                // question icon therefore sits one space after the text, and tapping tv_gold_money
                // opens the gold dialog through onClick.
                SpannableString ss = new SpannableString(text + "  ");
                Drawable d = getResources().getDrawable(R.mipmap.question_img);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                ss.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_gold_money.setText(ss);
                iv_gold_mask.setVisibility(View.GONE);
                // Each change sets goldCheck and then asks for a new price with the updated flag.
                checkBox_gold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            goldCheck = "1";
                            mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                        } else {
                            goldCheck = "0";
                            mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                        }
                    }
                });
            } else {
                // With no deduction available, the row is masked and its checkbox hidden.
                // confirmPriceSuccess never shows the checkbox again.
                iv_gold_mask.setVisibility(View.VISIBLE);
                checkBox_gold.setVisibility(View.GONE);
            }
        } else {
            rl_gold.setVisibility(View.GONE);
            if (checkBox_gold.isChecked()) {
                goldCheck = "0";
            }
            rl_gold_line_layout.setVisibility(View.GONE);
            ll_gold_count.setVisibility(View.GONE);
        }
        // The bupiao checkbox is enabled only when the preview reports a positive bupiao amount;
        // otherwise the row is masked.
        if (Float.valueOf(confirmCartData.getSh_bupiao()) > 0) {
            tvMoney.setText("¥" + confirmCartData.getSh_bupiao());
            ivHbMask.setVisibility(View.GONE);
            checkBoxHb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        redPackCheck = "1";
                        // If the preview pay price is already covered by bupiao (pay 30.00, bupiao
                        // 50.00), balance is unchecked. Its listener fires at once, sets
                        // balanceCheck to "0" and sends a price request, and then the request
                        // below follows.
                        if (Double.valueOf(confirmCartData.getSh_pay_price()) <= Double.valueOf(confirmCartData.getSh_bupiao()) && checkBoxBalance.isChecked()) {
                            checkBoxBalance.setChecked(false);
                        }
                        mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                    } else {
                        redPackCheck = "0";
                        mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                    }
                }
            });
        } else {
            tvMoney.setText("¥0.00");
            ivHbMask.setVisibility(View.VISIBLE);
            checkBoxHb.setVisibility(View.GONE);
        }

        // Same pattern for the wallet balance: the checkbox is live only when the balance is
        // positive, and each change sends a new price request.
        if (Float.valueOf(confirmCartData.getSh_balance()) > 0) {
            tvBalanceMoney.setText("¥" + confirmCartData.getSh_balance());
            ivBalanceMask.setVisibility(View.GONE);
            checkBoxBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        balanceCheck = "1";
                        mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                    } else {
                        balanceCheck = "0";
                        mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                    }
                }
            });
        } else {
            tvBalanceMoney.setText("¥0.00");
            ivBalanceMask.setVisibility(View.VISIBLE);
            checkBoxBalance.setVisibility(View.GONE);
        }
        // The coupon row is disabled when there is no coupon data, the count is zero or less, or
        // convert is "3". With convert "3" and a nonzero count, it still shows the count but
        // cannot be clicked.
        if (confirmCartData.getSh_salesrule() == null || confirmCartData.getSh_salesrule().getSh_count() <= 0 || "3".equals(convert)) {
            if ("3".equals(convert) && confirmCartData.getSh_salesrule() != null && confirmCartData.getSh_salesrule().getSh_count() != 0) {
                tvYhq.setText(confirmCartData.getSh_salesrule().getSh_count() + "张优惠券");
            } else {
                tvYhq.setText("您当前没有优惠券");
            }
            tvYhq.setTextColor(Color.LTGRAY);
            ivYhqArrow.setVisibility(View.INVISIBLE);
            rlYhq.setClickable(false);
        } else {
            tvYhq.setText(confirmCartData.getSh_salesrule().getSh_count() + "张优惠券");
            rlYhq.setClickable(true);
            // The picker receives the current flags and selection. Its reply comes back through
            // onActivityResult under CHOOSEDISCOUNT.
            rlYhq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DiscountChooseActivity.class);
                    intent.putExtra("cards", confirmCartData.getSh_salesrule().getSh_salesrules());
                    intent.putExtra("address_id", address_id);
                    intent.putExtra("balance", balanceCheck);
                    intent.putExtra("bupiao", redPackCheck);
                    intent.putExtra("productId", productId);
                    intent.putExtra("buy_num", buy_num);
                    intent.putExtra("product_id", productIds);
                    intent.putExtra("salesrule_id", salesrule_id);
                    intent.putExtra("name", salesRuleName);
                    intent.putExtra("is_original_price", is_original_price);
                    intent.putExtra("is_offline", is_offline);
                    startActivityForResult(intent, 101);
                }
            });
        }
        // 默认优惠券
        if (confirmCartData.getSh_salesrule() != null) {
            // The server's default coupon overwrites salesrule_id on each pass. confirmCartSuccess
            // blanks it first, and this line fills it again whenever coupon data exists.
            salesrule_id = confirmCartData.getSh_salesrule().getSh_default_salesrule_id();
        }
        // The default coupon is labelled only when convert is not "3" and a valid-coupon list
        // exists. The loop below finds the name whose id matches; with no match, salesRuleName
        // keeps its earlier value.
        if (!"3".equals(convert)) {
            if (!TextUtils.isEmpty(salesrule_id) && confirmCartData.getSh_salesrule().getSh_salesrules().getSh_valid_salesrules() != null) {
                tvYhqNum.setText("已选1张");
                tvYhqNum.setVisibility(View.VISIBLE);
                // Config.LEVEL is parsed as an integer, and the coupon flag view appears at level
                // 10 or above.
                if (Integer.valueOf(Config.LEVEL).intValue() >= 10) {
                    use_coupon_flag.setVisibility(View.VISIBLE);
                }
                for (ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean bean : confirmCartData.getSh_salesrule().getSh_salesrules().getSh_valid_salesrules()) {
                    if (salesrule_id.equals(bean.getSh_id())) {
                        salesRuleName = bean.getSh_name();
                    }
                }
                if (salesRuleName.length() > 6) {
                    salesRuleName = salesRuleName.substring(0, 6);
                    salesRuleName += "...";
                }
                tvYhq.setText(salesRuleName + " " + "共" + confirmCartData.getSh_salesrule().getSh_count() + "张");
                // Only the first pass requests a price for the default coupon. Later passes rely
                // on the toggles and on onActivityResult to do it.
                if (firstPrice) {
                    firstPrice = false;
                    mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                }
            }
        }

        // 每商品信息
        if (confirmCartData.getSh_sellers() != null) {
            // Clearing the container and invoiceHandle keeps reruns from duplicating rows. Child
            // index i of llShopContainer equals seller index i, which the "position" extra (result
            // 102) and confirmPriceSuccess depend on.
            llShopContainer.removeAllViews();
            invoiceHandle.clear();
            product_id = new ArrayList<>();
            int position = 0;
            for (ConfirmCartBean.DataBean.ShSellersBean bean : confirmCartData.getSh_sellers()) {
                View shopView = View.inflate(mContext, R.layout.view_confirm_shop, null);
                TextView tvShopFreight = shopView.findViewById(R.id.tv_shop_freight);
                TextView tvShopFreightName = shopView.findViewById(R.id.tv_shop_freight_name);
                EditText etBuyerMessage = shopView.findViewById(R.id.et_buyer_message);
                TextView tvShopGoodsNum = shopView.findViewById(R.id.tv_shop_goods_num);
                TextView tvShopPrice = shopView.findViewById(R.id.tv_shop_price);
                Utils.setDin(tvShopPrice, this);
                LinearLayout llGoodsContainer = shopView.findViewById(R.id.ll_goods_container);
                RelativeLayout rlInvoice = shopView.findViewById(R.id.rl_invoice);
                CheckBox checkBox_invoice = shopView.findViewById(R.id.checkBox_invoice);
                TextView tvInvocieMsg = shopView.findViewById(R.id.tv_invocie_msg);
                TextView tvShopName = shopView.findViewById(R.id.tv_shop_name);
                RelativeLayout rl_clear = shopView.findViewById(R.id.rl_clear);
                TextView tvInvocieTitle = shopView.findViewById(R.id.tv_invocie_title);

                // Rows of sellers with invoice types are collected so confirmPriceSuccess can
                // hide or show them when self pickup changes.
                tvShopName.setText(bean.getSh_seller().getSh_store_name());
                // The invoice box cannot be clicked until an invoice is returned with result 102,
                // which makes it clickable and checked. After that the user can only uncheck it.
                checkBox_invoice.setClickable(false);
                if (bean.getSh_seller().getSh_invoice_type() == null || bean.getSh_seller().getSh_invoice_type().size() <= 0) {
                    rlInvoice.setVisibility(View.GONE);
                } else {
                    invoiceHandle.add(rlInvoice);
                }
                checkBox_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Unchecking locks the box again, restores the default label and drops
                        // this seller's invoice from map, so generateOrder does not send it.
                        if (!b) {
                            checkBox_invoice.setClickable(false);
                            tvInvocieMsg.setText("我要开发票");
                            map.remove(bean.getSh_seller().getSh_id());
                        }
                    }
                });
                // position is copied into an effectively final local so the lambda can capture the
                // index of this seller row.
                int finalI = position;
                rlInvoice.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, InvoiceActivity.class);
                    if (bean.getSh_seller().getSh_invoice_type() != null && bean.getSh_seller().getSh_invoice_type().size() > 0) {
                        intent.putExtra("invoice_type", (Serializable) bean.getSh_seller().getSh_invoice_type());
                        intent.putExtra("url", (Serializable) confirmCartData.getSh_invoice_introduce());
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", bean.getSh_seller().getSh_id());
                        bundle.putString("position", String.valueOf(finalI));
                        bundle.putString("label", confirmCartData.getSh_invoice_label());
                        bundle.putString("url", confirmCartData.getSh_invoice_introduce());
                        // Sends the invoice already stored for this seller, or null when there is
                        // none.
                        bundle.putSerializable("invoice", map.get(bean.getSh_seller().getSh_id()));
                        intent.putExtras(bundle);
                        // Uses the same request code as the coupon picker. onActivityResult
                        // ignores the request code and branches on the result code alone.
                        startActivityForResult(intent, 101);
                    } else {
                        // 特殊商品不支持
                        showToast("特殊商品不支持开发票");
                    }
                });
                etBuyerMessage.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // The note is stored on the seller bean, and generateOrder reads it from
                        // there. A preview reload replaces the beans and rebuilds the rows,
                        // starting with empty notes.
                        bean.setRemark(charSequence.toString());
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            rl_clear.setVisibility(View.GONE);
                        } else {
                            rl_clear.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                rl_clear.setOnClickListener(view -> {
                    etBuyerMessage.setText("");
                    bean.setRemark("");
                });
                tvShopFreightName.setText(bean.getSh_freight().getSh_tip());
                tvShopFreight.setText("¥" + bean.getSh_freight().getSh_price());
                tvShopGoodsNum.setText(bean.getSh_count());
                Utils.set_price_style(tvShopPrice, "¥" + bean.getSh_price().getSh_pay_price());
                // Each product of this seller adds its id to product_id and one goods row to the
                // seller's container. confirmPriceSuccess finds rows by this order.
                for (ConfirmCartBean.DataBean.ShSellersBean.ShProductsBean seller : bean.getSh_products()) {
                    product_id.add(seller.getSh_id());
                    View goodsView = View.inflate(mContext, R.layout.view_confirm_goods_view, null);
                    ImageView ivGood = goodsView.findViewById(R.id.iv_good);
                    TextView tvTitle = goodsView.findViewById(R.id.tv_title);
                    TextView tvSkus = goodsView.findViewById(R.id.tv_skus);
                    TextView tvPrice = goodsView.findViewById(R.id.tv_price);
                    TextView tvGosNum = goodsView.findViewById(R.id.tv_gos_num);
                    TextView tvDelivery = goodsView.findViewById(R.id.tv_delivery);
                    TextView pointFlag = goodsView.findViewById(R.id.point_flag);
                    ImageView ivActivity = goodsView.findViewById(R.id.iv_activity);
                    // A badge appears only when the label has an icon height. Sizes are halved and
                    // then converted from dp, so a height of "60" gives 30dp. A location outside
                    // the four cases adds no alignment rule.
                    if (seller.getSh_label() != null && !TextUtils.isEmpty(seller.getSh_label().getSh_icon_height())) {
                        ConfirmCartBean.DataBean.ShLabelBean label = seller.getSh_label();
                        GlideUtil.displayImage(this, label.getSh_icon(), ivActivity, R.mipmap.defaults_1);
                        ivActivity.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
                        layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(label.getSh_icon_height()) / 2);
                        if (!TextUtils.isEmpty(label.getSh_icon_width())) {
                            layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(label.getSh_icon_width()) / 2);
                        }

                        // 角标控制
                        switch (label.getSh_location()) {
                            case "left_top": // 左上
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                break;
                            case "right_top": // 右上
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                break;
                            case "left_bottom": // 左下
                                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                                break;
                            case "right_bottom":// 右下
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                                break;
                        }
                        ivActivity.setLayoutParams(layoutParams);
                    }
                    // With no delivery text, the view turns INVISIBLE instead of GONE, so row
                    // heights stay the same.
                    if (!TextUtils.isEmpty(seller.getSh_is_delivery())) {
                        tvDelivery.setVisibility(View.VISIBLE);
                        tvDelivery.setText(seller.getSh_is_delivery());
                    } else {
                        tvDelivery.setVisibility(View.INVISIBLE);
                    }
                    GlideUtil.displayImage(this, seller.getSh_image(), ivGood, R.mipmap.defaults);
                    tvTitle.setText(seller.getSh_name());
                    // Type "2" products are priced in gold coins and show the point flag; other
                    // types show a money price.
                    if ("2".equals(seller.getSh_type())) {
                        tvPrice.setText(seller.getSh_integral_price() + "金币");
                        pointFlag.setVisibility(View.VISIBLE);
                    } else {
                        Utils.set_price_style(tvPrice, "¥" + seller.getSh_show_price());
                        pointFlag.setVisibility(View.GONE);
                    }
                    // Property aliases are joined, each in quotes, so "Red" and "XL" give
                    // “Red”“XL”.
                    String property = "";
                    if (seller.getSh_property() != null) {
                        for (ConfirmCartBean.DataBean.ShSellersBean.ShProductsBean.ShPropertyBean shPropertyBean : seller.getSh_property()) {
                            property += "“" + shPropertyBean.getSh_alias_name() + "”";
                        }
                    }
                    tvSkus.setText("规格：" + property);
                    tvGosNum.setText("x" + seller.getSh_buy_qty());
                    llGoodsContainer.addView(goodsView);
                }
                llShopContainer.addView(shopView);
                position++;
            }
        }
        // These totals come from the preview. confirmPriceSuccess later overwrites the freight,
        // pay price, discount and deduction lines from each price reply.
        tvAllPrice.setText("¥" + confirmCartData.getSh_products_price_total());
        tvFreight.setText("¥" + confirmCartData.getSh_freight_price());
        Utils.set_goodsdetail_price_style(tvFinalPrice, "¥" + confirmCartData.getSh_pay_price());
        Utils.set_price_style(tvActualPrice, "¥" + confirmCartData.getSh_pay_price());
        if (confirmCartData.getSh_integral_total() != null && Float.valueOf(confirmCartData.getSh_integral_total()) > 0) {
            point = confirmCartData.getSh_integral_total();
            tv_gold_pay.setText(point);
            ll_gold_pay.setVisibility(View.VISIBLE);
        } else {
            ll_gold_pay.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmCartData.getSh_discount_total()) && Float.valueOf(confirmCartData.getSh_discount_total()) > 0) {
            tvDiscount.setText("-¥" + confirmCartData.getSh_discount_total());
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        // The red-pack and balance deduction lines start hidden at "¥ 0.00". Only a price reply
        // with positive amounts shows them.
        tvRedPack.setText("¥ 0.00");
        llRedPack.setVisibility(View.GONE);
        tvCashCount.setText("¥ 0.00");
        llCashCount.setVisibility(View.GONE);
        // Module id "1" reveals the Alipay row and id "2" the WeChat row. With no modules, the
        // whole payment block is hidden.
        if (confirmCartData.getSh_payment_modules() != null && confirmCartData.getSh_payment_modules().size() > 0) {
            List<ConfirmCartBean.DataBean.ShPaymentModulesBean> payments = confirmCartData.getSh_payment_modules();
            for (ConfirmCartBean.DataBean.ShPaymentModulesBean bean : payments) {
                if ("1".equals(bean.getSh_id())) {
                    zhbUse = true;
                    rlAlipay.setVisibility(View.VISIBLE);
                }
                if ("2".equals(bean.getSh_id())) {
                    wxUse = true;
                    rlWxpay.setVisibility(View.VISIBLE);
                }
            }
            // With two modules, each listener unchecks the other box, so at most one stays
            // checked. With one module, the separator line is hidden.
            if (payments.size() == 2) {
                viewPayLine.setVisibility(View.VISIBLE);
                checkBoxZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            checkBoxWx.setChecked(false);
                        }
                    }
                });

                checkBoxWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            checkBoxZfb.setChecked(false);
                        }
                    }
                });
            } else if (payments.size() == 1) {
                viewPayLine.setVisibility(View.GONE);
            }
        } else {
            llPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the bus subscription before the activity is torn down, so pay events no
        // longer reach a finished screen.
        rxBus.unregister("pay_result");
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case CHOOSEDISCOUNT:
                salesrule_id = data.getStringExtra("id");
                salesRuleName = data.getStringExtra("name");
                // An id of "0" from the picker means no coupon and becomes "".
                if ("0".equals(salesrule_id)) {
                    salesrule_id = "";
                }
                // The count comes from splitting on ",". A name of "A,B" or an id of "12,15" shows
                // two selected.
                if (TextUtils.isEmpty(data.getStringExtra("name")) && TextUtils.isEmpty(salesrule_id)) {
                    tvYhqNum.setVisibility(View.GONE);
                    use_coupon_flag.setVisibility(View.GONE);
                    tvYhq.setText(confirmCartData.getSh_salesrule().getSh_count() + "张优惠券");
                } else {
                    if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                        tvYhqNum.setText("已选" + data.getStringExtra("name").split(",").length + "张");
                    } else {
                        tvYhqNum.setText("已选" + salesrule_id.split(",").length + "张");
                    }
                    tvYhqNum.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(Config.LEVEL) >= 10) {
                        use_coupon_flag.setVisibility(View.VISIBLE);
                    }
                    if (salesRuleName.length() > 6) {
                        salesRuleName = salesRuleName.substring(0, 6);
                        salesRuleName += "...";
                    }
                    tvYhq.setText(salesRuleName + " " + "共" + confirmCartData.getSh_salesrule().getSh_count() + "张");
                }
                // After any coupon change, the price is requested again with the new salesrule_id.
                mPresenter.confirmOrderPrice(address_id, balanceCheck, redPackCheck, productId, buy_num, productIds, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
                break;
            case 103:
                // Result 103 carries "default_address", and address_id becomes null when it is
                // missing. refreshOrderMessage reloads the preview, and its success reruns
                // initViews with the coupon reset, which is why the coupon badges and discount
                // text are cleared here.
                AddressBean.DataBean.ShItemsBean defaultAddress = (AddressBean.DataBean.ShItemsBean) data.getSerializableExtra("default_address");
                address_id = defaultAddress != null ? defaultAddress.getSh_id() : null;
                refreshOrderMessage(); // 更换收货地址后刷新订单信息
                if (defaultAddress != null && (!TextUtils.isEmpty(defaultAddress.getSh_address()))) {
                    tvUserName.setText("收货人：" + defaultAddress.getSh_full_name());
                    tvAddress.setText(defaultAddress.getSh_province() + " " + defaultAddress.getSh_city() + " " + defaultAddress.getSh_area() + " " + defaultAddress.getSh_address());
                    tvTel.setText(defaultAddress.getSh_mobile() + "");
                    tvChooseAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    default_address_id = defaultAddress.getSh_id();
                    tvYhqNum.setVisibility(View.GONE);
                    use_coupon_flag.setVisibility(View.GONE);
                    tvYhqDiscount.setText("");
                } else {
                    tvChooseAddress.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.INVISIBLE);
                }
                break;
            case 102:
                // Result 102 stores the invoice under "shop_id" and finds the seller row by the
                // "position" child index. name_type "2", type "2" and vat_type "1" give the
                // company paper special-invoice label; combinations not listed leave the label
                // empty.
                InvoiceBean bean = (InvoiceBean) data.getSerializableExtra("invoice");
                map.put(data.getStringExtra("shop_id"), bean);
                View shopView = llShopContainer.getChildAt(Integer.valueOf(data.getStringExtra("position")));
                CheckBox invoiceBox = shopView.findViewById(R.id.checkBox_invoice);
                invoiceBox.setClickable(true);
                invoiceBox.setChecked(true);
                TextView tvInvocieMsg = shopView.findViewById(R.id.tv_invocie_msg);
                TextView tvInvocieTitle = shopView.findViewById(R.id.tv_invocie_title);
                String InvoiceMsg = "";
                String nameType = bean.getName_type();
                String vatType = bean.getVat_type();
                String type = bean.getType();
                if ("1".equals(nameType) && "1".equals(type)) {
                    InvoiceMsg = "个人电子发票";
                } else if ("1".equals(nameType) && "2".equals(type)) {
                    InvoiceMsg = "个人纸质发票";
                } else if ("2".equals(nameType) && "1".equals(type)) {
                    InvoiceMsg = "公司电子发票";
                } else if ("2".equals(nameType) && "2".equals(type)) {
                    if ("1".equals(vatType)) {
                        InvoiceMsg = "公司纸质专用发票";
                    } else if ("2".equals(vatType)) {
                        InvoiceMsg = "公司纸质普通发票";
                    }
                }
                tvInvocieMsg.setText(InvoiceMsg);
                tvInvocieTitle.setText(bean.getName());
                break;
        }
    }

    /**
     * Reloads the preview for the current address through the cart or the quick-buy endpoint,
     * chosen by type. The reply arrives at confirmCartSuccess.
     */
    private void refreshOrderMessage() {
        if (FROMCART.equals(type)) {
            mPresenter.confirmGoods(Config.CUSTOMER_ID, address_id, productIds, is_group_buy, is_original_price, team_id, is_offline);
        } else if (FROMQUICK.equals(type)) {
            mPresenter.buyRightNow(address_id, productId, buy_num, is_group_buy, is_original_price, team_id, is_offline);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_choose_address, R.id.rl_address, R.id.tv_gold_money, R.id.iv_balance_question, R.id.iv_hb_question, R.id.tv_submit_order})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_address: // 选择收货地址
            case R.id.rl_address: // 选择收货地址
                startActivitryForResult(ChangeAddressActivity.class, null);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_gold_money:// 金币说明
                NewActivityDialog goldDialog = new NewActivityDialog(mContext, "金币说明", confirmCartData.getSh_gold_introduce());
                goldDialog.show();
                break;
            case R.id.iv_balance_question: // 钱包账号说明
                NewActivityDialog dialog = new NewActivityDialog(mContext, "钱包账号说明", confirmCartData.getSh_balance_introduce());
                dialog.show();
                break;
            case R.id.iv_hb_question: // 公主币说明
                NewActivityDialog dialog1 = new NewActivityDialog(mContext, "公主币说明", confirmCartData.getSh_bupiao_introduce());
                dialog1.show();
                break;
            case R.id.tv_submit_order: // 提交订单
                // The submit button is disabled at once. Branches that stop early re-enable it, as
                // do the notice dialog's cancel, generateOrder's checks, generateOrderFailed and
                // confirmOrderResult.
                tvSubmitOrder.setEnabled(false);
                MobclickAgent.onEvent(mContext, "click_place_order");
                // With neither bupiao nor balance checked, the order needs Alipay or WeChat,
                // unless the latest price reply shows a pay price of zero or less. WeChat is
                // checked first when both flags allow.
                if (!checkBoxHb.isChecked() && !checkBoxBalance.isChecked()) {

                    if ((zhbUse && checkBoxZfb.isChecked()) || (wxUse && checkBoxWx.isChecked())) {
                        if (wxUse && checkBoxWx.isChecked()) {
                            if (iwxapi.isWXAppInstalled()) {
                                showNoticeDialog();
                            } else {
                                tvSubmitOrder.setEnabled(true);
                                showToast("检测到当前设备没有安装微信");
                            }
                        } else if (zhbUse && checkBoxZfb.isChecked()) {
                            Uri uri = Uri.parse("alipays://platformapi/startApp");
                            Intent intentSecurity = new Intent(Intent.ACTION_VIEW, uri);
                            ComponentName componentName = intentSecurity.resolveActivity(App.context.getPackageManager());
                            if (componentName != null) {
                                showNoticeDialog();
                            } else {
                                tvSubmitOrder.setEnabled(true);
                                showToast("检测到当前设备没有安装支付宝");
                            }
                        }
                    } else if (dataBean != null && !(Float.valueOf(dataBean.getSh_pay_price()) > 0)) {
                        showNoticeDialog();
                    } else {
                        tvSubmitOrder.setEnabled(true);
                        showToast("请至少选择一种付款方式");
                    }
                } else {
                    // With bupiao or balance checked, a positive remaining price still needs
                    // Alipay or WeChat. When dataBean is null or the price is zero or less, submit
                    // goes straight to the notice dialog.
                    if (dataBean != null && Float.valueOf(dataBean.getSh_pay_price()) > 0) {
                        if ((zhbUse && checkBoxZfb.isChecked()) || (wxUse && checkBoxWx.isChecked())) {
                            if (wxUse && checkBoxWx.isChecked()) {
                                if (iwxapi.isWXAppInstalled()) {
                                    showNoticeDialog();
                                } else {
                                    tvSubmitOrder.setEnabled(true);
                                    showToast("检测到当前设备没有安装微信");
                                }
                            } else if (zhbUse && checkBoxZfb.isChecked()) {
                                Uri uri = Uri.parse("alipays://platformapi/startApp");
                                Intent intentSecurity = new Intent(Intent.ACTION_VIEW, uri);
                                ComponentName componentName = intentSecurity.resolveActivity(App.context.getPackageManager());
                                if (componentName != null) {
                                    showNoticeDialog();
                                } else {
                                    tvSubmitOrder.setEnabled(true);
                                    showToast("检测到当前设备没有安装支付宝");
                                }
                            }
                        } else {
                            tvSubmitOrder.setEnabled(true);
                            showToast("请至少选择一种付款方式");
                        }
                    } else {
                        showNoticeDialog();
                    }
                }
                break;
        }
    }

    /**
     * When the preview has a payment notice, the user must confirm it first; cancelling re-enables
     * submit. Without a notice, the order is generated at once.
     */
    private void showNoticeDialog() {
        if (TextUtils.isEmpty(confirmCartData.getSh_payment_notice())) {
            generateOrder();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, confirmCartData.getSh_payment_notice(), "取消", "继续支付");
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    confirmDialog.dismiss();
                    tvSubmitOrder.setEnabled(true);
                }

                @Override
                public void confirm() {
                    generateOrder();
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        }

    }

    private void generateOrder() {
        // remarks is rebuilt from the seller beans on each submit, and empty notes are left out.
        remarks.clear();
        for (ConfirmCartBean.DataBean.ShSellersBean bean : confirmCartData.getSh_sellers()) {
            if (!TextUtils.isEmpty(bean.getRemark())) {
                remarks.put(bean.getSh_seller().getSh_id(), bean.getRemark());
            }
        }
        // An address is required unless self pickup ("1") is on.
        if (TextUtils.isEmpty(address_id) && is_offline.equals("0")) {
            showToast("请选择收货地址");
            tvSubmitOrder.setEnabled(true);
            return;
        }
        // The shown address text must pass UtilCollection.isAddress. This check runs even with
        // self pickup, against whatever tvAddress shows.
        if (!UtilCollection.isAddress(tvAddress.getText().toString().trim())) {
            showToast("收货地址只允许 中文 英文 数字 - # 空格 中英文括号！");
            tvSubmitOrder.setEnabled(true);
            return;
        }
        // The cart path sends the product_id list. The quick path sends a query fragment built
        // from the first seller's first product and null ids: id 88 with quantity 2 gives
        // "&buy_product[88]=2".
        if (FROMCART.equals(type)) {
            tvSubmitOrder.setEnabled(false);
            mPresenter.generateOrder(is_join_partner, address_id, balanceCheck, redPackCheck, "", map, product_id.toArray(new String[product_id.size()]), remarks, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
        } else if (FROMQUICK.equals(type)) {
            if (product_id.size() > 0) {
                tvSubmitOrder.setEnabled(false);
                String buy_product = "&buy_product[" + confirmCartData.getSh_sellers().get(0).getSh_products().get(0).getSh_id() + "]=" + confirmCartData.getSh_sellers().get(0).getSh_products().get(0).getSh_buy_qty();
                mPresenter.generateOrder(is_join_partner, address_id, balanceCheck, redPackCheck, buy_product, map, null, remarks, salesrule_id, is_group_buy, is_original_price, team_id, is_offline, goldCheck);
            } else {
                tvSubmitOrder.setEnabled(true);
                showToast("商品不存在");
            }
        }
    }

    @Override
    public void confirmOrderResult(ConfirmBean.DataBean dataBean) {
        trade_no = dataBean.getSh_trade_no();
        if ("paid".equals(dataBean.getSh_payment_status())) {
            startActivitry(PaySuccessActivity.class, new String[][]{{"trade_no", trade_no}, {"type", "redpack"}, {"is_join_partner", is_join_partner}, {"is_group_buy", is_group_buy}, {"convert", convert}});
            rxBus.post("submit_order", "");
            finish();
        } else if ("unpaid".equals(dataBean.getSh_payment_status())) {
            if (checkBoxZfb.isChecked()) {
                mPresenter.aliPrepay(dataBean.getSh_trade_no());
                return;
            } else if (checkBoxWx.isChecked()) {
                mPresenter.wxPrepay(dataBean.getSh_trade_no());
                return;
            }
        }
        tvSubmitOrder.setEnabled(true);
    }

    @Override
    public void setWxPrePayInfo(WxPayInfoBean.DataBean dataBean) {
        // Registers the app id sent by the server and stores it in Config.APP_ID before sending
        // the request. The outcome comes back as a "pay_result" bus event handled in onCreate.
        iwxapi.registerApp(dataBean.getSh_appid());
        PayReq payReq = new PayReq();
        Config.APP_ID = dataBean.getSh_appid();
        payReq.appId = dataBean.getSh_appid();
        payReq.nonceStr = dataBean.getSh_noncestr();
        payReq.packageValue = dataBean.getSh_package();
        payReq.partnerId = dataBean.getSh_partnerid();
        payReq.prepayId = dataBean.getSh_prepayid();
        payReq.timeStamp = dataBean.getSh_timestamp();
        payReq.sign = dataBean.getSh_sign();
        iwxapi.sendReq(payReq);
    }

    @Override
    public void setAliPrePayInfo(final AliPayInfoBean.DataBean dataBean) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map is passed to mHandler, which acts on it on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(dataBean.getSh_requestUrl(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void confirmGoodsFailed(String message) {
        showToast(message);
    }

    @Override
    public void confirmCartSuccess(ConfirmCartBean.DataBean dataBean) {
        confirmCartData = dataBean;
        salesrule_id = "";
        initViews();
    }

    /**
     * Latest price reply, null until the first confirmPriceSuccess. onClick reads its pay price to
     * decide whether a third-party payment is needed.
     */
    ConfirmPriceBean.DataBean dataBean;

    @Override
    public void confirmPriceSuccess(ConfirmPriceBean.DataBean dataBean) {
        if("1".equals(is_offline)){
            for (RelativeLayout relativeLayout : invoiceHandle) {
                relativeLayout.setVisibility(View.GONE);
            }
        }else{
            for (RelativeLayout relativeLayout : invoiceHandle) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }
        this.dataBean = dataBean;
        List<ConfirmCartBean.DataBean.ShSellersBean> bean = confirmCartData.getSh_sellers();
        if (!TextUtils.isEmpty(dataBean.getSh_discount_total()) && Float.valueOf(dataBean.getSh_discount_total()) > 0) {
            tvYhqDiscount.setText("-¥" + dataBean.getSh_discount_total());
        } else {
            tvYhqDiscount.setText("");
        }
        // When coupons are selected and one is set, each product whose id is not in the coupon's
        // eligible set shows the limit label, and its point flag turns INVISIBLE. Rows are found
        // by the seller index i and product index j from initViews.
        if (Integer.valueOf(dataBean.getSh_select_salesrule_count()) > 0) {
            for (int i = 0; i < bean.size(); i++) {
                List<ConfirmCartBean.DataBean.ShSellersBean.ShProductsBean> sh_products = bean.get(i).getSh_products();
                for (int j = 0; j < sh_products.size(); j++) {
                    if (!TextUtils.isEmpty(salesrule_id)) {
                        if (!dataBean.getSh_salesrule_meet_pro_id().contains(sh_products.get(j).getSh_id())) {
                            LinearLayout view = llShopContainer.getChildAt(i).findViewById(R.id.ll_goods_container);
                            TextView tv_tips = view.getChildAt(j).findViewById(R.id.tv_tips);
                            TextView point_flag = view.getChildAt(j).findViewById(R.id.point_flag);
                            tv_tips.setText(dataBean.getSh_salesrule_limit_label());
                            view.getChildAt(j).findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                            point_flag.setVisibility(View.INVISIBLE);
                        } else {
                            LinearLayout view = llShopContainer.getChildAt(i).findViewById(R.id.ll_goods_container);
                            TextView tv_tips = view.getChildAt(j).findViewById(R.id.tv_tips);
                            view.getChildAt(j).findViewById(R.id.tv_tips).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        LinearLayout view = llShopContainer.getChildAt(i).findViewById(R.id.ll_goods_container);
                        TextView tv_tips = view.getChildAt(j).findViewById(R.id.tv_tips);
                        view.getChildAt(j).findViewById(R.id.tv_tips).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (dataBean.getSh_join_partner() != null) {
            ConfirmPriceBean.DataBean.ShJoinPartnerBean sh_join_partner = dataBean.getSh_join_partner();
            if ("1".equals(sh_join_partner.getSh_join_partner_show())) {
                // As in initViews, the partner offer resets is_join_partner to "1" on each reply.
                // The listeners set in initViews stay in place.
                is_join_partner = "1"; // 默认勾选
                llPartnerAdvice.setVisibility(View.VISIBLE);
                llCheckPartner.setVisibility(View.VISIBLE);
                tvPartnerAdvice.setText(sh_join_partner.getSh_join_partner_text());
                tvPartnerIntro.setOnClickListener(view -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", sh_join_partner.getSh_partner_text_url()}}));
                tvPartnerAgree.setOnClickListener(view -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", sh_join_partner.getSh_partner_agreement()}}));
            } else {
                llPartnerAdvice.setVisibility(View.GONE);
                llCheckPartner.setVisibility(View.GONE);
            }
        } else {
            llPartnerAdvice.setVisibility(View.GONE);
            llCheckPartner.setVisibility(View.GONE);
        }
        // Unblocks both payment boxes and unmasks bupiao and balance before the checks below
        // decide what to block again.
        ivCkZfbBlock.setVisibility(View.INVISIBLE);
        checkBoxZfb.setVisibility(View.VISIBLE);
        checkBoxZfb.setClickable(true);
        ivCkWxBlock.setVisibility(View.INVISIBLE);
        checkBoxWx.setVisibility(View.VISIBLE);
        checkBoxWx.setClickable(true);
        ivHbMask.setVisibility(View.GONE);
        checkBoxHb.setVisibility(View.VISIBLE);
        ivBalanceMask.setVisibility(View.GONE);
        checkBoxBalance.setVisibility(View.VISIBLE);
        Utils.set_price_style(tvActualPrice, "¥" + dataBean.getSh_pay_price());
        if ("1".equals(goldCheck)) {
            ll_gold_count.setVisibility(View.VISIBLE);
            tv_gold_count.setText("-¥" + dataBean.getSh_deduction_amount());
        } else {
            ll_gold_count.setVisibility(View.GONE);
        }
        // A reply without an integral total keeps the previous point value on display.
        if (dataBean.getSh_integral_total() != null) {
            point = dataBean.getSh_integral_total();
        }
        if (point != null && Float.valueOf(point) > 0) {
            tv_gold_pay.setText(point);
            ll_gold_pay.setVisibility(View.VISIBLE);
        } else {
            ll_gold_pay.setVisibility(View.GONE);
        }
        tvFreight.setText("¥" + dataBean.getSh_freight_price());
        Utils.set_goodsdetail_price_style(tvFinalPrice, "¥" + dataBean.getSh_pay_price());
        if (!TextUtils.isEmpty(dataBean.getSh_platform_discount_amount()) && Float.valueOf(dataBean.getSh_platform_discount_amount()) > 0) {
            tvDiscount.setText("-¥" + dataBean.getSh_platform_discount_amount());
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getSh_use_bupiao()) && Float.valueOf(dataBean.getSh_use_bupiao()) > 0) {
            tvRedPack.setText("-¥" + dataBean.getSh_use_bupiao());
            llRedPack.setVisibility(View.VISIBLE);
        } else {
            llRedPack.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getSh_use_balance()) && Float.valueOf(dataBean.getSh_use_balance()) > 0) {
            tvCashCount.setText("-¥" + dataBean.getSh_use_balance());
            llCashCount.setVisibility(View.VISIBLE);
        } else {
            llCashCount.setVisibility(View.GONE);
        }
        // When nothing is left to pay, both third-party boxes are blocked. If only one of balance
        // and bupiao is checked, the other is masked: with a pay price of 0.00 and only balance
        // checked, bupiao is masked.
        if (!(Float.valueOf(dataBean.getSh_pay_price()) > 0)) {
            ivCkZfbBlock.setVisibility(View.VISIBLE);
            checkBoxZfb.setVisibility(View.INVISIBLE);
            checkBoxZfb.setClickable(false);
            ivCkWxBlock.setVisibility(View.VISIBLE);
            checkBoxWx.setVisibility(View.INVISIBLE);
            checkBoxWx.setClickable(false);
            if (checkBoxBalance.isChecked() && !checkBoxHb.isChecked()) {
                ivHbMask.setVisibility(View.VISIBLE);
                checkBoxHb.setVisibility(View.GONE);
            } else if (checkBoxHb.isChecked() && !checkBoxBalance.isChecked()) {
                ivBalanceMask.setVisibility(View.VISIBLE);
                checkBoxBalance.setVisibility(View.GONE);
            }
        }
        // Masks bupiao and balance again when the preview amounts are zero or less, because the
        // reset above unmasked them.
        if (Float.valueOf(confirmCartData.getSh_bupiao()) <= 0) {
            tvMoney.setText("¥0.00");
            ivHbMask.setVisibility(View.VISIBLE);
            checkBoxHb.setVisibility(View.GONE);
        }
        if (Float.valueOf(confirmCartData.getSh_balance()) <= 0) {
            tvBalanceMoney.setText("¥0.00");
            ivBalanceMask.setVisibility(View.VISIBLE);
            checkBoxBalance.setVisibility(View.GONE);
        }
        // Repeats the gold-row logic of initViews using the price reply's fields. The checkbox
        // listener from initViews stays in place.
        if (hasNormalPeoduct && "1".equals(dataBean.getSh_display_gold())) {
            rl_gold.setVisibility(View.VISIBLE);
            if (checkBox_gold.isChecked()) {
                goldCheck = "1";
            }
            rl_gold_line_layout.setVisibility(View.VISIBLE);
            if (Float.valueOf(dataBean.getSh_deduction_amount()) > 0) {
                if ("1".equals(goldCheck)) {
                    ll_gold_count.setVisibility(View.VISIBLE);
                    tv_gold_count.setText("-¥" + dataBean.getSh_deduction_amount());
                } else {
                    ll_gold_count.setVisibility(View.GONE);
                }
                String text = "可用" + dataBean.getSh_integral_deduction() + "金币抵扣" + dataBean.getSh_deduction_amount() + "元 ";
                if (Float.valueOf(dataBean.getSh_integral()) < 100) {
                    text = "已扣除兑换商品所需金币，但商品待支付金额不足1元不可抵扣";
                }
                SpannableString ss = new SpannableString(text + "  ");
                Drawable d = getResources().getDrawable(R.mipmap.question_img);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                ss.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_gold_money.setText(ss);
                iv_gold_mask.setVisibility(View.GONE);
            } else {
                iv_gold_mask.setVisibility(View.VISIBLE);
                checkBox_gold.setVisibility(View.GONE);
            }
        } else {
            rl_gold.setVisibility(View.GONE);
            if (checkBox_gold.isChecked()) {
                goldCheck = "0";
            }
            rl_gold_line_layout.setVisibility(View.GONE);
            ll_gold_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void generateOrderFailed(String message) {
        // Re-enables submit so the user can retry after the error message.
        tvSubmitOrder.setEnabled(true);
        showToast(message);
    }

    @Override
    public void buyRightNowFail(String message) {
        showToast(message);
    }
}
