/*
 * Bottom picker dialog that shows shipment company names on a LoopView wheel and reports the
 * chosen company's name and code when confirmed. The constructor replaces a null list with an
 * empty one. onCreate builds a name list in the same order as the bean list, so one wheel index
 * selects from both, and the selection listener keeps companyName and dataBean in step. Cancel
 * only closes the dialog. Confirm reports the current pair and then closes.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ShipmentDialog extends Dialog {
    /*展示数据*/
    List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list;
    private TextView tv_cancle, tv_confirm;
    private LoopView loopView;
    /**
     * Only set in onCreate and the wheel listener, always together with dataBean at the same
     * index.
     */
    private String companyName;
    private ShipmentsBean.DataBean.ShShipmentCompanysBean dataBean;

    public interface OnConfirmListener {
        public void onConfirm(String name, String code);
    }

    public ShipmentDialog(@NonNull Context context, List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list) {
        super(context, R.style.MyDialog);
        // Turning null into an empty list lets onCreate loop over the list without a null check.
        if (list == null)
            this.list = new ArrayList<>();
        else
            this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the dialog_return_reason layout, which provides the cancel and confirm labels and
        // the LoopView wheel.
        setContentView(R.layout.dialog_return_reason);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        loopView = (LoopView) findViewById(R.id.loopView);
        // Built in the same order as list, so an index from the wheel selects matching entries in
        // both lists.
        List<String> companys = new ArrayList<>();
        for (ShipmentsBean.DataBean.ShShipmentCompanysBean bean : list
                ) {
            companys.add(bean.getSh_name());
        }
        // When the list holds a company, the first entry is the preselected choice when the user
        // confirms without scrolling.
        if (!companys.isEmpty()) {
            companyName = companys.get(0);
            dataBean = list.get(0);
        }
        loopView.setItems(companys);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, index 2 selects the third name and the third bean, and the bean
                // supplies the code on confirm.
                companyName = companys.get(index);
                dataBean = list.get(index);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on confirm even when no listener is set or no company is chosen.
                if (onConfirmListener != null && dataBean != null)
                    onConfirmListener.onConfirm(companyName, dataBean.getSh_code());
                dismiss();
            }
        });
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The width is applied by setAttributes below, and the transparent background lets the
        // layout's own shape show through.
        params.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setAttributes(params);

    }
}
