/*
 * Shows a modal form for acting on one after-sale refund request. The layout is chosen by the
 * first entry in mData.buttonArr whose string is "1" and whose matching click flag is true.
 * onCreate shows or hides sections of a single shared layout for that case and wires the confirm
 * button. A press builds a small JSON body and passes the refund number, an operate code ("1" or
 * "2") and that JSON to OnClickAfterSaleListener.clickConfirm. In the text-entry cases the dialog
 * also registers itself as a TextWatcher to recolour the confirm button, and the return-address
 * case relies on the host calling updateAddress back.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.NewRefundDetailsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleDialog extends Dialog implements TextWatcher {
    /**
     * Read in onCreate and in every confirm lambda. This object and its buttonArr must be non-null
     * by the time the dialog is first shown, because both are dereferenced without a check.
     */
    private NewRefundDetailsBean mData;
    /**
     * Only matters in the cases that accept either a refuse reason or a refund remark. When true,
     * those cases use the refuse hint, operate "2" and the key refuse_reason; when false, they use
     * the remark hint, operate "1" and the key refund_remark. All other cases ignore it.
     */
    private boolean isRefuse;
    /**
     * Assigned only inside confirm lambdas, just before clickConfirm is called. It is null until
     * the first press.
     */
    private String operate;
    /**
     * Called directly, with no null check, for every confirm press and for the address-row tap.
     */
    private OnClickAfterSaleListener onClickAfterSaleListener;

    /**
     * These views are kept as fields, unlike the other views, because updateAddress and
     * onTextChanged use them after onCreate has returned.
     */
    private TextView tvAfterSaleName;
    private TextView tvAfterSaleAddress;
    private TextView tvAfterSaleUpdate;
    private TextView tvAfterSaleConfirm;
    /**
     * Stays null until updateAddress stores the host's choice. Only the return-approval case sends
     * it.
     */
    private String addressId;

    /**
     * Only stores its arguments. No views exist yet; they are looked up in onCreate when the
     * dialog is first shown.
     */
    AfterSaleDialog(@NonNull Context context, NewRefundDetailsBean data, boolean isRefuse, OnClickAfterSaleListener onClickAfterSaleListener) {
        super(context, R.style.MyDialog);
        this.mData = data;
        this.isRefuse = isRefuse;
        this.onClickAfterSaleListener = onClickAfterSaleListener;
    }

    /**
     * Inflates the shared layout, finds every view, then runs an else-if chain over the button
     * flags, so only the first matching case configures the form and attaches a confirm listener.
     * If no case matches, all views keep their layout defaults and the confirm button gets no
     * click listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_after_sale);
        // A touch outside the dialog, or a tap on the close icon below, dismisses it without
        // notifying the listener.
        setCanceledOnTouchOutside(true);
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(v -> dismiss());
        TextView tvAfterSaleDes = findViewById(R.id.tv_after_sale_des);
        TextView tvAfterSaleTitle = findViewById(R.id.tv_after_sale_title);
        View viewMoneyType = findViewById(R.id.view_money_type);
        TextView tvAfterSaleMoneyType = findViewById(R.id.tv_after_sale_money_type);
        TextView tvAfterSaleRefundMoney = findViewById(R.id.tv_after_sale_refund_money);
        TextView tvAfterSaleRefundMoneyDes = findViewById(R.id.tv_after_sale_refund_money_des);
        View viewAfterSaleType = findViewById(R.id.view_after_sale_type);
        TextView tvAfterSaleType = findViewById(R.id.tv_after_sale_type);
        View viewAfterSaleMoney = findViewById(R.id.view_after_sale_money);
        TextView tvAfterSaleMoney = findViewById(R.id.tv_after_sale_money);
        TextView tvAfterSaleMoneyDes = findViewById(R.id.tv_after_sale_money_des);
        View viewRefundNum = findViewById(R.id.view_refund_num);
        TextView tvRefundNum = findViewById(R.id.tv_refund_num);
        View viewAfterSaleAddress = findViewById(R.id.view_after_sale_address);
        tvAfterSaleName = (TextView) findViewById(R.id.tv_after_sale_name);
        tvAfterSaleAddress = (TextView) findViewById(R.id.tv_after_sale_address);
        tvAfterSaleUpdate = (TextView) findViewById(R.id.tv_after_sale_update);
        View viewAfterSaleRefund = findViewById(R.id.view_after_sale_refund);
        TextView tvAfterSaleRefundDes = findViewById(R.id.tv_after_sale_refund_des);
        EditText editAfterSaleRefund = findViewById(R.id.edit_after_sale_refund);
        View viewAfterSaleNum = findViewById(R.id.view_after_sale_num);
        EditText editAfterSaleNum = findViewById(R.id.edit_after_sale_num);
        View viewAfterSaleRemark = findViewById(R.id.view_after_sale_remark);
        EditText editAfterSaleRemark = findViewById(R.id.edit_after_sale_remark);
        TextView tvAfterSaleRemarkNum = findViewById(R.id.tv_after_sale_remark_num);
        tvAfterSaleConfirm = (TextView) findViewById(R.id.tv_after_sale_confirm);

        // Character counter for the remark box, registered in every case even when the box is
        // hidden. For example, typing "abc" shows "3/100". It only displays the length and does
        // not limit input.
        editAfterSaleRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAfterSaleRemarkNum.setText(String.format("%d/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both the "1" string and the boolean flag must hold. Writing "1".equals(...) keeps a null
        // string from throwing. This case reduces the form to the remark box with a fixed
        // refuse-reason hint.
        if ("1".equals(mData.buttonArr.moneyRefuseApproveBtn) && mData.buttonArr.isClickMoneyRefuseApproveBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            editAfterSaleRemark.setHint("拒绝原因");
            editAfterSaleRemark.addTextChangedListener(this);
            // The button starts with the d8d8d8 drawable to match the empty box. onTextChanged
            // swaps drawables as text is added or cleared.
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    // operate is set before the empty check here. An empty submit therefore leaves
                    // operate at "2", but the toast and return stop clickConfirm from being
                    // called.
                    operate = "2";
                    if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                        ToastUtil.showToast("请输入相关内容");
                        return;
                    }
                    json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.moneyPayConfirmBtn) && mData.buttonArr.isClickMoneyPayConfirmBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            if (isRefuse) {
                editAfterSaleRemark.setHint("拒绝原因");
            } else {
                editAfterSaleRemark.setHint("退款备注");
            }
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                // Empty text is rejected before operate changes, so operate keeps its earlier
                // value.
                if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                    ToastUtil.showToast("请输入相关内容");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    // For example, with isRefuse false and the text "ok", clickConfirm receives
                    // refundNo, "1" and {"refund_remark":"ok"}.
                    if (isRefuse) {
                        operate = "2";
                        json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                    } else {
                        operate = "1";
                        json.put("refund_remark", editAfterSaleRemark.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productRefuseApproveBtn) && mData.buttonArr.isClickProductRefuseApproveBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            editAfterSaleRemark.setHint("拒绝原因");
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    operate = "2";
                    if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                        ToastUtil.showToast("请输入相关内容");
                        return;
                    }
                    json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productReceiveRefuseBtn) && mData.buttonArr.isClickProductReceiveRefuseBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            editAfterSaleRemark.setHint("拒绝原因");
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                        ToastUtil.showToast("请输入相关内容");
                        return;
                    }
                    operate = "2";
                    json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productPayConfirmBtn) && mData.buttonArr.isClickProductPayConfirmBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            if (isRefuse) {
                editAfterSaleRemark.setHint("拒绝原因");
            } else {
                editAfterSaleRemark.setHint("退款备注");
            }
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                    ToastUtil.showToast("请输入相关内容");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    if (isRefuse) {
                        operate = "2";
                        json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                    } else {
                        operate = "1";
                        json.put("refund_remark", editAfterSaleRemark.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.moneyPassApproveBtn) && mData.buttonArr.isClickMoneyPassApproveBtn) {
            tvAfterSaleTitle.setVisibility(View.VISIBLE);
            viewAfterSaleType.setVisibility(View.VISIBLE);
            tvAfterSaleType.setText("仅退款");
            viewAfterSaleMoney.setVisibility(View.VISIBLE);
            tvAfterSaleMoney.setText(mData.refundAmount);
            tvAfterSaleMoneyDes.setText(String.format("(%s%s)", mData.refundPaymentTypeDesc, mData.refundAmount));
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.GONE);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    // The amount is sent exactly as the string held in mData, under refund_amount,
                    // with operate "1".
                    operate = "1";
                    json.put("refund_amount", mData.refundAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.moneyPayRefuseBtn) && mData.buttonArr.isClickMoneyPayRefuseBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            if (isRefuse) {
                editAfterSaleRemark.setHint("拒绝原因");
            } else {
                editAfterSaleRemark.setHint("退款备注");
            }
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                    ToastUtil.showToast("请输入相关内容");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    if (isRefuse) {
                        operate = "2";
                        json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                    } else {
                        operate = "1";
                        json.put("refund_remark", editAfterSaleRemark.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productPassApproveBtn) && mData.buttonArr.isClickProductPassApproveBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.VISIBLE);
            tvAfterSaleType.setText("退货退款");
            viewAfterSaleMoney.setVisibility(View.VISIBLE);
            tvAfterSaleMoney.setText(mData.refundAmount);
            tvAfterSaleMoneyDes.setText(String.format("(%s%s)", mData.refundPaymentTypeDesc, mData.refundAmount));
            viewAfterSaleAddress.setVisibility(View.VISIBLE);
            tvAfterSaleName.setText("+ 添加退货地址");
            tvAfterSaleAddress.setVisibility(View.GONE);
            tvAfterSaleUpdate.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.GONE);
            viewAfterSaleAddress.setOnClickListener(v -> onClickAfterSaleListener.clickUpdateAddress());
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    operate = "1";
                    // addressId holds whatever updateAddress last stored. If updateAddress was
                    // never called, addressId is null, and org.json's put with a null value
                    // removes the key, so the body sent is {}.
                    json.put("address_id", addressId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productWaitShipmentCancelBtn) && mData.buttonArr.isClickProductWaitShipmentCancelBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            editAfterSaleRemark.setHint("拒绝原因");
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            // The empty check runs first. After it, operate "2" and refuse_reason are always sent,
            // whatever isRefuse holds, since this form only asks for a refuse reason.
            tvAfterSaleConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                    ToastUtil.showToast("请输入相关内容");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    operate = "2";
                    json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productReceiveConfirmBtn) && mData.buttonArr.isClickProductReceiveConfirmBtn) {
            tvAfterSaleTitle.setVisibility(View.VISIBLE);
            viewAfterSaleType.setVisibility(View.VISIBLE);
            tvAfterSaleType.setText("退货退款");
            viewAfterSaleMoney.setVisibility(View.VISIBLE);
            tvAfterSaleMoney.setText(mData.refundAmount);
            tvAfterSaleMoneyDes.setText(String.format("(%s%s)", mData.refundPaymentTypeDesc, mData.refundAmount));
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.GONE);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    operate = "1";
                    json.put("refund_amount", mData.refundAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productPayRefuseBtn) && mData.buttonArr.isClickProductPayRefuseBtn) {
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.VISIBLE);
            if (isRefuse) {
                editAfterSaleRemark.setHint("拒绝原因");
            } else {
                editAfterSaleRemark.setHint("退款备注");
            }
            editAfterSaleRemark.addTextChangedListener(this);
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(editAfterSaleRemark.getText().toString())) {
                    ToastUtil.showToast("请输入相关内容");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    if (isRefuse) {
                        operate = "2";
                        json.put("refuse_reason", editAfterSaleRemark.getText().toString());
                    } else {
                        operate = "1";
                        json.put("refund_remark", editAfterSaleRemark.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.moneyBehalfPassApproveBtn) && mData.buttonArr.isClickMoneyBehalfPassApproveBtn) {
            tvAfterSaleDes.setVisibility(View.VISIBLE);
            tvAfterSaleTitle.setVisibility(View.VISIBLE);
            viewMoneyType.setVisibility(View.VISIBLE);
            tvAfterSaleMoneyType.setText("仅退款");
            tvAfterSaleRefundMoney.setText(mData.refundAmount);
            tvAfterSaleRefundMoneyDes.setText(String.format("(%s%s)", mData.refundPaymentTypeDesc, mData.refundAmount));
            tvAfterSaleConfirm.setText("同意");
            viewAfterSaleMoney.setVisibility(View.GONE);
            viewAfterSaleType.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.GONE);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    operate = "1";
                    json.put("refund_amount", mData.refundAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        } else if ("1".equals(mData.buttonArr.productCustodyPassApproveBtn) && mData.buttonArr.isClickProductCustodyPassApproveBtn) {
            viewAfterSaleType.setVisibility(View.VISIBLE);
            tvAfterSaleType.setText("退货退款");
            viewAfterSaleMoney.setVisibility(View.VISIBLE);
            tvAfterSaleMoney.setText(mData.refundAmount);
            tvAfterSaleMoneyDes.setText(String.format("(%s%s)", mData.refundPaymentTypeDesc, mData.refundAmount));
            viewRefundNum.setVisibility(View.VISIBLE);
            tvRefundNum.setText(mData.refundNum);
            tvAfterSaleTitle.setVisibility(View.GONE);
            viewAfterSaleAddress.setVisibility(View.GONE);
            viewAfterSaleRefund.setVisibility(View.GONE);
            viewAfterSaleNum.setVisibility(View.GONE);
            viewAfterSaleRemark.setVisibility(View.GONE);
            tvAfterSaleConfirm.setOnClickListener(v -> {
                JSONObject json = new JSONObject();
                try {
                    operate = "1";
                    json.put("refund_amount", mData.refundAmount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onClickAfterSaleListener.clickConfirm(mData.refundNo, operate, json.toString());
            });
        }
    }

    /**
     * Runs each time the dialog starts. It takes the window's attribute object, sets its width to
     * the screen width reported by ScreenUtils and centres the window. It then clears the window
     * background so only the layout's own drawables are drawn. setAttributes is what applies the
     * width change.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        params.width = ScreenUtils.getScreenWidth();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setAttributes(params);
    }

    /**
     * The host calls this after clickUpdateAddress to fill in the address row. It writes to views
     * found in onCreate, so the dialog must have been created first. It replaces the add prompt
     * with the name and phone joined by two spaces, darkens that text and reveals the address and
     * update labels. A repeat call overwrites addressId and the shown text.
     */
    void updateAddress(String addressId, String name, String phone, String address) {
        this.addressId = addressId;
        tvAfterSaleName.setText(String.format("%s  %s", name, phone));
        tvAfterSaleName.setTextColor(Color.parseColor("#525866"));
        tvAfterSaleAddress.setVisibility(View.VISIBLE);
        tvAfterSaleAddress.setText(address);
        tvAfterSaleUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Attached only in the cases that show the remark box. Any non-empty text, including spaces
     * alone, gives the fa6400 drawable, and zero length restores d8d8d8. This mirrors the
     * TextUtils.isEmpty test the confirm lambdas apply before sending.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_fa6400);
        } else {
            tvAfterSaleConfirm.setBackgroundResource(R.drawable.shape_radius18_d8d8d8);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Implemented by the host that creates the dialog. The dialog never dismisses itself after a
     * confirm, so closing it after clickConfirm is up to the host.
     */
    interface OnClickAfterSaleListener {
        /**
         * Receives the refund number, operate "1" or "2", and the JSON text built by the active
         * case. Keys present are refuse_reason, refund_remark, refund_amount or address_id,
         * depending on the case.
         */
        void clickConfirm(String refundNo, String operate, String json);

        /**
         * Fired only from the return-approval case's address row. The host answers by calling
         * updateAddress, which is the only place addressId is set.
         */
        void clickUpdateAddress();
    }
}
