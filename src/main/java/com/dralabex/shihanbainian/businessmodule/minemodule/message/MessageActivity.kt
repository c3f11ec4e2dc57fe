/*
 * Message centre screen, reachable through the "/mine/message" route. It fetches the message list
 * in onResume, so it reloads each time the screen comes back to the front. showData replaces the
 * whole list with each response. An error view click repeats the same fetch.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralabex.baselib.widget.navgation.GZGNavigationBar
import com.dralabex.baselibrary.bean.personal.MessageCenterBean
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.base.GZGBusinessActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter.MsgCenterAdapter
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.MessageContract
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.MessagePresenter
import kotlinx.android.synthetic.main.activity_msg_center.*

@Route(path = "/mine/message")
class MessageActivity : GZGBusinessActivity<MessagePresenter>(), MessageContract.View {
    var msgCenterAdapter = MsgCenterAdapter()
    override fun showData(list: MutableList<MessageCenterBean.MsgItem>) {
        // Replaces rather than appends, because every fetch returns the full centre list.
        msgCenterAdapter.setNewData(list)
    }

    override fun requireGetLayoutId(): Int {

        return R.layout.activity_msg_center
    }

    override fun requireSetCustomNavigationBar(navigationBar: GZGNavigationBar?) {

        // Sets the title and hides the bar's bottom line.
        navigationBar?.setTitle("消息中心")?.setLineHidden(true)
    }

    override fun onResume() {
        super.onResume()
        // This fetch also covers the first display, which is why requireInitUIAndData makes no
        // request of its own.
        mPresenter.getMessageCenter()
        // Redraws the current items at once, before the new response arrives.
        msgCenterAdapter.notifyDataSetChanged()
    }

    override fun onClickPageStateErrorView() {
        super.onClickPageStateErrorView()
        mPresenter.getMessageCenter()

    }

    override fun requireInitUIAndData(savedInstanceState: Bundle?) {
        // The shared navigation bar is this screen's bar; the layout's own back row serves the older centre.
        rl_back.visibility = android.view.View.GONE
        // The list has no empty view or paging; showData's result is all that is shown.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = msgCenterAdapter
    }

}
