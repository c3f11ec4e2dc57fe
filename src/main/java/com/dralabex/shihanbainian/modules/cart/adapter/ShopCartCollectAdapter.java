/*
 * Shows one row per grouped selection in the cart's collect view. Each row has a checkbox with a
 * colored point, connector lines whose visibility depends on the item type and checked state, the
 * shop name, a highlighted item count, and a nested four-column grid of product images. A checkbox
 * tap reports the row's position, its new checked state and the item's saleType to the listener.
 * The adapter never changes item.isChecked itself, so the owner must update the bean and refresh
 * the list for the state to stick.
 */
package com.dralabex.shihanbainian.modules.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.beans.DealerProductsBean;

public class ShopCartCollectAdapter extends BaseQuickAdapter<DealerProductsBean, BaseViewHolder> {
    private ShopCartCollectAdapterListener listener;
    /**
     * Row count fixed when the adapter is built; it is compared with the layout position to find
     * the last row, and it is not updated if the data later changes.
     */
    private int size;
    /**
     * Context passed to the nested image adapter for loading images.
     */
    private Context mContent;

    public ShopCartCollectAdapter(Context context, int size, ShopCartCollectAdapterListener listener) {
        super(R.layout.item_shopcart_collect);
        this.mContent = context;
        this.listener = listener;
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductsBean item) {
        helper.getView(R.id.view_item);
        View viewHead = helper.getView(R.id.view_head);
        View viewAllLine = helper.getView(R.id.view_all_line);
        View viewHalfLine = helper.getView(R.id.view_half_line);
        View viewPoint = helper.getView(R.id.view_point);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        TextView tvShopName = helper.getView(io.dcloud.H51C58F39.R.id.tv_shop_name);
        TextView tvTotalNum = helper.getView(R.id.tv_total_num);
        RecyclerView recyclerView = helper.getView(io.dcloud.H51C58F39.R.id.recyclerView);
        if ("4".equals(item.type)) {
            viewHead.setVisibility(View.GONE);
        } else {
            viewHead.setVisibility(View.VISIBLE);
        }
        // setChecked runs before the listener is attached, and click listeners do not fire on
        // programmatic changes, so binding never reports a check.
        checkBox.setChecked(item.isChecked);
        if (item.isChecked) {
            viewPoint.setBackgroundResource(R.drawable.shap_red_point);
        } else {
            viewPoint.setBackgroundResource(R.drawable.shap_gray_point);
        }
        // The checkbox has already toggled when this runs, so isChecked gives the new state.
        // Because item.isChecked is not written here, a rebind without an owner-side update resets
        // the box.
        checkBox.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                listener.onCheckShop(helper.getLayoutPosition(), true,item.saleType);
            } else {
                listener.onCheckShop(helper.getLayoutPosition(), false,item.saleType);
            }
        });
        // Checked type 1 or 2 rows show only the half line, and type 3 shows both lines. Type 4
        // shows both lines unless it is the last row: with size 5, position 4 shows only the half
        // line. Unchecked rows and other types hide both lines.
        if (("1".equals(item.type) || "2".equals(item.type)) && item.isChecked) {
            viewHalfLine.setVisibility(View.VISIBLE);
            viewAllLine.setVisibility(View.GONE);
        } else if ("3".equals(item.type) && item.isChecked) {
            viewHalfLine.setVisibility(View.VISIBLE);
            viewAllLine.setVisibility(View.VISIBLE);
        } else if ("4".equals(item.type) && item.isChecked) {
            if (helper.getLayoutPosition() == size - 1) {
                viewHalfLine.setVisibility(View.VISIBLE);
                viewAllLine.setVisibility(View.GONE);
            } else {
                viewHalfLine.setVisibility(View.VISIBLE);
                viewAllLine.setVisibility(View.VISIBLE);
            }
        } else {
            viewHalfLine.setVisibility(View.GONE);
            viewAllLine.setVisibility(View.GONE);
        }
        // The name is set on both paths because recycled rows would otherwise keep the previous
        // shop's name.
        if (item.seller != null && !TextUtils.isEmpty(item.seller.storeName)) {
            tvShopName.setText(item.seller.storeName);
        } else {
            tvShopName.setText("");
        }
        // Colors the count and the character after it. For popCartNum "12", the number starts at
        // index 5, after the four leading characters and the space, and end is 6+2=8, so "12件"
        // turns red.
        if (!TextUtils.isEmpty(item.popCartNum)) {
            String s = "以下共计 "+item.popCartNum+"件 商品";
            int end = 6+item.popCartNum.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(s);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F23051"));
            builder.setSpan(redSpan, 5, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvTotalNum.setText(builder);
        }

        // A fresh grid and image adapter are installed on every bind, so the inner list always
        // shows this item's products; the four columns match the divisor used in
        // ShopCartCollectImageAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ShopCartCollectImageAdapter adapterIn = new ShopCartCollectImageAdapter(mContent);
        recyclerView.setAdapter(adapterIn);
        adapterIn.bindToRecyclerView(recyclerView);
        adapterIn.setNewData(item.products);
    }

    public interface ShopCartCollectAdapterListener {
        void onCheckShop(int position, boolean isCheck, String saleType);
    }
}
