/*
 * Binds gift-package items into list rows for BaseQuickAdapter. Each row's look is chosen by the
 * item's button_status string: "1" and "2" get the active styling, and "3" and "4" get greyed
 * styling. Rows are recycled, so each branch resets every styled property it uses. A tap on a
 * row's right-hand area is forwarded to the listener set from outside, which the list dialog uses
 * to decide what to do.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;

import java.util.List;

public class EquityPopListAdapter extends BaseQuickAdapter<EquityPopItemBean, BaseViewHolder> {
    private EquityPopListAdapterListener iEquityPopListAdapterListener;
    private ColorMatrixColorFilter grayColorFilter;
    /**
     * Built on first use and then shared by every row, so the colour matrix is not rebuilt on each
     * bind.
     */
    public ColorMatrixColorFilter getGrayColorFilter() {
        if(grayColorFilter==null){
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0 removes all colour, so images drawn with this filter appear in
            // grey.
            colorMatrix.setSaturation(0);
            grayColorFilter = new ColorMatrixColorFilter(colorMatrix);
        }
        return grayColorFilter;
    }
    /**
     * 设置item的视图
     *
     * @param layoutResId
     * @param data
     */
    public EquityPopListAdapter(int layoutResId, @Nullable List<EquityPopItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EquityPopItemBean item) {
        LinearLayout ll = helper.getView(R.id.eqp_right_view);
        TextView righttv = helper.getView(R.id.eqp_right_text);
        // String.replace with an empty target inserts the newline at every position. For example,
        // "AB" becomes "\nA\nB\n", which stacks the button text vertically one character per line.
        righttv.setText(item.getButton_text().replace("","\n"));
        ImageView imageView = helper.getView(R.id.eqp_image_view);
        GlideUtil.displayRoundImage(mContext, item.getImage(), imageView, ScreenUtils.dp2px(4), R.mipmap.defaults);
        TextView title = helper.getView(R.id.eqp_item_title);
        title.setText(item.getTitle());
        TextView price = helper.getView(R.id.eqp_price);
        price.setText("价值¥"+item.getPrice());
        TextView tip = helper.getView(R.id.eqp_tip);
        TextView time = helper.getView(R.id.eqp_time);
        time.setText(item.getEnd_at());
        // Statuses "1" and "2" style the row identically. They clear the colour filter because a
        // recycled image view may still carry the grey filter from an earlier "3" or "4" row.
        if(item.getButton_status().equals("1")){
            ll.setBackgroundResource(R.drawable.equity_corner_fc2a52_12);
            title.setTextColor(Color.parseColor("#FF141922"));
            tip.setTextColor(Color.parseColor("#FFF3A76B"));
            tip.setBackgroundResource(R.drawable.equity_corner_fee9ce_4);
            imageView.setColorFilter(null);
            tip.setText("有效期至");
        }else if(item.getButton_status().equals("2")){
            ll.setBackgroundResource(R.drawable.equity_corner_fc2a52_12);
            title.setTextColor(Color.parseColor("#FF141922"));
            tip.setTextColor(Color.parseColor("#FFF3A76B"));
            tip.setBackgroundResource(R.drawable.equity_corner_fee9ce_4);
            imageView.setColorFilter(null);
            tip.setText("有效期至");
        }else if(item.getButton_status().equals("3")){
            ll.setBackgroundResource(R.drawable.equity_corner_d3d6db_12);
            title.setTextColor(Color.parseColor("#FF999FAA"));
            tip.setTextColor(Color.parseColor("#FFFFFFFF"));
            tip.setBackgroundResource(R.drawable.equity_corner_d3d6db_4);
            imageView.setColorFilter(getGrayColorFilter());
            tip.setText("领取时间");
        }else if(item.getButton_status().equals("4")){
            ll.setBackgroundResource(R.drawable.equity_corner_d3d6db_12);
            title.setTextColor(Color.parseColor("#FF999FAA"));
            tip.setTextColor(Color.parseColor("#FFFFFFFF"));
            tip.setBackgroundResource(R.drawable.equity_corner_d3d6db_4);
            imageView.setColorFilter(getGrayColorFilter());
            tip.setText("失效日期");
        }
        TextView tipv = helper.getView(R.id.eqp_tip_view);
        // INVISIBLE rather than GONE keeps the badge's space in the row layout, so the layout does
        // not shift between rows that are about to expire and rows that are not.
        if(item.isIs_expire_soon()){
            tipv.setVisibility(View.VISIBLE);
        }else {
            tipv.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind and captures this item, so a recycled row reports the
        // item it currently shows. The field is read at click time, so a listener set after
        // binding still receives clicks.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iEquityPopListAdapterListener != null) {
                    iEquityPopListAdapterListener.onClickItem(item);
                }
            }
        });
    }

    public void setEquityPopListAdapterListener(EquityPopListAdapterListener l) {
        iEquityPopListAdapterListener = l;
    }

    public interface EquityPopListAdapterListener {
        void onClickItem(EquityPopItemBean itemBean);
    }
}
