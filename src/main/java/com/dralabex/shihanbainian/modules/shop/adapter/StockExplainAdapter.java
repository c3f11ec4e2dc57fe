/*
 * Shows explanation paragraphs, each as a title plus body text. Only the first row gets a 16dp top
 * margin, which separates the list from whatever sits above it.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;

public class StockExplainAdapter extends BaseQuickAdapter<StockExplainBean.ExplainBean.ParagraphBean, BaseViewHolder> {
    public StockExplainAdapter(Context mContext) {
        super(R.layout.item_stock_explain);
        // The context passed in is stored in the base adapter's mContext field.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockExplainBean.ExplainBean.ParagraphBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_details,  item.text);

        View view_item = helper.getView(R.id.view_item);

        // The margin is also reset to 0 for every other row, because a recycled holder that was
        // once at position 0 would otherwise keep its 16dp margin. The cast assumes view_item is
        // the item's root view, since only a direct child of the RecyclerView carries
        // RecyclerView.LayoutParams.
        if (helper.getLayoutPosition() == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view_item.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(16);
            view_item.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view_item.getLayoutParams();
            layoutParams.topMargin = 0;
            view_item.setLayoutParams(layoutParams);
        }
    }
}
