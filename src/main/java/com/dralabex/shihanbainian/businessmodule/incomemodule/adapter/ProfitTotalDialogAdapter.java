/*
 * Binds each title/content pair into the shared dialog item layout as a plain text row: the title
 * and description views are shown and the nested list view is hidden.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTotalPopupContentBean;

import java.util.List;

public class ProfitTotalDialogAdapter extends BaseQuickAdapter<ProfitsTotalPopupContentBean,BaseViewHolder> {

    public ProfitTotalDialogAdapter(List<ProfitsTotalPopupContentBean> data) {
        super(R.layout.item_profit_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitsTotalPopupContentBean item) {
        // In this library setGone takes a "visible" flag, so false hides the nested recycler and
        // true shows the description. ProfitTypeDialogAdapter sets the opposite pair on the same
        // layout.
        helper.setText(R.id.item_profit_dialog_title,item.getTitle())
                .setGone(R.id.item_profit_dialog_recycler,false)
                .setGone(R.id.item_profit_dialog_desc,true)
                .setText(R.id.item_profit_dialog_desc,item.getContent());
    }
}
