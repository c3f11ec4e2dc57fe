/*
 * Shows the user's browsing history, fetched page by page from FootprintPresenter and grouped into
 * one list entry per date for FootPrintAdapter. onCreate sets up the list, its empty and footer
 * views, and asks for page 1 in pages of 20. Pull-to-refresh resets to page 1 and load-more asks
 * for the next page. treeMap is shared by all pages: each response from showHistoryData or
 * showFailed adds to it or reads it, and the adapter is always handed the whole map again.
 */
package com.dralabex.shihanbainian.modules.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.personal.adapter.FootPrintAdapter
import com.dralabex.shihanbainian.modules.personal.beans.FootprintBean.DataBean
import com.dralabex.shihanbainian.modules.personal.beans.FootprintBean.DataBean.ShItemsBean
import com.dralabex.shihanbainian.modules.personal.contract.FootprintContract
import com.dralabex.shihanbainian.modules.personal.contract.FootprintPresenter

import kotlinx.android.synthetic.main.activity_footprint.*
import kotlinx.android.synthetic.main.empty_msg.view.*

import java.util.ArrayList
import java.util.TreeMap

class FootprintActivity :BaseActivity<FootprintPresenter>(),FootprintContract.View{
    /**
     * Page number sent to the presenter; set back to 1 on refresh and raised before each load-more
     * request.
     */
    var page: Int =1
    // dates sorted in descending order, newest first
    var treeMap: TreeMap<String,ArrayList<ShItemsBean>> = TreeMap<String,ArrayList<ShItemsBean>> {
        // Reverses plain string order and returns 0 for equal keys, so every item with the same
        // date string lands in one entry.
        key1: String ,  key2: String->if(key1.compareTo(key2) > 0){-1}else if(key1.compareTo(key2) < 0){1}else{0}
    }

    lateinit var footPrintAdapter: FootPrintAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_footprint)
        footPrintAdapter= FootPrintAdapter()
        recyclerView.layoutManager=LinearLayoutManager(mContext)
        recyclerView.adapter=footPrintAdapter
        footPrintAdapter.bindToRecyclerView(recyclerView)
        footPrintAdapter.setEmptyView(View.inflate(mContext,R.layout.empty_msg,null))
        // Kept hidden until a response shows there is nothing to list, so it does not appear
        // during the first load.
        footPrintAdapter.emptyView.visibility= View.GONE
        footPrintAdapter.emptyView.tv_title.text="您还没有足迹哦"
        footPrintAdapter.emptyView.tv_msg.text="浏览商品留下您的足迹吧~"
        footPrintAdapter.setFooterView(View.inflate(mContext,R.layout.view_foot4,null))
        mPresenter.getProductHistory(page.toString(),"20")
        rl_back.setOnClickListener { finish() }
        // Clearing the map first keeps groups from earlier pages from being shown twice after the
        // reload.
        swipeLayout.setOnRefreshListener { treeMap.clear()
            page=1
            mPresenter.getProductHistory(page.toString(),"20")
        }


        footPrintAdapter.setOnLoadMoreListener({

            if(mPresenter!=null){
                page++
                mPresenter!!.getProductHistory(page.toString(),"20")
            }

        },recyclerView)

    }

    override fun showHistoryData(dataBean: DataBean) {
        if (swipeLayout.isRefreshing){
            swipeLayout.isRefreshing=false
        }
        if(dataBean.sh_items!=null&&dataBean.sh_items.size > 0){
            // group the items by date
            for (item in dataBean.sh_items){
                // The map outlives each page, so an item whose date was already shown on an
                // earlier page joins that date's group.
                if (treeMap.containsKey(item.sh_date!!)){
                    treeMap[item.sh_date]!!.add(item)
                }else{
                    var items: ArrayList<ShItemsBean> = arrayListOf(item)
                    treeMap[item.sh_date!!]=items
                }
            }
            // The full regrouped map replaces the adapter data each time; for example, if page 2
            // brings one more item for a date from page 1, that group grows by one.
            footPrintAdapter.setNewData(treeMap.toList())
            footPrintAdapter.setEnableLoadMore(true)
            footPrintAdapter.emptyView.visibility=View.GONE
        }else{
            // An empty page after earlier data keeps the list and only stops further loading; the
            // empty view shows only when nothing was ever loaded.
            if(treeMap.isEmpty()){
                footPrintAdapter.emptyView.visibility=View.VISIBLE
            }
            footPrintAdapter.setEnableLoadMore(false)
        }



    }

    /**
     * Ends the refresh and load-more the same way as an empty page.
     */
    override fun showFailed() {
        if (swipeLayout.isRefreshing){
            swipeLayout.isRefreshing=false
        }
        if(treeMap.isEmpty()){
            footPrintAdapter.emptyView.visibility=View.VISIBLE
        }
        footPrintAdapter.setEnableLoadMore(false)
    }




}
