/*
 * Builds its rows once, in onCreate, from the team list passed to the constructor, inflating
 * item_goods_groupbuy per team into ll_con, so a later change to mlist rebuilds nothing. The row
 * buttons pass the team's sh_id to the OnMyClickListener given through setOnClickListener; the
 * listener is read on each tap, so it can be set any time before one, and with none set a tap only
 * dismisses. onStart then stretches the window to the screen width, pins it to the bottom and
 * makes its background transparent.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.baselibrary.bean.goods.ProductTeamBean
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.baselibrary.utils.TimeUtil
import com.dralabex.shihanbainian.widget.CircleBorderTransform

/**
 * Every open team of a group-buy product (the detail page's "all teams" link), one row each as in
 * the detail page's marquee: the opener, how many are still missing and the time left. The
 * user's own team offers "喊人参团" (share), any other "去参团" (join); either closes the dialog.
 */
class GroupBuyDialog(list: List<ProductTeamBean.DataBean.ShTeamListBean>, context: Context) : Dialog(context) {
    var mlist = list
    var mContext = context
    private var onMyClickListener: OnMyClickListener? = null

    interface OnMyClickListener {
        /**
         * Receives the sh_id of a team whose sh_is_myself isn't "1".
         */
        fun joinGroup(teamId: String)

        /**
         * Receives the sh_id of a team whose sh_is_myself is "1".
         */
        fun share(teamId: String)
    }

    fun setOnClickListener(listener: OnMyClickListener) {
        onMyClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_groupbuy)
        val container = findViewById<LinearLayout>(R.id.ll_con)
        mlist.forEach { team ->
            val row = View.inflate(mContext, R.layout.item_goods_groupbuy, null)
            if (!TextUtils.isEmpty(team.sh_headimgurl)) {
                App.picasso.load(team.sh_headimgurl)
                        .transform(CircleBorderTransform(0, R.color.transparent))
                        .into(row.findViewById<ImageView>(R.id.iv_user_head))
            }
            row.findViewById<TextView>(R.id.tv_user_name).text = team.sh_nick_name
            row.findViewById<TextView>(R.id.tv_remain_user).text = "还差" + team.sh_poor_join_num + "人拼成"
            // The time left is computed once here from sh_end_at, and nothing in the dialog
            // refreshes it while the dialog stays open.
            row.findViewById<TextView>(R.id.tv_remain_time).text = "剩余" + TimeUtil.getShowTimeStr(TimeUtil.timeRemain2(team.sh_end_at))
            val button = row.findViewById<TextView>(R.id.tv_button)
            // Kotlin's == compares text and accepts null, so only "1" marks the user's own team;
            // null or any other value gets the join button.
            if ("1" == team.sh_is_myself) {
                button.text = "喊人参团"
                button.setBackgroundResource(R.drawable.bg_orange)
                button.setOnClickListener {
                    // The dialog closes before the callback runs, so whatever the listener opens
                    // next appears without this dialog on top.
                    dismiss()
                    onMyClickListener?.share(team.sh_id)
                }
            } else {
                button.text = "去参团"
                button.setBackgroundResource(R.drawable.bg_red)
                button.setOnClickListener {
                    dismiss()
                    onMyClickListener?.joinGroup(team.sh_id)
                }
            }
            container.addView(row)
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.width = ScreenUtils.getScreenWidth()
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        // Assigning the attributes back applies the new width; changing lp alone would leave the
        // window as it was.
        dialogWindow.attributes = lp
    }
}
