/*
 * Renders the purchase section: a title, a subtitle, a horizontal product list and a "more" link.
 * The provider creates the product adapter on the first render and keeps it, so later renders
 * reuse it and only swap its data. Taps on a product and on the "more" link go to the
 * IMakerWorkAdapterListener given to the constructor. The listener then opens the detail page for
 * that product or the purchase page.
 */
package com.dralabex.makermodule.work.index.adapter.provider.purchase;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.adapter.provider.purchase.adapter.MakerPurchaseAdapter;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

import java.util.ArrayList;
import java.util.List;

public class MakerPurchaseProvider extends MakerBaseProvider<IMakerWorkAdapterListener, MakerWorkAnimations, MakerWorkData.MakerWorkPurchaseBean> {
    /**
     * Backing list handed to the adapter on the first render. It is filled once there and not
     * touched directly afterwards.
     */
    private List<ProductMessage> dataList = new ArrayList<>();

    private MakerPurchaseAdapter mAdapter;

    public MakerPurchaseProvider(IMakerWorkAdapterListener iMakerAdapterListener, MakerWorkAnimations makerAnimations, Typeface mTypeface) {
        super(iMakerAdapterListener, makerAnimations, mTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_purchase;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder holder, MakerWorkData.MakerWorkPurchaseBean currentItem) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, MakerWorkData.MakerWorkPurchaseBean currentItem) {
        TextView title_tv = holder.getView(R.id.work_purchase_title);
        TextView sub_tv = holder.getView(R.id.work_purchase_sub_title);
        TextView more_tv = holder.getView(R.id.work_purchase_right);
        title_tv.setText(currentItem.getTitle());
        sub_tv.setText(currentItem.getSub_title());
        RecyclerView recyclerView = holder.getView(R.id.work_p_recycler);

        // The first render sets up a horizontal layout manager and the adapter. Every later render
        // only resets the list, because mAdapter stays non-null from then on.
        if (null == mAdapter) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            dataList.addAll(currentItem.getList());

            mAdapter = new MakerPurchaseAdapter(R.layout.item_work_purchase_item, dataList);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks the product up in the adapter's current data, so after a refresh the
                    // click resolves to the newly loaded item at that position.
                    ProductMessage data = mAdapter.getData().get(position);
                    iMakerAdapterListener.onJumpToPurchaseDetailPage(data);
                }
            });
        } else {
            // Scrolls back to the start and replaces all items with the new list, so products from
            // an earlier render do not remain.
            recyclerView.scrollToPosition(0);
            mAdapter.getData().clear();
            mAdapter.addData(currentItem.getList());
        }

        // Registered again on every render, replacing the previous listener on this view.
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iMakerAdapterListener.onJumpToPurchasePage();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
