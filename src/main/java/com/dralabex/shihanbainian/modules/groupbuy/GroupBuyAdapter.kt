/*
 * Binds each group-buy product to an item_group_buy row, showing its title, image, current price,
 * struck-through line price, sold count and group size. Tapping a row opens
 * CommodityDetailActivity for that product. It serves as the main product list in
 * GroupBuyActivity.
 */
package com.dralabex.shihanbainian.modules.groupbuy

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean

class GroupBuyAdapter : BaseQuickAdapter<GroupBuyBean.DataBean.ShProductBean, BaseViewHolder>(R.layout.item_group_buy) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GroupBuyBean.DataBean.ShProductBean) {

        helper.setText(R.id.tv_special_title, item.sh_name)
        // An empty or null image skips the load.
        if (!TextUtils.isEmpty(item.sh_image)) {
            App.picasso.load(item.sh_image).into(helper.getView<View>(R.id.iv_special) as ImageView)
        }

        helper.setText(R.id.tv_price_now, "¥" + item.sh_show_price)
        helper.setText(R.id.tv_price_older, "¥" + item.sh_line_price)
        val olderView = helper.getView<View>(R.id.tv_price_older) as TextView
        // Assigning the flags replaces any existing ones, keeping anti-aliasing and adding the
        // strike-through line.
        olderView.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(R.id.tv_groupy_num, item.sh_suc_number + "已枪")
        helper.setText(R.id.tv_poor_num, item.sh_number + "人团")
        // The listener is set on each bind, so it captures the item currently shown in this row.
        helper.getView<LinearLayout>(R.id.ll_con).setOnClickListener({
            val intent = Intent()
            intent.setClass(mContext, CommodityDetailActivity::class.java!!)
            val bundle = Bundle()
            // The product id is passed under the key "id", the same key the banner's "product"
            // route uses.
            bundle.putString("id", item.sh_product_id)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        })
    }

}
