/*
 * Renders one block with a title and a horizontally scrolling row of recommended products, plus a
 * timer that counts each product's countdown down once per second. Each bind builds a new
 * StoreRecommendAdapter(0) over the inner RecyclerView and stores both in fields, and the timer
 * reads the adapter field on every tick, so it follows the newest one. Detach saves the inner
 * list's first visible position and pixel offset, and attach scrolls back to them, so the row
 * keeps its place when the block is recycled. setData cancels the timer and stores -1 as the
 * position so the next detach resets the scroll.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendGroupBean;

import java.util.List;

/**
 * @Description: 商品推荐横向滑动layout
 */
public class StoreRecommendHorizontalLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int count = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private String title;
    private List<StoreRecommendBean> data;
    /**
     * Replaced on every bind; the timer looks this field up at each tick instead of keeping its
     * own reference.
     */
    private StoreRecommendAdapter hotsaleAdapter;
    private RecyclerView recyclerView;
    /**
     * First visible inner item saved on detach; setData stores -1 so the next detach drops the
     * saved place and starts again at 0.
     */
    private int position = 0;
    private int xOffset = 0;
    /**
     * Created at most once until removeTimer clears it; the following bind then starts a new one.
     */
    private CountDownTimer countDownTimer;

    public StoreRecommendHorizontalLayoutAdapter(Activity context,
                                                 LayoutHelper layoutHelper, int count,
                                                 @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                                 StoreRecommendGroupBean recommendgroup) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.count = count;
        mLayoutParams = layoutParams;
        title = recommendgroup.getText();
        data = recommendgroup.getProducts();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.store_hotsale, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        ((TextView) holder.itemView.findViewById(R.id.store_hotsale_title)).setText(title);
        recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.store_hotsale_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The inner RecyclerView stays inside the reused holder and keeps its decorations across
        // binds, so the check stops each bind from stacking another spacing decoration.
        if (recyclerView.getItemDecorationCount() <= 0)
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first item sits flush at the left and every later item gets a 10dp left
                    // gap, so gaps fall only between items.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(ScreenUtils.dp2px(10), 0, 0, 0);
                    }
                }
            });
        hotsaleAdapter = new StoreRecommendAdapter(0);
        hotsaleAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(hotsaleAdapter);
        hotsaleAdapter.setNewData(data);
        countdown();
    }

    private void countdown() {
        if (countDownTimer == null)
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    for (int i = 0; i < hotsaleAdapter.getData().size(); i++) {
                        StoreRecommendBean itemdata = hotsaleAdapter.getData().get(i);
                        // Countdowns are kept as strings and an empty one counts as 0. A value of
                        // "5" becomes "4" on this tick, while "0" is left alone so it never goes
                        // negative.
                        long itemtime = TextUtils.isEmpty(itemdata.getCountdown()) ? 0L : Long.parseLong(itemdata.getCountdown());
                        if (itemtime > 0) {
                            itemdata.setCountdown((itemtime - 1) + "");
                        }
                    }
                    // Rebinds every item, passing the countdown view id as the change payload.
                    hotsaleAdapter.notifyItemRangeChanged(0, hotsaleAdapter.getItemCount(), R.id.item_store_hotsale_countdownll);
                }

                @Override
                public void onFinish() {

                }
            }.start();
    }

    public void removeTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setData(StoreRecommendGroupBean recommendgroup) {
        // Stops the old timer before the data is swapped so ticks no longer touch the old list;
        // the next bind starts a fresh timer.
        removeTimer();
        // The saved scroll place belongs to the old product list, so the next detach is told to
        // discard it.
        position = -1;
        data = recommendgroup.getProducts();
        title = recommendgroup.getText();
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //关键代码 记录位置信息
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: the first visible item is index 3 with left 20px and left margin 0, and
        // dp2px(16) returns 48, so xOffset becomes -28 and attach scrolls item 3 back to that
        // offset.
        if (position != -1) {
            position = manager.findFirstVisibleItemPosition();
            View firstItemView = manager.findViewByPosition(position);
            if (null != firstItemView) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstItemView.getLayoutParams();
                xOffset = firstItemView.getLeft() - layoutParams.leftMargin - ScreenUtils.dp2px(16);
            }
        } else {
            // Setting 0 here means only the first detach after setData resets the place; later
            // detaches record it again.
            this.position = 0;
            xOffset = 0;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //关键代码 跳转到指定位置
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, xOffset);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
