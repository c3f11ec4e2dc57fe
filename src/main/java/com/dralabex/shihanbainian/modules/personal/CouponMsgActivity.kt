/*
 * Shows a paged list of coupon messages, requested twenty at a time through the presenter's
 * getSalesruleMessage, with pull-to-refresh and load-more. onCreate requests page 1 and registers
 * listeners that move the shared page counter before each request. Replies arrive in showData or
 * showFailed, which stop the refresh spinner and switch load-more on or off. The first item of
 * page "1" has its sh_id saved under "coupon_msg".
 */
package com.dralabex.shihanbainian.modules.personal

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.personal.adapter.CouponMsgAdapter
import com.dralabex.shihanbainian.modules.personal.beans.CouponMsgBean
import com.dralabex.shihanbainian.modules.personal.contract.CounponMsgContract
import com.dralabex.shihanbainian.modules.personal.contract.CounponMsgPresenter
import com.dralabex.baselib.utils.sp.SPUtils

import kotlinx.android.synthetic.main.activity_coupon_msg.*

class CouponMsgActivity : BaseActivity<CounponMsgPresenter>(), CounponMsgContract.View {

    // Builds up items across pages until a refresh clears it; the whole list goes back to the
    // adapter after each success.
    var list = ArrayList<CouponMsgBean.DataBean.ShItemsBean>()

    var couponAdapter = CouponMsgAdapter()

    // Page of the latest request; refresh resets it to 1, and load-more raises it by one.
    var page = 1

    val spUtils = SPUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_msg)

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = couponAdapter
        couponAdapter.run {
            bindToRecyclerView(recyclerView)
            // The adapter shows this view only while the list has no items, for example when page
            // 1 returns nothing.
            emptyView = View.inflate(mContext, R.layout.null_card, null)
            (emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip) as TextView).text = "暂时还没有优惠券快到期哦"
            (emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_desc) as TextView).text = "每个认真生活的人都值得被认真对待~"
        }

        mPresenter.getSalesruleMessage(page.toString(),"20")

        swipeLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Resetting the page and clearing the list together make the next reply start a
                // fresh list rather than add to the old one.
                page = 1
                list.clear()
                couponAdapter.notifyDataSetChanged()
                couponAdapter.setEnableLoadMore(true)
                mPresenter.getSalesruleMessage(page.toString(),"20")
            }

        })

        couponAdapter.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // For example, after pages 1 and 2 have loaded, this requests page "3".
                page+=1
                mPresenter.getSalesruleMessage(page.toString(),"20")

            }

        },recyclerView)

        rl_back.setOnClickListener { finish() }


    }



    override fun showFailed() {
        if (swipeLayout.isRefreshing) swipeLayout.isRefreshing = false
        // Load-more stays off after a failure until a pull-to-refresh turns it on again.
        couponAdapter.setEnableLoadMore(false)
    }

    override fun showData(dataBean: CouponMsgBean.DataBean,page:String) {
        if (swipeLayout.isRefreshing) swipeLayout.isRefreshing = false
        if (dataBean.sh_items!=null&&dataBean.sh_items.size>0){
            if (page=="1"){
                // The stored id comes only from the first page's top item.
                spUtils.put("coupon_msg",dataBean.sh_items[0].sh_id)
            }

            list.addAll(dataBean.sh_items)
            couponAdapter.setNewData(list)
            couponAdapter.setEnableLoadMore(true)

        }else{

            // No items in a reply are taken to mean the end of the data, so further load-more
            // requests stop.
            couponAdapter.setEnableLoadMore(false)
        }
    }
}
