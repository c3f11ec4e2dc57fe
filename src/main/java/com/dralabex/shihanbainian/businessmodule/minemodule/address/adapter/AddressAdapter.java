/*
 * Binds each AddressBean to an item_address row for picking an address: it fills name, phone and a
 * space-joined full address, themes the default tag and checkbox by the purchase flag, and ticks
 * the row that matches the selected id. The three constructor settings stay fixed for the
 * adapter's life and are read on every bind. Taps on the rl_con container are registered as child
 * clicks of the base adapter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.shihanbainian.R;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    private String selectId;
    private boolean showDefault;
    /**
     * Starts as "0", but the constructor always overwrites it, so a null argument leaves it null.
     * Only the exact string "1" selects the first theme.
     */
    private String isPurchase = "0";

    /**
     * selectId may be null or empty; in that case the row whose is_default is "1" counts as
     * selected.
     */
    public AddressAdapter(String isPurchase, boolean showDefault, String selectId) {
        super(R.layout.item_address);
        this.isPurchase = isPurchase;
        this.showDefault = showDefault;
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_name, item.getFull_name());
        // Concatenating with "" turns the mobile value into a string; a null value becomes the
        // text "null".
        helper.setText(R.id.tv_tel, item.getMobile() + "");
        TextView tvAddress = helper.getView(R.id.tv_address);
        CheckBox cb = helper.getView(R.id.cb_check);
        TextView tvDefault = helper.getView(R.id.tv_default);
        // The checkbox only mirrors state. Making it non-clickable leaves taps to the row
        // container, whose click is registered at the end of this method.
        cb.setClickable(false);

        if ("1".equals(isPurchase)) {
            tvDefault.setTextColor(Color.parseColor("#ff5000"));
            tvDefault.setBackgroundResource(R.drawable.btn_address_default);
            cb.setButtonDrawable(R.drawable.gouxuan_of_yellow_selector);
        } else {
            tvDefault.setTextColor(Color.parseColor("#fff23051"));
            tvDefault.setBackgroundResource(R.drawable.btn_address_default_f23051);
            cb.setButtonDrawable(R.drawable.gouxuan_selector);
        }
        // The tag shows only when showDefault is true and is_default equals "1"; any other value,
        // including null, hides it.
        tvDefault.setVisibility(showDefault && "1".equals(item.getIs_default()) ? View.VISIBLE : View.GONE);
        // Checked when it is the selected address, or the default one if nothing is selected
        boolean check = (!TextUtils.isEmpty(selectId) && selectId.equals(item.getId()))
                || (TextUtils.isEmpty(selectId) && "1".equals(item.getIs_default()));
        cb.setChecked(check);
        tvAddress.setText(item.getProvince() + " " + item.getCity() + " " + item.getArea() + " " + item.getAddress());
        // Rows are recycled, so the gap view must be set in both branches. Position 0 hides the
        // gap and every later row shows it.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_gap).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_gap).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(io.dcloud.H51C58F39.R.id.rl_con);
    }
}
