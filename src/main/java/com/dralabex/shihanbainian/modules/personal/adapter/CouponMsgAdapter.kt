package com.dralabex.shihanbainian.modules.personal.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralabex.shihanbainian.R
import com.dralabex.shihanbainian.modules.personal.beans.CouponMsgBean

class CouponMsgAdapter : BaseQuickAdapter<CouponMsgBean.DataBean.ShItemsBean,
        BaseViewHolder>(R.layout.item_coupon_msg) {
    override fun convert(helper: BaseViewHolder, item: CouponMsgBean.DataBean.ShItemsBean) {
        helper.setText(R.id.tv_date,item.sh_date)
        helper.setText(R.id.tv_title,item.sh_notice)
        helper.setText(R.id.etv_text,item.sh_description)
        helper.setText(R.id.tv_limit,item.sh_name)
        // The remaining count is shown with the suffix "次".
        helper.setText(R.id.tv_count, item.sh_remain_num.toString() +"次")
        // A null date prints as "null" through the string template.
        helper.setText(R.id.tv_coupon_date, "${item.sh_start_date}-${item.sh_end_date}")
        // The same discount amount fills both tv_money and tv_num; the branch below picks which
        // container is visible.
        helper.setText(R.id.tv_money, item.sh_discount_amount.toString())
        helper.setText(R.id.tv_num, item.sh_discount_amount.toString())
        // Only "by_percent" shows the count layout. Any other value, including null, shows the
        // money layout.
        if("by_percent" == item.sh_simple_action) {
            helper.getView<View>(R.id.ll_by_count).visibility = View.VISIBLE
            helper.getView<View>(R.id.ll_by_money).visibility = View.GONE
        }else{
            helper.getView<View>(R.id.ll_by_count).visibility = View.GONE
            helper.getView<View>(R.id.ll_by_money).visibility = View.VISIBLE
        }
    }
}
