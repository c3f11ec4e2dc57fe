/*
 * Binds each PointNotes record into a point_item row that shows its description, a signed amount
 * and a time. The sign depends only on sh_type.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotes;

/**
 * @ClassName PointAdapter
 */
public class PointAdapter extends BaseQuickAdapter<PointNotes, BaseViewHolder> {
    public PointAdapter() {
        super(R.layout.point_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointNotes item) {
        helper.setText(R.id.sh_desc, item.getSh_desc());
        // The literal is compared first, so a null type does not throw and shows a minus. For
        // example, num "20" shows "+20" when the type is "1" and "-20" for any other type.
        if("1".equals(item.getSh_type())){
            helper.setText(R.id.num, "+"+item.getSh_num());
        }else {
            helper.setText(R.id.num, "-"+item.getSh_num());
        }
        helper.setText(R.id.sh_time, item.getSh_time());
        Utils.setDin((TextView) helper.getView(R.id.num),mContext);
    }
}
