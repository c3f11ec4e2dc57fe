/*
 * Fills team push-message rows, each with a foldable description and an optional button for an
 * order or a fan. The item's isExpand flag keeps the fold state across view recycling. The button
 * opens either income details or a routed fan-detail screen, chosen by shJumpType.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselibrary.bean.personal.TeamMessageBean
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeDetailsActivity
import com.dralabex.shihanbainian.widget.FoldTextView

class TeamMsgAdapter :BaseQuickAdapter<TeamMessageBean.DataBean.PushMessageBean,BaseViewHolder>(R.layout.item_team_msg),FoldTextView.Callback {
    override fun convert(helper: BaseViewHolder, item: TeamMessageBean.DataBean.PushMessageBean) {

        helper.setText(R.id.tvTime,item.shCreateAt)
        helper.setText(R.id.tvName,item.shTitle)
        val textView = helper.getView<FoldTextView>(R.id.tvDes)
        textView.setText(
            item.shMessage,
            item.isExpand,
            this
        )
        // Re-applying the item's own isExpand keeps a recycled row from showing the previous
        // item's fold state.
        textView.setChanged(item.isExpand)
        // A tap only expands the text. Setting isExpand to true on the item keeps it expanded
        // after rebinding.
        textView.setOnClickListener {
            textView.setChanged(true)
            item.isExpand = true
        }
        // setGone shows the view when true, so the order line appears only when shOrderInfo is
        // non-empty.
        helper.setGone(R.id.tvOrder,!TextUtils.isEmpty(item.shOrderInfo))
        helper.setText(R.id.tvOrder,if (TextUtils.isEmpty(item.shOrderInfo))"" else "订单号 "+item.shOrderInfo)
        // The button appears if either id exists. Its label uses the fan-detail text whenever
        // shFanDetailId is set.
        helper.setGone(R.id.flOrder,!TextUtils.isEmpty(item.shOrderInfo)||!TextUtils.isEmpty(item.shFanDetailId))

        helper.setText(R.id.tvOrderBtn,if (!TextUtils.isEmpty(item.shFanDetailId)) "查看粉丝详情" else "查看收益订单详情")
        helper.getView<FrameLayout>(R.id.flOrder).setOnClickListener {
            // Only shJumpType "1" opens income details with the order number. Any other value,
            // including null, routes with shFanDetailId.
            if ("1" == item.shJumpType) {
                val intent = Intent()
                intent.setClass(mContext!!, IncomeDetailsActivity::class.java)
                intent.putExtra("order_no", item.shOrderInfo)
                mContext.startActivity(intent)
            } else {
                ARouter.getInstance()
                    .build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", item.shFanDetailId)
                    .navigation()
            }
        }

    }

    override fun onExpand() {
    }

    override fun onCollapse() {
    }

    override fun onLoss() {
    }

}
