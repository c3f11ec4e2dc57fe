/*
 * Shows a paged list of coupon messages, 20 per request, with pull-to-refresh and load-more. The
 * page counter and the presenter's list are shared by every path. Refresh and error retry reset
 * the page to 1 and clear the list. Load-more increments the page. showData appends each response
 * to the list, and showFailed steps the page back when a later page fails. Page 1's first item id
 * is saved in preferences under "coupon_msg".
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.dralabex.baselib.utils.sp.SPUtils
import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.bean.personal.CouponMsgBean
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter.CouponMsgAdapter
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.CounponMsgContract
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.CounponMsgPresenter
import kotlinx.android.synthetic.main.activity_coupon_msg.*

class CouponMsgActivity : GZGBusinessActivity<CounponMsgPresenter>(), CounponMsgContract.View {
    var couponAdapter: CouponMsgAdapter = CouponMsgAdapter()
    // Page last requested. A failed load-more decrements it, so the next attempt asks for the same
    // page again.
    var page = 1
    val spUtils = SPUtils.getInstance()
    override fun showFailed() {
        if (baseRefreshLayout().isRefreshing) {
            baseRefreshLayout().isRefreshing = false
        }
        // Example: loading page 3 fails, page drops back to 2, and the next load-more requests 3
        // again. A failure on page 1 turns load-more off.
        if (page > 1) {
            page--
            couponAdapter.loadMoreFail()
        } else {
            couponAdapter.setEnableLoadMore(false)
        }

    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        page = 1
        // The list must be emptied before the new page-1 request because showData only appends.
        mPresenter.list.clear()
        couponAdapter.setEnableLoadMore(true)
        mPresenter.getSalesruleMessage("$page", "20", false)
    }

    // The page parameter shadows the field and is compared as text.
    override fun showData(dataBean: CouponMsgBean.DataBean, page: String) {

        if (baseRefreshLayout().isRefreshing) {
            baseRefreshLayout().isRefreshing = false
        }
        if (dataBean.sh_items != null && dataBean.sh_items.size > 0) {
            if (page == "1") {
                // Only the first item of page 1 is stored, so the saved id follows the top of the
                // newest list.
                spUtils.put("coupon_msg", dataBean.sh_items[0].sh_id)
            }
            // Appends to the presenter's list, so page 2 follows page 1's items. A refresh clears
            // the list first so nothing is shown twice.
            mPresenter.list.addAll(dataBean.sh_items)
            couponAdapter.setNewData(mPresenter.list)
            couponAdapter.setEnableLoadMore(true)
        } else {
            // An empty or null page turns off load-more and leaves the page counter where it is.
            couponAdapter.setEnableLoadMore(false)
        }
    }

    override fun requireGetLayoutId(): Int {
        return R.layout.activity_coupon_msg
    }

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {
        navigationBar?.setTitle("优惠券消息")
    }

    override fun useRefreshLayout(): Boolean = true

    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        // The shared navigation bar is this screen's bar; the layout's own back row serves the older list.
        rl_back.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = couponAdapter
        couponAdapter.bindToRecyclerView(recyclerView)
        val emptyView = View.inflate(mContext, R.layout.null_card, null)
        couponAdapter.emptyView = emptyView
        couponAdapter.emptyView.findViewById<TextView>(R.id.tv_tip).text="暂时还没有优惠券快到期哦"
        couponAdapter.emptyView.findViewById<TextView>(com.dralabex.uikit.R.id.tv_desc).text="每个认真生活的人都值得被认真对待~"
        mPresenter.getSalesruleMessage(page.toString(), "20", false)
        baseRefreshLayout().setOnRefreshListener {
            page = 1
            mPresenter.list.clear()
            // Redraws after the clear so the old items are gone while the refresh request runs.
            couponAdapter.notifyDataSetChanged()
            couponAdapter.setEnableLoadMore(true)
            // Only the pull-to-refresh request passes true as the third argument. The initial,
            // retry and load-more requests pass false.
            mPresenter.getSalesruleMessage(page.toString(), "20", true)
        }
        couponAdapter.setOnLoadMoreListener({
            page++
            mPresenter.getSalesruleMessage(page.toString(), "20", false)
        }, recyclerView)

    }
}
