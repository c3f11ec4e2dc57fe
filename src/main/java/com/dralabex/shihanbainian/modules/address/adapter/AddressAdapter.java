/*
 * Renders each shipping address into one row of the item_address layout, taking its rows from the
 * sh_items of an AddressBean. For each row, convert fills in the name and phone and builds the
 * joined address line. The entry whose default flag is "1" gets a red prefix and a checked box.
 * The last row hides its bottom divider, and taps on the row container go to the adapter's
 * child-click listener.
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

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean.ShItemsBean, BaseViewHolder> {
    /**
     * AddressAdapter_ViewBinding fills these fields; convert reads its views from the holder
     * instead.
     */
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressBean.DataBean.ShItemsBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_name, item.getSh_full_name());
        helper.setText(R.id.tv_tel, item.getSh_mobile() + "");
        View v_line = helper.getView(io.dcloud.H51C58F39.R.id.v_line);
        TextView tv_address = helper.getView(R.id.tv_address);
        CheckBox cb_check = helper.getView(R.id.cb_check);
        // The box only mirrors the default flag, so it ignores taps and the row container receives
        // them.
        cb_check.setClickable(false);
        if ("1".equals(item.getSh_is_default())) {
            //默认地址红色显示
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[默认地址]" + item.getSh_province() + " " + item.getSh_city() + " " +  item.getSh_area() + " " + item.getSh_address());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF4E79);
            // Indices 0 to 6 cover exactly the six characters of the bracketed prefix, so only
            // that label turns red and the address after it keeps its normal color.
            spannableStringBuilder.setSpan(redSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_address.setText(spannableStringBuilder);
            cb_check.setChecked(true);
        } else {
            tv_address.setText(item.getSh_province() + " " + item.getSh_city() + " " +  item.getSh_area() + " " + item.getSh_address());
            cb_check.setChecked(false);
        }
        // mData is the adapter's list; with 3 items only position 2 drops its divider.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(io.dcloud.H51C58F39.R.id.rl_con);
    }
}
