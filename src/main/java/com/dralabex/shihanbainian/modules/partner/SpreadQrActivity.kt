/*
 * Shows a paged two-column grid of items from the presenter's qrcodeBg call, under an inflated
 * banner header, with the "qr" bundle string passed to SpreadQrAdapter. Each request asks for
 * PAGESIZE items. onSuccess appends each page to the shared items list, and onFailed stops paging.
 * Pull-to-refresh resets the page and the list, load-more increments the page, and tapping an item
 * opens QrDialog with that item's QR code and image.
 */
package com.dralabex.shihanbainian.modules.partner

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.partner.bean.SpreadQrBean
import com.dralabex.shihanbainian.modules.partner.contract.SpreadQrContract
import com.dralabex.shihanbainian.modules.partner.contract.SpreadQrPresenter
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.widget.GoodsItemDecoration

import java.util.ArrayList

import layout.SpreadQrAdapter

class SpreadQrActivity : BaseActivity<SpreadQrPresenter>(), SpreadQrContract.View, View.OnClickListener {
    lateinit var spreadQrAdapter: SpreadQrAdapter
    lateinit var headView: View
    /**
     * Accumulates every loaded page and is the list handed to the adapter through setNewData, so
     * item-click positions index into it.
     */
    var items = ArrayList<SpreadQrBean.DataBean.ShItemsBean>()
    /**
     * The page number sent to qrcodeBg starts at 1, so two load-more calls take it from 1 to 3,
     * and a refresh sets it back to 1.
     */
    var page = 1
    val PAGESIZE = "6"
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.rl_back->{finish()}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spread_qr)

        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener(this)

        val qr = getBundleString("qr")
        spreadQrAdapter = SpreadQrAdapter(qr)
        headView = View.inflate(mContext, R.layout.spread_head,null)
        spreadQrAdapter.setHeaderView(headView)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mContext,2)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GoodsItemDecoration(ScreenUtils.dp2px(5f)))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = spreadQrAdapter
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                page = 1
                // Clearing and notifying before the request empties the grid at once. Load-more is
                // re-enabled in case an earlier empty page or failure had turned it off.
                items.clear()
                spreadQrAdapter.notifyDataSetChanged()
                spreadQrAdapter.setEnableLoadMore(true)
                mPresenter.qrcodeBg(page.toString(),PAGESIZE)
            }
        })

        spreadQrAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // The page advances before the request, and if the call then fails, onFailed
                // leaves the page advanced and disables further loading.
                page +=1
                mPresenter.qrcodeBg(page.toString(),PAGESIZE)
            }
        },findViewById(R.id.recyclerView))

        spreadQrAdapter.setOnItemClickListener{adapter, view, position ->
            QrDialog(this,items[position].sh_partner_qrcode,items[position].sh_image).show()
        }

        mPresenter.qrcodeBg(page.toString(),PAGESIZE)
    }

    override fun onSuccess(qrBean: SpreadQrBean.DataBean) {
        if(findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing){
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        // An empty page is taken as the end of the data and turns load-more off, while any
        // non-empty page turns it back on.
        if (qrBean.sh_items.isNotEmpty()) {
            spreadQrAdapter.setEnableLoadMore(true)
            items.addAll(qrBean.sh_items)
            spreadQrAdapter.setNewData(items)
        } else {
            spreadQrAdapter.setEnableLoadMore(false)
        }
        // The banner header image is loaded again from every successful response, not only from
        // the first page.
        if (!TextUtils.isEmpty(qrBean.sh_banner_img)){
            App.picasso.load(qrBean.sh_banner_img)
                    .into(headView.findViewById<ImageView>(R.id.iv_head))
        }
    }

    override fun onFailed() {
        if(findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing){
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        spreadQrAdapter.setEnableLoadMore(false)
    }

}
