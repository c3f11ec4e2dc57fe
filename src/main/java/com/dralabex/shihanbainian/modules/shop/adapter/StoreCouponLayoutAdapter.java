/*
 * Provides a vlayout section made up of count rows, each holding a horizontal RecyclerView of
 * store coupons. Binding a row creates a new StoreCouponAdapter and stores it, along with that
 * row's RecyclerView, in fields, so both refer to the most recently bound row. A coupon tap
 * records its position and hands the coupon code to the callback. refreshDataChanged later marks
 * that same position as received. Detaching saves the strip's first visible position and pixel
 * offset, and attaching scrolls back to them.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.shop.beans.StoreCouponBean;

import java.util.List;

public class StoreCouponLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private List<StoreCouponBean> data;
    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private int count = 0;
    private RecyclerView recyclerView;
    private StoreCouponAdapter couponAdapter;
    /**
     * Set by the last coupon tap and read by refreshDataChanged, so the tap must come before the
     * refresh.
     */
    private int clickPosition = 0;
    private ReceiveConponCallback receiveConponCallback;

    public interface ReceiveConponCallback {
        void onReceiveConponCallback(String coupon_code);
    }

    public StoreCouponLayoutAdapter(Activity context, LayoutHelper layoutHelper, int count,
                                    @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<StoreCouponBean> data, ReceiveConponCallback receiveConponCallback) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.count = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
        this.receiveConponCallback = receiveConponCallback;
    }

    /**
     * Returns null until a row has been bound.
     */
    public StoreCouponAdapter getCouponAdapter() {
        return couponAdapter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_coupon, parent
                , false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this section uses the same single view type.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, final int position) {
        // A new LayoutParams is built from the stored one for each bind, so rows do not share a
        // single params instance.
        if (mLayoutParams != null) holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        recyclerView = holder.itemView.findViewById(R.id.store_coupon_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged in refreshDataChanged redraws the coupon
        // without a change animation.
        recyclerView.setItemAnimator(null);
        // Recycled rows keep their decorations, so the spacing decoration is added only once per
        // RecyclerView. The first coupon gets no offset and each later one gets a 5dp left gap.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(ScreenUtils.dp2px(5), 0, 0, 0);
                    }
                }
            });
        }
        couponAdapter = new StoreCouponAdapter();
        couponAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                receiveConponCallback.onReceiveConponCallback(data.get(position).getCoupon_code());
            }
        });
        couponAdapter.setNewData(data);
    }

    /**
     * Saved scroll state of the strip. A position of -1 is set by setData and means "reset to the
     * start" on the next detach.
     */
    private int position = 0;
    private int xOffset = 0;
    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (position != -1) {
            position = layoutManager.findFirstVisibleItemPosition();
            View firstVisibleChildView = layoutManager.findViewByPosition(position);
            if (firstVisibleChildView != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstVisibleChildView.getLayoutParams();
                // The offset subtracts the child's left margin and 16dp from the child's left
                // edge. For example, at density 2 a child at left -100px with no margin gives -100
                // - 0 - 32 = -132.
                xOffset = firstVisibleChildView.getLeft() - layoutParams.leftMargin - ScreenUtils.dp2px(16);
            }
        } else {
            // Once the reset has happened, position is no longer -1, so later detaches save the
            // scroll state again.
            position = 0;
            xOffset = 0;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Restores the position and offset saved on detach. Before any detach this is position 0
        // with offset 0.
        layoutManager.scrollToPositionWithOffset(position, xOffset);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Requires a prior bind, because couponAdapter must exist. It also flags the scroll state so
     * the next detach resets it instead of saving it.
     */
    public void setData(List<StoreCouponBean> data) {
        this.data = data;
        position = -1;
        couponAdapter.setNewData(data);
    }

    /**
     * Marks the coupon at the last tapped position as received and rebinds only that item, which
     * switches its button text and overlay.
     */
    public void refreshDataChanged() {
        this.data.get(clickPosition).setIs_receive(true);
        couponAdapter.notifyItemChanged(clickPosition);
    }

}
