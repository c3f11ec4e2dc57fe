/*
 * Turns each AdvertisementItemBean into one row that holds a nested RecyclerView. convert uses a
 * vertical LinearLayoutManager for a column count of 1 and a GridLayoutManager with that many
 * spans for any other count. It then binds a new RespecterAdChildAdapter to the row's banner
 * items.
 */
package com.dralabex.respectermodule.index.view.advertisement.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.view.advertisement.bean.AdvertisementItemBean;

public class RespecterAdAdapter extends BaseQuickAdapter<AdvertisementItemBean, BaseViewHolder> {

    public RespecterAdAdapter() {
        super(R.layout.item_respecter_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisementItemBean item) {
        RecyclerView recyclerView = helper.getView(R.id.item_respecter_ad_recycler);
        RecyclerView.LayoutManager layoutManager;
        // A new layout manager and child adapter are created each time a row is bound. This
        // replaces whatever a recycled holder still had.
        if (item.getLinearSize() == 1) {
            layoutManager = new LinearLayoutManager(mContext);
        } else {
            layoutManager = new GridLayoutManager(mContext, item.getLinearSize());
        }
        recyclerView.setLayoutManager(layoutManager);
        RespecterAdChildAdapter adAdapter = new RespecterAdChildAdapter(item.getLinearSize());
        adAdapter.bindToRecyclerView(recyclerView);
        adAdapter.setNewData(item.getList());
    }
}
