/*
 * Binds the payment section of order confirmation: three deduction modules (gold, wallet balance,
 * bupiao) and a choice of payment channels. Each bind reads one ConfirmOrderData and first enables
 * or greys out every module from the account amounts and the quoted price. Later blocks then
 * override earlier ones: the zero-pay-price rules and the missing-address rule, which greys all
 * three modules. Checkbox changes are not applied here but forwarded through OnPayClick, apart
 * from two local rules: full bupiao coverage unchecks balance, and the two payment channels
 * uncheck each other. Question icons and the gold text open NewActivityDialog with the matching
 * instruction text.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.order.ConfirmOrderCustomerAccount;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderInstructions;
import com.dralabex.baselibrary.bean.order.ConfirmOrderPrice;
import com.dralabex.baselibrary.bean.pay.PaymentModule;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.order.NewActivityDialog;

import java.util.List;

/**
 * 支付信息
 */
public class SubmitOrderPayAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Used to load resources and as the owner of the explanation dialogs.
     */
    Activity mContext;
    ConfirmOrderData data;
    /**
     * Values "4" and "6" switch the checkbox drawables at the end of each bind.
     */
    String saleType;


    public OnPayClick getOnPayClick() {
        return onPayClick;
    }

    public void setOnPayClick(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    /**
     * Read when a checkbox event fires, not at bind time, so a callback set after binding still
     * receives events; while it is null, changes are dropped.
     */
    OnPayClick onPayClick;


    /**
     * The boolean callbacks carry the new checked state of each deduction checkbox. OnPayWay
     * receives "1" or "2" for the channel just checked, and "0" when a channel is unchecked.
     */
    public interface OnPayClick {
        void OnGZBChanged(boolean isChanged);

        void OnBalanceChanged(boolean isChanged);

        void OnPayWay(String payWay);
        void OnGoldChanged(boolean isChanged);

    }

    /**
     * When layoutParams is non-null it is copied onto each item view at bind. data must be
     * non-null by bind time, because onBindViewHolder reads its price and account without
     * checking.
     */
    public SubmitOrderPayAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, ConfirmOrderData data,String saleType) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.data = data;
        this.saleType = saleType;
    }

    /**
     * Passes null layout params, null data and an empty saleType.
     */
    public SubmitOrderPayAdapter(Activity context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null,"");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    public void onBindViewHolder( final MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A fresh params copy per view keeps views from sharing one mutable params object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        holder.itemView.findViewById(R.id.item);

        //APP 金币模块
        final View rl_gold = holder.itemView.findViewById(R.id.rl_gold);
        final View rl_gold_line_layout = holder.itemView.findViewById(R.id.rl_gold_line_layout);
        final CheckBox checkBox_gold = holder.itemView.findViewById(R.id.checkBox_gold);
        final TextView tv_gold_money = holder.itemView.findViewById(R.id.tv_gold_money);
        final TextView tv_gold = holder.itemView.findViewById(R.id.tv_gold);
        final ImageView iv_gold_mask = holder.itemView.findViewById(R.id.iv_gold_mask);
        ImageView iv_gold = holder.itemView.findViewById(R.id.iv_gold);

        final ConfirmOrderPrice confirmOrderPrice = data.getPrice();
        final ConfirmOrderCustomerAccount customer_account = data.getCustomer_account();
        AddressMessage address = data.getAddress();
        // Defaults to "0" when there is no address or its id is empty; the missing-address rule
        // further down keys on this "0".
        String address_id="0";

        if (address!=null && !TextUtils.isEmpty(address.getAddress_id()) ){
            address_id=address.getAddress_id();
        }

        // With the gold flag off, both the row and its divider are hidden and none of the gold
        // content is set.
        if (data.isDisplay_gold()) {//金币模块
            rl_gold.setVisibility(View.VISIBLE);
            rl_gold_line_layout.setVisibility(View.VISIBLE);

            // Gold is offered only when the quoted deduction_amount is above zero. Otherwise the
            // row is greyed: mask shown, checkbox hidden, icon at alpha 0.5.
            if (Float.valueOf(confirmOrderPrice.getDeduction_amount())>0) {//可以抵扣

                String integralDesc = "可用" + confirmOrderPrice.getIntegral_deduction() + "金币抵扣" + confirmOrderPrice.getDeduction_amount() + "元 ";
                // Even with a positive deduction, an account integral below 100 swaps the text for
                // a notice and hides the checkbox. For example, 99 hides it and 100 keeps it.
                if (Float.valueOf(customer_account.getIntegral()) < 100) {
                    integralDesc = "已扣除兑换商品所需金币，但商品待支付金额不足1元不可抵扣";
                    iv_gold_mask.setVisibility(View.VISIBLE);
                    checkBox_gold.setVisibility(View.GONE);
                }else{
                    iv_gold_mask.setVisibility(View.GONE);
                    checkBox_gold.setVisibility(View.VISIBLE);
                }

                // 问号
                SpannableString spannableString =
                        new SpannableString(integralDesc +"  ");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.question_img);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // Two spaces were appended and the ImageSpan covers only the last one, so the icon
                // replaces that final space while the first keeps a gap. For example, a
                // 10-character text becomes 12 characters with the span on 11 to 12.
                spannableString.setSpan(imageSpan, spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_gold_money.setText(spannableString);
                tv_gold.setTextColor(Color.parseColor("#141922"));
                tv_gold_money.setTextColor(Color.parseColor("#999FAA"));
                iv_gold.setAlpha(1.0f);

                // The listener is attached only in the enabled branch; each toggle reports its new
                // state through OnGoldChanged.
                checkBox_gold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(onPayClick!=null){
                            onPayClick.OnGoldChanged(isChecked);
                        }
                    }
                });
            } else {
                iv_gold_mask.setVisibility(View.VISIBLE);
                checkBox_gold.setVisibility(View.GONE);
                tv_gold.setTextColor(Color.parseColor("#C2C5CC"));
                tv_gold_money.setTextColor(Color.parseColor("#C2C5CC"));
                iv_gold.setAlpha(0.5f);
            }

        } else {
            rl_gold.setVisibility(View.GONE);
            rl_gold_line_layout.setVisibility(View.GONE);
        }




        //APP 钱包账户
        final ImageView iv_balance = holder.itemView.findViewById(R.id.iv_balance);
        final TextView tv_balance = holder.itemView.findViewById(R.id.tv_balance);

        final TextView tv_balance_tag = holder.itemView.findViewById(R.id.tv_balance_tag);
        final TextView tv_balance_money = holder.itemView.findViewById(R.id.tv_balance_money);
        final View iv_balance_mask = holder.itemView.findViewById(R.id.iv_balance_mask);
        final CheckBox checkBox_balance = holder.itemView.findViewById(R.id.checkBox_balance);

            // A balance above zero enables the wallet row and shows the amount as received. Zero
            // or less shows "¥0.00" greyed with the checkbox hidden. This runs regardless of
            // isDisplay_balance, which only controls row visibility further down.
            if (Float.valueOf(customer_account.getBalance())>0) {
                tv_balance_money.setText("¥" + customer_account.getBalance());
                iv_balance_mask.setVisibility(View.GONE);
                checkBox_balance.setVisibility(View.VISIBLE);
                tv_balance.setTextColor(Color.parseColor("#141922"));
                tv_balance_money.setTextColor(Color.parseColor("#999FAA"));
                tv_balance_tag.setTextColor(Color.parseColor("#999FAA"));
                iv_balance.setAlpha(1.0f);

                checkBox_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(onPayClick!=null){
                            onPayClick.OnBalanceChanged(isChecked);
                        }
                    }
                });
            } else {
                tv_balance_money.setText("¥0.00");
                iv_balance_mask.setVisibility(View.VISIBLE);
                checkBox_balance.setVisibility(View.GONE);
                tv_balance.setTextColor(Color.parseColor("#C2C5CC"));
                tv_balance_money.setTextColor(Color.parseColor("#C2C5CC"));
                tv_balance_tag.setTextColor(Color.parseColor("#C2C5CC"));
                iv_balance.setAlpha(0.5f);
            }
        //如果实际支付金额为0  那么余额禁用
        if (Double.valueOf(confirmOrderPrice.getPay_price()) == 0 && Float.valueOf(confirmOrderPrice.getUse_balance()) == 0){
            // Reached only when the pay price and the balance in use are both zero, for example
            // "0.00" and "0". This overrides the enable step: the box is hidden and unchecked,
            // which fires the balance listener with false if one is attached. With use_balance
            // "5", the box stays as set above.
            iv_balance_mask.setVisibility(View.VISIBLE);
            checkBox_balance.setVisibility(View.GONE);
            checkBox_balance.setChecked(false);
        }

        final View rl_wallet = holder.itemView.findViewById(R.id.rl_wallet);
        final View wallet_line = holder.itemView.findViewById(R.id.wallet_line);
         // Hides the whole wallet row and its divider; the content setup above has already run
         // either way.
         if (data.isDisplay_balance()) {
            rl_wallet.setVisibility(View.VISIBLE);
             wallet_line.setVisibility(View.VISIBLE);
        }else {
             rl_wallet.setVisibility(View.GONE);
             wallet_line.setVisibility(View.GONE);
        }



        //APP 公主币
        final ImageView iv_red_pack = holder.itemView.findViewById(R.id.iv_red_pack);
        final TextView tv_hb_tag = holder.itemView.findViewById(R.id.tv_hb_tag);
        final TextView tv_hb = holder.itemView.findViewById(R.id.tv_hb);
        final TextView tv_money = holder.itemView.findViewById(R.id.tv_money);
        final View iv_hb_mask = holder.itemView.findViewById(R.id.iv_hb_mask);
        final CheckBox checkBox_hb = holder.itemView.findViewById(R.id.checkBox_hb);

        final View rl_gzb = holder.itemView.findViewById(R.id.rl_gzb);
        final View line_pay_mode = holder.itemView.findViewById(R.id.line_pay_mode);
        final  View divider_line = holder.itemView.findViewById(R.id.divider_line);

        // Same enable-or-grey pattern as balance, driven by the account's bupiao amount.
        if (Float.valueOf(customer_account.getBupiao())>0) {
            tv_money.setText("¥" + customer_account.getBupiao());
            iv_hb_mask.setVisibility(View.GONE);
            checkBox_hb.setVisibility(View.VISIBLE);
            tv_hb.setTextColor(Color.parseColor("#141922"));
            tv_money.setTextColor(Color.parseColor("#999FAA"));
            tv_hb_tag.setTextColor(Color.parseColor("#999FAA"));
            iv_red_pack.setAlpha(1.0f);

            // When bupiao is checked and the quoted bupiao use already covers the pay price (e.g.
            // pay 30, use 30), a checked balance box is cleared first. That setChecked(false)
            // fires the balance listener, so the host gets OnBalanceChanged(false) before
            // OnGZBChanged(true). The comparison uses the amounts captured at bind time.
            checkBox_hb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //如果公主币全额抵扣 那么取消余额
                    if (isChecked && Double.valueOf(confirmOrderPrice.getPay_price()) <= Double.valueOf(confirmOrderPrice.getUse_bupiao())&& checkBox_balance.isChecked()){
                        checkBox_balance.setChecked(false);
                    }
                    if (onPayClick != null) {
                        onPayClick.OnGZBChanged(isChecked);
                    }
                }
            });


        } else {
            tv_hb_tag.setTextColor(Color.parseColor("#C2C5CC"));
            tv_hb.setTextColor(Color.parseColor("#C2C5CC"));
            tv_money.setTextColor(Color.parseColor("#C2C5CC"));
            tv_money.setText("¥0.00");
            iv_hb_mask.setVisibility(View.VISIBLE);
            checkBox_hb.setVisibility(View.GONE);
            iv_red_pack.setAlpha(0.5f);
        }

        //如果实际支付金额为0  那么公主币禁用
        if (Double.valueOf(confirmOrderPrice.getPay_price()) == 0 && Float.valueOf(confirmOrderPrice.getUse_bupiao()) == 0){
            // Same zero-price rule as for balance: the bupiao box is hidden and unchecked only
            // when the pay price and the bupiao in use are both zero.
            iv_hb_mask.setVisibility(View.VISIBLE);
            checkBox_hb.setVisibility(View.GONE);
            checkBox_hb.setChecked(false);
        }

        //公主币是否显示
        if (data.isDisplay_bupiao()) {
            rl_gzb.setVisibility(View.VISIBLE);
            line_pay_mode.setVisibility(View.VISIBLE);
        }else {
            rl_gzb.setVisibility(View.GONE);
            line_pay_mode.setVisibility(View.GONE);
        }

        // The divider above the modules shows when at least one of the three display flags is on.
        if (!data.isDisplay_bupiao() && !data.isDisplay_balance() && !data.isDisplay_gold()){
            divider_line.setVisibility(View.GONE);
        }else {
            divider_line.setVisibility(View.VISIBLE);
        }

        //收货地址为空，那么金币 余额 公主币 禁用
        if ("0".equals(address_id) && "0".equals(data.getIs_hidden_address())){
            //金币
            iv_gold_mask.setVisibility(View.VISIBLE);
            // Reached when the address id resolved to "0" and is_hidden_address is "0". It comes
            // after all module setup so it overrides any enabled state. Checkboxes are hidden, but
            // their checked state and amount texts are left as they were.
            checkBox_gold.setVisibility(View.GONE);
            tv_gold.setTextColor(Color.parseColor("#C2C5CC"));
            tv_gold_money.setTextColor(Color.parseColor("#C2C5CC"));
            iv_gold.setAlpha(0.5f);

            //余额
            iv_balance_mask.setVisibility(View.VISIBLE);
            checkBox_balance.setVisibility(View.GONE);
            tv_balance.setTextColor(Color.parseColor("#C2C5CC"));
            tv_balance_money.setTextColor(Color.parseColor("#C2C5CC"));
            tv_balance_tag.setTextColor(Color.parseColor("#C2C5CC"));
            iv_balance.setAlpha(0.5f);

            //公主币
            tv_hb_tag.setTextColor(Color.parseColor("#C2C5CC"));
            tv_hb.setTextColor(Color.parseColor("#C2C5CC"));
            tv_money.setTextColor(Color.parseColor("#C2C5CC"));
            iv_hb_mask.setVisibility(View.VISIBLE);
            checkBox_hb.setVisibility(View.GONE);
            iv_red_pack.setAlpha(0.5f);

        }



        //支付方式
        final View ll_pay = holder.itemView.findViewById(R.id.ll_pay);
        final View rl_alipay = holder.itemView.findViewById(R.id.rl_alipay);
        final View rl_wxpay = holder.itemView.findViewById(R.id.rl_wxpay);
        final View view_pay_line = holder.itemView.findViewById(R.id.view_pay_line);
        final CheckBox checkBox_zfb = holder.itemView.findViewById(R.id.checkBox_zfb);
        final CheckBox checkBox_wx = holder.itemView.findViewById(R.id.checkBox_wx);
        final View iv_ck_zfb_block = holder.itemView.findViewById(R.id.iv_ck_zfb_block);
        final View iv_ck_wx_block = holder.itemView.findViewById(R.id.iv_ck_wx_block);

        // Channel rows are only switched to visible here, never hidden, so a channel missing from
        // the list keeps the layout's default visibility.
        List<PaymentModule> payments = data.getPayments();

        if (payments != null && payments.size() > 0){
            for (int i = 0; i < payments.size(); i++) {
                PaymentModule paymentModule = payments.get(i);
                // 1 支付宝 2 微信
                if ("1".equals(paymentModule.getPayment_id())){
                    rl_alipay.setVisibility(View.VISIBLE);
                }

                if ("2".equals(paymentModule.getPayment_id())){
                    rl_wxpay.setVisibility(View.VISIBLE);
                }
            }

            // Separator between channel rows: shown for exactly two payments, hidden for one, and
            // left untouched for any other count.
            if (payments.size() == 2){
                view_pay_line.setVisibility(View.VISIBLE);
            }else if (payments.size() == 1){
                view_pay_line.setVisibility(View.GONE);
            }

            // Checking this box unchecks wx first. If wx was checked, that fires the wx listener
            // with false, so the host receives OnPayWay("0") and then OnPayWay("1"). Unchecking on
            // its own reports "0".
            checkBox_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String payWay = "0";
                    if (isChecked) {
                        checkBox_wx.setChecked(false);
                        payWay = "1";
                    }

                    if (onPayClick != null) {
                        onPayClick.OnPayWay(payWay);
                    }
                }
            });

            // Mirror of the rule above: checking wx clears the other box, and the host ends with
            // "2".
            checkBox_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String payWay = "0";
                    if (isChecked) {
                        checkBox_zfb.setChecked(false);
                        payWay = "2";
                    }

                    if (onPayClick != null) {
                        onPayClick.OnPayWay(payWay);
                    }
                }
            });

            //实际支付金额为0 时支付方式不可选
            if (Float.valueOf(confirmOrderPrice.getPay_price()) <= 0) {
                // Reached when the pay price is zero or below. Block overlays cover both channels
                // and their checkboxes are hidden, but their checked state is not cleared.
                iv_ck_zfb_block.setVisibility(View.VISIBLE);
                iv_ck_wx_block.setVisibility(View.VISIBLE);
                checkBox_zfb.setVisibility(View.GONE);
                checkBox_wx.setVisibility(View.GONE);
            } else {
                iv_ck_zfb_block.setVisibility(View.GONE);
                iv_ck_wx_block.setVisibility(View.GONE);
                checkBox_zfb.setVisibility(View.VISIBLE);
                checkBox_wx.setVisibility(View.VISIBLE);
            }
        }else{
            // With no payment list, the whole channel block is hidden and no channel listeners are
            // attached.
            ll_pay.setVisibility(View.GONE);
        }



        // Read by the click listeners only when tapped; each dialog shows the instruction text for
        // balance, gold or bupiao.
        final ConfirmOrderInstructions instructions = data.getInstructions();

        View iv_balance_question = holder.itemView.findViewById(R.id.iv_balance_question);
        View iv_hb_question = holder.itemView.findViewById(R.id.iv_hb_question);

        iv_balance_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NewActivityDialog(mContext,"钱包账号说明",instructions.getBalance_introduce()).show();
            }
        });

        // The gold text itself, including its trailing question-icon span, is the tap target for
        // the gold explanation.
        tv_gold_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NewActivityDialog(mContext,"金币说明",instructions.getGold_introduce()).show();
            }
        });

        iv_hb_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NewActivityDialog(mContext,"公主币说明",instructions.getBupiao_introduce()).show();
            }
        });



        // Sale types "4" and "6" replace the button drawables: the three deduction boxes get a
        // multi-select selector and the two channels get a radio-style selector.
        if (!TextUtils.isEmpty(saleType) && ("4".equals(saleType)|| "6".equals(saleType))){
            checkBox_gold.setButtonDrawable(R.drawable.selector_dealer_duoxuan);
            checkBox_balance.setButtonDrawable(R.drawable.selector_dealer_duoxuan);
            checkBox_hb.setButtonDrawable(R.drawable.selector_dealer_duoxuan);

            checkBox_zfb.setButtonDrawable(R.drawable.selector_purchase_radio);
            checkBox_wx.setButtonDrawable(R.drawable.selector_purchase_radio);
        }

    }


    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item reports the constant view type 8.
        return 8;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return null;
    }
}
