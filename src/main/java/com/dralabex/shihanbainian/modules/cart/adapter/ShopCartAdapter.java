/*
 * Renders the flattened shopping cart list, where each ShopCartCustomItemBean is a shop header,
 * promotion header, goods row, disabled header, disabled row, recommendation block or fallback
 * row. getItemViewType turns the bean's type string into an int code. onCreateViewHolder picks the
 * holder class for that code, and onBindViewHolder casts itemData to the payload that holder
 * expects. User actions are not handled here: the listener is handed to the holders, which report
 * checks, quantity changes and navigation back to the cart screen. setData swaps the whole list
 * and redraws everything.
 */
package com.dralabex.shihanbainian.modules.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dralabex.shihanbainian.modules.cart.beans.ProductsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.PromotionsItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.SellerItemBean;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartCustomItemBean;
import com.dralabex.shihanbainian.modules.cart.holder.ActivityHeadHolder;
import com.dralabex.shihanbainian.modules.cart.holder.DisableHeadHolder;
import com.dralabex.shihanbainian.modules.cart.holder.DisableItemHolder;
import com.dralabex.shihanbainian.modules.cart.holder.GoodsItemHolder;
import com.dralabex.shihanbainian.modules.cart.holder.NullViewHolder;
import com.dralabex.shihanbainian.modules.cart.holder.RecommendHolder;
import com.dralabex.shihanbainian.modules.cart.holder.ShopHeadHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter {

    /**
     * View type codes; the values only need to stay distinct because creation and binding both
     * compare against them.
     */
    private final int SHOP_VIEW = 1;
    private final int ACTIVITY_VIEW = 7;
    private final int GOODS_VIEW = 2;
    private final int DISABLED_HEAD_VIEW = 3;
    private final int DISABLED_VIEW = 4;
    private final int RECOMMEND_VIEW = 5;
    private final int NULL_VIEW = 6;

    /**
     * Passed to every holder except RecommendHolder, which gets only the parent.
     */
    private ShopCartAdapterListener mListener;
    /**
     * Starts empty, so the adapter reports zero rows until setData is called.
     */
    private List<ShopCartCustomItemBean> shopCartCustomItemBeanList = new ArrayList<>();

    public ShopCartAdapter(ShopCartAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Compares the constant string against the item type, so a null or unknown type falls through
     * to NULL_VIEW; for example "GOODS" gives 2 and "CART" gives 6.
     */
    @Override
    public int getItemViewType(int position) {
        if ("SHOP".equals(shopCartCustomItemBeanList.get(position).type)) {
            return SHOP_VIEW;
        } else if ("ACTIVITY".equals(shopCartCustomItemBeanList.get(position).type)) {
            return ACTIVITY_VIEW;
        }else if ("GOODS".equals(shopCartCustomItemBeanList.get(position).type)) {
            return GOODS_VIEW;
        }else if ("DISABLED_HEAD".equals(shopCartCustomItemBeanList.get(position).type)) {
            return DISABLED_HEAD_VIEW;
        }else if ("DISABLED".equals(shopCartCustomItemBeanList.get(position).type)) {
            return DISABLED_VIEW;
        }else if ("RECOMMEND".equals(shopCartCustomItemBeanList.get(position).type)) {
            return RECOMMEND_VIEW;
        }else {
            return NULL_VIEW;
        }
    }

    /**
     * Each view type code maps to exactly one holder class, and unknown codes get a
     * NullViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SHOP_VIEW) {
            return new ShopHeadHolder(parent, mListener);
        }else  if (viewType == ACTIVITY_VIEW) {
            return new ActivityHeadHolder(parent, mListener);
        }else if (viewType == GOODS_VIEW) {
            return new GoodsItemHolder(parent, mListener);
        }else if (viewType == DISABLED_HEAD_VIEW) {
            return new DisableHeadHolder(parent, mListener);
        }else if (viewType == DISABLED_VIEW) {
            return new DisableItemHolder(parent, mListener);
        }else if (viewType == RECOMMEND_VIEW) {
            return new RecommendHolder(parent);
        }else {
            return new NullViewHolder(parent, mListener);
        }
    }

    /**
     * The cast of itemData must match the type string, or binding throws ClassCastException. SHOP
     * needs a SellerItemBean, ACTIVITY a PromotionsItemBean, GOODS and DISABLED a
     * ProductsItemBean, and RECOMMEND a List. DISABLED_HEAD receives the whole bean, and only
     * SHOP, GOODS and DISABLED also get originalPosition.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == SHOP_VIEW) {
            ((ShopHeadHolder)holder).onBindViewHolder((SellerItemBean)shopCartCustomItemBeanList.get(position).itemData,shopCartCustomItemBeanList.get(position).originalPosition);
        }else if (getItemViewType(position) == ACTIVITY_VIEW) {
            ((ActivityHeadHolder)holder).onBindViewHolder( (PromotionsItemBean)shopCartCustomItemBeanList.get(position).itemData);
        }else if (getItemViewType(position) == GOODS_VIEW) {
            ((GoodsItemHolder)holder).onBindViewHolder( (ProductsItemBean)shopCartCustomItemBeanList.get(position).itemData,shopCartCustomItemBeanList.get(position).originalPosition);
        }else if (getItemViewType(position) == DISABLED_HEAD_VIEW) {
            ((DisableHeadHolder)holder).onBindViewHolder(shopCartCustomItemBeanList.get(position));
        }else if (getItemViewType(position) == DISABLED_VIEW) {
            ((DisableItemHolder)holder).onBindViewHolder((ProductsItemBean)shopCartCustomItemBeanList.get(position).itemData, shopCartCustomItemBeanList.get(position).originalPosition);
        }else if (getItemViewType(position) == RECOMMEND_VIEW) {
            ((RecommendHolder)holder).onBindViewHolder( (List)shopCartCustomItemBeanList.get(position).itemData);
        }else {
            ((NullViewHolder)holder).onBindViewHolder();
        }
    }

    @Override
    public int getItemCount() {
        return shopCartCustomItemBeanList.size();
    }
    /**
     * Keeps the caller's list object rather than a copy and redraws every row, so later edits to
     * that list appear only after another notify; passing null makes getItemCount throw.
     */
    public void setData(List<ShopCartCustomItemBean> data) {
        this.shopCartCustomItemBeanList = data;
        notifyDataSetChanged();
    }
}
