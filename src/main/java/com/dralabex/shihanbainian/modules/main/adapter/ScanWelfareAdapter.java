/*
 * Renders one scan-check row per item into item_scan_welfare: the icon loads center-cropped with a
 * default image, and the title and subtitle are set. When the adapter is built as selectable, each
 * row also shows a single-choice marker and dims its text if the item is sold out. selectIndex
 * tracks the one chosen row by adapter position, and changing it redraws the whole list.
 */
package com.dralabex.shihanbainian.modules.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareItemBean;

/**
 * 功能：扫码查券适配器
 **/
public class ScanWelfareAdapter extends BaseQuickAdapter<ScanWelfareItemBean, BaseViewHolder> {


    /**
     * -1 means no row is chosen. convert compares this value against helper.getAdapterPosition().
     */
    private int selectIndex = -1;
    /**
     * Fixed at construction. When false, convert leaves the marker, the received view and the text
     * colors exactly as the layout defines them.
     */
    private boolean isCanSelect;

    public ScanWelfareAdapter(boolean isCanSelect) {
        super(R.layout.item_scan_welfare);
        this.isCanSelect = isCanSelect;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // A repeated index returns early to avoid a redraw. Any other value, including -1, redraws
        // every row so that both the old and the new row update.
        if (this.selectIndex == selectIndex) {
            return;
        }
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanWelfareItemBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getIcon(),
                (ImageView) helper.getView(R.id.item_scan_welfare_img), new Transformation[]{new CenterCrop()}, R.mipmap.defaults);
        TextView title = helper.getView(R.id.item_scan_welfare_title);
        TextView subTitle = helper.getView(R.id.item_scan_welfare_subtitle);
        ImageView select = helper.getView(R.id.item_scan_welfare_select);
        title.setText(item.getTitle());
        subTitle.setText(item.getSub_title());
        if (isCanSelect) {
            select.setVisibility(View.VISIBLE);
            // Shows the received view only for sold-out items and hides it otherwise.
            helper.setGone(R.id.item_scan_welfare_received, item.isIs_sold_out());
            title.setTextColor(Color.parseColor(item.isIs_sold_out() ? "#4D141922" : "#FF141922"));
            subTitle.setTextColor(Color.parseColor(item.isIs_sold_out() ? "#4D525866" : "#FF999FAA"));
            // A sold-out row always gets the banned icon, whatever selectIndex holds. Other rows
            // show as selected only when their adapter position equals selectIndex.
            select.setImageResource(item.isIs_sold_out() ? R.mipmap.single_choice_ban :
                    selectIndex == helper.getAdapterPosition() ? R.mipmap.single_choice_select : R.mipmap.single_choice_default);
        }
    }

}
