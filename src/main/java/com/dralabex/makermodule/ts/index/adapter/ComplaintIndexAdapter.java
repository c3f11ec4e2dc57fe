/*
 * Binds complaint records into a RecyclerView with two row types: type 0 is a record card, and
 * type 1 is an empty-state layout that convert leaves unbound. Each record row shows submit time,
 * status, HTML content and reply progress, sizes its card by the content's line count, and
 * forwards card taps to the listener the activity sets.
 */
package com.dralabex.makermodule.ts.index.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.other.TextViewLinesUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.index.bean.ComplaintItemBean;

import java.util.List;

public class ComplaintIndexAdapter extends BaseMultiItemQuickAdapter<ComplaintItemBean, BaseViewHolder> {

    /**
     * May be null; taps are ignored until setComplaintIndexAdapterListener is called.
     */
    private ComplaintIndexAdapterListener iComplaintIndexAdapterListener;
    public interface ComplaintIndexAdapterListener{
        void onClickItem(ComplaintItemBean item);
    }

    public ComplaintIndexAdapter(List<ComplaintItemBean> data) {
        super(data);

        addItemType(0, R.layout.item_complanit_record);
        addItemType(1, R.layout.item_complaint_index_empty);

    }
    public void setComplaintIndexAdapterListener(ComplaintIndexAdapterListener iComplaintIndexAdapterListener){
        this.iComplaintIndexAdapterListener  = iComplaintIndexAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintItemBean item) {
        if(item.getItemType() == 0){

            RelativeLayout itemBg = helper.getView(R.id.ts_r_bg);

            TextView record_time = helper.getView(R.id.ts_record_time);
            record_time.setText("提交时间："+item.getSubmit_at());

            TextView ts_record_state = helper.getView(R.id.ts_record_state);
            ts_record_state.setText(item.getIssue_status_desc());
            // Status "3" gets the accent color; both branches set a color because recycled holders
            // keep the previous row's color.
            if(item.getIssue_status().equals("3")){
                ts_record_state.setTextColor(Color.parseColor("#FD3662"));
            }else{
                ts_record_state.setTextColor(Color.parseColor("#141922"));
            }
            TextView ts_r_content = helper.getView(R.id.ts_r_content);
            ts_r_content.setText(Html.fromHtml(item.getContent()));

            // Measured against the screen width minus 48dp; for example, one line gives 15dp
            // margins and a 134dp card, while two or more lines give 11dp and 9dp margins and a
            // 145dp card.
            int lines = TextViewLinesUtil.getTextViewLines(ts_r_content,ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(48));
            // Both branches set all three values so a recycled row never keeps the previous item's
            // sizing.
            if(lines<=1){
                ((RelativeLayout.LayoutParams) ts_r_content.getLayoutParams()).topMargin = ScreenUtils.dp2px(15);
                ((RelativeLayout.LayoutParams) ts_r_content.getLayoutParams()).bottomMargin = ScreenUtils.dp2px(15);
                itemBg.getLayoutParams().height = ScreenUtils.dp2px(134);
            }else{
                ((RelativeLayout.LayoutParams) ts_r_content.getLayoutParams()).topMargin = ScreenUtils.dp2px(11);
                ((RelativeLayout.LayoutParams) ts_r_content.getLayoutParams()).bottomMargin = ScreenUtils.dp2px(9);
                itemBg.getLayoutParams().height = ScreenUtils.dp2px(145);
            }

            TextView ts_r_reply = helper.getView(R.id.ts_r_reply);
            ts_r_reply.setText(item.getProgress_sub_desc());

            // The listener is rebound on every bind so the tap captures this row's item rather
            // than a recycled one's.
            itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iComplaintIndexAdapterListener != null){
                        iComplaintIndexAdapterListener.onClickItem(item);
                    }
                }
            });
        }
    }


}
