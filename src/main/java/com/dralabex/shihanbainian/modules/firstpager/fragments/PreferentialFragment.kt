/*
 * Shows a paged list of preferential items, loaded 20 at a time through the presenter. The page
 * counter starts at 1 and only moves forward when a response carries items, so the next load-more
 * request asks for the following page. An empty response, a failure or an error switches load-more
 * off, which ends paging. Pull-to-refresh resets the counter, empties the list and switches
 * load-more back on before it asks for page 1 again.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.dralabex.shihanbainian.BaseFragment
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.PreferentialAdapter
import com.dralabex.baselibrary.bean.firstpager.PreferentialBean
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.PreferentialContract
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.PreferentialPresenter

class PreferentialFragment : BaseFragment<PreferentialPresenter>(), PreferentialContract.View {

    /**
     * This is the next page to request. It is 1-based and advanced only by showData.
     */
    var page: Int = 1
    lateinit var preferentialAdapter: PreferentialAdapter
    var list: ArrayList<PreferentialBean.DataBean.ShItemsBean> = ArrayList()
    lateinit var root: View
    override fun getRootView(inflater: LayoutInflater): View {
        root = inflater.inflate(R.layout.fragment_preferential, null)
        return root
    }


    override fun initOnlyOnce() {
        super.initOnlyOnce()
        root.findViewById<RecyclerView>(R.id.recyclerView123).layoutManager = LinearLayoutManager(mContext)
        preferentialAdapter = PreferentialAdapter()
        root.findViewById<RecyclerView>(R.id.recyclerView123).adapter = preferentialAdapter
        preferentialAdapter.bindToRecyclerView(root.findViewById<View>(R.id.recyclerView123) as RecyclerView)

        // This first request fetches page 1 as soon as the view is set up.
        mPresenter.newProduct(page.toString(), "20")


        root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
            refresh()
        }
        preferentialAdapter.setOnLoadMoreListener({
            //上拉加载
            mPresenter.newProduct(page.toString(), "20")
        }, root.findViewById<View>(R.id.recyclerView123) as RecyclerView)
    }

    fun refresh() {
        // The counter is reset before the request, so the answer is taken as page 1 and later
        // loads count on from 2.
        page = 1
        list.clear()
        preferentialAdapter.notifyDataSetChanged()
        // This undoes the load-more switch-off left by an empty page, a failure or an error.
        preferentialAdapter.setEnableLoadMore(true)
        mPresenter.newProduct(page.toString(), "20")
    }


    override fun showData(data: PreferentialBean.DataBean) {
        root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        if (data.sh_items != null && data.sh_items.size > 0) {
            // The counter advances only on a non-empty page. New items are appended to a fresh
            // list, and that whole list is handed to the adapter.
            page++
            list = ArrayList(list + data.sh_items)
            preferentialAdapter.setNewData(list)
        } else {
            // An empty page is treated as the end of the data.
            preferentialAdapter.setEnableLoadMore(false)
        }
    }

    override fun showFailed() {
        root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        // A failure also stops paging, and only a pull-to-refresh starts it again.
        preferentialAdapter.setEnableLoadMore(false)

    }

    override fun showError() {
        root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        preferentialAdapter.setEnableLoadMore(false)

    }

}
