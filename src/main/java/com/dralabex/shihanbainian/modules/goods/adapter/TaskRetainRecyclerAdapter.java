/*
 * Fills one row per reward item with the mission text and the reward markers that apply to it. The
 * coupon appears as text when the type is "5" and as the view_coupon marker for other types. The
 * bupiao and integral amounts each show only when they parse to a number above zero. Every branch
 * sets visibility both ways, so a recycled row never keeps the state of an item it showed before.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.TaskRetainBean;

public class TaskRetainRecyclerAdapter extends BaseQuickAdapter<TaskRetainBean.DataBean.RewardItems, BaseViewHolder> {
    public TaskRetainRecyclerAdapter() {
        super(R.layout.item_task_retain);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRetainBean.DataBean.RewardItems item) {
        TextView signTitle = helper.getView(R.id.sign_title);
        View viewGcoupon = helper.getView(R.id.view_coupon);
        View viewgzg = helper.getView(R.id.view_gzg_coin);
        TextView tvGzg = helper.getView(R.id.tv_gzg_coin);
        View viewGold = helper.getView(R.id.view_gold_coin);
        TextView tvGold = helper.getView(R.id.tv_gold_coin);
        TextView tvCoupon = helper.getView(R.id.tv_tip_text);
        signTitle.setText(item.missionText);
        // With type "5" and a non-empty coupon, the coupon text is shown and the view_coupon
        // marker is hidden. With any other type, a non-empty coupon shows only the marker, with no
        // text.
        if ("5".equals(item.type)) {
            if (!TextUtils.isEmpty(item.coupon)) {
                tvCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText(item.coupon);
            } else {
                tvCoupon.setVisibility(View.GONE);
            }
            viewGcoupon.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.coupon)) {
                viewGcoupon.setVisibility(View.VISIBLE);
            } else {
                viewGcoupon.setVisibility(View.GONE);
            }
            tvCoupon.setVisibility(View.GONE);
        }
        // The emptiness test runs first, so parseDouble never sees null or "". Text that is not a
        // number would throw NumberFormatException. For example, "0" or "-1" hides the view, and
        // "2.5" shows it with the text "2.5" as given.
        if (!TextUtils.isEmpty(item.bupiao)&&Double.parseDouble(item.bupiao) > 0) {
            viewgzg.setVisibility(View.VISIBLE);
            tvGzg.setText(item.bupiao);
        } else {
            viewgzg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.integral)&&Double.parseDouble(item.integral) > 0) {
            viewGold.setVisibility(View.VISIBLE);
            tvGold.setText(item.integral);
        } else {
            viewGold.setVisibility(View.GONE);
        }
    }
}
