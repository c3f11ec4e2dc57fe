/*
 * Builds a payment-way picker from server data and reports the user's pick. Either constructor
 * copies each payment module into ways as an array of id, name and description. onCreate turns
 * each entry into a tappable row tagged with its index, and showSelected recolours the rows from
 * selectIndex. A row tap updates selectIndex, the confirm button sends the chosen id through
 * OnPayListener, and cancel dismisses. Confirm does nothing unless setOnPayListener was called
 * first.
 */
package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.order.PaymentBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for paying an unpaid order from the order lists: shows the amount due and the
 * payment ways the server offers, and hands the chosen way's id to the listener. Id "1" is
 * Alipay, every other id is paid through WeChat. The list the order comes from (fromType) does
 * not change the dialog.
 */
public class PaymentMethodDialog extends Dialog implements View.OnClickListener {

    /**
     * The order lists take the id of the chosen way; the group buy list only the kind of payment.
     */
    public interface OnPayListener {
        /**
         * The one-argument versions fall back to the no-argument ones, so a listener may override
         * either form. If it overrides neither, confirm has no effect.
         */
        default void wxPrePay(String paymentId) {
            wxPrePay();
        }

        default void zfbPrePay(String paymentId) {
            zfbPrePay();
        }

        default void wxPrePay() {
        }

        default void zfbPrePay() {
        }
    }

    /**
     * Compared with the id of the chosen way; any other id, including null, takes the WeChat path.
     */
    private static final String ALIPAY_ID = "1";

    private final String total;
    /**
     * Each entry is {id, name, description}, kept in server order, so a row's index equals its
     * index in this list.
     */
    private final List<String[]> ways = new ArrayList<>();
    private OnPayListener onPayListener;
    private LinearLayout llWays;
    /**
     * Starts at 0, so the first way is chosen before any tap.
     */
    private int selectIndex;

    public PaymentMethodDialog(@NonNull Context context, PaymentBean.DataBean data, String fromType) {
        super(context, R.style.MyDialog);
        this.total = data.getSh_should_pay_total();
        if (data.getSh_payment_module() != null) {
            for (PaymentBean.DataBean.ShPaymentModuleBean bean : data.getSh_payment_module()) {
                ways.add(new String[]{bean.getSh_id(), bean.getSh_name(), bean.getSh_description()});
            }
        }
    }

    /**
     * Copies the data the same way as the first constructor, for a bean of the same shape from
     * another package.
     */
    public PaymentMethodDialog(@NonNull Context context, com.dralabex.shihanbainian.modules.order.beans.PaymentBean.DataBean data) {
        super(context, R.style.MyDialog);
        this.total = data.getSh_should_pay_total();
        if (data.getSh_payment_module() != null) {
            for (com.dralabex.shihanbainian.modules.order.beans.PaymentBean.DataBean.ShPaymentModuleBean bean : data.getSh_payment_module()) {
                ways.add(new String[]{bean.getSh_id(), bean.getSh_name(), bean.getSh_description()});
            }
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_method);
        setCanceledOnTouchOutside(true);
        TextView tvTotal = findViewById(R.id.tv_pay_total);
        // A null total shows only the currency sign.
        tvTotal.setText("¥" + (total == null ? "" : total));
        llWays = (LinearLayout) findViewById(R.id.ll_pay_ways);
        for (int i = 0; i < ways.size(); i++) {
            String[] way = ways.get(i);
            TextView row = new TextView(getContext());
            // A description, when present, goes on a second line; for example, name "A" with
            // description "B" shows "A\nB".
            row.setText(TextUtils.isEmpty(way[2]) ? way[1] : way[1] + "\n" + way[2]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = ScreenUtils.dp2px(15);
            row.setPadding(padding, padding, padding, padding);
            // The Integer tag is how onClick tells a row tap apart from the two buttons.
            row.setTag(i);
            row.setOnClickListener(this);
            llWays.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Must run after all the rows exist, because it colours them by child index.
        showSelected();
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm_pay).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Set in onStart, so the full screen width, the bottom gravity and the animation apply
        // when the window is shown.
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    /**
     * The chosen way is drawn orange, the others dark.
     */
    private void showSelected() {
        for (int i = 0; i < llWays.getChildCount(); i++) {
            ((TextView) llWays.getChildAt(i)).setTextColor(Color.parseColor(i == selectIndex ? "#FF6809" : "#141922"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm_pay) {
            // With no ways, index 0 is out of range and confirm does nothing. Confirm never
            // dismisses the dialog.
            if (selectIndex >= ways.size() || onPayListener == null) {
                return;
            }
            String paymentId = ways.get(selectIndex)[0];
            if (ALIPAY_ID.equals(paymentId)) {
                onPayListener.zfbPrePay(paymentId);
            } else {
                onPayListener.wxPrePay(paymentId);
            }
        } else if (v.getTag() instanceof Integer) {
            selectIndex = (Integer) v.getTag();
            showSelected();
        }
    }
}
