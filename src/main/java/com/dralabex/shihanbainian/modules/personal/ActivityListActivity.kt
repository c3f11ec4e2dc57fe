/*
 * Shows a paged list of activity messages, fetched through the presenter twenty at a time, with
 * pull-to-refresh and load-more. onCreate sets up the list, requests page 1, and registers the
 * refresh and load-more listeners. Each listener changes the shared page counter before it calls
 * the presenter, which answers through showData or showFailed. Results build up in list, and each
 * success hands that list back to the adapter.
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
import com.dralabex.shihanbainian.modules.personal.adapter.ActivityMsgAdapter
import com.dralabex.shihanbainian.modules.personal.beans.ActivityMessageBean
import com.dralabex.shihanbainian.modules.personal.contract.ActivityListContract
import com.dralabex.shihanbainian.modules.personal.contract.ActivityListPresenter
import com.dralabex.baselib.utils.sp.SPUtils

import kotlinx.android.synthetic.main.activity_activity_msgs.*

class ActivityListActivity : BaseActivity<ActivityListPresenter>(), ActivityListContract.View {
    var activityMsgAdapter = ActivityMsgAdapter()

    // Number of the last requested page; the page size is always sent as "20".
    var page = 1

    // Holds every item received since the last refresh and is passed whole to setNewData, so the
    // adapter shows all loaded pages together.
    var list = ArrayList<ActivityMessageBean.DataBean.ShItemsBean>()

    val spUtil = SPUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_msgs)

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = activityMsgAdapter
        activityMsgAdapter.run {
            bindToRecyclerView(recyclerView)
            emptyView = View.inflate(mContext, R.layout.empty_msg, null)
            (emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_title) as TextView).text = "暂时没有活动推荐哦"
            (emptyView.findViewById(R.id.tv_msg) as TextView).text = "遇见你的瞬间，就是空白的偶然~"
            setFooterView(View.inflate(mContext, R.layout.view_foot4, null))
        }

        mPresenter.getActivityMessage(page.toString(),"20")

        rl_back.setOnClickListener { finish() }

        swipeLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Clearing the list before page 1 comes back stops the new results being appended
                // to stale ones, and the notify removes the old rows at once.
                list.clear()
                activityMsgAdapter.notifyDataSetChanged()
                page = 1
                // An earlier empty or failed response may have turned load-more off, so refresh
                // turns it back on.
                activityMsgAdapter.setEnableLoadMore(true)
                mPresenter.getActivityMessage(page.toString(),"20")
            }
        })
        activityMsgAdapter.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // The counter is raised before the call, so after page 1 the next request asks for
                // "2".
                page+=1
                mPresenter.getActivityMessage(page.toString(),"20")
            }

        },recyclerView)


    }

    override fun showData(dataBean: ActivityMessageBean.DataBean,page:String) {
        if (swipeLayout.isRefreshing) swipeLayout.isRefreshing = false
        if (dataBean.sh_items!=null&&dataBean.sh_items.size>0){
            if ("1"==page){
                // Only a first-page response stores its first item's sh_id under "activity_msg",
                // so later pages never overwrite it.
                spUtil.put("activity_msg",dataBean.sh_items[0].sh_id)
            }

            list.addAll(dataBean.sh_items)
            activityMsgAdapter.setNewData(list)
            activityMsgAdapter.setEnableLoadMore(true)

        }else{

            // A null or empty sh_items means there are no more pages, and load-more stays off
            // until the next refresh.
            activityMsgAdapter.setEnableLoadMore(false)
        }
    }

    override fun showFailed() {
        if (swipeLayout.isRefreshing) swipeLayout.isRefreshing = false
        // A failure also turns load-more off, and only a pull-to-refresh turns it on again.
        activityMsgAdapter.setEnableLoadMore(false)
    }
}
