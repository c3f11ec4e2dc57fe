/*
 * Lets the user attach a return shipment to a refund. On creation it asks the presenter for the
 * shipping-company list, lets the user pick a company on a separately routed screen, and then
 * submits the chosen company, its code and the typed tracking number. The "type" extra sets the
 * title and button style and picks which presenter call does the submission. An "update" extra of
 * "1" fills the form from earlier values. Presenter callbacks close the progress dialog and, on
 * success, finish the screen.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.aftersale.contract.AddReturnLogistContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AddReturnLogistPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.io.Serializable;
import java.util.List;

public class AddReturnLogistActivity extends BaseActivity<AddReturnLogistPresenter> implements AddReturnLogistContract.View {

    @BindView(R.id.title_bar)
    TitlebarView titleBar;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Refund identifier read from the bundle and sent unchanged with every submission.
     */
    private String refund_id;
    private ShipmentDialog shipmentDialog;
    /**
     * Tracking number. It is filled from "track_no" when updating, then replaced by the trimmed
     * input text on each confirm.
     */
    private String shipment_id;
    private String companyName;
    /**
     * Company code sent along with the name, taken from the bundle on update or from the picked
     * company.
     */
    private String code;
    private ProgressLoginDialog progressDialog;
    /**
     * Company list from the presenter. It stays null until showShipmnets runs, and while it is
     * null the picker cannot be opened.
     */
    List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlogist);
        ButterKnife.bind(this);
        progressDialog = new ProgressLoginDialog(getActivity());
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refund_id = getBundleString("refund_id");
        String update = getBundleString("update");
        // Only the exact string "1" fills the form. A missing or different value leaves it blank,
        // so confirm then needs a company to be picked.
        if ("1".equals(update)) {
            companyName = getBundleString("shipment_company");
            shipment_id = getBundleString("track_no");
            code = getBundleString("shipment_code");
            etNo.setText(shipment_id);
            tvReason.setText(companyName);
            tvReason.setTextColor(Color.parseColor("#141922"));
        }
        type = getBundleString("type");
        // Set to an empty string so the later equals checks never see null. An empty type falls
        // through to the default submission.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        if ("order".equals(type)) {
            titleBar.setTitle("修改物流");
            tvConfirm.setBackgroundResource(R.drawable.shape_round_ff6809);
        } else if ("purchase_after_sale".equals(type)) {
            titleBar.setTitle("填写物流信息");
            tvConfirm.setBackgroundResource(R.drawable.shape_round_ff6809);
        }
        // The list arrives later through showShipmnets.
        mPresenter.getShipmentItems();
    }

    @OnClick({R.id.tv_confirm, R.id.rl_choose})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose:
                // Taps made before the list has loaded do nothing.
                if (list == null) {
                    return;
                }
                // Request code 279 must match the check in onActivityResult, which reads the
                // chosen item from the "bean" extra.
                ARouter.getInstance().build("/purchase/LogisticsCompanyActivity").withSerializable("list", (Serializable) list).navigation(this, 279);
                break;
            case R.id.tv_confirm:
                // The company is checked before the tracking number, so when both are missing only
                // the company prompt appears.
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请选择快递公司");
                    return;
                }
                shipment_id = etNo.getText().toString().trim();
                if (TextUtils.isEmpty(shipment_id)) {
                    showToast("请填写物流单号");
                    return;
                }
                //发送请求
                progressDialog.show();
                progressDialog.setDesc("加载中...");
                // Type "order" calls orderShipment without the company name, and "purchase" calls
                // setAfterSalesPurchaseShipment. Any other type, including "", uses
                // setAfterSalesShipment. The argument order differs for each call.
                if ("order".equals(type)) {
                    mPresenter.orderShipment(refund_id, shipment_id, code);
                } else if ("purchase".equals(type)) {
                    mPresenter.setAfterSalesPurchaseShipment(refund_id, companyName, code, shipment_id);
                } else {
                    mPresenter.setAfterSalesShipment(companyName, refund_id, shipment_id, code);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or different result keeps the previous selection.
        if (requestCode == 279 && resultCode == RESULT_OK) {
            ShipmentsBean.DataBean.ShShipmentCompanysBean sh = (ShipmentsBean.DataBean.ShShipmentCompanysBean) data.getSerializableExtra("bean");
            companyName = sh.getSh_name();
            code = sh.getSh_code();
            tvReason.setText(companyName);
            tvReason.setTextColor(Color.parseColor("#141922"));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showShipmnets(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> shShipmentCompanys) {
        list = shShipmentCompanys;
    }

    @Override
    public void showSuccess(String msg) {
        progressDialog.dismiss();
        // A message of exactly "0" closes the dialog but keeps the screen open and shows no toast.
        // Any other message is shown and the screen finishes.
        if (!("0".equals(msg))) {
            showToast(msg);
            finish();
        }
    }

    @Override
    public void showResult(boolean success, String message) {
        progressDialog.dismiss();
        ToastUtil.showToast(message);
        // Unlike showSuccess, this always shows the message. It reports RESULT_OK to the caller
        // only on success.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
