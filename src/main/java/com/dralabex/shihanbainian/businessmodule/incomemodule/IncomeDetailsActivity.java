/*
 * Shows one order's income details: the buyer and inviter, the address, the store, one row per
 * product, the payment breakdown and the income breakdown. onCreate reads the order number from
 * the launch bundle and asks the presenter for data. The presenter answers through showData, which
 * fills each section, and through nickSuccess after a remark is saved. showData also stores the
 * seller id, order id, dealer/agent flags and note info that onViewClicked later reads, so the
 * edit, store and logistics clicks rely on showData having run first.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselibrary.bean.order.IncomeDetailDescBean;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeDetailsContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomeDetailsPresenter;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.utils.TransformationFixedImage;
import com.dralabex.shihanbainian.widget.EditRemarksDialog;

import java.util.List;

/**
 * desc: 收益详情
 */
public class IncomeDetailsActivity extends BaseActivity<IncomeDetailsPresenter> implements IncomeDetailsContract.View {


    @BindView(R.id.income_details_name)
    TextView incomeDetailsName;
    @BindView(R.id.income_details_name_desc)
    TextView incomeDetailsNameDesc;
    @BindView(R.id.income_details_flag_name)
    ImageView incomeDetailsFlagName;
    @BindView(R.id.income_details_inviter_name)
    TextView incomeDetailsInviterName;
    @BindView(R.id.income_details_inviter_flagname)
    ImageView incomeDetailsInviterFlagname;
    @BindView(R.id.income_details_inviter_layout)
    LinearLayout incomeDetailsInviterLayout;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.back)
    android.widget.FrameLayout back;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_des)
    TextView tvAddressDes;
    @BindView(R.id.income_details_total)
    PriceIntegralLayout incomeDetailsTotal;
    @BindView(R.id.income_details_total_ll)
    LinearLayout incomeDetailsTotalLl;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_price)
    PriceIntegralLayout llPrice;
    @BindView(R.id.recycler)
    LinearLayout recycler;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_copy_orderno)
    TextView tvCopyOrderno;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_paymethod)
    TextView tvPaymethod;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_pay_detail)
    LinearLayout llPayDetail;
    @BindView(R.id.tv_apply_aftersale)
    TextView tvApplyAftersale;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.tv_shipping_amount)
    TextView tvShippingAmount;
    @BindView(R.id.tv_gongzhu_amount)
    TextView tvGongzhuAmount;
    @BindView(R.id.tv_jinbi_amount)
    TextView tvJinbiAmount;
    @BindView(R.id.tv_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coupon_amount_txt)
    TextView tvCouponAmountTxt;
    @BindView(R.id.tv_promotion_discount_amount)
    TextView tvPromotionDiscountAmount;
    @BindView(R.id.tv_gongzhubi)
    TextView tvGongzhubi;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.fl_goods_amount)
    android.widget.FrameLayout flGoodsAmount;
    @BindView(R.id.fl_shipping_amount)
    android.widget.FrameLayout flShippingAmount;
    @BindView(R.id.fl_gongzhu_amount)
    android.widget.FrameLayout flGongzhuAmount;
    @BindView(R.id.fl_jinbi_amount)
    android.widget.FrameLayout flJinbiAmount;
    @BindView(R.id.fl_balance_amount)
    android.widget.FrameLayout flBalanceAmount;
    @BindView(R.id.fl_coupon_amount)
    android.widget.FrameLayout flCouponAmount;
    @BindView(R.id.fl_promotion_discount)
    android.widget.FrameLayout flPromotionDiscount;
    @BindView(R.id.fl_gongzhubi)
    android.widget.FrameLayout flGongzhubi;
    @BindView(R.id.fl_jinbi)
    android.widget.FrameLayout flJinbi;
    @BindView(R.id.fl_balance)
    android.widget.FrameLayout flBalance;
    @BindView(R.id.fl_wechat)
    android.widget.FrameLayout flWechat;
    @BindView(R.id.fl_alipay)
    android.widget.FrameLayout flAlipay;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Both flags are set from the seller in showData and sent to the store screen as "1" or "0".
     */
    private boolean isDealer;
    private boolean isAgent;
    private String note_name;
    /**
     * The order number passed in at launch; it drives the data request, the page-view event on
     * stop and the copy button.
     */
    private String order_no;
    private String note_phone;
    private String relation_status;
    /**
     * Supplies the ids sent when a remark is saved, and nickSuccess writes the returned note id
     * back into it; it is null until showData runs.
     */
    private OrderDetailBean.DataBean.ShNoteInfo noteInfo;
    /**
     * Layout params shared by every income-breakdown label and unit view: wrap content with a 3dp
     * bottom margin.
     */
    private LinearLayout.LayoutParams params;
    private String inviter_nick_name;
    /**
     * Set in showData; while it is empty or null, tapping the store row does nothing.
     */
    private String seller_id;
    private String order_id;
    private String isBoutique;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        ButterKnife.bind(this);
        // The order number is read before the request so the presenter gets the value this screen
        // was opened with; the result comes back later through showData.
        order_no = getBundleString("order_no");
        mPresenter.getData(order_no);
        incomeDetailsTotal.goneInView();
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 3dp bottom margin is applied to each breakdown tag and unit that uses these params.
        params.setMargins(0, 0, 0, ScreenUtils.dp2px(3));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page-view event is sent on each stop, but only when an order number was supplied.
        if (!TextUtils.isEmpty(order_no)) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("收益详情", "收益详情", order_no, getClass().getName(), "");
        }
    }


    @Override
    public void showData(OrderDetailBean led) {
        // A null response returns here, so the scroll view's visibility and all fields stay as
        // they were.
        if (led == null) {
            return;
        }
        scroll.setVisibility(View.VISIBLE);
        OrderDetailBean.DataBean data=led.getData();
        // The seller, people-info and refund-button objects are read without null checks, so the
        // response must contain them.
        isDealer= data.getSh_seller().isSh_is_dealer();
        isAgent= data.getSh_seller().isSh_is_agent();

        //备注
        if (!TextUtils.isEmpty(data.getSh_notice())) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(data.getSh_notice());
        } else {
            tvRemark.setVisibility(View.GONE);
        }



        // 信息
        noteInfo = data.getSh_note_info();
        note_phone = data.getSh_people_info().getSh_mobile();
        // An empty or null mobile becomes "", so the name line never shows the text "null".
        note_phone = TextUtils.isEmpty(note_phone) ? "" : note_phone;
        note_name = data.getSh_people_info().getSh_nick_name();
        note_name = TextUtils.isEmpty(note_name) ? "" : note_name;
        relation_status = data.getSh_people_info().getSh_relation();
        // Name and phone are joined with two spaces; nickSuccess rebuilds the line in the same
        // format.
        incomeDetailsName.setText(note_name + "  " + note_phone);
        // The buyer's relation value is loaded as a bitmap into the flag view through
        // TransformationFixedImage.
        Glide.with(mContext)
                .asBitmap()
                .load(data.getSh_people_info().getSh_buyer_relation_desc())
                .apply(new RequestOptions())
                .into(new TransformationFixedImage(incomeDetailsFlagName));


        // 是否有邀请人
        if ("0".equals(data.getSh_profit_type())) {
            incomeDetailsInviterLayout.setVisibility(View.GONE);
        } else {
            // Kept in a field. It stays null when the inviter row is hidden.
            inviter_nick_name = data.getSh_people_info().getSh_invite_nick_name();
            String inviter_phone = data.getSh_people_info().getSh_invite_mobile();
            // An empty or null inviter mobile is shown as "", in the same way as the buyer's
            // phone.
            inviter_phone = TextUtils.isEmpty(data.getSh_people_info().getSh_invite_mobile()) ? "" : inviter_phone;
            String inviter_name = TextUtils.isEmpty(inviter_nick_name) ? "" : inviter_nick_name;
            incomeDetailsInviterName.setText(inviter_name + "  " + inviter_phone);
            Glide.with(mContext)
                    .asBitmap()
                    .load(data.getSh_people_info().getSh_inviter_relation_desc())
                    .apply(new RequestOptions())
                    .into(new TransformationFixedImage(incomeDetailsInviterFlagname));

            incomeDetailsInviterLayout.setVisibility(View.VISIBLE);
        }


        // 购买时的身份
        if (TextUtils.isEmpty(data.getSh_people_info().getSh_distribution_user_level_before())) {
            incomeDetailsNameDesc.setVisibility(View.GONE);
        } else {
            incomeDetailsNameDesc.setText("购买时的身份：" + data.getSh_people_info().getSh_distribution_user_level_before());
            incomeDetailsNameDesc.setVisibility(View.VISIBLE);
        }
        // 地址
        if (data.getSh_address() != null) {
            tvAddressName.setText("收货人：" + data.getSh_address().getSh_receiver_name());
            tvAddressDes.setText(data.getSh_address().getSh_receiver_address());
            tvAddressPhone.setText(data.getSh_address().getSh_receiver_phone());
        }
        seller_id = data.getSh_seller().getSh_id();
        isBoutique = data.getSh_seller().getSh_is_boutique();
        order_id = data.getSh_id();

        tvShopName.setText(data.getSh_seller().getSh_store_name());  // 店铺名
        tvGoodsNum.setText(data.getSh_product_num());
        // The points shown are the grand integral minus the integral deduction; for example "500"
        // and "120" give "380". Both values must parse as integers, or a NumberFormatException is
        // thrown.
        llPrice.setData("" + (Integer.parseInt(data.getSh_grand_integral()) - Integer.parseInt(data.getSh_integral_deduction())), data.getSh_grand_total(), true);
        
        tvTime.setText(data.getSh_create_at());
        tvOrderno.setText(data.getSh_order_no());
        tvPaymethod.setText(data.getSh_payment());


        // 售后
        tvApplyAftersale.setVisibility("1".equals(data.getSh_refund_button().getSh_is_refund_btn()) &&
                "0".equals(data.getSh_refund_button().getSh_is_refund()) ? View.VISIBLE : View.GONE);
        tvApplyAftersale.setText(data.getSh_refund_button().getSh_is_refund_btn_txt());
        // 产品信息
        recycler.removeAllViews();
        for (int i = 0; i < data.getSh_products().size(); i++) {
            OrderDetailBean.DataBean.ShProductsBean rpb=data.getSh_products().get(i);
            // The row is inflated with no parent and added to the container at the end of each
            // pass.
            View view = View.inflate(mContext, R.layout.item_income_detail, null);
            ViewHolder viewHolder = new ViewHolder(view);
            // The image is loaded at 107dp by 107dp with 4dp rounded corners, and the default
            // mipmap is used as the placeholder.
            ViewTransformUtil.glideImageView(this, rpb.getSh_image(), viewHolder.ivGood, new RoundedCornersTransform(this,
                    ScreenUtils.dp2px(4)), R.mipmap.defaults, ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
            // The divider is hidden under the last row and shown under the others.
            if (i == data.getSh_products().size() - 1) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            viewHolder.tvGosNum.setText("x" + rpb.getSh_buy_qty());
            // Points per unit are the total integral divided by the quantity, cut to an int; for
            // example "250" over "3" gives 83.33, which shows as 83. Non-numeric values throw a
            // NumberFormatException.
            viewHolder.llPrice.setData("" + (int) (Float.valueOf(rpb.getSh_integral()) / Float.valueOf(rpb.getSh_buy_qty())), rpb.getSh_price());
            Utils.setDin(viewHolder.tvFinalPrice, this);
            // An empty or null final price is shown as "¥ 0".
            String finalPrice = TextUtils.isEmpty(rpb.getSh_final_price()) ? "0" : rpb.getSh_final_price();
            Utils.set_price_style2(viewHolder.tvFinalPrice, "¥ " + finalPrice);
            viewHolder.tvFinalPricenum.setText("x" + rpb.getSh_buy_qty());
            viewHolder.tvTitle.setText(rpb.getSh_name());
            if (i == data.getSh_products().size() - 1) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            String skus_value = "";

            // Each property alias is wrapped in quotes and the aliases are joined with no
            // separator; for example Red and XL give “Red”“XL”. With no property list, tvSkus
            // keeps the text from the layout.
            List<OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean> spb = rpb.getSh_property();
            if (spb != null) {
                for (OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean pb : spb
                ) {
                    skus_value += "“" + pb.getSh_alias_name() + "”";
                }
                viewHolder.tvSkus.setText("规格：" + skus_value);
            }
            // Tapping the row opens the product detail with this row's main product id; the lambda
            // captures the bean of this pass.
            view.setOnClickListener(v -> startActivitry(CommodityDetailActivity.class, new String[][]{{"id", rpb.getSh_product_main_id()}}));
            //单商品售后入口
            viewHolder.tvApplyAftersale.setVisibility("1".equals(rpb.getSh_is_refund_btn()) && "0".equals(rpb.getSh_is_refund()) ? View.VISIBLE : View.GONE);
            viewHolder.tvApplyAftersale.setText(rpb.getSh_is_refund_btn_txt());
            viewHolder.tvApplyAftersale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            recycler.addView(view);
        }
        //物流
        tvLogistics.setVisibility("1".equals(data.getSh_logistics_status()) ? View.VISIBLE : View.GONE);
        // 支付详情
        //商品总价
        tvGoodsAmount.setText(TextUtils.isEmpty(data.getSh_product_total()) ? "" : "¥" + data.getSh_product_total());
        // Each payment row works the same way: the text gets a "¥" prefix (or "-¥" for deductions)
        // when it is non-empty, and the row is hidden when the value is empty or at most zero, so
        // "0.00" hides it. A non-empty value that is not numeric throws a NumberFormatException.
        flGoodsAmount.setVisibility(TextUtils.isEmpty(data.getSh_product_total()) || Float.parseFloat(data.getSh_product_total()) <= 0 ? View.GONE : View.VISIBLE);
        //运费
        tvShippingAmount.setText(TextUtils.isEmpty(data.getSh_shipping_amount()) ? "" : "¥" + data.getSh_shipping_amount());
        flShippingAmount.setVisibility(TextUtils.isEmpty(data.getSh_shipping_amount()) || Float.parseFloat(data.getSh_shipping_amount()) <= 0 ? View.GONE : View.VISIBLE);
        //公主币抵扣
        tvGongzhuAmount.setText(TextUtils.isEmpty(data.getSh_bupiao()) ? "" : "-¥" + data.getSh_bupiao());
        // The same bupiao value also fills the coin row further down, so the two rows are always
        // shown or hidden together.
        flGongzhuAmount.setVisibility(TextUtils.isEmpty(data.getSh_bupiao()) || Float.parseFloat(data.getSh_bupiao()) <= 0 ? View.GONE : View.VISIBLE);
        //金币抵扣
        tvJinbiAmount.setText(TextUtils.isEmpty(data.getSh_deduction_amount()) ? "" : "-¥" + data.getSh_deduction_amount());
        flJinbiAmount.setVisibility(TextUtils.isEmpty(data.getSh_deduction_amount()) || Float.parseFloat(data.getSh_deduction_amount()) <= 0 ? View.GONE : View.VISIBLE);
        //账号余额抵扣
        tvBalanceAmount.setText(TextUtils.isEmpty(data.getSh_balance()) ? "" : "-¥" + data.getSh_balance());
        flBalanceAmount.setVisibility(TextUtils.isEmpty(data.getSh_balance()) || Float.parseFloat(data.getSh_balance()) <= 0 ? View.GONE : View.VISIBLE);
        //优惠券
        if (!TextUtils.isEmpty(data.getSh_coupon_commission_text())) {
            tvCouponAmountTxt.setText("优惠券抵扣(" + data.getSh_coupon_commission_text() + ")");
        } else {
            tvCouponAmountTxt.setText("优惠券抵扣");
        }
        tvCouponAmount.setText(TextUtils.isEmpty(data.getSh_platform_discount_amount()) ? "" : "-¥" + data.getSh_platform_discount_amount());
        //促销
        tvPromotionDiscountAmount.setText(TextUtils.isEmpty(data.getSh_promotion_deduction()) ? "" : "-¥" + data.getSh_promotion_deduction());
        flCouponAmount.setVisibility(TextUtils.isEmpty(data.getSh_platform_discount_amount()) || Float.parseFloat(data.getSh_platform_discount_amount()) <= 0 ? View.GONE : View.VISIBLE);
        flPromotionDiscount.setVisibility(TextUtils.isEmpty(data.getSh_promotion_deduction()) || Float.parseFloat(data.getSh_promotion_deduction()) <= 0 ? View.GONE : View.VISIBLE);
        //公主币
        tvGongzhubi.setText(TextUtils.isEmpty(data.getSh_bupiao()) ? "" : data.getSh_bupiao());
        flGongzhubi.setVisibility(TextUtils.isEmpty(data.getSh_bupiao()) || Float.parseFloat(data.getSh_bupiao()) <= 0 ? View.GONE : View.VISIBLE);
        //余额
        tvBalance.setText(TextUtils.isEmpty(data.getSh_balance()) ? "" : "¥" + data.getSh_balance());
        flBalance.setVisibility(TextUtils.isEmpty(data.getSh_balance()) || Float.parseFloat(data.getSh_balance()) <= 0 ? View.GONE : View.VISIBLE);
        //金币
        tvJinbi.setText(TextUtils.isEmpty(data.getSh_integral_deduction()) ? "" : data.getSh_integral_deduction());
        flJinbi.setVisibility(TextUtils.isEmpty(data.getSh_integral_deduction()) || Float.parseFloat(data.getSh_integral_deduction()) <= 0 ? View.GONE : View.VISIBLE);
        //应付金额
        tvAlipay.setText(TextUtils.isEmpty(data.getSh_should_pay_price()) ? "" : "¥" + data.getSh_should_pay_price());
        flAlipay.setVisibility(TextUtils.isEmpty(data.getSh_should_pay_price()) || Float.parseFloat(data.getSh_should_pay_price()) <= 0 ? View.GONE : View.VISIBLE);

        /**
         * 收益明细
         */
        if (data.getSh_profit_detail_desc()!=null&&data.getSh_profit_detail_desc().size()>0){
            for (int j=0;j<data.getSh_profit_detail_desc().size();j++){
                IncomeDetailDescBean incomeDetailDescBean = data.getSh_profit_detail_desc().get(j);
                TextView tv= new TextView(this);
                tv.setPadding(ScreenUtils.dp2px(4),ScreenUtils.dp2px(1),ScreenUtils.dp2px(4),ScreenUtils.dp2px(1));
                tv.setBackgroundResource(R.drawable.shape_gradient_ffecec);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setTextColor(0xfff23051);
                tv.setText(incomeDetailDescBean.getName());
                tv.setLayoutParams(params);
                incomeDetailsTotal.addView(tv);

                TextView tv_value= new TextView(this);
                tv_value.setPadding(ScreenUtils.dp2px(2),0,0,ScreenUtils.dp2px(-3));
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tv_value.setTextColor(0xfff23051);
                tv_value.setIncludeFontPadding(false);
                Utils.setFloatSize(tv_value,incomeDetailDescBean.getVal(),0.88f);
                TextView tv_unit= new TextView(this);
                tv_unit.setPadding(ScreenUtils.dp2px(2),0,0,0);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_unit.setTextColor(0xfff23051);
                tv_unit.setLayoutParams(params);
                // The order in which the unit and value are added decides which side of the number
                // the unit appears on.
                if (!incomeDetailDescBean.getIsBupiao()){
                    tv_unit.setText("¥");
                    incomeDetailsTotal.addView(tv_unit);
                    incomeDetailsTotal.addView(tv_value);
                    // Only the "¥" unit gets the setDin font; the value always gets it below.
                    Utils.setDin(tv_unit,mContext);
                }else {
                    tv_unit.setText("公主币");
                    incomeDetailsTotal.addView(tv_value);
                    incomeDetailsTotal.addView(tv_unit);
                }
                Utils.setDin(tv_value,mContext);
                if (j!=data.getSh_profit_detail_desc().size()-1){
                    TextView tv_plus= new TextView(this);
                    tv_plus.setPadding(0,0,ScreenUtils.dp2px(4),0);
                    tv_plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv_plus.setTextColor(0xfff23051);
                    tv_plus.setText("+");
                    incomeDetailsTotal.addView(tv_plus);
                }
            }
            // The breakdown container is shown only when there is at least one item, and hidden
            // otherwise.
            incomeDetailsTotalLl.setVisibility(View.VISIBLE);
        }else {
            incomeDetailsTotalLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void nickSuccess(String nick, String note_id) {
        // The stored name is updated so the next edit dialog is prefilled with it. The returned
        // note id is written into noteInfo so the next save targets that note, which means
        // showData must have set noteInfo first.
        note_name = nick;
        incomeDetailsName.setText(nick + "  " + note_phone);
        noteInfo.setSh_note_id(note_id);
        showToast("保存成功");
    }


    /**
     * Holds the views of one inflated product row; the matching ViewBinding class fills its fields
     * from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_skus)
        TextView tvSkus;
        @BindView(R.id.ll_price)
        PriceIntegralLayout llPrice;
        @BindView(R.id.tv_gos_num)
        TextView tvGosNum;
        @BindView(R.id.tv_apply_aftersale)
        TextView tvApplyAftersale;
        @BindView(R.id.gift_tag)
        TextView giftTag;
        @BindView(io.dcloud.H51C58F39.R.id.tv_final_price)
        TextView tvFinalPrice;
        @BindView(R.id.tv_final_pricenum)
        TextView tvFinalPricenum;
        @BindView(R.id.view_line)
        View viewLine;


        ViewHolder(View view) {
            // The binding looks up each annotated view in the row, and fails if any of them is
            // missing.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back, R.id.tv_edit, R.id.tv_logistics, R.id.ll_store, R.id.tv_copy_orderno,R.id.tv_edit_remarks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_edit:
                // The dialog is prefilled with the buyer's shown name, which is empty when none was
                // supplied. The save callback reads its ids from noteInfo at save time.
                new EditRemarksDialog(this, note_name, new EditRemarksDialog.SaveRemarksCallback() {
                    @Override
                    public void onSaveRemarks(String remarks) {
                        mPresenter.editNickNew(noteInfo.getSh_invite_id(), noteInfo.getSh_customer_id(), remarks, noteInfo.getSh_note_id());
                    }
                }).show();
                break;
            case R.id.tv_logistics:
                // The logistics screen is opened with the order id from showData, an empty
                // tracking number and biz_type "1".
                startActivitry(LogistInfoActivity.class, new String[][]{{"order_id", order_id}, {"track_no", ""}, {"biz_type","1"}});
                break;
            case R.id.ll_store:
                // Until showData has stored a seller id, tapping the store row does nothing.
                if (TextUtils.isEmpty(seller_id)) {
                    return;
                }
                ARouter.getInstance()
                        .build("/shop/StoreActivity")
                        .withString("is_dealer", isDealer ? "1" : "0")
                        .withString("is_agent", isAgent ? "1" : "0")
                        .withString("store_id", seller_id)
                        .navigation();
                break;
            case R.id.tv_copy_orderno:
                // The order number from the launch bundle is copied as plain text, and only when
                // it is non-empty.
                if (!TextUtils.isEmpty(order_no)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, order_no));
                    showToast("复制成功");
                }
                break;
        }
    }
}
