/*
 * Binds each progress record as one step of a vertical timeline. convert reads the row's adapter
 * position and passes it to two helpers. progressLineState picks the step icon and which connector
 * lines show, and progressShowContent colors and fills the status, detail and time texts. The
 * first row gets the highlighted icon and color, and the row at maxCount - 1 drops the lines below
 * it.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.progress.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailProgressBean;

import java.util.List;

public class ComplaintDetailProgressAdapter extends BaseQuickAdapter<ComplaintDetailProgressBean, BaseViewHolder> {

    /**
     * Number of rows, fixed at construction. Position maxCount - 1 is treated as the last step.
     */
    private int maxCount = 0;

    public ComplaintDetailProgressAdapter(int layoutResId, @Nullable List<ComplaintDetailProgressBean> data, int max) {
        super(layoutResId, data);
        maxCount = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintDetailProgressBean item) {
        int position = helper.getAdapterPosition();
        progressLineState(position, helper, item);
        progressShowContent(position, helper, item);
    }

    private void progressLineState(int pos, BaseViewHolder helper, ComplaintDetailProgressBean item){
        LinearLayout c_d_p_top_line = helper.getView(R.id.c_d_p_top_line);
        View c_d_p_center_line = helper.getView(R.id.c_d_p_center_line);
        View c_d_p_bottom_line = helper.getView(R.id.c_d_p_bottom_line);
        ImageView c_d_p_left_img = helper.getView(R.id.c_d_p_left_img);
        // The first step has nothing above it, so its top line is hidden with INVISIBLE, which
        // keeps its space and the icon alignment.
        if (pos == 0){
            c_d_p_left_img.setImageResource(R.mipmap.c_detail_circle_gl);
            c_d_p_top_line.setVisibility(View.INVISIBLE);
        }else {
            c_d_p_left_img.setImageResource(R.mipmap.c_detail_no_circle_gl);
            c_d_p_top_line.setVisibility(View.VISIBLE);
        }
        // With a single record, position 0 is both first and last, so the top, center and bottom
        // lines are all hidden. Both branches set every view because rows are recycled and would
        // otherwise keep a previous row's state.
        if (pos == maxCount - 1){
            c_d_p_center_line.setVisibility(View.INVISIBLE);
            c_d_p_bottom_line.setVisibility(View.INVISIBLE);
        }else {
            c_d_p_center_line.setVisibility(View.VISIBLE);
            c_d_p_bottom_line.setVisibility(View.VISIBLE);
        }
    }

    private void progressShowContent(int pos, BaseViewHolder helper, ComplaintDetailProgressBean item){
        TextView c_d_p_state = helper.getView(R.id.c_d_p_state);
        TextView c_d_p_content = helper.getView(R.id.c_d_p_content);
        TextView c_d_p_time = helper.getView(R.id.c_d_p_time);
        // Position 0 uses one color for all three texts and every other row uses a second color.
        // Both branches set all three so a recycled row never keeps its old color.
        if (pos == 0){
            c_d_p_state.setTextColor(Color.parseColor("#FFFC2A52"));
            c_d_p_content.setTextColor(Color.parseColor("#FFFC2A52"));
            c_d_p_time.setTextColor(Color.parseColor("#FFFC2A52"));
        }else {
            c_d_p_state.setTextColor(Color.parseColor("#FF999FAA"));
            c_d_p_content.setTextColor(Color.parseColor("#FF999FAA"));
            c_d_p_time.setTextColor(Color.parseColor("#FF999FAA"));
        }
        c_d_p_state.setText(item.getIssue_progress_status_desc());
        c_d_p_content.setText(item.getProgress_sub_desc());
        c_d_p_time.setText(item.getSubmit_at());
    }
}
