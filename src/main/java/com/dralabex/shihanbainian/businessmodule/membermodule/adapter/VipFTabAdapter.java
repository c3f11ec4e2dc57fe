/*
 * Renders a row of fan-list tabs, each with the width set through setWidth, and marks the tab at
 * tabIndex with a visible indicator and a different text color.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.shihanbainian.R;

public class VipFTabAdapter extends BaseQuickAdapter<VipFansListBean.ShTabBean, BaseViewHolder> {
    /**
     * tabIndex is the selected position (the first tab by default); width is applied to every
     * tab's root view.
     */
    private int tabIndex = 0,width;

    public VipFTabAdapter() {
        super(R.layout.item_fv_tab);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        // Redraws every tab so the indicator and color move from the old selection to the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipFansListBean.ShTabBean item) {
        // Changes the layout params in place on each bind, so setWidth needs to be called before
        // tabs are bound for the width to apply.
        helper.getView(R.id.item_tab_root).getLayoutParams().width=width;
        helper.setText(R.id.item_tab_name, item.getSh_name())
                .setGone(R.id.item_tab_view,tabIndex == helper.getAdapterPosition())
                .setTextColor(R.id.item_tab_name,tabIndex == helper.getAdapterPosition() ? 0xFFF23051 : 0xFF141922);
    }

}
