/*
 * Screen for entering a shipping company and a tracking number for an order_id taken from the
 * launching bundle, then handing them to the presenter. onCreate asks the presenter for the
 * company list; it arrives later through showShipmnets and feeds the picker dialog. The picked
 * name and code are kept in fields until submit. The number can be typed or filled from a camera
 * scan that returns through onActivityResult with request code 100. showSuccess closes the screen
 * once the presenter reports the save.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.modules.aftersale.ShipmentDialog;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.modules.agent.contract.AddAgentLogistContract;
import com.dralabex.shihanbainian.modules.agent.contract.AddAgentLogistPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class AddAgentLogistActivity extends BaseActivity<AddAgentLogistPresenter> implements AddAgentLogistContract.View{
    @BindView(R.id.choose_ll)
    LinearLayout choose_ll;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.no_et)
    EditText no_et;
    @BindView(R.id.qr_code_iv)
    ImageView qr_code_iv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.submit_bt)
    Button submit_bt;
    /**
     * Recreated on each tap of choose_ll, so every new dialog gets the list as it stands at that
     * moment.
     */
    private ShipmentDialog shipmentDialog;
    /**
     * Null until showShipmnets runs, so a tap on choose_ll before then passes null to the dialog.
     */
    private List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list;
    /**
     * companyName and companyCode are set together, and only by the dialog's confirm callback.
     * Submit treats a non-blank companyName as proof that a pick was made.
     */
    private String companyName, companyCode, order_id;
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_agent_logist);
        ButterKnife.bind(this);

        // Read once here and passed unchanged to addLogistic on submit.
        order_id = getBundleString("order_id");

        // Built in onCreate so it exists before any click handler can call requestEach.
        rxPermissions = new RxPermissions(this);

        initView();
        // Fetched at start so the list can be ready before the picker opens; the result arrives
        // through showShipmnets.
        mPresenter.getShipmentItems();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("填写物流信息")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, v -> {
                    CommonUtil.hintKbTwo(this);
                    finish();
                })
                .build();

    }

    @OnClick(R.id.choose_ll)
    public void chooseClick() {
        shipmentDialog = new ShipmentDialog(mContext, list);
        shipmentDialog.setOnConfirmListener(new ShipmentDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String name, String code) {
                companyName = name;
                companyCode = code;
                name_tv.setText(name);
            }
        });
        shipmentDialog.show();
    }

    @OnClick(R.id.qr_code_iv)
    public void qrCodeClick() {
        // requestEach emits one result per permission. Only a granted camera permission starts the
        // scanner, using request code 100, which onActivityResult matches.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        getActivity().startActivityForResult(intent, 100);
                    } else {
                        boolean mAllowSpecial = permission.shouldShowRequestPermissionRationale;
                    }
                });
    }

    @OnClick(R.id.submit_bt)
    public void submitClick() {
        if (companyName == null || companyName.trim().equals("")){
            ToastUtil.showToast("请选择快递公司");
            return;
        }
        if (no_et.getText() == null || no_et.getText().toString().trim().equals("")){
            ToastUtil.showToast("请填写物流单号");
            return;
        }
        // isOk receives the raw text, while the value sent to the presenter is trimmed.
        if (!CommonUtil.isOk(no_et.getText().toString())){
            ToastUtil.showToast("请填写正确的物流单号");
            return;
        }
        // Reached only after all three checks pass; the screen stays open until the presenter
        // calls showSuccess.
        mPresenter.addLogistic(order_id, companyName, companyCode, no_et.getText().toString().trim());
    }

    @Override
    public void showShipmnets(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list) {
        this.list = list;
    }

    @Override
    public void showSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request code is handled, and a missing intent or missing extras leave
        // the number field as it was.
        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // result_type 1: decoded text, 2: decoding failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                no_et.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtil.showToast("解析二维码失败");
            }
        }
    }
}
