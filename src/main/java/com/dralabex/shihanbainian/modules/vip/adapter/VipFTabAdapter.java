/*
 * Draws a row of fan-list tabs, each forced to a width set by the caller, with one selected tab
 * marked by a visible indicator and its own text color.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;

public class VipFTabAdapter extends BaseQuickAdapter<VipFansListBean.ShTabBean, BaseViewHolder> {
    /**
     * Width applied to each tab root's layout params; it stays 0 until setWidth is called, and
     * only rows bound after that pick it up.
     */
    private int width;
    private int tabIndex = 0;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        // Rebinds every row so that both the previously selected tab and the new one redraw.
        notifyDataSetChanged();
    }

    public VipFTabAdapter() {
        super(R.layout.item_fv_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipFansListBean.ShTabBean item) {
        helper.getView(R.id.item_tab_root).getLayoutParams().width = width;
        // Selection compares tabIndex with the adapter position, so an index outside the list
        // leaves every tab unmarked.
        helper.setText(R.id.item_tab_name, item.getSh_name())
                .setGone(R.id.item_tab_view, tabIndex == helper.getAdapterPosition())
                .setTextColor(R.id.item_tab_name,tabIndex == helper.getAdapterPosition()?0xFFF23051:0xFF141922);

    }
}
