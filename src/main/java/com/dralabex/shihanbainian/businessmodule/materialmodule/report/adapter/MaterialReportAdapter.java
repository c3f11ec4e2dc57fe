/*
 * Renders report or sort-option rows from ValueTitleBean items and marks the row whose value
 * matches selectValue. The page name passed at construction switches row height, title colour and
 * divider rules for the "report" screen.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class MaterialReportAdapter extends BaseQuickAdapter<ValueTitleBean,BaseViewHolder> {

    /**
     * Starts empty so the equals calls in convert have a non-null receiver before any selection.
     */
    private String selectValue="";
    private String pageName="";

    public MaterialReportAdapter(String page) {
        super(R.layout.item_material_sequence_pop);
        pageName=page;
    }

    public void setSelectValue(String value){
        selectValue=value;
        // Refreshes every row, not just the new one, so the previously selected row loses its
        // icon.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueTitleBean item) {
        if("report".equals(pageName)){
            helper.getView(R.id.item_material_sequence_root)
                    .getLayoutParams().height= ScreenUtils.dp2px(48.0F);
        }
        helper.setText(R.id.item_material_sequence_name, item.getTitle())
                .setTextColor(R.id.item_material_sequence_name,
                              Color.parseColor(selectValue.equals(item.getValue()) &&!"report".equals(pageName)?"#F23051":"#141922"))
                .setGone(R.id.item_material_sequence_icon,selectValue.equals(item.getValue()))
                .setGone(R.id.item_material_sequence_line,"report".equals(pageName)||getItemCount()-1 != helper.getAdapterPosition());
    }
}
