/*
 * Builds the functions card on the work page: a row of tab titles driven by a MagicIndicator
 * CommonNavigator, and under it a four-column grid of banner tools for the selected tab.
 * onlyFirstRender stores the grid's RecyclerView. renderItem then runs renderIndicator before
 * renderRecyclerView, because the grid reads mDataList, which renderIndicator fills. The bean's
 * funcIndex is the shared selection state: tab clicks write it, and both the title views and the
 * grid read it. The navigator and the grid adapter are created on the first render only; later
 * renders just move the selection and reload the data.
 */
package com.dralabex.makermodule.work.index.adapter.provider.funcs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.adapter.provider.funcs.adapter.MakerWorkToolAdapter;
import com.dralabex.makermodule.work.index.adapter.provider.funcs.view.MakerWorkFuncTitleView;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalFuncBean;
import com.dralabex.uikit.magicindicator.MagicIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class MakerWorkFuncsProvider extends MakerBaseProvider<IMakerWorkAdapterListener,MakerWorkAnimations,MakerWorkLocalFuncBean> {

    private MagicIndicator mIndicator;
    /**
     * Tool groups backing both the navigator's count and the grid. The list is cleared and
     * refilled in place, so the navigator adapter keeps reading the same list object.
     */
    private List<MakerWorkData.MakerWorkToolsBean> mDataList = new ArrayList<>();
    private MakerWorkToolAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Initial data handed to the grid adapter when it is created. Later refreshes go through
     * mAdapter.getData() instead of this field.
     */
    private List<BannerNewItemBean> tempList = new ArrayList<>();
    /**
     * Latest bean rendered. The tab click listeners read this field, so a click updates the
     * current bean and not the one that existed when the titles were built.
     */
    private MakerWorkLocalFuncBean mCurrentItem;

    public MakerWorkFuncsProvider(IMakerWorkAdapterListener makerAdapterListener, MakerWorkAnimations makerAnimations, Typeface typeface) {
        super(makerAdapterListener, makerAnimations, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_func;
    }

    @Override
    protected void onlyFirstRender(final Context context, BaseViewHolder holder, final MakerWorkLocalFuncBean currentItem) {
        // renderRecyclerView relies on this field being set here before it runs.
        mRecyclerView = holder.getView(R.id.work_tool_recycler);

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, MakerWorkLocalFuncBean currentItem) {
        // The indicator must render first because it fills mDataList, which renderRecyclerView
        // indexes.
        renderIndicator(context,holder,currentItem);
        renderRecyclerView(context,holder,currentItem);
    }

    private void renderIndicator(final Context context, final BaseViewHolder holder, final MakerWorkLocalFuncBean currentItem) {
        // Stored before anything else so that title views and click listeners created earlier also
        // see the newest bean.
        mCurrentItem = currentItem;

        // A null indicator means the navigator has not been set up yet. That happens only on the
        // first render of this provider.
        if (mIndicator == null){
            mIndicator = holder.getView(R.id.work_magic_indicator);

            mDataList.clear();
            mDataList.addAll(currentItem.getTools());

            CommonNavigator commonNavigator = new CommonNavigator(context);
            // Adjust mode stretches the titles across the available width, using the weight sum
            // returned below.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mDataList == null ? 0 : mDataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    MakerWorkFuncTitleView funcTitleView = new MakerWorkFuncTitleView(context);
                    funcTitleView.showData(mDataList.get(index));
                    funcTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the tab that is already selected does nothing. Any other tab
                            // updates funcIndex, moves the indicator and swaps the grid's items.
                            if (mCurrentItem.getFuncIndex() != index){
                                mCurrentItem.setFuncIndex(index);
                                mIndicator.onPageSelected(index);

                                // 数据刷新
                                mAdapter.getData().clear();
                                // mAdapter already exists at this point, because
                                // renderRecyclerView runs in the same renderItem call right after
                                // the navigator is built.
                                mAdapter.addData(mDataList.get(mCurrentItem.getFuncIndex()).getAds());
                            }
                        }
                    });

                    // Sets the starting style when the title is created. For example, with
                    // funcIndex 1 and three tools, title 1 is styled as selected and titles 0 and
                    // 2 as deselected.
                    if (mCurrentItem.getFuncIndex() == index){
                        funcTitleView.onSelected(index,mDataList.size());
                    }else {
                        funcTitleView.onDeselected(index,mDataList.size());
                    }
                    return funcTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No indicator line is drawn; the title views show the selection by restyling
                    // themselves.
                    return null;
                }

                @Override
                public int getTitleWeightSum(Context context) {
                    return 4;
                }
            });
            mIndicator.setNavigator(commonNavigator);

        }else {
            // On later renders the selection moves first, then the titles are rebuilt from the
            // refilled list through notifyDataSetChanged.
            mIndicator.onPageSelected(currentItem.getFuncIndex());

            // 数据刷新
            mDataList.clear();
            mDataList.addAll(currentItem.getTools());
            mIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    private void renderRecyclerView(Context context, BaseViewHolder holder, MakerWorkLocalFuncBean currentItem) {
        if (mAdapter == null){
            // A four-column grid with its own vertical scrolling disabled, so it does not scroll
            // by itself inside the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // funcIndex must be a valid index into mDataList. An empty tools list, or an index
            // past its end, throws here.
            tempList.addAll(mDataList.get(currentItem.getFuncIndex()).getAds());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new MakerWorkToolAdapter(R.layout.item_work_tools,tempList);
            mRecyclerView.setAdapter(mAdapter);
        }else {
            // On later renders the existing adapter is kept and only its items are replaced with
            // the selected group's ads.
            mAdapter.getData().clear();
            mAdapter.addData(mDataList.get(currentItem.getFuncIndex()).getAds());
        }
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.work_func_root_view);
    }

    @Override
    public void onClick(View v) {

    }
}
