/*
 * Binds report category rows for a BaseQuickAdapter list, choosing each row's style from the
 * item's type and showing its categoryName as the title.
 */
package com.dralabex.livemodule.livekit.common.page.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.ReportNewBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

/**
 * Rows whose type is exactly "1" get the compact style: red text, no right icon and no divider.
 * Every other type, including null, gets the taller dark style with icon and divider.
 */
public class ReportAdapter extends BaseQuickAdapter<ReportNewBean, BaseViewHolder> {

    public ReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportNewBean item) {
        FrameLayout.LayoutParams params;
        View view_report = helper.getView(R.id.view_report);
        TextView report_text = helper.getView(R.id.tv_report_title);
        ImageView report_right_icon = helper.getView(R.id.tv_report_right_icon);
        View divider = helper.getView(R.id.divider);
        // Both branches set the height, icon, divider and color, because a recycled row keeps
        // whatever the previous item left behind. The cast only works while view_report sits
        // inside a FrameLayout.
        if ("1".equals(item.type)) {
            params = (FrameLayout.LayoutParams) view_report.getLayoutParams();
            // dp2px turns the 40 or 50 dp height into pixels, so the height follows screen
            // density.
            params.height = ScreenUtils.dp2px(40f);
            view_report.setLayoutParams(params);
            report_right_icon.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            report_text.setTextColor(Color.parseColor("#FF0C34"));
        } else {
            params = (FrameLayout.LayoutParams) view_report.getLayoutParams();
            params.height = ScreenUtils.dp2px(50f);
            view_report.setLayoutParams(params);
            report_right_icon.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            report_text.setTextColor(Color.parseColor("#141922"));
        }
        report_text.setText(item.categoryName);
    }

}
