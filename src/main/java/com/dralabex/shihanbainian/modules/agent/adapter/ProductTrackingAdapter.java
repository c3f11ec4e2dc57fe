/*
 * Shows tracking entries for a coded product: operator name, time and content, plus an optional
 * source line.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.QRCodeTrackListBean;

public class ProductTrackingAdapter extends BaseQuickAdapter<QRCodeTrackListBean.ShListBean,BaseViewHolder> {
    public ProductTrackingAdapter() {
        super(R.layout.item_product_tracking);
    }

    @Override
    protected void convert(BaseViewHolder helper, QRCodeTrackListBean.ShListBean item) {
        helper.setText(R.id.name_tv, item.getSh_op_name());
        helper.setText(R.id.time_tv,item.getSh_time());
        helper.setText(R.id.status_tv,item.getSh_content());
        // from_tv is shown only when the description is non-null and non-empty; otherwise it is
        // hidden, so a recycled row does not show the previous entry's source.
        if (item.getSh_op_desc()!=null && !item.getSh_op_desc().equals("")){
            helper.setText(R.id.from_tv,item.getSh_op_desc());
            helper.setVisible(R.id.from_tv,true);
        }else {
            helper.setVisible(R.id.from_tv,false);
        }
    }
}
