/*
 * Binds each recommended group-buy product to an item_groupbuy_rem row, showing its name, an
 * optional image, the current price and a struck-through line price, and the group size. Tapping
 * the row opens CommodityDetailActivity for that product. BaseQuickAdapter calls convert for each
 * row it binds, so the listener is set again whenever a row is reused.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean

class GroupBuyRemAdapter : BaseQuickAdapter<GroupBuyBean.DataBean.ShRemProductBean, BaseViewHolder>(R.layout.item_groupbuy_rem) {
    override fun convert(helper: BaseViewHolder, item: GroupBuyBean.DataBean.ShRemProductBean) {
        helper.setText(R.id.tv_name,item.sh_name)
        // Loading is skipped when the URL is null or empty, so a recycled row keeps whatever image
        // it last showed.
        if (!TextUtils.isEmpty(item.sh_image)){
            App.picasso.load(item.sh_image)
                    .into(helper.getView<ImageView>(R.id.iv_good))
        }
        helper.setText(R.id.tv_price_now,"¥"+item.sh_show_price.toString())
        helper.setText(R.id.tv_price_older,"¥"+item.sh_line_price.toString())
        // Assigning paintFlags replaces every existing flag, so anti-aliasing has to be set again
        // next to the strikethrough.
        helper.getView<TextView>(R.id.tv_price_older).paintFlags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // The count comes first and a literal suffix follows it, so sh_number 3 gives "3" followed
        // by that suffix.
        helper.setText(R.id.tv_poor_num,item.sh_number.toString()+"人团")
        helper.getView<LinearLayout>(R.id.ll_main)?.setOnClickListener {
            val intent = Intent()
            intent.setClass(mContext, CommodityDetailActivity::class.java)
            val bundle = Bundle()
            // The detail screen receives the product id under the extras key "id".
            bundle.putString("id",item.sh_product_id)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
