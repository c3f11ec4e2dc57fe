/*
 * A frame layout that inflates its own coupon layout and shows coupons in a vertical RecyclerView
 * backed by LiveLotteryCouponsAdapter. Both constructors inflate first and then call initUI,
 * because initUI finds the RecyclerView inside the inflated layout; after that, callers replace
 * the whole list through refreshCouponsData.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.widget.coupons;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryCouponsBean;

import java.util.ArrayList;
import java.util.List;

public class LiveLotteryCouponsListView extends FrameLayout {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LiveLotteryCouponsAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter as its initial data in initUI.
     */
    private List<LiveLotteryCouponsBean> itemBeanList = new ArrayList<>();
    
    public LiveLotteryCouponsListView(@NonNull Context context) {
        super(context);
        mContext = context;
        inflate(getContext(), R.layout.layout_coupons_view, this);
        initUI();
    }

    public LiveLotteryCouponsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(getContext(), R.layout.layout_coupons_view, this);
        initUI();
    }

    private void initUI() {
        mRecyclerView = (RecyclerView) findViewById(R.id.live_coupons_recycle);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new LiveLotteryCouponsAdapter(R.layout.item_live_coupons, itemBeanList);
        mRecyclerView.setAdapter(mAdapter);

        // A blank footer 18dp high, added once here, leaves space below the last coupon and stays
        // through every refresh.
        View view = new View(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(18));
        view.setLayoutParams(layoutParams);
        mAdapter.addFooterView(view);
    }

    /**
     * Clearing getData first means a second call replaces the first batch instead of appending to
     * it; addData then shows the new coupons.
     */
    public void refreshCouponsData(List<LiveLotteryCouponsBean> couponsBeanList){
        mAdapter.getData().clear();
        mAdapter.addData(couponsBeanList);
    }
}
