/*
 * Lists a store's category groups. Each group has a clickable header and a grid of child
 * categories. Tapping either the header or a grid cell opens the store search screen through
 * ARouter, passing the same storeId, isSearch set to false, and the tapped entry's name and tag.
 * The storeId is fixed for the life of the adapter.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyGroupBean;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

public class StoreClassifyAdapter extends BaseQuickAdapter<StoreClassifyGroupBean, BaseViewHolder> {

    private String storeId;

    public StoreClassifyAdapter(String storeId) {
        super(R.layout.item_store_classify);
        this.storeId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreClassifyGroupBean item) {
        // The header click passes the group's own name and tag, so it opens the search for the
        // whole group.
        helper.setText(R.id.item_store_classify_name, item.getName())
                .getView(R.id.item_store_classify_ll)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/store/StoreSearchActivity")
                                .withBoolean("isSearch", false)
                                .withString("title", item.getName())
                                .withString("store_id", storeId)
                                .withString("tag",item.getTag())
                                .navigation();
                    }
                });
        NonScrollGridView view = helper.getView(R.id.item_store_classify_gridview);
        // Each bind creates a fresh grid adapter for this group's children. The grid therefore
        // always matches the group that currently occupies the recycled row.
        view.setAdapter(new StoreClassifyGridAdapter(mContext, item.getChilds()));
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the grid cell index, and it is used to pick the child from the same
                // getChilds() list that backs the grid adapter.
                ARouter.getInstance().build("/store/StoreSearchActivity")
                        .withBoolean("isSearch", false)
                        .withString("title", item.getChilds().get(position).getName())
                        .withString("tag",item.getChilds().get(position).getTag())
                        .withString("store_id", storeId)
                        .navigation();
            }
        });
    }

}
