/*
 * Shows a paged list of team change notices with pull-to-refresh and load-more. showData replaces
 * the presenter's list when the response is for page 1 and appends for later pages. Whether
 * load-more stays on depends on the response's shHasMore flag. A failure turns load-more off
 * without moving the page counter, so an error-view retry requests the page that failed. The empty
 * view starts hidden and is shown only when page 1 comes back empty.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.bean.personal.TeamMessageBean
import com.dralabex.baselibrary.utils.AppUtil
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.TeamMsgContract
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.TeamMsgPresenter
import com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter.TeamMsgAdapter
import kotlinx.android.synthetic.main.activity_team_msgs.*

class TeamMsgActivity : GZGBusinessActivity<TeamMsgPresenter>(), TeamMsgContract.View {
    private var teamMsgAdapter = TeamMsgAdapter()
    // Incremented before each load-more request and reset to 1 on refresh. It is never
    // decremented.
    var page = 1
    override fun showData(dataBean: TeamMessageBean.DataBean, page: String) {
        if (baseRefreshLayout().isRefreshing) {
            baseRefreshLayout().isRefreshing = false
        }
        // A null or empty response on a later page only stops the refresh spinner. On page 1 it
        // clears the list and shows the empty view.
        if (dataBean.shPushMessage != null && dataBean.shPushMessage.size > 0) {
            if (page.toInt() == 1) {
                // The response list becomes the presenter's list, dropping earlier pages. For
                // example, refreshing after reading three pages leaves only the new first page.
                mPresenter.list = dataBean.shPushMessage as ArrayList<TeamMessageBean.DataBean.PushMessageBean>
                if (dataBean.shPushMessage?.size == 0) {
                    teamMsgAdapter.emptyView.visibility = View.VISIBLE
                }

            } else {
                // Later pages are added after what is already shown.
                mPresenter.list.addAll(dataBean.shPushMessage)
            }
            teamMsgAdapter.setNewData(mPresenter.list)
            // The server's shHasMore flag decides whether scrolling to the end requests another
            // page.
            teamMsgAdapter.setEnableLoadMore(dataBean.shHasMore)

        } else if (page.toInt() == 1) {
            // Page 1 with no items empties the list so stale notices from before a refresh
            // disappear.
            mPresenter.list.clear()
            teamMsgAdapter.setNewData(mPresenter.list)
            teamMsgAdapter.emptyView.visibility = View.VISIBLE
        }
    }

    override fun showFailed() {
        if (baseRefreshLayout().isRefreshing) {
            baseRefreshLayout().isRefreshing = false

        }
        // After any failure load-more stays off until a refresh turns it back on.
        teamMsgAdapter.setEnableLoadMore(false)
    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        // Requests the current page. After a failed load-more this is the page that failed,
        // because showFailed leaves the counter unchanged.
        mPresenter.getTeamMessage(page.toString())

    }

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {
        navigationBar?.setTitle("团队变动通知")

    }

    override fun requireGetLayoutId(): Int = R.layout.activity_team_msgs

    override fun useRefreshLayout(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        AppUtil.clear()
    }

    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = teamMsgAdapter
        teamMsgAdapter.bindToRecyclerView(recyclerView)
        val emptyView = View.inflate(mContext, R.layout.empty_msg, null)
        teamMsgAdapter.emptyView = emptyView
        // Hidden so it does not show before the first response. showData makes it visible only for
        // an empty page 1.
        teamMsgAdapter.emptyView.visibility=View.GONE
        teamMsgAdapter.emptyView.findViewById<TextView>(R.id.tv_title).text="暂时没有团队变动通知哦"
        teamMsgAdapter.emptyView.findViewById<TextView>(R.id.tv_msg).text="遇见你的瞬间，就是空白的偶然~"
        teamMsgAdapter.setFooterView(View.inflate(mContext,R.layout.view_foot4,null))
        mPresenter.getTeamMessage(page.toString())
        baseRefreshLayout().setOnRefreshListener {
            // The list is not cleared here; the page-1 response replaces it in showData.
            page = 1
            teamMsgAdapter.setEnableLoadMore(true)
            mPresenter.getTeamMessage(page.toString())
        }
        teamMsgAdapter.setOnLoadMoreListener({
            page++
            mPresenter.getTeamMessage(page.toString())
        }, recyclerView)

    }
}
