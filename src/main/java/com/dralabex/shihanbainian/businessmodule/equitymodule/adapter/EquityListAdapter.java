/*
 * Shows equity items as rows. Each row has a title, a purchase time, a horizontal nested list of
 * detail entries, and an EquitySliderView scroll indicator under that list. When a row scrolls,
 * its scroll state is written into the bound EquityItemBean (lastOffset, lastPosition, offsetX).
 * Each new bind reads it back, so a recycled row comes back at the same scroll position and with
 * the same indicator. A tap on a detail's button reaches EquitySubListAdapter's listener, and this
 * adapter passes it on to EquityListAdapterListener together with the parent item. The state given
 * to the constructor picks valid or invalid rendering for every row.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.adapter.decoration.EquityItemDecoration;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;

import java.util.List;

public class EquityListAdapter extends BaseQuickAdapter<EquityItemBean, BaseViewHolder> {
    // 0 renders the invalid state, anything else the valid state
    private int state = 0;
    /**
     * Replaced on every bind, so it holds only the sub-adapter of the row bound most recently.
     */
    private EquitySubListAdapter mSubAdapter;
    /**
     * The reward callback in convert calls this without checking for null, so it must be set
     * before a reward button can be tapped.
     */
    private EquityListAdapterListener iEquityListAdapterListener;

    public void setEquityListAdapterListener(EquityListAdapterListener iEquityListAdapterListener) {
        this.iEquityListAdapterListener = iEquityListAdapterListener;
    }

    /**
     * state is fixed for the adapter's lifetime. Valid and expired items therefore need separate
     * adapter instances.
     */
    public EquityListAdapter(int layoutResId, @Nullable List<EquityItemBean> data, int state) {
        super(layoutResId, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityItemBean item) {
        helper.setText(R.id.eq_title, item.getTitle());
        helper.setText(R.id.eq_time, "购买时间：" + item.getBuy_at());
        RecyclerView yqRecycler = helper.getView(R.id.eq_yq_recycler);
        EquitySliderView mSliderView = helper.getView(R.id.eq_slider);

        // A recycled row view keeps its layout manager. Checking for null means the spacing
        // decoration is added only once; adding it again on each rebind would stack the spacing.
        if (yqRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            yqRecycler.setLayoutManager(linearLayoutManager);
            yqRecycler.addItemDecoration(new EquityItemDecoration(ScreenUtils.dp2px(6)));
        }
        // Removes the listener left by an earlier bind. Without this, scrolling would also write
        // into the bean of whichever item this view showed before.
        yqRecycler.clearOnScrollListeners();
        yqRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saves the first attached child's left edge and its adapter position. The next
                // bind uses them to restore the scroll.
                View v = recyclerView.getLayoutManager().getChildAt(0);
                item.lastOffset = v.getLeft();
                item.lastPosition = recyclerView.getLayoutManager().getPosition(v);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取第一个可见view的位置
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                // 获取第一个可见view
                View firstItem = manager.findViewByPosition(firstItemPosition);
                // 获取第一个可见view的宽度
                int itemWidth = firstItem.getWidth();
                // Estimates the scrolled distance on the assumption that all entries have the same
                // width. Example: first visible position 2, width 300px, left edge -50px gives
                // 2*300+50 = 650px.
                item.offsetX = (firstItemPosition) * itemWidth - firstItem.getLeft();
                // Total content width is taken as 120dp for each detail entry. With 4 entries that
                // is 480dp.
                mSliderView.changeValue(item.offsetX, ScreenUtils.dp2px(120) * item.getDetail_list().size());
            }
        });
        mSubAdapter = new EquitySubListAdapter(R.layout.item_eq_sub_list, item.getDetail_list());
        yqRecycler.setAdapter(mSubAdapter);
        // Wraps the detail in a call that also passes the parent item, so the receiver knows which
        // equity row was tapped.
        mSubAdapter.setEquitySubListAdapterListener(new EquitySubListAdapter.EquitySubListAdapterListener() {
            @Override
            public void onRewardLottery(EquityItemBean.EquityItemDetailBean bean) {
                iEquityListAdapterListener.onClickReward(item, bean);
            }
        });

        // At the first position, a saved left edge from 0 to 12dp becomes exactly 12dp. Any other
        // value has 12dp subtracted. The result is kept local, so a later bind starts from the
        // saved value.
        int restoreOffset = item.lastOffset;
        if (item.lastPosition == 0) {
            if (item.lastOffset >= 0 && item.lastOffset <= ScreenUtils.dp2px(12)) {
                restoreOffset = ScreenUtils.dp2px(12);
            } else {
                restoreOffset = item.lastOffset - ScreenUtils.dp2px(12);
            }
        }

        // Two or fewer details are treated as needing no indicator. INVISIBLE still keeps the
        // indicator's space, so row height stays the same.
        if (item.getDetail_list().size() <= 2) {
            mSliderView.setVisibility(View.INVISIBLE);
        } else {
            mSliderView.setVisibility(View.VISIBLE);
        }


        // Restores the saved position and offset on the recycled list, so it does not show the
        // previous item's scroll.
        yqRecycler.scrollToPosition(item.lastPosition);
        ((LinearLayoutManager) yqRecycler.getLayoutManager()).scrollToPositionWithOffset(item.lastPosition, restoreOffset);
        // Sets the indicator from the saved offsetX straight away, without waiting for a scroll
        // event on the new bind.
        mSliderView.changeValue(item.offsetX, ScreenUtils.dp2px(120) * item.getDetail_list().size());

        // state 0 means invalid. Any other value renders the valid layout.
        if (state == 0) {
            renderInValid(helper, item);
        } else {
            renderValid(helper, item);
        }
    }

    /**
     * Shows the valid block with the remaining-count text and package tip. Tapping the block opens
     * the item's rule URL through the /web/BridgeActivity route, with an empty title.
     */
    private void renderValid(BaseViewHolder helper, EquityItemBean item) {

        helper.setText(R.id.eq_state, item.getSurplus_num_text());
        helper.getView(R.id.eq_valid_b).setVisibility(View.VISIBLE);
        helper.setText(R.id.eq_b_tip, item.getPackage_text());
        helper.getView(R.id.eq_valid_b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/web/BridgeActivity")
                        .withString("routeUrl", item.getRule_url())
                        .withString("routeTitle", "")
                        .navigation(mContext);
            }
        });
    }

    /**
     * Shows the invalid block with the expiry time, and replaces the state text with the expire
     * text in a fixed color.
     */
    private void renderInValid(BaseViewHolder helper, EquityItemBean item) {
        helper.getView(R.id.eq_in_valid_b).setVisibility(View.VISIBLE);
        helper.setText(R.id.eq_in_b_tip, "过期时间: " + item.getExpire_at());
        TextView eq_state = helper.getView(R.id.eq_state);
        eq_state.setText(item.getExpire_text());
        eq_state.setTextColor(Color.parseColor("#FF141922"));
    }

    /**
     * Gets the parent equity item and the detail entry whose button was tapped.
     */
    public interface EquityListAdapterListener {
        void onClickReward(EquityItemBean item, EquityItemBean.EquityItemDetailBean detailBean);
    }
}
