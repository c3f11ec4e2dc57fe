/*
 * Binds point-history records to the point_item row: each row shows the description, a signed
 * amount and the time, and the record's type picks the sign.
 */
package com.dralabex.shihanbainian.modules.point.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.point.model.PointNotes;

public class PointAdapter extends BaseQuickAdapter<PointNotes, BaseViewHolder> {
    public PointAdapter() {
        super(R.layout.point_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointNotes item) {
        helper.setText(R.id.sh_desc, item.getSh_desc());
        // Only type "1" gets a plus and any other type, null included, gets a minus, so type "1"
        // with num "20" shows +20 and type "2" shows -20.
        if("1".equals(item.getSh_type())){
            helper.setText(R.id.num, "+" + item.getSh_num());
        }else {
            helper.setText(R.id.num, "-" + item.getSh_num());
        }
        helper.setText(R.id.sh_time, item.getSh_time());
    }
}
