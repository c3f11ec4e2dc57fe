/*
 * Renders complaint categories as tags in a FlowLayout and draws each one as selected or not,
 * based on the selType string that the owner sets.
 */
package com.dralabex.makermodule.ts.send.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.send.bean.ComplaintSendTypeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ComplaintTagAdapter extends TagAdapter<ComplaintSendTypeBean> {

    private FlowLayout mFlowLayout;
    /**
     * Taken from the FlowLayout and cast to Activity in getView, so the layout must sit inside an
     * Activity.
     */
    private Context mContext;

    public ComplaintTagAdapter(FlowLayout flowLayout, List<ComplaintSendTypeBean> list) {
        super(list);
        mFlowLayout = flowLayout;
        mContext = mFlowLayout.getContext();
    }

    /**
     * A tag counts as selected when its type code occurs anywhere in this string, so one string
     * can hold several codes.
     */
    public String selType = "";

    @Override
    public View getView(FlowLayout parent, int position, ComplaintSendTypeBean bean) {
        // Inflated with the FlowLayout as parent but not attached, so its layout params suit the
        // flow layout.
        TextView tv = (TextView) ((Activity) mContext).getLayoutInflater()
                .inflate(R.layout.item_complain_tag, mFlowLayout, false);
        tv.setText(bean.getIssue_type_name());
        if (selType.contains(bean.getComplaint_issue_type())) {
            tv.setTextColor(Color.parseColor("#FFFFFFFF"));
            tv.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
        } else {
            tv.setTextColor(Color.parseColor("#FF525866"));
            tv.setBackgroundResource(R.drawable.ts_comment_item_tag_bg);
        }
        return tv;
    }

}
