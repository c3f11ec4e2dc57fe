package com.dralabex.shihanbainian.modules.personal.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.Config
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.login.LoginActivity
import com.dralabex.shihanbainian.modules.partner.MessageActivity
import com.dralabex.shihanbainian.modules.personal.ActivityListActivity
import com.dralabex.shihanbainian.modules.personal.CouponMsgActivity
import com.dralabex.shihanbainian.modules.personal.beans.MessageCenterBean
import com.dralabex.baselib.utils.sp.SPUtils
import com.dralabex.baselibrary.utils.Utils
import com.dralabex.managerlibrary.sobot.SobotManager
import com.sobot.chat.SobotApi
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode

/**
 * sh_id selects the row's behaviour: "1" opens chat, "2" the activity list, "3" MessageActivity,
 * "4" coupon messages.
 */
class MsgCenterAdapter : BaseQuickAdapter<MessageCenterBean.MsgItem,
        BaseViewHolder>(R.layout.item_msg_center) {
    /**
     * Holds the last latest id seen per category under "activity_msg", "normal_msg" and
     * "coupon_msg".
     */
    val spUtil = SPUtils.getInstance()

    override fun convert(helper: BaseViewHolder, item: MessageCenterBean.MsgItem) {
        if(!TextUtils.isEmpty(item.sh_image))
        App.picasso.load(item.sh_image).into( helper.getView(R.id.iv_customer) as ImageView)
        helper.setText(R.id.tv_title,item.sh_title)
        helper.setText(R.id.tv_sub_title,item.sh_sub_title)
        // The chat row never shows the red dot.
        if("1" == item.sh_id) {
            helper.getView<View>(R.id.iv_red).visibility =View.GONE
        }
        helper.getView<LinearLayout>(R.id.ll_con).setOnClickListener{
            if("1" == item.sh_id){
                // Chat needs a token; without one the tap opens LoginActivity instead.
                if (TextUtils.isEmpty(Config.TOKEN)) {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                } else {
                    val info = SobotManager.getBaseInfo()
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "消息中心")//聊天页面标题显示模式
                    SobotApi.startSobotChat(mContext, info)
                }
            }else if("2" ==item.sh_id){
                mContext.startActivity( Intent(mContext, ActivityListActivity::class.java))
            }else if ("3" ==item.sh_id){
                mContext.startActivity( Intent(mContext, MessageActivity::class.java))
            }else if ("4" ==item.sh_id){
                mContext.startActivity( Intent(mContext, CouponMsgActivity::class.java))
            }
        }
        // With nothing stored, the dot shows unless sh_latest_id is "0", and nothing is saved.
        // With a stored id, the dot shows only when the new id is numerically greater, and that id
        // is saved at once. Example: stored "12", latest "15" shows the dot and saves "15";
        // rebinding "15" hides it. Non-numeric ids make toInt throw.
        if("2" == item.sh_id){
            if(TextUtils.isEmpty(spUtil.getString("activity_msg"))){
                if("0" !=item.sh_latest_id){
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }else{
                if(item.sh_latest_id.toInt() > spUtil.getString("activity_msg").toInt()){
                    spUtil.put("activity_msg",item.sh_latest_id)
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }
        }
        else if("3" == item.sh_id){
            // Same rule as above, kept under "normal_msg".
            if(TextUtils.isEmpty(spUtil.getString("normal_msg"))){
                if("0" !=item.sh_latest_id){
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }else{
                if(item.sh_latest_id.toInt() > spUtil.getString("normal_msg").toInt()){
                    spUtil.put("normal_msg",item.sh_latest_id)
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }
        }else if("4" == item.sh_id){
            // Same rule as above, kept under "coupon_msg".
            if(TextUtils.isEmpty(spUtil.getString("coupon_msg"))){
                if("0" !=item.sh_latest_id){
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }else{
                if(item.sh_latest_id.toInt() > spUtil.getString("coupon_msg").toInt()){
                    spUtil.put("coupon_msg",item.sh_latest_id)
                    helper.getView<View>(R.id.iv_red).visibility =View.VISIBLE
                }else{
                    helper.getView<View>(R.id.iv_red).visibility =View.GONE
                }
            }
        }
    }
}
