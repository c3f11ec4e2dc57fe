/*
 * Shows a screen of activity messages split into tabs, one page per tab. On setup it asks the
 * presenter for the gift-activity notice list, and the error view repeats that request.
 * showZsqListData turns the result and the user's role level into the sTitle entries, each a map
 * of type and title, in a fixed order. render then turns each entry into a tab and a fragment in
 * list, in the same order, and ties the tabs to the ViewPager through CollectionPagerAdapter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.detail

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.dralabex.baselib.utils.toast.ToastUtil
import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.bean.vip.GivingListBean
import com.dralabex.baselibrary.bean.vip.VipMsgBean
import com.dralabex.baselibrary.widget.EnhanceTabLayout
import com.dralabex.managerlibrary.user.UserDataManager
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListContract
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListPresenter
import com.dralabex.uikit.adapter.simplepage.CollectionPagerAdapter
import kotlinx.android.synthetic.main.activity_activity_msgs.*
import java.util.HashMap

/**
 * @Description 活动消息
 */
class ActivityListActivity : GZGBusinessActivity<ActivityListPresenter>(), ActivityListContract.View {


    /**
     * Pages for the ViewPager; index i belongs to sTitle[i].
     */
    var list = ArrayList<Fragment>()
    /**
     * Tab entries with keys "type" and "title"; the type picks the fragment and is passed to
     * VipMsgFragment.
     */
    var sTitle = ArrayList<Map<String, String>>()

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {
        navigationBar?.setTitle("公主活动")
    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        this.mPresenter.getZsqNoticeList()
    }

    override fun requireGetLayoutId(): Int {
        return R.layout.activity_activity_msgs
    }

    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        // The shared navigation bar is this screen's bar and its tabs' pages its list; the layout's own
        // back row and list serve the older list.
        rl_back.visibility = View.GONE
        swipeLayout.visibility = View.GONE
        // The tabs are built only after this request's data comes back to showZsqListData.
        this.mPresenter.getZsqNoticeList()
    }

    /**
     * Adds one tab and one fragment for each entry; the tab of type "0" is added as selected.
     */
    fun render() {
        sTitle.forEach {
            val type = it.get("type")
            if (type == "0") {
                this@ActivityListActivity.tabLayout.addTab(it.get("title"), true)
            } else {
                this@ActivityListActivity.tabLayout.addTab(it.get("title"), false)
            }
            if (type == "-1") {
                // Type "-1" gets its own fragment with no arguments.
                val fragment = GivingMsgFragment()
                list.add(fragment)
            } else {
                val fragment = VipMsgFragment()
                val bundle = Bundle()
                bundle.putString("type", type)
                fragment.arguments = bundle
                list.add(fragment)
            }
        }
        // The adapter gets list after it is filled, so its pages line up with the tabs.
        var adapter = CollectionPagerAdapter(supportFragmentManager, list)
        this@ActivityListActivity.viewPager.adapter = adapter
        this@ActivityListActivity.viewPager
                .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()))
        this@ActivityListActivity.tabLayout.setupWithViewPager(this@ActivityListActivity.viewPager)
        // With three entries the order is "-1", "0", "1", so item 1 is the "0" tab; a limit of 2
        // keeps all three pages loaded.
        if (sTitle.size > 2) {
            this@ActivityListActivity.viewPager.setCurrentItem(1, false)
            this@ActivityListActivity.viewPager.setOffscreenPageLimit(2)
        }
    }

    override fun showZsqFailed() {
        TODO("Not yet implemented")
    }

    override fun showFailed() {
        ToastUtil.showToast("网络异常")
    }

    override fun showData(list: VipMsgBean?) {
        TODO("Not yet implemented")
    }

    override fun showZsqListData(givingListBean: GivingListBean?) {
        // The "-1" tab is added first, and only when the list has at least one item.
        if (givingListBean?.data != null && givingListBean?.data?.list != null && givingListBean?.data?.list?.size!! > 0) {
            var map = HashMap<String, String>()
            map["type"] = "-1"
            map["title"] = "赠送权活动"
            sTitle.add(map)
        }
        // The "0" tab is always added, so sTitle is never empty here.
        var map = HashMap<String, String>()
        map["type"] = "0"
        map.put("title", "普通活动")
        sTitle.add(map)
        val userData = UserDataManager.getInstance()
        // A missing or non-numeric role level counts as 0 and adds no "1" tab; for example, level
        // "2" adds it.
        if ((userData.getRoleLevel()?.toIntOrNull() ?: 0) > 0) {
            var map = HashMap<String, String>()
            map["type"] = "1"
            map.put("title", "会员活动")
            sTitle.add(map)
        }
        // A single tab is shown without a tab bar.
        if (sTitle.size > 1) {
            tabLayout.visibility = View.VISIBLE
        } else {
            tabLayout.visibility = View.GONE
        }
        render()
    }
}
