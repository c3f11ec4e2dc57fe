/*
 * Binds the detail entries shown inside one equity row. Each entry gets its cycle text and an
 * expiring-soon tip. Its status code picks the colors of the entry and its button, and up to three
 * circular product images are placed into five fixed slots. A tap on the button is passed to
 * EquitySubListAdapterListener unless the status is "1". EquityListAdapter sets that listener and
 * adds the parent item before passing the tap on.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;

import java.util.List;

public class EquitySubListAdapter extends BaseQuickAdapter<EquityItemBean.EquityItemDetailBean, BaseViewHolder> {

    /**
     * Optional: when it is null, button taps do nothing.
     */
    private EquitySubListAdapterListener iEquitySubListAdapterListener;

    public void setEquitySubListAdapterListener(EquitySubListAdapterListener iEquitySubListAdapterListener) {
        this.iEquitySubListAdapterListener = iEquitySubListAdapterListener;
    }

    public EquitySubListAdapter(int layoutResId, @Nullable List<EquityItemBean.EquityItemDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityItemBean.EquityItemDetailBean item) {

        helper.setText(R.id.eq_qi, item.getCycle_text());
        TextView eq_tip_view = helper.getView(R.id.eq_tip_view);
        // INVISIBLE rather than GONE, so the tip keeps its space and entries line up whether or
        // not it shows.
        if (item.isIs_expire_soon()) {
            eq_tip_view.setVisibility(View.VISIBLE);
        } else {
            eq_tip_view.setVisibility(View.INVISIBLE);
        }

        renderTextAndBtn(helper, item);
        renderShopImages(helper, item);

    }

    // 渲染文本跟btn
    private void renderTextAndBtn(BaseViewHolder helper, EquityItemBean.EquityItemDetailBean item) {
        // Text and button label come straight from the bean. Colors and backgrounds are then set
        // by status in the switch below.
        TextView eq_state_text = helper.getView(R.id.eq_state_text);
        eq_state_text.setText(item.getProduct_text());
        TextView eq_state_btn = helper.getView(R.id.eq_state_btn);
        eq_state_btn.setText(item.getButton_text());
        eq_state_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an entry with status "1" are ignored. Every other status, including
                // unknown ones, is passed on.
                if (!item.getStatus().equals("1")) {
                    if (iEquitySubListAdapterListener != null) {
                        iEquitySubListAdapterListener.onRewardLottery(item);
                    }
                }
            }
        });
        LinearLayout eq_item_list_root = helper.getView(R.id.eq_item_list_root);
        // Each known status sets all four styles, so a recycled view does not keep the previous
        // entry's look. Statuses "3" and "4" look the same. Any other code leaves whatever styles
        // the view already had.
        switch (item.getStatus()) {
            case "1":
                eq_item_list_root.setBackgroundResource(R.drawable.equity_corner_fee9ce_9);
                eq_state_text.setTextColor(Color.parseColor("#FFEA7211"));
                eq_state_btn.setBackgroundResource(R.drawable.white_color_corner_14);
                eq_state_btn.setTextColor(Color.parseColor("#FFEA7211"));
                break;
            case "2":
                eq_item_list_root.setBackgroundResource(R.drawable.equity_corner_fee9ce_9);
                eq_state_text.setTextColor(Color.parseColor("#FFEA7211"));
                eq_state_btn.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
                eq_state_btn.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case "3":
                eq_item_list_root.setBackgroundResource(R.drawable.equity_corner_f7f8fa_9);
                eq_state_text.setTextColor(Color.parseColor("#FF141922"));
                eq_state_btn.setBackgroundResource(R.drawable.white_color_corner_14);
                eq_state_btn.setTextColor(Color.parseColor("#FF999FAA"));
                break;
            case "4":
                eq_item_list_root.setBackgroundResource(R.drawable.equity_corner_f7f8fa_9);
                eq_state_text.setTextColor(Color.parseColor("#FF141922"));
                eq_state_btn.setBackgroundResource(R.drawable.white_color_corner_14);
                eq_state_btn.setTextColor(Color.parseColor("#FF999FAA"));
                break;
            default:
                break;
        }

    }

    // 渲染商品图片
    private void renderShopImages(BaseViewHolder helper, EquityItemBean.EquityItemDetailBean item) {
        // All five slots are hidden first, so a recycled view never keeps slots shown for an
        // earlier entry.
        FrameLayout eq_item_bg_1 = helper.getView(R.id.eq_item_bg_1);
        FrameLayout eq_item_bg_2 = helper.getView(R.id.eq_item_bg_2);
        FrameLayout eq_item_bg_3 = helper.getView(R.id.eq_item_bg_3);
        FrameLayout eq_item_bg_4 = helper.getView(R.id.eq_item_bg_4);
        FrameLayout eq_item_bg_5 = helper.getView(R.id.eq_item_bg_5);
        eq_item_bg_1.setVisibility(View.INVISIBLE);
        eq_item_bg_2.setVisibility(View.INVISIBLE);
        eq_item_bg_3.setVisibility(View.INVISIBLE);
        eq_item_bg_4.setVisibility(View.INVISIBLE);
        eq_item_bg_5.setVisibility(View.INVISIBLE);
        ImageView eq_item_image_1 = helper.getView(R.id.eq_item_image_1);
        ImageView eq_item_image_2 = helper.getView(R.id.eq_item_image_2);
        ImageView eq_item_image_3 = helper.getView(R.id.eq_item_image_3);
        ImageView eq_item_image_4 = helper.getView(R.id.eq_item_image_4);
        ImageView eq_item_image_5 = helper.getView(R.id.eq_item_image_5);
        // A null or empty image list leaves every slot hidden.
        if (item.getImages() != null && item.getImages().size() > 0) {
            // Images are centered in the five slots. One image goes in slot 3, two go in slots 2
            // and 4, and three or more go in slots 1, 3 and 5. Example: five images show only the
            // first three.
            switch (item.getImages().size()) {
                case 1:
                    eq_item_bg_3.setVisibility(View.VISIBLE);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(0), eq_item_image_3, R.mipmap.default_round_bg);
                    break;
                case 2:
                    eq_item_bg_2.setVisibility(View.VISIBLE);
                    eq_item_bg_4.setVisibility(View.VISIBLE);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(0), eq_item_image_2, R.mipmap.default_round_bg);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(1), eq_item_image_4, R.mipmap.default_round_bg);
                    break;
                default://3或者大于3
                    eq_item_bg_1.setVisibility(View.VISIBLE);
                    eq_item_bg_3.setVisibility(View.VISIBLE);
                    eq_item_bg_5.setVisibility(View.VISIBLE);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(0), eq_item_image_1, R.mipmap.default_round_bg);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(1), eq_item_image_3, R.mipmap.default_round_bg);
                    GlideUtil.displayCircleImage(mContext, item.getImages().get(2), eq_item_image_5, R.mipmap.default_round_bg);
                    break;
            }
        }

        // Statuses "1" and "2" share one slot background, and every other status uses the second
        // one. All five slots are styled, including hidden ones, so a later bind that shows them
        // is already correct.
        switch (item.getStatus()) {
            case "1":
            case "2":
                eq_item_bg_1.setBackgroundResource(R.drawable.equity_corner_fee9ce_40);
                eq_item_bg_2.setBackgroundResource(R.drawable.equity_corner_fee9ce_40);
                eq_item_bg_3.setBackgroundResource(R.drawable.equity_corner_fee9ce_40);
                eq_item_bg_4.setBackgroundResource(R.drawable.equity_corner_fee9ce_40);
                eq_item_bg_5.setBackgroundResource(R.drawable.equity_corner_fee9ce_40);
                break;
            default:
                eq_item_bg_1.setBackgroundResource(R.drawable.equity_corner_f7f8fa_40);
                eq_item_bg_2.setBackgroundResource(R.drawable.equity_corner_f7f8fa_40);
                eq_item_bg_3.setBackgroundResource(R.drawable.equity_corner_f7f8fa_40);
                eq_item_bg_4.setBackgroundResource(R.drawable.equity_corner_f7f8fa_40);
                eq_item_bg_5.setBackgroundResource(R.drawable.equity_corner_f7f8fa_40);
                break;
        }

    }

    /**
     * Gets the detail entry whose button was tapped while its status was not "1".
     */
    public interface EquitySubListAdapterListener {
        void onRewardLottery(EquityItemBean.EquityItemDetailBean bean);
    }
}
