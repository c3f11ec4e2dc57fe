/*
 * Binds the dealer bench's tool sections, each with a title, a subtitle and a nested grid of
 * entries drawn by DealerToolsChildAdapter. itemType, set through setType, chooses a 2-column grid
 * (0) or a 4-column grid (1). It is also copied into every child item so the child adapter picks
 * the matching layout.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;
import com.dralabex.shihanbainian.modules.shop.beans.DealerItemBean;

public class DealerToolsAdapter extends BaseQuickAdapter<DealerBean.ToolsAdvBean, BaseViewHolder> {
    /**
     * Only 0 and 1 are handled in convert; other values skip the layout-manager switch.
     */
    private int itemType = 0;

    public DealerToolsAdapter() {
        super(R.layout.item_dealer_bench_tools);
    }

    public void setType(int itemType) {
        this.itemType = itemType;
        // Rebinds every section so the padding, column count, dividers and child layouts follow
        // the new type.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerBean.ToolsAdvBean item) {
        // The section divider shows only in type 1, and not under the last section.
        helper.setText(R.id.item_dealer_bench_tools_title, item.title)
                .setText(R.id.item_dealer_bench_tools_subtitle, item.subTitle)
                .setGone(R.id.item_dealer_bench_tools_line, itemType == 1 &&
                        helper.getAdapterPosition() != getItemCount() - 1 ? true : false);
        RecyclerView toolsRv = helper.getView(R.id.item_dealer_bench_tools_recycler);
        if (item.items != null && item.items.size() > 0) {
            switch (itemType) {
                case 0:
                    toolsRv.setPadding(ScreenUtils.dp2px(16), ScreenUtils.dp2px(5),
                            ScreenUtils.dp2px(7), 0);
                    // Vertical scrolling is switched off so the nested grid does not scroll on its
                    // own inside the outer list.
                    toolsRv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    break;
                case 1:
                    // The last section gets 8dp of bottom padding and the others get 18dp.
                    toolsRv.setPadding(ScreenUtils.dp2px(6), ScreenUtils.dp2px(6),
                            ScreenUtils.dp2px(6), ScreenUtils.dp2px(helper.getAdapterPosition() ==
                                    getItemCount() - 1 ? 8 : 18));
                    toolsRv.setLayoutManager(new GridLayoutManager(mContext, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    break;
            }

            // The child adapter picks its layout from each item's type, so the type is stamped on
            // the items before the adapter is built.
            for (DealerItemBean dealerItemBean : item.items) {
                dealerItemBean.setItemType(itemType);
            }

            // A new child adapter is attached on every bind, replacing whichever one a recycled
            // row held.
            DealerToolsChildAdapter childAdapter = new DealerToolsChildAdapter(item.items);
            childAdapter.bindToRecyclerView(toolsRv);
            toolsRv.setVisibility(View.VISIBLE);
        } else {
            toolsRv.setVisibility(View.GONE);
        }
    }
}
