/*
 * Binds one seller's header row in the shopping cart list. The row shows a selection checkbox or a
 * "cannot select" icon, an optional store tag, the store name and a divider. onBindViewHolder
 * stores the seller bean and the adapter position, and onClick reads both, so a row must be bound
 * before it can handle a click. A click on the check area or on the checkbox asks the listener to
 * select or clear every item from that seller, keyed by splitSuffix. A click on the shop area asks
 * the listener to open that seller's shop page.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.SellerItemBean;

/**
 * 类描述：购物车店铺头部分
 */

public class ShopHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Receives every user action from this row. The checkbox branch of onClick checks it for null
     * first, but the shop branch uses it directly.
     */
    private ShopCartAdapterListener mListener;
    private RelativeLayout rlCheck;
    private CheckBox checkBox;
    private ImageView ivCanNotCheck;
    private TextView tvShopNameTag;
    private TextView tvName;
    private LinearLayout llShop;
    private View viewDivide;
    /**
     * Set on each bind and read by onClick. It is null until the first bind with a non-null item.
     */
    private SellerItemBean sellerItemBean;
    /**
     * Adapter position passed back to the listener when the shop page is opened. It is not read
     * from getAdapterPosition, so it is only as current as the last bind.
     */
    private int position;

    public ShopHeadHolder(ViewGroup viewGroup, ShopCartAdapterListener listener) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_cart_shop_head, viewGroup, false));
        this.mListener = listener;
        rlCheck = (RelativeLayout) itemView.findViewById(R.id.rlCheck);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        ivCanNotCheck = (ImageView) itemView.findViewById(R.id.iv_cannot_check_shop);
        tvShopNameTag = (TextView) itemView.findViewById(R.id.tv_shop_name_tag);
        tvName = (TextView) itemView.findViewById(io.dcloud.H51C58F39.R.id.tv_shop_name);
        llShop = (LinearLayout) itemView.findViewById(R.id.ll_shop);
        viewDivide = itemView.findViewById(R.id.view_divide);
    }

    public void onBindViewHolder(SellerItemBean item, int position) {
        // A null item leaves every view and the stored bean and position exactly as the previous
        // bind left them.
        if (item == null) {
            return;
        }
        this.position = position;
        this.sellerItemBean = item;

        // Activity sellers hide the divider under the header, and all other sellers show it.
        if (item.isActivity) {
            viewDivide.setVisibility(View.GONE);
        } else {
            viewDivide.setVisibility(View.VISIBLE);
        }
        // When the seller is not usable, the checkbox is hidden and a static icon replaces it.
        // Because the checkbox is gone, only rlCheck can still trigger a selection click.
        if (item.isUsable) {
            checkBox.setVisibility(View.VISIBLE);
            ivCanNotCheck.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.GONE);
            ivCanNotCheck.setVisibility(View.VISIBLE);
        }
        if (item.isCheck) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The tag shows only when sellerType is exactly the string "2". A null sellerType hides
        // it.
        if ("2".equals(item.sellerType)) {
            tvShopNameTag.setVisibility(View.VISIBLE);
        } else {
            tvShopNameTag.setVisibility(View.GONE);
        }
        tvName.setText(item.storeName);

        // Listeners are set again on every bind. The holder itself is the listener, so a rebind
        // only changes which bean and position onClick reads.
        rlCheck.setOnClickListener(this);
        checkBox.setOnClickListener(this);
        llShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCheck:
            case R.id.checkBox:
                // The new state is the inverse of the bean's stored isCheck, not of the box's
                // current state, and the bean is not changed here. For example, if isCheck is
                // false, the box becomes checked and onCheckShopAllGoods(splitSuffix, true) is
                // called. The bean is expected to change through the listener and a later rebind.
                checkBox.setChecked(!sellerItemBean.isCheck);
                if (null != mListener) {
                    if (checkBox.isChecked()) {
                        mListener.onCheckShopAllGoods(sellerItemBean.splitSuffix, true);
                    } else {
                        mListener.onCheckShopAllGoods(sellerItemBean.splitSuffix, false);
                    }
                }
                break;
            case R.id.ll_shop:
                // The "is my shop" argument is "否" (no) when sIsMyshop is empty or "2", and "是"
                // (yes) for any other value. For example, "1" gives "是".
                mListener.onGoIntoShopPage(sellerItemBean.sellerId, sellerItemBean.storeName, sellerItemBean.isBoutique, TextUtils.isEmpty(sellerItemBean.sIsMyshop) || "2".equals(sellerItemBean.sIsMyshop) ? "否" : "是", position, sellerItemBean.isDealer, sellerItemBean.isAgent);
                break;
        }
    }
}
