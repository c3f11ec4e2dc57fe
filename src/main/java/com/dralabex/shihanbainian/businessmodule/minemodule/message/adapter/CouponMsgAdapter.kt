/*
 * Fills each coupon message row in the item_coupon_msg layout with its date, notice, coupon name
 * and expiry date, each taken straight from the item.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.baselibrary.bean.personal.CouponMsgBean
import com.dralabex.shihanbainian.R

class CouponMsgAdapter :BaseQuickAdapter<CouponMsgBean.DataBean.ShItemsBean,BaseViewHolder>(R.layout.item_coupon_msg) {

    override fun convert(helper: BaseViewHolder, item: CouponMsgBean.DataBean.ShItemsBean) {
        helper.setText(R.id.tv_current_time,item.sh_date)
        helper.setText(R.id.tv_notice,item.sh_notice)
        helper.setText(R.id.tv_coupon_name,"优惠券："+item.sh_name)
        // The expiry value is joined directly to the fixed suffix text, with no space or separator
        // between them.
        helper.setText(R.id.tv_end_date,"到期时间："+item.sh_expire_date+"点击此处查看详情 >>>")
    }

}
