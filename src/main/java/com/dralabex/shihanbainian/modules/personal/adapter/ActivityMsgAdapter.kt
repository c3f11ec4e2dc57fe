package com.dralabex.shihanbainian.modules.personal.adapter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.personal.beans.ActivityMessageBean
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity

/**
 * Binds one activity message row. Tapping the image opens QualifyDetailActivity unless the
 * activity has ended.
 */
class ActivityMsgAdapter : BaseQuickAdapter<ActivityMessageBean.DataBean.ShItemsBean,
        BaseViewHolder>(R.layout.item_activity_msg) {
    override fun convert(helper: BaseViewHolder, item: ActivityMessageBean.DataBean.ShItemsBean) {
        // The image load is skipped when sh_image is null or empty.
        if(!TextUtils.isEmpty(item.sh_image))
        App.picasso.load(item.sh_image).into( helper.getView(R.id.iv_img) as ImageView)
        helper.setText(R.id.tv_title,item.sh_name)
        helper.setText(R.id.tv_sub_title,item.sh_subname)
        helper.setText(R.id.tv_date,item.sh_date)
        val img = helper.getView(R.id.iv_img) as ImageView
        // The extras keys "url", "title", "desc" and "share_image" are what QualifyDetailActivity
        // receives; renaming one changes its input.
        img.setOnClickListener { v: View? ->
            val intent = Intent(mContext, QualifyDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", item.sh_share_url)
            bundle.putString("title", item.sh_share_title)
            bundle.putString("desc", item.sh_share_desc)
            bundle.putString("share_image", item.sh_share_image)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
        // sh_is_end of "1" marks an ended activity. Both branches set the mask, colours and
        // clickability because recycled holders keep the last row's state. setOnClickListener
        // makes the view clickable, so isClickable must be set after it.
        if("1" == item.sh_is_end){
            (helper.getView(R.id.tv_mask) as TextView).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#cccccc"))
            helper.getView<TextView>(R.id.tv_sub_title).setTextColor(Color.parseColor("#cccccc"))
            (helper.getView(R.id.iv_img) as ImageView).isClickable = false
        }else{
            (helper.getView(R.id.tv_mask) as TextView).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#222222"))
            helper.getView<TextView>(R.id.tv_sub_title).setTextColor(Color.parseColor("#666666"))

            (helper.getView(R.id.iv_img) as ImageView).isClickable = true
        }
    }
}
