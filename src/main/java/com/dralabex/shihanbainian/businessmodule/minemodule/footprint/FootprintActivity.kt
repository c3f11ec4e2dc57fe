/*
 * Shows the user's viewed-product history in pages, grouped by each item's sh_date, with
 * pull-to-refresh, load-more and a clear action. Each request goes through
 * mPresenter.getProductHistory with the current page and a page size of "20". Results arrive in
 * showHistoryData, which merges them into treeMap and gives the adapter the map's entries as a
 * list. The page counter is shared by every path: refresh resets it to 1, each non-empty result
 * advances it, and baseShowError uses it to tell a first load from a load-more.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.footprint

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralabex.baselib.utils.toast.ToastUtil
import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.bean.goods.ProductBean
import com.dralabex.baselibrary.bean.personal.FootprintBean
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.ConfirmDialog
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.footprint.adapter.FootPrintAdapter
import com.dralabex.shihanbainian.businessmodule.minemodule.footprint.contract.FootprintContract
import com.dralabex.shihanbainian.businessmodule.minemodule.footprint.contract.FootprintPresenter
import kotlinx.android.synthetic.main.activity_footprint.*
import java.util.Comparator
import java.util.TreeMap

@Route(path = "/mine/goods_history")
class FootprintActivity : GZGBusinessActivity<FootprintPresenter>(), FootprintContract.View {
    lateinit var footPrintAdapter: FootPrintAdapter
    override fun requireGetLayoutId(): Int {
        return R.layout.activity_footprint
    }

    override fun useRefreshLayout(): Boolean = true

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {
        navigationBar?.setTitle("我的足迹")
                ?.setLineHidden(false)
                ?.setRightBtnText("清除")
                ?.setDrawableLeftImage(R.mipmap.icon_footer_clear,ScreenUtils.dp2px(3.5f))
    }

    /**
     * Holds the next page to request; it is 1 until a non-empty page arrives and is incremented
     * only in showHistoryData.
     */
    var page = 1
    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        footPrintAdapter = FootPrintAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = footPrintAdapter
        footPrintAdapter.bindToRecyclerView(recyclerView)

        footPrintAdapter.setEmptyView(View.inflate(mContext,R.layout.empty_msg, null))
        // The empty view and the footer stay hidden until the first result decides which one, if
        // either, to show.
        footPrintAdapter.emptyView.visibility = View.GONE
        footPrintAdapter.emptyView.findViewById<TextView>(R.id.tv_title).text = "您还没有足迹哦"
        footPrintAdapter.emptyView.findViewById<TextView>(R.id.tv_msg).text ="浏览商品留下您的足迹吧~"
        footPrintAdapter.setFooterView(View.inflate(mContext,R.layout.view_foot4, null))
        footPrintAdapter.footerLayout.visibility = View.GONE

        // The first load passes false as the last argument, while pull-to-refresh passes true.
        mPresenter.getProductHistory(page.toString(),"20",false)
        baseRefreshLayout().setOnRefreshListener {
            page = 1
            mPresenter.getProductHistory(page.toString(),"20",true)
        }
        // Load-more asks for the current page, which already points past the last page that
        // returned items.
        footPrintAdapter.setOnLoadMoreListener({
            if(mPresenter != null){
                mPresenter.getProductHistory(page.toString(),"20",false)
            }
        },recyclerView)
    }
    //按照时间顺序排序的数据
    var treeMap: TreeMap<String, ArrayList<ProductBean>> = TreeMap(Comparator<String> { o1, o2 ->
        when {
            o1.compareTo(o2) > 0 -> -1
            o1.compareTo(o2) < 0 -> 1
            else -> 0
        }
    })

    override fun onNavigationRightClick() {
        super.onNavigationRightClick()
        val confirmDialog = ConfirmDialog(mContext, "请谨慎删除“我的足迹”，删除后无法恢复，确认删除么？","清除","取消")
        confirmDialog.setOnChooseListerner(object :ConfirmDialog.OnChooseListerner{
            override fun cancel() {
                confirmDialog.dismiss()
                // The clear request is sent from the cancel callback; on success clearSuccess
                // reloads from page 1.
                mPresenter.clearFootPrintInfo()
            }

            override fun confirm() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.show()
    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        // A retry after an error requests the same page again, because page only moves on success.
        mPresenter.getProductHistory(page.toString(), "20", false)
    }

    override fun showHistoryData(dataBean: FootprintBean.DataBean) {
        if(dataBean.sh_items != null) {
            if(page==1){
                // On page 1 the old groups are dropped, so a refresh replaces the list instead of
                // appending to it.
                treeMap.clear()
            }
            if(dataBean.sh_items.size > 0){
                val oldGroupCount = treeMap.size
                for (re in dataBean.sh_items) {
                    // Items whose date already has a group join that group; for example, if page 2
                    // starts with a date already seen on page 1, those items extend the existing
                    // group and the group count does not grow for that date.
                    if(treeMap.containsKey(re.sh_date)){
                        treeMap[re.sh_date]!!.add(re)
                        continue
                    }
                    val tempList = arrayListOf<ProductBean>()
                    tempList.add(re)
                    treeMap[re.sh_date] = tempList
                }
                // The adapter's data is one entry per date group, holding the date and its
                // products, not one entry per product.
                val tagesil = treeMap.toList()
                footPrintAdapter.setNewData(tagesil)
                if (dataBean.sh_items.size > 0) {
                    if (tagesil.size <= 20) {
                        footPrintAdapter.setNewData(tagesil)
                    } else {
                        footPrintAdapter.notifyItemRangeInserted(
                                oldGroupCount,
                                tagesil.size - oldGroupCount
                        )
                        footPrintAdapter.loadMoreComplete()
                    }
                }
                footPrintAdapter.setEnableLoadMore(true)
                footPrintAdapter.emptyView.visibility = View.GONE
                page++
            }else{
                // An empty page only shows the empty view when nothing has been loaded yet;
                // otherwise earlier groups stay visible and only load-more is turned off.
                if(treeMap.isEmpty()) {
                    if(page!=1){
                        footPrintAdapter.emptyView.visibility = View.VISIBLE
                    }else{
                        footPrintAdapter.setNewData(treeMap.toList())
                        footPrintAdapter.emptyView.visibility = View.VISIBLE
                    }
                }
                footPrintAdapter.setEnableLoadMore(false)
            }

            if(dataBean.sh_items != null && dataBean.sh_items!!.size != 0){
                footPrintAdapter.footerLayout.visibility = View.GONE
            }else{
                // The footer shows only after a page with no items, that is, once the list has
                // reached its end.
                footPrintAdapter.footerLayout.visibility = View.VISIBLE
            }
            footPrintAdapter.notifyDataSetChanged()
        } else {
            if(treeMap.isEmpty()) {
                footPrintAdapter.emptyView.visibility = View.VISIBLE
            }
            footPrintAdapter.setEnableLoadMore(false)
        }
        baseEndRefresh()
    }

    override fun baseShowError() {
        super.baseShowError()
        baseEndRefresh()
        footPrintAdapter.emptyView.visibility = View.GONE
        // When page is above 1, the failure came from a load-more, so loadMoreFail lets the user
        // retry; on the first page load-more is turned off instead.
        if (page > 1) {
            footPrintAdapter.loadMoreFail()
        }else{
            footPrintAdapter.setEnableLoadMore(false)
        }
    }

    override fun clearFailed(msg: String?) {
        ToastUtil.showToast(msg)
    }

    override fun clearSuccess() {
        // The local groups and the page counter are reset before page 1 is loaded again, so no
        // cleared items remain in the list.
        treeMap.clear()
        page = 1
        mPresenter.getProductHistory(page.toString(), "20",false)
    }

}
