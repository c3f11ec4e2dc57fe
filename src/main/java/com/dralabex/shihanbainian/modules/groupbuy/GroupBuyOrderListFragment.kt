/*
 * Shows a paged list of group-buy orders for one order type and drives cancelling, group
 * cancelling and paying for them. The type string comes from the fragment arguments and is sent
 * with every list request to the presenter, which calls back through showOrderList or
 * showLoadFailed. The page counter is shared by first load, load-more and refresh, and it advances
 * only when a page comes back non-empty. Paying runs in order: payNow, then getPaymentSuccess
 * opens a method dialog, then a WeChat or Alipay prepay call. For Alipay, the SDK result is posted
 * to mHandler, which dismisses the dialog and opens the success screen on status 9000.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralabex.shihanbainian.BaseFragment
import com.dralabex.shihanbainian.Config
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyOrderListBean
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyOrderContract
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyOrderPresenter
import com.dralabex.shihanbainian.modules.order.PaySuccessActivity
import com.dralabex.shihanbainian.modules.order.PaymentMethodDialog
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean
import com.dralabex.baselibrary.bean.order.PayResult
import com.dralabex.shihanbainian.modules.order.beans.PaymentBean
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class GroupBuyOrderListFragment : BaseFragment<GroupBuyOrderPresenter>(), GroupBuyOrderContract.View {
    /**
     * 拼团成功
     * get_group_buy_success_order
     * 拼团失败
     * get_group_buy_fail_order
     * 拼团待开奖列表
     * get_group_buy_wait_order
     * 拼团待付款列表
     * get_group_buy_unpaid_order
     * 全部
     * get_group_buy_order
     */
    companion object {
        /**
         * Stores the type under the "type" key that initOnlyOnce reads back; callers are expected
         * to pass one of the constants below.
         */
        fun getInstance(type: String): GroupBuyOrderListFragment {
            val fragment = GroupBuyOrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 全部
         */
        const val ALL_ORDER = "get_group_buy_order"
        /**
         * 待付款
         */
        const val UNPAID_ORDER = "get_group_buy_unpaid_order"
        /**
         * 待开奖
         */
        const val UNGROUPBUY = "get_group_buy_wait_order"
        /**
         * 拼团成功
         */
        const val GROUPBUYSUCCESS = "get_group_buy_success_order"
        /**
         * 拼团失败
         */
        const val GROUPBUYFAIL = "get_group_buy_fail_order"
    }

    private lateinit var groupBuyOrderListAdapter: GroupBuyOrderListAdapter
    /**
     * Holds every page loaded so far; the whole list is handed to the adapter again after each
     * page.
     */
    private var groupBuyList = ArrayList<GroupBuyOrderListBean.DataBean.ShDataBean>()
    /**
     * Next page to request. Starting at 1, two non-empty responses leave it at 3.
     */
    private var page = 1
    lateinit var root: View

    override fun getRootView(inflater: LayoutInflater): View {
        // root must be set here before initOnlyOnce looks up the RecyclerView and
        // SwipeRefreshLayout through it, or the lateinit access throws.
        root = inflater.inflate(R.layout.fragment_groupbuy_order_list, null)
        return root
    }

    lateinit var type: String

    lateinit var iwxapi: IWXAPI
    lateinit var emptyView: View
    lateinit var paymentBean: PaymentBean.DataBean
    /**
     * Set only in getPaymentSuccess; the Alipay handler reads it, so a result arriving before any
     * payment info would throw on the uninitialized lateinit.
     */
    lateinit var trade_no: String
    lateinit var paymentMethodDialog: PaymentMethodDialog
    override fun initOnlyOnce() {
        super.initOnlyOnce()
        iwxapi = WXAPIFactory.createWXAPI(mContext, null)
        // A missing argument falls back to an empty type string rather than failing.
        type = arguments?.getString("type") ?: ""
        emptyView = View.inflate(mContext, R.layout.null_order, null)
        // Hidden until the first response so the empty message does not flash while the first page
        // is loading.
        emptyView.visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.buy_goods).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.tv_tip).text = "您还没有拼团商品哦"
        emptyView.findViewById<TextView>(R.id.tv_order).text = "拼团可得更多优惠~"
        groupBuyOrderListAdapter = GroupBuyOrderListAdapter()
        root.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        root.findViewById<RecyclerView>(R.id.recycler_view).adapter = groupBuyOrderListAdapter
        groupBuyOrderListAdapter.emptyView = emptyView
        // Requests the first page with a page size of 20, sent as strings.
        mPresenter.getGroupBuyOrder(type, page.toString(), "20")
        root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        groupBuyOrderListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Uses the current page, so a retry after a failed load asks for the same page
                // again.
                mPresenter.getGroupBuyOrder(type, page.toString(), "20")
            }
        }, root.findViewById<RecyclerView>(R.id.recycler_view))
        groupBuyOrderListAdapter.setButtonClickListener(object : GroupBuyOrderListAdapter.OnButtonClickListener {
            override fun cancleOrder(order_no: String) {
                mPresenter.cancleOrder("4", order_no)
            }

            // This trade_no is the button's parameter and shadows the field of the same name; the
            // field is not touched here.
            override fun payNow(trade_no: String) {
                mPresenter.payNow(trade_no)
            }

            override fun cancleGroup(order_no: String) {
                mPresenter.setGroupBuyCancel(order_no)
            }

        })
    }

    /**
     * Resets paging to the first page and clears the old rows before requesting again; after a
     * non-empty reply page becomes 2.
     */
    private fun refresh() {
        page = 1
        groupBuyList.clear()
        groupBuyOrderListAdapter.notifyDataSetChanged()
        emptyView.visibility = View.GONE
        groupBuyOrderListAdapter.setEnableLoadMore(true)
        // Asks for "1" directly, which matches page after the reset above.
        mPresenter.getGroupBuyOrder(type, "1", "20")
    }

    override fun showOrderList(list: List<GroupBuyOrderListBean.DataBean.ShDataBean>?) {
        // A null or empty reply is treated as the end of the data: load-more is switched off and
        // page is not advanced.
        if (list != null && list.size > 0) {
            page++
            groupBuyList.addAll(list)
            groupBuyOrderListAdapter.setNewData(groupBuyList)
        } else {
            groupBuyOrderListAdapter.setEnableLoadMore(false)
        }
        // Made visible after every reply; the adapter only shows it when the list has no rows.
        emptyView.visibility = View.VISIBLE
        // view!! throws if the fragment's view is gone when the response arrives.
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoadFailed() {
        val swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        // Marks the load-more footer as failed so the user can retry; page and the loaded rows
        // stay unchanged.
        groupBuyOrderListAdapter.loadMoreFail()
        emptyView.visibility = View.VISIBLE
    }

    /**
     * The boolean is ignored; the list is reloaded from page 1 after any cancel result.
     */
    override fun showCancleResult(result: Boolean) {
        refresh()
    }

    override fun setWxPrePayInfo(dataBean: WxPayInfoBean.DataBean) {
        // The app id from the server is registered with the WeChat API and also written to the
        // global Config.APP_ID for other code to read.
        iwxapi.registerApp(dataBean.sh_appid)
        val payReq = PayReq()
        Config.APP_ID = dataBean.sh_appid
        payReq.appId = dataBean.sh_appid
        payReq.nonceStr = dataBean.sh_noncestr
        payReq.packageValue = dataBean.sh_package
        payReq.partnerId = dataBean.sh_partnerid
        payReq.prepayId = dataBean.sh_prepayid
        payReq.timeStamp = dataBean.sh_timestamp
        payReq.sign = dataBean.sh_sign
        iwxapi.sendReq(payReq)
    }

    override fun setAliPrePayInfo(dataBean: AliPayInfoBean.DataBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map back through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(dataBean.sh_requestUrl, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()

    }

    /**
     * Each call replaces the stored trade number and builds a new dialog, so the handler dismisses
     * only the latest one.
     */
    override fun getPaymentSuccess(dataBean: PaymentBean.DataBean) {
        paymentBean = dataBean
        trade_no = dataBean.sh_trade_no
        paymentMethodDialog = PaymentMethodDialog(mContext, dataBean)
        paymentMethodDialog.setOnPayListener(object : PaymentMethodDialog.OnPayListener {
            override fun wxPrePay() {
                // Requests WeChat prepay info only when the WeChat app is installed; otherwise it
                // shows a toast and makes no request.
                if (iwxapi.isWXAppInstalled) {
                    mPresenter.wxPrepay(trade_no)
                } else {
                    showToast("检测到当前设备没有安装微信")
                }
            }
            override fun zfbPrePay() {
                // Alipay is treated as installed when some activity can handle this alipays URI.
                val uri = Uri.parse("alipays://platformapi/startApp")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                val componentName = intent.resolveActivity(context?.packageManager)
                if (componentName != null) {
                    mPresenter.aliPrepay(trade_no)
                } else {
                    showToast("检测到当前设备没有安装支付宝")
                }
            }
        })
        paymentMethodDialog.show()
    }

    override fun operateSuccess(msg: String?) {
    }

    override fun showFail(msg: String?) {
    }

    /**
     * Tag that marks Alipay results in messages sent to mHandler.
     */
    private val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The dialog is closed whether the payment succeeded or not.
                        if (paymentMethodDialog != null && paymentMethodDialog.isShowing) {
                            paymentMethodDialog.dismiss()
                        }
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show()
                        // Opens PaySuccessActivity with the stored trade number as the "trade_no"
                        // extra.
                        startActivitryWithBundle(PaySuccessActivity::class.java, *arrayOf(arrayOf("trade_no", trade_no)))
                    } else {
                        if (paymentMethodDialog != null && paymentMethodDialog.isShowing) {
                            paymentMethodDialog.dismiss()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
