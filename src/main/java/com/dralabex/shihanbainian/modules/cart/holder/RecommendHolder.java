/*
 * Hosts a nested two-column staggered grid of recommended products inside one cart row. The
 * constructor sets up the layout manager, card spacing and a CommodityRecyclerAdapter once. Each
 * bind only replaces the adapter's data.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityRecyclerAdapter;

import java.util.List;

public class RecommendHolder extends RecyclerView.ViewHolder{

    private CommodityRecyclerAdapter recommendAdapter;

    public RecommendHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_cart_recommon, parent, false));
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        StaggeredGridNoScrollLayoutManager mLayoutManager = new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // With no item animator, setNewData swaps the items without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card gets 4dp of left, 9dp of top and 5dp of right spacing, with no bottom
                // spacing. The dp values are converted to pixels on each call.
                outRect.set(ScreenUtils.dp2px(4), ScreenUtils.dp2px(9), ScreenUtils.dp2px(5), 0);
            }
        });
        recommendAdapter = new CommodityRecyclerAdapter();
        recommendAdapter.setStrings("购物车","热卖推荐");
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.bindToRecyclerView(recyclerView);
    }

    public void onBindViewHolder(List<ProductMessage> list) {
        // A null list keeps whatever products were shown before, so a recycled holder can still
        // display old data.
        if(list==null)
            return;
        recommendAdapter.setNewData(list);
    }
}
