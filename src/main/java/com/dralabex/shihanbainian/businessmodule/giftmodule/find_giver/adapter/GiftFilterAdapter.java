/*
 * Shows each UserFilterBean as a titled group whose options are listed by a nested
 * GiftFilterChildAdapter, with at most one option chosen per group. The chosen id is kept on the
 * group bean as selectId, and the child adapter is handed it after every change so it can
 * highlight the match.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserFilterBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserFilterChildBean;

public class GiftFilterAdapter extends BaseQuickAdapter<UserFilterBean, BaseViewHolder> {


    public GiftFilterAdapter() {
        super(R.layout.item_gift_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFilterBean item) {
        helper.setText(R.id.item_gift_filter_title, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.item_gift_filter_reycler);
        // A fresh child adapter is made on each bind, so its click handler always refers to this
        // row's item.
        GiftFilterChildAdapter giftFilterChildAdapter = new GiftFilterChildAdapter();
        giftFilterChildAdapter.setOnItemClickListener((adapter1, view, position) -> {
            UserFilterChildBean childBean = giftFilterChildAdapter.getData().get(position);
            // Tapping the chosen option clears the choice to "", and tapping another one replaces
            // it. With selectId "3", a tap on id "3" gives "" and a tap on id "5" gives "5".
            if (childBean.getId().equals(item.getSelectId()))
                item.setSelectId("");
            else
                item.setSelectId(childBean.getId());
            giftFilterChildAdapter.setSelectId(item.getSelectId());
        });
        giftFilterChildAdapter.bindToRecyclerView(recyclerView);
        giftFilterChildAdapter.setNewData(item.getList());
        // Passes the group's current choice so the highlight shows as soon as the options appear.
        giftFilterChildAdapter.setSelectId(item.getSelectId());
    }
}
