/*
 * Records a courier tracking number and courier company for an order and submits the shipment
 * through the presenter. onCreate injects orderId and type, then requests the existing delivery
 * details and the courier-company list; the presenter answers through showData and
 * showShippingList. Tapping the company row opens a picker with that list, and its result fills in
 * the label and the carrier code. Confirm checks both fields, disables itself until showResult
 * answers, and closes the screen on success. The list and code fields are the state shared between
 * these callbacks.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.bean.purchase.DeliveryDetailBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseShippingContract;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseShippingPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.io.Serializable;
import java.util.List;

@Route(path = "/purchase/PurchaseShippingActivity")
public class PurchaseShippingActivity extends BaseActivity<PurchaseShippingPresenter> implements PurchaseShippingContract.View {

    // Request code for picking a logistics company
    private static final int REQUEST_LOGISTICS_COMPANY = 295;

    /**
     * Set by the generated injector, then used both to load the delivery details and to confirm
     * shipping.
     */
    @Autowired(name = "order_id")
    String orderId;

    /**
     * Only forwarded to confirmShipping; it stays 0 when the launch carries no "type" extra.
     */
    @Autowired(name = "type")
    int type;

    @BindView(R.id.purchase_shipping_bar)
    TitlebarView purchaseShippingBar;
    @BindView(R.id.purchase_shipping_name)
    TextView purchaseShippingName;
    @BindView(R.id.purchase_shipping_mobile)
    TextView purchaseShippingMobile;
    @BindView(R.id.purchase_shipping_address)
    TextView purchaseShippingAddress;
    @BindView(R.id.purchase_shipping_courier_number)
    EditText purchaseShippingCourierNumber;
    @BindView(R.id.purchase_shipping_courier_company)
    TextView purchaseShippingCourierCompany;
    @BindView(R.id.purchase_shipping_courier_company_layout)
    ConstraintLayout purchaseShippingCourierCompanyLayout;
    @BindView(R.id.purchase_shipping_confirm)
    TextView purchaseShippingConfirm;
    @BindView(R.id.purchase_shipping_root)
    LinearLayout purchaseShippingRoot;

    /**
     * Filled by showShippingList; while it is still null, tapping the company row does nothing.
     */
    private List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list;
    /**
     * Carrier code sent on confirm; it comes either from the picker result or from express info
     * already on the order, and confirm refuses to submit while it is empty.
     */
    private String code;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_shipping);
        ButterKnife.bind(this);
        // Must run before the presenter calls below, because getShippingData reads orderId, which
        // stays null until injection.
        ARouter.getInstance().inject(this);
        mPresenter.getShippingData(orderId, "");
        mPresenter.getShippingList();

        purchaseShippingBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
    }

    @OnClick({R.id.purchase_shipping_courier_company_layout, R.id.purchase_shipping_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.purchase_shipping_courier_company_layout:
                // Ignores taps that arrive before the company list has loaded.
                if (list == null) {
                    return;
                }
                // The cast throws ClassCastException if the list's runtime class is not
                // Serializable; the picked company comes back through onActivityResult under
                // REQUEST_LOGISTICS_COMPANY.
                ARouter.getInstance().build("/purchase/LogisticsCompanyActivity")
                        .withSerializable("list", (Serializable) list)
                        .navigation(this, REQUEST_LOGISTICS_COMPANY);
                break;
            case R.id.purchase_shipping_confirm:
                String courierNumber = purchaseShippingCourierNumber.getText().toString();
                // The tracking number is checked before the company, so when both are missing only
                // the tracking-number prompt appears.
                if (TextUtils.isEmpty(courierNumber)) {
                    ToastUtil.showToast("请输入快递单号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请选择快递公司");
                    return;
                }
                // Stays disabled until showResult re-enables it, which blocks a second submission
                // while one is in flight.
                purchaseShippingConfirm.setEnabled(false);
                mPresenter.confirmShipping(type, orderId, courierNumber, code);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, leaves the label and code unchanged.
        if (requestCode == REQUEST_LOGISTICS_COMPANY && resultCode == Activity.RESULT_OK) {
            ShipmentsBean.DataBean.ShShipmentCompanysBean bean = (ShipmentsBean.DataBean.ShShipmentCompanysBean) data.getSerializableExtra("bean");
            purchaseShippingCourierCompany.setText(bean.getSh_name());
            // The dark colour marks a chosen company, unlike the grey placeholder colour that
            // showData uses.
            purchaseShippingCourierCompany.setTextColor(Color.parseColor("#141922"));
            code = bean.getSh_code();
        }
    }

    @Override
    public void showShippingList(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list) {
        this.list = list;
    }

    @Override
    public void showResult(boolean success, String s) {
        // Re-enabled on both outcomes; on failure the user stays here and can retry after the
        // message.
        purchaseShippingConfirm.setEnabled(true);
        ToastUtil.showToast(s);
        if (success) {
            finish();
        }
    }

    @Override
    public void showData(DeliveryDetailBean bean) {
        purchaseShippingName.setText(bean.getReceive_info().getName());
        purchaseShippingMobile.setText(bean.getReceive_info().getMobile());
        purchaseShippingAddress.setText(bean.getReceive_info().getAddress());
        // Express info is optional; when present it prefills the code, the company label (grey
        // placeholder text if it has no name) and the tracking number.
        if (bean.getExpress_info() != null) {
            code = bean.getExpress_info().getCarrier_code();
            purchaseShippingCourierCompany.setText(TextUtils.isEmpty(bean.getExpress_info().getShipment_name()) ? "请选择快递公司" : bean.getExpress_info().getShipment_name());
            purchaseShippingCourierCompany.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getExpress_info().getShipment_name()) ? "#999faa" : "#141922"));
            purchaseShippingCourierNumber.setText(TextUtils.isEmpty(bean.getExpress_info().getTrack_no()) ? "" : bean.getExpress_info().getTrack_no());
        }
        // The form is made visible only once the delivery details have been applied.
        purchaseShippingRoot.setVisibility(View.VISIBLE);
    }
}
