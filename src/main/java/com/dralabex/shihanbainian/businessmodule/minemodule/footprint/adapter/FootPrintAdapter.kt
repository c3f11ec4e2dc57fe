/*
 * Shows dated groups of products: each row pairs a date label with its products, displayed as a
 * heading above a nested two-column staggered grid. convert does all the binding for one row. It
 * builds a new layout manager and inner adapter on every bind. The spacing decoration is attached
 * only once to each inner RecyclerView.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.footprint.adapter

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselibrary.bean.goods.ProductBean
import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.adapter.CommonGoodsRecyclerAdapter

class FootPrintAdapter: BaseQuickAdapter<Pair<String, List<ProductBean>>, BaseViewHolder>(R.layout.item_footprint) {
    override fun convert(helper: BaseViewHolder, item: Pair<String, List<ProductBean>>) {
        helper.setText(R.id.tv_date, item.first)
        val mRecyclerView=helper.getView<RecyclerView>(io.dcloud.H51C58F39.R.id.recyclerView)
        mRecyclerView.layoutManager = StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Rows are recycled, so the same inner RecyclerView comes back here. Without this check
        // each bind would add another decoration and the offsets would stack up.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each grid cell gets 4dp left, 9dp top, 5dp right and no bottom offset, which
                    // replaces whatever the base call set.
                    outRect.set(ScreenUtils.dp2px(4f), ScreenUtils.dp2px(9f), ScreenUtils.dp2px(5f), 0)
                }
            })
        }
        // A new adapter on every bind means the inner grid shows only this row's products and
        // keeps nothing from the row the view last held.
        val mFootPrintAdapter = CommonGoodsRecyclerAdapter()
        mFootPrintAdapter.setStrings("我的足迹")
        mRecyclerView.adapter = mFootPrintAdapter
        mFootPrintAdapter.bindToRecyclerView(mRecyclerView)
        mFootPrintAdapter.setNewData(item.second)
    }
}
