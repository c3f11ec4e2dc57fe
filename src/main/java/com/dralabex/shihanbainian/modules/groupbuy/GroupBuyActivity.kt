/*
 * Shows a paged list of group-buy products below a header that holds an image banner and a
 * horizontal row of recommended products. onCreate sets up both adapters and the listeners, then
 * asks the presenter for page 1 with a page size of 20. The presenter answers through
 * showGroupBuyList or showGroupBuyListFailed, and both clear the loading flag. Pull-to-refresh
 * resets the page and productList, while load-more requests the current page. The loading flag
 * stops a second request from starting while one is still pending. Banner taps go to goAnyWhere,
 * which picks the screen to open from the banner's target string.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.category.CategoryDetailActivity
import com.dralabex.shihanbainian.modules.firstpager.fragments.VideoDetailActivity
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity
import com.dralabex.shihanbainian.modules.goods.ShopActivity
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyContract
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyPresenter
import com.dralabex.shihanbainian.modules.topics.ArtisanActivity
import com.dralabex.shihanbainian.modules.topics.QualifyActivity
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.widget.PicassoImageLoader
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.activity_groupbuy.*
import kotlinx.android.synthetic.main.head_group_buy.view.*

class GroupBuyActivity : BaseActivity<GroupBuyPresenter>(), GroupBuyContract.View, View.OnClickListener {

    lateinit var groupBuyAdapter: GroupBuyAdapter
    lateinit var groupBuyRemAdapter: GroupBuyRemAdapter
    lateinit var headView: View
    lateinit var advBanner: Banner
    // Holds items from every page received so far; each reply appends to it and hands the whole
    // list back to the adapter.
    private var productList: ArrayList<GroupBuyBean.DataBean.ShProductBean> = ArrayList()
    // The next page to request. It rises only after a non-empty page arrives, so after the first
    // reply with items it becomes 2.
    var page: Int = 1
    // True while a list request is waiting for its reply.
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_groupbuy)

        groupBuyAdapter = GroupBuyAdapter()
        groupBuyRemAdapter = GroupBuyRemAdapter()
        // The header is inflated without a parent and attached through setHeaderView, so it
        // scrolls as the list's first row.
        headView = View.inflate(mContext, R.layout.head_group_buy, null)
        headView.recyclerView.adapter = groupBuyRemAdapter
        headView.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        advBanner = headView.findViewById(R.id.advBanner) as Banner
        advBanner.setBannerStyle(6)
        advBanner.setImageLoader(PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210f)))
        advBanner.setBannerAnimation(Transformer.DepthPage)
        advBanner.isAutoPlay(true)
        advBanner.setDelayTime(5000)
        advBanner.setIndicatorGravity(BannerConfig.CENTER)
        groupBuyAdapter.setHeaderView(headView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = groupBuyAdapter
        // Set before the first request, so a pull-to-refresh during the initial load is ignored.
        loading = true
        mPresenter.groupBuy("1", "20")
        swipeLayout.setOnRefreshListener {
            // While a request is pending, a refresh is dropped and its spinner stopped, so two
            // replies cannot both append to productList.
            if (loading) {
                swipeLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            groupBuyAdapter.setEnableLoadMore(true)
            page = 1
            // Clearing before the request makes the refresh reply replace the list instead of
            // appending to old items.
            productList.clear()
            groupBuyAdapter.notifyDataSetChanged()
            loading = true
            mPresenter.groupBuy(page.toString(), "20")
        }

        groupBuyAdapter.setOnLoadMoreListener({
            // Load-more can fire again while the user keeps scrolling; the guard keeps it to one
            // request per page.
            if (!loading) {
                loading = true
                mPresenter.groupBuy(page.toString(), "20")
            }
        }, recyclerView)

        rl_back.setOnClickListener(this)

    }

    override fun showGroupBuyList(dataBean: GroupBuyBean.DataBean) {
        loading = false
        if (swipeLayout.isRefreshing) {
            swipeLayout.isRefreshing = false
        }

        // A null or empty page turns off load-more, which marks the end of the data; page stays
        // unchanged.
        if (dataBean.sh_product != null && dataBean.sh_product!!.size > 0) {
            productList.addAll(dataBean.sh_product!!)
            groupBuyAdapter.setNewData(productList)
            page++
            groupBuyAdapter.setEnableLoadMore(true)
        } else {
            groupBuyAdapter.setEnableLoadMore(false)
        }


        // The recommended row is hidden when the reply has none.
        if (dataBean.sh_rem_product != null && dataBean.sh_rem_product!!.size > 0) {
            headView.ll_rem.visibility = View.VISIBLE
            groupBuyRemAdapter.setNewData(dataBean.sh_rem_product)
        } else {
            headView.ll_rem.visibility = View.GONE
        }


        val list = ArrayList<String>()

        // sh_banner must be present; the !! throws if it is null.
        val banners = dataBean.sh_banner!!

        for (bean in banners!!) {
            list.add(bean.sh_image)
        }
        advBanner.setImages(list)
        advBanner.start()
        // The listener is replaced on every reply and captures that reply's banners, so position
        // indexes the same order used to build the image list.
        advBanner.setOnBannerListener { position ->
            MobclickAgent.onEvent(mContext,"click_banner")
            val bean = banners[position]
            goAnyWhere(bean.sh_target, bean.sh_target_id, bean.sh_share_image, bean.sh_name, bean.sh_share_desc)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finish()
            }
        }
    }

    // Load-more stays off after a failure until a pull-to-refresh turns it back on.
    override fun showGroupBuyListFailed() {
        loading = false
        if (swipeLayout.isRefreshing) {
            swipeLayout.isRefreshing = false
        }
        groupBuyAdapter.setEnableLoadMore(false)
    }


    // Fixed keywords open fixed screens, passing target_id where needed. Any other target is
    // treated as a url and sent with the share fields to QualifyDetailActivity.
    private fun goAnyWhere(target: String, target_id: String, share_image: String, title: String, desc: String) {
        when (target) {
            "product" -> {
                startActivitry(CommodityDetailActivity::class.java, *arrayOf(arrayOf("id", target_id)))
            }
            "process" -> {
                startActivity(Intent(mContext, ArtisanActivity::class.java))
            }
            "quality" -> {
                startActivity(Intent(mContext, QualifyActivity::class.java))
            }
            "seller" -> {
                startActivitry(ShopActivity::class.java, *arrayOf(arrayOf("seller_id", target_id)))
            }
            "category" -> {
                startActivitry(CategoryDetailActivity::class.java, *arrayOf(arrayOf("from", "firstpage"),
                        arrayOf("image", share_image),
                        arrayOf("cid", target_id),
                        arrayOf("title", title)))
            }
            "video" -> {
                // A video target with id "0" opens nothing.
                if ("0" != target_id) {
                    startActivitry(VideoDetailActivity::class.java, *arrayOf(arrayOf("id", target_id)))
                }
            }
            "group_buy" -> {
                // Opens a new instance of this same screen on top of the current one.
                startActivitry(GroupBuyActivity::class.java, null)
            }
            else -> {
                startActivitry(QualifyDetailActivity::class.java, *arrayOf(arrayOf("url", target),
                        arrayOf("share_image", share_image),
                        arrayOf("title", title),
                        arrayOf("desc", desc)))
            }
        }

    }
}
