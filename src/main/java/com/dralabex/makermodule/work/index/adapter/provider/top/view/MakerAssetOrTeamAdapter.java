/*
 * Binds one small asset or team figure into a grid cell, choosing colours, arrow icon and masking
 * by the mode given at construction. The value is shown or replaced by four asterisks according to
 * the asset or team visibility flag in MakerStorage. A locked item swaps the value view for the
 * lock view. The arrow appears only for items with a non-empty target, which matches the rule
 * MakerTopContentView uses to forward taps.
 */
package com.dralabex.makermodule.work.index.adapter.provider.top.view;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.storage.MakerStorage;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

import java.util.List;

public class MakerAssetOrTeamAdapter extends BaseQuickAdapter<MakerWorkData.MakerSmallItemBean, BaseViewHolder> {

    /**
     * Only 1 selects the team branch in convert; any other value, not just 0, is treated as asset.
     */
    private int assetOrTeam;//0为asset，1为team

    public MakerAssetOrTeamAdapter(int layoutResId, @Nullable List<MakerWorkData.MakerSmallItemBean> mList, int assetOrTeam) {
        super(layoutResId, mList);
        this.assetOrTeam = assetOrTeam;
    }

    @Override
    protected void convert(BaseViewHolder helper, MakerWorkData.MakerSmallItemBean item) {
        TextView mItemWorkValue = helper.getView(R.id.item_work_value);
        TextView mItemWorkLock = helper.getView(R.id.item_work_lock);
        /* 修改字体 */
        Utils.setDin(mItemWorkValue, mContext);
        ImageView imgRight = helper.getView(R.id.item_work_v_img);
        TextView mItemWorkVT = helper.getView(R.id.item_work_v_t);
        if (assetOrTeam == 1) {//team
            mItemWorkVT.setTextColor(Color.parseColor("#3E4554"));
            mItemWorkValue.setTextColor(Color.parseColor("#525866"));
            mItemWorkLock.setTextColor(Color.parseColor("#3E4554"));
            // The flag is read from MakerStorage on every bind, so a notifyDataSetChanged after
            // the flag changes is enough to mask or unmask every team cell.
            if (MakerStorage.getInstance().isShowTeam()) {
                mItemWorkValue.setText(item.getVal());
            }else{
                mItemWorkValue.setText("****");
            }
            // A null or empty target hides the arrow; GONE also frees its space, so a recycled
            // cell does not keep the icon from a previous item.
            if (item.getTarget() != null  && item.getTarget().length() > 0) {
                imgRight.setVisibility(View.VISIBLE);
                imgRight.setImageResource(R.mipmap.maker_work_right);
            } else {
                imgRight.setVisibility(View.GONE);
            }
        } else {//asset
            mItemWorkVT.setTextColor(Color.parseColor("#2E78FF"));
            mItemWorkValue.setTextColor(Color.parseColor("#6196FF"));
            mItemWorkLock.setTextColor(Color.parseColor("#6196FF"));
            if (MakerStorage.getInstance().isShowAsset()) {
                mItemWorkValue.setText(item.getVal());
            }else{
                mItemWorkValue.setText("****");
            }

            if (item.getTarget() != null && item.getTarget().length() > 0) {
                imgRight.setVisibility(View.VISIBLE);
                imgRight.setImageResource(R.mipmap.maker_work_aright);
            } else {
                imgRight.setVisibility(View.GONE);
            }
        }
        // The lock view gets the raw value and the title is set in both modes, so only the
        // is_locked check below decides which of the two value views is visible.
        mItemWorkLock.setText(item.getVal());
        mItemWorkVT.setText(item.getTitle());
        if (item.isIs_locked()) {
            mItemWorkLock.setVisibility(View.VISIBLE);
            mItemWorkValue.setVisibility(View.GONE);
        } else {
            mItemWorkLock.setVisibility(View.GONE);
            mItemWorkValue.setVisibility(View.VISIBLE);
        }
    }
}
