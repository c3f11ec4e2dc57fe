/*
 * Binds package items to list rows for a single-choice picker, and the owning dialog reads the
 * choice back through getSelPackageId. Each row shows a title, purchase time, cycle text, time
 * description and a start-to-end range. The row whose package id matches the stored selection gets
 * a check mark and the selected border. Tapping a row stores its id, rebinds all rows so that only
 * matching rows stay highlighted, and then notifies the listener.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;

import java.util.List;

public class EquityPackageAdapter extends BaseQuickAdapter<EquityPackagePopBean.EquityPackageItemBean, BaseViewHolder> {
    private EquityPackageAdapterListener iEquityPackageAdapterListener;
    /**
     * This is null until a row is tapped, so no row is highlighted at first, because equals
     * against null is false for every item.
     */
    private String selPackageId;

    public void setEquityPackageAdapterListener(EquityPackageAdapterListener iEquityPackageAdapterListener) {
        this.iEquityPackageAdapterListener = iEquityPackageAdapterListener;
    }

    public String getSelPackageId() {
        return selPackageId;
    }

    public EquityPackageAdapter(int layoutResId, @Nullable List<EquityPackagePopBean.EquityPackageItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EquityPackagePopBean.EquityPackageItemBean item) {
        RelativeLayout rootView = helper.getView(R.id.eqp_root_view);
        ImageView rightView = helper.getView(R.id.eqpa_right);
        // Rows are recycled, so both branches set visibility and background; without this, a
        // reused row would keep another row's highlight. INVISIBLE keeps the check mark's space,
        // so text does not shift when the selection changes.
        if (item.getPackage_id().equals(selPackageId)) {
            rightView.setVisibility(View.VISIBLE);
            rootView.setBackgroundResource(R.drawable.eqp_border_sel);
        } else {
            rightView.setVisibility(View.INVISIBLE);
            rootView.setBackgroundResource(R.drawable.eqp_border_no_sel);
        }
        TextView titleView = helper.getView(R.id.eqpa_title);
        titleView.setText(item.getTitle());

        TextView timeView = helper.getView(R.id.eqpa_time);
        // A fixed label is placed in front of the purchase time.
        timeView.setText("购买时间: " + item.getBuy_at());

        TextView tipView = helper.getView(R.id.eqpa_tip);
        tipView.setText(item.getCycle_text());

        TextView b1View = helper.getView(R.id.eqpa_b_1);
        b1View.setText(item.getTime_desc());

        TextView b2View = helper.getView(R.id.eqpa_b_2);
        b2View.setText(item.getStart_at() + " - " + item.getEnd_at());

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPackageId = item.getPackage_id();
                // Every row is rebound, not just the tapped one, so the previously selected row
                // clears its highlight too.
                notifyDataSetChanged();
                // The listener is optional; the selection is stored and redrawn even without one.
                if (iEquityPackageAdapterListener != null) {
                    iEquityPackageAdapterListener.onClickItem(item);
                }
            }
        });
    }

    public interface EquityPackageAdapterListener {
        void onClickItem(EquityPackagePopBean.EquityPackageItemBean bean);
    }
}
