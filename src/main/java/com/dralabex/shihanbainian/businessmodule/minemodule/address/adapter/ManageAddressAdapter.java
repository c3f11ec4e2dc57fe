/*
 * Binds each AddressBean to an item_manage_address row in the address management list. Each row
 * shows name, phone and full address and, when enabled, a default tag with a ticked checkbox. The
 * purchase flag picks one of two colour and drawable themes. The checkbox, edit and delete views
 * are registered as child-click targets, so the hosting screen decides what each tap does.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.shihanbainian.R;

public class ManageAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private boolean showDefault;
    /**
     * Only the exact string "1" selects the first theme; null or any other value falls through to
     * the second.
     */
    private String isPurchase;

    public ManageAddressAdapter(String isPurchase, boolean showDefault) {
        super(R.layout.item_manage_address);
        this.isPurchase = isPurchase;
        this.showDefault = showDefault;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean item) {
        helper.setText(R.id.tv_username, item.getFull_name());
        helper.setText(R.id.tv_phone, item.getMobile() + "");
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvDefault = helper.getView(R.id.tv_default);
        CheckBox cb = helper.getView(R.id.cb_check);
        if ("1".equals(isPurchase)) {
            tvDefault.setTextColor(Color.parseColor("#ff5000"));
            tvDefault.setBackgroundResource(R.drawable.btn_address_default);
            cb.setButtonDrawable(R.drawable.gouxuan_of_yellow_selector);
        } else {
            tvDefault.setTextColor(Color.parseColor("#fff23051"));
            tvDefault.setBackgroundResource(R.drawable.btn_address_default_f23051);
            cb.setButtonDrawable(R.drawable.gouxuan_selector);
        }
        // Here the tick reflects only the default flag. Both branches set visibility and checked
        // state because a recycled row keeps its previous values.
        if (showDefault && "1".equals(item.getIs_default())) {
            tvDefault.setVisibility(View.VISIBLE);
            cb.setChecked(true);
        } else {
            tvDefault.setVisibility(View.GONE);
            cb.setChecked(false);
        }
        tvAddress.setText(item.getProvince() + " " + item.getCity() + " " + item.getArea() + " " + item.getAddress());
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_gap).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_gap).setVisibility(View.VISIBLE);
        }
        // Registering three child views lets one child-click listener tell checkbox, edit and
        // delete taps apart by view id.
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        // setGone takes a visible flag. The check layout is therefore shown only when showDefault
        // is true and is removed from layout otherwise.
        helper.setGone(R.id.layout_check, showDefault);
    }
}
