/*
 * Binds each un-cleared account goods entry to a row showing avatar, name, order type, time, an
 * optional refund status and the amount. An order with exactly one image shows it inline with its
 * name; any other image list is shown as a horizontal nested list filled by
 * ClearAccountImageAdapter, whose touches pass on to the row.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.internal.Utils;

public class ClearAccountAdapter extends BaseQuickAdapter<UnClearAccountBean.GoodsBean, BaseViewHolder> {

    /**
     * Used for the image loads and for building each nested list.
     */
    private final Context mContext;

    public ClearAccountAdapter(Context context) {
        super(R.layout.item_clear_account);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnClearAccountBean.GoodsBean item) {
        // Views are looked up again on every bind because rows are recycled.
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvNickName = helper.getView(R.id.tv_nick_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvName = helper.getView(io.dcloud.H51C58F39.R.id.tv_name);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        View viewSingleImg = helper.getView(R.id.view_single_img);
        ImageView image = helper.getView(R.id.image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        View viewMoreImg = helper.getView(R.id.view_more_img);
        RecyclerView recycler = helper.getView(R.id.recycler);
        TextView tvAccount = helper.getView(R.id.tv_account);

        /**用户头像**/
        ViewTransformUtil.glideImageView(mContext, item.headImgUrl, ivHead, new CropCircleWithBorderTransformation(Utils.toDp(2), 0xFFFFFFFF), R.mipmap.user_head_default_icon);
        /**用户昵称**/
        tvNickName.setText(item.showName);
        /**商品名称--订单类型**/
        tvName.setText(item.orderType);
        /**购买时间--订单时间**/
        tvCreateTime.setText(item.orderTime);
        /**商品状态**/
        if (!TextUtils.isEmpty(item.refundDesc)) {
            // The status is shown only when refundDesc has text, and hidden otherwise, so a
            // recycled row does not keep an old refund label.
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(item.refundDesc);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // Exactly one image takes the inline branch; a null list, an empty list or several images
        // take the nested list, e.g. three images give a row of three thumbnails.
        if (null != item.orderImage && item.orderImage.size() == 1) {
            viewSingleImg.setVisibility(View.VISIBLE);
            viewMoreImg.setVisibility(View.GONE);
            // Loaded at 54dp square with 3dp rounded corners and a default placeholder, the same
            // as each nested thumbnail.
            ViewTransformUtil.glideImageView(mContext, item.orderImage.get(0).image, image, new RoundedCornersTransformation(ScreenUtils.dp2px(3), 0), R.mipmap.defaults,ScreenUtils.dp2px(54),ScreenUtils.dp2px(54));
            tvTitle.setText(item.orderImage.get(0).name);
        } else {
            viewSingleImg.setVisibility(View.GONE);
            viewMoreImg.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind of a multi-image row, so no
            // list state carries over between recycled rows.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(linearLayoutManager);
            ClearAccountImageAdapter clearAccountImageAdapter = new ClearAccountImageAdapter(mContext);
            recycler.setAdapter(clearAccountImageAdapter);
            // Touches on the image strip are passed to the row's own view, so presses that land on
            // the images still reach the row.
            recycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return helper.itemView.onTouchEvent(event);
                }
            });
            // The nested adapter is bound to its list before its data is set.
            clearAccountImageAdapter.bindToRecyclerView(recycler);
            clearAccountImageAdapter.setNewData(item.orderImage);
        }
        /**金额**/
        tvAccount.setText(item.amount);
    }
}
