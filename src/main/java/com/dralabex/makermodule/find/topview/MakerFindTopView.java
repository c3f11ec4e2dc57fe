/*
 * Builds the find page header: a title, a subtitle and a horizontal strip of banner images.
 * Construction inflates the layout into this frame and sizes the header to a fixed height plus the
 * status bar. It also wires a RecyclerView to MakerFindTopAdapter. refreshData replaces the texts
 * and images from a MakerFindDataBean. Image clicks travel from the adapter through this view to
 * the listener set with setMakerFindTopViewListener.
 */
package com.dralabex.makermodule.find.topview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.find.bean.MakerFindDataBean;
import com.dralabex.makermodule.find.topview.adapter.MakerFindTopAdapter;
import com.dralabex.makermodule.find.topview.decoration.MakerFindGirdItemDecoration;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 一、负责发现页顶部布局
 * 二、负责组装Adapter、内部接口回调
 */
public class MakerFindTopView extends FrameLayout {
    /**
     * Handed to the adapter as its starting data list; refreshData then works on the adapter's
     * list.
     */
    private List<BannerNewItemBean> bannerNewItemBeans = new ArrayList<>();
    private TextView mTitleView;
    private TextView mSubTitleView;
    private View mYView;
    private MakerFindTopAdapter mAdapter;
    /**
     * Optional and set after construction; clicks that arrive while it is null are dropped.
     */
    private MakerFindTopViewListener iMakerFindTopViewListener;

    public interface MakerFindTopViewListener {
        void onClickBannerItem(BannerNewItemBean bannerNewItemBean);
    }

    public MakerFindTopView(@NonNull Context context) {
        super(context);
        // Inflation must come before initUI, which looks up the inflated children by id.
        LayoutInflater.from(context).inflate(R.layout.view_maker_find, this);
        initUI();
    }

    public MakerFindTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_maker_find, this);
        initUI();
    }

    public void setMakerFindTopViewListener(MakerFindTopViewListener makerFindTopViewListener) {
        iMakerFindTopViewListener = makerFindTopViewListener;
    }

    /**
     * 动态设置顶部view的高度
     */
    private void setTopHeight() {
        RelativeLayout relativeLayout = findViewById(R.id.mf_top_root_view);
        // The context is cast to Activity, so this view must be created with an Activity context
        // or construction throws ClassCastException.
        int statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) getContext());
        LayoutParams layoutParams = (LayoutParams) relativeLayout.getLayoutParams();
        // If dp2px converts at 3x density, 216dp is 648px, and with a 72px status bar the header
        // becomes 720px tall.
        layoutParams.height = ScreenUtils.dp2px(216) + statusBarHeight;
        relativeLayout.setLayoutParams(layoutParams);
        View statusBarView = findViewById(R.id.mf_status_bar);
        // The status bar spacer matches the bar height so the header content starts below it.
        statusBarView.getLayoutParams().height = statusBarHeight;
    }

    private void initUI() {
        setTopHeight();
        mTitleView = findViewById(R.id.mf_title_view);
        mSubTitleView = findViewById(R.id.mf_sub_title_view);
        mYView = findViewById(R.id.mf_y_view);
        RecyclerView recyclerView = findViewById(R.id.mf_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new MakerFindGirdItemDecoration(ScreenUtils.dp2px(6)));
        mAdapter = new MakerFindTopAdapter(R.layout.item_mf_top, bannerNewItemBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setMakerFindTopAdapterListener(new MakerFindTopAdapter.MakerFindTopAdapterListener() {
            @Override
            public void onClickBannerItem(BannerNewItemBean bannerNewItemBean) {
                if (iMakerFindTopViewListener != null) {
                    iMakerFindTopViewListener.onClickBannerItem(bannerNewItemBean);
                }
            }
        });
    }

    /**
     * 刷新首页发现顶部展示数据
     *
     * @param makerFindDataBean 顶部数据，为null时不刷新
     */
    public void refreshData(MakerFindDataBean makerFindDataBean) {
        if (makerFindDataBean != null) {
            mTitleView.setText(makerFindDataBean.getMain_title() != null ? makerFindDataBean.getMain_title() : "");
            mSubTitleView.setText(makerFindDataBean.getSub_title() != null ? makerFindDataBean.getSub_title() : "");
            // Old images are cleared first, so when ads or their width are missing the strip ends
            // up empty instead of keeping stale items.
            mAdapter.getData().clear();
            if (makerFindDataBean.getAds() != null && makerFindDataBean.getAds().getWidth() != null) {
                // Width and height arrive as strings and are parsed here; the adapter uses only
                // their ratio to size each image.
                mAdapter.setImageWidth(Integer.parseInt(makerFindDataBean.getAds().getWidth()));
                mAdapter.setImageHeight(Integer.parseInt(makerFindDataBean.getAds().getHeight()));
                mAdapter.addData(makerFindDataBean.getAds().getList());
            }
            // Clearing the backing list directly sends no change event, so a full refresh follows
            // in every branch.
            mAdapter.notifyDataSetChanged();
        }
    }
}
