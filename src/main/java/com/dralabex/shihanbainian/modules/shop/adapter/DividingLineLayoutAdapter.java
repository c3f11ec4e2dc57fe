/*
 * Supplies a vlayout section of blank spacer rows. It hands back the layout helper it was given,
 * inflates layout_line once per row, and stretches that row's line_root frame to the full screen
 * width and the configured height. Every row reports the same view type, 7.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

/**
 * 区间线适配器
 */

public class DividingLineLayoutAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Number of spacer rows this section reports. Zero leaves the section empty.
     */
    private int count = 0;
    /**
     * 分区线高度
     **/
    private int divideHeight = 0;

    /**
     * @param context      上下文
     * @param layoutHelper 布局管理器
     * @param layoutParams 布局属性
     * @param count        布局数量
     * @param divideHeight 分区线高度
     */
    public DividingLineLayoutAdapter(Activity context, LayoutHelper layoutHelper, VirtualLayoutManager.LayoutParams layoutParams, int count, int divideHeight) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutParams = layoutParams;
        this.count = count;
        this.divideHeight = divideHeight;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        // Both sizes are written into line_root's existing layout params. divideHeight is used
        // unchanged, so it is a pixel value, and 0 gives a row with no height.
        FrameLayout line =holder.itemView.findViewById(R.id.line_root);
        line.getLayoutParams().width = ScreenUtils.getScreenWidth();
        line.getLayoutParams().height =divideHeight ;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }
}
