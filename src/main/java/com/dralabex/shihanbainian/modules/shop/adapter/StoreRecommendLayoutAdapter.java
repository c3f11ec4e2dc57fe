/*
 * Renders one block with a title and a vertical list of recommended products, using the same
 * store_hotsale layout as the horizontal block but StoreRecommendAdapter(1). Every bind creates a
 * new item adapter over the inner RecyclerView and gives it the current product list; setData
 * swaps the title and products and asks for a full rebind. Unlike the horizontal block, it keeps
 * no timer and no saved scroll place.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendGroupBean;

import java.util.List;

/**
 * @Description: 商品推荐layout
 */
public class StoreRecommendLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of blocks reported by getItemCount; it does not depend on how many products there
     * are.
     */
    private int count = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private String title;
    private List<StoreRecommendBean> data;

    public StoreRecommendLayoutAdapter(Activity context,
                                       LayoutHelper layoutHelper, int count,
                                       @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                       StoreRecommendGroupBean recommendgroup) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.count = count;
        mLayoutParams = layoutParams;
        title = recommendgroup.getText();
        data = recommendgroup.getProducts();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_hotsale, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // Builds a new params object for each bound item view rather than setting the one
            // passed to the constructor.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        ((TextView) holder.itemView.findViewById(R.id.store_hotsale_title)).setText(title);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.store_hotsale_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner RecyclerView is reused with its holder and keeps its decorations, so the
        // spacing is added only on the first bind.
        if (recyclerView.getItemDecorationCount() <= 0)
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every product, the last one included, gets a 12dp gap below it.
                    outRect.set(0, 0, 0, ScreenUtils.dp2px(12));
                }
            });
        // A fresh adapter on every bind, so a rebind after setData shows the new products.
        StoreRecommendAdapter recommendAdapter = new StoreRecommendAdapter(1);
        recommendAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setNewData(data);
    }

    public void setData(StoreRecommendGroupBean recommendgroup) {
        data = recommendgroup.getProducts();
        title = recommendgroup.getText();
        // A full change makes the bound block rebuild both its title and its inner list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }
}
