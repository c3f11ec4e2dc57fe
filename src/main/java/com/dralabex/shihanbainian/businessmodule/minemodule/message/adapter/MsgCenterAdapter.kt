package com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselib.utils.sp.SPUtils
import com.dralabex.baselibrary.bean.personal.MessageCenterBean
import com.dralabex.baselibrary.utils.GlideUtil
import com.dralabex.managerlibrary.sobot.SobotManager
import com.dralabex.managerlibrary.user.UserDataManager
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.businessmodule.minemodule.message.CouponMsgActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.message.OtherMsgActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.message.TeamMsgActivity
import com.dralabex.shihanbainian.businessmodule.minemodule.message.detail.ActivityListActivity
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity
import com.sobot.chat.SobotApi
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode
import com.sobot.chat.api.model.Information

class MsgCenterAdapter : BaseQuickAdapter<MessageCenterBean.MsgItem,BaseViewHolder>(R.layout.item_msg_center) {
    val spUtil: SPUtils = SPUtils.getInstance()

    override fun convert(helper: BaseViewHolder, item: MessageCenterBean.MsgItem) {
        GlideUtil.displayImage(mContext,item.sh_image,helper.getView(R.id.iv_customer))
        helper.setText(R.id.tv_title,item.sh_title)
        helper.setText(R.id.tv_sub_title,item.sh_sub_title)
        //隐藏客服消息的tag
        if ("1"==item.sh_id){
            helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
        }

        helper.getView<LinearLayout>(io.dcloud.H51C58F39.R.id.ll_con).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //客服
                if ("1"==item.sh_id){
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"))){
                        var intent = Intent(mContext,LoginActivity::class.java)
                        intent.putExtra("intentSource","消息中心点击客服")
                        mContext.startActivity(intent)
                    }else {
                        val info: Information = SobotManager.getBaseInfo()
                        SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default,"",true);
                        SobotManager.startChatBy(mContext,"msg_center", info);
                    }
                }
                //活动
                else if ("2"==item.sh_id){
                    mContext.startActivity(Intent(mContext, ActivityListActivity::class.java))
                }
                //优惠券
                else if ("4"==item.sh_id){
                    mContext.startActivity(Intent(mContext, CouponMsgActivity::class.java))
                }
                //团队
                else if ("5"==item.sh_id){
                    mContext.startActivity(Intent(mContext, TeamMsgActivity::class.java))
                }
                //其他
                else if ("6"==item.sh_id){
                    if (!UserDataManager.getInstance().isSystemLogin){
                        var intent = Intent(mContext,LoginActivity::class.java)
                        intent.putExtra("intentSource","消息中心点击其他消息")
                        mContext.startActivity(intent)
                    }else {
                        mContext.startActivity(Intent(mContext, OtherMsgActivity::class.java))
                    }
                }
            }

        })
        if ("2"==item.sh_id){
            if (TextUtils.isEmpty(spUtil.getString("activity_msg"))){
                //本地为空，显示服务器最大值
                if ("0"!=item.sh_latest_id){
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }

            }else{
                //如果本地有值，那么如果服务器取到的比本地的大，即为显示 ，如果服务器取得比本地小，即为不显示
                if (item.sh_latest_id.toInt()>spUtil.getString("activity_msg").toInt()){
                    //保存服务器返回最大值
                    spUtil.put("activity_msg",item.sh_latest_id)
                    //显示
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    //隐藏
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }
            }
        }else if ("3"==item.sh_id){
            if (TextUtils.isEmpty(spUtil.getString("normal_msg"))){
                //本地为空，显示服务器最大值
                if ("0"!=item.sh_latest_id){
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }
            }else{
                //如果本地有值，那么如果服务器取到的比本地的大，即为显示 ，如果服务器取得比本地小，即为不显示
                if (item.sh_latest_id.toInt()>spUtil.getString("normal_msg").toInt()){
                    //保存服务器返回最大值
                    spUtil.put("normal_msg",item.sh_latest_id)
                    //显示
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    //隐藏
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }
            }
        }else if ("4"==item.sh_id){
            if (TextUtils.isEmpty(spUtil.getString("coupon_msg"))){
                //本地为空，显示服务器最大值
                if ("0"!=item.sh_latest_id){
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }
            }else{
                //如果本地有值，那么如果服务器取到的比本地的大，即为显示 ，如果服务器取得比本地小，即为不显示
                if (item.sh_latest_id.toInt()>spUtil.getString("coupon_msg").toInt()){
                    //保存服务器返回最大值
                    spUtil.put("coupon_msg",item.sh_latest_id)
                    //显示
                    helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
                }else {
                    //隐藏
                    helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
                }
            }
        }else{
            if (item.sh_latest_id.toInt()>0){
                helper.getView<View>(R.id.tv_new_text).visibility=View.VISIBLE
            }else{
                helper.getView<View>(R.id.tv_new_text).visibility=View.GONE
            }
        }
    }
}
