/*
 * Builds the header shown above a maker tool screen: a status-bar spacer, a title, an optional
 * subtitle tip, and a fixed horizontal row of tabs drawn by MakerToolTopAdapter. The constructors
 * inflate the layout and wire everything once in initUI. After that, callers push content through
 * refreshData and learn of tab taps through the registered MakerToolTopViewClickListener, which
 * receives the tapped adapter position.
 */
package com.dralabex.makermodule.tool.topview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;
import com.dralabex.makermodule.tool.topview.adapter.MakerToolTopAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MakerToolTopView extends FrameLayout {

    private RelativeLayout mRootView;
    private RecyclerView mRecyclerView;

    private TextView mTitleView;
    private TextView mSubTitleView;

    /**
     * Handed to the adapter as its initial data; refreshData afterwards changes rows only through
     * mAdapter.
     */
    private List<MakerToolBean.MakerToolsTab> tabList = new ArrayList<>();

    private MakerToolTopAdapter mAdapter;

    private MakerToolTopViewClickListener iMakerToolTopViewClickListener;

    private RelativeLayout mTipView;

    /**
     * Callback for tab taps, where index is the adapter position of the tapped tab, counted from
     * 0.
     */
    public interface MakerToolTopViewClickListener {
        public void onClickTab(int index);
    }

    public void setMakerToolTopViewClickListener(MakerToolTopViewClickListener makerToolTopViewClickListener) {
        this.iMakerToolTopViewClickListener = makerToolTopViewClickListener;
    }

    public MakerToolTopView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_maker_tool_top, this);
        initUI();
    }

    public MakerToolTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_maker_tool_top, this);
        initUI();
    }


    private void initUI() {
        View mStatusBar = findViewById(R.id.mt_status_bar);
        RelativeLayout.LayoutParams parama = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        // The context is cast to Activity, so this view has to be created with an Activity
        // context; the spacer takes the real status bar height so the header content starts below
        // it.
        parama.height = ImmersionBar.getStatusBarHeight((Activity) getContext());
        mStatusBar.setLayoutParams(parama);

        mRootView = findViewById(R.id.mt_root);
        // Header height is 125dp plus the status bar, e.g. 375px + 72px = 447px on a density-3
        // screen with a 72px status bar; the params are set again so the new height is applied.
        mRootView.getLayoutParams().height = ScreenUtils.dp2px(125) + parama.height;
        mRootView.setLayoutParams(mRootView.getLayoutParams());

        mTipView = findViewById(R.id.mt_tip_view);

        mTitleView = findViewById(R.id.mg_title_txt);
        mSubTitleView = findViewById(R.id.mg_sub_title_txt);

        // Both scroll directions are turned off so the tabs sit still in one row, relying on the
        // adapter's widths to fit them on screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecyclerView = mRootView.findViewById(R.id.mt_recycler);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MakerToolTopAdapter(R.layout.item_maker_tool_top, tabList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                iMakerToolTopViewClickListener.onClickTab(position);
            }
        });
    }

    public void refreshData(MakerToolBean makerToolBean) {
        // Clearing first makes repeated calls replace the tabs rather than append to them; addData
        // then adds the new tabs and refreshes the list.
        mAdapter.getData().clear();
        mAdapter.addData(makerToolBean.toolsTab);
        mTitleView.setText(makerToolBean.mainTitle);
        if (!TextUtils.isEmpty(makerToolBean.subTitle)) {
            mTipView.setVisibility(VISIBLE);
            mSubTitleView.setText(makerToolBean.subTitle);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when
            // the subtitle is empty or null.
            mTipView.setVisibility(INVISIBLE);
        }
    }

}
