/*
 * Binds each NewCrossBorderUserMessage to a row of the cross_border_name_item layout, showing the
 * name and the prefixed ID card number. A default label and a checkbox both follow isDefault. The
 * checkbox, edit and delete views are registered for child clicks, so the host handles those
 * actions through the adapter's child-click callback rather than here.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.NewCrossBorderUserMessage;

public class CrossBorderManageAdapter extends BaseQuickAdapter<NewCrossBorderUserMessage,BaseViewHolder>{


    public CrossBorderManageAdapter() {
        super(R.layout.cross_border_name_item);
    }

    @Override
    protected void convert(BaseViewHolder helper,NewCrossBorderUserMessage item) {

        helper.setText(R.id.name,item.realName);
        helper.setText(R.id.card_id,"身份证：" + item.identityCardNumber);
        // The local cb_check holds the default_flag label, while checkBox holds the view whose id
        // is cb_check.
        TextView cb_check = helper.getView(R.id.default_flag);

        CheckBox checkBox = helper.getView(R.id.cb_check);

        // Both branches set visibility and checked state because rows are recycled. Without the
        // else, a reused row could keep the previous item's label and tick.
        if(item.isDefault){
            cb_check.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
        }else {
            cb_check.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.cb_check);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
