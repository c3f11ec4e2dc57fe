/*
 * Renders each grouped entry in the same dialog item layout as ProfitTotalDialogAdapter. Instead
 * of showing the description text, it fills the nested list with the entry's strings through a
 * ProfitTypeDialogChildAdapter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean;

import java.util.List;

public class ProfitTypeDialogAdapter extends BaseQuickAdapter<ProfitsTypePopupBean,BaseViewHolder> {

    public ProfitTypeDialogAdapter(List<ProfitsTypePopupBean> data) {
        super(R.layout.item_profit_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitsTypePopupBean item) {
        // The title is hidden when the sub title is null or empty. The nested list is shown and
        // the description is hidden.
        helper.setText(R.id.item_profit_dialog_title,item.getSub_title())
                .setGone(R.id.item_profit_dialog_title,!TextUtils.isEmpty(item.getSub_title()))
                .setGone(R.id.item_profit_dialog_recycler,true)
                .setGone(R.id.item_profit_dialog_desc,false);

        RecyclerView recyclerView = helper.getView(R.id.item_profit_dialog_recycler);

        // Vertical scrolling is turned off so the inner list lays out all its rows inside the
        // outer row rather than scrolling on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new layout manager and child adapter are set on every bind, so a recycled row always
        // shows the current item's strings.
        recyclerView.setAdapter(new ProfitTypeDialogChildAdapter(item.getContent()));
    }
}
