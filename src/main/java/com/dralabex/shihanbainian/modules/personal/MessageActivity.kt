/*
 * Shows the message centre list. onCreate asks MessagePresenter for the messages once, and
 * showData replaces the adapter contents with whatever list arrives.
 */
package com.dralabex.shihanbainian.modules.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.dralabex.shihanbainian.BaseActivity
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.personal.adapter.MsgCenterAdapter
import com.dralabex.shihanbainian.modules.personal.beans.MessageCenterBean
import com.dralabex.shihanbainian.modules.personal.contract.MessageContract
import com.dralabex.shihanbainian.modules.personal.contract.MessagePresenter

import kotlinx.android.synthetic.main.activity_msg_center.*

class MessageActivity : BaseActivity<MessagePresenter>(),MessageContract.View{
    var msgCenterAdapter=  MsgCenterAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_center)
        recyclerView.layoutManager=LinearLayoutManager(mContext)
        recyclerView.adapter=msgCenterAdapter
       mPresenter.getMessageCenter()

        rl_back.setOnClickListener { finish() }
    }

    override fun showData(list: MutableList<MessageCenterBean.MsgItem>) {
        msgCenterAdapter.setNewData(list)
    }

    // Redraws the current rows whenever the screen comes back to the front, without fetching
    // again.
    override fun onResume() {
        super.onResume()
        msgCenterAdapter.notifyDataSetChanged()
    }

    override fun showFailed() {

    }
}
