/*
 * Binds each NewCrossBorderUserMessage to a row of cross_border_name_select_item, showing the
 * name, the ID card number and a default label that is visible only when isDefault is set. The
 * whole item view is registered for child clicks, so the host picks an entry through the adapter's
 * child-click callback. There is no checkbox and no edit or delete action.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.NewCrossBorderUserMessage;

public class CrossBorderSelectAdapter extends BaseQuickAdapter<NewCrossBorderUserMessage,BaseViewHolder>{


    public CrossBorderSelectAdapter() {
        super(R.layout.cross_border_name_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper,NewCrossBorderUserMessage item) {
        helper.setText(R.id.name,item.realName);
        helper.setText(R.id.card_id,"身份证：" + item.identityCardNumber);
        helper.addOnClickListener(R.id.item);
        TextView cb_check = helper.getView(R.id.default_flag);
        // Visibility is set in both branches so a recycled row does not keep a stale default
        // label.
        if(item.isDefault){
            cb_check.setVisibility(View.VISIBLE);
        }else {
            cb_check.setVisibility(View.GONE);
        }
    }
}
