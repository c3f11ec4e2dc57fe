/*
 * Renders each address into a row of the item_manage_address layout. It fills the row as
 * AddressAdapter does: name, phone, and an address line with a red six-character prefix, plus a
 * checked box for the entry whose default flag is "1". Unlike there, the box stays clickable. The
 * box and the edit and delete views all report taps through the adapter's child-click listener. A
 * spacer above each row is hidden only on the first row.
 */
package com.dralabex.shihanbainian.modules.address.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;

public class ManageAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean.ShItemsBean, BaseViewHolder> {
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    public ManageAddressAdapter() {
        super(R.layout.item_manage_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_username, item.getSh_full_name());
        helper.setText(R.id.tv_phone, item.getSh_mobile() + "");
        TextView tv_address = helper.getView(R.id.tv_address);
        CheckBox cb_check = helper.getView(R.id.cb_check);
        if ("1".equals(item.getSh_is_default())) {
            //默认地址红色显示
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[默认地址]" + item.getSh_province() + " " + item.getSh_city() + " " +  item.getSh_area() + " " + item.getSh_address());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF4E79);
            spannableStringBuilder.setSpan(redSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_address.setText(spannableStringBuilder);
            // Both branches set the checked state, so a recycled holder never keeps the state of
            // the row it showed before.
            cb_check.setChecked(true);
        } else {
            tv_address.setText(item.getSh_province() + " " + item.getSh_city() + " " +  item.getSh_area() + " " + item.getSh_address());
            cb_check.setChecked(false);
        }

        View v_gap = helper.getView(R.id.v_gap);
        // Position 0 has no gap above it, and positions 1 and later show one.
        v_gap.setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
