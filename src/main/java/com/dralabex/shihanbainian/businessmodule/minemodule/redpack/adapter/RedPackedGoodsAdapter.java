/*
 * Shows each mission of a red-packet detail as an order-number header above a nested list of its
 * products. The type passed at construction picks the child adapter. Type 4 uses
 * RedPackedGoodsChildAdapter, and any other value uses a RewardBillingAdapter that receives the
 * same type.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;

public class RedPackedGoodsAdapter extends BaseQuickAdapter<RedPackedDetailsBean.ShMissionBean, BaseViewHolder> {

    /**
     * Set once in the constructor. It picks the child adapter in convert and is passed on to
     * RewardBillingAdapter.
     */
    private int type;

    public RedPackedGoodsAdapter(int type) {
        super(R.layout.item_order_goods);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedDetailsBean.ShMissionBean item) {
        helper.setText(R.id.item_order_orderno,"订单号："+item.getSh_order_no());

        RecyclerView recyclerView = helper.getView(R.id.item_order_recyclerview);
        // The inner layout manager refuses vertical scrolling, so the nested list lays out at full
        // height and the outer list does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new child adapter is built on every bind. Because of this, a recycled holder never
        // shows the previous mission's products. Both branches feed the same sh_list into the new
        // adapter.
        if (type != 4) {
            RewardBillingAdapter adapter = new RewardBillingAdapter(type);
            recyclerView.setAdapter(adapter);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(item.getSh_list());
        }else {
            RedPackedGoodsChildAdapter adapter = new RedPackedGoodsChildAdapter();
            recyclerView.setAdapter(adapter);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(item.getSh_list());
        }

    }
}
