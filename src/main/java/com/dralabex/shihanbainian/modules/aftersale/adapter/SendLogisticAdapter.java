/*
 * Lists shipment tracking entries, each with a status, the company and tracking number, and the
 * latest tracking text. Row taps and update-button taps are forwarded to the listener given at
 * construction. setCanUpdate only affects rows bound after it is called, so rows already on screen
 * keep their update-button visibility until they are rebound.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;
import com.dralabex.shihanbainian.R;

public class SendLogisticAdapter extends BaseQuickAdapter<ExpressBean, BaseViewHolder> {

    /**
     * Receives both row callbacks. The click lambdas call it directly, so it must not be null.
     */
    private OnClickItemListener onClickItemListener;
    private boolean canUpdate;

    public SendLogisticAdapter(OnClickItemListener onClickItemListener) {
        super(R.layout.item_send_logistic);
        this.onClickItemListener = onClickItemListener;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean item) {
        View view_item = helper.getView(R.id.view_item);
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_express_info = helper.getView(R.id.tv_express_info);
        TextView tv_transport_info = helper.getView(R.id.tv_transport_info);
        // Status "4" is drawn green and every other status red, with the status text taken from
        // the server description.
        if ("4".equals(item.trackStatus)) {
            tv_order_status.setTextColor(Color.parseColor("#24B36B"));
        } else {
            tv_order_status.setTextColor(Color.parseColor("#F23051"));
        }
        tv_order_status.setText(item.trackStatusDesc);
        // For example, company "SF" and number "123" show as "SF 123".
        tv_express_info.setText(String.format("%s %s", item.shipmentCompany, item.trackNo));
        tv_transport_info.setText(item.latestTrackData);
        view_item.setOnClickListener(v -> onClickItemListener.clickItem(item.trackNo));
        TextView tv_express_update = helper.getView(R.id.tv_express_update);
        tv_express_update.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        // The position is read at click time, not at bind time, so it still matches the item after
        // the list shifts.
        tv_express_update.setOnClickListener(v -> onClickItemListener.clickUpdate(helper.getAdapterPosition()));
    }

    /**
     * clickItem receives the tracking number of the tapped row, and clickUpdate receives the
     * adapter position of the row whose update button was tapped.
     */
    public interface OnClickItemListener {

        void clickItem(String trackNo);

        void clickUpdate(int position);

    }

}
