/*
 * Shows a centred, screen-wide dialog that lists the members of one group buy. The first list
 * entry is treated as the group opener and gets a bordered avatar in the fixed header. Each later
 * entry is inflated from item_group_member and appended to ll_con, and a placeholder appears when
 * the opener is alone. onCreate builds the content, and onStart resizes the window each time the
 * dialog is shown.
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
import android.widget.RelativeLayout
import android.widget.TextView

import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean
import com.dralabex.baselibrary.utils.ScreenUtils
import com.dralabex.shihanbainian.widget.CircleBorderTransform

class GroupMemberDialog(list:List<GroupBuyDetailBean.DataBean.ShCustomerBean>, context: Context): Dialog(context){
    var mlist = list
    var mContext = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_groupmember)
        // mlist[0] is read without a size check, so the list must hold at least one member, or an
        // IndexOutOfBoundsException is thrown during onCreate.
        if (!TextUtils.isEmpty(mlist[0].sh_headimgurl)){
            App.picasso.load(mlist[0].sh_headimgurl)
            .transform(CircleBorderTransform(ScreenUtils.dp2px(1f),R.color.yellow))
                    .into(findViewById<ImageView>(R.id.iv_group_first))
        }
        findViewById<TextView>(R.id.tv_name).text = mlist[0].sh_nick_name
        findViewById<TextView>(R.id.tv_time).text = mlist[0].sh_create_at.toString()+"开团"
        if (mlist.size>1){
            mlist.forEachIndexed { index, sh_customerBean ->
                if (index>0){
                    val user_view = View.inflate(mContext, R.layout.item_group_member,null)
                    if (!TextUtils.isEmpty(sh_customerBean.sh_headimgurl)){
                        App.picasso.load(sh_customerBean.sh_headimgurl)
                                .transform(CircleBorderTransform(0,R.color.transparent))
                                .into(user_view.findViewById<ImageView>(R.id.iv_user_head))
                    }
                    user_view.findViewById<TextView>(R.id.tv_name).text = sh_customerBean.sh_nick_name
                    user_view.findViewById<TextView>(R.id.tv_time).text = sh_customerBean.sh_create_at.toString()+"参团"
                    findViewById<LinearLayout>(R.id.ll_con).addView(user_view)

                }
            }
        }else{
            // This runs when the size is at most one, and since index 0 was read above, that means
            // exactly one member.
            findViewById<RelativeLayout>(R.id.ll_no_member).visibility = View.VISIBLE
        }


        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here rather than in onCreate, and the edited attributes are written
        // back at the end so the new width takes effect.
        val dialogWindow = window!!
        //设置Dialog的显示位置、宽度、背景
        val lp = dialogWindow.attributes
        lp.width = ScreenUtils.getScreenWidth()
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        dialogWindow.attributes = lp
    }

}
